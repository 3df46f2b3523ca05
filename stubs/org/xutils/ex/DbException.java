// Stand-in for xUtils3 (org.xutils:xutils) DbException, written from the app's calls.
package org.xutils.ex;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
