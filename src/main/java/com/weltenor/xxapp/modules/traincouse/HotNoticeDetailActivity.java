/*
 * Shows one notice passed in through the Intent, with its title in a text view and its HTML
 * content in a WebView, and hides the time and count views. initView sets up the top bar and reads
 * the notice under the key hotNotice, which ClassNoticeListActivity writes. onCreate then binds
 * the views, configures zooming and fit-to-screen for the WebView, and fills the views.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.ClassNoticeBean;
import com.weltenor.xxapp.widget.TopBar;

public class HotNoticeDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.totiao_name)
    TextView totiaoName;
    @BindView(R.id.toutiao_time)
    TextView toutiaoTime;
    @BindView(R.id.toutiao_num)
    TextView toutiaoNum;
    @BindView(R.id.info)
    LinearLayout info;
    @BindView(R.id.toutiao_content)
    WebView toutiaoContent;
    private ClassNoticeBean classNoticeBean;

    @Override
    public void initView() {
        topbar.setTitle("热点资讯");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    finish();
                }
        });
        // This is null when the extra is missing, and onCreate then leaves the views untouched.
        classNoticeBean = (ClassNoticeBean)getIntent().getSerializableExtra("hotNotice");
    }

    @Override
    public int getLayoutId() {
        return R.layout.jiaoyu_toutiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        //让网页支持缩放
        toutiaoContent.getSettings().setJavaScriptEnabled(true);      //支持js交互
        toutiaoContent.getSettings().setSupportZoom(true);            //支持缩放，默认为true。是下面那个的前提。
        toutiaoContent.getSettings().setBuiltInZoomControls(true);    //设置内置的缩放控件。若为false，则该WebView不可缩放
        toutiaoContent.getSettings().setUseWideViewPort(true);        //设置此属性，可任意比例缩放。大视图模式
        toutiaoContent.getSettings().setDisplayZoomControls(false);   //隐藏原生的缩放控件

        //设置是否自适应屏幕，这两个方法和上面的webview设置一起用才能达到缩放自适应屏幕大小
        toutiaoContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        toutiaoContent.getSettings().setLoadWithOverviewMode(true);


        // classNoticeBean is only set by initView, so this block needs initView to have run during
        // super.onCreate; otherwise nothing is shown.
        if (classNoticeBean!=null){
            // Concatenating with an empty string turns a null title into the text "null" instead
            // of throwing.
            totiaoName.setText(classNoticeBean.getTitle()+"");
            toutiaoTime.setVisibility(View.INVISIBLE);
            toutiaoNum.setVisibility(View.INVISIBLE);
            // loadDataWithBaseURL takes the content as markup as it is, with the charset given
            // separately from the MIME type.
            toutiaoContent.loadDataWithBaseURL(null, classNoticeBean.getContent(), "text/html", "UTF-8", null);
        }
    }
}
