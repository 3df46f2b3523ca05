// Stand-in for AndroidX Room's SharedSQLiteStatement (androidx.room:room-runtime), written from the app's calls.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement reused between acquire and release; a caller that comes while it is in
 * use gets a fresh one.
 */
public abstract class SharedSQLiteStatement {
    private final AtomicBoolean mInUse = new AtomicBoolean(false);
    private final RoomDatabase mDatabase;
    private SupportSQLiteStatement mStatement;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (!mInUse.compareAndSet(false, true)) {
            return mDatabase.compileStatement(createQuery());
        }
        if (mStatement == null) {
            mStatement = mDatabase.compileStatement(createQuery());
        }
        return mStatement;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStatement) {
            mInUse.set(false);
        }
    }
}
