/*
 * Declares the Retrofit endpoints for the group and friend features of the in-app messaging
 * backend. Every call posts one IMRequestBean as the JSON body and returns an RxJava Observable
 * wrapping IMResponseBean. The type parameter of IMResponseBean is the payload the caller gets:
 * lists for group, member, request and contact queries, a GroupSettingVo for settings reads and
 * card edits, and BaseBean when only success matters. Nothing is sent until the returned
 * Observable is subscribed.
 */
package com.weltenor.xxapp.api;

import com.weltenor.xxapp.activity.msg.ease.bean.ContactUser;
import com.weltenor.xxapp.activity.msg.ease.bean.FriendRequestVo;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupMemberVo;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupSettingVo;
import com.weltenor.xxapp.activity.msg.ease.bean.MyGroupVo;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.FriendBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative, so the base URL comes from whichever Retrofit instance creates this
 * interface.
 */
public interface IMApiService {
    /*我的企业组---出现所有有关联的组*/
    @POST("im/imGroup/queryList.do")
    Observable<IMResponseBean<List<MyGroupVo>>> queryList(@Body IMRequestBean bean);

    /*获取 我的企业组中 设置*/
    @POST("im/imGroup/settings.do")
    Observable<IMResponseBean<GroupSettingVo>> settings(@Body IMRequestBean bean);

    /*我的企业组中 各个组中群成员*/
    @POST("im/imGroup/members.do")
    Observable<IMResponseBean<List<GroupMemberVo>>> members(@Body IMRequestBean bean);

    /*删除组中  单个成员*/
    @POST("im/imGroup/deleteMember.do")
    Observable<IMResponseBean<BaseBean>> deleteMember(@Body IMRequestBean bean);

    /*修改自己的名片，在我的企业组中*/
    @POST("im/imGroup/editCard.do")
    Observable<IMResponseBean<GroupSettingVo>> editCard(@Body IMRequestBean bean);

    /*查询  我的申请列表*/
    @POST("im/imFriends/newFriends.do")
    Observable<IMResponseBean<List<FriendRequestVo>>> newFriends(@Body IMRequestBean bean);


    /*加好友 申请*/
    @POST("im/imFriends/applyFriend.do")
    Observable<IMResponseBean<BaseBean>> applyFriend(@Body IMRequestBean bean);

    /*是否为好友*/
    @POST("im/imFriends/whetherShielding.do")
    Observable<IMResponseBean<FriendBean>> isFriend(@Body IMRequestBean bean);

    /*同意好友申请*/
    @POST("im/imFriends/disposeFriend.do")
    Observable<IMResponseBean<BaseBean>> disposeFriend(@Body IMRequestBean bean);

    /*我的好友*/
    @POST("im/imFriends/queryList.do")
    Observable<IMResponseBean<List<ContactUser>>> contactQueryList(@Body IMRequestBean bean);

}
