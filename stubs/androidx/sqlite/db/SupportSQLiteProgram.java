// Stand-in for AndroidX SQLite's SupportSQLiteProgram (androidx.sqlite:sqlite), written from the app's calls.
package androidx.sqlite.db;

/**
 * Binds values to the numbered ? arguments (from 1) of a statement or query.
 */
public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
