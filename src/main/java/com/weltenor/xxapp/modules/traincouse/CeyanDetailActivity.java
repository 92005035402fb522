/*
 * Shows a web page inside a WebView, taking the title and the address from the launching Intent.
 * initView wires the back button, reads the extras, configures zoom and fit-to-screen settings,
 * and installs a client that keeps navigation inside this view. It loads the URL last, so every
 * setting is in place before the first request.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class CeyanDetailActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.ceyan_detail)
    WebView ceyanDetail;

    //从前个页面接数据过来展示
    private String content;
    private String name="";
    private int type=1;

    @Override
    public void initView() {

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        content = getIntent().getStringExtra("content");

        type = getIntent().getIntExtra("type",0);
        // name may be null when the extra is absent, and it goes straight into the title.
        name = getIntent().getStringExtra("name");
        topBar.setTitle(name);

        //让网页支持缩放
        ceyanDetail.getSettings().setJavaScriptEnabled(true);      //支持js交互
        ceyanDetail.getSettings().setSupportZoom(true);            //支持缩放，默认为true。是下面那个的前提。
        ceyanDetail.getSettings().setBuiltInZoomControls(true);    //设置内置的缩放控件。若为false，则该WebView不可缩放
        ceyanDetail.getSettings().setUseWideViewPort(true);        //设置此属性，可任意比例缩放。大视图模式
        ceyanDetail.getSettings().setDisplayZoomControls(false);   //隐藏原生的缩放控件

        //设置是否自适应屏幕，这两个方法和上面的webview设置一起用才能达到缩放自适应屏幕大小
        ceyanDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ceyanDetail.getSettings().setLoadWithOverviewMode(true);

        // Returning false from both overloads lets the WebView load each clicked link itself
        // rather than handing it to another app. The String overload covers older platforms that
        // never call the request-based one.
        ceyanDetail.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        // content is used as the URL, so the page shown depends entirely on the content extra.
        ceyanDetail.loadUrl(content);

    }

    @Override
    public int getLayoutId() {
        return R.layout.ceyan_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
