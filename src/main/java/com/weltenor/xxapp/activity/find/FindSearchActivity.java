/*
 * Drives a search screen. On create it asks SearchKeyPresenter for hot keywords, loads up to five
 * saved history keywords, and hosts course, news, circle, certificate and title result fragments in
 * one container, switched by a five-button RadioGroup. Tapping a hot or history keyword only fills
 * the search box. The search runs when the keyboard's search or enter action fires: that hides the
 * keyword panel, sends keyString to the checked tab's fragment through selectType, and moves the
 * word to the front of the persisted history. Changing tabs re-runs selectType with the current keyString,
 * so the last word is searched again in the new tab.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.KeyHotAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SearchKeyBean;
import com.weltenor.xxapp.contract.SearchKeyContract;
import com.weltenor.xxapp.presenterImpl.SearchKeyPresenter;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class FindSearchActivity extends BaseActivity implements SearchKeyContract.SearchKeyView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.lay_key_slect)
    LinearLayout lay_key_slect;
    @BindView(R.id.lay_hot)
    LinearLayout lay_hot;
    @BindView(R.id.gv_key_hot)
    MyGridView gridView;
    @BindView(R.id.lay_hishory)
    LinearLayout lay_hishory;
    @BindView(R.id.lv_key_history)
    MyListView lv_key_history;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_3)
    RadioButton rb_3;
    @BindView(R.id.rb_4)
    RadioButton rb_4;
    @BindView(R.id.rb_5)
    RadioButton rb_5;
    /**
     * The five result fragments are created in initView before any tab is checked; the tab
     * listener hides all five, so it depends on them being non-null.
     */
    private FindSearchCourseFragment seachCourseFragment;
    private FindSearchNewsFragment seachNewsFragment;
    private FindSearchCircleFragment searchCircleFragment;
    private FindSearchCertificateFragment searchCertificateFragment;
    private FindSearchTitleFragment searchTitleFragment;
    KeyHotAdapter adapter_hot;
    KeyHotAdapter adapter_history;
    List<String> list_key_hot;
    List<String> list_key_history;
    /**
     * Tab number from 1 to 5, matching rb_1 to rb_5. It is read from the "index" intent extra,
     * where 0 means absent and leaves the default course tab. selectType rewrites it to the tab
     * last searched.
     */
    int index = 0;

    @OnClick(R.id.tv_cannel)
    public void cannel(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only userId is sent. The true flag goes to the presenter as its loading-UI flag, and the
        // reply arrives in setData.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        new SearchKeyPresenter(this).loadData(requestBean, true);
    }

    @Override
    public void initView() {
        index = getIntent().getIntExtra("index",0);
        topbar.setTitle("搜索");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same adapter class serves both lists, told apart by the boolean: true for the hot
        // grid, false for the history list.
        adapter_hot = new KeyHotAdapter(activity, true);
        gridView.setAdapter(adapter_hot);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a keyword copies it into keyString and the box but does not search; the
                // user still has to press search.
                keyString = (String) parent.getItemAtPosition(position);
                setSelect();
            }
        });
        adapter_history = new KeyHotAdapter(activity, false);
        lv_key_history.setAdapter(adapter_history);
        lv_key_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                keyString = (String) parent.getItemAtPosition(position);
                setSelect();
            }
        });
        // Must run after adapter_history is created, because it fills that adapter.
        getHistoryKey();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or a hardware enter key event. Returning
                // true consumes the event; false lets other editor actions proceed normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //回车键响应的操作
                    keyString = et_search.getText().toString();
                    // An empty box only shows a toast; nothing is searched or saved.
                    if ("".equals(keyString)) {
                        ToastUtil.showToast(activity, "请输入关键字");
                    } else {
                        lay_key_slect.setVisibility(View.GONE);
                        selectType();
                        // Drops earlier copies of the word, then inserts it at position 0, making
                        // history most-recent-first; e.g. [b, a] searched with a becomes [a, b].
                        for (int i = 0; i < list_key_history.size(); i++) {
                            if (list_key_history.get(i).equals(keyString)) {
                                list_key_history.remove(i);
                            }
                        }
                        list_key_history.add(0, keyString);
                        // Persists the whole list, but only slots key0 to key4 are read back by
                        // getHistoryKey.
                        setHistoryKey();
                        ActivityUtils.closeSyskeyBroad();
                    }
                    return true;
                }
                return false;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Hides every fragment, then shows the one for the checked tab.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(seachCourseFragment);
                fragmentTransaction.hide(seachNewsFragment);
                fragmentTransaction.hide(searchCircleFragment);
                fragmentTransaction.hide(searchCertificateFragment);
                fragmentTransaction.hide(searchTitleFragment);
                switch (checkedId) {
                    case R.id.rb_1:
                        fragmentTransaction.show(seachCourseFragment);
                        break;
                    case R.id.rb_2:
                        fragmentTransaction.show(seachNewsFragment);
                        break;
                    case R.id.rb_3:
                        fragmentTransaction.show(searchCircleFragment);
                        break;
                    case R.id.rb_4:
                        fragmentTransaction.show(searchCertificateFragment);
                        break;
                    case R.id.rb_5:
                        fragmentTransaction.show(searchTitleFragment);
                        break;
                    default:
                        fragmentTransaction.show(seachCourseFragment);
                        break;
                }
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state has been saved.
                fragmentTransaction.commitAllowingStateLoss();
                // Re-runs the current keyword in the newly shown tab; with an empty keyString
                // nothing is requested.
                selectType();
            }
        });
        seachCourseFragment = (FindSearchCourseFragment) getSupportFragmentManager().findFragmentByTag("course");
        seachNewsFragment = (FindSearchNewsFragment) getSupportFragmentManager().findFragmentByTag("news");
        searchCircleFragment = (FindSearchCircleFragment) getSupportFragmentManager().findFragmentByTag("circle");
        searchCertificateFragment = (FindSearchCertificateFragment) getSupportFragmentManager().findFragmentByTag("certificate");
        searchTitleFragment = (FindSearchTitleFragment) getSupportFragmentManager().findFragmentByTag("title");
        if (seachCourseFragment == null || seachNewsFragment == null || searchCircleFragment == null
                || searchCertificateFragment == null || searchTitleFragment == null) {
            seachCourseFragment = new FindSearchCourseFragment();
            seachNewsFragment = new FindSearchNewsFragment();
            searchCircleFragment = new FindSearchCircleFragment();
            searchCertificateFragment = new FindSearchCertificateFragment();
            searchTitleFragment = new FindSearchTitleFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            // All five are added to the same container once and afterwards only toggled with
            // hide/show, so each keeps its results while another tab is shown.
            fragmentTransaction.add(R.id.fragment_index, searchTitleFragment, "title");
            fragmentTransaction.add(R.id.fragment_index, searchCertificateFragment, "certificate");
            fragmentTransaction.add(R.id.fragment_index, searchCircleFragment, "circle");
            fragmentTransaction.add(R.id.fragment_index, seachNewsFragment, "news");
            fragmentTransaction.add(R.id.fragment_index, seachCourseFragment, "course");
            fragmentTransaction.hide(searchTitleFragment);
            fragmentTransaction.hide(searchCertificateFragment);
            fragmentTransaction.hide(searchCircleFragment);
            fragmentTransaction.hide(seachNewsFragment);
            fragmentTransaction.show(seachCourseFragment);
            fragmentTransaction.commit();
        }
        // Must come after the fragments are added, because check() fires the listener above, which
        // hides and shows them. Any other index, including 0, checks nothing and leaves the course
        // fragment visible.
        switch (index){
            case 1:
                radioGroup.check(R.id.rb_1);
                break;
            case 2:
                radioGroup.check(R.id.rb_2);
                break;
            case 3:
                radioGroup.check(R.id.rb_3);
                break;
            case 4:
                radioGroup.check(R.id.rb_4);
                break;
            case 5:
                radioGroup.check(R.id.rb_5);
                break;
        }
    }

    /**
     * Sends keyString to the checked tab's fragment and records that tab in index. With no tab
     * checked, or an empty keyString, nothing happens.
     */
    private void selectType() {
        if (!"".equals(keyString)) {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_1:
                    index = 1;
                    seachCourseFragment.getData(keyString);
                    break;
                case R.id.rb_2:
                    index = 2;
                    seachNewsFragment.getData(keyString);
                    break;
                case R.id.rb_3:
                    index = 3;
                    searchCircleFragment.getData(keyString);
                    break;
                case R.id.rb_4:
                    index = 4;
                    searchCertificateFragment.getData(keyString);
                    break;
                case R.id.rb_5:
                    index = 5;
                    searchTitleFragment.getData(keyString);
                    break;
            }
        }
    }

    /**
     * Puts the chosen word in the box, moves the cursor after its last character, and asks the
     * input method to show the keyboard.
     */
    private void setSelect() {
        et_search.setText(keyString);
        et_search.setSelection(keyString.length());
        InputMethodManager inputManager = ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        inputManager.showSoftInput(et_search, 0);
    }

    /**
     * Rebuilds history from preference keys key0 to key4, skipping empty values; e.g. key0="java"
     * with key1 empty gives one entry. The history section is shown only when at least one word
     * was found.
     */
    private void getHistoryKey() {
        list_key_history = new ArrayList<>();
        SharedPreferences sp = activity.getPreferences(Context.MODE_APPEND);
        for (int i = 0; i < 5; i++) {
            if (!sp.getString("key" + i, "").equals("")) {
                list_key_history.add(sp.getString("key" + i, ""));
            }
        }
        if (list_key_history != null && list_key_history.size() > 0) {
            lay_hishory.setVisibility(View.VISIBLE);
            adapter_history.setData(list_key_history);
            adapter_history.notifyDataSetChanged();
        } else {
            lay_hishory.setVisibility(View.GONE);
        }
    }

    /**
     * Writes entry i under "key"+i and commits synchronously; with an empty list nothing is
     * written.
     */
    private void setHistoryKey() {
        SharedPreferences sp = activity.getPreferences(Context.MODE_APPEND);
        SharedPreferences.Editor editor = sp.edit();
        if (list_key_history != null && list_key_history.size() > 0) {
            for (int i = 0; i < list_key_history.size(); i++) {
                editor.putString("key" + i, list_key_history.get(i));
            }
            editor.commit();
        }
    }

    /**
     * Current search word, shared by the listeners, selectType and setSelect. It starts empty, so
     * selectType does nothing before the first search.
     */
    String keyString = "";

    @Override
    public void setData(SearchKeyBean data, boolean isShouLoadingUI) {
        // Hot keywords arrive as one comma-separated string; "a,b,c" becomes three grid entries.
        String hotkey = data.getHotkeys();
        if (hotkey != null && !"".equals(hotkey)) {
            String hotkeyArray[] = hotkey.split(",");
            list_key_hot = new ArrayList<>();
            for (int i = 0; i < hotkeyArray.length; i++) {
                list_key_hot.add("" + hotkeyArray[i]);
            }
            adapter_hot.setData(list_key_hot);
            adapter_hot.notifyDataSetChanged();
            // The hot section is made visible only here; null or empty hotkeys leave its
            // visibility as the layout set it.
            lay_hot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(SearchKeyContract.SearchKeyPresenter presenter) {

    }

    /**
     * Presenter failures and empty results produce no feedback on this screen.
     */
    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Progress dialog with an empty message while the presenter loads.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
