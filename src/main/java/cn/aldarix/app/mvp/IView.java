/*
 * Minimal view contract: every view must expose a FragmentActivity through context().
 */
package cn.aldarix.app.mvp;

import androidx.fragment.app.FragmentActivity;

public interface IView {
    FragmentActivity context();
}
