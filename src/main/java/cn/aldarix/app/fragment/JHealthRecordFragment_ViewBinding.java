/*
 * Binds the recyclerView field of JHealthRecordFragment. The constructor looks up
 * R.id.recyclerView in the given view and casts it to EasyRecyclerView, failing if it is absent.
 * unbind clears both the field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JHealthRecordFragment_ViewBinding implements Unbinder {
    private JHealthRecordFragment target;

    @UiThread
    public JHealthRecordFragment_ViewBinding(JHealthRecordFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JHealthRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
