/*
 * Shows one certificate: a header image, its name, the number of participants, the required score,
 * an HTML description, and its courses grouped into required and elective sections. onCreate reads
 * the certificate id from the "id" extra and builds one RequestBean with certId and userId. It
 * then sends that same bean to CerListPresenter for both the course list and the detail. The
 * presenter answers through two setData overloads: the ZhuntiDetailBean one fills the header views,
 * and the TitleDetailCourseAllBean one builds the grouped list. A unit label stored in SPUtils
 * under "resunit" is shown next to the required credits and is added to each section heading.
 */
package com.weltenor.xxapp.activity.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindCertificateDetailAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.contract.CerListContract;
import com.weltenor.xxapp.presenterImpl.CerListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

// 证书详细：证书信息与课程列表
public class FindCertificateDetailActivity extends BaseActivity implements CerListContract.CourseView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_sorse)
    TextView tv_sorse;
    @BindView(R.id.tv_descr)
    TextView tv_descr;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.need_xuefen)
    TextView needXuefen;

    // 数据
    CerListContract.CerListPresenter presenter;
    RequestBean requestBeanDetail;
    FindCertificateDetailAdapter adapter;
    List<TitleDetailCourseBean> list = new ArrayList<>();
    /**
     * Certificate id. It stays "" until onCreate replaces it with the value of the "id" extra.
     */
    String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.find_certificate_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        initRequestBean();
        presenter = new CerListPresenter(this);
        // Two separate requests share one bean, and each of their callbacks fills different views.
        presenter.loadData(requestBeanDetail, true);
        presenter.loadDataDetail(requestBeanDetail, true);
        // Reads the unit label from SPUtils under "resunit", with "" as the default value.
        needXuefen.setText((String) SPUtils.get(this,"resunit",""));
    }

    private void initRequestBean() {
        requestBeanDetail = new RequestBean();
        requestBeanDetail.addParams("certId", id);
        requestBeanDetail.addParams("userId", getUserid().toString());
    }

    @Override
    public void initView() {
        topbar.setTitle("证书详细");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sets the header to full screen width at a 35:16 ratio. For example, a width of 1080
        // gives 1080*16/35 = 493 after integer division.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = width * 16 / 35;
        LinearLayout.LayoutParams linearParams =  new LinearLayout.LayoutParams(width, height);
        iv_head.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        adapter = new FindCertificateDetailAdapter(activity);
        lv.setAdapter(adapter);
    }

    @Override
    public void setData(ZhuntiDetailBean data, boolean isShouLoadingUI) {
        Glide.with( activity )
                .load(ApiManager.getBaseResUrl()+ data.getIcon())
                .placeholder(R.mipmap.find_menu)
                .error(R.mipmap.find_menu)
                .dontAnimate()
                .into(iv_head);
        // Joining with "" turns the name into a String, whatever type it has.
        tv_title.setText(""+data.getName());
        tv_sum.setText(data.getJoinNum()+"人参加");
        tv_sorse.setText(data.getScoreNeed()+"分");
        // Html.fromHtml renders the description's markup instead of showing the raw tags.
        tv_descr.setText(Html.fromHtml(""+data.getDescr()));
    }

    @Override
    public void setData(TitleDetailCourseAllBean data, boolean isShouLoadingUI) {
        // The required section, heading included, is added only when its list has at least one
        // course.
        if(data.getMustCourseList()!= null && data.getMustCourseList().size()>0){
            // Adds up the course scores. For example, 2.0, 1.5 and 3.0 give 6.5, and the heading
            // becomes "必修课｛3门6.5" followed by the unit and "｝".
            double sorse=0;
            int size = data.getMustCourseList().size();
            for(int i=0; i<size; i++){
                sorse += data.getMustCourseList().get(i).getScore();
            }
            // The heading row uses the two-argument constructor with 4, the same value the
            // elective heading uses, and goes just above its courses.
            list.add(new TitleDetailCourseBean("必修课｛"+size+"门" +ObjectFormatUtils.getDoubleString(sorse)+(String) SPUtils.get(this,"resunit","")+"｝",4));
            list.addAll(data.getMustCourseList());
        }
        // The elective section is built the same way and follows the required one in the list.
        if(data.getSelectCourseList()!=null && data.getSelectCourseList().size()>0){
            double sorse=0;
            int size = data.getSelectCourseList().size();
            for(int i=0; i<size; i++){
                sorse += data.getSelectCourseList().get(i).getScore();
            }
            list.add(new TitleDetailCourseBean("选修课｛"+size+"门" +ObjectFormatUtils.getDoubleString(sorse)+(String) SPUtils.get(this,"resunit","")+"｝",4));
            list.addAll(data.getSelectCourseList());
        }
        // The adapter receives the whole combined list of headings and courses.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(String data, boolean isShouLoadingUI) {

    }

    @Override
    public void setPresenter(CerListContract.CerListPresenter presenter) {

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
        // This screen has no refresh layout, so only the dialog needs closing.
        closeProgressDialog();
    }
}
