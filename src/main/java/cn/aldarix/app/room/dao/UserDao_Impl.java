/*
 * Stores UserInfo objects in the `user` SQLite table through a RoomDatabase: insert in batches,
 * delete one row by its pri_id, delete all rows, and read rows back in three ways. The constructor
 * builds three statement helpers once: one holds the insert SQL, one the keyed delete and one the
 * delete-all. The three write methods each run one of these inside a beginTransaction,
 * setTransactionSuccessful, endTransaction bracket, so a failure partway through rolls the whole
 * call back. The three read methods acquire a RoomSQLiteQuery and run it through DBUtil.query.
 * They copy each cursor row, column by column, into a new UserInfo, and a finally block closes the
 * cursor and releases the query.
 */
package cn.aldarix.app.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.aldarix.app.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are final and are set only in the constructor. Calls share only the database and the
 * three reusable statement helpers, so the public methods need no set order once an instance
 * exists.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Every statement runs against this database. It also owns the transaction that insertAll,
   * delete and deleteAll open and close.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 20-column INSERT OR ABORT statement. insertAll hands its whole varargs
   * array to this adapter in one call.
   */
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  /**
   * Deletes the one row whose pri_id equals the entity's userid. Only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  /**
   * A single DELETE with no WHERE clause. deleteAll acquires it and releases it on each call, so
   * one compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the three helpers. No SQL runs here; each helper asks for its text through
   * createQuery when it needs a statement.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indexes below: index 1 is pri_id, 12 and 13 are the two
        // flags, and 20 is userBasicInformationId. OR ABORT makes a constraint conflict throw
        // instead of replacing or skipping the row. The transaction in insertAll then discards
        // every row of that call.
        return "INSERT OR ABORT INTO `user` (`pri_id`,`userPersonalizedSignature`,`userNum`,`userSex`,`worksNumber`,`userRealName`,`userPhone`,`followNumber`,`userName`,`token`,`userHeadImg`,`isMerchantAuthentication`,`isRealNameAuthentication`,`userEducationBackground`,`userBirthDate`,`collectionNumber`,`id`,`userType`,`likeNumber`,`userBasicInformationId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserid());
        }
        if (value.getUserPersonalizedSignature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserPersonalizedSignature());
        }
        if (value.getUserNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserNum());
        }
        if (value.getUserSex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserSex());
        }
        if (value.getWorksNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWorksNumber());
        }
        if (value.getUserRealName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserRealName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserPhone());
        }
        if (value.getFollowNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFollowNumber());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        if (value.getUserHeadImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserHeadImg());
        }
        // Each Boolean flag is stored as 1 for true, 0 for false, or NULL when unset. For example,
        // Boolean.FALSE becomes 0, not NULL. The read methods turn any nonzero value back into
        // true.
        final Integer _tmp;
        if (value.getMerchantAuthentication() == null) {
          _tmp = null;
        } else {
          _tmp = value.getMerchantAuthentication() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        if (value.getRealNameAuthentication() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRealNameAuthentication() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // Education background and birth date are bound as plain strings, so whatever text the
        // object holds is stored unchanged, with no date parsing.
        if (value.getUserEducationBackground() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserEducationBackground());
        }
        if (value.getUserBirthDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserBirthDate());
        }
        if (value.getCollectionNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCollectionNumber());
        }
        // id is a separate column from pri_id (index 1). loadAllByIds and findById filter on id,
        // while delete matches pri_id.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUserType());
        }
        if (value.getLikeNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLikeNumber());
        }
        // This is the last bind. The INSERT above has exactly 20 placeholders, so a 21st column
        // needs a new placeholder as well as a new bind.
        if (value.getUserBasicInformationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUserBasicInformationId());
        }
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on pri_id alone, so every other field of the passed object is ignored.
        return "DELETE FROM `user` WHERE `pri_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // A null userid binds NULL, and `pri_id = NULL` is never true in SQL. Such a call deletes
        // nothing and raises no error.
        if (value.getUserid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed on each run.
        final String _query = "DELETE FROM user ";
        return _query;
      }
    };
  }

  /**
   * Writes every given user in one transaction, in array order. An empty array commits an empty
   * transaction.
   */
  @Override
  public void insertAll(final UserInfo... users) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share one transaction, so the call is all or nothing. If the third of five
      // users hits a conflict, the exception skips setTransactionSuccessful. endTransaction then
      // rolls back the first two as well.
      __insertionAdapterOfUserInfo.insert(users);
      // This must stay the last step in the try block. endTransaction commits only a transaction
      // marked successful, and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and never left open on
      // this connection.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose pri_id equals user's userid, inside its own transaction.
   */
  @Override
  public void delete(final UserInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the user's pri_id and executes the DELETE. A user with no matching row
      // removes nothing and does not fail.
      __deletionAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the user table in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally, after
    // endTransaction, so the shared helper gets it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards that
      // count. An already empty table simply removes 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire. Otherwise the next deleteAll cannot reuse this compiled
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored user as a fresh list of new UserInfo objects, one per row.
   */
  @Override
  public List<UserInfo> getAll() {
    final String _sql = "SELECT * FROM user";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. getColumnIndexOrThrow
      // throws if a name is missing from the result set, for example when the table lacks a column
      // this mapping expects.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "pri_id");
      final int _cursorIndexOfUserPersonalizedSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "userPersonalizedSignature");
      final int _cursorIndexOfUserNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userNum");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "userSex");
      final int _cursorIndexOfWorksNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksNumber");
      final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRealName");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfFollowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "followNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeadImg");
      final int _cursorIndexOfMerchantAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isMerchantAuthentication");
      final int _cursorIndexOfRealNameAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealNameAuthentication");
      final int _cursorIndexOfUserEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "userEducationBackground");
      final int _cursorIndexOfUserBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userBirthDate");
      final int _cursorIndexOfCollectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLikeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNumber");
      final int _cursorIndexOfUserBasicInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "userBasicInformationId");
      // The list is sized to the row count up front so it does not grow during the loop. An empty
      // table gives an empty list, never null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final Integer _tmpUserid;
        // Integer columns test isNull first because Cursor.getInt turns a NULL cell into 0.
        // Without the test, "no value" and zero would become the same thing.
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        final String _tmpUserPersonalizedSignature;
        // String columns need no null test, because getString returns null for a NULL cell.
        _tmpUserPersonalizedSignature = _cursor.getString(_cursorIndexOfUserPersonalizedSignature);
        _item.setUserPersonalizedSignature(_tmpUserPersonalizedSignature);
        final String _tmpUserNum;
        _tmpUserNum = _cursor.getString(_cursorIndexOfUserNum);
        _item.setUserNum(_tmpUserNum);
        final String _tmpUserSex;
        _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        _item.setUserSex(_tmpUserSex);
        final Integer _tmpWorksNumber;
        if (_cursor.isNull(_cursorIndexOfWorksNumber)) {
          _tmpWorksNumber = null;
        } else {
          _tmpWorksNumber = _cursor.getInt(_cursorIndexOfWorksNumber);
        }
        _item.setWorksNumber(_tmpWorksNumber);
        final String _tmpUserRealName;
        _tmpUserRealName = _cursor.getString(_cursorIndexOfUserRealName);
        _item.setUserRealName(_tmpUserRealName);
        final String _tmpUserPhone;
        _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        _item.setUserPhone(_tmpUserPhone);
        final Integer _tmpFollowNumber;
        if (_cursor.isNull(_cursorIndexOfFollowNumber)) {
          _tmpFollowNumber = null;
        } else {
          _tmpFollowNumber = _cursor.getInt(_cursorIndexOfFollowNumber);
        }
        _item.setFollowNumber(_tmpFollowNumber);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpUserHeadImg;
        _tmpUserHeadImg = _cursor.getString(_cursorIndexOfUserHeadImg);
        _item.setUserHeadImg(_tmpUserHeadImg);
        final Boolean _tmpMerchantAuthentication;
        final Integer _tmp;
        // The flag is read in two steps, first as an Integer and then as a Boolean, so a NULL cell
        // stays null instead of becoming false.
        if (_cursor.isNull(_cursorIndexOfMerchantAuthentication)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMerchantAuthentication);
        }
        if (_tmp == null) {
          _tmpMerchantAuthentication = null;
        } else {
          // Any nonzero value means true: 1 reads as true, and a stored 2 would also read as true.
          // Only 0 gives false.
          _tmpMerchantAuthentication = _tmp != 0;
        }
        _item.setMerchantAuthentication(_tmpMerchantAuthentication);
        final Boolean _tmpRealNameAuthentication;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRealNameAuthentication)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRealNameAuthentication);
        }
        if (_tmp_1 == null) {
          _tmpRealNameAuthentication = null;
        } else {
          _tmpRealNameAuthentication = _tmp_1 != 0;
        }
        _item.setRealNameAuthentication(_tmpRealNameAuthentication);
        final String _tmpUserEducationBackground;
        _tmpUserEducationBackground = _cursor.getString(_cursorIndexOfUserEducationBackground);
        _item.setUserEducationBackground(_tmpUserEducationBackground);
        final String _tmpUserBirthDate;
        _tmpUserBirthDate = _cursor.getString(_cursorIndexOfUserBirthDate);
        _item.setUserBirthDate(_tmpUserBirthDate);
        final Integer _tmpCollectionNumber;
        if (_cursor.isNull(_cursorIndexOfCollectionNumber)) {
          _tmpCollectionNumber = null;
        } else {
          _tmpCollectionNumber = _cursor.getInt(_cursorIndexOfCollectionNumber);
        }
        _item.setCollectionNumber(_tmpCollectionNumber);
        final Integer _tmpId;
        // Reads id, the column that loadAllByIds and findById filter on, separately from pri_id
        // above.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        final Integer _tmpLikeNumber;
        if (_cursor.isNull(_cursorIndexOfLikeNumber)) {
          _tmpLikeNumber = null;
        } else {
          _tmpLikeNumber = _cursor.getInt(_cursorIndexOfLikeNumber);
        }
        _item.setLikeNumber(_tmpLikeNumber);
        final Integer _tmpUserBasicInformationId;
        if (_cursor.isNull(_cursorIndexOfUserBasicInformationId)) {
          _tmpUserBasicInformationId = null;
        } else {
          _tmpUserBasicInformationId = _cursor.getInt(_cursorIndexOfUserBasicInformationId);
        }
        _item.setUserBasicInformationId(_tmpUserBasicInformationId);
        // Rows are added in cursor order. The SQL has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when mapping a row throws, so the cursor is closed and the pooled
      // RoomSQLiteQuery goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the users whose id column equals any value in userIds. The mapping is the same as in
   * getAll.
   */
  @Override
  public List<UserInfo> loadAllByIds(final int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The filter is on id, not pri_id, so these ints are compared with the id column.
    _stringBuilder.append(" FROM user WHERE id IN (");
    // A null array throws NullPointerException here, before any query is acquired.
    final int _inputSize = userIds.length;
    // Appends one ? per id, comma-separated. For example, userIds {3, 7} builds SELECT * FROM user
    // WHERE id IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count must equal the number of placeholders appended above, so both come from
    // the same _inputSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order, starting at index 1: for {3, 7}, 3 goes to the first ? and 7 to the
    // second. A repeated id such as {3, 3} still returns that row once, since IN only tests
    // membership.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "pri_id");
      final int _cursorIndexOfUserPersonalizedSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "userPersonalizedSignature");
      final int _cursorIndexOfUserNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userNum");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "userSex");
      final int _cursorIndexOfWorksNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksNumber");
      final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRealName");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfFollowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "followNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeadImg");
      final int _cursorIndexOfMerchantAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isMerchantAuthentication");
      final int _cursorIndexOfRealNameAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealNameAuthentication");
      final int _cursorIndexOfUserEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "userEducationBackground");
      final int _cursorIndexOfUserBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userBirthDate");
      final int _cursorIndexOfCollectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLikeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNumber");
      final int _cursorIndexOfUserBasicInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "userBasicInformationId");
      // Ids with no matching row are skipped, so the list can be shorter than userIds. Its order
      // follows the cursor, not the order of the input array.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item_1;
        _item_1 = new UserInfo();
        final Integer _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        }
        _item_1.setUserid(_tmpUserid);
        final String _tmpUserPersonalizedSignature;
        _tmpUserPersonalizedSignature = _cursor.getString(_cursorIndexOfUserPersonalizedSignature);
        _item_1.setUserPersonalizedSignature(_tmpUserPersonalizedSignature);
        final String _tmpUserNum;
        _tmpUserNum = _cursor.getString(_cursorIndexOfUserNum);
        _item_1.setUserNum(_tmpUserNum);
        final String _tmpUserSex;
        _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        _item_1.setUserSex(_tmpUserSex);
        final Integer _tmpWorksNumber;
        if (_cursor.isNull(_cursorIndexOfWorksNumber)) {
          _tmpWorksNumber = null;
        } else {
          _tmpWorksNumber = _cursor.getInt(_cursorIndexOfWorksNumber);
        }
        _item_1.setWorksNumber(_tmpWorksNumber);
        final String _tmpUserRealName;
        _tmpUserRealName = _cursor.getString(_cursorIndexOfUserRealName);
        _item_1.setUserRealName(_tmpUserRealName);
        final String _tmpUserPhone;
        _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        _item_1.setUserPhone(_tmpUserPhone);
        final Integer _tmpFollowNumber;
        if (_cursor.isNull(_cursorIndexOfFollowNumber)) {
          _tmpFollowNumber = null;
        } else {
          _tmpFollowNumber = _cursor.getInt(_cursorIndexOfFollowNumber);
        }
        _item_1.setFollowNumber(_tmpFollowNumber);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item_1.setUserName(_tmpUserName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item_1.setToken(_tmpToken);
        final String _tmpUserHeadImg;
        _tmpUserHeadImg = _cursor.getString(_cursorIndexOfUserHeadImg);
        _item_1.setUserHeadImg(_tmpUserHeadImg);
        final Boolean _tmpMerchantAuthentication;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMerchantAuthentication)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMerchantAuthentication);
        }
        if (_tmp_2 == null) {
          _tmpMerchantAuthentication = null;
        } else {
          _tmpMerchantAuthentication = _tmp_2 != 0;
        }
        // The same flag rule as getAll applies: NULL stays null, and any nonzero value reads as
        // true.
        _item_1.setMerchantAuthentication(_tmpMerchantAuthentication);
        final Boolean _tmpRealNameAuthentication;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRealNameAuthentication)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRealNameAuthentication);
        }
        if (_tmp_3 == null) {
          _tmpRealNameAuthentication = null;
        } else {
          _tmpRealNameAuthentication = _tmp_3 != 0;
        }
        _item_1.setRealNameAuthentication(_tmpRealNameAuthentication);
        final String _tmpUserEducationBackground;
        _tmpUserEducationBackground = _cursor.getString(_cursorIndexOfUserEducationBackground);
        _item_1.setUserEducationBackground(_tmpUserEducationBackground);
        final String _tmpUserBirthDate;
        _tmpUserBirthDate = _cursor.getString(_cursorIndexOfUserBirthDate);
        _item_1.setUserBirthDate(_tmpUserBirthDate);
        final Integer _tmpCollectionNumber;
        if (_cursor.isNull(_cursorIndexOfCollectionNumber)) {
          _tmpCollectionNumber = null;
        } else {
          _tmpCollectionNumber = _cursor.getInt(_cursorIndexOfCollectionNumber);
        }
        _item_1.setCollectionNumber(_tmpCollectionNumber);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _item_1.setUserType(_tmpUserType);
        final Integer _tmpLikeNumber;
        if (_cursor.isNull(_cursorIndexOfLikeNumber)) {
          _tmpLikeNumber = null;
        } else {
          _tmpLikeNumber = _cursor.getInt(_cursorIndexOfLikeNumber);
        }
        _item_1.setLikeNumber(_tmpLikeNumber);
        final Integer _tmpUserBasicInformationId;
        if (_cursor.isNull(_cursorIndexOfUserBasicInformationId)) {
          _tmpUserBasicInformationId = null;
        } else {
          _tmpUserBasicInformationId = _cursor.getInt(_cursorIndexOfUserBasicInformationId);
        }
        _item_1.setUserBasicInformationId(_tmpUserBasicInformationId);
        // Each row becomes its own new object, so no UserInfo is shared between list entries.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, in the same finally block, whether
      // or not mapping succeeded.
      _statement.release();
    }
  }

  /**
   * Returns one user whose id matches userId under LIKE, or null when no row matches.
   */
  @Override
  public UserInfo findById(final String userId) {
    // LIKE compares as text, so % and _ inside userId act as wildcards. For example, "1%" matches
    // ids 1, 10 and 123. SQLite's LIKE also ignores ASCII letter case by default.
    final String _sql = "SELECT * FROM user WHERE id LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and LIKE with NULL is never true. No row matches, and the method
    // returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups match those in getAll and loadAllByIds, so renaming a column means changing
      // all three methods.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "pri_id");
      final int _cursorIndexOfUserPersonalizedSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "userPersonalizedSignature");
      final int _cursorIndexOfUserNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userNum");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "userSex");
      final int _cursorIndexOfWorksNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "worksNumber");
      final int _cursorIndexOfUserRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRealName");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfFollowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "followNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeadImg");
      final int _cursorIndexOfMerchantAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isMerchantAuthentication");
      final int _cursorIndexOfRealNameAuthentication = CursorUtil.getColumnIndexOrThrow(_cursor, "isRealNameAuthentication");
      final int _cursorIndexOfUserEducationBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "userEducationBackground");
      final int _cursorIndexOfUserBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userBirthDate");
      final int _cursorIndexOfCollectionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfLikeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "likeNumber");
      final int _cursorIndexOfUserBasicInformationId = CursorUtil.getColumnIndexOrThrow(_cursor, "userBasicInformationId");
      final UserInfo _result;
      // Only the first row is mapped. When several rows match, the SQL has no ORDER BY, so SQLite
      // decides which one comes first and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final Integer _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        }
        _result.setUserid(_tmpUserid);
        final String _tmpUserPersonalizedSignature;
        _tmpUserPersonalizedSignature = _cursor.getString(_cursorIndexOfUserPersonalizedSignature);
        _result.setUserPersonalizedSignature(_tmpUserPersonalizedSignature);
        final String _tmpUserNum;
        _tmpUserNum = _cursor.getString(_cursorIndexOfUserNum);
        _result.setUserNum(_tmpUserNum);
        final String _tmpUserSex;
        _tmpUserSex = _cursor.getString(_cursorIndexOfUserSex);
        _result.setUserSex(_tmpUserSex);
        final Integer _tmpWorksNumber;
        if (_cursor.isNull(_cursorIndexOfWorksNumber)) {
          _tmpWorksNumber = null;
        } else {
          _tmpWorksNumber = _cursor.getInt(_cursorIndexOfWorksNumber);
        }
        _result.setWorksNumber(_tmpWorksNumber);
        final String _tmpUserRealName;
        _tmpUserRealName = _cursor.getString(_cursorIndexOfUserRealName);
        _result.setUserRealName(_tmpUserRealName);
        final String _tmpUserPhone;
        _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        _result.setUserPhone(_tmpUserPhone);
        final Integer _tmpFollowNumber;
        if (_cursor.isNull(_cursorIndexOfFollowNumber)) {
          _tmpFollowNumber = null;
        } else {
          _tmpFollowNumber = _cursor.getInt(_cursorIndexOfFollowNumber);
        }
        _result.setFollowNumber(_tmpFollowNumber);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpUserHeadImg;
        _tmpUserHeadImg = _cursor.getString(_cursorIndexOfUserHeadImg);
        _result.setUserHeadImg(_tmpUserHeadImg);
        // The two flags use the same two-step read as the list methods, so a NULL flag comes back
        // as null, not false.
        final Boolean _tmpMerchantAuthentication;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMerchantAuthentication)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMerchantAuthentication);
        }
        if (_tmp_2 == null) {
          _tmpMerchantAuthentication = null;
        } else {
          _tmpMerchantAuthentication = _tmp_2 != 0;
        }
        _result.setMerchantAuthentication(_tmpMerchantAuthentication);
        final Boolean _tmpRealNameAuthentication;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRealNameAuthentication)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfRealNameAuthentication);
        }
        if (_tmp_3 == null) {
          _tmpRealNameAuthentication = null;
        } else {
          _tmpRealNameAuthentication = _tmp_3 != 0;
        }
        _result.setRealNameAuthentication(_tmpRealNameAuthentication);
        final String _tmpUserEducationBackground;
        _tmpUserEducationBackground = _cursor.getString(_cursorIndexOfUserEducationBackground);
        _result.setUserEducationBackground(_tmpUserEducationBackground);
        final String _tmpUserBirthDate;
        _tmpUserBirthDate = _cursor.getString(_cursorIndexOfUserBirthDate);
        _result.setUserBirthDate(_tmpUserBirthDate);
        final Integer _tmpCollectionNumber;
        if (_cursor.isNull(_cursorIndexOfCollectionNumber)) {
          _tmpCollectionNumber = null;
        } else {
          _tmpCollectionNumber = _cursor.getInt(_cursorIndexOfCollectionNumber);
        }
        _result.setCollectionNumber(_tmpCollectionNumber);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final Integer _tmpLikeNumber;
        if (_cursor.isNull(_cursorIndexOfLikeNumber)) {
          _tmpLikeNumber = null;
        } else {
          _tmpLikeNumber = _cursor.getInt(_cursorIndexOfLikeNumber);
        }
        _result.setLikeNumber(_tmpLikeNumber);
        final Integer _tmpUserBasicInformationId;
        if (_cursor.isNull(_cursorIndexOfUserBasicInformationId)) {
          _tmpUserBasicInformationId = null;
        } else {
          _tmpUserBasicInformationId = _cursor.getInt(_cursorIndexOfUserBasicInformationId);
        }
        _result.setUserBasicInformationId(_tmpUserBasicInformationId);
      } else {
        // No matching row gives null, never an empty UserInfo, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, none was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
