/*
 * Lets the user pick courses from required and elective lists and then either enrolls them or
 * sends them to checkout. onCreate reads the program and class ids from the Intent and asks the
 * presenter to load the course data. setData(TitleDetailCourseAllBean) fills the shared list,
 * preselects required courses and adds up their credits and prices through getSum. sumbit then
 * counts the selected courses by courseModel and courseType and checks them with GenSubmitTip. It
 * blocks the submit with a toast if a limit is missed; otherwise it enrolls directly when the
 * running price is 0, or opens ConfirmActivity.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectCourse2Adapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.TitleDetialCourseListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选课界面，公需课与专业课的统一选择
 */

public class SelectCourse2Activity extends BaseActivity implements TitleDetailCourseListContract.CourseView{

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.lv_bixiu)
    ListView lv_bixiu;
    SelectCourse2Adapter adapter;
    /**
     * Shared between this activity and the adapter: a label entry, then the required courses, then
     * another label entry and the electives; sumbit reads the isSelect flags from these same
     * objects.
     */
    List<TitleDetailCourseBean> list = new ArrayList<>();
    TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter;
    RequestBean requestBeanList;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_sorse)
    TextView tv_sorse;
    @BindView(R.id.xuefen)
    TextView xuefen;
    String courseName="";
    private int courseNum = 0;//已选择的课程数量
    private double courseTime = 0;//已选择的课程学分（学时）
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.selecCourseDesc)
    TextView selecCourseDesc;

    /**
     * Stays null until the presenter delivers data; sumbit refuses to run while it is null because
     * it needs the course limits kept in this bean.
     */
    private TitleDetailCourseAllBean detailCourseAllBean;

    @OnClick(R.id.tv_sumbit)
    public void sumbit(){
        if (detailCourseAllBean == null) {
            ToastUtil.showToast(activity, "没有课程");
            return;
        }

        String courseStr="";
        int mustNum = 0;
        double mustScore = 0;
        double selectScore = 0;

        int majmustNum = 0;
        double majmustScore = 0;
        double majselectScore = 0;

        // courseModel 1 is checked against the Pub limits and courseModel 2 against the Maj
        // limits; within each, courseType 1 (required) counts courses and score, while courseType
        // 2 (elective) counts only score.
        for(int i=0;i<list.size();i++){
            TitleDetailCourseBean o = list.get(i);
            if(o.isSelect()){
                if (o.getCourseModel() == 1) {
                    if (o.getCourseType() == 1) {
                        mustNum++;
                        mustScore += o.getScore();
                    } else if (o.getCourseType() == 2) {
                        selectScore += o.getScore();
                    }
                } else if (o.getCourseModel() == 2) {
                    if (o.getCourseType() == 1) {
                        majmustNum++;
                        majmustScore += o.getScore();
                    } else if (o.getCourseType() == 2) {
                        majselectScore += o.getScore();
                    }
                }
                // Prepends each id, so selecting ids 5 then 7 gives "7,5," with a trailing comma.
                courseStr = o.getCourseId() + "," + courseStr;
            }
        }

        String tip = "";
        String pubTip = new GenSubmitTip(detailCourseAllBean.getPubmustNum(), detailCourseAllBean.getPubmustMaxNum(),
                detailCourseAllBean.getPubmustScore(), detailCourseAllBean.getPubmustMaxScore(),
                detailCourseAllBean.getPubSelectScore(), detailCourseAllBean.getPubSelectMaxScore())
                .getTip(mustNum, mustScore, selectScore);
        String majTip = new GenSubmitTip(detailCourseAllBean.getMajmustNum(), detailCourseAllBean.getMajmustMaxNum(),
                detailCourseAllBean.getMajmustScore(), detailCourseAllBean.getMajmustMaxScore(),
                detailCourseAllBean.getMajSelectScore(), detailCourseAllBean.getMajSelectMaxScore())
                .getTip(majmustNum, majmustScore, majselectScore);
        // Each tip ends with its own separator, so when both exist the public part keeps its
        // trailing separator ahead of the joining text.
        if (pubTip.length() > 0 && majTip.length() > 0) {
            tip = "公需课：" + pubTip + "；专业课：" + majTip;
        } else if (pubTip.length() > 0) {
            tip = "公需课：" + pubTip;
        } else if (majTip.length() > 0) {
            tip = "专业课：" + majTip;
        }

        if (tip.length() > 0) {
            // Drops the last character, which is the separator left at the end of the final
            // message.
            ToastUtil.showToast(activity, tip.substring(0, tip.length()-1));
        } else {
            // price holds the running total from getSum, or the program price when the bean is
            // marked total pay.
            if (price == 0) {//0为免费课程
                requestBeanList.addParams("userId", getUserid());
                requestBeanList.addParams("clazzId", classid);
                requestBeanList.addParams("courseStr", courseStr);
                // The enroll request reuses the loading request bean, so programId and classId
                // from initRequestBean go with it.
                presenter.projectEnroll(requestBeanList, true);
            } else {//收费课程
                // The course label combines the name from the Intent, courseNum and courseTime
                // (both from getSum) with the stored credit unit.
                startActivity(new Intent(activity, ConfirmActivity.class)
                        .putExtra("price", price)
                        .putExtra("classid", classid)
                        .putExtra("courseStr", courseStr)
                        .putExtra("couserName", courseName + "     已选" + courseNum + "门课程," + courseTime + (String) SPUtils.get(activity,"resunit","")).putExtra("url", url));
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_select_course2;
    }
    String id="";
    String classid="";
    String url="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id=getIntent().getStringExtra("id");
        classid=getIntent().getStringExtra("classid");
        url=getIntent().getStringExtra("url");
        // The request bean must exist before loadData, since the presenter gets it as its
        // parameters.
        initRequestBean();
        presenter = new TitleDetialCourseListPresenter(this);
        presenter.loadData(requestBeanList, true);
        xuefen.setText((String) SPUtils.get(this,"resunit",""));
        courseName=getIntent().getStringExtra("coursename");
        tvPrice1.setText((String) SPUtils.get(this,"priceunit",""));
    }

    private void initRequestBean(){
        requestBeanList = new RequestBean();
        requestBeanList.addParams("programId", id);
        requestBeanList.addParams("classId", classid);
    }

    @Override
    public void initView() {
        topbar.setTitle("选课");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new SelectCourse2Adapter(activity);
        lv_bixiu.setAdapter(adapter);
    }
    /**
     * Set by setData when the bean is total pay; from then on getSum leaves price unchanged.
     */
    boolean isAllPrice=false;
    double sorse=0;
    double price=0;
    /**
     * Adds sum copies of a course to the running count, credit and price, then refreshes both
     * totals. For example, two required courses with score 2 and 1.5 and price 10 each give sorse
     * 3.5 and price 20, unless total pay fixed the price.
     */
    public void getSum(double sorse,double price,int sum){//data添加时会算好学分和金额总和，选择总学分和预付款时查询也方便
        this.courseNum += sum;
        if(!isAllPrice){
            this.price+=(sum*price);
        }
        this.sorse=sum*sorse+this.sorse;
        tv_sorse.setText(""+ ObjectFormatUtils.getDoubleString(this.sorse));
        tv_price.setText(""+ObjectFormatUtils.getDoubleString(this.price));

        // courseTime is reused in the label sent to ConfirmActivity.
        courseTime = this.sorse;
    }
    @Override
    public void setData(TitleDetailCourseAllBean data, boolean isShouLoadingUI) {
        detailCourseAllBean = data;
        // Only the description update is posted to the UI thread; the rest of this method runs on
        // the calling thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selecCourseDesc.setText(detailCourseAllBean.getSelectDesc());
            }
        });
        // Must run before the required-course loop so getSum skips adding per-course prices.
        if(data.isTotalPay()){//全款的直接就计算好金额，后面就不用再算了
            isAllPrice=true;
            price=data.getProgramPrice();
        }

        if(data.getMustCourseList()!=null && data.getMustCourseList().size()>0){
            // The label entry is added before its courses, so list order matches the order the
            // adapter shows.
            list.add(new TitleDetailCourseBean("必修课",3));
            for(int i=0;i<data.getMustCourseList().size();i++){
                TitleDetailCourseBean bean=data.getMustCourseList().get(i);
                // Required courses start selected and are added into the totals right away;
                // electives below start unselected and add nothing until the user selects them.
                bean.setSelect(true);//必修课全部默认选中
                bean.setCourseType(1);

                getSum(bean.getScore(), bean.getLearnCurrency(), 1);
            }
            list.addAll(data.getMustCourseList());
        }
        if(data.getSelectCourseList()!=null && data.getSelectCourseList().size()>0){
            list.add(new TitleDetailCourseBean("选修课",3));
            for(int i=0;i<data.getSelectCourseList().size();i++){
                TitleDetailCourseBean bean=data.getSelectCourseList().get(i);
                bean.setSelect(false);//选修课全部默认未选中
                bean.setCourseType(2);
            }
            list.addAll(data.getSelectCourseList());
        }
        // list is only ever appended to here, so the adapter gets everything gathered so far.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(ZhuntiDetailBean data, boolean isShouLoadingUI) {

    }

    @Override
    public void setData(String data, boolean isShouLoadingUI) {
        // Called with the presenter's message after enrollment; opens the program detail with the
        // id from the Intent and closes this screen.
        ToastUtil.showToast(activity,data);
        //成功后跳到该专题详情页
        Intent intent = new Intent(this, ZhuantiDetailActivity.class);
        intent.putExtra("projectId", id);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter) {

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

    /**
     * Holds one category's limits; a limit of 0 turns that check off.
     */
    private static class GenSubmitTip {
        private int mustNum;
        private int mustMaxNum;
        private double mustScore;
        private double mustMaxScore;
        private double selectScore;
        private double selectMaxScore;

        public GenSubmitTip(int mustNum, int mustMaxNum, double mustScore, double mustMaxScore,
                            double selectScore, double selectMaxScore) {
            this.mustNum = mustNum;
            this.mustMaxNum = mustMaxNum;
            this.mustScore = mustScore;
            this.mustMaxScore = mustMaxScore;
            this.selectScore = selectScore;
            this.selectMaxScore = selectMaxScore;
        }

        /**
         * Compares the selected count and scores with the limits and builds one message per broken
         * limit, each ending in a separator. Example: a minimum of 3 courses with 1 selected adds
         * a note that 2 more are needed.
         */
        public String getTip(int num, double score, double selScore) {
            String tip = "";
            //必修课
            if (mustNum > 0 && num < mustNum) {
                tip += "必修课还需选择" + (mustNum-num) + "门，";
            }
            if (mustMaxNum > 0 && num > mustMaxNum) {
                tip += "必修课多选" + (num-mustMaxNum) + "门，";
            }

            // The 0.001 margin keeps small floating-point sums from setting off a check; with a
            // minimum of 10 and score 8.5 the message reports 1.5.
            if (mustScore > 0.001 && score < mustScore-0.001) {
                tip += String.format("必修课还差%.1f学时，", (mustScore-score));
            }
            if (mustMaxScore > 0.001 && score > mustMaxScore+0.001) {
                tip += String.format("必修课多选%.1f学时，", (score-mustMaxScore));
            }

            //选修课
            if (selectScore > 0.001 && selScore < selectScore-0.001) {
                tip += String.format("选修课还差%.1f学时，", (selectScore-selScore));
            }
            if (selectMaxScore > 0.001 && selScore > selectMaxScore+0.001) {
                tip += String.format("选修课多选择%.1f学时，", (selScore-selectMaxScore));
            }

            // An empty string means every limit is met; sumbit checks this by length.
            return tip;
        }
    }
}
