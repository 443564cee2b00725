package app.userinfo;

import dg.d_2;

import kj.f_2;

/**
 * Room data access for the single user_info_table row that observeUserInfo reads.
 */
public interface UserInfoDao {

    Object insert(AppConfig table, d_2 continuation);

    Object delete(AppConfig table, d_2 continuation);

    f_2 observeUserInfo();
}
