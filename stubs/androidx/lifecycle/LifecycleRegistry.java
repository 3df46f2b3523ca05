// Stand-in for AndroidX Lifecycle runtime's LifecycleRegistry (androidx.lifecycle:lifecycle-runtime), written from the app's calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a state and brings every observer to it one event at a time. Observers are wrapped by
 * lifecycle-common's Lifecycling, which calls @OnLifecycleEvent methods by reflection.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final Map<LifecycleObserver, Entry> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        mState = event.getTargetState();
        for (Entry entry : new ArrayList<>(mObservers.values())) {
            if (mObservers.get(entry.key) == entry) {
                sync(entry);
            }
        }
    }

    private void sync(Entry entry) {
        while (entry.state != mState && mObservers.get(entry.key) == entry) {
            Event event = entry.state.compareTo(mState) < 0 ? Event.upFrom(entry.state) : Event.downFrom(entry.state);
            // When no single event leads on, the entry just takes the new state with no callback.
            // AndroidX throws IllegalStateException in this case.
            if (event == null) {
                entry.state = mState;
                return;
            }
            entry.state = event.getTargetState();
            entry.observer.onStateChanged(mOwner, event);
        }
    }

    private static final class Entry {
        final LifecycleObserver key;
        final LifecycleEventObserver observer;
        State state;

        Entry(LifecycleObserver key, State state) {
            this.key = key;
            this.observer = Lifecycling.lifecycleEventObserver(key);
            this.state = state;
        }
    }
}
