// Stand-in for xUtils3 (org.xutils:xutils) entry class x, written from the app's calls.
package org.xutils;

import android.app.Application;

import org.xutils.db.DbManagerImpl;
import org.xutils.http.HttpManagerImpl;

public final class x {

    private static Application app;
    private static boolean debug;
    private static final HttpManager HTTP = new HttpManagerImpl();

    private x() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static HttpManager http() {
        return HTTP;
    }

    /**
     * Builds a new DbManagerImpl on every call, where xUtils3 reuses one per DaoConfig.
     */
    public static DbManager getDb(DbManager.DaoConfig daoConfig) {
        return new DbManagerImpl(app, daoConfig);
    }

    public static class Ext {

        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }
}
