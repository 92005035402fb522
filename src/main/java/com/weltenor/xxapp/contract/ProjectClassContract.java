/*
 * Pairs a presenter with two RequestBean calls, loadProjectClass and sumbitSelectClass, with a
 * view. The view takes a ProjectClassBean list through setData and a success boolean through
 * SelectClassResult. No method here has a refresh or progress-bar flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public class ProjectClassContract {
    public interface ProjectClassPresenter extends BasePresenter {
        void loadProjectClass(RequestBean tenant);
        void sumbitSelectClass(RequestBean tenant);
    }
    public interface ProjectClassView extends BaseView<ProjectClassPresenter> {
        void setData(List<ProjectClassBean> list);
        void SelectClassResult(boolean isSucc);
    }
}
