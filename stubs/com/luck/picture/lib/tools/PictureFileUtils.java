// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureFileUtils, written from the app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    /**
     * The stand-in picker hands back the original files and writes no compressed or cropped
     * copies, so its cache holds nothing to delete.
     */
    public static void deleteCacheDirFile(Context context, int type) {
    }
}
