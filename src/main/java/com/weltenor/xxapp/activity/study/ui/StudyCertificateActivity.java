/*
 * Shows the signed-in user's certificates in a banner view placed at the top of the content
 * layout, with an image shown instead when there is nothing to display. onCreate binds the views,
 * builds the banner, prepares a request carrying the user id and page 1, and hands it to the
 * presenter. The presenter answers through setData or noData. Only one page is ever requested,
 * because curPage stays at 1.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudyCertBean;
import com.weltenor.xxapp.contract.StudyCerContract;
import com.weltenor.xxapp.presenterImpl.StudyCerPresenter;
import com.weltenor.xxapp.widget.TopBar;

import java.util.List;

public class StudyCertificateActivity extends FragmentActivity implements StudyCerContract.StudyCerView {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.lay_content)
    LinearLayout lay_content;

    /**
     * The presenter is created with this activity as its view, so its callbacks arrive in the
     * methods below.
     */
    private StudyCerContract.StudyCerPresenter presenter;
    private RequestBean requestBean;
    private BannerCerView bannerCerView;
    private int curPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_certificate);
        // Binding must happen before initView, because initView dereferences topbar and
        // lay_content.
        ButterKnife.bind(this);
        initView();
        initRequestBean();
        presenter = new StudyCerPresenter(this);
        presenter.loadData(requestBean, true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        requestBean.addParams("curPage", curPage);
    }

    public void initView() {
        topbar.setTitle("我的证书");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The anonymous subclass answers getAct with this activity, giving the banner its hosting
        // FragmentActivity.
        bannerCerView = new BannerCerView(this) {
            @Override
            public FragmentActivity getAct() {
                return StudyCertificateActivity.this;
            }
        };

        bannerCerView.setOnHeaderViewClickListener(new BannerCerView.HeaderViewClickListener() {
            @Override
            public void HeaderViewClick(int position) {

            }
        });
        // Index 0 places the banner ahead of any children already declared in the layout.
        lay_content.addView(bannerCerView,0);

    }

    @Override
    public void setData(List<StudyCertBean> datas, boolean isShowLoadingUI) {
        // A later successful load hides the placeholder that an earlier noData call may have
        // shown.
        nodata.setVisibility(View.GONE);
        bannerCerView.setImgUrlData(datas);

    }

    @Override
    public void setPresenter(StudyCertBean presenter) {
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {
            // The banner is left as it is; only the placeholder image is revealed on top of it.
            nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
