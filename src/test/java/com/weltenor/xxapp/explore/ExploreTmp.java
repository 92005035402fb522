package com.weltenor.xxapp.explore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.*;
import com.weltenor.xxapp.activity.circle.*;
import com.weltenor.xxapp.activity.study.ui.*;
import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.bean.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class ExploreTmp {
    static File dir = new File("target/explore");

    static MainActivity login(String phone) {
        LoginActivity login = TestSupport.launchToLogin();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_secret)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        MainActivity main = TestSupport.follow(MainActivity.class);
        TestSupport.waitFor(() -> OrderBean.count(OrderBean.class) >= 6 && Filter2Bean.count(Filter2Bean.class) >= 5
                && Category2Bean.count(Category2Bean.class) >= 6);
        return main;
    }

    static void shot(View root, String name) throws Exception {
        dir.mkdirs();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void shot(Activity a, String name) throws Exception { settle(); shot(a.getWindow().getDecorView(), name); }

    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            TestSupport.waitFor(() -> true);
            try { Thread.sleep(50); } catch (InterruptedException e) { }
        }
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static PopupWindow field(Object o, String f) throws Exception {
        java.lang.reflect.Field fl = o.getClass().getDeclaredField(f);
        fl.setAccessible(true);
        return (PopupWindow) fl.get(o);
    }

    @Test
    public void walk() throws Exception {
        MainActivity main = login("13800000002");
        shot(main, "00-main");
        main.findViewById(R.id.menu_find_select).performClick();
        SelectCourseActivity sc = TestSupport.follow(SelectCourseActivity.class);
        shot(sc, "01-courses");
        sc.findViewById(R.id.tv_type).performClick();
        settle();
        shot(field(sc, "popupWindowType").getContentView(), "02-course-type-popup");
        field(sc, "popupWindowType").dismiss();
        sc.findViewById(R.id.tv_order).performClick();
        settle();
        shot(field(sc, "popupWindowOrder").getContentView(), "03-course-order-popup");
        field(sc, "popupWindowOrder").dismiss();
        sc.findViewById(R.id.tv_filter).performClick();
        settle();
        shot(field(sc, "popupWindowFilter").getContentView(), "04-course-filter-popup");
        field(sc, "popupWindowFilter").dismiss();

        main.findViewById(R.id.menu_find_news).performClick();
        FindNewsActivity news = TestSupport.follow(FindNewsActivity.class);
        shot(news, "05-news");
        ListView nl = (ListView) news.findViewById(R.id.swipe_target);
        nl.performItemClick(nl.getChildAt(0), 0, 0);
        FindNewsDetailActivity nd = TestSupport.follow(FindNewsDetailActivity.class);
        shot(nd, "06-news-detail");

        main.findViewById(R.id.menu_find_train).performClick();
        FindTitleActivity t = TestSupport.follow(FindTitleActivity.class);
        shot(t, "07-programs");
        t.findViewById(R.id.tv_shaixuan).performClick();
        settle();
        shot(field(t, "popupWindowFilter").getContentView(), "08-program-filter-popup");
        field(t, "popupWindowFilter").dismiss();

        FindTitleDetailActivity td = open(FindTitleDetailActivity.class, new Intent().putExtra("id", "501"));
        shot(td, "09-program-detail");
        SelectClassActivity scl = open(SelectClassActivity.class, new Intent().putExtra("id", "501"));
        shot(scl, "10-select-class");
        SelectClassActivity scl2 = open(SelectClassActivity.class, new Intent().putExtra("id", "502"));
        shot(scl2, "11-select-class-auto");
        scl2.findViewById(R.id.btn_area).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) shot(d.getWindow().getDecorView(), "12-picker");
        SelectCourse2Activity s2 = open(SelectCourse2Activity.class, new Intent().putExtra("id", "501").putExtra("classid", "601").putExtra("url", "").putExtra("coursename", "x"));
        shot(s2, "13-select-course2");

        main.findViewById(R.id.menu_find_certificate).performClick();
        FindCertificateActivity c = TestSupport.follow(FindCertificateActivity.class);
        shot(c, "14-certs");
        FindCertificateDetailActivity cd = open(FindCertificateDetailActivity.class, new Intent().putExtra("id", "801"));
        shot(cd, "15-cert-detail");

        main.findViewById(R.id.menu_find_circle).performClick();
        FindCircleActivity fc = TestSupport.follow(FindCircleActivity.class);
        shot(fc, "16-circles");
        main.findViewById(R.id.rb_circle).performClick();
        shot(main, "17-circle-tab");

        for (int i = 1; i <= 5; i++) {
            FindSearchActivity fs = open(FindSearchActivity.class, new Intent().putExtra("index", i));
            EditText et = (EditText) fs.findViewById(R.id.et_search);
            shot(fs, "18-search-" + i + "-keys");
            et.setText(i == 1 ? "沟通" : i == 2 ? "数据" : i == 3 ? "管理" : i == 4 ? "干部" : "数据");
            et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            shot(fs, "19-search-" + i);
        }

        BaomingCenterAcitivity bm = open(BaomingCenterAcitivity.class, new Intent().putExtra("itemCat", "1"));
        shot(bm, "20-baoming");
        UserTenantActivity ut = open(UserTenantActivity.class, new Intent());
        shot(ut, "21-tenants");
        main.findViewById(R.id.rb_study).performClick();
        shot(main, "22-study");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
