/*
 * Shows one study certificate. A fragment built with a Bundle that holds a serialized
 * StudyCertBean under "obj" fills its text views and loads the avatar with Glide. Views are bound
 * in onCreateView, and the bean is read and shown in onActivityCreated, which runs after the views
 * exist.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.StudyCertBean;
import com.weltenor.xxapp.widget.CircleImageView;

public class CerFragment extends BaseFragment {


    @BindView(R.id.tv_item_cername)
    TextView tv_item_cername; //证书名称
    @BindView(R.id.iv_item_head)
    CircleImageView iv_item_head; //头像
    @BindView(R.id.tv_item_name)
    TextView tv_item_name;  //姓名
    @BindView(R.id.tv_item_time)
    TextView tv_item_time;  //获证时间
    @BindView(R.id.tv_item_cerno)
    TextView tv_item_cerno;  //证书编号
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.layout)
    LinearLayout layout;

    private StudyCertBean certBean;

    /**
     * Factory that attaches the bundle as arguments; the bundle is expected to carry the bean
     * under the key "obj".
     */
    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new CerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.study_certificate_item, null, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the views keep their layout defaults. With arguments, the bean and its
        // avatar value must be non-null, since both are dereferenced.
        if (getArguments() != null) {
            certBean = (StudyCertBean) getArguments().getSerializable("obj");
            tv_item_cername.setText(certBean.getCertificateName());
            // An avatar that is already an absolute http or https URL is loaded as it is. Anything
            // else is treated as a path and prefixed with the resource base URL, so "a/b.png"
            // becomes base + "a/b.png". The certificate picture shows while loading and on error.
            if (certBean.getMyAvater().startsWith("http://") || certBean.getMyAvater().startsWith("https://")) {
                Glide.with(activity).load(certBean.getMyAvater()).placeholder(R.mipmap.study_certificate_pic).error(R.mipmap.study_certificate_pic).dontAnimate().into(iv_item_head);
            } else {
                Glide.with(activity).load(ApiManager.getBaseResUrl() + certBean.getMyAvater()).placeholder(R.mipmap.study_certificate_pic).error(R.mipmap.study_certificate_pic).dontAnimate().into(iv_item_head);
            }
            tv_item_name.setText(certBean.getMyName());
            tv_item_time.setText(certBean.getGetCertDesc());
            tv_item_cerno.setText(certBean.getCertNo());
        }

    }
}
