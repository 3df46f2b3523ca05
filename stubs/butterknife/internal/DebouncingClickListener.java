// Stand-in for a ButterKnife runtime click listener (com.jakewharton:butterknife) under the name the bindings use, written from the app's calls.
package butterknife.internal;

/**
 * The same debounced click as DebouncingOnClickListener, sharing its one-click-per-pass rule.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
