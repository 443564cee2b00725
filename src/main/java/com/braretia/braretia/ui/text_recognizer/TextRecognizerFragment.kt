/*
 * Lets the user pick a gallery image, copies it into app storage and shows it in a crop view, then
 * runs the Play Services text recogniser on the cropped area and hands any text to the view model.
 * onViewCreated binds the views and opens the picker straight away, and the picker result goes
 * through onImagePicked, which decodes the copied file into selectedBitmap. Both buttons read the
 * crop through captureBitmap, which also puts the crop back into the view, so later crops start
 * from the earlier one. The recognise button then stores any non-empty text and pops back to the
 * previous screen.
 */
package com.braretia.braretia.ui.text_recognizer

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.braretia.braretia.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ImageCropBinding
import ui.recognizer.hilt.HiltTextRecognizerFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

@AndroidEntryPoint
class TextRecognizerFragment : HiltTextRecognizerFragment(R.layout.fragment_text_recognizer) {

    private val viewModel: TextRecognizerViewmodel by viewModels()

     lateinit var binding: ImageCropBinding
     var selectedBitmap: Bitmap? = null

    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePicked(result)
    }

    // Copies the picked content into the app's files directory so it can be decoded from a path.
    private fun copyUriToFile(uri: Uri, context: Context): File {
        // The first row of the provider's cursor supplies the display name, which becomes the
        // copy's file name.
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        val size = returnCursor.getLong(sizeIndex).toString()
        val inputStream: InputStream?
        val outputStream: FileOutputStream
        // File(name).name drops any directory part of the display name, so "a/b.jpg" becomes
        // "b.jpg".
        val file = File(context.filesDir, File(name).name)
        try {
            // A name that still resolves outside filesDir raises IOException, which the catch
            // below logs, and the method then returns the File without having written to it.
            if (!file.canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)) {
                throw IOException("Invalid file name: $name")
            }
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(file)
            var read = 0
            val maxBufferSize = 1 * 1024 * 1024
            val bytesAvailable = inputStream!!.available()

            // The buffer is the stream's available byte count capped at 1 MiB: 200000 available
            // gives a 200000-byte buffer, 5 MiB gives 1 MiB, and 0 also gives 1 MiB.
            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
            val buffers = ByteArray(bufferSize)
            // The loop copies until read returns -1, and each write uses only the count just read,
            // so a short final read writes no stale bytes.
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
        }
        return file
    }

    fun onRecognizeClicked(view: View){
        // Without a crop the screen stays open and nothing is saved.
        val bitmap = captureBitmap() ?: return
        val text = recognizeText(bitmap)
        // Nothing recognised (or a recogniser that can't run) leaves the translator's text as it was.
        if (text.isNotEmpty()) viewModel.saveText(text)
        Log.i("TextRecognizer", text)
        // Goes back to the previous screen whether or not any text was found.
        findNavController().popBackStack()
    }

    fun onPreviewClicked(view: View){
        val bitmap = captureBitmap()
        binding.cropImage.setImageBitmap(bitmap)
    }

    fun onImagePicked(result: ActivityResult){
        if (result.resultCode == RESULT_OK){
            val intent = result.data
            val context = context
            if (context != null) {
                // Decodes from the copied file rather than the content URI, and a picker result
                // with no data throws here.
                selectedBitmap = BitmapFactory.decodeFile(copyUriToFile(intent?.data!!, context).path)
                binding.cropImage.setImageBitmap(selectedBitmap)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ImageCropBinding.bind(view)
        // The picker opens each time the view is created, before either button can be used.
        launchImagePicker()
        binding.getCroppedButton.setOnClickListener { onRecognizeClicked(it) }
        binding.replaceButton.setOnClickListener{ onPreviewClicked(it) }
    }

    fun launchImagePicker(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imagePickerLauncher.launch(intent)
    }

     fun captureBitmap(): Bitmap? {
        // The crop goes back into the view, so each call narrows the shown image to the last crop.
        val croppedBmp = binding.cropImage.getCroppedImage()
        binding.cropImage.setImageBitmap(croppedBmp)
        return croppedBmp
    }

     fun recognizeText(bitmap:Bitmap): String {
        // A new recogniser is built on every call.
        val textRecognizer = TextRecognizer.Builder(requireActivity()).build()
        if (!textRecognizer.isOperational) {
            Log.i("TextRecognizer", "Detector dependencies are not yet available.")
            // The detector may fail to download its dependencies when storage is low.
            val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // With a null receiver, registerReceiver returns the current sticky low-storage
            // broadcast if there is one, so a non-null result means storage is low.
            val hasLowStorage = requireActivity().registerReceiver(null, lowStorageFilter) != null
            if (hasLowStorage) {
                Toast.makeText(context, "برای استفاده از این امکان حافظه گوشی خود را کمی خالی کنید", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "امکان استفاده از این امکان در حال حاضر در دستگاه شما وجود ندارد", Toast.LENGTH_LONG).show()
            }

        }
        // Detection still runs after the toasts, even when the recogniser is not operational.
        try {
            val frame = Frame.Builder().setBitmap(bitmap).build()
            var result = ""
            val items = textRecognizer.detect(frame)
            Log.i("TextRecognizer",items.toString())
            // detect returns a SparseArray, so blocks are read by position through keyAt: two
            // blocks "A" and "B" give "A\nB", and no blocks give an empty string.
            for (i in 0 until items.size()) {
                val item = items.get(items.keyAt(i))
                // The blocks are kept in key order, one a line.
                result = if (result.isEmpty()) item.value else result + "\n" + item.value
            }
            Log.i("TextRecognizer", result)
            return result
        } catch (e: IOException) {
            println(e)
            Log.i("TextRecognizer", e.toString())
        }
        return "ttt"
    }

}
