// Stand-in for xUtils3 (org.xutils:xutils) database engine: keeps @Table entities in the app's SQLite database.
package org.xutils.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the named database, stores the configured version and creates each entity's table on first
 * use. Unlike xUtils, which drops the database when the version changes and no upgrade listener is
 * set, this keeps the old tables. It also calls the table-created listener on each type's first
 * use by a manager, even when the table already existed.
 */
public final class DbManagerImpl implements DbManager {

    private final DaoConfig config;
    private final SQLiteDatabase database;
    private final Map<Class<?>, TableEntity<?>> tables = new HashMap<>();

    public DbManagerImpl(Context context, DaoConfig config) {
        this.config = config;
        database = context.openOrCreateDatabase(config.getDbName(), Context.MODE_PRIVATE, null);
        int oldVersion = database.getVersion();
        if (oldVersion != config.getDbVersion()) {
            if (oldVersion != 0 && config.getDbUpgradeListener() != null) {
                config.getDbUpgradeListener().onUpgrade(this, oldVersion, config.getDbVersion());
            }
            database.setVersion(config.getDbVersion());
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> TableEntity<T> table(Class<T> entityType) {
        TableEntity<T> table = (TableEntity<T>) tables.get(entityType);
        if (table == null) {
            table = new TableEntity<>(entityType);
            database.execSQL(table.createTableSql());
            tables.put(entityType, table);
            if (config.getTableCreateListener() != null) {
                config.getTableCreateListener().onTableCreated(this, table);
            }
        }
        return table;
    }

    @Override
    public <T> T findFirst(Class<T> entityType) throws DbException {
        try {
            TableEntity<T> table = table(entityType);
            try (Cursor cursor = database.rawQuery("SELECT * FROM \"" + table.getName() + "\" LIMIT 1", null)) {
                return cursor.moveToFirst() ? table.fromCursor(cursor) : null;
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    @Override
    public void saveOrUpdate(Object entity) throws DbException {
        try {
            TableEntity<?> table = table(entity.getClass());
            if (config.isAllowTransaction()) {
                database.beginTransaction();
            }
            try {
                long rowId = database.insertWithOnConflict(table.getName(), null, table.toValues(entity),
                        SQLiteDatabase.CONFLICT_REPLACE);
                table.setAutoId(entity, rowId);
                if (config.isAllowTransaction()) {
                    database.setTransactionSuccessful();
                }
            } finally {
                if (config.isAllowTransaction()) {
                    database.endTransaction();
                }
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    @Override
    public synchronized void dropTable(Class<?> entityType) throws DbException {
        try {
            database.execSQL("DROP TABLE IF EXISTS \"" + new TableEntity<>(entityType).getName() + "\"");
            tables.remove(entityType);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    @Override
    public void close() {
        database.close();
    }
}
