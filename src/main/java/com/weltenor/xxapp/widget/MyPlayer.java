/*
 * A video player view built on JCVideoPlayerStandard that passes playback progress and full-screen
 * setup on to an optional PositionChangeListener. The player library calls setProgressAndTime
 * during playback, and after the base class updates its UI, each call is forwarded as current and
 * total time. setUp reports entry into full screen, and both hooks are skipped while no listener
 * is set.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MyPlayer extends JCVideoPlayerStandard {
    /**
     * Null until setPositionChangeListener is called, and both hooks check for null before calling
     * it.
     */
    private PositionChangeListener positionChangeListener;
    public PositionChangeListener getPositionChangeListener() {
        return positionChangeListener;
    }

    public void setPositionChangeListener(PositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    public MyPlayer(Context context) {
        super(context);
    }

    public MyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if(positionChangeListener!=null){
            positionChangeListener.positionChange(currentTime,totalTime);
        }
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
    }


    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        // screen 2 is the full-screen window
        if(super.setUp(url, screen, objects)&&screen==2){
            if(positionChangeListener!=null){
                positionChangeListener.fullScreen();
            }
            return true;
        }
        return super.setUp(url, screen, objects);
    }

    public  interface PositionChangeListener{
        void positionChange(int currentTime,int totalTime);
        void fullScreen();
    }


}
