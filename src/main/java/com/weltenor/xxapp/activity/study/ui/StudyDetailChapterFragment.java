/*
 * Lists a course's chapters, marks the chapter last studied, and forwards taps to a listener set
 * by the host. onViewCreated reads the CourseDetailBean from the "coursebean" argument and gives
 * its chapters to the adapter. updateView lets the host add learning time to one chapter and
 * refresh that row's minute count in place without rebuilding the list. If no listener is set,
 * taps are ignored.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.KechengItemAdpater;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.widget.ZhisouListView;

public class StudyDetailChapterFragment extends BaseFragment {
    @BindView(R.id.lv)
    ZhisouListView lv;
    KechengItemAdpater kechengItemAdpater;

    private CourseDetailBean courseDetailBean;

    public ChapterSelectListener getChapterSelectListener() {
        return chapterSelectListener;
    }

    public void setChapterSelectListener(ChapterSelectListener chapterSelectListener) {
        this.chapterSelectListener = chapterSelectListener;
    }

    private ChapterSelectListener chapterSelectListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.study_detail_chapter_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseDetailBean = (CourseDetailBean) getArguments().getSerializable("coursebean");
        kechengItemAdpater = new KechengItemAdpater(getActivity());
        kechengItemAdpater.setStudentChaptersVOs(courseDetailBean.getChapters());
        kechengItemAdpater.setBreakPointLearnCharpterVO(courseDetailBean.getLatestLearnChapter());
        lv.setAdapter(kechengItemAdpater);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (chapterSelectListener != null) {
                    // The chapter is taken from the bean's list by the tapped position, so the
                    // adapter must show that same list in the same order.
                    chapterSelectListener.chapterSelect(kechengItemAdpater, courseDetailBean.getChapters().get(i), i);
                }
            }
        });
    }

    /**
     * 更新章节学习时长数据
     */
    public void updateView(int itemIndex, int addedtime) {
        // Rows on screen are child views counted from the first visible position, so list position
        // itemIndex maps to child itemIndex minus this value; for example, item 7 with 5 first
        // visible is child 2.
        int item = lv.getFirstVisiblePosition();
        // itemIndex must be a valid position in the adapter's list, or this throws.
        StudentChaptersVO studentChaptersVO = kechengItemAdpater.getStudentChaptersVOs().get(itemIndex);
        // The stored time is updated even when the row is off screen, so the adapter's data stays
        // current although no row is redrawn.
        studentChaptersVO.setLearnTime(studentChaptersVO.getLearnTime() + addedtime);
        // A negative offset means the row has scrolled above the screen, so there is no child to
        // update.
        if ((itemIndex - item) >= 0) {
            View v = lv.getChildAt(itemIndex - item);
            // the row is off screen when no child view exists for it
            if (v != null) {
                KechengItemAdpater.ViewHolder holder = (KechengItemAdpater.ViewHolder) v.getTag();
                // Dividing by 60000 gives whole minutes, truncated; for example 150000 becomes 2,
                // shown as "2min".
                holder.myProgress.setText(String.valueOf(studentChaptersVO.getLearnTime() / 60000L) + "min");
            }
        }
    }

    /**
     * Callback that receives the adapter, the tapped chapter and its list position.
     */
    public interface ChapterSelectListener {
        void chapterSelect(KechengItemAdpater adapter, StudentChaptersVO studentChaptersVO, int position);
    }
}
