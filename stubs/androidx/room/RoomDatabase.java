// Stand-in for AndroidX Room's RoomDatabase (androidx.room:room-runtime), written from the app's calls.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The database that generated DAOs run on: transactions, compiled statements and queries with
 * typed arguments, all on the platform's SQLite. A subclass opens the SQLiteDatabase.
 */
public abstract class RoomDatabase {
    private SQLiteDatabase mDatabase;

    protected abstract SQLiteDatabase openDatabase();

    private synchronized SQLiteDatabase getDatabase() {
        if (mDatabase == null) {
            mDatabase = openDatabase();
        }
        return mDatabase;
    }

    /**
     * The body is empty here. Room throws IllegalStateException when this is called inside a
     * transaction begun from a coroutine.
     */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    /**
     * Any thread may compile here. Room throws when this is called on the main thread, unless
     * main-thread queries were allowed when the database was built.
     */
    public SupportSQLiteStatement compileStatement(String sql) {
        return new Program(getDatabase().compileStatement(sql));
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return getDatabase().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(new Program(sqliteQuery));
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), new String[0], null, signal);
    }

    /** A platform statement or query seen through the support interfaces. */
    private static final class Program implements SupportSQLiteStatement {
        private final SQLiteProgram mProgram;

        Program(SQLiteProgram program) {
            mProgram = program;
        }

        @Override
        public void bindNull(int index) {
            mProgram.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            mProgram.bindLong(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            mProgram.bindString(index, value);
        }

        @Override
        public int executeUpdateDelete() {
            return ((SQLiteStatement) mProgram).executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return ((SQLiteStatement) mProgram).executeInsert();
        }
    }
}
