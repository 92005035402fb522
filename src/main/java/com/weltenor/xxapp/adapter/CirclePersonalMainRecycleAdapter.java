/*
 * Shows one round avatar per PersonHomeUserBean in a RecyclerView and opens that user's
 * PersonalMainActivity when an avatar is tapped. setData supplies the list, onCreateViewHolder
 * builds a Holder for each item view, and onBindViewHolder loads the avatar with Glide and sets
 * the click listener. setData itself calls no notify method.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.PersonHomeUserBean;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CirclePersonalMainRecycleAdapter extends RecyclerView.Adapter<CirclePersonalMainRecycleAdapter.Holder> {

    private Activity activity;
    /**
     * Replaced by reference in setData, so later changes to the caller's list show up here.
     */
    List<PersonHomeUserBean> list = new ArrayList<>();
    private LayoutInflater minflater;

    public CirclePersonalMainRecycleAdapter(Activity activity) {
        this.minflater = LayoutInflater.from(activity);
        this.activity = activity;
    }



    @Override
    public CirclePersonalMainRecycleAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = minflater.inflate(R.layout.module_circle_personal_main_recycle_adapter, null, false);
        Holder holderView = new Holder(view);
        view.setTag(holderView);
        return holderView;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final PersonHomeUserBean bean = list.get(position);
        // The avatar path is appended to the base resource URL. The same placeholder image is
        // shown while loading and on error, and dontAnimate turns off Glide's load animation.
        Glide.with(activity).load(ApiManager.getBaseResUrl() + list.get(position).getAvater()).placeholder(R.mipmap.main_left_pic).error(R.mipmap.main_left_pic).dontAnimate().into(holder.circleImageView);
        // The listener is replaced on each bind. Because it captures this bind's final bean, a
        // recycled holder opens the user for its current position.
        holder.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getId());
                ActivityUtils.startActivity(activity, PersonalMainActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<PersonHomeUserBean> list) {
        // A non-null list is kept by reference. Null clears the current list instead, which also
        // empties any list that was passed in earlier.
        if (list != null) {
            this.list = list;
        } else {
            this.list.clear();
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView circleImageView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
