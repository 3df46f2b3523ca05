package cn.aldarix.app.view.countDown;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Countdown hub shared by a list and its row holders. While it runs and holders are registered,
 * it ticks every interval milliseconds on the main thread and notifies every holder with a
 * PostionFL naming the adapter positions to redraw.
 */
public class Center extends Observable implements ICountDownCenter {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Observer> mObservers = new ArrayList<>();
    private final int mInterval;
    private final boolean mNotifyAtStart;
    private RecyclerView mRecyclerView;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mObservers.isEmpty()) {
                mRunning = false;
                return;
            }
            notifyHolders();
            mHandler.postDelayed(this, mInterval);
        }
    };

    /**
     * @param interval      milliseconds between two ticks
     * @param notifyAtStart whether startCountdown notifies at once instead of after one interval
     */
    public Center(int interval, boolean notifyAtStart) {
        mInterval = interval;
        mNotifyAtStart = notifyAtStart;
    }

    private void notifyHolders() {
        int count = 0;
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            count = mRecyclerView.getAdapter().getItemCount();
        }
        setChanged();
        notifyObservers(new PostionFL(0, count - 1));
    }

    @Override
    public void startCountdown() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mHandler.postDelayed(mTick, mNotifyAtStart ? 0 : mInterval);
    }

    @Override
    public void stopCountdown() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public synchronized void addObserver(Observer observer) {
        super.addObserver(observer);
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        mObservers.clear();
    }

    @Override
    public void notifyAdapter() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public boolean containHolder(Observer position) {
        return mObservers.contains(position);
    }

    /**
     * First and last adapter position (both included) whose rows should redraw.
     */
    public static class PostionFL {
        public int frist;
        public int last;

        public PostionFL(int frist, int last) {
            this.frist = frist;
            this.last = last;
        }
    }
}
