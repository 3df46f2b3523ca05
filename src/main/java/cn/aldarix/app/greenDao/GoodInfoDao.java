/*
 * Maps GoodInfo objects to rows of a fourteen-column SQLite table through the greenDAO base class,
 * which calls these methods when it inserts, queries and refreshes. Each field has one fixed
 * position used in four places: its Property ordinal, its column in createTable, its bind index
 * (ordinal plus one) in both bindValues overloads, and its cursor column (offset plus ordinal) in
 * both readEntity overloads. The table has no primary key, so the key methods answer null or
 * false, and the row id from an insert is not stored on the entity. Adding, removing or reordering
 * a field means changing all of these places together.
 */
package cn.aldarix.app.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.aldarix.app.entity.GoodInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOOD_INFO".
*/
public class GoodInfoDao extends AbstractDao<GoodInfo, Void> {

    /**
     * Must stay equal to the table name hard-coded in the createTable and dropTable SQL, which do
     * not read this constant.
     */
    public static final String TABLENAME = "GOOD_INFO";

    /**
     * Properties of entity GoodInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position, which must match the column order in
         * createTable. The fourth argument is false on every entry here, so no property is a
         * primary key.
         */
        public final static Property GoodsNo = new Property(0, String.class, "goodsNo", false, "GOODS_NO");
        public final static Property IsSetMeal = new Property(1, String.class, "isSetMeal", false, "IS_SET_MEAL");
        /**
         * Declared as primitive double, so its column is REAL NOT NULL and the value is always
         * written and read with no null case.
         */
        public final static Property GoodsCostPrice = new Property(2, double.class, "goodsCostPrice", false, "GOODS_COST_PRICE");
        public final static Property GoodsImgUrl = new Property(3, String.class, "goodsImgUrl", false, "GOODS_IMG_URL");
        public final static Property GoodsStock = new Property(4, double.class, "goodsStock", false, "GOODS_STOCK");
        public final static Property GoodsExamineStatus = new Property(5, String.class, "goodsExamineStatus", false, "GOODS_EXAMINE_STATUS");
        public final static Property SellingPrice = new Property(6, double.class, "sellingPrice", false, "SELLING_PRICE");
        public final static Property GoodsStatus = new Property(7, String.class, "goodsStatus", false, "GOODS_STATUS");
        /**
         * Boxed Integer properties map to nullable INTEGER columns and are read back as null when
         * the column holds NULL.
         */
        public final static Property MerchantId = new Property(8, Integer.class, "merchantId", false, "MERCHANT_ID");
        public final static Property ShopId = new Property(9, Integer.class, "shopId", false, "SHOP_ID");
        /**
         * The id property is an ordinary nullable INTEGER column at position 10, not the table
         * key, and the table does not stop two rows from sharing the same id.
         */
        public final static Property Id = new Property(10, Integer.class, "id", false, "ID");
        public final static Property GoodsName = new Property(11, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property ShopName = new Property(12, String.class, "shopName", false, "SHOP_NAME");
        /**
         * Boxed Long, so the value is read with getLong and keeps the full 64-bit range, unlike
         * the Integer columns, which are read with getInt.
         */
        public final static Property ImportTime = new Property(13, Long.class, "importTime", false, "IMPORT_TIME");
    }


    /**
     * Builds the DAO from configuration alone, without a session.
     */
    public GoodInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class along with the configuration.
     */
    public GoodInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes a repeated call a no-op; with false, creating a
        // table that already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: String to TEXT, double to REAL NOT NULL, and Integer
        // and Long to INTEGER. No column is declared PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"GOOD_INFO\" (" + //
                "\"GOODS_NO\" TEXT," + // 0: goodsNo
                "\"IS_SET_MEAL\" TEXT," + // 1: isSetMeal
                "\"GOODS_COST_PRICE\" REAL NOT NULL ," + // 2: goodsCostPrice
                "\"GOODS_IMG_URL\" TEXT," + // 3: goodsImgUrl
                "\"GOODS_STOCK\" REAL NOT NULL ," + // 4: goodsStock
                "\"GOODS_EXAMINE_STATUS\" TEXT," + // 5: goodsExamineStatus
                "\"SELLING_PRICE\" REAL NOT NULL ," + // 6: sellingPrice
                "\"GOODS_STATUS\" TEXT," + // 7: goodsStatus
                "\"MERCHANT_ID\" INTEGER," + // 8: merchantId
                "\"SHOP_ID\" INTEGER," + // 9: shopId
                "\"ID\" INTEGER," + // 10: id
                "\"GOODS_NAME\" TEXT," + // 11: goodsName
                "\"SHOP_NAME\" TEXT," + // 12: shopName
                "\"IMPORT_TIME\" INTEGER);"); // 13: importTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOOD_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from one entity. Parameter indexes are one-based, so each
     * property binds at its ordinal plus one; for example, shopName at ordinal 12 binds to index
     * 13.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodInfo entity) {
        // A prepared statement keeps its bindings between uses, so clearing them first makes each
        // skipped null field go in as NULL rather than as the value bound for the previous entity.
        stmt.clearBindings();
 
        String goodsNo = entity.getGoodsNo();
        // A null String is not bound at all and relies on the cleared binding to store NULL.
        if (goodsNo != null) {
            stmt.bindString(1, goodsNo);
        }
 
        String isSetMeal = entity.getIsSetMeal();
        if (isSetMeal != null) {
            stmt.bindString(2, isSetMeal);
        }
        // Primitive doubles are bound without a check, which matches their NOT NULL REAL columns.
        stmt.bindDouble(3, entity.getGoodsCostPrice());
 
        String goodsImgUrl = entity.getGoodsImgUrl();
        if (goodsImgUrl != null) {
            stmt.bindString(4, goodsImgUrl);
        }
        stmt.bindDouble(5, entity.getGoodsStock());
 
        String goodsExamineStatus = entity.getGoodsExamineStatus();
        if (goodsExamineStatus != null) {
            stmt.bindString(6, goodsExamineStatus);
        }
        stmt.bindDouble(7, entity.getSellingPrice());
 
        String goodsStatus = entity.getGoodsStatus();
        if (goodsStatus != null) {
            stmt.bindString(8, goodsStatus);
        }
 
        Integer merchantId = entity.getMerchantId();
        if (merchantId != null) {
            // The Integer is widened to long for binding; SQLite stores every integer as a 64-bit
            // value.
            stmt.bindLong(9, merchantId);
        }
 
        Integer shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(10, shopId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(11, id);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(12, goodsName);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(13, shopName);
        }
 
        Long importTime = entity.getImportTime();
        if (importTime != null) {
            stmt.bindLong(14, importTime);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on the platform SQLite
     * statement type. Any change to an index or to null handling must be made the same way in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodInfo entity) {
        // Cleared for the same reason as in the other overload, so a reused statement does not
        // carry old values into null fields.
        stmt.clearBindings();
 
        String goodsNo = entity.getGoodsNo();
        if (goodsNo != null) {
            stmt.bindString(1, goodsNo);
        }
 
        String isSetMeal = entity.getIsSetMeal();
        if (isSetMeal != null) {
            stmt.bindString(2, isSetMeal);
        }
        stmt.bindDouble(3, entity.getGoodsCostPrice());
 
        String goodsImgUrl = entity.getGoodsImgUrl();
        if (goodsImgUrl != null) {
            stmt.bindString(4, goodsImgUrl);
        }
        stmt.bindDouble(5, entity.getGoodsStock());
 
        String goodsExamineStatus = entity.getGoodsExamineStatus();
        if (goodsExamineStatus != null) {
            stmt.bindString(6, goodsExamineStatus);
        }
        stmt.bindDouble(7, entity.getSellingPrice());
 
        String goodsStatus = entity.getGoodsStatus();
        if (goodsStatus != null) {
            stmt.bindString(8, goodsStatus);
        }
 
        Integer merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindLong(9, merchantId);
        }
 
        Integer shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindLong(10, shopId);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(11, id);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(12, goodsName);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(13, shopName);
        }
 
        Long importTime = entity.getImportTime();
        if (importTime != null) {
            stmt.bindLong(14, importTime);
        }
    }

    /**
     * The table has no key column, so there is nothing to read at offset and the key is always
     * null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public GoodInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, starting at column offset, which is nonzero when the
        // cursor carries other columns first. With offset 5, goodsNo comes from column 5 and
        // importTime from column 18. Arguments are passed in Property order, so the constructor's
        // parameter order must match it.
        GoodInfo entity = new GoodInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // goodsNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isSetMeal
            cursor.getDouble(offset + 2), // goodsCostPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodsImgUrl
            cursor.getDouble(offset + 4), // goodsStock
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goodsExamineStatus
            cursor.getDouble(offset + 6), // sellingPrice
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goodsStatus
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // merchantId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // shopId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // goodsName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shopName
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // importTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GoodInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row. Fields whose columns hold
        // NULL become null instead of keeping their old values, and the three doubles are read
        // directly because their columns are NOT NULL.
        entity.setGoodsNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsSetMeal(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsCostPrice(cursor.getDouble(offset + 2));
        entity.setGoodsImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsStock(cursor.getDouble(offset + 4));
        entity.setGoodsExamineStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSellingPrice(cursor.getDouble(offset + 6));
        entity.setGoodsStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMerchantId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setShopId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setGoodsName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShopName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImportTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(GoodInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(GoodInfo entity) {
        // Returns null because entities carry no key. Since updateKeyAfterInsert also returns
        // null, the row id produced by an insert is dropped rather than written back.
        return null;
    }

    @Override
    public boolean hasKey(GoodInfo entity) {
        // Returning false tells the base class that no entity ever holds a key, whatever its id
        // field contains.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill an existing entity in place through the
        // three-argument readEntity.
        return true;
    }

}
