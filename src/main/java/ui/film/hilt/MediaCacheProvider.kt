package ui.film.hilt

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The disk cache the film players stream through. It is one cache for the whole process, made on
 * first use, because a SimpleCache locks its folder and a second instance on it would fail.
 */
object MediaCacheProvider {
    /**
     * This is 200 × 1024 × 1024 = 209,715,200 bytes; beyond that the least recently used spans are
     * evicted.
     */
    private const val MAX_CACHE_BYTES = 200L * 1024 * 1024

    /**
     * Volatile so the unlocked read sees a cache another thread has fully built.
     */
    @Volatile
    private var cache: SimpleCache? = null

    fun getCache(context: Context): Cache =
        cache ?: synchronized(this) {
            // Checked again under the lock, because two threads may both have seen null.
            cache ?: SimpleCache(
                File(context.applicationContext.cacheDir, "media_cache"),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(context.applicationContext)
            ).also { cache = it }
        }
}
