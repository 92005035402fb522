/*
 * Lists the members of one circle page by page and opens a member's personal page on click.
 * curPage is the shared state: getData resets it to 1, getMore advances it, request sends it,
 * setData uses it to replace or append rows, and noData steps it back. The host activity's swipe
 * layout has its refresh and load-more indicators stopped in noData and hideProgress. The
 * presenter is created in onCreateView so it exists when onViewCreated calls getData.
 */
package com.weltenor.xxapp.activity.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.TongleiAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleStudentContract;
import com.weltenor.xxapp.presenterImpl.CircleStudentPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.MyListView;

import java.util.List;

/**
 * 圈子成员界面
 */
public class TongLeiFragment extends BaseFragment implements CircleStudentContract.StudentGroupView {
    @BindView(R.id.mylv)
    MyListView listView;
    private CircleBean circleBean;
    private TongleiAdapter tongleiAdapter;
    /**
     * Page numbers start at 1; a value above 1 means the next result is appended.
     */
    private int curPage=1;
    private CircleStudentPresenterImpl circleStudentPresenter;//圈子人员pre

    /**
     * Every call creates a new fragment with its bundle, so each circle page gets its own circle.
     */
    public static Fragment getIntance(Bundle bundle){
        Fragment fragment=new TongLeiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_circle_detail_tonglei_fragment,null,false);
        ButterKnife.bind(this,view);
        circleStudentPresenter=new CircleStudentPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The circle may be absent; request then sends circleId 0.
        circleBean = (CircleBean) getArguments().getSerializable("obj");

        tongleiAdapter = new TongleiAdapter(activity);
        listView.setAdapter(tongleiAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YearBookBean item = (YearBookBean) parent.getItemAtPosition(position);
                Bundle bundle=new Bundle();
                // The member id is passed as a string under key userId.
                bundle.putString("userId",""+item.getUserId());
                ActivityUtils.startActivity(activity, PersonalMainActivity.class,bundle);
            }
        });
        getData();
    }
    //获取第一页成员数据
    void getData(){
        curPage=1;
        request();
    }
    void getMore(){
        // Advanced before the request so setData sees a page above 1 and appends.
        curPage++;
        request();
    }
    private void request(){
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage",curPage);
        requestBean.addParams("circleId",circleBean==null?Integer.valueOf(0):circleBean.getId());
        requestBean.addParams("type","like");
        circleStudentPresenter.getData(requestBean,true);
    }

    @Override
    public void setData(List<YearBookBean> groupStudentBeanList, boolean isShouLoadingUI) {


        // Page 1 replaces the rows, so calling getData after loading several pages starts the list
        // over.
        if (curPage==1){
            tongleiAdapter.setData(groupStudentBeanList);
        }else{
            tongleiAdapter.addData(groupStudentBeanList);
        }
        tongleiAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CircleStudentContract.StudentGroupPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * Stops both swipe indicators; the host must be a PersonalCircleDetailActivity for these casts
     * to succeed.
     */
    @Override
    public void noData() {
        ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
        ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setRefreshing(false);
        // Example: getMore moves curPage from 2 to 3 and page 3 returns nothing, so curPage goes
        // back to 2 and the next getMore asks for page 3 again; page 1 is never lowered to 0.
        if (curPage!=1){
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        if (!activity.isFinishing()){
            showProgressDialog("");
        }
    }

    @Override
    public void hideProgress() {
        // Ending progress also stops the swipe indicators, whether or not data arrived.
        closeProgressDialog();
        ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
        ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setRefreshing(false);
    }
}
