/*
 * Connects StorePicturesFragment to its layout. The constructor looks up fragment_pic_mgv in the
 * given root view and stores it as the fragment's ScrollGridView, and the lookup fails if that
 * view is missing or of another type. unbind later clears the field.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.ScrollGridView;

public class StorePicturesFragment_ViewBinding implements Unbinder {
    private StorePicturesFragment target;

    public StorePicturesFragment_ViewBinding(StorePicturesFragment target, View source) {
        this.target = target;

        target.mScrollGridView = Utils.findRequiredViewAsType(source, R.id.fragment_pic_mgv, "field 'mScrollGridView'", ScrollGridView.class);
    }

    @Override
    public void unbind() {
        StorePicturesFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollGridView = null;
    }
}
