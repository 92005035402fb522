/*
 * Shows the details of one title, identified by the "id" intent extra. onCreate builds two
 * requests from that id and asks the presenter for both the course list and the detail. The
 * presenter answers through the two setData overloads. The detail callback fills the header image,
 * the text fields and an optional share button. The course callback puts required and elective
 * courses under summary rows in the shared list that feeds the adapter. Both click targets open
 * SelectClassActivity with the same id, and progress and failure callbacks map to the base dialog
 * and a toast.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectCourse3Adapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;
import com.weltenor.xxapp.presenterImpl.TitleDetialCourseListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 头衔详情
 */

public class FindTitleDetailActivity extends BaseActivity implements TitleDetailCourseListContract.CourseView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.hegexuefen)
    TextView hegexuefen;//提示信息
    @BindView(R.id.iv_head)
    ImageView iv_head;//头衔图片
    @BindView(R.id.tv_title)
    TextView tv_title;//头衔名称
    @BindView(R.id.tv_sum)
    TextView tv_sum;//参加人数
    @BindView(R.id.tv_sorse)
    TextView tv_sorse;//所需积分
    @BindView(R.id.tv_certificate)
    TextView tv_certificate;//所获证书
    @BindView(R.id.tv_price)
    TextView tv_price;//费用
    @BindView(R.id.tv_classCount)
    TextView tv_classCount;//班级数
    @BindView(R.id.tv_categoryName)
    TextView tv_categoryName;//领域
    @BindView(R.id.tv_descr)
    TextView tv_descr;//简介
    @BindView(R.id.lv)
    MyListView lv;//课程列表

    SelectCourse3Adapter adapter;
    /**
     * Backing list for the course adapter; this class only appends to it, header rows and course
     * rows in display order.
     */
    List<TitleDetailCourseBean> list = new ArrayList<>();

    TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter;

    RequestBean requestBeanList;
    RequestBean requestBeanDetail;

    /**
     * Starts as an empty string but is overwritten in onCreate by getStringExtra, which gives null
     * when the extra is absent.
     */
    String id = "";

    /**
     * Same target as tv_sumbit_click: both open class selection for this title's id.
     */
    @OnClick(R.id.tv_class)
    public void tv_class() {
        startActivity(new Intent(activity, SelectClassActivity.class).putExtra("id", id));
    }

    @OnClick(R.id.tv_sumbit)
    public void tv_sumbit_click()
    {
        startActivity(new Intent(activity, SelectClassActivity.class).putExtra("id", id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_title_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read before initRequestBean, because both request beans copy id when they are
        // built.
        id = getIntent().getStringExtra("id");

        initRequestBean();
        presenter = new TitleDetialCourseListPresenter(this);
        // The course list request carries only programId. The detail request carries type
        // "program", projectId and userId, so both are keyed by the same id.
        presenter.loadData(requestBeanList, true);
        presenter.loadDataDetail(requestBeanDetail, true);
    }


    private void initRequestBean() {
        requestBeanDetail = new RequestBean();
        requestBeanDetail.addParams("type", "program");
        requestBeanDetail.addParams("projectId", id);
        requestBeanDetail.addParams("userId", getUserid());

        requestBeanList = new RequestBean();
        requestBeanList.addParams("programId", id);
    }


    @Override
    public void initView() {
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Integer math with the multiplication first keeps precision, e.g. width 1080 gives
        // 1080*16 = 17280, and 17280/35 = 493 after truncation.
        int width = getWindowManager().getDefaultDisplay().getWidth(); //屏幕的宽
        int height = (width * 16) / 35; //按35:16的比例计算高度
        iv_head.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        adapter = new SelectCourse3Adapter(activity);
        lv.setAdapter(adapter);
    }

    @Override
    public void setData(ZhuntiDetailBean data, boolean isShouLoadingUI) {
        // The same no_picture image is shown while loading and when loading fails.
        Glide.with(activity).load(data.getImage()).placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(iv_head);
        topbar.setTitle("" + data.getName());

        // The share button is installed only when the share URL is non-empty and the share
        // function is enabled; otherwise the right button is left untouched.
        if(!data.getShareUrl().equals("") && SysConfigUtils.isSHARE_FUNC()) {
            topbar.setRightButtonListener(R.mipmap.share, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnekeyShare oks = new OnekeyShare();

                    String url_share = data.getShareUrl() + "";

                    oks.myShare(activity, url_share, "", data.getName(), "");
                }

            });
        }

        tv_title.setText("" + data.getName());
        tv_sum.setText(data.getJoinNum() + "人参加");
        // The required score is formatted by getDoubleString and followed by the unit string
        // stored under "resunit", or nothing if none is stored.
        tv_sorse.setText(ObjectFormatUtils.getDoubleString(data.getScoreNeed()) + SPUtils.get(this, "resunit", ""));
        tv_certificate.setText("" + data.getCertificateName());
        // A price is shown only when isTotalPay is true; any other title shows "0".
        if (data.isTotalPay()) {
            tv_price.setText(ObjectFormatUtils.getDoubleString(data.getPrice()) + "");
        } else {
            tv_price.setText("0");
        }
        tv_classCount.setText(data.getClassCount() + "个");
        tv_categoryName.setText(data.getCategoryName() + "");
        // The description is treated as HTML, so its markup is rendered rather than shown as text.
        tv_descr.setText(Html.fromHtml(data.getDescr() + ""));
    }

    @Override
    public void setData(TitleDetailCourseAllBean data, boolean isShouLoadingUI) {
        // Sums the scores of the required courses for the summary row, e.g. scores 2, 3 and 1.5
        // give size 3 and sum 6.5, shown as "必修课(3门" + formatted 6.5 + unit + ")". A bean built
        // with that label and 3 is placed before the courses themselves.
        if (data.getMustCourseList() != null && data.getMustCourseList().size() > 0) {
            double sorse = 0;
            int size = data.getMustCourseList().size();
            for (int i = 0; i < size; i++) {
                sorse += data.getMustCourseList().get(i).getScore();
            }

            list.add(new TitleDetailCourseBean("必修课(" + size + "门" + ObjectFormatUtils.getDoubleString(sorse) + SPUtils.get(this, "resunit", "") + ")", 3));
            list.addAll(data.getMustCourseList());
        }

        // Same grouping for elective courses, appended after the required group so electives
        // always follow required ones.
        if (data.getSelectCourseList() != null && data.getSelectCourseList().size() > 0) {
            double sorse = 0;
            int size = data.getSelectCourseList().size();
            for (int i = 0; i < size; i++) {
                sorse += data.getSelectCourseList().get(i).getScore();
            }

            list.add(new TitleDetailCourseBean("选修课(" + size + "门" + ObjectFormatUtils.getDoubleString(sorse) + SPUtils.get(this, "resunit", "") + ")", 3));
            list.addAll(data.getSelectCourseList());
        }

        // Hands the adapter the whole accumulated list and then forces a redraw.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(String data, boolean isShouLoadingUI) {

    }

    @Override
    public void setPresenter(TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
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
