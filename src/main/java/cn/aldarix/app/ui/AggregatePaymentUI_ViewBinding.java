/*
 * Connects the five clickable views of AggregatePaymentUI to its single onClicked method, and
 * disconnects them. The constructor finds each view under the root and remembers it in a field. It
 * then gives each view a debouncing listener that passes the clicked view along, so onClicked can
 * tell the views apart by id. unbind, allowed once, drops the target, then sets each stored view's
 * listener to null before forgetting the view.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class AggregatePaymentUI_ViewBinding implements Unbinder {
  private AggregatePaymentUI target;

  /**
   * These view fields are kept so that unbind can reach the same five views and remove their
   * listeners.
   */
  private View collectionQrCodeView;

  private View applyGuideView;

  private View myClientTvView;

  private View otherIncomeTvView;

  private View collectionRecordTvView;

  public AggregatePaymentUI_ViewBinding(AggregatePaymentUI target) {
    // Lookups start from the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AggregatePaymentUI_ViewBinding(final AggregatePaymentUI target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method and shows up in the exception thrown when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.collection_qr_code, "method 'onClicked'");
    collectionQrCodeView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one already being handled,
    // so a rapid double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AggregatePaymentApplyGuide, "method 'onClicked'");
    applyGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aggregate_payment_my_client_tv, "method 'onClicked'");
    myClientTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aggregate_payment_other_income_tv, "method 'onClicked'");
    otherIncomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aggregate_payment_collection_record_tv, "method 'onClicked'");
    collectionRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy of the target is taken here, because no field on the activity needs clearing;
    // only listeners on the stored views do.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    collectionQrCodeView.setOnClickListener(null);
    collectionQrCodeView = null;
    applyGuideView.setOnClickListener(null);
    applyGuideView = null;
    myClientTvView.setOnClickListener(null);
    myClientTvView = null;
    otherIncomeTvView.setOnClickListener(null);
    otherIncomeTvView = null;
    collectionRecordTvView.setOnClickListener(null);
    collectionRecordTvView = null;
  }
}
