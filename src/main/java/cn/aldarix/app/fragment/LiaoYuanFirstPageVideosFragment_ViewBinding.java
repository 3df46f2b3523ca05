/*
 * Looks up the fragment's views in a root view, stores them in its fields, and routes clicks on
 * five of the circular images to the fragment's single onClicked method. The constructor does
 * every lookup and attaches every listener at once. unbind undoes this by nulling the fields and
 * detaching the listeners through the five views saved here, and it may run only once.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiaoYuanFirstPageVideosFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private LiaoYuanFirstPageVideosFragment target;

  /**
   * Views A to E are kept here because unbind must remove their listeners after the fragment's own
   * fields have been nulled.
   */
  private View mViewA;

  private View mViewB;

  private View mViewC;

  private View mViewD;

  private View mViewE;

  public LiaoYuanFirstPageVideosFragment_ViewBinding(final LiaoYuanFirstPageVideosFragment target,
      View source) {
    this.target = target;

    // A required lookup throws, with the quoted field in its message, if the id is missing or the
    // view has another type.
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'mAddressTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_video_list_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mDateTimeRv = Utils.findRequiredViewAsType(source, R.id.fragment_date_time_rv, "field 'mDateTimeRv'", RecyclerView.class);
    View view;
    // Looked up as a plain View first because the same view becomes both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.a, "field 'mImageViewA' and method 'onClicked'");
    target.mImageViewA = Utils.castView(view, R.id.a, "field 'mImageViewA'", CircleImageView.class);
    mViewA = view;
    // The debouncing listener drops a repeat click that arrives right after the first one. Passing
    // the clicked view lets onClicked tell which of A to E fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b, "field 'mImageViewB' and method 'onClicked'");
    target.mImageViewB = Utils.castView(view, R.id.b, "field 'mImageViewB'", CircleImageView.class);
    mViewB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c, "field 'mImageViewC' and method 'onClicked'");
    target.mImageViewC = Utils.castView(view, R.id.c, "field 'mImageViewC'", CircleImageView.class);
    mViewC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d, "field 'mImageViewD' and method 'onClicked'");
    target.mImageViewD = Utils.castView(view, R.id.d, "field 'mImageViewD'", CircleImageView.class);
    mViewD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e, "field 'mImageViewE' and method 'onClicked'");
    target.mImageViewE = Utils.castView(view, R.id.e, "field 'mImageViewE'", CircleImageView.class);
    mViewE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // F, G and H are bound as fields only, with no click handling, so none of them is saved or
    // detached in unbind.
    target.mImageViewF = Utils.findRequiredViewAsType(source, R.id.f, "field 'mImageViewF'", CircleImageView.class);
    target.mImageViewG = Utils.findRequiredViewAsType(source, R.id.g, "field 'mImageViewG'", CircleImageView.class);
    target.mImageViewH = Utils.findRequiredViewAsType(source, R.id.h, "field 'mImageViewH'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    LiaoYuanFirstPageVideosFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAddressTv = null;
    target.mRefreshLayout = null;
    target.mDateTimeRv = null;
    target.mImageViewA = null;
    target.mImageViewB = null;
    target.mImageViewC = null;
    target.mImageViewD = null;
    target.mImageViewE = null;
    target.mImageViewF = null;
    target.mImageViewG = null;
    target.mImageViewH = null;

    // Removing the listeners drops their references to the fragment that each anonymous listener
    // captured.
    mViewA.setOnClickListener(null);
    mViewA = null;
    mViewB.setOnClickListener(null);
    mViewB = null;
    mViewC.setOnClickListener(null);
    mViewC = null;
    mViewD.setOnClickListener(null);
    mViewD = null;
    mViewE.setOnClickListener(null);
    mViewE = null;
  }
}
