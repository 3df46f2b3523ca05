// Stand-in for AndroidX SQLite's SupportSQLiteQuery (androidx.sqlite:sqlite), written from the app's calls.
package androidx.sqlite.db;

/**
 * A query's SQL and the values for its arguments.
 */
public interface SupportSQLiteQuery {
    String getSql();

    int getArgCount();

    void bindTo(SupportSQLiteProgram program);
}
