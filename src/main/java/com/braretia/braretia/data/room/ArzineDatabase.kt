/*
 * Declares a Room database exposing three DAOs, with a creation callback that reaches the database
 * through an injected provider.
 */
package com.braretia.braretia.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import password.PasswordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localstore.LocalStore
import app.userinfo.UserInfoDao

abstract class ArzineDatabase : RoomDatabase() {
    abstract fun settingsDao(): LocalStore
    abstract fun dataDao(): PasswordDao
    abstract fun historyDao(): UserInfoDao

    class DatabaseCallback(
        private val database: javax.inject.Provider<ArzineDatabase>,
        private val applicationScope: CoroutineScope,
        ) : Callback() {

        /**
         * Room invokes this only when the database file is first created, not on later opens.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // Resolving the provider here defers the lookup until Room has built the database.
            val historyDao = (database.get() as ArzineDatabase).historyDao()
            val symbolDAO = (database.get() as ArzineDatabase).dataDao()

            // The launched coroutine has no work to run
            applicationScope.launch {
            }
        }
    }

}
