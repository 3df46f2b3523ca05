/*
 * Binds LiaoCircleChildFragment's three view fields and its send_button handler to an inflated
 * layout, and clears them in unbind. Each lookup throws if its id is missing. Button clicks reach
 * target.onClicked through a debouncing listener, and view7f0904f5 keeps the button so that unbind
 * can detach that listener.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiaoCircleChildFragment_ViewBinding implements Unbinder {
  private LiaoCircleChildFragment target;

  private View view7f0904f5;

  public LiaoCircleChildFragment_ViewBinding(final LiaoCircleChildFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_send_layout, "field 'mBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onClicked'");
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiaoCircleChildFragment target = this.target;
    // The target is cleared first, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mBottomLayout = null;

    // Removing the listener drops its reference to the fragment.
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
  }
}
