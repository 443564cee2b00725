/*
 * Application subclass that, on startup, saves the application context and picks and creates a
 * music storage folder; the companion also checks connectivity using a caller-supplied context.
 */
package com.braretia.braretia.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.util.Log
import app.di.ApplicationBase
import java.io.File

class Global: ApplicationBase() {
    override fun onCreate() {
        super.onCreate()
        setContext(applicationContext)
        // On Q and later the shared Music folder is used; earlier versions use a custom folder
        // under external storage.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
            storageDir=Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_MUSIC
            // mkdirs returns false if the folder already exists or could not be created.
            Log.i(
                "LOG",
                "Effort is: " + File(storageDir).mkdirs()
            )
        }else{
            storageDir=Environment.getExternalStorageDirectory().absolutePath + "/Music_Coding"
            File(storageDir).mkdirs()
        }
    }

    companion object {
        private lateinit var context: Context
        private lateinit var storageDir:String

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

        fun setContext(context: Context) {
            // The Companion prefix targets the stored field, not the same-named parameter.
            Companion.context = context
        }
    }
}
