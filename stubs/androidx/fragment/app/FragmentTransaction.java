// Stand-in for AndroidX Fragment's FragmentTransaction (androidx.fragment:fragment), written from the app's calls.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * A list of add/replace/remove/show/hide/attach/detach steps that its FragmentManager runs
 * together, on the main looper after commit() or at once after commitNow().
 */
public class FragmentTransaction {
    private static final int ADD = 1;
    private static final int REPLACE = 2;
    private static final int REMOVE = 3;
    private static final int HIDE = 4;
    private static final int SHOW = 5;
    private static final int DETACH = 6;
    private static final int ATTACH = 7;

    private final FragmentManager mManager;
    private final ArrayList<Object[]> mOps = new ArrayList<>();
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, fragment, 0, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, fragment, containerViewId, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, fragment, containerViewId, tag);
    }

    /**
     * A containerViewId of 0 is taken as it is here. AndroidX's replace throws
     * IllegalArgumentException for a zero containerViewId.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, fragment, containerViewId, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return op(REPLACE, fragment, containerViewId, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, 0, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, fragment, 0, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, fragment, 0, null);
    }

    public FragmentTransaction detach(Fragment fragment) {
        return op(DETACH, fragment, 0, null);
    }

    public FragmentTransaction attach(Fragment fragment) {
        return op(ATTACH, fragment, 0, null);
    }

    public int commit() {
        markCommitted();
        mManager.enqueue(this);
        // This always returns 0. AndroidX returns the back stack entry id, or a negative number
        // when the transaction was not added to the back stack.
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNowAllowingStateLoss() {
        markCommitted();
        run();
    }

    private FragmentTransaction op(int cmd, Fragment fragment, int containerViewId, String tag) {
        if (fragment == null) {
            throw new NullPointerException("fragment is null");
        }
        mOps.add(new Object[]{cmd, fragment, containerViewId, tag});
        return this;
    }

    private void markCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    void run() {
        ArrayList<Fragment> touched = new ArrayList<>();
        ArrayList<Fragment> hiddenChanged = new ArrayList<>();
        for (Object[] op : mOps) {
            int cmd = (Integer) op[0];
            Fragment f = (Fragment) op[1];
            switch (cmd) {
                case REPLACE:
                    for (Fragment old : mManager.inContainer((Integer) op[2])) {
                        if (old != f) {
                            mManager.remove(old);
                        }
                    }
                    if (f.mAdded && f.mFragmentManager == mManager) {
                        break;
                    }
                    // fall through: the new one is added
                case ADD:
                    // A different container id or tag simply overwrites the fragment's old one
                    // here. AndroidX throws IllegalStateException when asked to change either for
                    // an added fragment.
                    f.mContainerId = (Integer) op[2];
                    if (op[3] != null) {
                        f.mTag = (String) op[3];
                    }
                    mManager.add(f);
                    touched.add(f);
                    break;
                case REMOVE:
                    mManager.remove(f);
                    break;
                case HIDE:
                case SHOW:
                    if (mManager.setHidden(f, cmd == HIDE) && !hiddenChanged.remove(f)) {
                        hiddenChanged.add(f);
                    }
                    break;
                case DETACH:
                    mManager.setDetached(f, true);
                    break;
                default:
                    mManager.setDetached(f, false);
                    break;
            }
        }
        for (Fragment f : touched) {
            mManager.moveToState(f);
        }
        // As on Android, onHiddenChanged comes after the fragments of this transaction are set up.
        for (Fragment f : hiddenChanged) {
            f.onHiddenChanged(f.mHidden);
        }
    }
}
