/*
 * Shows one class's kaopin score, description and detail rows for the logged-in user, and passes
 * taps on a row to an optional listener. onViewCreated sets up the adapter and row click handler,
 * then creates the presenter and asks it to load data for the clazzId argument and the current
 * user id. The presenter answers through setData, which stores the bean, fills the texts and hands
 * the details list to the adapter. Hosts must put a "clazzId" string in the fragment's arguments
 * and may call setKaoPinListener to receive check codes.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.KaoPinAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.KaoPinBiaoZhuanBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.KaoPinBiaoZhunContract;
import com.weltenor.xxapp.presenterImpl.KaoPinPresenterImpl;

public class KaopinyaoqiuFragment extends BaseFragment implements KaoPinBiaoZhunContract.KaoPinView {
    @BindView(R.id.text_1)
    TextView text1;
    @BindView(R.id.text_2)
    TextView text2;
    @BindView(R.id.kaopinglist)
    ListView kaopinglist;
    @BindView(R.id.text_3)
    TextView text3;
    private KaoPinAdapter kaoPinAdapter;
    private KaoPinBiaoZhunContract.KaoPinPresenter kaoPinPresenter;
    /**
     * Receives the check code of a tapped row; while it is null, taps are ignored.
     */
    private KaoPinListener kaoPinListener;
    /**
     * Bean from the last setData call; the click handler indexes its details list by row position,
     * so it must be the same list that was given to the adapter.
     */
    private KaoPinBiaoZhuanBean kaoPinBiaoZhuanBean;

    public KaoPinListener getKaoPinListener() {
        return kaoPinListener;
    }

    public void setKaoPinListener(KaoPinListener kaoPinListener) {
        this.kaoPinListener = kaoPinListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kaopin_yaoqiu_layout, container, false);
        ButterKnife.bind(this, view);
        // Fixed label; the score itself is written into text2 by setData.
        text1.setText("当前成绩:");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kaoPinAdapter = new KaoPinAdapter(getContext());
        kaopinglist.setAdapter(kaoPinAdapter);
        kaopinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same details list the adapter shows, so tapping the third
                // row sends details.get(2)'s check code.
                if (kaoPinListener!=null) {
                    kaoPinListener.onKaoPinCheck(kaoPinBiaoZhuanBean.getDetails().get(i).getCheckCode());
                }
            }
        });
        // The presenter gets this fragment as its view and reports back through setData;
        // setPresenter is empty, so this field holds the only reference kept here.
        kaoPinPresenter = new KaoPinPresenterImpl(this);
        RequestBean requestBean = new RequestBean();
        String clazzId = getArguments().getString("clazzId");
        requestBean.addParams("clazzId", clazzId);
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        kaoPinPresenter.loadKaoPin(requestBean);
    }

    @Override
    public void setPresenter(KaoPinBiaoZhunContract.KaoPinPresenter presenter) {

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
    public void setData(KaoPinBiaoZhuanBean kaopinBean) {
        this.kaoPinBiaoZhuanBean = kaopinBean;
        // The unit text is appended to the score, so a score of 85 shows as "85分".
        text2.setText(kaopinBean.getScore() + "分");

        // A null description falls back to a fixed placeholder text.
        if (kaopinBean.getKhDesc() != null) {
            text3.setText(kaopinBean.getKhDesc());
        } else {
            text3.setText("暂无考评要求");
        }

        // The list is replaced first and then the ListView is told to redraw from it.
        kaoPinAdapter.setBeanList(kaopinBean.getDetails());
        kaoPinAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {

    }


    /**
     * Hosts implement this to learn which row's check code was tapped.
     */
    public interface KaoPinListener {
        void onKaoPinCheck(String checkCode);
    }
}
