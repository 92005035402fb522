/*
 * Shows two clickable lists for one object and user, tests and homework, and each item opens
 * CeyanDetailActivity. onCreateView inflates and binds the layout, reads objectId, userId, type
 * and clazzId from the arguments, builds a request and hands it to a new ZuoyeCeshiPresenterImpl.
 * The presenter later calls back setData with a HomeWorkBean. setData fills each list that has
 * items and hides ceshiKecheng or kehouzuoye for a list that is null or empty. The progress,
 * failure and no-data callbacks do nothing.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.HomeWorkAdapter;
import com.weltenor.xxapp.adapter.TestAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.HomeWorkBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.ZuoyeCeshiContract;
import com.weltenor.xxapp.presenterImpl.ZuoyeCeshiPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

public class ZuoyeCeshiFragment extends BaseFragment implements ZuoyeCeshiContract.ZuoyeCeshiView {
    private ZuoyeCeshiContract.ZuoyeCeshiPresenter zuoyeCeshiPresenter;
    @BindView(R.id.testList)
    ZhisouListView testList;
    @BindView(R.id.homeworkList)
    ZhisouListView homeworkList;
    @BindView(R.id.ceshi_kecheng)
    TextView ceshiKecheng;
    @BindView(R.id.kehouzuoye)
    TextView kehouzuoye;
    /**
     * onCreateView overwrites these from the fragment arguments before initRequestBean reads them.
     */
    private String objectId = "";
    private String userId = "";
    private String clazzId = null;
    private String type = "";

    private HomeWorkBean homeWorkBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zuoye_ceshi_layout, container, false);
        // Views are bound before the load starts, so testList, homeworkList and the two TextViews
        // are set by the time the presenter calls setData.
        ButterKnife.bind(this, view);
        objectId = getArguments().getString("objectId");
        userId = getArguments().getString("userId");
        type = getArguments().getString("type");
        clazzId = getArguments().getString("clazzId");
        zuoyeCeshiPresenter = new ZuoyeCeshiPresenterImpl(this);
        // The request is built right after the arguments are read, so it carries the values the
        // fragment was created with.
        zuoyeCeshiPresenter.loadZuoyeCeshi(initRequestBean());
        return view;
    }

    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("objectId", objectId);
        requestBean.addParams("userId", userId);
        requestBean.addParams("clazzId", clazzId);
        // Any type other than exactly "course" is sent as "clazz". For example, "Course" or ""
        // both become "clazz".
        if (type.equals("course")) {
            requestBean.addParams("type", "course");
        } else {
            requestBean.addParams("type", "clazz");

        }
        return requestBean;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setPresenter(ZuoyeCeshiContract.ZuoyeCeshiPresenter presenter) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void setData(final HomeWorkBean homeWorkBean) {
        // A null or empty test list leaves testList without an adapter or click listener and hides
        // ceshiKecheng instead.
        if (homeWorkBean.getTestList() != null && homeWorkBean.getTestList().size() > 0) {
            TestAdapter testAdapter = new TestAdapter(getContext());
            testAdapter.setTestListBeens(homeWorkBean.getTestList());
            testList.setAdapter(testAdapter);

            // The listener captures the final homeWorkBean parameter, so taps read the list passed
            // to this call of setData.
            testList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getActivity(), CeyanDetailActivity.class);
                    // A finished test opens its result URL and an unfinished one opens its test
                    // URL. Both go under the same "content" extra, and the test name goes under
                    // "name".
                    if (homeWorkBean.getTestList().get(i).isFinished()) {
                        intent.putExtra("content", homeWorkBean.getTestList().get(i).getTestResUrl());
                    } else {
                        intent.putExtra("content", homeWorkBean.getTestList().get(i).getTestUrl());
                    }
                    intent.putExtra("name", homeWorkBean.getTestList().get(i).getTestName());
                    getActivity().startActivity(intent);
                }
            });
        } else {
            ceshiKecheng.setVisibility(View.GONE);
        }
        // This check is independent of the test list, so either section can be hidden while the
        // other is shown.
        if (homeWorkBean.getHomeworkList() != null && homeWorkBean.getHomeworkList().size() > 0) {
            HomeWorkAdapter homeWorkAdapter = new HomeWorkAdapter(getContext());
            homeWorkAdapter.setTestListBeens(homeWorkBean.getHomeworkList());
            homeworkList.setAdapter(homeWorkAdapter);
            homeworkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getActivity(), CeyanDetailActivity.class);
                    // A homework item always passes getViewUrl as content, with no finished check
                    // as tests have.
                    intent.putExtra("content", homeWorkBean.getHomeworkList().get(i).getViewUrl());
                    intent.putExtra("name", homeWorkBean.getHomeworkList().get(i).getHomeworkName());
                    getActivity().startActivity(intent);
                }
            });
        } else {
            kehouzuoye.setVisibility(View.GONE);
        }
    }
}
