package password

import androidx.room.Dao

/**
 * Room DAO of tbl_password. The database declares it, but the app runs no query on that table.
 */
@Dao
interface PasswordDao
