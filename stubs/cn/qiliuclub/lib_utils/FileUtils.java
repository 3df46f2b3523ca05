// Stand-in for the app maker's own module cn.qiliuclub.lib_utils (not published) FileUtils, written from the app's calls.
package cn.qiliuclub.lib_utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a directory with everything in it; true when nothing is left at the path.
     */
    public static boolean delete(String filePath) {
        return filePath != null && delete(new File(filePath));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
