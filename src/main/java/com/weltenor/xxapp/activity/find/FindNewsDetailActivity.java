/*
 * Shows one news item: its title, date, view count and HTML body in a WebView, with an optional
 * share button. onCreate reads the id passed from the list, builds the request and asks the
 * presenter for the detail. setData fills the views and keeps the bean for sharing. Load errors
 * are shown as toasts.
 */
package com.weltenor.xxapp.activity.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.NewsContract;
import com.weltenor.xxapp.presenterImpl.NewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

/**
 *@Describe 资讯详情
 */
public class FindNewsDetailActivity extends BaseActivity implements NewsContract.NewsDetailView {
    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Null until setData runs; the share handler checks it, so a tap before loading does nothing.
     */
    MyClassDetailBean.HotNoticeBean data;


    private NewsContract.NewsPresenter presenter;
    private RequestBean requestBean;

    String id;

    @Override
    public int getLayoutId() {
        return R.layout.find_news_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initRequestBean, which puts it in the request. It is null if the
        // extra is absent.
        id =getIntent().getStringExtra("id");

        initRequestBean();

        presenter = new NewsPresenter(this);
        presenter.loadDataDetail(requestBean,true);
        width=getWindowManager().getDefaultDisplay().getWidth();
    }
     int width=0;

    private void initRequestBean(){
        requestBean=new RequestBean();
        requestBean.addParams("userId", getUserid().toString());
        requestBean.addParams("id",id);
        requestBean.addParams("type",1);
    }




    @Override
    public void initView() {
        topbar.setTitle("资讯详情");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share button is added only when the system config enables sharing.
        if (SysConfigUtils.isSHARE_FUNC()) {
            topbar.setRightButtonListener(R.mipmap.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data!=null) {
                        OnekeyShare oks = new OnekeyShare();
                        // Joining with an empty string turns a null share URL into the text null
                        // instead of throwing.
                        String url_share = ""+data.getShareUrl();
                        ApiManager.getSharePicUrl(activity);
                        oks.myShare(activity, url_share,
                                "", data.getTitle(), "");
                    }
                }
            });
        }

        // Zoom remains available by pinch, and the on-screen zoom buttons are hidden.
        webview.getSettings().setJavaScriptEnabled(true);//启用JS
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        // Wide viewport together with overview mode scales the HTML down to fit the screen width.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void setData(MyClassDetailBean.HotNoticeBean data, boolean isShouLoadingUI) {
        this.data=data;
        tv_name.setText(""+data.getTitle());
        // With a null base URL, the subject is rendered as an HTML string rather than fetched from
        // a location.
        webview.loadDataWithBaseURL(null, ""+data.getSubject(), "text/html", "utf-8", null);
        tv_time.setText(""+data.getCreateDate());
        // The view count is shown with the suffix 次浏览 appended.
        tv_num.setText(data.getViewNum()+"次浏览");
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();

    }


}
