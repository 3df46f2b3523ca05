/*
 * Holds app-wide values: a zero constant named EMPTY, a key string for a video file path, and an
 * ordered array of camera filter types.
 */
package cn.aldarix.app.utils;

import cn.aldarix.app.view.camera.MagicFilterType;

public class StaticFinalValues {

    public final static int EMPTY=0;
    public final static String VIDEOFILEPATH="VideoFilePath";
    /**
     * An index into this array picks a filter type; WARM sits at both index 1 and index 4.
     */
    public static MagicFilterType[] types = new MagicFilterType[]{
            MagicFilterType.NONE, MagicFilterType.WARM, MagicFilterType.COOL, MagicFilterType.HUDSON,MagicFilterType.WARM, MagicFilterType.N1977
    };
}
