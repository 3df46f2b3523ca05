package cn.aldarix.app.room.dao;

import cn.aldarix.app.entity.UserInfo;

import java.util.List;

/**
 * Queries of the "user" table; UserDao_Impl holds the SQL.
 */
public interface UserDao {

    List<UserInfo> getAll();

    List<UserInfo> loadAllByIds(int[] userIds);

    UserInfo findById(String userId);

    void insertAll(UserInfo... users);

    void delete(UserInfo user);

    void deleteAll();
}
