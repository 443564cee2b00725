/*
 * Round-trips one AppConfig row through an in-memory ArzineDatabase. The test inserts the row,
 * reads the first value the observeUserInfo flow emits and compares it. It then deletes the row
 * and reads again, expecting null. runBlocking lets the suspend DAO calls and Flow.first run in a
 * plain JUnit test. The database is closed in finally even when an assertion fails.
 */
package com.braretia.braretia

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.userinfo.AppConfig
import com.braretia.braretia.data.room.ArzineDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-in user row: saved through UserInfoDao on the real ArzineDatabase, read back, deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDatabaseTest {
    @Test
    fun userRowIsSavedReadBackAndDeleted() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(context, ArzineDatabase::class.java).build()
        try {
            val dao = db.historyDao()
            // The constructor is positional; the last argument is the value later read back
            // through token.
            val user = AppConfig(1, "9120000000", "", "", "user@example.com", "", "", "", "", "token-123")
            dao.insert(user)

            val saved = dao.observeUserInfo().first()
            assertEquals(user, saved)
            assertEquals("token-123", saved!!.token)

            dao.delete(user)
            // After the delete, the flow's first emission is null, so an empty table yields no row
            // rather than an error.
            assertNull(dao.observeUserInfo().first())
        } finally {
            db.close()
        }
    }
}
