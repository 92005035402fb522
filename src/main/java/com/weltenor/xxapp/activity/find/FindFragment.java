/*
 * Runs the home screen of the find section: a top bar, a menu grid, a looping banner and lists of
 * courses, programs and news, plus two lists filled with fixed text. When the view is created,
 * initView sets up the top bar and the list adapters and then asks a new FindPresenter to load
 * data for the current user; the presenter calls back into setData, setMenuData, fail and the
 * progress methods to fill the views or report errors. initMenu builds the menu grid from a
 * comma-separated preference. Clicks on menu labels, "more" links, menu cells and list items start
 * listing or detail activities. A QR scan result is routed to a detail or login activity by the
 * prefix of the scanned text.
 */
package com.weltenor.xxapp.activity.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hejunlin.superindicatorlibray.CircleIndicator;
import com.hejunlin.superindicatorlibray.LoopViewPager;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.FindCircleActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.FindFragmentCourseAdapter;
import com.weltenor.xxapp.adapter.FindFragmentGridViewAdapter;
import com.weltenor.xxapp.adapter.FindFragmentLikeAdapter;
import com.weltenor.xxapp.adapter.FindFragmentListViewAdapter;
import com.weltenor.xxapp.adapter.FindFragmentNewsAdapter;
import com.weltenor.xxapp.adapter.FindFragmentProgramAdapter;
import com.weltenor.xxapp.adapter.FindFragmentindex2Adapter;
import com.weltenor.xxapp.adapter.LoopAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.IndexBannerBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.IndexLikeBean;
import com.weltenor.xxapp.bean.IndexTjCourseBean;
import com.weltenor.xxapp.bean.IndexTjNews;
import com.weltenor.xxapp.bean.IndexTjProgram;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.FindContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.FindPresenter;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.BannerHeaderView;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * Implements FindContract.FindView so that the presenter can push data, error messages and
 * progress state back to this fragment.
 */
public class FindFragment extends BaseFragment implements FindContract.FindView {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.gv_menu)
    GridView gv_menu;
    /**
     * Replaced by a new instance on each setMenuData call.
     */
    FindFragmentindex2Adapter adapter;
    @BindView(R.id.lay_content)
    LinearLayout lay_content;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.nodata)
    ImageView nodata;

    @BindView(R.id.viewpager)
    LoopViewPager viewpager;
    /**
     * Replaced by a new instance on each setData call, so every load rebuilds the banner from
     * scratch.
     */
    private LoopAdapter loopAdapter;
    @BindView(R.id.indicator)
    CircleIndicator indicator;


    @BindView(R.id.menu_find_select)
    TextView menu_find_select;
    @BindView(R.id.menu_find_news)
    TextView menu_find_news;
    @BindView(R.id.menu_find_train)
    TextView menu_find_train;
    @BindView(R.id.menu_find_circle)
    TextView menu_find_circle;
    @BindView(R.id.menu_find_certificate)
    TextView menu_find_certificate;

    BannerHeaderView bannerHeaderView;
    List<IndexBannerBean> list_banner;
    FindFragmentLikeAdapter adapter_like;
    @BindView(R.id.gv_like)
    MyGridView gv_like;

    @BindView(R.id.gv_courses)
    MyGridView gv_courses;
    @BindView(R.id.lv_circle)
    MyListView lv_circle;
    @BindView(R.id.gv_title)
    MyGridView gv_title;
    @BindView(R.id.gv_certificate)
    MyGridView gv_certificate;

    @BindView(R.id.lv_dynamics)
    MyListView lv_dynamics;

    /**
     * The five menu labels and the five "more" links each start one listing activity; more-courses
     * opens the same screen as menu_find_select, and more-dynamics opens the same screen as
     * menu_find_news.
     */
    @OnClick(R.id.menu_find_select)
    public void menu_find_select() {
        activity.startActivity(new Intent(activity, SelectCourseActivity.class));
    }

    @OnClick(R.id.menu_find_news)
    public void menu_find_news() {
        activity.startActivity(new Intent(activity, FindNewsActivity.class));
    }

    @OnClick(R.id.menu_find_train)
    public void menu_find_train() {
        activity.startActivity(new Intent(activity, FindTitleActivity.class));
    }

    @OnClick(R.id.menu_find_circle)
    public void menu_find_circle() {
        activity.startActivity(new Intent(activity, FindCircleActivity.class));
    }

    @OnClick(R.id.menu_find_certificate)
    public void menu_find_certificate() {
        activity.startActivity(new Intent(activity, FindCertificateActivity.class));
    }

    @OnClick(R.id.tv_more_courses)
    public void tv_more_courses() {
        activity.startActivity(new Intent(activity, SelectCourseActivity.class));
    }

    @OnClick(R.id.tv_more_circle)
    public void tv_more_circle() {
        activity.startActivity(new Intent(activity, FindCircleActivity.class));
    }

    @OnClick(R.id.tv_more_title)
    public void tv_more_title() {
        activity.startActivity(new Intent(activity, FindTitleActivity.class));
    }

    @OnClick(R.id.tv_more_certificate)
    public void tv_more_certificate() {
        activity.startActivity(new Intent(activity, FindCertificateActivity.class));
    }

    @OnClick(R.id.tv_more_dynamics)
    public void tv_more_dynamics() {
        activity.startActivity(new Intent(activity, FindNewsActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19 onwards; it is set on the host activity's
        // window, so the whole activity keeps it, not only this fragment.
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_fragment_index, container, false);
        // Binding happens before the view is returned, so the @BindView fields are ready when
        // onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it creates the adapters and starts the data load, while
        // initMenu fills the menu and like grids.
        initView();
        initMenu();
    }

    private void initView() {
        topBar.setTitle("首页");
        topBar.setLeftButtonListener(R.mipmap.persion, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toggleLeftSliding();

            }
        });
        // The stored value is compared as an object; the scan button appears only when it equals
        // the string "on", and a missing key gives "off".
        Object innerscanewm = SPUtils.get(activity, "innerscanewm", "off");
        if ("on".equals(innerscanewm)) {
            topBar.setRightButton2Listener(R.mipmap.login_scan, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 1 is passed here, but onActivityResult only checks resultCode.
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
                }
            });
        }

        swipeToLoadLayout.setLoadMoreEnabled(false);

        // The adapters are created before the presenter, so data delivered by any callback finds
        // them ready to fill.
        initCourses();
        initCircle();
        initTitle();
        initCertificate();
        initDynamics();

        // The presenter is assigned here rather than through setPresenter, which stays empty.
        presenter = new FindPresenter(this);
        presenter.loadData(initRequest(), true);

    }

    private RequestBean initRequest() {
        RequestBean requestBean = new com.weltenor.xxapp.bean.RequestBean();
        // The request carries one parameter, the userId from the application's user info, so user
        // info must already be set when the view is created.
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        return requestBean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 100 is handled, whatever the request code. The text in the "result"
        // extra is routed by the marker it contains: "bm:{42}" becomes "42" and opens
        // ZhuantiDetailActivity with projectId "42", while "applogin:{abc}" gives randcode "abc"
        // to PCLoginActivity.
        if (resultCode == 100) {
            String resutl = data.getStringExtra("result");
            if (resutl != null) {
                // The "bm:{" check comes first, so text containing both markers goes to the
                // project screen.
                if (resutl.contains("bm:{")) {
                    // replace removes every occurrence of the marker and every "}", wherever they
                    // appear, because contains does not require the marker to be at the start;
                    // "xbm:{5}" becomes "x5".
                    resutl = resutl.replace("bm:{", "").replace("}", "");
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", resutl));
                } else if (resutl.contains("applogin:{")) {
                    resutl = resutl.replace("applogin:{", "").replace("}", "");
                    activity.startActivity(new Intent(activity, PCLoginActivity.class).putExtra("randcode", resutl));
                } else {
                    ToastUtil.showToast(activity, "无效二维码" + resutl);
                }
            } else {
                // The result is null in this branch, so string concatenation appends the text
                // "null" to the message.
                ToastUtil.showToast(activity, "无效二维码" + resutl);
            }
        }
    }

    private void initBanner() {
    }

    /**
     * Item clicks go by objectType: "1" opens the course detail with courseId, "2" the news
     * detail, and "3" the program detail with id. Any other type does nothing.
     */
    private void initLike() {
        adapter_like = new FindFragmentLikeAdapter(activity);
        gv_like.setAdapter(adapter_like);
        gv_like.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The cast assumes FindFragmentLikeAdapter returns IndexLikeBean items from
                // getItem.
                IndexLikeBean bean = (IndexLikeBean) parent.getItemAtPosition(position);
                if ("1".equals(bean.getObjectType())) {
                    startActivity(new Intent(activity, StudyDetailActivity.class).putExtra("courseId", bean.getObjectId()));
                } else if ("2".equals(bean.getObjectType())) {
                    startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id", bean.getObjectId()));
                } else if ("3".equals(bean.getObjectType())) {
                    activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", bean.getObjectId()));
                }
            }
        });
    }


    private void initCourses() {

        adapter_courses = new FindFragmentCourseAdapter(activity);
        gv_courses.setAdapter(adapter_courses);
        gv_courses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every item opens the course detail keyed by courseId; the cast depends on the
                // adapter holding IndexTjCourseBean items.
                IndexTjCourseBean bean = (IndexTjCourseBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, StudyDetailActivity.class).putExtra("courseId", bean.getCourseId()));
            }
        });
    }

    private void initCircle() {
        adapter_circle = new FindFragmentListViewAdapter(activity);
        lv_circle.setAdapter(adapter_circle);
        lv_circle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void initTitle() {
        adapter_title = new FindFragmentProgramAdapter(activity);
        gv_title.setAdapter(adapter_title);
        gv_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexTjProgram bean = (IndexTjProgram) parent.getItemAtPosition(position);

                // The same programId goes to different screens: joined programs open
                // ZhuantiDetailActivity as "projectId", and the others open
                // FindTitleDetailActivity as "id".
                if (bean.isJoined()) {
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", bean.getProgramId()));
                } else {
                    activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", bean.getProgramId()));
                }
            }
        });
    }

    private void initCertificate() {
        adapter_certificate = new FindFragmentGridViewAdapter(activity);
        gv_certificate.setAdapter(adapter_certificate);
        gv_certificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void initDynamics() {
        adapter_dynamics = new FindFragmentNewsAdapter(activity);
        lv_dynamics.setAdapter(adapter_dynamics);
        lv_dynamics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each news item opens its detail screen keyed by newsId under the "id" extra.
                IndexTjNews bean = (IndexTjNews) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id", bean.getNewsId()));
            }
        });
    }

    @Override
    public void setData(IndexBean data, boolean isShouLoadingUI) {
        // The indicator is attached after the adapter is set, so it is bound to the pager after
        // the new banner list is in place.
        loopAdapter = new LoopAdapter(activity);
        loopAdapter.setLoopBeanList(data.getBannerList());
        viewpager.setAdapter(loopAdapter);
        viewpager.setLooperPic(true);
        indicator.setViewPager(viewpager);

        // Each section takes its list from the IndexBean, and notifyDataSetChanged redraws it;
        // these adapters exist only because initView created them before the load started.
        adapter_courses.setData(data.getTjCourseList());
        adapter_courses.notifyDataSetChanged();

        adapter_title.setData(data.getTjProgramList());
        adapter_title.notifyDataSetChanged();

        adapter_dynamics.setData(data.getTjNewsList());
        adapter_dynamics.notifyDataSetChanged();

        // The circle and certificate sections are not filled from data: they get fixed strings
        // with suffixes 0 to 2 (three rows) and 0 to 3 (four cells).
        List<String> list_circle = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list_circle.add("雅思考试重点讲义" + i);
        }
        adapter_circle.setData(list_circle);
        adapter_circle.notifyDataSetChanged();

        List<String> list_c = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list_c.add("雅思考试重点讲义" + i);
        }
        adapter_certificate.setData(list_c);
        adapter_certificate.notifyDataSetChanged();
    }


    @Override
    public void fail(String msg) {
        // The presenter's message is shown unchanged as a toast.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // The dialog is opened with an empty message.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void setMenuData(List<AppBean> data, boolean isShouLoadingUI) {
        getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int size = data.size();
        // One column per entry puts every menu item in a single row; the preference "1,3" gives
        // two columns.
        this.gv_menu.setNumColumns(size);
        this.gv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppBean bean = (AppBean) parent.getItemAtPosition(position);
                // Types 1 to 5 each map to one listing activity, the same screens as the five menu
                // labels; any other type does nothing.
                if (1 == bean.getType()) {
                    activity.startActivity(new Intent(activity, SelectCourseActivity.class));
                } else if (2 == bean.getType()) {
                    activity.startActivity(new Intent(activity, FindNewsActivity.class));
                } else if (3 == bean.getType()) {
                    activity.startActivity(new Intent(activity, FindTitleActivity.class));
                } else if (4 == bean.getType()) {
                    activity.startActivity(new Intent(activity, FindCircleActivity.class));
                } else if (5 == bean.getType()) {
                    activity.startActivity(new Intent(activity, FindCertificateActivity.class));
                }
            }
        });
        // A new adapter is built on every call, after the click listener is set, and is filled
        // last, so repeated calls replace the whole menu.
        adapter = new FindFragmentindex2Adapter(activity);
        gv_menu.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }


    /**
     * Each "myAppList" broadcast reloads the menu through the presenter, using the requestBean
     * field as it is and false as the second argument; it receives broadcasts only after
     * registerBoradcastReceiver runs.
     */
    protected BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadMenuData(requestBean, false);
        }
    };
    FindFragmentCourseAdapter adapter_courses;
    FindFragmentListViewAdapter adapter_circle;
    FindFragmentProgramAdapter adapter_title;
    FindFragmentGridViewAdapter adapter_certificate;
    FindFragmentNewsAdapter adapter_dynamics;

    private void initMenu() {
        // The cast assumes the preference holds a String, and the empty default means nothing is
        // selected; "" + indexfunc turns null into "null", which matches no menu code.
        String indexfunc = (String) SPUtils.get(activity, "indexfunc", "");
        String index = "" + indexfunc;
        // "1,2,3" gives three items; "" splits to a single empty string and gives no items; "1,1"
        // gives two course items, because duplicates are kept.
        String[] menus = index.split(",");
        // initLike runs here and not in initView, so the like grid gets its adapter and click
        // handling with the menu.
        initLike();
        List<AppBean> list = new ArrayList<>();

        for (int i = 0; i < menus.length; i++) {
            if ("1".equals(menus[i])) {
                list.add(new AppBean(1, getResources().getString(R.string.index_menu_course), R.mipmap.menu_1));
            } else if ("2".equals(menus[i])) {
                list.add(new AppBean(2, getResources().getString(R.string.dongtai), R.mipmap.menu_2));

            } else if ("3".equals(menus[i])) {
                list.add(new AppBean(3, getResources().getString(R.string.index_menu_title), R.mipmap.menu_3));


            }
        }

        // The local list goes through the same setMenuData the presenter uses, so both paths build
        // the grid the same way.
        setMenuData(list, false);
    }

    /**
     * Read by mBroadcastReceiver as the request for a menu reload.
     */
    RequestBean requestBean;

    /**
     * Registers on the host activity, not on this fragment, for the "myAppList" action, so the
     * receiver's life follows the activity's registration.
     */
    protected void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("myAppList");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty because initView creates and assigns the presenter directly.
     */
    @Override
    public void setPresenter(FindContract.FindPresenter presenter) {

    }

    /**
     * Assigned in initView; mBroadcastReceiver and all data loading depend on it, so it must be
     * set before any broadcast arrives.
     */
    FindContract.FindPresenter presenter;
}
