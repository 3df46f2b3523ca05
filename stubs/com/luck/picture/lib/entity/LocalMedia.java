// Stand-in for PictureSelector 2.x (com.luck.picture.lib) LocalMedia: one picked image file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** Nothing is compressed, so this is the picked file's own path. */
    public String getCompressPath() {
        return path;
    }
}
