// Stand-in for AndroidX Room's RoomSQLiteQuery (androidx.room:room-runtime), written from the app's calls.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query's SQL with the values bound to its arguments, handed to SQLite when it runs.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String mQuery;
    private final Object[] mBindings;

    private RoomSQLiteQuery(String query, int argumentCount) {
        mQuery = query;
        mBindings = new Object[argumentCount + 1];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    /**
     * Nothing happens here. In Room, release puts the query back into a shared pool that acquire
     * reuses.
     */
    public void release() {
    }

    @Override
    public String getSql() {
        return mQuery;
    }

    @Override
    public int getArgCount() {
        return mBindings.length - 1;
    }

    @Override
    public void bindNull(int index) {
        mBindings[index] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        mBindings[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        mBindings[index] = value;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i < mBindings.length; i++) {
            Object value = mBindings[i];
            if (value == null) {
                program.bindNull(i);
            } else if (value instanceof Long) {
                program.bindLong(i, (Long) value);
            } else {
                program.bindString(i, (String) value);
            }
        }
    }
}
