/*
 * View contract for a fragment that is handed its presenter through setPresent.
 */
package cn.aldarix.app.mvp;

public interface FragmentView<T extends IPresenter> extends IView {
    public void setPresent(T t);
}
