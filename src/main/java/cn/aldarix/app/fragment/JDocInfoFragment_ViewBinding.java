/*
 * Wires the views of a JDocInfoFragment layout into the fragment's fields and releases them again.
 * The constructor looks up each view by resource id inside the given root view, checks it against
 * the field's widget type, and stores it directly into the fragment. unbind nulls the same fields
 * in the same order. A binding is made once per inflated view on the UI thread, and it can be
 * unbound only once.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class JDocInfoFragment_ViewBinding implements Unbinder {
	/**
	 * Kept so that unbind can reach the fragment's fields. Setting it to null marks the binding as
	 * cleared.
	 */
	private JDocInfoFragment target;

	@UiThread
	public JDocInfoFragment_ViewBinding(JDocInfoFragment target, View source) {
		this.target = target;

		// Each required lookup fails with an exception if the id is missing from the layout or the
		// view has another type. The quoted text names the field in that error.
		target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivProtect = Utils.findRequiredViewAsType(source, R.id.iv_protect, "field 'ivProtect'", ImageView.class);
		target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
		target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
		target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
		target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'tvSimple'", TextView.class);
		target.tvHonor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tvHonor'", TextView.class);
		target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
		// The two lists are separate views with distinct ids, recycler_view and teamRecyclerView,
		// bound to separate fields.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
		target.teamRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamRecyclerView, "field 'teamRecyclerView'", RecyclerView.class);
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
		target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		JDocInfoFragment target = this.target;
		// A second unbind throws instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so that any later call trips the check above.
		this.target = null;

		// Dropping every view reference keeps the fragment from holding on to a destroyed view
		// hierarchy.
		target.ivHead = null;
		target.tvName = null;
		target.ivProtect = null;
		target.tvLevel = null;
		target.tvLocation = null;
		target.tvTags = null;
		target.tvServer = null;
		target.tvComment = null;
		target.tvFan = null;
		target.tvTitle = null;
		target.tvArea = null;
		target.tvPrice = null;
		target.tvSimple = null;
		target.tvHonor = null;
		target.tvTeam = null;
		target.recyclerView = null;
		target.tvTeamCount = null;
		target.teamRecyclerView = null;
		target.nestedScrollView = null;
		target.cbCollect = null;
	}
}
