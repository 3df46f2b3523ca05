// Stand-in for RxFileTool (com.github.vondear.RxTool:RxKit), written from the app's calls.
package com.vondear.rxtool;

import java.io.File;

public class RxFileTool {

    /** Deletes the file at the path; false if it is no file or can't be deleted. */
    public static boolean deleteFile(String srcFilePath) {
        File file = new File(srcFilePath);
        return file.isFile() && file.delete();
    }
}
