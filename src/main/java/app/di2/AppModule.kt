package app.di2

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.room.Room

import api.ApiService

import app.userinfo.UserInfoDao

import com.braretia.braretia.data.room.ArzineDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import localstore.LocalStore

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * App-wide objects that the factory holders in this package hand out: the Retrofit client of the
 * backend, its ApiService, the Room database with its DAOs, and the application scope.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Where the backend is: the system property braretia.api.url, else a stand-in on this
     * machine. The paths in ApiService have no leading slash, so the address ends with "/".
     */
    val baseUrl: String
        get() = System.getProperty("braretia.api.url", "http://127.0.0.1:8080/api/")

    /**
     * Every request carries the signed-in user's token, which the screens put into
     * ApiService.sharedValue from the saved user row; without one the request goes out without it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // The interceptor runs on every call made through this client.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header("Accept", "application/json")
                // Read on each request, so a token stored after login applies without rebuilding
                // the client.
                val token = ApiService.sharedValue
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
        // Callbacks run on the main thread, as Retrofit does on a device, so screens may touch
        // their views from them.
        val mainThread = Handler(Looper.getMainLooper())
        // Retrofit.Builder throws IllegalArgumentException when the base address does not end with
        // "/".
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { mainThread.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * One ApiService for the whole app, built from the single Retrofit.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * One database for the app; Room runs the callback on its create and open events.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Application, callback: ArzineDatabase.DatabaseCallback): ArzineDatabase =
        Room.databaseBuilder(context, ArzineDatabase::class.java, "arzine_database")
            .addCallback(callback)
            .build()

    /**
     * Not scoped: each injection asks the database for the DAO again.
     */
    @Provides
    fun provideLocalStore(database: ArzineDatabase): LocalStore = database.settingsDao()

    /**
     * UserInfoDao is what historyDao returns; not scoped either.
     */
    @Provides
    fun provideUserInfoDao(database: ArzineDatabase): UserInfoDao = database.historyDao()

    /** Outlives every screen; one failing job does not cancel the others. */
    @Provides
    @Singleton
    fun provideAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
