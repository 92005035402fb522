/*
 * Shows one news item passed in through the launching Intent. initView sets up the WebView for
 * zoomable, width-fitted HTML, reads the serialized item under the key "newsbean", sets the top
 * bar title and back button, and fills the title, date, view-count and body views. getLayoutId
 * names the layout whose views the BindView fields refer to.
 */
package com.weltenor.xxapp.activity.study;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.widget.TopBar;

public class TouTiaoDetailActivity extends BaseActivity {
    private MyClassDetailBean.HotNoticeBean newsListBean;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.totiao_name)
    TextView totiaoName;
    @BindView(R.id.toutiao_time)
    TextView toutiaoTime;
    @BindView(R.id.toutiao_num)
    TextView toutiaoNum;
    @BindView(R.id.toutiao_content)
    WebView toutiaoContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Settings are applied before any content is loaded, so the first render already uses the
        // wide viewport and overview mode.
        WebSettings webSettings = toutiaoContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 屏幕自适应网页,如果没有这个,在自适应屏幕显示时，网页就不会自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // A missing extra yields null, and then the header views and the page stay empty.
        newsListBean = (MyClassDetailBean.HotNoticeBean) getIntent().getSerializableExtra("newsbean");
        topbar.setTitle("教育头条详情");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (newsListBean != null) {
            // Appending "" turns numbers into text, and turns a null value into the word null
            // instead of throwing.
            totiaoName.setText(newsListBean.getTitle()+"");
            toutiaoTime.setText(newsListBean.getCreateDate()+"");
            toutiaoNum.setText(newsListBean.getViewNum()+"");
            // The charset is passed as the encoding; with a null base URL the body is read as-is,
            // not as a data URL.
            toutiaoContent.loadDataWithBaseURL(null, newsListBean.getSubject(), "text/html", "UTF-8", null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.jiaoyu_toutiao;
    }
}
