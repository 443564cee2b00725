/*
 * Lets the user pick a video from the gallery, copies it into the app's private files directory,
 * and records the copy's path through the view model before allowing the next step. A tap on the
 * card opens the picker. A successful result runs the copy on the IO dispatcher while the waiting
 * layout is shown. It then returns to the main thread to restore the main layout and store the
 * path if the copy exists. The Next button reads that stored path back, so a pick must succeed
 * first.
 */
package com.braretia.braretia.ui.film.lyric_film.step_1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FilmChooserBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soldadex.Step2FragmentBase
import java.io.File
import java.io.FileOutputStream

class SoldadexStep2Fragment : Step2FragmentBase(R.layout.fragment_soldadex_step_2),
    ManageInternetInterface {

    private var binding: FilmChooserBinding? = null
    private val viewModelLazy = viewModels<SoldadexStep2Viewmodel>()

    companion object {
        // Reads the display name from the provider's first row, then streams the content into a
        // file of that name under filesDir in 64 KB chunks until read returns -1. If copying
        // throws, the partial file is deleted but the File is still returned, so callers check
        // exists() to detect failure.
        fun copyUriToFile(uri: Uri, context: Context): File {
            val cursor = context.contentResolver.query(uri, null, null, null, null)

            val nameIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

            cursor.moveToFirst()
            // Wrapping the display name in File and taking name keeps only the last path segment,
            // so a name like a/b.mp4 becomes b.mp4 inside filesDir.
            val name = File(cursor.getString(nameIndex)).name
            val size = cursor.getLong(sizeIndex).toString()


            val file = File(context.filesDir, name)
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                var read = 0
                val maxBufferSize: Int = 1 * 1024 * 1024
                val bytesAvailable: Int = inputStream!!.available()
                val bufferSize = minOf(bytesAvailable.toDouble(), maxBufferSize.toDouble()).toInt()
                val buffers = ByteArray(64 * 1024)
                while (inputStream.read(buffers).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
                Log.e("File Size", "Size " + file.length())
                inputStream.close()
                outputStream.close()
                Log.e("File Path", "Path " + file.path)
                Log.e("File Size", "Size " + file.length())
            } catch (e: Exception) {
                Log.e("Exception", e.message.toString())
                file.delete()
            }
            return file
        }
    }

    private fun copyPickedFile(uri: Uri ,context : Context) : File
    {
        return copyUriToFile(uri , context)
    }


    private fun showRedToast(message: String) {
        val layout = layoutInflater.inflate(R.layout.toast_red, null)
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Throws if called before onViewCreated has bound the view, so it is only usable from view
     * callbacks onward.
     */
    fun getBinding(): FilmChooserBinding = binding!!
    fun getViewModel(): SoldadexStep2Viewmodel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FilmChooserBinding.bind(view)

        getBinding().include.ivBack.setOnClickListener(::onBackClick)

        getBinding().btnBack.setOnClickListener(::onCancelClick)

        getBinding().include.tvTitlePage.text = "لیریکفیلم"
        getBinding().btnOk.setOnClickListener(::onNextClick)

        getBinding().cardView2.setOnClickListener(::onPickClick)
    }

    private fun onBackClick(it: View) {
        findNavController().navigateUp()
    }

    private fun onCancelClick(it: View) {
        findNavController().navigateUp()
    }

    private fun onNextClick(it: View) {
        // An empty path means no copy has been stored yet; the next step opens only after
        // onPickResult has saved one.
        if (getViewModel().getSavedPath().isNotEmpty()) {
            findNavController().navigate(SoldadexStep2Directions.toSoldadexStep3())
        } else {
            Toast.makeText(context, "هنوز فیلمی انتخاب نکرده اید", Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun onPickClick(it: View) {
        launchVideoPicker()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires registration before the STARTED state.
     */
    private val pickVideoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPickResult(result) }

    private fun onPickResult(result: ActivityResult) {
        // A cancelled pick leaves the views and the saved path unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val videoUri = result.data?.data
            Log.i("FILEFILE" , "Step2: "+videoUri!!.path)
            lifecycleScope.launch (Dispatchers.IO)
            {
                // View changes must run on the main thread, so the coroutine switches there before
                // and after the IO-bound copy.
                withContext(Dispatchers.Main)
                {
                  onRequestStarted()
                 }
                 val file = copyPickedFile(uri = videoUri , requireContext())

                 withContext(Dispatchers.Main)
                 {
                    getBinding().layoutWaiting.root.visibility = View.INVISIBLE
                    getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
                    getBinding().clMainVisible.visibility = View.VISIBLE

                     // The file is missing only when copyUriToFile deleted it after a failure;
                     // then the previous saved path and label stay as they were.
                     if (file.exists()) {
                         getViewModel().savePath(file.path)
                         getBinding().tvChoosedFile.text = file.name
                     }
                 }
             }

        }
    }
    /**
     * Opens the system picker over the external video collection; its result arrives in
     * onPickResult.
     */
    fun launchVideoPicker() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).apply {
            }
        pickVideoLauncher.launch(intent)
    }

    /**
     * Each of these four state handlers makes exactly one of the waiting, no-internet and main
     * layouts visible and hides the other two; onError also shows the red toast with its comment.
     */
    override fun onNoInternet() {
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
    }

    override fun onRequestStarted() {
        getBinding().layoutWaiting.root.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
    }

    override fun onError(reason: Int, comment: String) {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
        showRedToast(comment)
    }
}
