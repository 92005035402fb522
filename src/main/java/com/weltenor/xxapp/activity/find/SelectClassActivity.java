/*
 * Lets a user join a program by choosing a class, in one of two modes picked from the program's
 * details. onCreate builds three request beans keyed by the program id and asks the presenter for
 * those details. setData(ZhuntiDetailBean) fills the header, then either loads the class list or
 * shows a unit form and loads area data for a two-level city/district picker. Submitting either
 * opens SelectCourse2Activity at once with the selected class, or sends a class request whose
 * answer arrives in setClassId. The presenter reports back through the view methods here, and
 * titleDetailBean must be set before sumbit runs.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectClassAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.AreaBean;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.ClazzBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.bean.UserUtils;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;
import com.weltenor.xxapp.presenterImpl.TitleDetailClassListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnRefreshListener;

public class SelectClassActivity extends BaseActivity implements OnRefreshListener,TitleDetailClassListContract.ClassView{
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
    @BindView(R.id.tv_certificate)
    TextView tv_certificate;
    @BindView(R.id.tv_price)
    TextView tv_price;
    SelectClassAdapter adapter;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.lay_sumbit)
    LinearLayout lay_sumbit;
    @BindView(R.id.lay_get_classid)
    LinearLayout lay_get_classid;
    @BindView(R.id.btn_com_type)
    Button btn_com_type;
    @BindView(R.id.btn_area)
    Button btn_area;
    @BindView(R.id.tv_com_fullname)
    EditText tv_com_fullname;
    /**
     * Both pickers stay null until their data arrives, which is why the click handlers check for
     * null before showing them.
     */
    private OptionsPickerView pvComType;
    private OptionsPickerView pvArea;
    private ZhuntiDetailBean titleDetailBean;
    RequestBean requestBeanDetail;
    RequestBean requestBeanList;
    RequestBean requestBeanSelClass;
    TitleDetailClassListContract.ClassPresenter presenter;

    private List<AreaBean> options1Items = new ArrayList<>();//城市
    private List<List<AreaBean>> options2Items = new ArrayList<>();//区县
    /**
     * Labels offered by pvComType; the index the picker reports is an index into this list.
     */
    private ArrayList<String> comTypeList = new ArrayList<>();
    /**
     * Selected unit type, city and district: seeded from the saved user profile, changed by the
     * pickers, then read by sumbit. cityId and areaId stay null until a saved match or a picker
     * choice sets them, and while either is null sumbit refuses to send.
     */
    private String unitattr;
    private Long areaId;
    private Long cityId;
    String cityName;
    String areaName;

    List<ProjectClassBean> list = new ArrayList<>();  // Data for the class list
    String id="";//课程id String

    @OnClick({R.id.btn_area})
    public void selArea(){
        if (pvArea != null) {
            pvArea.show();
        }
    }
    @OnClick({R.id.btn_com_type})
    public void selComType(){
        if (pvComType != null) {
            pvComType.show();
        }
    }
    @OnClick(R.id.tv_sumbit)
    public void sumbit(){
        if (titleDetailBean == null) return;
        if (titleDetailBean.isAutoGenClazz()) {
            if(unitattr==null){
                ToastUtil.showToast(activity,"请选择单位性质！");
                return;
            }
            if(cityId==null||areaId==null){
                ToastUtil.showToast(activity,"请选择区域！");
                return;
            }
            String unit=tv_com_fullname.getText().toString();
            if(unit == null || unit.trim().length() == 0){
                ToastUtil.showToast(activity,"请选填写单位！");
                return;
            }
            requestBeanSelClass.addParams("unitattr",unitattr);
            requestBeanSelClass.addParams("cityId",cityId);
            requestBeanSelClass.addParams("areaId",areaId);
            requestBeanSelClass.addParams("unit",unit);
            // The profile is written before the request is sent, so the saved unit details change
            // whatever the request's outcome.
            UserBean user= UserUtils.getUserInfo();
            user.setUnit(unit);
            user.setUnitcity(cityName);
            user.setUnitarea(areaName);
            user.setUnitattr(unitattr);
            UserUtils.setUserInfo(user);
            presenter.selClass(requestBeanSelClass,true);
        } else {// 未自动生成，手动选择班级
            if(list.size()==0){
                ToastUtil.showToast(activity,"未选择班级！");
                return;
            }
            // setData(List) marks the first class selected, so a freshly loaded list already has a
            // choice.
            ProjectClassBean classBean = null;
            for (ProjectClassBean item : list) {
                if (item.isSelect()) {
                    classBean = item;
                    break;
                }
            }
            startActivity(new Intent(activity,SelectCourse2Activity.class)
                    .putExtra("id",id)
                    .putExtra("classid",classBean.getClassId())
                    .putExtra("url",titleDetailBean.getImage())
                    .putExtra("coursename",classBean.getClassName()));
            return;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.find_select_class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The program id must be read before initRequestBean, since all three request beans copy
        // it.
        id=getIntent().getStringExtra("id");
        initRequestBean();
        presenter=new TitleDetailClassListPresenter(this);
        // The reply comes back through setData(ZhuntiDetailBean), which decides which mode the
        // screen runs in.
        presenter.loadTitleDetailData(requestBeanDetail,true); //根据projectid获取课程详情
    }
    /**
     * The detail, list and class-selection requests all carry the program id and user id; the
     * selection request gets the unit fields added later in sumbit.
     */
    private void initRequestBean(){
        requestBeanDetail=new RequestBean();
        requestBeanDetail.addParams("type","program");
        requestBeanDetail.addParams("projectId",id);
        requestBeanDetail.addParams("userId",getUserid());
        requestBeanList=new RequestBean();
        requestBeanList.addParams("programId",id);
        requestBeanList.addParams("userId",getUserid());
        requestBeanSelClass=new RequestBean();
        requestBeanSelClass.addParams("programId",id);
        requestBeanSelClass.addParams("userId",getUserid());
    }
    @Override
    public void initView() {
        topbar.setTitle("选班级");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The header image keeps a 16:35 height-to-width ratio using integer division; a
        // 1080-pixel-wide display gives 1080 * 16 / 35 = 493 pixels high.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = width * 16 / 35;//高宽比16：35
        iv_head.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        nodata.setVisibility(View.GONE);
        adapter=new SelectClassAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * The presenter is created in onCreate, so this callback leaves the field unchanged.
     */
    @Override
    public void setPresenter(TitleDetailClassListContract.ClassPresenter presenter) {

    }

    @Override
    public void setData(ZhuntiDetailBean data, boolean isShouLoadingUI) {
        this.titleDetailBean=data;
        // 设置数据
        Glide.with(activity)
                .load(data.getImage())
                .placeholder(R.mipmap.no_picture)
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(iv_head);
        tv_title.setText( data.getName()+"");
        tv_sum.setText(data.getJoinNum()+"人参加");
        // Shows the required score followed by the unit string saved under "resunit", or nothing
        // after it if none is saved.
        tv_sorse.setText(data.getScoreNeed()+(String)SPUtils.get(this,"resunit",""));//需要的资源
        tv_certificate.setText(data.getCertificateName()+"");
        // The formatted price shows only when the program is paid in total; otherwise the price
        // reads 0.
        if(data.isTotalPay()){
            tv_price.setText(ObjectFormatUtils.getDoubleString(data.getPrice())+"");
        }else {
            tv_price.setText("0");
        }
        if (data.isAutoGenClazz()) {// 不显示班级列表 只输入相关单位信息
            swipeTarget.setVisibility(View.GONE);
            lay_get_classid.setVisibility(View.VISIBLE);
            UserBean user=UserUtils.getUserInfo();
            tv_com_fullname.setText(user.getUnit());

            // pos starts at 0, so an unset or unknown saved unit type falls back to the first
            // label. A saved value equal to the second label gives pos 1, which both the button
            // text and the picker's start position use.
            int pos=0;
            String[] types = {"省直单位", "市直单位","区县单位"};//获取单位性质类型
            for (int i = 0; i < types.length; i++) {
                comTypeList.add(types[i]);
                if (types[i].equals(user.getUnitattr())) {
                    pos = i;
                }
            }
            unitattr=types[pos];
            btn_com_type.setText(unitattr);
            pvComType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    final String comType = comTypeList.get(options1);
                    btn_com_type.setText(comType);
                    unitattr=comType;
                }
            }).setTitleText("单位性质选择")
                    .setContentTextSize(20)
                    .setSelectOptions(pos)
                    .isRestoreItem(true)
                    .isCenterLabel(false)
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .build();
            pvComType.setPicker(comTypeList);//一级选择器
            // Area data returns through setAreaData, which builds pvArea; until then the area
            // button does nothing.
            presenter.loadAreaData(new RequestBean(),true);
        } else {
            swipeTarget.setVisibility(View.VISIBLE);
            lay_get_classid.setVisibility(View.GONE);
            // The class list returns through setData(List<ProjectClassBean>).
            presenter.loadClassListData(requestBeanList,true);
        }
    }

    @Override
    public void setData(List<ProjectClassBean> data, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Replaces the list that sumbit scans. The first entry is marked selected before the list
        // goes to the adapter, so at least one element is expected.
        list=data;
        list.get(0).setSelect(true);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setClassId(ClazzBean clazzBean, boolean isShouLoadingUI) {
        // Proceeds only with a non-empty class id, using the program name as the course name; a
        // null or empty id is reported through fail.
        if(clazzBean.getClazzId()!=null&&clazzBean.getClazzId().length()!=0){
            startActivity(new Intent(activity,SelectCourse2Activity.class)
                    .putExtra("id",id)
                    .putExtra("classid",clazzBean.getClazzId())
                    .putExtra("url",titleDetailBean.getImage())
                    .putExtra("coursename",titleDetailBean.getName()));
        }else {
            fail("选择班级失败");
        }
    }

    @Override
    public void setAreaData(List<AreaBean> data, boolean isShouLoadingUI) {
        // options2Items is rebuilt in step with options1Items so that index i of each refers to
        // the same city, as the two-level picker and its select listener require.
        options1Items=new ArrayList<>(data);
        options2Items = new ArrayList<>();
        for (AreaBean area:options1Items){
            options2Items.add(area.getChildren());
        }
        initOptionPicker();
    }

    /**
     * 选择地区
     */
    private void initOptionPicker() {
        // Finds the saved city and district by display text to set the picker's start positions
        // and the ids. With no saved names or no match, the positions stay 0 and the ids keep
        // their current values. The button then shows the entries at those positions, which needs
        // a non-empty city list whose chosen city has at least one district. Example: a saved city
        // at index 2 with its district at index 1 gives setSelectOptions(2, 1).
        UserBean user= UserUtils.getUserInfo();
        cityName=user.getUnitcity();
        areaName=user.getUnitarea();
        int pos1=0,pos2=0;
        if(cityName!=null&&cityName.length()>0
                &&areaName!=null&&areaName.length()>0){
            for (int i = 0; i < options1Items.size(); i++) {//遍历所有城市
                AreaBean area=options1Items.get(i);
                if(area.getText().equals(cityName)){
                    cityId=area.getValue();
                    pos1=i;
                    List<AreaBean> areas=area.getChildren();
                    for (int k = 0; k < areas.size(); k++) {
                        if(areas.get(k).getText().equals(areaName)){
                            areaId=areas.get(k).getValue();
                            pos2=k;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        cityName=options1Items.get(pos1).getText();
        areaName=options1Items.get(pos1).getChildren().get(pos2).getText();
        btn_area.setText(cityName+"-"+areaName);

        //返回的分别是三个级别的选中位置
        pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the city and options2 the district within that city's children;
                // the ids and names are stored for sumbit and the saved profile.
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(options2).getPickerViewText();
                cityId=options1Items.get(options1).getValue();
                cityName=options1Items.get(options1).getText();
                areaId=options2Items.get(options1).get(options2).getValue();
                areaName=options2Items.get(options1).get(options2).getText();
                btn_area.setText(tx);
            }

        })
                .setTitleText("区县选择")
                .setContentTextSize(20)
                .setSelectOptions(pos1,pos2)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        // 返回的分别是三个级别的选中位置
                    }
                })

                .build();
        pvArea.setPicker(options1Items, options2Items);//二级选择器
    }

    @Override
    public void onRefresh() {
        // Reloads the class list with the same request; the results come back through
        // setData(List<ProjectClassBean>).
        presenter.loadClassListData(requestBeanList,true);
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        // setData(List) hides this image again when a list arrives.
        nodata.setVisibility(View.VISIBLE);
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
