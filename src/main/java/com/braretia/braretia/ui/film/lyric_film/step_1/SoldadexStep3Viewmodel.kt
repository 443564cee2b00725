package com.braretia.braretia.ui.film.lyric_film.step_1

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.ApiRepository
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.text_process.ResponseProcessText
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import prefs.PreferenceStore
import java.io.File

class SoldadexStep3Viewmodel(
    val repository: ApiRepository,
    val preferences: PreferenceStore
) : ViewModel() {

    /**
     * Comes from preferences, so the chosen subtitle outlives this view model.
     */
    fun getSavedPath(): String {
        // An empty string means no subtitle has been processed yet.
        return preferences.getAddressText()
    }

    fun savePath(address: String) {
        preferences.setAddressText(address)
    }

    /**
     * Sends the subtitle file to the server, which splits it into timed English lines with their
     * Persian translation; the repository keeps the lines in the local text table.
     */
    fun processSubtitle(
        file: File,
        manageInternetInterface: ManageInternetInterface
    ): LiveData<ResponseProcessText> {
        // The part is named "file" and keeps the file's own name. Its body is sent as octet-stream
        // whatever the extension.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        // The repository reports waiting, success, error or no-internet through
        // manageInternetInterface while the returned LiveData delivers the reply.
        return repository.processFilmText(part, manageInternetInterface)
    }
}
