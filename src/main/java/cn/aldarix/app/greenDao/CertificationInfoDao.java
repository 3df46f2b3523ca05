/*
 * Maps CertificationInfo objects to rows of a SQLite table with nineteen nullable columns and no
 * primary key, on top of greenDAO's AbstractDao. createTable and dropTable manage the schema,
 * bindValues copies an entity's fields into a prepared statement by parameter position, and the
 * two readEntity methods copy a cursor row back into an object. The Properties ordinals, the
 * column order in the CREATE TABLE text, the bind indexes and the cursor offsets must all agree:
 * ordinal n is bind parameter n + 1 and cursor column offset + n. getKey, hasKey, readKey and
 * updateKeyAfterInsert all report that rows have no key.
 */
package cn.aldarix.app.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.aldarix.app.entity.CertificationInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CERTIFICATION_INFO".
 */
public class CertificationInfoDao extends AbstractDao<CertificationInfo, Void> {

    /**
     * The same table name is also spelled out literally inside the SQL of createTable and
     * dropTable, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CERTIFICATION_INFO";

    /**
     * Properties of entity CertificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column's ordinal, 0 to 18, and it must match the
         * column's position in createTable; the fourth argument, false for every property here,
         * means no column is marked as primary key.
         */
        public final static Property IsLongTerm = new Property(0, String.class, "isLongTerm", false, "IS_LONG_TERM");
        public final static Property OccupationName = new Property(1, String.class, "occupationName", false, "OCCUPATION_NAME");
        /**
         * A Long property maps to an INTEGER column, and readEntity reads it back with getLong.
         */
        public final static Property IssurDate = new Property(2, Long.class, "issurDate", false, "ISSUR_DATE");
        public final static Property OccupationCategoryName = new Property(3, String.class, "occupationCategoryName", false, "OCCUPATION_CATEGORY_NAME");
        public final static Property MerchantId = new Property(4, Integer.class, "merchantId", false, "MERCHANT_ID");
        public final static Property OccupationCategoryId = new Property(5, Integer.class, "occupationCategoryId", false, "OCCUPATION_CATEGORY_ID");
        /**
         * Id is an ordinary nullable column, not a key: createTable gives it no PRIMARY KEY or
         * UNIQUE constraint, so two rows may share the same id or both leave it NULL.
         */
        public final static Property Id = new Property(6, Integer.class, "id", false, "ID");
        public final static Property Issur = new Property(7, String.class, "issur", false, "ISSUR");
        public final static Property Imgs = new Property(8, String.class, "imgs", false, "IMGS");
        public final static Property IsDelete = new Property(9, Integer.class, "isDelete", false, "IS_DELETE");
        public final static Property IsValid = new Property(10, Integer.class, "isValid", false, "IS_VALID");
        public final static Property UpdateTime = new Property(11, Long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property OccupationFullName = new Property(12, String.class, "occupationFullName", false, "OCCUPATION_FULL_NAME");
        public final static Property UserId = new Property(13, Integer.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(14, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property ImportUser = new Property(15, String.class, "importUser", false, "IMPORT_USER");
        public final static Property ImportTime = new Property(16, Long.class, "importTime", false, "IMPORT_TIME");
        public final static Property OccupationNo = new Property(17, String.class, "occupationNo", false, "OCCUPATION_NO");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
    }


    /**
     * Builds the DAO from the config alone, without a session; DaoSession uses the two-argument
     * form instead.
     */
    public CertificationInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The constructor DaoSession calls, passing its own per-session clone of the config together
     * with the session itself.
     */
    public CertificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name; with ifNotExists false
        // the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has a NOT NULL, UNIQUE or PRIMARY KEY constraint, so any field may be stored
        // as NULL and duplicate rows are accepted; both Integer and Long properties use the
        // INTEGER type.
        db.execSQL("CREATE TABLE " + constraint + "\"CERTIFICATION_INFO\" (" + //
                "\"IS_LONG_TERM\" TEXT," + // 0: isLongTerm
                "\"OCCUPATION_NAME\" TEXT," + // 1: occupationName
                "\"ISSUR_DATE\" INTEGER," + // 2: issurDate
                "\"OCCUPATION_CATEGORY_NAME\" TEXT," + // 3: occupationCategoryName
                "\"MERCHANT_ID\" INTEGER," + // 4: merchantId
                "\"OCCUPATION_CATEGORY_ID\" INTEGER," + // 5: occupationCategoryId
                "\"ID\" INTEGER," + // 6: id
                "\"ISSUR\" TEXT," + // 7: issur
                "\"IMGS\" TEXT," + // 8: imgs
                "\"IS_DELETE\" INTEGER," + // 9: isDelete
                "\"IS_VALID\" INTEGER," + // 10: isValid
                "\"UPDATE_TIME\" INTEGER," + // 11: updateTime
                "\"OCCUPATION_FULL_NAME\" TEXT," + // 12: occupationFullName
                "\"USER_ID\" INTEGER," + // 13: userId
                "\"CREATE_TIME\" INTEGER," + // 14: createTime
                "\"IMPORT_USER\" TEXT," + // 15: importUser
                "\"IMPORT_TIME\" INTEGER," + // 16: importTime
                "\"OCCUPATION_NO\" TEXT," + // 17: occupationNo
                "\"STATUS\" TEXT);"); // 18: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this builds DROP TABLE "CERTIFICATION_INFO", which fails when the
        // table is absent; with true it becomes DROP TABLE IF EXISTS "CERTIFICATION_INFO" and does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CERTIFICATION_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at index ordinal + 1, because SQL statement parameters are
     * numbered from 1 while the property ordinals start at 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CertificationInfo entity) {
        // A null field is simply not bound, so clearing first is what stores it as NULL; without
        // the clear, a statement used again would keep the value bound for the previous entity at
        // that position.
        stmt.clearBindings();
 
        String isLongTerm = entity.getIsLongTerm();
        if (isLongTerm != null) {
            // Index 1 matches IsLongTerm, ordinal 0, the first column in createTable.
            stmt.bindString(1, isLongTerm);
        }
 
        String occupationName = entity.getOccupationName();
        if (occupationName != null) {
            stmt.bindString(2, occupationName);
        }
 
        Long issurDate = entity.getIssurDate();
        if (issurDate != null) {
            stmt.bindLong(3, issurDate);
        }
 
        String occupationCategoryName = entity.getOccupationCategoryName();
        if (occupationCategoryName != null) {
            stmt.bindString(4, occupationCategoryName);
        }
 
        Integer merchantId = entity.getMerchantId();
        if (merchantId != null) {
            // The Integer is unboxed and widened to long, because the statement only has a long
            // binder for integer values.
            stmt.bindLong(5, merchantId);
        }
 
        Integer occupationCategoryId = entity.getOccupationCategoryId();
        if (occupationCategoryId != null) {
            stmt.bindLong(6, occupationCategoryId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            // Index 7 matches Id, ordinal 6; a null id leaves the column NULL rather than 0.
            stmt.bindLong(7, id);
        }
 
        String issur = entity.getIssur();
        if (issur != null) {
            stmt.bindString(8, issur);
        }
 
        String imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(9, imgs);
        }
 
        Integer isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(10, isDelete);
        }
 
        Integer isValid = entity.getIsValid();
        if (isValid != null) {
            stmt.bindLong(11, isValid);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(12, updateTime);
        }
 
        String occupationFullName = entity.getOccupationFullName();
        if (occupationFullName != null) {
            stmt.bindString(13, occupationFullName);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(14, userId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(15, createTime);
        }
 
        String importUser = entity.getImportUser();
        if (importUser != null) {
            stmt.bindString(16, importUser);
        }
 
        Long importTime = entity.getImportTime();
        if (importTime != null) {
            stmt.bindLong(17, importTime);
        }
 
        String occupationNo = entity.getOccupationNo();
        if (occupationNo != null) {
            stmt.bindString(18, occupationNo);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            // Index 19 matches Status, ordinal 18, the last of the nineteen columns.
            stmt.bindString(19, status);
        }
    }

    /**
     * Repeats the DatabaseStatement overload against Android's own SQLiteStatement; when a column
     * is added, removed or moved, both overloads and both readEntity methods have to change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CertificationInfo entity) {
        stmt.clearBindings();
 
        String isLongTerm = entity.getIsLongTerm();
        if (isLongTerm != null) {
            stmt.bindString(1, isLongTerm);
        }
 
        String occupationName = entity.getOccupationName();
        if (occupationName != null) {
            stmt.bindString(2, occupationName);
        }
 
        Long issurDate = entity.getIssurDate();
        if (issurDate != null) {
            stmt.bindLong(3, issurDate);
        }
 
        String occupationCategoryName = entity.getOccupationCategoryName();
        if (occupationCategoryName != null) {
            stmt.bindString(4, occupationCategoryName);
        }
 
        Integer merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(5, merchantId);
        }
 
        Integer occupationCategoryId = entity.getOccupationCategoryId();
        if (occupationCategoryId != null) {
            stmt.bindLong(6, occupationCategoryId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
 
        String issur = entity.getIssur();
        if (issur != null) {
            stmt.bindString(8, issur);
        }
 
        String imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(9, imgs);
        }
 
        Integer isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(10, isDelete);
        }
 
        Integer isValid = entity.getIsValid();
        if (isValid != null) {
            stmt.bindLong(11, isValid);
        }
 
        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(12, updateTime);
        }
 
        String occupationFullName = entity.getOccupationFullName();
        if (occupationFullName != null) {
            stmt.bindString(13, occupationFullName);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(14, userId);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(15, createTime);
        }
 
        String importUser = entity.getImportUser();
        if (importUser != null) {
            stmt.bindString(16, importUser);
        }
 
        Long importTime = entity.getImportTime();
        if (importTime != null) {
            stmt.bindLong(17, importTime);
        }
 
        String occupationNo = entity.getOccupationNo();
        if (occupationNo != null) {
            stmt.bindString(18, occupationNo);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the key is always null.
        return null;
    }    

    @Override
    public CertificationInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits, so its columns can
        // start part-way through a wider row; the isNull checks return SQL NULL as a Java null
        // instead of the 0 that getInt or getLong would give.
        CertificationInfo entity = new CertificationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // isLongTerm
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // occupationName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // issurDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // occupationCategoryName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // merchantId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // occupationCategoryId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // issur
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imgs
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isDelete
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isValid
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // updateTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // occupationFullName
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // userId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // createTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // importUser
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // importTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // occupationNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CertificationInfo entity, int offset) {
        // Refills an existing object in place with the same mapping as the constructor path, so a
        // field whose column is NULL is set back to null rather than keeping its old value.
        entity.setIsLongTerm(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOccupationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIssurDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOccupationCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMerchantId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOccupationCategoryId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIssur(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImgs(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDelete(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsValid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setOccupationFullName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setImportUser(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImportTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setOccupationNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /**
     * The rowId from the insert is not stored anywhere, so after an insert the entity holds
     * nothing that links it back to its row.
     */
    @Override
    protected final Void updateKeyAfterInsert(CertificationInfo entity, long rowId) {
        // The entity has no primary key
        return null;
    }
    
    /**
     * Returns null because the entity has no key property; together with hasKey and readKey this
     * marks the table as keyless.
     */
    @Override
    public Void getKey(CertificationInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(CertificationInfo entity) {
        // Always false, so no entity of this type is ever reported as having a key, whatever its
        // id field holds.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that existing instances may be updated in place, which is what the
        // three-argument readEntity does.
        return true;
    }
    
}
