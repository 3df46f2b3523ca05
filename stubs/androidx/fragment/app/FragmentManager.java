// Stand-in for AndroidX Fragment's FragmentManager (androidx.fragment:fragment), written from the app's calls.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fragments of one activity (or of one parent fragment), runs committed transactions
 * on the main looper and moves every fragment to the state of its host.
 */
public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::executePendingTransactions;
    private int mCurState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * This is package-private and returns nothing here. AndroidX's executePendingTransactions is
     * public and returns whether any pending operations were run.
     */
    void executePendingTransactions() {
        while (!mPending.isEmpty()) {
            mPending.remove(0).run();
        }
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        // Only fragments still in this manager's list are searched, newest first. AndroidX also
        // searches the fragments kept on the back stack.
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            if (tag.equals(mFragments.get(i).mTag)) {
                return mFragments.get(i);
            }
        }
        return null;
    }

    void enqueue(FragmentTransaction transaction) {
        mPending.add(transaction);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
    }

    /** Moves every fragment to the given host state, after running what is pending. */
    void dispatchState(int state) {
        mCurState = state;
        executePendingTransactions();
        for (Fragment f : new ArrayList<>(mFragments)) {
            moveToState(f);
        }
    }

    void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment f : new ArrayList<>(mFragments)) {
            if (f.mState >= Fragment.CREATED) {
                f.performConfigurationChanged(newConfig);
            }
        }
    }

    void add(Fragment f) {
        if (mFragments.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        mFragments.add(f);
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
    }

    void remove(Fragment f) {
        f.mRemoving = true;
        f.mAdded = false;
        moveToState(f);
        mFragments.remove(f);
        f.mFragmentManager = null;
        f.mRemoving = false;
    }

    void setDetached(Fragment f, boolean detached) {
        f.mDetached = detached;
        f.mAdded = !detached;
        moveToState(f);
    }

    /** Returns whether the fragment's hidden state changed; the caller then reports it. */
    boolean setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) {
            return false;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        return true;
    }

    List<Fragment> inContainer(int containerId) {
        ArrayList<Fragment> found = new ArrayList<>();
        for (Fragment f : mFragments) {
            if (f.mContainerId == containerId && f.mAdded) {
                found.add(f);
            }
        }
        return found;
    }

    void moveToState(Fragment f) {
        int target = f.mRemoving ? Fragment.INITIALIZING : mCurState;
        if (f.mDetached) {
            target = Math.min(target, Fragment.CREATED);
        }
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(this);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
                    break;
            }
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View root = mParent != null ? mParent.mView : mHost.getWindow().getDecorView();
        View container = root != null ? root.findViewById(f.mContainerId) : null;
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }
}
