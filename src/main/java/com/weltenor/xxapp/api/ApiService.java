/*
 * Declares the app's server endpoints as Retrofit methods, each resolved against the base URL of
 * the instance that creates it. ApiManager builds that instance from the stored bus_host, or from
 * the fixed HOST in getSysConfigApiService. Every method takes its request fields as a string map,
 * which Retrofit encodes into the URL query string even for POST, so no form body is sent. Each
 * returns an RxJava Observable that makes the request when subscribed. It emits one ResponseData
 * wrapper, whose payload type is the method's generic argument.
 */
package com.weltenor.xxapp.api;

import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.AreaBean;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.CircleFreshBean;
import com.weltenor.xxapp.bean.CircleMyGroupCourseDataBean;
import com.weltenor.xxapp.bean.ClassNoticeBean;
import com.weltenor.xxapp.bean.ClazzBean;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.CourseBean;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.HomeWorkBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.KaoPinBiaoZhuanBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.OffLineBean;
import com.weltenor.xxapp.bean.OrderBean;
import com.weltenor.xxapp.bean.PersonHomeDataBean;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.QiandaoBean;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.bean.SearchKeyBean;
import com.weltenor.xxapp.bean.StudyCertBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.bean.SystemMsgBean;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.bean.UserTenantBean;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {
    @POST("login.action")
    Observable<ResponseData<UserBean>> login(@QueryMap Map<String , String> params);
    @POST("bindAccount.action")
    Observable<ResponseData<UserBean>> bindAccount(@QueryMap Map<String , String> params);
    @POST("myTenantList.action")
    Observable<ResponseData<List<UserTenantBean>>> myTenantList(@QueryMap Map<String , String> params);
    @POST("isBindThird.action")
    Observable<ResponseData<UserBean>> isBindThird(@QueryMap Map<String , String> params);
    @POST("appMsgs.action")
    Observable<ResponseData<List<SystemMsgBean>>> appMsgs(@QueryMap Map<String , String> params);
    @POST("setpwd.action")
    Observable<ResponseData<UserBean>> setpwd(@QueryMap Map<String , String> params);
    @POST("savePosition.action")
    Observable<ResponseData<BaseBean>> savePosition(@QueryMap Map<String , String> params);
    @POST("bmProjectList.action")
    Observable<ResponseData<List<TitleBean>>> bmProjectList(@QueryMap Map<String , String> params);
    @POST("myCertificateList.action")
    Observable<ResponseData<List<StudyCertBean>>> myCertificateList(@QueryMap Map<String , String> params);
    @POST("chooseCourse.action")
    Observable<ResponseData<BaseBean>> chooseCourse(@QueryMap Map<String , String> params);
    @POST("myOrderformList.action")
    Observable<ResponseData<List<MyOrderBean>>> myOrderformList(@QueryMap Map<String , String> params);
    @POST("myAppList.action")
    Observable<ResponseData<List<AppBean>>> myAppList(@QueryMap Map<String , String> params);
    @POST("queryRelativePhase.action")
    Observable<ResponseData<List<RelativePhaseBean>>> queryRelativePhase(@QueryMap Map<String , String> params);
    @POST("filterFields.action")
    Observable<ResponseData<List<FilterBean>>> filterFields(@QueryMap Map<String , String> params);
    @POST("getCitysListsV2.action")
    Observable<ResponseData<List<AreaBean>>> getAreaList(@QueryMap Map<String , String> params);
    @POST("studyappindex.action")
    Observable<ResponseData<IndexBean>> studyappindex(@QueryMap Map<String , String> params);
    @POST("myCourseList.action")
    Observable<ResponseData<List<MyCourseBean>>> myCourseList(@QueryMap Map<String , String> params);
    @POST("courseInfoSave.action")
    Observable<ResponseData<BaseBean>> courseInfoSave(@QueryMap Map<String , String> params);
    @POST("mySearchKeys.action")
    Observable<ResponseData<SearchKeyBean>> mySearchKeys(@QueryMap Map<String , String> params);
    @POST("courseCategorys.action")
    Observable<ResponseData<List<CategoryBean>>> courseCategorys(@QueryMap Map<String , String> params);
    @POST("appList.action")
    Observable<ResponseData<List<AppBean>>> appList(@QueryMap Map<String , String> params);
    @POST("userHome.action")
    Observable<ResponseData<PersonHomeDataBean>> userHome(@QueryMap Map<String , String> params);
    @POST("myNewsList.action")
    Observable<ResponseData<List<MyClassDetailBean.HotNoticeBean>>> myNewsList(@QueryMap Map<String , String> params);
    @POST("userlearnScoreList.action")
    Observable<ResponseData<List<ScoreRecordBean>>> userlearnScoreList(@QueryMap Map<String , String> params);
    @POST("myLearnCurrencyList.action")
    Observable<ResponseData<List<CoinRecordBean>>> myLearnCurrencyList(@QueryMap Map<String , String> params);
    @POST("offlineCourseDetail.action")
    Observable<ResponseData<OffLineBean>> offlineCourseDetail(@QueryMap Map<String , String> params);
    @POST("appscanlogin.action")
    Observable<ResponseData<Boolean>> appscanlogin(@QueryMap Map<String , String> params);

    @POST("programCourseList.action")
    Observable<ResponseData<TitleDetailCourseAllBean>> programCourseList(@QueryMap Map<String , String> params);

    @POST("programDetail.action")
    Observable<ResponseData<ZhuntiDetailBean>> programDetail(@QueryMap Map<String , String> params);
    @POST("certDetail.action")
    Observable<ResponseData<ZhuntiDetailBean>> certDetail(@QueryMap Map<String , String> params);

    @POST("certCourseList.action")
    Observable<ResponseData<TitleDetailCourseAllBean>> certCourseList(@QueryMap Map<String , String> params);
    @GET("searchProgramList.action")
    Observable<ResponseData<List<TitleBean>>> searchProgramList(@QueryMap Map<String , String> params);

    @GET("searchNewsList.action")
    Observable<ResponseData<List<MyClassDetailBean.HotNoticeBean>>> searchNewsList(@QueryMap Map<String , String> params);

    @GET("searchCourseList.action")
    Observable<ResponseData<List<CourseBean>>> searchCourseList(@QueryMap Map<String , String> params);
    @POST("searchCertList.action")
    Observable<ResponseData<List<CertBean>>> searchCertList(@QueryMap Map<String , String> params);
    @POST("searchCircleList.action")
    Observable<ResponseData<List<CircleBean>>> searchCircleList(@QueryMap Map<String , String> params);
    /**
     * Declares the same path and payload as projectClassList below, so the two methods build
     * identical requests.
     */
    @POST("projectClassList.action")
    Observable<ResponseData<List<ProjectClassBean>>> projectClassList1(@QueryMap Map<String , String> params);
    @POST("projectClassList.action")
    Observable<ResponseData<List<ProjectClassBean>>> projectClassList(@QueryMap Map<String , String> params);

    @POST("articleDetail.action")
    Observable<ResponseData<MyClassDetailBean.HotNoticeBean>> articleDetail(@QueryMap Map<String , String> params);
    @POST("commentList.action")
    Observable<ResponseData<List<CommentBean>>> commentList(@QueryMap Map<String , String> params);
    @POST("onlineCourseDetail.action")
    Observable<ResponseData<CourseDetailBean>> onlineCourseDetail(@QueryMap Map<String , String> params);
    @POST("userStudyinfo.action")
    Observable<ResponseData<LearnUserBean>> userStudyinfo(@QueryMap Map<String , String> params);
    @POST("saveSignup.action")
    Observable<ResponseData<BaseBean>> saveSignup(@QueryMap Map<String , String> params);

    @POST("paySuccessForClient.action")
    Observable<ResponseData<String>> paySuccessForClient(@QueryMap Map<String , String> params);
    @POST("newsCategorys.action")
    Observable<ResponseData<List<CategoryBean>>> newsCategorys(@QueryMap Map<String , String> params);
    @POST("orderFields.action")
    Observable<ResponseData<List<OrderBean>>> orderFields(@QueryMap Map<String , String> params);
    @POST("onlineGroupCourseList.action")
    Observable<ResponseData<MyGroupCourseDataBean>> onlineGroupCourseList(@QueryMap Map<String , String> params);
    @POST("offLineClassCourseList.action")
    Observable<ResponseData<List<MyGroupCourseDataBean.CourseListBean>>> offLineClassCourseList(@QueryMap Map<String , String> params);
    @POST("onlineGroupTestHomeworkList.action")
    Observable<ResponseData<HomeWorkBean>> onlineGroupTestHomeworkList(@QueryMap Map<String , String> params);
    @POST("myClassList.action")
    Observable<ResponseData<List<TrainCourseBean>>> userClassList(@QueryMap Map<String , String> params);
    /**
     * onLineClassDetail and offLineClassDetail share the MyClassDetailBean payload and differ only
     * in path.
     */
    @POST("onLineClassDetail.action")
    Observable<ResponseData<MyClassDetailBean>> onLineClassDetail(@QueryMap Map<String , String> params);
    @POST("offLineClassDetail.action")
    Observable<ResponseData<MyClassDetailBean>> offLineClassDetail(@QueryMap Map<String , String> params);
    @POST("saveComment.action")
    Observable<ResponseData<BaseBean>> saveComment(@QueryMap Map<String , String> params);
    @POST("onLineClassCheck.action")
    Observable<ResponseData<KaoPinBiaoZhuanBean>> onLineClassCheck(@QueryMap Map<String , String> params);
    @POST("projectEnroll.action")
    Observable<ResponseData<String>> projectEnroll(@QueryMap Map<String , String> params);
    @POST("sendValidcode.action")
    Observable<ResponseData<String>> sendValidcode(@QueryMap Map<String , String> params);
    @POST("resetPwd.action")
    Observable<ResponseData<String>> resetPwd(@QueryMap Map<String , String> params);
    @POST("changeclazz.action")
    Observable<ResponseData<BaseBean>> changeclazz(@QueryMap Map<String , String> params);
    @POST("saveMyApp.action")
    Observable<ResponseData<String>> saveMyApp(@QueryMap Map<String , String> params);
    @POST("classNoticeList.action")
    Observable<ResponseData<List<ClassNoticeBean>>> classNoticeList(@QueryMap Map<String , String> params);

    /**
     * The three genOrderform methods share the RewardBean payload and differ only in path.
     */
    @POST("genOrderformWX.action")
    Observable<ResponseData<RewardBean>> genOrderformWX(@QueryMap Map<String , String> params);
    @POST("genOrderformAli.action")
    Observable<ResponseData<RewardBean>> genOrderformAli(@QueryMap Map<String , String> params);
    @POST("genOrderformUnion.action")
    Observable<ResponseData<RewardBean>> genOrderformUnion(@QueryMap Map<String , String> params);
    /*圈子-圈子-动态列表*/
    @POST("freshList.action")
    Observable<ResponseData<List<CircleFreshBean>>> circleFreshList(@QueryMap Map<String , String> params);
    /*圈子-学员报名*/
    @POST("saveSignup.action")
    Observable<ResponseData<BaseBean>> circleSaveSignup(@QueryMap Map<String , String> params);
    /*圈子-项目详情*/
    @POST("programDetail.action")
    Observable<ResponseData<ZhuntiDetailBean>> circleProgramDetail(@QueryMap Map<String , String> params);
    /*圈子- 线下课程同学录*/
    @POST("groupStudentList.action")
    Observable<ResponseData<List<YearBookBean>>> circleGroupStudentList(@QueryMap Map<String , String> params);
    /*圈子-在线课程班级课程*/
    @POST("onlineGroupCourseList.action")
    Observable<ResponseData<CircleMyGroupCourseDataBean>> circleOnlineGroupCourseList(@QueryMap Map<String , String> params);

    /**
     * Same path and payload as circleGroupStudentList above. Both yield a list of YearBookBean,
     * the type YearBookAdapter displays.
     */
    @POST("groupStudentList.action")
    Observable<ResponseData<List<YearBookBean>>> groupStudentList(@QueryMap Map<String , String> params);
    @POST("signupList.action")
    Observable<ResponseData<List<QiandaoBean>>> signupList(@QueryMap Map<String , String> params);
    @POST("programDetail.action")
    Observable<ResponseData<ZhuntiDetailBean>> zhuantixiangqing(@QueryMap Map<String , String> params);
    @POST("saveStudentClazz.action")
    Observable<ResponseData<ClazzBean>> selClass(@QueryMap Map<String , String> params);

    @POST("sysConfig.action")
    Observable<ResponseData<List<SysConfigBean>>> sysConfig(@QueryMap Map<String , String> params);
    @POST("saveNews.action")
    Observable<ResponseData<BaseBean>> saveNews(@QueryMap Map<String , String> params);
    @POST("userStudyCenterList.action")
    Observable<ResponseData<LearnTuisongBean>> userStudyCenterList(@QueryMap Map<String , String> params);

}
