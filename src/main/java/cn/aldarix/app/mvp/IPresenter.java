/*
 * Presenter contract as a lifecycle observer: implementers must supply onCreate and destroy for
 * the create and destroy events, while resume and pause default to empty bodies.
 */
package cn.aldarix.app.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface IPresenter extends LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void resume(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void pause(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();
}
