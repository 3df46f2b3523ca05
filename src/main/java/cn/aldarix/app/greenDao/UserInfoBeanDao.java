/*
 * Maps UserInfoBean objects to rows of the USER_INFO_BEAN SQLite table through greenDAO's
 * AbstractDao, using Void as the key type, so the DAO has no primary key. Properties describes the
 * 32 columns by ordinal, and createTable declares them in the same order. Both bindValues methods
 * write an entity's fields to statement parameter ordinal plus one, and both readEntity methods
 * read them back from cursor column offset plus ordinal. These places share a single column order,
 * so adding, removing or reordering a field means changing all of them together. String fields may
 * be stored as NULL, while int and long fields are NOT NULL columns that are always bound and read
 * as numbers.
 */
package cn.aldarix.app.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.aldarix.app.entity.UserInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Void> {

    /**
     * Table name exposed for queries. createTable and dropTable spell the same name as a literal,
     * so renaming the table means changing all three.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the ordinal, which is also the cursor offset and the
         * bind index minus one. The false fourth argument means no property is the primary key, so
         * id is an ordinary INTEGER NOT NULL column.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "ID");
        public final static Property UserNum = new Property(1, String.class, "userNum", false, "USER_NUM");
        public final static Property UserPhone = new Property(2, String.class, "userPhone", false, "USER_PHONE");
        public final static Property UserPassword = new Property(3, String.class, "userPassword", false, "USER_PASSWORD");
        /**
         * int properties such as this map to INTEGER NOT NULL columns, are always bound with
         * bindLong, and are read with getInt.
         */
        public final static Property UserType = new Property(4, int.class, "userType", false, "USER_TYPE");
        public final static Property UserSalt = new Property(5, String.class, "userSalt", false, "USER_SALT");
        public final static Property UserSex = new Property(6, String.class, "userSex", false, "USER_SEX");
        public final static Property UserName = new Property(7, String.class, "userName", false, "USER_NAME");
        public final static Property UserAge = new Property(8, String.class, "userAge", false, "USER_AGE");
        public final static Property UserRealName = new Property(9, String.class, "userRealName", false, "USER_REAL_NAME");
        public final static Property UserIdCard = new Property(10, String.class, "userIdCard", false, "USER_ID_CARD");
        public final static Property UserState = new Property(11, int.class, "userState", false, "USER_STATE");
        /**
         * A long property read with getLong. DeleteTime, by contrast, is a String stored as TEXT,
         * so query comparisons on it are text comparisons rather than numeric ones.
         */
        public final static Property ImportTime = new Property(12, long.class, "importTime", false, "IMPORT_TIME");
        public final static Property ImportUser = new Property(13, String.class, "importUser", false, "IMPORT_USER");
        public final static Property UpdateTime = new Property(14, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateUser = new Property(15, String.class, "updateUser", false, "UPDATE_USER");
        /**
         * TEXT column that may be NULL. readEntity turns a NULL here into a null String rather
         * than calling getString on it.
         */
        public final static Property DeleteTime = new Property(16, String.class, "deleteTime", false, "DELETE_TIME");
        public final static Property LastUpdateUserNumTime = new Property(17, String.class, "lastUpdateUserNumTime", false, "LAST_UPDATE_USER_NUM_TIME");
        public final static Property DeleteUser = new Property(18, String.class, "deleteUser", false, "DELETE_USER");
        public final static Property IsDelete = new Property(19, int.class, "isDelete", false, "IS_DELETE");
        public final static Property ExtraInfo = new Property(20, String.class, "extraInfo", false, "EXTRA_INFO");
        public final static Property Description = new Property(21, String.class, "description", false, "DESCRIPTION");
        public final static Property UserHeadImg = new Property(22, String.class, "userHeadImg", false, "USER_HEAD_IMG");
        public final static Property UserBirthDate = new Property(23, long.class, "userBirthDate", false, "USER_BIRTH_DATE");
        public final static Property UserEducationBackground = new Property(24, String.class, "userEducationBackground", false, "USER_EDUCATION_BACKGROUND");
        public final static Property UserPersonalizedSignature = new Property(25, String.class, "userPersonalizedSignature", false, "USER_PERSONALIZED_SIGNATURE");
        public final static Property UserIcon = new Property(26, String.class, "userIcon", false, "USER_ICON");
        public final static Property UserBaseId = new Property(27, int.class, "userBaseId", false, "USER_BASE_ID");
        public final static Property WorksNumber = new Property(28, int.class, "worksNumber", false, "WORKS_NUMBER");
        public final static Property PrivacyNumber = new Property(29, int.class, "privacyNumber", false, "PRIVACY_NUMBER");
        public final static Property LikeNumber = new Property(30, int.class, "likeNumber", false, "LIKE_NUMBER");
        /**
         * Highest ordinal, 31, so the table has 32 columns. The matching bind index is 32, and
         * with offset 0 the cursor column is 31.
         */
        public final static Property IsCompleteUserHealthInfo = new Property(31, int.class, "isCompleteUserHealthInfo", false, "IS_COMPLETE_USER_HEALTH_INFO");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the owning DaoSession to the base
     * class.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS
        // \"USER_INFO_BEAN\" (", so calling it on an existing table does nothing. With false, the
        // constraint is empty and SQLite fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals, because reads use positional
        // offsets. There is no PRIMARY KEY clause, so ID is not an alias for SQLite's implicit
        // rowid, and duplicate ID values are not rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" +
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"USER_NUM\" TEXT," + // 1: userNum
                "\"USER_PHONE\" TEXT," + // 2: userPhone
                "\"USER_PASSWORD\" TEXT," + // 3: userPassword
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 4: userType
                "\"USER_SALT\" TEXT," + // 5: userSalt
                "\"USER_SEX\" TEXT," + // 6: userSex
                "\"USER_NAME\" TEXT," + // 7: userName
                "\"USER_AGE\" TEXT," + // 8: userAge
                "\"USER_REAL_NAME\" TEXT," + // 9: userRealName
                "\"USER_ID_CARD\" TEXT," + // 10: userIdCard
                "\"USER_STATE\" INTEGER NOT NULL ," + // 11: userState
                "\"IMPORT_TIME\" INTEGER NOT NULL ," + // 12: importTime
                "\"IMPORT_USER\" TEXT," + // 13: importUser
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 14: updateTime
                "\"UPDATE_USER\" TEXT," + // 15: updateUser
                "\"DELETE_TIME\" TEXT," + // 16: deleteTime
                "\"LAST_UPDATE_USER_NUM_TIME\" TEXT," + // 17: lastUpdateUserNumTime
                "\"DELETE_USER\" TEXT," + // 18: deleteUser
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 19: isDelete
                "\"EXTRA_INFO\" TEXT," + // 20: extraInfo
                "\"DESCRIPTION\" TEXT," + // 21: description
                "\"USER_HEAD_IMG\" TEXT," + // 22: userHeadImg
                "\"USER_BIRTH_DATE\" INTEGER NOT NULL ," + // 23: userBirthDate
                "\"USER_EDUCATION_BACKGROUND\" TEXT," + // 24: userEducationBackground
                "\"USER_PERSONALIZED_SIGNATURE\" TEXT," + // 25: userPersonalizedSignature
                "\"USER_ICON\" TEXT," + // 26: userIcon
                "\"USER_BASE_ID\" INTEGER NOT NULL ," + // 27: userBaseId
                "\"WORKS_NUMBER\" INTEGER NOT NULL ," + // 28: worksNumber
                "\"PRIVACY_NUMBER\" INTEGER NOT NULL ," + // 29: privacyNumber
                "\"LIKE_NUMBER\" INTEGER NOT NULL ," + // 30: likeNumber
                "\"IS_COMPLETE_USER_HEALTH_INFO\" INTEGER NOT NULL );"); // 31: isCompleteUserHealthInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is a plain DROP TABLE, and SQLite reports an error
        // when the table is absent. With true, a missing table is silently ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // The statement is reused across entities, and null strings below are skipped rather than
        // bound. Clearing first makes each skipped parameter NULL instead of leaving the previous
        // entity's value in place.
        stmt.clearBindings();
        // Parameter indices are 1-based: id has ordinal 0, so it goes to index 1, and every later
        // field is bound at its ordinal plus one.
        stmt.bindLong(1, entity.getId());
 
        String userNum = entity.getUserNum();
        // A null userNum is not bound. After clearBindings the parameter stays NULL, which the
        // nullable USER_NUM column accepts.
        if (userNum != null) {
            stmt.bindString(2, userNum);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(3, userPhone);
        }
 
        String userPassword = entity.getUserPassword();
        if (userPassword != null) {
            stmt.bindString(4, userPassword);
        }
        // Primitive fields cannot be null, so they are bound unconditionally. This keeps the NOT
        // NULL columns from ever receiving NULL through this path.
        stmt.bindLong(5, entity.getUserType());
 
        String userSalt = entity.getUserSalt();
        if (userSalt != null) {
            stmt.bindString(6, userSalt);
        }
 
        String userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindString(7, userSex);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
 
        String userAge = entity.getUserAge();
        if (userAge != null) {
            stmt.bindString(9, userAge);
        }
 
        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(10, userRealName);
        }
 
        String userIdCard = entity.getUserIdCard();
        if (userIdCard != null) {
            stmt.bindString(11, userIdCard);
        }
        // userState (ordinal 11) and importTime (ordinal 12) go to indices 12 and 13.
        stmt.bindLong(12, entity.getUserState());
        stmt.bindLong(13, entity.getImportTime());
 
        String importUser = entity.getImportUser();
        if (importUser != null) {
            stmt.bindString(14, importUser);
        }
        // updateTime has ordinal 14, so it is bound at index 15.
        stmt.bindLong(15, entity.getUpdateTime());
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(16, updateUser);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(17, deleteTime);
        }
 
        String lastUpdateUserNumTime = entity.getLastUpdateUserNumTime();
        if (lastUpdateUserNumTime != null) {
            stmt.bindString(18, lastUpdateUserNumTime);
        }
 
        String deleteUser = entity.getDeleteUser();
        if (deleteUser != null) {
            stmt.bindString(19, deleteUser);
        }
        // isDelete is an int bound at index 20 (ordinal 19). It is always written, with 0 when the
        // entity holds 0.
        stmt.bindLong(20, entity.getIsDelete());
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(21, extraInfo);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(22, description);
        }
 
        String userHeadImg = entity.getUserHeadImg();
        if (userHeadImg != null) {
            stmt.bindString(23, userHeadImg);
        }
        // userBirthDate is a long stored in an INTEGER column at index 24. No conversion is
        // applied to the value.
        stmt.bindLong(24, entity.getUserBirthDate());
 
        String userEducationBackground = entity.getUserEducationBackground();
        if (userEducationBackground != null) {
            stmt.bindString(25, userEducationBackground);
        }
 
        String userPersonalizedSignature = entity.getUserPersonalizedSignature();
        if (userPersonalizedSignature != null) {
            stmt.bindString(26, userPersonalizedSignature);
        }
 
        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(27, userIcon);
        }
        // The trailing five int fields, ordinals 27 to 31, fill indices 28 to 32. Index 32 is the
        // last parameter, matching the 32 declared columns.
        stmt.bindLong(28, entity.getUserBaseId());
        stmt.bindLong(29, entity.getWorksNumber());
        stmt.bindLong(30, entity.getPrivacyNumber());
        stmt.bindLong(31, entity.getLikeNumber());
        stmt.bindLong(32, entity.getIsCompleteUserHealthInfo());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement. Both
     * overloads must keep identical indices and null handling, or rows written through one path
     * would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Cleared for the same reason as above: skipped null strings must end up NULL rather than
        // keep stale values.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String userNum = entity.getUserNum();
        if (userNum != null) {
            stmt.bindString(2, userNum);
        }
 
        // Each nullable String repeats the skip-if-null pattern. A new String field needs both the
        // getter call and the check here and in the other overload.
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(3, userPhone);
        }
 
        String userPassword = entity.getUserPassword();
        if (userPassword != null) {
            stmt.bindString(4, userPassword);
        }
        stmt.bindLong(5, entity.getUserType());
 
        String userSalt = entity.getUserSalt();
        if (userSalt != null) {
            stmt.bindString(6, userSalt);
        }
 
        String userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindString(7, userSex);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(8, userName);
        }
 
        String userAge = entity.getUserAge();
        if (userAge != null) {
            stmt.bindString(9, userAge);
        }
 
        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(10, userRealName);
        }
 
        String userIdCard = entity.getUserIdCard();
        if (userIdCard != null) {
            stmt.bindString(11, userIdCard);
        }
        // Index pairs follow the ordinals exactly: userState 11 goes to 12, importTime 12 goes to
        // 13.
        stmt.bindLong(12, entity.getUserState());
        stmt.bindLong(13, entity.getImportTime());
 
        String importUser = entity.getImportUser();
        if (importUser != null) {
            stmt.bindString(14, importUser);
        }
        stmt.bindLong(15, entity.getUpdateTime());
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(16, updateUser);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(17, deleteTime);
        }
 
        String lastUpdateUserNumTime = entity.getLastUpdateUserNumTime();
        if (lastUpdateUserNumTime != null) {
            stmt.bindString(18, lastUpdateUserNumTime);
        }
 
        String deleteUser = entity.getDeleteUser();
        if (deleteUser != null) {
            stmt.bindString(19, deleteUser);
        }
        // isDelete at index 20, mirroring the other overload.
        stmt.bindLong(20, entity.getIsDelete());
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(21, extraInfo);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(22, description);
        }
 
        String userHeadImg = entity.getUserHeadImg();
        if (userHeadImg != null) {
            stmt.bindString(23, userHeadImg);
        }
        stmt.bindLong(24, entity.getUserBirthDate());
 
        String userEducationBackground = entity.getUserEducationBackground();
        if (userEducationBackground != null) {
            stmt.bindString(25, userEducationBackground);
        }
 
        String userPersonalizedSignature = entity.getUserPersonalizedSignature();
        if (userPersonalizedSignature != null) {
            stmt.bindString(26, userPersonalizedSignature);
        }
 
        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(27, userIcon);
        }
        // Ordinals 27 to 31 go to indices 28 to 32, the same as in the DatabaseStatement overload.
        stmt.bindLong(28, entity.getUserBaseId());
        stmt.bindLong(29, entity.getWorksNumber());
        stmt.bindLong(30, entity.getPrivacyNumber());
        stmt.bindLong(31, entity.getLikeNumber());
        stmt.bindLong(32, entity.getIsCompleteUserHealthInfo());
    }

    /**
     * With no key column, there is nothing to read, so this returns null for every row and offset.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity, passing all 32 columns positionally to the constructor in ordinal
        // order. The offset lets the row start mid-cursor: with offset 0, id is column 0 and
        // isCompleteUserHealthInfo is column 31; with offset 5 they are columns 5 and 36.
        UserInfoBean entity = new UserInfoBean(
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userPhone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userPassword
            cursor.getInt(offset + 4), // userType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userSalt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userSex
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userAge
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // userRealName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userIdCard
            cursor.getInt(offset + 11), // userState
            cursor.getLong(offset + 12), // importTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // importUser
            cursor.getLong(offset + 14), // updateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updateUser
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deleteTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastUpdateUserNumTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deleteUser
            cursor.getInt(offset + 19), // isDelete
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // extraInfo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // description
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userHeadImg
            cursor.getLong(offset + 23), // userBirthDate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // userEducationBackground
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // userPersonalizedSignature
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // userIcon
            cursor.getInt(offset + 27), // userBaseId
            cursor.getInt(offset + 28), // worksNumber
            cursor.getInt(offset + 29), // privacyNumber
            cursor.getInt(offset + 30), // likeNumber
            cursor.getInt(offset + 31) // isCompleteUserHealthInfo
        );
        // The entity is returned without any key being attached, since this table has none.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refreshes an existing entity in place from the cursor, using the same offsets and null
        // checks as the constructing readEntity. Each field is overwritten through its setter.
        entity.setId(cursor.getInt(offset + 0));
        // The isNull check maps a NULL column to a null String. Non-null text is copied via
        // getString.
        entity.setUserNum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Primitive columns are read directly with getInt or getLong, without an isNull check,
        // since the schema declares them NOT NULL.
        entity.setUserType(cursor.getInt(offset + 4));
        entity.setUserSalt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserSex(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserAge(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserRealName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserIdCard(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserState(cursor.getInt(offset + 11));
        // importTime and updateTime (offsets 12 and 14) are read as long. deleteTime at offset 16
        // is read as a String.
        entity.setImportTime(cursor.getLong(offset + 12));
        entity.setImportUser(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateTime(cursor.getLong(offset + 14));
        entity.setUpdateUser(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDeleteTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastUpdateUserNumTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeleteUser(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDelete(cursor.getInt(offset + 19));
        entity.setExtraInfo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDescription(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserHeadImg(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // userBirthDate is read back as a long from offset 23, matching bind index 24.
        entity.setUserBirthDate(cursor.getLong(offset + 23));
        entity.setUserEducationBackground(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUserPersonalizedSignature(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUserIcon(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUserBaseId(cursor.getInt(offset + 27));
        entity.setWorksNumber(cursor.getInt(offset + 28));
        entity.setPrivacyNumber(cursor.getInt(offset + 29));
        entity.setLikeNumber(cursor.getInt(offset + 30));
        // Last column, offset 31. The cursor must expose at least offset plus 32 columns for this
        // read to stay in range.
        entity.setIsCompleteUserHealthInfo(cursor.getInt(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(UserInfoBean entity) {
        // Always null: no field of UserInfoBean serves as a key for this DAO.
        return null;
    }

    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Always false, consistent with getKey returning null, so no entity is reported as
        // carrying a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so the base class treats UserInfoBean as an entity type whose rows may be
        // updated.
        return true;
    }
    
}
