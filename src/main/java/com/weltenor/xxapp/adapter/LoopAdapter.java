/*
 * Feeds a ViewPager with banner pages. Each page is inflated from a layout, and its image is
 * loaded with Glide from the base resource URL joined with the banner's image path. Tapping a page
 * opens a topic or an article, depending on which id the banner carries. The page view itself is
 * returned as the page key, which lets isViewFromObject compare by identity and destroyItem remove
 * the view from the container.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.activity.find.FindTitleDetailActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.IndexBannerBean;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import java.util.ArrayList;
import java.util.List;

//用于控制轮播图片，头条等
public class LoopAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<IndexBannerBean> loopBeanList = new ArrayList<>();

    public LoopAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<IndexBannerBean> getLoopBeanList() {
        return loopBeanList;
    }

    public void setLoopBeanList(List<IndexBannerBean> loopBeanList) {
        // Replaces the list without calling notifyDataSetChanged; the pager picks up the new count
        // only when the caller notifies it.
        this.loopBeanList = loopBeanList;
    }

    @Override
    public int getCount() {
        return loopBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // With an empty list no view is added, and the returned bean matches no page in
        // isViewFromObject.
        if (loopBeanList.size() == 0) return new IndexBannerBean();
        final IndexBannerBean loopBean = loopBeanList.get(position);
        final View itemView = layoutInflater.inflate(R.layout.loop_item_layout, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);

        // A failed load shows no_picture, and dontAnimate puts the image in place without Glide's
        // fade.
        Glide.with(context).load(ApiManager.getBaseResUrl() + loopBean.getImageUrl())
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(imageView);
        //itemView 添加到了 container
        container.addView(itemView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A programId takes precedence over articleId, and a banner with neither does
                // nothing on tap. Joined topics open their detail screen directly; others open the
                // introduction page with the id passed as the id extra.
                if (loopBean.getProgramId() != null) {
                    //如果加入专题了，进入专题详情
                    if (loopBean.isJoined()) {
                        ZhuantiDetailActivity.gotoZhuamtiDetailActivity(loopBean.getProgramId());
                    } else {//没有加入专题就跳转到介绍详情页
                        Intent intent = new Intent(context, FindTitleDetailActivity.class);
                        intent.putExtra("id", loopBean.getProgramId());
                        context.startActivity(intent);
                    }
                } else if (loopBean.getArticleId() != null) {
                    //资讯详情
                    Intent intent = new Intent(context, FindNewsDetailActivity.class);
                    intent.putExtra("id", loopBean.getArticleId());
                    context.startActivity(intent);
                }
            }
        });
        return itemView;
    }

}
