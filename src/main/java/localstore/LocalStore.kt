package localstore

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.braretia.braretia.data.data.text.EntityText

/**
 * Room DAO for the film subtitle lines stored on the device (text_table).
 */
@Dao
interface LocalStore {

    /** How many lines are stored; the players page through them 25 at a time. */
    @Query("SELECT COUNT(*) FROM text_table")
    fun observeTexts(): LiveData<Int>

    /** [count] lines starting at position [start], in id order. */
    @Query("SELECT * FROM text_table ORDER BY id LIMIT :count OFFSET :start")
    fun loadLocal(start: Int, count: Int): LiveData<List<EntityText>>

    /** Stores [texts] after the lines already kept. */
    @Insert
    suspend fun insertAll(texts: List<EntityText>)

    /** Forgets the stored lines. */
    @Query("DELETE FROM text_table")
    suspend fun deleteAll()
}
