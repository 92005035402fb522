/*
 * Groups the messaging-screen contracts: seven presenter/view pairs and one presenter with no
 * view. Each presenter extends BasePresenter, and each view extends BaseView typed on its own
 * presenter. Every presenter method in the seven pairs takes an IMRequestBean, and all but
 * isFriend also take a hasProgressBar flag. On the view side, setters accept lists or value
 * objects such as GroupMemberVo, ContactUser, FriendRequestVo and MyGroupVo, each with an
 * isRefresh flag. UploadLocationPresenter takes a plain RequestBean instead.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.activity.msg.ease.bean.ContactUser;
import com.weltenor.xxapp.activity.msg.ease.bean.FriendRequestVo;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupMemberVo;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupSettingVo;
import com.weltenor.xxapp.activity.msg.ease.bean.MyGroupVo;
import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.FriendBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface IMContract {
    interface  MemPresenter extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
    }
    interface  MemView extends BaseView<MemPresenter> {
        void setData(List<GroupMemberVo> list, boolean isRefresh);
    }

    interface  GSettingPresenter extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
        /**
         * Its view counterpart settingMemberNum takes only an int size, not the member list.
         */
        void getMemberNum(IMRequestBean tenant, boolean hasProgressBar);
        void delete(IMRequestBean tenant, boolean hasProgressBar);
    }
    interface  GSettingView extends BaseView<GSettingPresenter> {
        void setData(GroupSettingVo list, boolean isRefresh);
        void settingMemberNum(int size);
        /**
         * Takes the whole IMResponseBean wrapper rather than an unwrapped value. DeleteMGView
         * declares this same signature.
         */
        void handleDelete(IMResponseBean<BaseBean> data, boolean isRefresh);
    }

    interface  DeleteMGPresenter extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
    }
    interface  DeleteMGView extends BaseView<DeleteMGPresenter> {
        void handleDelete(IMResponseBean<BaseBean> data, boolean isRefresh);
    }

    interface   ContactManPresenter  extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
    }
    interface  ContactManView extends BaseView<ContactManPresenter> {
        void setData(List<ContactUser> list, boolean isRefresh);
    }

    interface  ApplyFriendPresenter  extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
        /**
         * Unlike getData, isFriend has no progress-bar flag. ApplyFriendView's setFriendData takes
         * an IMResponseBean of FriendBean.
         */
        void isFriend(IMRequestBean tenant);
    }
    interface  ApplyFriendView extends BaseView<ApplyFriendPresenter> {
        void setFriendData(IMResponseBean<FriendBean> data);
        void setData(IMResponseBean<BaseBean> data, boolean isRefresh);
    }

    interface  FriendPresenter extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
        void disposeFriend(IMRequestBean tenant, boolean hasProgressBar);
    }
    interface  FriendView extends BaseView<FriendPresenter> {
        void setData(List<FriendRequestVo> list, boolean isRefresh);
        /**
         * setDisposeFriSucc is handed an IMRequestBean, the request type, not a response bean.
         */
        void setDisposeFriSucc(IMRequestBean data);
    }

    interface  GroupPresenter extends BasePresenter {
        void getData(IMRequestBean tenant, boolean hasProgressBar);
    }
    interface  GroupView extends BaseView<GroupPresenter> {
        void setData(List<MyGroupVo> list, boolean isRefresh);
    }

    interface UploadLocationPresenter extends BasePresenter {
        /**
         * This presenter takes a RequestBean rather than an IMRequestBean, and no view interface
         * in this contract is typed on it.
         */
        void uploadLoacationData(RequestBean requestBean);
    }
}
