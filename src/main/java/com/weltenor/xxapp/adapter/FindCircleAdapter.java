/*
 * Shows circles as ListView rows from a private list of CircleBean, which callers replace with
 * setData or extend with addData. getView inflates module_circle_list_item only when no recycled
 * view is given and keeps a Holder in the view's tag. On every call it rewrites the image size,
 * the Glide image, title, area, up to three tags, match rate and rank. Tags arrive as one
 * space-separated string, which getTags splits.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindCircleAdapter extends BaseAdapter {

  private Context context;
  /**
   * Starts as an empty ArrayList so addData can append before any setData call.
   */
  private List<CircleBean> data = new ArrayList<>();
  private LayoutInflater minflater;
  int img_width,img_height;

  public FindCircleAdapter(Context context){
    minflater = LayoutInflater.from(context);
    this.context = context;
    // The image width is 410/1080 of the screen width minus 17 dp, rounded, and the height is 9/13
    // of that in integer pixels. For example, if ViewUtil gave 1080 pixels and 17 dp were 51
    // pixels, the width is round(1029 × 410 / 1080) = 391 and the height is 391 × 9 / 13 = 270.
    img_width = Math.round((ViewUtil.getWidth(context)-ViewUtil.dpToPx(17))*410.0F/1080.0F);
    img_height = img_width*9/13;
  }
  @Override public int getCount() {
    return data==null?0:data.size();
  }

  @Override public CircleBean getItem(int position) {
    return data.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    Holder holder;
    if(convertView ==null){
      // A null parent with attachToRoot false returns the inflated row itself, which the ListView
      // then attaches.
      convertView = minflater.inflate(R.layout.module_circle_list_item,null,false);
      holder = new Holder(convertView);
      convertView.setTag(holder);
    }else{
      holder = (Holder) convertView.getTag();
    }
    CircleBean circleBean = data.get(position);
    holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(img_width,img_height));

    Glide.with(context).load(ApiManager.getBaseResUrl()+circleBean.getImg())
            .placeholder(R.mipmap.find_menu)
            .error(R.mipmap.no_picture)
            .dontAnimate()
            .into(holder.imageView);
    holder.tv_circle_title.setText(circleBean.getName()+"");
    holder.tv_circle_loaction.setText(circleBean.getArea()+"");
    // All three tag views are hidden first, so null tags leave them hidden.
    holder.tv_circle_tag1.setVisibility(View.GONE);
    holder.tv_circle_tag2.setVisibility(View.GONE);
    holder.tv_circle_tag3.setVisibility(View.GONE);
    // Tags are parsed on each call; a null result from getTags leaves all three slots hidden.
    List<String> tags = getTags(circleBean.getTags());
    if(tags != null){
      // There are only three slots, so at most the first three tags show. "a b c d" fills tag1 to
      // tag3 and drops d, while "a" fills only tag1 and the other two stay hidden from the reset
      // above.
      for (int j=0;j<=2;j++){
        if(j < tags.size()){
          if(j==0){
            holder.tv_circle_tag1.setVisibility(View.VISIBLE);
            holder.tv_circle_tag1.setText(tags.get(j)+"");
          }else if(j==1){
            holder.tv_circle_tag2.setVisibility(View.VISIBLE);
            holder.tv_circle_tag2.setText(tags.get(j)+"");
          }else{
            holder.tv_circle_tag3.setVisibility(View.VISIBLE);
            holder.tv_circle_tag3.setText(tags.get(j)+"");
          }
        }
      }
    }
    // The match rate gets a percent sign and the rank gets the prefix NO.; for example, 87 becomes
    // 87% and 3 becomes NO.3.
    holder.tv_circle_match.setText(circleBean.getMatchRate()+"%");
    holder.tv_circle_hot.setText("NO."+circleBean.getOrderNum());
    return convertView;
  }

  /**
   * Copies the given list, so later changes to the caller's list do not reach the adapter, and
   * addData can grow the copy. A null argument leaves the current data unchanged.
   */
  public void setData(List<CircleBean> data){
    if(data != null){
      this.data = new ArrayList<>(data);
    }
  }

  /**
   * Appends to the current list; a null argument is ignored.
   */
  public void addData(List<CircleBean> data){
    if(data != null){
      this.data.addAll(data);
    }
  }

  static class Holder {
    @BindView(R.id.iv_circle)
    ImageView imageView;
    @BindView(R.id.tv_circle_title)
    TextView tv_circle_title;
    @BindView(R.id.tv_circle_loaction)
    TextView tv_circle_loaction;
    @BindView(R.id.tv_circle_tag1)
    TextView tv_circle_tag1;
    @BindView(R.id.tv_circle_tag2)
    TextView tv_circle_tag2;
    @BindView(R.id.tv_circle_tag3)
    TextView tv_circle_tag3;
    @BindView(R.id.tv_circle_match)
    TextView tv_circle_match;
    @BindView(R.id.tv_circle_hot)
    TextView tv_circle_hot;

    public Holder(View view) {
      ButterKnife.bind(this,view);
    }
  }

  /**
   * String.split on a single space drops trailing empty strings but keeps the ones produced by
   * doubled or leading spaces, so "x  y" gives x, an empty string and y. Arrays.asList returns a
   * fixed-size list backed by the array, which getView only reads.
   */
  private List<String> getTags(String tags){
      List<String> list = null;
      if(tags!=null){
        String[] tags_arr = tags.split(" ");
        list = Arrays.asList(tags_arr);
      }

      return list;
    }
}
