/*
 * Room DAO for user_info_table. insert overwrites a row with the same id, and observeUserInfo
 * emits row 1 again on each change, or null when that row is absent.
 */
package app.userinfo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(table: AppConfig)

    @Delete
    suspend fun delete(table: AppConfig)

    @Query("SELECT * FROM user_info_table WHERE id = 1")
    fun observeUserInfo(): Flow<AppConfig?>
}
