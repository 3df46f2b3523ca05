/*
 * Connects JBaseInfoActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each required view by id, assigns it to the activity field, and
 * for clickable ids installs a DebouncingOnClickListener that forwards to target.onClick. The
 * clickable views are also kept in this class's fields so unbind can detach their listeners.
 * unbind clears all bound fields and listeners once; a second call throws IllegalStateException.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.LyStatusBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class JBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private JBaseInfoActivity target;

  /**
   * Each view field here keeps a view that was given a click listener, so unbind can detach it.
   * Two of them belong to layouts that have no field in the activity.
   */
  private View view7f0902f1;

  private View view7f0902f4;

  private View view7f0902f5;

  private View view7f0902f2;

  private View view7f0901b4;

  private View view7f0902f3;

  private View view7f09008f;

  private View view7f0901b8;

  private View view7f0901b6;

  private View view7f0901b9;

  private View view7f09017f;

  private View view7f0900cc;



  public JBaseInfoActivity_ViewBinding(JBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public JBaseInfoActivity_ViewBinding(final JBaseInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout mismatch therefore fails at bind time instead of leaving a null field.
    target.actionBarStatusBar = Utils.findRequiredViewAsType(source, R.id.action_bar_status_bar, "field 'actionBarStatusBar'", LyStatusBar.class);
    View view;
    // The description string names the field and the method, and it is used in the error message
    // if the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0902f1 = view;
    // DebouncingOnClickListener drops a click that comes in before the previous click's re-enable
    // has run, so a fast double tap calls onClick once. Every listener passes the clicked view to
    // the single shared onClick, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_finish, "field 'quickFinish' and method 'onClick'");
    target.quickFinish = Utils.castView(view, R.id.quick_finish, "field 'quickFinish'", ImageView.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_img, "field 'mineImg' and method 'onClick'");
    target.mineImg = Utils.castView(view, R.id.mine_img, "field 'mineImg'", CircleImageView.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and type checked.
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_edit, "field 'mineEdit' and method 'onClick'");
    target.mineEdit = Utils.castView(view, R.id.mine_edit, "field 'mineEdit'", ImageView.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineTop = Utils.findRequiredViewAsType(source, R.id.mine_top, "field 'mineTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_change, "field 'mineChange' and method 'onClick'");
    target.mineChange = Utils.castView(view, R.id.mine_change, "field 'mineChange'", TextView.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineRealName = Utils.findRequiredViewAsType(source, R.id.mine_real_name, "field 'mineRealName'", TextView.class);
    target.llEthnic = Utils.findRequiredViewAsType(source, R.id.ll_ethnic, "field 'llEthnic'", LinearLayout.class);
    target.mineSex = Utils.findRequiredViewAsType(source, R.id.mine_sex, "field 'mineSex'", TextView.class);
    target.mineBirthday = Utils.findRequiredViewAsType(source, R.id.mine_birthday, "field 'mineBirthday'", TextView.class);
    target.mineEducation = Utils.findRequiredViewAsType(source, R.id.mine_education, "field 'mineEducation'", TextView.class);
    target.mineIdNumber = Utils.findRequiredViewAsType(source, R.id.mine_id_number, "field 'mineIdNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_copy, "field 'mineCopy' and method 'onClick'");
    target.mineCopy = Utils.castView(view, R.id.mine_copy, "field 'mineCopy'", TextView.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share, "field 'mineShare' and method 'onClick'");
    target.mineShare = Utils.castView(view, R.id.mine_share, "field 'mineShare'", TextView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_other_change, "field 'mineOtherChange' and method 'onClick'");
    target.mineOtherChange = Utils.castView(view, R.id.mine_other_change, "field 'mineOtherChange'", TextView.class);
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mineSignName = Utils.findRequiredViewAsType(source, R.id.mine_sign_name, "field 'mineSignName'", TextView.class);
    target.mineSignResult = Utils.findRequiredViewAsType(source, R.id.mine_sign_result, "field 'mineSignResult'", TextView.class);
    target.mineAuthentication = Utils.findRequiredViewAsType(source, R.id.mine_authentication, "field 'mineAuthentication'", TextView.class);
    target.mineAddress = Utils.findRequiredViewAsType(source, R.id.mine_address, "field 'mineAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    // This layout has no field in the activity, so only the listener is set, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.real_name_authentication_layout, "method 'onClick'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_of_birth_layout, "method 'onClick'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    JBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.actionBarStatusBar = null;
    target.imgBack = null;
    target.quickFinish = null;
    target.mineImg = null;
    target.mineName = null;
    target.mineEdit = null;
    target.llEdit = null;
    target.mineTop = null;
    target.mineChange = null;
    target.mineRealName = null;
    target.llEthnic = null;
    target.mineSex = null;
    target.mineBirthday = null;
    target.mineEducation = null;
    target.mineIdNumber = null;
    target.mineCopy = null;
    target.mineShare = null;
    target.mineOtherChange = null;
    target.mineSignName = null;
    target.mineSignResult = null;
    target.mineAuthentication = null;
    target.mineAddress = null;
    target.btnSave = null;
    target.userPhoneTv = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener class.
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
