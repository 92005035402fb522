/*
 * Lets the user publish a news item made of a title and a body. The "发表" button in the top bar
 * checks that both fields are non-empty, then sends userId, title and content through
 * SaveNewsPresenter. The screen closes when the presenter calls setData. Errors and empty results
 * are ignored, so a failed publish leaves the form open with no message.
 */
package com.weltenor.xxapp.activity.left;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.SaveNewsContract;
import com.weltenor.xxapp.presenterImpl.SaveNewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

/**
 * 资讯发布
 */

public class LeftSaveNewsActivity extends BaseActivity implements SaveNewsContract.SaveNewsView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_title)
    TextView et_title;
    @BindView(R.id.et_content)
    TextView et_content;

    private RequestBean requestBean;
    private SaveNewsContract.SaveNewsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.main_left_info_introduce;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called here explicitly, before the presenter exists. This ordering works
        // because the presenter is only used when the publish button is tapped.
        initView();
        presenter=new SaveNewsPresenter(this);
    }

    @Override
    public void initView() {
        topbar.setTitle("资讯发布");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setRightTxtListener("发表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNews();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The title is checked first, so if both fields are empty only the title prompt appears.
     */
    private void saveNews(){
        String title=et_title.getText().toString();
        String content=et_content.getText().toString();
        if(TextUtils.isEmpty(title)){
            ToastUtil.showToast(activity,"请输入标题!");
        }else if(TextUtils.isEmpty(content)){
            ToastUtil.showToast(activity,"请输入内容!");
        }else{
            // The request is rebuilt on every publish, so it always carries the text currently in
            // the fields.
            initRequestBean();
            presenter.SaveNews(requestBean,true);
        }
    }

    /**
     * Stores the new request in the requestBean field as well as returning it; saveNews reads the
     * field.
     */
    private RequestBean initRequestBean(){
        requestBean=new RequestBean();
        requestBean.addParams("userId",getUserid().toString());
        requestBean.addParams("title",et_title.getText().toString());
        requestBean.addParams("content",et_content.getText().toString());
        return requestBean;
    }

    @Override
    public void setData(BaseBean datas, boolean isShouLoadingUI) {
        // Any setData call closes the screen, whatever the returned bean contains.
        this.finish();
    }

    @Override
    public void addSuccess(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void setPresenter(SaveNewsContract.SaveNewsPresenter presenter) {

    }

    /**
     * Left empty, so a failed publish shows nothing to the user.
     */
    @Override
    public void fail(String msg) {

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
