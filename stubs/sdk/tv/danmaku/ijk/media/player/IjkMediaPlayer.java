/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk, not served; needed at run time by
 * jiecaovideoplayer 4.8.3). There is no decoder and no native code: it keeps the player's state
 * (data source, playing, position) so the player UI can run; prepareAsync reports "prepared" on
 * the calling thread's looper; there is no picture, duration is 0 and playback never completes.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Map;

/**
 * Unlike ijkplayer, setOption, setSurface, setLooping and the audio and screen-on settings are
 * ignored, and the video size is always 0. The completion, buffering, error, info and size-change
 * listeners are stored but never called.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private String dataSource;
    private boolean playing;
    private boolean released;
    private long position;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    public IjkMediaPlayer() {
    }

    public void setDataSource(String path, Map<String, String> headers) {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setOption(int category, String name, long value) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setLooping(boolean looping) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    public void setSurface(Surface surface) {
    }

    public void prepareAsync() {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                OnPreparedListener l = onPreparedListener;
                if (!released && dataSource != null && l != null) {
                    l.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = Math.max(0, msec);
        final OnSeekCompleteListener l = onSeekCompleteListener;
        if (l != null) {
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    if (!released) {
                        l.onSeekComplete(IjkMediaPlayer.this);
                    }
                }
            });
        }
    }

    /**
     * The position changes only through seekTo or reset and does not advance while playing, unlike
     * ijkplayer, whose position follows playback.
     */
    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void reset() {
        playing = false;
        position = 0;
        dataSource = null;
    }

    public void release() {
        released = true;
        playing = false;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        onBufferingUpdateListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        onVideoSizeChangedListener = l;
    }
}
