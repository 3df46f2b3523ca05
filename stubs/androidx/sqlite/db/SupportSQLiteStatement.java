// Stand-in for AndroidX SQLite's SupportSQLiteStatement (androidx.sqlite:sqlite), written from the app's calls.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
