// Stand-in for Picasso 2.71828 (com.squareup.picasso:picasso, an AAR), written from the app's calls.
package com.squareup.picasso;

public class Picasso {

    private static final Picasso INSTANCE = new Picasso();

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(path);
    }

    public RequestCreator load(int resourceId) {
        return new RequestCreator(resourceId);
    }

    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }
}
