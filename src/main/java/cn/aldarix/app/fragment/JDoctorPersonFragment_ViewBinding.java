/*
 * Binds the single list view of JDoctorPersonFragment by id and nulls it on unbind. A second
 * unbind throws IllegalStateException.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JDoctorPersonFragment_ViewBinding implements Unbinder {
	private JDoctorPersonFragment target;

	@UiThread
	public JDoctorPersonFragment_ViewBinding(JDoctorPersonFragment target, View source) {
		this.target = target;

		// Fails with an exception naming recyclerView if the layout lacks this id or the view is
		// not an EasyRecyclerView.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JDoctorPersonFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
