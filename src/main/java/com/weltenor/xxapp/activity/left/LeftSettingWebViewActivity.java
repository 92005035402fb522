package com.weltenor.xxapp.activity.left;

import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.utils.DownloadTask;
import com.weltenor.xxapp.widget.TopBar;

public class LeftSettingWebViewActivity extends BaseActivity {

    @BindView(R.id.h5_detail)
    WebView          h5_detail;
    @BindView(R.id.top_bar)
    TopBar           topBar;
    private String   content;

    @Override
    public void initView() {
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle(getIntent().getStringExtra("title"));

        // Only the registration page is opened without a user id, since no user id is added to
        // that URL.
        if ("注册".equals(getIntent().getStringExtra("title"))){
            content = getIntent().getStringExtra("content");
        }else {
            // The userId is joined with "&" when the URL already carries a query string, else
            // with "?", e.g. "host/page?a=1" becomes "host/page?a=1&userId=" followed by the id.
            content = getIntent().getStringExtra("content");
            content = content + (content.contains("?") ? "&" : "?") + "userId=" + getUserid();
        }

        h5_detail.getSettings().setJavaScriptEnabled(true);
        h5_detail.getSettings().setSupportZoom(true);       //支持缩放，默认为true。
        h5_detail.getSettings().setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        h5_detail.getSettings().setUseWideViewPort(true);
        h5_detail.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件

        h5_detail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //支持内容重新布局,一共有四种方式,默认的是NARROW_COLUMNS
        h5_detail.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // Returning false from both overloads makes the WebView load every clicked link itself.
        // The two overloads cover the older string form and the newer request form of the
        // callback.
        h5_detail.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        // Captured here because inside the anonymous listener "this" refers to the listener, not
        // the activity.
        final BaseActivity activity =this;
        h5_detail.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // URLUtil picks a file name from the Content-Disposition header, the URL path or
                // the mime type, in that order of availability.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                if(fileName.indexOf("action")>0){
                }
                // The download target is a relative path under "xxapp/"; DownloadTask receives it
                // together with the activity.
                String path = "xxapp/" + fileName;
                new DownloadTask().startDown(url, path, activity);
            }
        });

        if (!content.contains("http://") && !content.contains("https://")){
            content = "http://"+content;
        }
        h5_detail.loadUrl(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_left_setting_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields h5_detail and topBar to the views of this activity's layout.
        ButterKnife.bind(this);
    }
}
