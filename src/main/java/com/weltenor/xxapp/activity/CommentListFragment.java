/*
 * Shows a paged list of comments for one object, named by the id and type arguments, and lets the
 * user post a comment or reply through a CommentView popup. Requests go to
 * CommentListPresenterImpl, which answers through setData, noData, returnCommitData and the
 * progress methods. curPage is shared between the request builders and those callbacks and decides
 * whether results replace or extend the list. When a commit result arrives, the popup is dismissed
 * and page 1 is reloaded. initView must run before getData, since it reads id and type from the
 * arguments.
 */
package com.weltenor.xxapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.CommentListAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.CommentListPresenterImpl;
import com.weltenor.xxapp.utils.StringUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.ZhisouListView;
import com.weltenor.xxapp.widget.commentView.CommentView;

import java.util.List;

public class CommentListFragment extends BaseFragment implements
    CommentListAdapter.OnReplayListener, CommentContract.CommentView {
  
  /**
   * Holds the popup that sent the latest comment, so returnCommitData can close it once the
   * presenter answers.
   */
  private PopupWindow mPopupWindowKey;
  
  @OnClick(R.id.iv_nodata)
  public void iv_nodata(View view) {
    getData();
  }
  
  @OnClick(R.id.iv_net_error)
  public void net_error(View view) {
    getData();
  }
  
  public interface CommentType {
    String PROGRAM = "program";
    String COURSE = "course";
    String CIRCLE = "circle";
  }
  
  private String id;
  
  public static Fragment getInstance(String id, String type) {
    Fragment fragment = new CommentListFragment();
    Bundle bundle = new Bundle();
    // Concatenating with "" turns a null id or type into the string "null" instead of leaving the
    // argument missing.
    bundle.putString("id", "" + id);
    bundle.putString("type", "" + type);
    // getInstance always stores false here, so the delayed reply window in initView opens only for
    // arguments built some other way.
    bundle.putBoolean("isShowKeyboard", false);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  private String type;
  
  public interface CommentViewType {
    int COMMENT = 0;
    int REPLY = 1;
  }
  
  private CommentListAdapter adapter;
  
  @BindView(R.id.swipe_target)
  ZhisouListView list_view;
  
  @BindView(R.id.iv_nodata)
  ImageView iv_nodata;
  
  @BindView(R.id.iv_net_error)
  ImageView iv_net_error;
  
  @BindView(R.id.edt_comment)
  TextView comment_edt;
  
  private boolean isShowKeyboard = false;
  
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = activity.getLayoutInflater()
        .inflate(R.layout.module_common_comment_list_fragment, null, false);
    ButterKnife.bind(this, view);
    return view;
  }
  
  private CommentListPresenterImpl commentListPresenter;
  
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter must exist before getData runs on the next line, because getData calls it
    // directly.
    commentListPresenter = new CommentListPresenterImpl(this);
    initView();
    getData();
  }
  
  public void initView() {
    if (getArguments() != null) {
      id = getArguments().getString("id");
      type = getArguments().getString("type");
      isShowKeyboard = getArguments().getBoolean("isShowKeyboard", false);
    }
    // The screen starts with the no-data image shown; setData hides it once comments arrive.
    iv_nodata.setVisibility(View.VISIBLE);
    iv_net_error.setVisibility(View.GONE);
    if (isShowKeyboard) {
      
      //键盘自动显示问题
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          CommentView.getInstance(activity)
              .showReplayWindow(new CommentView.CommentListener() {
            @Override
            public void sumbit(String input, PopupWindow popupWindow) {
              // A new top-level comment passes empty replyId and parentId.
              sendData(type, input, id, "", "", popupWindow);
            }
          });
        }
      }, 600);
    }
    adapter = new CommentListAdapter(activity);
    list_view.setAdapter(adapter);
    adapter.setOnReplayListener(this);
    comment_edt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CommentView.getInstance(activity)
            .showReplayWindow(new CommentView.CommentListener() {
          @Override
          public void sumbit(String input, PopupWindow popupWindow) {
            sendData(type, input, id, "", "", popupWindow);
          }
        });
      }
    });
  }
  
  public void showKeyboardView() {
    CommentView.getInstance(activity)
        .showReplayWindow(new CommentView.CommentListener() {
      @Override
      public void sumbit(String input, PopupWindow popupWindow) {
        sendData(type, input, id, "", "", popupWindow);
      }
    });
  }
  
  int curPage = 1;
  
  /**
   * Always restarts at page 1 with 10 items per page and passes true to the presenter, whereas
   * getMore passes false.
   */
  private void getData() {
    curPage = 1;
    RequestBean requestBean = new RequestBean();
    requestBean.addParams("curPage", curPage);
    requestBean.addParams("perPage", 10);
    requestBean.addParams("objectId", id);
    requestBean.addParams("objectType", type);
    commentListPresenter.getData(requestBean, true);
  }
  
  public void getMore() {
    // curPage is raised before the request is sent. noData steps it back when that page is empty,
    // so an empty page 3 leaves curPage at 2 and the next getMore asks for page 3 again.
    curPage++;
    RequestBean requestBean = new RequestBean();
    requestBean.addParams("curPage", curPage);
    requestBean.addParams("perPage", 10);
    requestBean.addParams("objectId", id);
    requestBean.addParams("objectType", type);
    commentListPresenter.getData(requestBean, false);
  }
  
  private void request() {
  }
  
  @Override
  public void showDeleteAction(String deleteString, int parentId) {
  }
  
  @Override
  public void replayCallBack(String request, String id, String parentId,
      PopupWindow popupWindow) {
    // The list item's own id becomes replyId, while this.id keeps the commented object as
    // objectId.
    sendData(type, request, this.id, id, parentId, popupWindow);
  }
  
  private void sendData(String type, String request, String courseid,
      String replyId, String parentId, PopupWindow popupWindow) {
    // Null or empty text shows a toast and returns before mPopupWindowKey is set, so the popup
    // stays open for another try.
    if (request == null || request.length() == 0) {
      ToastUtil.showToast(activity, "请输入评论内容");
      return;
    }
    mPopupWindowKey = popupWindow;
    RequestBean requestBean = new RequestBean();
    requestBean.addParams("objectId", courseid);
    requestBean.addParams("objectType", type);
    requestBean.addParams("content", StringUtils.getToBASE64(request));
    requestBean.addParams("score", 10);
    // A null user id from MainApplication is sent as "0".
    requestBean.addParams("userId", MainApplication.getInstance()
        .getUserId_2() == null ? "0"
        : MainApplication.getInstance()
            .getUserId_2());
    commentListPresenter.commitCommentData(requestBean, true);
    
  }
  
  @Override
  public void setData(List<CommentBean> commentBeanList,
      boolean isShowLoadingUI) {
    setGetMoreFase();
    iv_nodata.setVisibility(View.GONE);
    // curPage 1 means a fresh load, so the list is replaced; any later page is appended.
    if (curPage == 1) {
      adapter.setData(commentBeanList);
    } else {
      adapter.addData(commentBeanList);
    }
    adapter.notifyDataSetChanged();
    
  }
  
  @Override
  public void returnCommitData(String msg, boolean isShowLoadingUI) {
    // Concatenating with "" shows the text "null" instead of failing on a null message.
    ToastUtil.showToast(activity, ""+msg);
    if(null != mPopupWindowKey && mPopupWindowKey.isShowing()){
      mPopupWindowKey.dismiss();
    }
    // Reloads from page 1 so the list shows the latest comments.
    getData();
  }
  
  @Override
  public void setPresenter(CommentContract.CommentPresenter presenter) {
    
  }
  
  @Override
  public void fail(String msg) {
    
  }
  
  @Override
  public void noData() {
    setGetMoreFase();
    // On page 1 only the no-data image is shown; the adapter keeps whatever rows it already held.
    if (curPage == 1) {
      iv_nodata.setVisibility(View.VISIBLE);
    } else {
      curPage--;
    }
    
  }
  
  @Override
  public void showProgress() {
    showProgressDialog("");
  }
  
  /**
   * Tells the host activity to stop its load-more state when it is a ZhuantiDetailActivity or a
   * StudyDetailActivity. Each call sits in its own try block, so an exception from one is printed
   * without skipping the other.
   */
  private void setGetMoreFase() {
    FragmentActivity act = getActivity();
    try {
      if (act instanceof ZhuantiDetailActivity) {
        ((ZhuantiDetailActivity) getActivity()).setLoadMoreFalse();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    try {
      if (act instanceof StudyDetailActivity) {
        ((StudyDetailActivity) getActivity()).setMoreFalse();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    
  }
  
  @Override
  public void hideProgress() {
    closeProgressDialog();
  }
}
