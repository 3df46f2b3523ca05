/*
 * View contract adding loading and error display; the retry hooks default to doing nothing.
 */
package cn.aldarix.app.mvp;

/**
 * Description : 加载View和错误展示View
 */
public interface ILoadingView extends IView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    default void showRetry() {
    }

    default void hideRetry() {
    }
}
