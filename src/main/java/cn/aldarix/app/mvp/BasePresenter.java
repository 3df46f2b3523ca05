/*
 * Base for presenters that observe a lifecycle: the view is fixed at construction, and subclasses
 * implement four hooks that fire on the create, resume, pause and destroy events of whatever
 * lifecycle registers them.
 */
package cn.aldarix.app.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BasePresenter<V extends IView> implements LifecycleObserver {
    /**
     * Set once by the constructor; subclasses read it directly.
     */
    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected abstract void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected abstract void resume();


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected abstract void pause();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected abstract void destroy();


}
