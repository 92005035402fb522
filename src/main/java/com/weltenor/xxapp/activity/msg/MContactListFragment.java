/*
 * The contact list shown by ContactListActivity. The host hands it the contacts with setEaseUsers
 * and then calls refresh; a tap on a contact is reported to the EaseContactListItemClickListener.
 * Two fixed rows above the contacts open NewFriendsActivity (新朋友) and GroupsActivity (群组).
 * The list sits in a SwipeToLoadLayout: pulling it down sends the ContactListActivity refresh
 * broadcast, and the host stops the indicator through contactListLayout.swipeRefreshLayout once the
 * reload is done. Load-more is off, the contact list has no pages.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 联系人列表
 */
public class MContactListFragment extends Fragment {

    /**
     * 联系人点击监听
     */
    public interface EaseContactListItemClickListener {
        void onListItemClicked(EaseUser user);
    }

    /**
     * Views of the list. Public so the host can stop the refresh indicator; null until the
     * fragment's view has been created.
     */
    public static class ContactListLayout {
        public SwipeToLoadLayout swipeRefreshLayout;
        public ListView listView;
    }

    public ContactListLayout contactListLayout;

    private EaseContactListItemClickListener listItemClickListener;
    private final List<EaseUser> easeUsers = new ArrayList<>();
    private ContactAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_msg_contact_list, container, false);
        contactListLayout = new ContactListLayout();
        contactListLayout.swipeRefreshLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        contactListLayout.listView = (ListView) view.findViewById(R.id.swipe_target);

        // The header rows carry the screen they open as their list data.
        addHeader(inflater, R.mipmap.newthing, "新朋友", NewFriendsActivity.class);
        addHeader(inflater, R.mipmap.mod_chat_groupsetting, "群组", GroupsActivity.class);

        adapter = new ContactAdapter();
        contactListLayout.listView.setAdapter(adapter);
        contactListLayout.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof EaseUser) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onListItemClicked((EaseUser) item);
                    }
                } else if (item instanceof Class) {
                    ActivityUtils.startActivity(getActivity(), (Class<?>) item);
                }
            }
        });

        contactListLayout.swipeRefreshLayout.setLoadMoreEnabled(false);
        contactListLayout.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getActivity() == null) {
                    return;
                }
                // ContactListActivity reloads the contacts on this broadcast.
                Intent intent = new Intent(ContactListActivity.MYREFRESHRECEIVER_ACTION);
                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);
            }
        });
        return view;
    }

    private void addHeader(LayoutInflater inflater, int iconRes, String title, Class<?> target) {
        View header = inflater.inflate(R.layout.module_msg_contact_item, contactListLayout.listView, false);
        ((ImageView) header.findViewById(R.id.contact_avatar)).setImageResource(iconRes);
        ((TextView) header.findViewById(R.id.contact_name)).setText(title);
        contactListLayout.listView.addHeaderView(header, target, true);
    }

    public void setContactListItemClickListener(EaseContactListItemClickListener listener) {
        this.listItemClickListener = listener;
    }

    /**
     * 设置要显示的联系人，调用refresh后显示
     */
    public void setEaseUsers(List<EaseUser> users) {
        easeUsers.clear();
        if (users != null) {
            easeUsers.addAll(users);
        }
    }

    /**
     * 刷新列表
     */
    public void refresh() {
        // Before the view exists there is nothing to redraw; the adapter reads easeUsers when it is
        // created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return easeUsers.size();
        }

        @Override
        public EaseUser getItem(int position) {
            return easeUsers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.module_msg_contact_item, parent, false);
                holder = new ViewHolder();
                holder.avatar = (ImageView) convertView.findViewById(R.id.contact_avatar);
                holder.name = (TextView) convertView.findViewById(R.id.contact_name);
                holder.intro = (TextView) convertView.findViewById(R.id.contact_intro);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            EaseUser user = getItem(position);
            holder.name.setText(TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick());
            // ContactListActivity turns a missing signature or picture into the text "null".
            String intro = user.getIntro();
            if (TextUtils.isEmpty(intro) || "null".equals(intro)) {
                holder.intro.setVisibility(View.GONE);
            } else {
                holder.intro.setVisibility(View.VISIBLE);
                holder.intro.setText(intro);
            }
            String avatar = user.getAvatar();
            if (TextUtils.isEmpty(avatar) || "null".equals(avatar)) {
                Glide.clear(holder.avatar);
                holder.avatar.setImageResource(R.mipmap.contact);
            } else {
                // A relative picture path is resolved against the resource host, as for chat avatars.
                Glide.with(parent.getContext())
                        .load(avatar.startsWith("http") ? avatar : ApiManager.getBaseResUrl() + avatar)
                        .placeholder(R.mipmap.contact).error(R.mipmap.contact)
                        .dontAnimate().into(holder.avatar);
            }
            return convertView;
        }
    }

    private static class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView intro;
    }
}
