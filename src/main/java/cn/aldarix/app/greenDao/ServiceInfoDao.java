/*
 * Maps ServiceInfo objects to and from rows of the SQLite table SERVICE_INFO for greenDAO's
 * AbstractDao, which calls the overridden methods here when it writes and loads entities.
 * createTable and dropTable manage the table itself. The two bindValues methods copy an entity's
 * 33 fields into statement parameters, and the two readEntity methods copy a cursor row back into
 * a new or an existing ServiceInfo. One column sequence ties these pieces together: the Properties
 * ordinals 0 to 32, the column order in createTable, the bind positions 1 to 33 and the cursor
 * positions offset+0 to offset+32. The key type is Void, so entities carry no primary key and
 * every key hook returns null or false.
 */
package cn.aldarix.app.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.aldarix.app.entity.ServiceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Void type argument is the key type, so AbstractDao has no key value to read from a row or an
 * entity for this table.
 */
public class ServiceInfoDao extends AbstractDao<ServiceInfo, Void> {

    /**
     * The same table name is also written out literally, in quotes, inside createTable and
     * dropTable, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "SERVICE_INFO";

    /**
     * Properties of entity ServiceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, the Java type, the entity field name, a primary-key flag
         * and the column name. The flag is false on every entry here, so no column acts as the
         * key. The ordinal is the cursor position relative to offset in readEntity, and one less
         * than the bind position in bindValues.
         */
        public final static Property EstimateStartDatetime = new Property(0, Long.class, "estimateStartDatetime", false, "ESTIMATE_START_DATETIME");
        /**
         * The five amount properties at ordinals 1 to 5 are Double and stored as REAL, so they
         * hold binary floating-point values; for example, adding 0.1 and 0.2 read from these
         * fields gives 0.30000000000000004 rather than 0.3.
         */
        public final static Property ServiceTotalAmount = new Property(1, Double.class, "serviceTotalAmount", false, "SERVICE_TOTAL_AMOUNT");
        public final static Property ServiceAmount = new Property(2, Double.class, "serviceAmount", false, "SERVICE_AMOUNT");
        public final static Property SettlementAmount = new Property(3, Double.class, "settlementAmount", false, "SETTLEMENT_AMOUNT");
        public final static Property ExceptionalAmount = new Property(4, Double.class, "exceptionalAmount", false, "EXCEPTIONAL_AMOUNT");
        public final static Property TotalAddMount = new Property(5, Double.class, "totalAddMount", false, "TOTAL_ADD_MOUNT");
        /**
         * ID is an ordinary nullable INTEGER column with no PRIMARY KEY or UNIQUE constraint in
         * createTable, so two rows with the same id can both be stored and nothing stops a row
         * with no id.
         */
        public final static Property Id = new Property(6, Integer.class, "id", false, "ID");
        public final static Property CustomId = new Property(7, Integer.class, "customId", false, "CUSTOM_ID");
        /**
         * Lat and Lng, at ordinals 8 and 11, are String properties stored as TEXT, so query
         * comparisons on them compare text, not numbers.
         */
        public final static Property Lat = new Property(8, String.class, "lat", false, "LAT");
        public final static Property EstimateFinishDatetime = new Property(9, Long.class, "estimateFinishDatetime", false, "ESTIMATE_FINISH_DATETIME");
        public final static Property TellPhone = new Property(10, String.class, "tellPhone", false, "TELL_PHONE");
        public final static Property Lng = new Property(11, String.class, "lng", false, "LNG");
        /**
         * IsDelete is a plain Integer column; nothing in this DAO filters rows on it, so a query
         * that wants to leave some rows out must add its own condition on this property.
         */
        public final static Property IsDelete = new Property(12, Integer.class, "isDelete", false, "IS_DELETE");
        public final static Property ServiceAddress = new Property(13, String.class, "serviceAddress", false, "SERVICE_ADDRESS");
        public final static Property ServiceDescribe = new Property(14, String.class, "serviceDescribe", false, "SERVICE_DESCRIBE");
        public final static Property UserId = new Property(15, Integer.class, "userId", false, "USER_ID");
        public final static Property ServiceImgs = new Property(16, String.class, "serviceImgs", false, "SERVICE_IMGS");
        public final static Property UserHeadImg = new Property(17, String.class, "userHeadImg", false, "USER_HEAD_IMG");
        public final static Property UserName = new Property(18, String.class, "userName", false, "USER_NAME");
        public final static Property CustomServiceCategoryId = new Property(19, Integer.class, "customServiceCategoryId", false, "CUSTOM_SERVICE_CATEGORY_ID");
        public final static Property CustomerServiceCategoryName = new Property(20, String.class, "customerServiceCategoryName", false, "CUSTOMER_SERVICE_CATEGORY_NAME");
        public final static Property PaymentMethod = new Property(21, String.class, "paymentMethod", false, "PAYMENT_METHOD");
        public final static Property CustomServiceNo = new Property(22, String.class, "customServiceNo", false, "CUSTOM_SERVICE_NO");
        public final static Property ImportTime = new Property(23, Long.class, "importTime", false, "IMPORT_TIME");
        public final static Property GrabordersDate = new Property(24, Long.class, "grabordersDate", false, "GRABORDERS_DATE");
        public final static Property PayExpiryTimeSecond = new Property(25, Long.class, "payExpiryTimeSecond", false, "PAY_EXPIRY_TIME_SECOND");
        public final static Property Status = new Property(26, String.class, "status", false, "STATUS");
        public final static Property WriteOffCode = new Property(27, String.class, "writeOffCode", false, "WRITE_OFF_CODE");
        public final static Property GrabordersId = new Property(28, Integer.class, "grabordersId", false, "GRABORDERS_ID");
        public final static Property UserPhone = new Property(29, String.class, "userPhone", false, "USER_PHONE");
        public final static Property GrabordersStatus = new Property(30, String.class, "grabordersStatus", false, "GRABORDERS_STATUS");
        public final static Property GrabordersNo = new Property(31, String.class, "grabordersNo", false, "GRABORDERS_NO");
        /**
         * CommentStatus at ordinal 32 is the last property; a property added after it would take
         * ordinal 33, bind position 34 and cursor position offset+33. It would also need a
         * matching column at the end of createTable.
         */
        public final static Property CommentStatus = new Property(32, String.class, "commentStatus", false, "COMMENT_STATUS");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a session; AbstractDao takes the table and
     * column details from the config.
     */
    public ServiceInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also passes the DaoSession to AbstractDao.
     */
    public ServiceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SERVICE_INFO"
        // (...), which does nothing when the table is already there. With false, SQLite rejects
        // the statement if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable and none is declared PRIMARY KEY, so SQLite's implicit rowid is
        // the only built-in row identifier. Long and Integer fields become INTEGER columns, Double
        // fields become REAL and String fields become TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_INFO\" (" +
                "\"ESTIMATE_START_DATETIME\" INTEGER," + // 0: estimateStartDatetime
                "\"SERVICE_TOTAL_AMOUNT\" REAL," + // 1: serviceTotalAmount
                "\"SERVICE_AMOUNT\" REAL," + // 2: serviceAmount
                "\"SETTLEMENT_AMOUNT\" REAL," + // 3: settlementAmount
                "\"EXCEPTIONAL_AMOUNT\" REAL," + // 4: exceptionalAmount
                "\"TOTAL_ADD_MOUNT\" REAL," + // 5: totalAddMount
                "\"ID\" INTEGER," + // 6: id
                "\"CUSTOM_ID\" INTEGER," + // 7: customId
                "\"LAT\" TEXT," + // 8: lat
                "\"ESTIMATE_FINISH_DATETIME\" INTEGER," + // 9: estimateFinishDatetime
                "\"TELL_PHONE\" TEXT," + // 10: tellPhone
                "\"LNG\" TEXT," + // 11: lng
                "\"IS_DELETE\" INTEGER," + // 12: isDelete
                "\"SERVICE_ADDRESS\" TEXT," + // 13: serviceAddress
                "\"SERVICE_DESCRIBE\" TEXT," + // 14: serviceDescribe
                "\"USER_ID\" INTEGER," + // 15: userId
                "\"SERVICE_IMGS\" TEXT," + // 16: serviceImgs
                "\"USER_HEAD_IMG\" TEXT," + // 17: userHeadImg
                "\"USER_NAME\" TEXT," + // 18: userName
                "\"CUSTOM_SERVICE_CATEGORY_ID\" INTEGER," + // 19: customServiceCategoryId
                "\"CUSTOMER_SERVICE_CATEGORY_NAME\" TEXT," + // 20: customerServiceCategoryName
                "\"PAYMENT_METHOD\" TEXT," + // 21: paymentMethod
                "\"CUSTOM_SERVICE_NO\" TEXT," + // 22: customServiceNo
                "\"IMPORT_TIME\" INTEGER," + // 23: importTime
                "\"GRABORDERS_DATE\" INTEGER," + // 24: grabordersDate
                "\"PAY_EXPIRY_TIME_SECOND\" INTEGER," + // 25: payExpiryTimeSecond
                "\"STATUS\" TEXT," + // 26: status
                "\"WRITE_OFF_CODE\" TEXT," + // 27: writeOffCode
                "\"GRABORDERS_ID\" INTEGER," + // 28: grabordersId
                "\"USER_PHONE\" TEXT," + // 29: userPhone
                "\"GRABORDERS_STATUS\" TEXT," + // 30: grabordersStatus
                "\"GRABORDERS_NO\" TEXT," + // 31: grabordersNo
                "\"COMMENT_STATUS\" TEXT);"); // 32: commentStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "SERVICE_INFO", which does nothing
        // when the table is absent. With false, dropping a missing table makes SQLite report an
        // error. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceInfo entity) {
        // clearBindings resets every parameter to NULL first. Because the checks below skip
        // binding when a field is null, that field's column is written as NULL. Without this
        // reset, a statement reused for a second entity whose userId is null would still carry the
        // first entity's userId at position 16.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one more than the Property ordinal: estimateStartDatetime,
        // ordinal 0, binds at 1, and commentStatus, ordinal 32, binds at 33.
        Long estimateStartDatetime = entity.getEstimateStartDatetime();
        if (estimateStartDatetime != null) {
            stmt.bindLong(1, estimateStartDatetime);
        }
 
        // Double fields go through bindDouble into REAL columns, and readEntity reads them back
        // with getDouble.
        Double serviceTotalAmount = entity.getServiceTotalAmount();
        if (serviceTotalAmount != null) {
            stmt.bindDouble(2, serviceTotalAmount);
        }
 
        Double serviceAmount = entity.getServiceAmount();
        if (serviceAmount != null) {
            stmt.bindDouble(3, serviceAmount);
        }
 
        Double settlementAmount = entity.getSettlementAmount();
        if (settlementAmount != null) {
            stmt.bindDouble(4, settlementAmount);
        }
 
        Double exceptionalAmount = entity.getExceptionalAmount();
        if (exceptionalAmount != null) {
            stmt.bindDouble(5, exceptionalAmount);
        }
 
        Double totalAddMount = entity.getTotalAddMount();
        if (totalAddMount != null) {
            stmt.bindDouble(6, totalAddMount);
        }
 
        // Integer fields are widened to long for bindLong, since the statement has no separate int
        // binder. readEntity narrows them back with getInt, so values written from an Integer
        // field round-trip unchanged.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
 
        Integer customId = entity.getCustomId();
        if (customId != null) {
            stmt.bindLong(8, customId);
        }
 
        // String fields are bound with bindString, so an empty string is stored as empty text and
        // stays distinct from a null field, which leaves the column NULL.
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(9, lat);
        }
 
        Long estimateFinishDatetime = entity.getEstimateFinishDatetime();
        if (estimateFinishDatetime != null) {
            stmt.bindLong(10, estimateFinishDatetime);
        }
 
        String tellPhone = entity.getTellPhone();
        if (tellPhone != null) {
            stmt.bindString(11, tellPhone);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }
 
        Integer isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(13, isDelete);
        }
 
        String serviceAddress = entity.getServiceAddress();
        if (serviceAddress != null) {
            stmt.bindString(14, serviceAddress);
        }
 
        String serviceDescribe = entity.getServiceDescribe();
        if (serviceDescribe != null) {
            stmt.bindString(15, serviceDescribe);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }
 
        String serviceImgs = entity.getServiceImgs();
        if (serviceImgs != null) {
            stmt.bindString(17, serviceImgs);
        }
 
        String userHeadImg = entity.getUserHeadImg();
        if (userHeadImg != null) {
            stmt.bindString(18, userHeadImg);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
 
        Integer customServiceCategoryId = entity.getCustomServiceCategoryId();
        if (customServiceCategoryId != null) {
            stmt.bindLong(20, customServiceCategoryId);
        }
 
        String customerServiceCategoryName = entity.getCustomerServiceCategoryName();
        if (customerServiceCategoryName != null) {
            stmt.bindString(21, customerServiceCategoryName);
        }
 
        String paymentMethod = entity.getPaymentMethod();
        if (paymentMethod != null) {
            stmt.bindString(22, paymentMethod);
        }
 
        String customServiceNo = entity.getCustomServiceNo();
        if (customServiceNo != null) {
            stmt.bindString(23, customServiceNo);
        }
 
        Long importTime = entity.getImportTime();
        if (importTime != null) {
            stmt.bindLong(24, importTime);
        }
 
        Long grabordersDate = entity.getGrabordersDate();
        if (grabordersDate != null) {
            stmt.bindLong(25, grabordersDate);
        }
 
        // payExpiryTimeSecond, grabordersDate and importTime are Long fields stored as INTEGER
        // exactly as given; this code applies no unit conversion when storing them.
        Long payExpiryTimeSecond = entity.getPayExpiryTimeSecond();
        if (payExpiryTimeSecond != null) {
            stmt.bindLong(26, payExpiryTimeSecond);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(27, status);
        }
 
        String writeOffCode = entity.getWriteOffCode();
        if (writeOffCode != null) {
            stmt.bindString(28, writeOffCode);
        }
 
        Integer grabordersId = entity.getGrabordersId();
        if (grabordersId != null) {
            stmt.bindLong(29, grabordersId);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(30, userPhone);
        }
 
        String grabordersStatus = entity.getGrabordersStatus();
        if (grabordersStatus != null) {
            stmt.bindString(31, grabordersStatus);
        }
 
        String grabordersNo = entity.getGrabordersNo();
        if (grabordersNo != null) {
            stmt.bindString(32, grabordersNo);
        }
 
        // commentStatus is the last field and binds at position 33, which matches the 33 columns
        // in createTable and the last cursor position, offset+32, in readEntity.
        String commentStatus = entity.getCommentStatus();
        if (commentStatus != null) {
            stmt.bindString(33, commentStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceInfo entity) {
        // Binds exactly the same positions as the overload above, but through Android's
        // SQLiteStatement instead of greenDAO's DatabaseStatement. The two overloads must change
        // together, or rows written through one statement type would differ from rows written
        // through the other.
        stmt.clearBindings();
 
        Long estimateStartDatetime = entity.getEstimateStartDatetime();
        if (estimateStartDatetime != null) {
            stmt.bindLong(1, estimateStartDatetime);
        }
 
        Double serviceTotalAmount = entity.getServiceTotalAmount();
        if (serviceTotalAmount != null) {
            stmt.bindDouble(2, serviceTotalAmount);
        }
 
        Double serviceAmount = entity.getServiceAmount();
        if (serviceAmount != null) {
            stmt.bindDouble(3, serviceAmount);
        }
 
        Double settlementAmount = entity.getSettlementAmount();
        if (settlementAmount != null) {
            stmt.bindDouble(4, settlementAmount);
        }
 
        Double exceptionalAmount = entity.getExceptionalAmount();
        if (exceptionalAmount != null) {
            stmt.bindDouble(5, exceptionalAmount);
        }
 
        Double totalAddMount = entity.getTotalAddMount();
        if (totalAddMount != null) {
            stmt.bindDouble(6, totalAddMount);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(7, id);
        }
 
        Integer customId = entity.getCustomId();
        if (customId != null) {
            stmt.bindLong(8, customId);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(9, lat);
        }
 
        Long estimateFinishDatetime = entity.getEstimateFinishDatetime();
        if (estimateFinishDatetime != null) {
            stmt.bindLong(10, estimateFinishDatetime);
        }
 
        String tellPhone = entity.getTellPhone();
        if (tellPhone != null) {
            stmt.bindString(11, tellPhone);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }
 
        Integer isDelete = entity.getIsDelete();
        if (isDelete != null) {
            stmt.bindLong(13, isDelete);
        }
 
        String serviceAddress = entity.getServiceAddress();
        if (serviceAddress != null) {
            stmt.bindString(14, serviceAddress);
        }
 
        String serviceDescribe = entity.getServiceDescribe();
        if (serviceDescribe != null) {
            stmt.bindString(15, serviceDescribe);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(16, userId);
        }
 
        String serviceImgs = entity.getServiceImgs();
        if (serviceImgs != null) {
            stmt.bindString(17, serviceImgs);
        }
 
        String userHeadImg = entity.getUserHeadImg();
        if (userHeadImg != null) {
            stmt.bindString(18, userHeadImg);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(19, userName);
        }
 
        Integer customServiceCategoryId = entity.getCustomServiceCategoryId();
        if (customServiceCategoryId != null) {
            stmt.bindLong(20, customServiceCategoryId);
        }
 
        String customerServiceCategoryName = entity.getCustomerServiceCategoryName();
        if (customerServiceCategoryName != null) {
            stmt.bindString(21, customerServiceCategoryName);
        }
 
        String paymentMethod = entity.getPaymentMethod();
        if (paymentMethod != null) {
            stmt.bindString(22, paymentMethod);
        }
 
        String customServiceNo = entity.getCustomServiceNo();
        if (customServiceNo != null) {
            stmt.bindString(23, customServiceNo);
        }
 
        Long importTime = entity.getImportTime();
        if (importTime != null) {
            stmt.bindLong(24, importTime);
        }
 
        Long grabordersDate = entity.getGrabordersDate();
        if (grabordersDate != null) {
            stmt.bindLong(25, grabordersDate);
        }
 
        Long payExpiryTimeSecond = entity.getPayExpiryTimeSecond();
        if (payExpiryTimeSecond != null) {
            stmt.bindLong(26, payExpiryTimeSecond);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(27, status);
        }
 
        String writeOffCode = entity.getWriteOffCode();
        if (writeOffCode != null) {
            stmt.bindString(28, writeOffCode);
        }
 
        Integer grabordersId = entity.getGrabordersId();
        if (grabordersId != null) {
            stmt.bindLong(29, grabordersId);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(30, userPhone);
        }
 
        String grabordersStatus = entity.getGrabordersStatus();
        if (grabordersStatus != null) {
            stmt.bindString(31, grabordersStatus);
        }
 
        String grabordersNo = entity.getGrabordersNo();
        if (grabordersNo != null) {
            stmt.bindString(32, grabordersNo);
        }
 
        String commentStatus = entity.getCommentStatus();
        if (commentStatus != null) {
            stmt.bindString(33, commentStatus);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null without touching the cursor, because the Void key type has no value to
        // read.
        return null;
    }    

    @Override
    public ServiceInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional, so their order must match ServiceInfo's
        // constructor parameters; swapping two fields of the same type, such as two Strings, would
        // still compile but exchange their values. Each column is tested with isNull first, so a
        // NULL column becomes a null field rather than whatever the cursor getter yields for NULL.
        // The offset lets this entity's columns start anywhere in the row: with offset 0
        // commentStatus comes from column 32, and with offset 5 from column 37.
        ServiceInfo entity = new ServiceInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // estimateStartDatetime
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // serviceTotalAmount
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // serviceAmount
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // settlementAmount
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // exceptionalAmount
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // totalAddMount
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // id
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // customId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lat
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // estimateFinishDatetime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // tellPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lng
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // isDelete
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // serviceAddress
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // serviceDescribe
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // userId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // serviceImgs
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // userHeadImg
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userName
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // customServiceCategoryId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // customerServiceCategoryName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // paymentMethod
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // customServiceNo
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // importTime
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // grabordersDate
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // payExpiryTimeSecond
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // status
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // writeOffCode
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // grabordersId
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // userPhone
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // grabordersStatus
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // grabordersNo
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // commentStatus
        );
        // Returns a new ServiceInfo on every call; this method keeps no reference to the cursor or
        // to the entity.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ServiceInfo entity, int offset) {
        // Refreshes an existing entity in place and calls every setter, so a NULL column
        // overwrites the field with null instead of keeping its old value. The same offset and
        // column order as the constructor-based readEntity apply, and the two methods must be kept
        // in step.
        entity.setEstimateStartDatetime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceTotalAmount(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setServiceAmount(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setSettlementAmount(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setExceptionalAmount(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setTotalAddMount(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCustomId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEstimateFinishDatetime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setTellPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsDelete(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setServiceAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setServiceDescribe(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setServiceImgs(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUserHeadImg(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustomServiceCategoryId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setCustomerServiceCategoryName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPaymentMethod(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCustomServiceNo(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setImportTime(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setGrabordersDate(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setPayExpiryTimeSecond(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setStatus(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWriteOffCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGrabordersId(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setUserPhone(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGrabordersStatus(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGrabordersNo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // commentStatus is read last, from offset+32, which is the last of the 33 columns this
        // entity occupies in the row.
        entity.setCommentStatus(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /**
     * The rowId that SQLite reports for the inserted row is not stored on the entity. After an
     * insert the entity gains no identifier, and its ID field keeps whatever value the caller set.
     */
    @Override
    protected final Void updateKeyAfterInsert(ServiceInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null for every entity, so AbstractDao never gets a key value from a ServiceInfo.
     */
    @Override
    public Void getKey(ServiceInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(ServiceInfo entity) {
        // Answers false for every entity, so AbstractDao treats each ServiceInfo as having no key,
        // whether or not its ID field is set.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports ServiceInfo as updateable to AbstractDao; the setters called by the second
        // readEntity are what let an existing instance be refreshed from a row.
        return true;
    }
    
}
