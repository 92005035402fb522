/*
 * Wraps the friend-request and friendship-check calls for any BaseActivity, acting as the
 * presenter's view. Callers subclass it, call applyFriend or checkFriend with a user id, and
 * receive the results through the two abstract hooks. Both calls first require a logged-in user.
 * The presenter drives the activity's progress dialog through showProgress and hideProgress.
 */
package com.weltenor.xxapp.activity.msg;

import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.FriendBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMApplyFriendPresenterImpl;
import com.weltenor.xxapp.utils.ToastUtil;

public abstract class ApplyFriend implements IMContract.ApplyFriendView {

    private BaseActivity                        activity;
    private IMContract.ApplyFriendPresenter applyFriendPresenter;

    public ApplyFriend(BaseActivity activity) {
        this.activity = activity;
        // The presenter is given this object as its view, so its results and progress callbacks
        // arrive in the methods below.
        applyFriendPresenter = new IMApplyFriendPresenterImpl(this);
    }

    /**
     * 申请加好友
     *  @param UID
     */
    public void applyFriend(String UID){
        // Without a user id the request is not sent; only a toast is shown.
        if (activity.getUserid() == null){
            ToastUtil.showToast(activity,"没有登录");
            return;
        }
        IMRequestBean imRequestBean = new IMRequestBean();
        // The session token parameter carries the current user's id.
        imRequestBean.addParams("SESSION_TOKEN",activity.getUserid());
        imRequestBean.addParams("USER_ID",UID);
        imRequestBean.addParams("STATUS","0");
        // The true flag is passed on to setData as isShowLoadingUi.
        applyFriendPresenter.getData(imRequestBean,true);
    }

    /**
     * 验证是否是好友
     *  @param UID
     */
    public void checkFriend(String UID){
        if (activity.getUserid() == null){
            ToastUtil.showToast(activity,"没有登录");
            return;
        }
        IMRequestBean imRequestBean = new IMRequestBean();
        imRequestBean.addParams("SESSION_TOKEN",activity.getUserid());
        imRequestBean.addParams("USER_ID",UID);
        imRequestBean.addParams("GP_ID","");
        applyFriendPresenter.isFriend(imRequestBean);
    }

    @Override
    public void setData(IMResponseBean<BaseBean> data, boolean isShowLoadingUi) {
        // Friend-request results are forwarded unchanged to the subclass hook.
        onSuccApplyFriend(data);
    }

    @Override
    public void setPresenter(IMContract.ApplyFriendPresenter presenter) {
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void setFriendData(IMResponseBean<FriendBean> data) {
        // Friendship-check results are forwarded unchanged to the subclass hook.
        isFriend(data);
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        activity.closeProgressDialog();
    }

    /**
     * Called with the presenter's response after a friend request succeeds.
     */
    public abstract void onSuccApplyFriend(IMResponseBean<BaseBean> data);

    /**
     * Called with the presenter's response to checkFriend.
     */
    public abstract void isFriend(IMResponseBean<FriendBean> data);
}
