/*
 * Connects GroupSettingActivity's view fields to the views of its inflated layout, and later
 * clears them again. bind looks up eleven required views by resource id, casts each one to its
 * field's type and stores it on the target. It then returns an InnerUnbinder that holds the
 * target, and calling unbind on that object sets the same eleven fields back to null. bind must
 * run before the activity uses any of these fields, and each unbinder can be unbound only once.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class GroupSettingActivity$$ViewBinder<T extends GroupSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is not found in source. The
    // quoted field name is used only to describe that failure, and castView uses it the same way
    // when the view has the wrong class.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.act_groupname_txt, "field 'act_groupname_txt'");
    target.act_groupname_txt = finder.castView(view, R.id.act_groupname_txt, "field 'act_groupname_txt'");
    view = finder.findRequiredView(source, R.id.act_groupmemnum_txt, "field 'act_groupmemnum_txt'");
    target.act_groupmemnum_txt = finder.castView(view, R.id.act_groupmemnum_txt, "field 'act_groupmemnum_txt'");
    view = finder.findRequiredView(source, R.id.act_groupnickname_txt, "field 'act_groupnickname_txt'");
    target.act_groupnickname_txt = finder.castView(view, R.id.act_groupnickname_txt, "field 'act_groupnickname_txt'");
    view = finder.findRequiredView(source, R.id.act_group_nickname_ll, "field 'act_group_nickname_ll'");
    target.act_group_nickname_ll = finder.castView(view, R.id.act_group_nickname_ll, "field 'act_group_nickname_ll'");
    view = finder.findRequiredView(source, R.id.act_groupmemnum_ll, "field 'act_groupmemnum_ll'");
    target.act_groupmemnum_ll = finder.castView(view, R.id.act_groupmemnum_ll, "field 'act_groupmemnum_ll'");
    view = finder.findRequiredView(source, R.id.act_group_chatlist_ll, "field 'act_group_chatlist_ll'");
    target.act_group_chatlist_ll = finder.castView(view, R.id.act_group_chatlist_ll, "field 'act_group_chatlist_ll'");
    view = finder.findRequiredView(source, R.id.act_group_clearchatlist_ll, "field 'act_group_clearchatlist_ll'");
    target.act_group_clearchatlist_ll = finder.castView(view, R.id.act_group_clearchatlist_ll, "field 'act_group_clearchatlist_ll'");
    view = finder.findRequiredView(source, R.id.act_group_logout_ll, "field 'act_group_logout_ll'");
    target.act_group_logout_ll = finder.castView(view, R.id.act_group_logout_ll, "field 'act_group_logout_ll'");
    view = finder.findRequiredView(source, R.id.deletegroup_txt, "field 'deletegroup_txt'");
    target.deletegroup_txt = finder.castView(view, R.id.deletegroup_txt, "field 'deletegroup_txt'");
    view = finder.findRequiredView(source, R.id.act_group_msgdis_ckb, "field 'act_group_msgdis_ckb'");
    target.act_group_msgdis_ckb = finder.castView(view, R.id.act_group_msgdis_ckb, "field 'act_group_msgdis_ckb'");
    // The same unbinder created at the start is returned, so a subclass that overrides
    // createUnbinder gets its own type back here.
    return unbinder;
  }

  /**
   * This hook lets a subclass binder return its own InnerUnbinder subclass, whose unbind(T) can
   * then clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind is called. A null target also serves as the flag that
   * bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends  GroupSettingActivity > implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing means this unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned. Keep this list in step with bind whenever a
     * binding is added or removed.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.act_groupname_txt = null;
      target.act_groupmemnum_txt = null;
      target.act_groupnickname_txt = null;
      target.act_group_nickname_ll = null;
      target.act_groupmemnum_ll = null;
      target.act_group_chatlist_ll = null;
      target.act_group_clearchatlist_ll = null;
      target.act_group_logout_ll = null;
      target.deletegroup_txt = null;
      target.act_group_msgdis_ckb = null;
    }
  }
}
