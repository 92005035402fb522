/*
 * Shows remote images from relative paths. Each constructor fixes one pixel size from the screen
 * width; getView applies it to every row's ImageView and has Glide load the base resource URL plus
 * the path, with no_picture as both placeholder and error image. setData and addData change the
 * list without redrawing.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class NetImageAdapter extends BaseAdapter {
    Activity activity;
    List<String> uriList;

    public NetImageAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        uriList = new ArrayList<>();

        int p_width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Keeps a 230:160 box sized against a 740-wide reference; a 1080 px screen gives
        // 1080*230/740 = 335 and 335*160/230 = 233 after integer division.
        img_width = p_width * 230 / 740;
        img_height = img_width * 160 / 230;
    }

    public NetImageAdapter(Activity activity, int num) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        uriList = new ArrayList<>();
        int p_width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Subtracts 10 dp on each side plus 5 dp between each pair of the num columns; num must be
        // at least 1, since img_width divides by it.
        p_width -= ViewUtil.dpToPx(2 * 10 + (num - 1) * 5);
        img_width = p_width / num;
        img_height = img_width;
    }

    /**
     * This initializer runs before every constructor body, so the four-argument constructor's
     * value replaces the default.
     */
    private int widthPercent = 100;

    public NetImageAdapter(Activity activity, int num, int widthPercent, int heightPercent) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.widthPercent = widthPercent;
        uriList = new ArrayList<>();
        int p_width = activity.getWindowManager().getDefaultDisplay().getWidth();
        p_width -= ViewUtil.dpToPx(2 * 10 + (num - 1) * 5);
        // Example: with 1000 px left, num 2, widthPercent 50 and heightPercent 75, img_width is
        // 1000*50/200 = 250 and img_height is 250*75/100 = 187.
        img_width = p_width * widthPercent / (num * 100);
        img_height = img_width * heightPercent / 100;
    }

    @Override
    public int getCount() {
        return uriList.size();
    }

    @Override
    public Object getItem(int position) {
        return uriList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private LayoutInflater inflater;
    private int img_width;
    private int img_height;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String imageUri = uriList.get(position);

        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_net_image_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // Resetting the params on each bind makes recycled rows take this adapter's size too.
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(img_width, img_height));

        Glide.with(activity).load(ApiManager.getBaseResUrl() + imageUri).placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(holder.image);
        return convertView;
    }

    public void setData(List<String> list) {
        if (list != null) {
            // Copies the list, so the caller's later edits do not reach the adapter; null empties
            // the current list instead.
            uriList = new ArrayList<>(list);
        } else {
            uriList.clear();
        }
    }

    public void addData(List<String> list) {
        uriList.addAll(list);
    }

    public List<String> getData() {
        return uriList;
    }

    public class ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
