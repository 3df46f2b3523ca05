// Stand-in for AndroidX Room's EntityDeletionOrUpdateAdapter (androidx.room:room-runtime), written from the app's calls.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes or updates one entity with the statement of createQuery and returns the rows changed.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final int handle(T entity) {
        SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }
}
