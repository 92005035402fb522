/*
 * Shows a paged list of YearBookBean entries for a class or a topic named in the arguments.
 * Tapping a row opens that person's page, and the qunliao button opens the group chat imgroupId.
 * Presenter results arrive in setData, which appends pages into yearBookBeens. setData then tells
 * the hosting activity through setLoadMoreFalse that a load ended, and through setLoadMoreFalse2
 * that the last page came back short. Paging is driven by loadMore, onLoadMore or onRefresh, each
 * of which changes currentPage before the request is rebuilt.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.adapter.YearBookAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.contract.YearBookContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.YearBookPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;

public class YearBookFragment extends BaseFragment implements YearBookContract.YearBookView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.qunliao)
    Button qunliao;
    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;
    private YearBookAdapter yearBookAdapter;
    private YearBookContract.YearBookPresenter yearBookPresenter;
    private int pageSize = 10;
    /**
     * Pages start at 1 here; refresh sets the counter back to 1, and load-more adds 1.
     */
    private int currentPage = 1;
    /**
     * 1 means a class and 2 a topic; any other value is requested as a class.
     */
    int type = 1;
    private String classId = "112";
    /**
     * Chat group of the class or program, which the qunliao button opens.
     */
    private String imgroupId = "";
    private List<YearBookBean> yearBookBeens = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.year_book_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments are read here, so the fragment must be created with type and classId set.
        type = getArguments().getInt("type");
        classId = getArguments().getString("classId");
        imgroupId = getArguments().getString("imgroupId");
        yearBookAdapter = new YearBookAdapter(getContext());
        // Cleared before the first load so rows from an earlier view are not kept.
        yearBookBeens.clear();
        swipeTarget.setAdapter(yearBookAdapter);
        yearBookPresenter = new YearBookPresenterImpl(this);
        yearBookPresenter.loadYearBook(initRequestBean());
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PersonalMainActivity.class);
                // position indexes yearBookBeens, the same list handed to the adapter, to find the
                // userId.
                intent.putExtra("userId", yearBookBeens.get(position).getUserId());
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * classId is sent under programId for type 2 and under clazzId for every other type.
     */
    public RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", currentPage);
        requestBean.addParams("perPage", pageSize);
        if (type == 1) {
            //课程
            requestBean.addParams("clazzId", classId);
        } else if (type == 2) {
            //专题
            requestBean.addParams("programId", classId);
        } else {
            requestBean.addParams("clazzId", classId);
        }
        //  hot热门
        requestBean.addParams("type", "hot");
        return requestBean;
    }

    /**
     * Does the same as onLoadMore: advance one page, then request it.
     */
    public void loadMore() {
        currentPage+=1;
        yearBookPresenter.loadYearBook(initRequestBean());
    }

    @OnClick(R.id.qunliao)
    public void onClick() {
        MyEaseChatActivity.gotoGroupChat(getActivity(), imgroupId, "");
    }

    @Override
    public void setPresenter(YearBookContract.YearBookPresenter presenter) {

    }

    @Override
    public void setData(List<YearBookBean> beans) {
        setLoadMoreFalse();
        if (beans != null) {
            if (currentPage == 1) {
                yearBookBeens.clear();
            }else {
                if(beans.size()<=0){
                    currentPage-=1;
                    if(currentPage<=1){
                         currentPage=1;
                    }

                }
            }
            // 10 equals pageSize, so a page with fewer rows than requested counts as the last one.
            if(beans.size()<10){
                more.setVisibility(View.VISIBLE);
                setLoadMoreFalse2();
            }
            yearBookBeens.addAll(beans);
            yearBookAdapter.setYearBookBeens(yearBookBeens);
            yearBookAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Tells the hosting activity that loading ended. The YuanchengDetailActivity call is tried on
     * every host, and a failed cast is caught and printed. Then type 2 tries ZhuantiDetailActivity
     * the same way, while type 1 casts to TrainCourseDetailActivity directly.
     */
    public void setLoadMoreFalse(){
        try{
            (( YuanchengDetailActivity)getActivity()).setLoadMoreFalse();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (type == 2) {
            try{
                (( ZhuantiDetailActivity)getActivity()).setLoadMoreFalse();
            }catch (Exception e){
                e.printStackTrace();
            }
            //专题
        } else if (type == 1) {
            //课程
            TrainCourseDetailActivity trainCourseDetailActivity = (TrainCourseDetailActivity) getActivity();
            trainCourseDetailActivity.setLoadMoreFalse();
        }
    }
    /**
     * Same dispatch by host and type as setLoadMoreFalse, but calls setLoadMoreFalse2 on the host.
     */
    public void setLoadMoreFalse2(){
        try{
            ((YuanchengDetailActivity)getActivity()).setLoadMoreFalse2();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (type == 2) {
            try{
                ((ZhuantiDetailActivity)getActivity()).setLoadMoreFalse2();
            }catch (Exception e){
                e.printStackTrace();
            }
            //专题
        } else if (type == 1) {
            //课程
            TrainCourseDetailActivity trainCourseDetailActivity = (TrainCourseDetailActivity) getActivity();
            trainCourseDetailActivity.setLoadMoreFalse2();
        }
    }

    @Override
    public void fail(String msg) {
        setLoadMoreFalse();
    }

    @Override
    public void noData() {
        setLoadMoreFalse();
        if(currentPage>=1){
            more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onLoadMore() {
        currentPage += 1;
        yearBookPresenter.loadYearBook(initRequestBean());
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and hides the more label before reloading, so the label comes back only
        // if the fresh page is short or empty.
        currentPage = 1;
        more.setVisibility(View.GONE);
        yearBookPresenter.loadYearBook(initRequestBean());
    }
}
