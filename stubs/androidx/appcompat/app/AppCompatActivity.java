// Stand-in for AndroidX AppCompat's AppCompatActivity (androidx.appcompat:appcompat), written from the app's calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's screens use it only as a FragmentActivity.
 */
public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
