/*
 * Declares a countdown contract: start and stop ticking, register java.util.Observer instances,
 * bind a RecyclerView and notify its adapter.
 */
package cn.aldarix.app.view.countDown;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

public interface ICountDownCenter {
    void startCountdown();

    void stopCountdown();

    void addObserver(Observer observer);

    void deleteObservers();

    void notifyAdapter();

    void bindRecyclerView(RecyclerView recyclerView);

    boolean containHolder(Observer position);

}
