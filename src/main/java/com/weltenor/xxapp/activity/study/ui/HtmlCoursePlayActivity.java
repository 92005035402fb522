/*
 * Plays an HTML course chapter in a WebView and reports study progress on a timer. initView reads
 * the chapter, the course and class ids, and learnflag from the intent, sets up the WebView and
 * loads the chapter's URL. When learnflag holds, onCreate starts a Handler loop. Each tick adds
 * the stored save interval to time, schedules the next tick and sends the total through the
 * presenter's setTime. onPause forces an immediate tick, and onDestroy removes pending ticks.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.presenterImpl.CourseDetailPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.TopBar;

public class HtmlCoursePlayActivity extends BaseActivity implements CourseDetailContract.CourseDetailView {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.ceyan_detail)
    WebView ceyanDetail;
    private String content;
    private StudentChaptersVO studentChaptersVO;
    private CourseDetailContract.CourseDetaiPresenter courseDetaiPresenter;
    private String name = "";
    private int type = 1;
    private String courseId;
    private String clazzId;


    /**
     * Seconds reported as breakPoint. It grows by one interval per tick and is not reset anywhere
     * here.
     */
    private int time = 0;
    private boolean learnflag = true;
    /**
     * Each message is one tick. The interval, in seconds, is read from preferences on every tick.
     * With "30" stored, ticks come every 30 000 ms and time goes 30, 60, 90. With the default "0",
     * ticks follow with no delay and add nothing. A stored value that isn't an integer makes
     * parseInt throw.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int interval = Integer.parseInt(SPUtils.get(HtmlCoursePlayActivity.this, "studysaveinterval", "0"));
            time += interval;
            // The next tick is queued before the report is sent, so the loop keeps running until
            // its messages are removed.
            handler.sendEmptyMessageDelayed(0, interval * 1000);
            upTime();
        }
    };

    @Override
    public void initView() {
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        content = getIntent().getStringExtra("content");
        // The chapter extra must be present, because its name, URL, id and learn time are all read
        // from it.
        studentChaptersVO = (StudentChaptersVO) getIntent().getSerializableExtra("chapter");
        courseId = getIntent().getStringExtra("courseId");
        clazzId = getIntent().getStringExtra("classId");
        // Defaults to true, so progress is tracked unless the caller turns it off.
        learnflag = getIntent().getBooleanExtra("learnflag", true);
        topBar.setTitle(studentChaptersVO.getChapterName());
        //设置WebView属性，能够执行Javascript脚本
        ceyanDetail.getSettings().setDefaultTextEncodingName("utf-8");
        ceyanDetail.getSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法
        ceyanDetail.getSettings().setPluginState(WebSettings.PluginState.ON);
        ceyanDetail.getSettings().setJavaScriptEnabled(true);
        ceyanDetail.getSettings().setSupportZoom(true);//支持缩放
        ceyanDetail.getSettings().setBuiltInZoomControls(true);//启用内置缩放装置
        ceyanDetail.getSettings().setUseWideViewPort(true);//扩大比例的缩放
        ceyanDetail.getSettings().setDisplayZoomControls(false);//是否展示默认的屏幕缩放控件
        ceyanDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        ceyanDetail.getSettings().setLoadWithOverviewMode(true);
        ceyanDetail.setWebChromeClient(new WebChromeClient());
        // Returning false from both overloads lets the WebView load each link itself, so
        // navigation stays inside this screen.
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
        ceyanDetail.loadUrl(studentChaptersVO.getHtmlUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.ceyan_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseDetaiPresenter = new CourseDetailPresenterImpl(this);
        // learnflag is checked after super.onCreate, so the value it holds by then decides whether
        // the timer starts. The first tick comes one interval later.
        if (learnflag) {
            handler.sendEmptyMessageDelayed(0, Integer.parseInt(SPUtils.get(HtmlCoursePlayActivity.this, "studysaveinterval", "0")) * 1000);
        }

    }

    /**
     * Builds a progress report with time as breakPoint, the current interval as timerInterval and
     * the chapter's learn time as videoLen, along with the user, course, class and chapter ids.
     */
    public void upTime() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseId", courseId);
        requestBean.addParams("clazzId", clazzId);
        requestBean.addParams("chapterId", studentChaptersVO.getChapterId());
        requestBean.addParams("breakPoint", time);
        requestBean.addParams("timerInterval", Integer.parseInt(SPUtils.get(HtmlCoursePlayActivity.this, "studysaveinterval", "0")));
        requestBean.addParams("videoLen", studentChaptersVO.getLearnTime());
        courseDetaiPresenter.setTime(requestBean);
    }


    @Override
    public void setData(CourseDetailBean courseDetailBean) {

    }

    @Override
    public void chooseCourse(boolean flag) {

    }

    @Override
    public void setPresenter(CourseDetailContract.CourseDetaiPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // While learning is tracked, leaving the screen replaces the pending tick with an immediate
        // one, which reports the current time. That tick also schedules a further one.
        if (learnflag) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Loading an empty URL clears the page before teardown. Pending ticks are removed after
        // super.onDestroy, so no report is sent after this point.
        ceyanDetail.loadUrl("");
        super.onDestroy();
        handler.removeMessages(0);
    }
}
