/*
 * Supplies chapter rows to a ListView. Each row shows the chapter name, the learned time in whole
 * minutes and a status image chosen from the coverage rate, and the highlighted row gets a gray
 * background and the playing image. The highlighted row is decided by priority: first the
 * selectPosition set by the caller, otherwise any row whose chapterId matches the break-point
 * chapter, otherwise the first row. Rows are recycled through a ViewHolder stored as the view tag,
 * so every call sets background and image again rather than relying on the recycled view's state.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.BreakPointLearnCharpterVO;
import com.weltenor.xxapp.bean.StudentChaptersVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表 adapter
 */
public class KechengItemAdpater extends BaseAdapter {
    //封装了从xml转化过来的view
    private LayoutInflater mInflater = null;
    /**
     * Chapter saved as last learned; it picks the highlighted row only while selectPosition is -1.
     */
    private BreakPointLearnCharpterVO breakPointLearnCharpterVO;
    private Context context;

    public KechengItemAdpater(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Does not redraw; the caller must call notifyDataSetChanged for the new highlight to appear.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /*
     *adapter绑定的数据对象
     */
    private List<StudentChaptersVO> studentChaptersVOs = new ArrayList<>();
    /**
     * -1 means no chapter is selected as playing, which hands the highlight choice to the
     * break-point chapter or to the first row.
     */
    private int selectPosition = -1;

    public BreakPointLearnCharpterVO getBreakPointLearnCharpterVO() {
        return breakPointLearnCharpterVO;
    }

    public void setBreakPointLearnCharpterVO(BreakPointLearnCharpterVO breakPointLearnCharpterVO) {
        this.breakPointLearnCharpterVO = breakPointLearnCharpterVO;
    }

    public List<StudentChaptersVO> getStudentChaptersVOs() {
        return studentChaptersVOs;
    }

    /**
     * Replaces the list without notifying the ListView, so callers refresh it themselves; getCount
     * and getView read this list directly.
     */
    public void setStudentChaptersVOs(List<StudentChaptersVO> studentChaptersVOs) {
        this.studentChaptersVOs = studentChaptersVOs;
    }

    @Override
    public int getCount() {
        return studentChaptersVOs.size();
    }

    @Override
    public Object getItem(int position) {
        return studentChaptersVOs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order, not chapter identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final StudentChaptersVO studentChaptersVO = studentChaptersVOs.get(position);
        //convertView 预先设定好的 item view
        ViewHolder mHolder;
        // 没有可复用的 item view
        if (convertView == null) {
            //初始化 view 对象
            convertView = mInflater.inflate(R.layout.kecheng_list_item, parent, false);
            //布局的控件 包装 去 view对象
            mHolder = new ViewHolder(convertView);
            //绑定 view 对象 到 convertView（item view）
            convertView.setTag(mHolder);
        } else {
            //从 convertView 获取 view 对象
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.tvItemTitle.setText(studentChaptersVO.getChapterName());
        // Integer division truncates to whole minutes: a learnTime of 150000 gives 150000 / 60000
        // = 2, shown as 2min, and anything under 60000 shows 0min.
        mHolder.myProgress.setText(String.valueOf(studentChaptersVO.getLearnTime() / 60000) + "min");
        Log.e("adapter", "kechengItemAdpater");
        // Coverage 0 and any value other than 100 map to the start image; 100 maps to the review
        // image.
        if (studentChaptersVO.getLearnCoverRate() == 0) {
            //未学习，显示开始的图片
            mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
        } else if (studentChaptersVO.getLearnCoverRate() == 100) {
            //已学习完，显示复习的图片
            mHolder.tvItemType.setImageResource(R.mipmap.fuxi);
        } else {
            //未学习完，显示开始的图片
            mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
        }
        // Highlight priority: an explicit selectPosition wins, and the break-point chapter is
        // consulted only when selectPosition is -1.
        if (selectPosition != -1) {
            //正在播放的课程
            if (position == selectPosition) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.gray5));
                mHolder.tvItemType.setImageResource(R.mipmap.zhengzai);
            } else {
                // Non-selected rows are reset to white because a recycled view may still carry
                // another position's gray highlight.
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
                if (studentChaptersVO.getLearnCoverRate() == 0) {
                    mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
                } else if (studentChaptersVO.getLearnCoverRate() == 100) {
                    mHolder.tvItemType.setImageResource(R.mipmap.fuxi);
                } else {
                    mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
                }
            }
        } else {
            // With no selection, rows are matched to the break-point chapter by chapterId, so the
            // highlight follows the chapter, not its index.
            if (breakPointLearnCharpterVO != null) {
                //上次记录的课程
                if (breakPointLearnCharpterVO.getChapterId().equals(studentChaptersVO.getChapterId())) {
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.gray5));
                    mHolder.tvItemType.setImageResource(R.mipmap.zhengzai);
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#ffffff"));
                    if (studentChaptersVO.getLearnCoverRate() == 0) {
                        mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
                    } else if (studentChaptersVO.getLearnCoverRate() == 100) {
                        mHolder.tvItemType.setImageResource(R.mipmap.fuxi);
                    } else {
                        mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
                    }
                }
            } else {
                //既没有记录，也没有正在播放的课程，默认第一个
                if (position == 0) {
                    // Fallback when there is neither a selection nor a break-point chapter:
                    // position 0 gets the highlight.
                    convertView.setBackgroundColor(context.getResources().getColor(R.color.gray5));
                    mHolder.tvItemType.setImageResource(R.mipmap.zhengzai);
                } else {
                    convertView.setBackgroundColor(Color.parseColor("#ffffff"));
                    if (studentChaptersVO.getLearnCoverRate() == 0) {
                        mHolder.tvItemType.setImageResource(R.mipmap.kaishi);
                    } else if (studentChaptersVO.getLearnCoverRate() == 100) {
                        mHolder.tvItemType.setImageResource(R.mipmap.fuxi);
                    } else {
                        // Only in this fallback do partly covered chapters get the continue image;
                        // the two branches above show the start image for them.
                        mHolder.tvItemType.setImageResource(R.mipmap.jixu);//非第一个item专用的图片
                    }
                }
            }
        }
        return convertView;
    }


    /**
     * Holds the four row views so getView avoids repeated lookups; the public fields are filled by
     * ButterKnife binding.
     */
    public static class ViewHolder {
        @BindView(R.id.tv_item_title)//课程名称
        public TextView tvItemTitle;

        @BindView(R.id.my_progress)//单门课程时间
        public TextView myProgress;

        @BindView(R.id.progress_bar)//时间图标
        public RelativeLayout progressBar;

        @BindView(R.id.tv_item_type)//课程达成情况
        public ImageView tvItemType;

        ViewHolder(View view) {
            // Binding happens once per inflated row; reused rows get their holder back through the
            // view tag.
            ButterKnife.bind(this, view);
        }
    }
}
