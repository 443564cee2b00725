package app.userinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, kept as the single row (id 1) of user_info_table: written after login,
 * deleted on logout and observed to restore the API token. Column order follows UserInfoDaoImpl.
 */
@Entity(tableName = "user_info_table")
data class AppConfig(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "phone_number") val phoneNumber: String = "",
    @ColumnInfo(name = "full_name") val fullName: String = "",
    @ColumnInfo(name = "national_code") val nationalCode: String = "",
    @ColumnInfo(name = "email") val email: String = "",
    @ColumnInfo(name = "address") val address: String = "",
    @ColumnInfo(name = "birth_date") val birthDate: String = "",
    @ColumnInfo(name = "place_date") val placeDate: String = "",
    @ColumnInfo(name = "code_moaref") val codeMoaref: String = "",
    @ColumnInfo(name = "api_token") val apiToken: String = "",
    @ColumnInfo(name = "uri_profile") val uriProfile: String = ""
) {
    /** The API token under the names the screens read it by. */
    val token: String get() = apiToken
    /**
     * Like token, these four return apiToken unchanged; no other column backs them. Room assigns
     * the id when it is 0, while observeUserInfo reads only id 1.
     */
    val config: String get() = apiToken
    val userInfo: String get() = apiToken
    val errorMessage: String get() = apiToken
    val content: String get() = apiToken
}
