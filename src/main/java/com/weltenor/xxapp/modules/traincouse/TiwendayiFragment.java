/*
 * Q&A tab ("提问答疑") of the remote class screen. YuanchengDetailActivity only declares a field of
 * this type and shows KongFragment for the tab, so no caller passes arguments or reads anything
 * back. The fragment therefore only shows the empty-state hint of its layout.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseFragment;

public class TiwendayiFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tiwendayi_fragment, container, false);
    }
}
