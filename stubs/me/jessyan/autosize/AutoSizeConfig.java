// Stand-in for AndroidAutoSize (me.jessyan:autosize), written from the app's calls: the density is left as the platform sets it, so settings change nothing.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public void setCustomFragment(boolean customFragment) {
    }
}
