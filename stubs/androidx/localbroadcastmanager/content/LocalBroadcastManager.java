// Stand-in for AndroidX LocalBroadcastManager (androidx.localbroadcastmanager:localbroadcastmanager), written from the app's calls.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Broadcasts inside this process: sendBroadcast finds the registered receivers whose filter
 * matches the intent and calls them on the main looper.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager sInstance;

    private final Context mAppContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<Registration> mRegistrations = new ArrayList<>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A context with a different application context replaces the shared instance and drops
        // its registrations. AndroidX keeps the first instance for the life of the process.
        if (sInstance == null || sInstance.mAppContext != app) {
            sInstance = new LocalBroadcastManager(app);
        }
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mRegistrations.add(new Registration(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        mRegistrations.removeIf(r -> r.receiver == receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        final ArrayList<Registration> matched = new ArrayList<>();
        synchronized (this) {
            for (Registration r : mRegistrations) {
                if (r.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(mAppContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matched.add(r);
                }
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        mHandler.post(() -> {
            for (Registration r : matched) {
                boolean stillRegistered;
                synchronized (this) {
                    stillRegistered = mRegistrations.contains(r);
                }
                if (stillRegistered) {
                    r.receiver.onReceive(mAppContext, intent);
                }
            }
        });
        return true;
    }
}
