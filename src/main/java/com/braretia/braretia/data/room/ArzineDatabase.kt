package com.braretia.braretia.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import actions.ActionDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.LocalStore
import app.userinfo.UserInfoDao

abstract class ArzineDatabase : RoomDatabase() {
    abstract fun settingsDao(): LocalStore
    abstract fun dataDao(): ActionDirections
    abstract fun historyDao(): UserInfoDao

    class DatabaseCallback(
        private val database: yf.a_2<ArzineDatabase>,
        private val applicationScope: CoroutineScope,
        ) : Callback() {

        /**
         * Runs once, when Room first creates the database file, not on later opens.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // The database is taken from the provider rather than the constructor, since it is
            // still being built here.
            val historyDao = (database.get() as ArzineDatabase).historyDao()
            val symbolDAO = (database.get() as ArzineDatabase).dataDao()

            // The launched coroutine has no work to run
            applicationScope.launch {
            }
        }
    }

}
