/*
 * Butter Knife binding for CollectionQRCodeUI: the constructor assigns the QR image view to the
 * activity and attaches debouncing click listeners on the record button and the set-amount text
 * that forward to onClicked. Required-view lookups throw if an id is missing from the layout. The
 * clickable views are kept only so unbind can detach their listeners, while unbind also nulls the
 * image field and throws if called a second time.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class CollectionQRCodeUI_ViewBinding implements Unbinder {
  private CollectionQRCodeUI target;

  private View collectionRecordBtnView;

  private View setMoneyTvView;

  public CollectionQRCodeUI_ViewBinding(CollectionQRCodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionQRCodeUI_ViewBinding(final CollectionQRCodeUI target, View source) {
    this.target = target;

    // Only the image view is stored in the activity; the two clickable views exist here solely as
    // click sources.
    target.mQRCodeRiv = Utils.findRequiredViewAsType(source, R.id.qrcode_riv, "field 'mQRCodeRiv'", RoundedImageView.class);
    View view;
    // One local variable is reused for both clickable views; each is saved to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.collection_record_btn, "method 'onClicked'");
    collectionRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_money_tv, "method 'onClicked'");
    setMoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionQRCodeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeRiv = null;

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // classes.
    collectionRecordBtnView.setOnClickListener(null);
    collectionRecordBtnView = null;
    setMoneyTvView.setOnClickListener(null);
    setMoneyTvView = null;
  }
}
