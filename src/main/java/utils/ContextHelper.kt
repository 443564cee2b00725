package utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Downloads through the system DownloadManager into Downloads/lyricfa (music) and
 * Downloads/filmapp/films (films), where the film page and player look for local copies, and reports the state
 * of a download by its id.
 */
class ContextHelper(private val context: Context) {

    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Starts a film download; returns the download id to ask about it later. */
    fun startDownload(url: String, fileName: String, extension: String): Long =
        enqueue(url, "filmapp/films/$fileName.$extension", fileName)

    /** Starts a music download into Downloads/lyricfa. */
    fun download(url: String, fileName: String, extension: String): Long =
        enqueue(url, "lyricfa/$fileName.$extension", fileName)

    /**
     * An unknown or removed id has a null status, so it reads as not downloaded.
     */
    fun isDownloaded(id: Long): Boolean = status(id) == DownloadManager.STATUS_SUCCESSFUL

    /**
     * Paused counts as in progress; failed, successful and unknown ids do not.
     */
    fun isDownloading(id: Long): Boolean = when (status(id)) {
        DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED -> true
        else -> false
    }

    private fun enqueue(url: String, subPath: String, title: String): Long {
        // DownloadManager.Request throws for any scheme other than http or https.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath)
        return downloadManager.enqueue(request)
    }

    private fun status(id: Long): Int? {
        // The query may return null. use closes the cursor on the early return too.
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return null
    }
}
