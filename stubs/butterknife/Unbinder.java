// Stand-in for ButterKnife's runtime Unbinder (com.jakewharton:butterknife), written from the app's calls.
package butterknife;

/**
 * Clears what a binding set; EMPTY is returned when a target has no binding class.
 */
public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> {
    };
}
