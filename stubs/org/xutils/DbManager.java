// Stand-in for xUtils3 (org.xutils:xutils) DbManager, written from the app's calls.
package org.xutils;

import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.io.Closeable;

/**
 * Declares the entity database calls, each failure reaching the caller as a DbException, and
 * DaoConfig, a chained builder whose name, version, transaction flag and listeners DbManagerImpl
 * reads when it opens a database.
 */
public interface DbManager extends Closeable {

    /**
     * The first row of the entity's table, or null when it has none.
     */
    <T> T findFirst(Class<T> entityType) throws DbException;

    /**
     * Inserts the entity, or replaces the row that has the same id.
     */
    void saveOrUpdate(Object entity) throws DbException;

    void dropTable(Class<?> entityType) throws DbException;

    class DaoConfig {

        private String dbName = "xUtils.db";
        private int dbVersion = 1;
        private boolean allowTransaction = true;
        private TableCreateListener tableCreateListener;
        private DbUpgradeListener dbUpgradeListener;

        public DaoConfig() {
        }

        public DaoConfig setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public DaoConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DaoConfig setAllowTransaction(boolean allowTransaction) {
            this.allowTransaction = allowTransaction;
            return this;
        }

        public DaoConfig setTableCreateListener(TableCreateListener tableCreateListener) {
            this.tableCreateListener = tableCreateListener;
            return this;
        }

        public DaoConfig setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
            return this;
        }

        public String getDbName() {
            return dbName;
        }

        public int getDbVersion() {
            return dbVersion;
        }

        public boolean isAllowTransaction() {
            return allowTransaction;
        }

        public TableCreateListener getTableCreateListener() {
            return tableCreateListener;
        }

        public DbUpgradeListener getDbUpgradeListener() {
            return dbUpgradeListener;
        }
    }

    interface TableCreateListener {
        void onTableCreated(DbManager db, TableEntity<?> table);
    }

    interface DbUpgradeListener {
        void onUpgrade(DbManager db, int oldVersion, int newVersion);
    }
}
