/*
 * Maps MerchantQualificationInfo objects to a nine-column SQLite table through the greenDAO base
 * class. Each field's position is shared by its Property ordinal, its column in createTable, its
 * one-based bind index in both bindValues overloads and its offset-relative cursor column in both
 * readEntity overloads, so all of these must change together. All nine properties are nullable
 * Strings or Integers: each is written only when non-null and is read back as null from a NULL
 * column. The table declares no primary key, so the key methods answer null or false and an
 * inserted entity gets no row id back.
 */
package cn.aldarix.app.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.aldarix.app.entity.MerchantQualificationInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MERCHANT_QUALIFICATION_INFO".
*/
public class MerchantQualificationInfoDao extends AbstractDao<MerchantQualificationInfo, Void> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "MERCHANT_QUALIFICATION_INFO";

    /**
     * Properties of entity MerchantQualificationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give each column's position. The false flag on every entry means no
         * property is a primary key.
         */
        public final static Property MerchantUserHeadImg = new Property(0, String.class, "merchantUserHeadImg", false, "MERCHANT_USER_HEAD_IMG");
        public final static Property MerchantPhone = new Property(1, String.class, "merchantPhone", false, "MERCHANT_PHONE");
        public final static Property MerchantId = new Property(2, Integer.class, "merchantId", false, "MERCHANT_ID");
        /**
         * The id property is a plain nullable INTEGER column at position 3, and the table does not
         * enforce that it is unique.
         */
        public final static Property Id = new Property(3, Integer.class, "id", false, "ID");
        public final static Property AuthenticRecordId = new Property(4, Integer.class, "authenticRecordId", false, "AUTHENTIC_RECORD_ID");
        public final static Property IdcardName = new Property(5, String.class, "idcardName", false, "IDCARD_NAME");
        public final static Property MerchantType = new Property(6, Integer.class, "merchantType", false, "MERCHANT_TYPE");
        public final static Property QualificationName = new Property(7, String.class, "qualificationName", false, "QUALIFICATION_NAME");
        public final static Property MerchantName = new Property(8, String.class, "merchantName", false, "MERCHANT_NAME");
    }


    /**
     * Builds the DAO from configuration alone, without a session.
     */
    public MerchantQualificationInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class along with the configuration.
     */
    public MerchantQualificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call is a no-op; with false, creating a table that
        // already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable, TEXT for Strings and INTEGER for Integers. There is no PRIMARY
        // KEY clause, so SQLite's implicit rowid is the only row identity.
        db.execSQL("CREATE TABLE " + constraint + "\"MERCHANT_QUALIFICATION_INFO\" (" + //
                "\"MERCHANT_USER_HEAD_IMG\" TEXT," + // 0: merchantUserHeadImg
                "\"MERCHANT_PHONE\" TEXT," + // 1: merchantPhone
                "\"MERCHANT_ID\" INTEGER," + // 2: merchantId
                "\"ID\" INTEGER," + // 3: id
                "\"AUTHENTIC_RECORD_ID\" INTEGER," + // 4: authenticRecordId
                "\"IDCARD_NAME\" TEXT," + // 5: idcardName
                "\"MERCHANT_TYPE\" INTEGER," + // 6: merchantType
                "\"QUALIFICATION_NAME\" TEXT," + // 7: qualificationName
                "\"MERCHANT_NAME\" TEXT);"); // 8: merchantName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MERCHANT_QUALIFICATION_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds each property at its ordinal plus one, because parameter indexes are one-based; for
     * example, merchantName at ordinal 8 binds to index 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MerchantQualificationInfo entity) {
        // A prepared statement keeps its bindings between uses, so clearing first makes each
        // skipped null field go in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null value is skipped and stored as NULL through the cleared binding.
        String merchantUserHeadImg = entity.getMerchantUserHeadImg();
        if (merchantUserHeadImg != null) {
            stmt.bindString(1, merchantUserHeadImg);
        }
 
        String merchantPhone = entity.getMerchantPhone();
        if (merchantPhone != null) {
            stmt.bindString(2, merchantPhone);
        }
 
        Integer merchantId = entity.getMerchantId();
        if (merchantId != null) {
            // The Integer is widened to long, because SQLite binds all integers as 64-bit.
            stmt.bindLong(3, merchantId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
 
        Integer authenticRecordId = entity.getAuthenticRecordId();
        if (authenticRecordId != null) {
            stmt.bindLong(5, authenticRecordId);
        }
 
        String idcardName = entity.getIdcardName();
        if (idcardName != null) {
            stmt.bindString(6, idcardName);
        }
 
        Integer merchantType = entity.getMerchantType();
        if (merchantType != null) {
            stmt.bindLong(7, merchantType);
        }
 
        String qualificationName = entity.getQualificationName();
        if (qualificationName != null) {
            stmt.bindString(8, qualificationName);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(9, merchantName);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on the platform statement type. Indexes and null
     * handling must stay identical in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MerchantQualificationInfo entity) {
        // Cleared for the same reason as in the other overload.
        stmt.clearBindings();
 
        String merchantUserHeadImg = entity.getMerchantUserHeadImg();
        if (merchantUserHeadImg != null) {
            stmt.bindString(1, merchantUserHeadImg);
        }
 
        String merchantPhone = entity.getMerchantPhone();
        if (merchantPhone != null) {
            stmt.bindString(2, merchantPhone);
        }
 
        Integer merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(3, merchantId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
 
        Integer authenticRecordId = entity.getAuthenticRecordId();
        if (authenticRecordId != null) {
            stmt.bindLong(5, authenticRecordId);
        }
 
        String idcardName = entity.getIdcardName();
        if (idcardName != null) {
            stmt.bindString(6, idcardName);
        }
 
        Integer merchantType = entity.getMerchantType();
        if (merchantType != null) {
            stmt.bindLong(7, merchantType);
        }
 
        String qualificationName = entity.getQualificationName();
        if (qualificationName != null) {
            stmt.bindString(8, qualificationName);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(9, merchantName);
        }
    }

    /**
     * No key column exists, so the key is always null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MerchantQualificationInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, starting at column offset. With offset 3,
        // merchantUserHeadImg comes from column 3 and merchantName from column 11. Arguments
        // follow Property order, so the constructor's parameter order must match it.
        MerchantQualificationInfo entity = new MerchantQualificationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // merchantUserHeadImg
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // merchantPhone
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // merchantId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // id
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // authenticRecordId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // idcardName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // merchantType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // qualificationName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // merchantName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MerchantQualificationInfo entity, int offset) {
        // Overwrites all nine fields of an existing entity, so a NULL column clears the field
        // instead of leaving its old value.
        entity.setMerchantUserHeadImg(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMerchantPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMerchantId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAuthenticRecordId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIdcardName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMerchantType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setQualificationName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMerchantName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MerchantQualificationInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MerchantQualificationInfo entity) {
        // Returns null because entities carry no key, so the row id produced by an insert is not
        // written back.
        return null;
    }

    @Override
    public boolean hasKey(MerchantQualificationInfo entity) {
        // Returning false tells the base class that no entity holds a key, whatever its id field
        // contains.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill an existing entity in place through the
        // three-argument readEntity.
        return true;
    }

}
