// Stand-in for AndroidX AppCompat's AppCompatDialogFragment (androidx.appcompat:appcompat), written from the app's calls.
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment; the app's subclasses build their own dialogs in onCreateDialog.
 */
public class AppCompatDialogFragment extends DialogFragment {
    public AppCompatDialogFragment() {
    }
}
