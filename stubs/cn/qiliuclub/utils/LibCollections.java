// Stand-in for the app maker's own module cn.qiliuclub.utils (not published) LibCollections, written from the app's calls.
package cn.qiliuclub.utils;

import java.util.Collection;

public class LibCollections {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
