/*
 * Empty placeholder tab ("kong" = empty). The class, program and lesson screens show it for tabs
 * that have no content yet (questionnaire, Q&A). It takes no arguments and loads nothing; its
 * layout only holds a centred "暂无内容" hint so the tab is not blank.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseFragment;

public class KongFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kong_fragment, container, false);
    }
}
