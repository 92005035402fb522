/*
 * Displays a course's test page in a WebView. onCreateView inflates the layout and binds the
 * WebView. It then configures the WebView for scripts, pinch zoom without on-screen controls, and
 * fitting wide pages to the screen. onViewCreated reads the CourseDetailBean passed under the
 * "coursebean" argument and loads its test URL. The WebViewClient only logs page starts and
 * commits before deferring to the default handling.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CourseDetailBean;

public class StudyDetailCeyanFragment extends BaseFragment {
    @BindView(R.id.ceyan_detail)
    WebView ceyanDetail;

    private CourseDetailBean courseDetailBean;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ceyan_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        ceyanDetail.getSettings().setJavaScriptEnabled(true);
        ceyanDetail.getSettings(). setSupportZoom(true);
        ceyanDetail.getSettings().setBuiltInZoomControls(true);
        // A wide viewport together with overview mode lets a page laid out for a desktop width
        // open zoomed out to fit the view.
        ceyanDetail.getSettings().setUseWideViewPort(true);
        // Zoom stays available by pinch gesture while the on-screen zoom buttons are hidden.
        ceyanDetail.getSettings().setDisplayZoomControls(false);
        ceyanDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ceyanDetail.getSettings().setLoadWithOverviewMode(true);
        ceyanDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                Log.e("chengcl","url=="+url);
                super.onPageCommitVisible(view,  url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("chengcl","onPageStartedurl=="+url);
                super.onPageStarted(view, url, favicon);
            }


        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment expects arguments carrying a serializable CourseDetailBean under this key;
        // without them an exception is thrown here or on the next line.
        courseDetailBean = (CourseDetailBean) getArguments().getSerializable("coursebean");
        String url = courseDetailBean.getTestUrl();

        ceyanDetail.loadUrl(url);

    }

    @Override
    public void onDestroyView() {
        ceyanDetail.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }
}
