// Stand-in for AndroidAutoSize (me.jessyan:autosize), written from the app's calls: the density is left as the platform sets it.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
