/*
 * Maps UserInfo objects to rows of the SQLite table USER_INFO and back, as a subclass of
 * greenDAO's AbstractDao. Properties gives each of the 21 fields a position and a column name, and
 * createTable lays the columns out in that same order. The two bindValues methods fill statement
 * parameters 1 to 21 from an entity, and the two readEntity methods read cursor columns offset+0
 * to offset+20 back into one. The Properties index, the column order in CREATE TABLE, the bind
 * index (position plus one) and the cursor offset must stay in step, or values land in the wrong
 * fields. The table has no primary key, so the key type is Void and every key method returns null
 * or false.
 */
package cn.aldarix.app.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.aldarix.app.entity.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Void> {

    /**
     * createTable and dropTable spell the table name out in their own SQL strings instead of
     * reading this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position. It must match the column's place in
         * createTable and be one less than its bind index. The fourth argument, false, marks the
         * field as not being a primary key; it is false for every property, which fits the Void
         * key type.
         */
        public final static Property Userid = new Property(0, Integer.class, "userid", false, "USERID");
        public final static Property UserPersonalizedSignature = new Property(1, String.class, "userPersonalizedSignature", false, "USER_PERSONALIZED_SIGNATURE");
        public final static Property UserNum = new Property(2, String.class, "userNum", false, "USER_NUM");
        public final static Property UserSex = new Property(3, String.class, "userSex", false, "USER_SEX");
        public final static Property WorksNumber = new Property(4, Integer.class, "worksNumber", false, "WORKS_NUMBER");
        public final static Property UserRealName = new Property(5, String.class, "userRealName", false, "USER_REAL_NAME");
        public final static Property UserPhone = new Property(6, String.class, "userPhone", false, "USER_PHONE");
        public final static Property FollowNumber = new Property(7, Integer.class, "followNumber", false, "FOLLOW_NUMBER");
        public final static Property UserName = new Property(8, String.class, "userName", false, "USER_NAME");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property UserHeadImg = new Property(10, String.class, "userHeadImg", false, "USER_HEAD_IMG");
        /**
         * Boolean fields are stored in INTEGER columns as 1 or 0, and a null Boolean is stored as
         * SQL NULL.
         */
        public final static Property IsMerchantAuthentication = new Property(11, Boolean.class, "isMerchantAuthentication", false, "IS_MERCHANT_AUTHENTICATION");
        public final static Property IsRealNameAuthentication = new Property(12, Boolean.class, "isRealNameAuthentication", false, "IS_REAL_NAME_AUTHENTICATION");
        public final static Property UserEducationBackground = new Property(13, String.class, "userEducationBackground", false, "USER_EDUCATION_BACKGROUND");
        public final static Property UserBirthDate = new Property(14, String.class, "userBirthDate", false, "USER_BIRTH_DATE");
        public final static Property CollectionNumber = new Property(15, Integer.class, "collectionNumber", false, "COLLECTION_NUMBER");
        /**
         * Despite its name, this is an ordinary column. The fourth argument is false and the table
         * declares no key or UNIQUE constraint, so duplicate or null ids are accepted.
         */
        public final static Property Id = new Property(16, Integer.class, "id", false, "ID");
        public final static Property UserType = new Property(17, Integer.class, "userType", false, "USER_TYPE");
        public final static Property LikeNumber = new Property(18, Integer.class, "likeNumber", false, "LIKE_NUMBER");
        public final static Property UserBasicInformationId = new Property(19, Integer.class, "userBasicInformationId", false, "USER_BASIC_INFORMATION_ID");
        /**
         * int.class, a primitive, makes this the only field that cannot be null. That matches the
         * NOT NULL column in createTable and the unconditional bind and read below.
         */
        public final static Property IsCompleteUserHealthInfo = new Property(20, int.class, "isCompleteUserHealthInfo", false, "IS_COMPLETE_USER_HEALTH_INFO");
    }


    /**
     * Both constructors only pass their arguments on to AbstractDao; this class adds no state of
     * its own.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS" and does
        // nothing when the table already exists. With false, SQLite raises an error if the table
        // is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY clause is declared, and only the last column is NOT NULL. The column
        // order here fixes the positions that readEntity reads and the parameter order that
        // bindValues fills.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"USERID\" INTEGER," + // 0: userid
                "\"USER_PERSONALIZED_SIGNATURE\" TEXT," + // 1: userPersonalizedSignature
                "\"USER_NUM\" TEXT," + // 2: userNum
                "\"USER_SEX\" TEXT," + // 3: userSex
                "\"WORKS_NUMBER\" INTEGER," + // 4: worksNumber
                "\"USER_REAL_NAME\" TEXT," + // 5: userRealName
                "\"USER_PHONE\" TEXT," + // 6: userPhone
                "\"FOLLOW_NUMBER\" INTEGER," + // 7: followNumber
                "\"USER_NAME\" TEXT," + // 8: userName
                "\"TOKEN\" TEXT," + // 9: token
                "\"USER_HEAD_IMG\" TEXT," + // 10: userHeadImg
                "\"IS_MERCHANT_AUTHENTICATION\" INTEGER," + // 11: isMerchantAuthentication
                "\"IS_REAL_NAME_AUTHENTICATION\" INTEGER," + // 12: isRealNameAuthentication
                "\"USER_EDUCATION_BACKGROUND\" TEXT," + // 13: userEducationBackground
                "\"USER_BIRTH_DATE\" TEXT," + // 14: userBirthDate
                "\"COLLECTION_NUMBER\" INTEGER," + // 15: collectionNumber
                "\"ID\" INTEGER," + // 16: id
                "\"USER_TYPE\" INTEGER," + // 17: userType
                "\"LIKE_NUMBER\" INTEGER," + // 18: likeNumber
                "\"USER_BASIC_INFORMATION_ID\" INTEGER," + // 19: userBasicInformationId
                "\"IS_COMPLETE_USER_HEALTH_INFO\" INTEGER NOT NULL );"); // 20: isCompleteUserHealthInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        // Either way, all stored user rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Statements are reused from entity to entity, and a null field is simply left unbound.
        // Clearing first resets every parameter to NULL; without it, a slot whose field is now
        // null would keep the previous entity's value.
        stmt.clearBindings();
 
        // Each nullable field follows the same pattern: if null, it is skipped, so the cleared
        // parameter writes SQL NULL. Parameter indices are 1-based, so the field at position 0
        // binds to index 1.
        Integer userid = entity.getUserid();
        if (userid != null) {
            // The Integer is unboxed and widened to long, because bindLong is the only integer
            // binder.
            stmt.bindLong(1, userid);
        }
 
        String userPersonalizedSignature = entity.getUserPersonalizedSignature();
        if (userPersonalizedSignature != null) {
            stmt.bindString(2, userPersonalizedSignature);
        }
 
        String userNum = entity.getUserNum();
        if (userNum != null) {
            stmt.bindString(3, userNum);
        }
 
        String userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindString(4, userSex);
        }
 
        Integer worksNumber = entity.getWorksNumber();
        if (worksNumber != null) {
            stmt.bindLong(5, worksNumber);
        }
 
        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(6, userRealName);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(7, userPhone);
        }
 
        Integer followNumber = entity.getFollowNumber();
        if (followNumber != null) {
            stmt.bindLong(8, followNumber);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
 
        String userHeadImg = entity.getUserHeadImg();
        if (userHeadImg != null) {
            stmt.bindString(11, userHeadImg);
        }
 
        Boolean isMerchantAuthentication = entity.getIsMerchantAuthentication();
        if (isMerchantAuthentication != null) {
            // true becomes 1 and false becomes 0. readEntity maps any nonzero stored value back to
            // true.
            stmt.bindLong(12, isMerchantAuthentication ? 1L: 0L);
        }
 
        Boolean isRealNameAuthentication = entity.getIsRealNameAuthentication();
        if (isRealNameAuthentication != null) {
            stmt.bindLong(13, isRealNameAuthentication ? 1L: 0L);
        }
 
        String userEducationBackground = entity.getUserEducationBackground();
        if (userEducationBackground != null) {
            stmt.bindString(14, userEducationBackground);
        }
 
        String userBirthDate = entity.getUserBirthDate();
        if (userBirthDate != null) {
            stmt.bindString(15, userBirthDate);
        }
 
        Integer collectionNumber = entity.getCollectionNumber();
        if (collectionNumber != null) {
            stmt.bindLong(16, collectionNumber);
        }
 
        // This value is bound like any other column; it plays no part in identifying the row.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(17, id);
        }
 
        Integer userType = entity.getUserType();
        if (userType != null) {
            stmt.bindLong(18, userType);
        }
 
        Integer likeNumber = entity.getLikeNumber();
        if (likeNumber != null) {
            stmt.bindLong(19, likeNumber);
        }
 
        Integer userBasicInformationId = entity.getUserBasicInformationId();
        if (userBasicInformationId != null) {
            stmt.bindLong(20, userBasicInformationId);
        }
        // Bound without a null check because the getter supplies a primitive int. A stored 0 is a
        // real value, not a missing one.
        stmt.bindLong(21, entity.getIsCompleteUserHealthInfo());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Same binding as the DatabaseStatement overload, but against Android's own
        // SQLiteStatement. Any change to column order or conversions has to be made in both
        // methods.
        stmt.clearBindings();
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(1, userid);
        }
 
        String userPersonalizedSignature = entity.getUserPersonalizedSignature();
        if (userPersonalizedSignature != null) {
            stmt.bindString(2, userPersonalizedSignature);
        }
 
        String userNum = entity.getUserNum();
        if (userNum != null) {
            stmt.bindString(3, userNum);
        }
 
        String userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindString(4, userSex);
        }
 
        Integer worksNumber = entity.getWorksNumber();
        if (worksNumber != null) {
            stmt.bindLong(5, worksNumber);
        }
 
        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(6, userRealName);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(7, userPhone);
        }
 
        Integer followNumber = entity.getFollowNumber();
        if (followNumber != null) {
            stmt.bindLong(8, followNumber);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(9, userName);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
 
        String userHeadImg = entity.getUserHeadImg();
        if (userHeadImg != null) {
            stmt.bindString(11, userHeadImg);
        }
 
        Boolean isMerchantAuthentication = entity.getIsMerchantAuthentication();
        if (isMerchantAuthentication != null) {
            // Boolean conversion as in the other overload: true to 1, false to 0, null left as
            // NULL.
            stmt.bindLong(12, isMerchantAuthentication ? 1L: 0L);
        }
 
        Boolean isRealNameAuthentication = entity.getIsRealNameAuthentication();
        if (isRealNameAuthentication != null) {
            stmt.bindLong(13, isRealNameAuthentication ? 1L: 0L);
        }
 
        String userEducationBackground = entity.getUserEducationBackground();
        if (userEducationBackground != null) {
            stmt.bindString(14, userEducationBackground);
        }
 
        String userBirthDate = entity.getUserBirthDate();
        if (userBirthDate != null) {
            stmt.bindString(15, userBirthDate);
        }
 
        Integer collectionNumber = entity.getCollectionNumber();
        if (collectionNumber != null) {
            stmt.bindLong(16, collectionNumber);
        }
 
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(17, id);
        }
 
        Integer userType = entity.getUserType();
        if (userType != null) {
            stmt.bindLong(18, userType);
        }
 
        Integer likeNumber = entity.getLikeNumber();
        if (likeNumber != null) {
            stmt.bindLong(19, likeNumber);
        }
 
        Integer userBasicInformationId = entity.getUserBasicInformationId();
        if (userBasicInformationId != null) {
            stmt.bindLong(20, userBasicInformationId);
        }
        // Unconditional bind, matching the NOT NULL column; a null here would make the insert
        // fail.
        stmt.bindLong(21, entity.getIsCompleteUserHealthInfo());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned for any cursor and offset.
        return null;
    }

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column; it is nonzero when USER_INFO
        // columns follow others in a joined result. For example, with offset 5, userid is read
        // from column 5 and isCompleteUserHealthInfo from column 25. isNull is checked first
        // because getInt would return 0 for SQL NULL, losing the difference between null and zero.
        UserInfo entity = new UserInfo(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // userid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userPersonalizedSignature
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userSex
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // worksNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userRealName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userPhone
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // followNumber
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // token
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userHeadImg
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isMerchantAuthentication
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isRealNameAuthentication
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userEducationBackground
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userBirthDate
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // collectionNumber
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // id
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // userType
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // likeNumber
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // userBasicInformationId
            cursor.getInt(offset + 20) // isCompleteUserHealthInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refreshes an existing object in place, using the same positions as the constructor form.
        // Every field is overwritten, including with null when the column is NULL.
        entity.setUserid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setUserPersonalizedSignature(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWorksNumber(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUserRealName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFollowNumber(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setUserName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserHeadImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getShort(...) != 0 turns a stored 1 into true and 0 into false, and any other nonzero
        // value also reads as true.
        entity.setIsMerchantAuthentication(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setIsRealNameAuthentication(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setUserEducationBackground(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserBirthDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCollectionNumber(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // Loaded like any other nullable column; readKey does not use it.
        entity.setId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setUserType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setLikeNumber(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setUserBasicInformationId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        // There is no isNull check. The NOT NULL column always holds a value for rows created by
        // createTable, and getInt on a NULL would yield 0.
        entity.setIsCompleteUserHealthInfo(cursor.getInt(offset + 20));
     }
    
    /**
     * With no key field, the row id SQLite assigns on insert is ignored, and the entity keeps no
     * link to the row it produced.
     */
    @Override
    protected final Void updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(UserInfo entity) {
        // Returns null for every entity, so the DAO gives the base class no key with which to find
        // a stored row from an entity.
        return null;
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Always false, matching getKey: no UserInfo is treated as having a key, whatever its
        // fields hold.
        return false;
    }

}
