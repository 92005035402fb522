/*
 * Shows a mixed list of comments and replies, choosing a row layout per item from its flag.
 * Comment rows show avatar, name, time and content with a divider above all but the first row;
 * reply rows collapse into one colored line of the form replier 回复 user: content. setData, addData
 * and clearData change the list without refreshing, so callers follow them with
 * notifyDataSetChanged.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.StringUtils;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    Activity activity ;
    List<CommentBean> list;
    private LayoutInflater inflater;
    private static final int COMMENT_TYPE = 0;
    private static final int REPLY_TYPE = 1;
    private OnReplayListener onReplayListener;

    public void setOnReplayListener(OnReplayListener onReplayListener) {
        this.onReplayListener = onReplayListener;
    }

    /**
     * 评论回调
     */
    public interface OnReplayListener{
        void replayCallBack(String parentId, String userId,String text,PopupWindow popupWindow);
        void showDeleteAction(String commentId, int position);
    }

    public CommentListAdapter(Activity activity){
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // list is set in the constructor and setData skips null, so the check only guards against
        // outside assignment of the field.
        return list == null ? 0 : list.size();
    }

    @Override
    public CommentBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns only 0 or 1, both inside the 0 to count-1 range BaseAdapter
        // requires, so recycled views are pooled per type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // A flag of 0 marks a top-level comment; any other flag, e.g. 1 or 2, is drawn as a reply.
        return getItem(position).getFlag() == 0 ? COMMENT_TYPE : REPLY_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        // Recycled views come only from rows of the same type, so the tag cast below matches the
        // inflated layout.
        if (convertView == null) {
            switch (type) {
                case COMMENT_TYPE:
                    convertView = inflater.inflate(R.layout.module_common_comment_list_item, null);
                    ViewHolder holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case REPLY_TYPE:
                    convertView = inflater.inflate(R.layout.module_common_comment_reply_list_item, null);
                    ReplyHolder replyHolder = new ReplyHolder(convertView);
                    convertView.setTag(replyHolder);
                    break;
            }
        }else{
            switch (type) {
                case COMMENT_TYPE:
                    ViewHolder holder = (ViewHolder) convertView.getTag();
                    break;
                case REPLY_TYPE:
                    ReplyHolder replyHolder = (ReplyHolder) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case COMMENT_TYPE:
                ViewHolder holder = (ViewHolder) convertView.getTag();
                final CommentBean vo = getItem(position);
                // Visibility is set both ways because the view may be a recycled first row or a
                // recycled later row.
                if (position == 0) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
                // Concatenating with an empty string turns a null name into the text null instead
                // of throwing.
                holder.name_tv.setText(""+vo.getUserName());
                holder.name_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("userId",""+vo.getUserId());
                        ActivityUtils.startActivity(activity,PersonalMainActivity.class,bundle);
                    }
                });
                // Comment content goes through StringUtils.getFromBASE64 before display, while
                // reply content below is shown as stored.
                holder.content_tv.setText("" + StringUtils.getFromBASE64(vo.getContent()));
                holder.content_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a match between the logged-in user's id and the author's produces
                        // the toast; other taps do nothing here.
                        if(MainApplication.getInstance().getUserInfo().getUserId().equals(vo.getUserId())){
                            //自己不能评论自己
                            ToastUtil.showToast(activity,"自己不能评论自己");
                        }
                    }
                });
                holder.tiem_tv.setText(""+vo.getCreateTime());
                holder.user_head_iv.setCornerRadius(100);
                // The avatar URL is the resource base URL followed by the user's icon path; the
                // photo image shows while loading and on failure, and dontAnimate skips the
                // transition on rebind.
                Glide.with(activity).load(ApiManager.getBaseResUrl()+vo.getUserIcon()).placeholder(R.mipmap.photo).error(R.mipmap.photo).dontAnimate().into(holder.user_head_iv);
                break;
            case REPLY_TYPE:
                ReplyHolder replyHolder = (ReplyHolder) convertView.getTag();
                final CommentBean replyVo = getItem(position);
                String commentText = "" + replyVo.getReplyerName();

                // Span bounds are measured while the text is built: with replier Ann, user Bob and
                // content hi the text is Ann回复Bob:hi, the first span covers 0 to 3 and the second
                // 5 to 8, so both names are colored.
                int bstart = 0;
                int bend = replyVo.getReplyerName().length();
                commentText += "回复";

                int nstart = commentText.length();
                commentText += replyVo.getUserName();
                int nent = commentText.length();
                commentText += ":" +replyVo.getContent();
                SpannableStringBuilder style = new SpannableStringBuilder(commentText);
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.topBarBg)),bstart,bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.topBarBg)),nstart,nent, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The separate name and reply views are cleared and hidden because the whole line
                // is shown in tv_comment_content.
                replyHolder.tv_comment_name.setText("");
                replyHolder.tv_comment_name.setVisibility(View.GONE);
                replyHolder.tv_replay.setVisibility(View.GONE);
                replyHolder.tv_replay_name.setVisibility(View.GONE);
                replyHolder.tv_comment_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(MainApplication.getInstance().getUserInfo().getUserId().equals(replyVo.getUserId())){
                            //自己不能回复自己
                            ToastUtil.showToast(activity,"自己不能回复自己");
                        }
                    }
                });
                replyHolder.tv_comment_content.setText(style);
                break;
        }
        return convertView;
    }

    static class ReplyHolder{
        @BindView(R.id.tv_comment_name)
        TextView tv_comment_name;

        @BindView(R.id.tv_replay)
        TextView tv_replay;
        @BindView(R.id.tv_replay_name)
        TextView tv_replay_name;
        @BindView(R.id.tv_comment_content)
        TextView tv_comment_content;

        public ReplyHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    class ViewHolder {
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.user_head_iv)
        RoundedImageView user_head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.create_time_tv)
        TextView tiem_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 填充全部数据源
     */
    public void setData(List<CommentBean> list) {
        if (list != null) {
            // Copies the given list so later changes by the caller do not reach the adapter; a
            // null argument leaves the current data in place.
            this.list = new ArrayList<>(list);
        }
    }

    /**
     * 添加数据
     */
    public void addData(List<CommentBean> list) {
        // Appends to the current list; a null argument makes addAll throw NullPointerException.
        this.list.addAll(list);
    }

    /**
     * 移除一条评论
     */
    public void clearData(int position){
        // Removes only when the position is below the count, e.g. with three items position 3 is
        // ignored.
        if(list != null && getCount() > position)
        this.list.remove(position);
    }
}
