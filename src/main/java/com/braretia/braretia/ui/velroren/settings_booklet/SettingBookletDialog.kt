/*
 * Collects booklet options in a bottom sheet, asks the view model for a PDF built from them and
 * saves the returned byte stream as a PDF in Downloads/tunebook/pdfs. Each choice lives in a local
 * variable inside onViewCreated, and the switch and radio listeners update it. The make-booklet
 * click sends the current values, together with origin_id and origin_type from the arguments, to
 * fetchBookletExample. The dialog passes itself as the ManageInternetInterface, so the four
 * callbacks at the end switch between the waiting, no-internet and main layouts while the request
 * runs. Colored toasts report whether the save worked.
 */
package com.braretia.braretia.ui.velroren.settings_booklet

import android.content.ContentValues
import android.content.Context
import android.graphics.Point
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.binding.BookletDialogBinding
import app.repository.ManageInternetInterface

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braretia.braretia.R

import base.BaseBottomSheetDialogFragment

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class SettingBookletDialog : BaseBottomSheetDialogFragment(), ManageInternetInterface {
    /**
     * Set in onViewCreated; getBinding throws if it is read before that point.
     */
    private var binding: BookletDialogBinding? = null
    private val getBinding get() = binding!!
    private val viewModel: SettingBookletViewModel by viewModels()
    /**
     * Filled from the fragment arguments in onViewCreated and sent with every booklet request.
     */
    var originId:Long?=null
    var originType:String?=null

    /**
     * Inflates toast_layout, puts the text into its R.id.text view and shows a long toast 10 px
     * above the bottom; the two helpers below differ only in the layout they inflate.
     */
    private fun showToast(text: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)

        // تنظیم متن Toast
        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = text

        // ایجاد Toast
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10) // تنظیم موقعیت Toast
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout

        // نمایش Toast
        toast.show()
    }

    /**
     * Uses the red layout; shown when a save fails and for the comment passed to onError.
     */
    private fun showErrorToast(text: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)

        // تنظیم متن Toast
        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = text

        // ایجاد Toast
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10) // تنظیم موقعیت Toast
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout

        // نمایش Toast
        toast.show()
    }

    /**
     * Uses the green layout; shown only after saveStreamAsPdf returns a Uri.
     */
    private fun showSuccessToast(text: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_green, null)

        // تنظیم متن Toast
        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = text

        // ایجاد Toast
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10) // تنظیم موقعیت Toast
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout

        // نمایش Toast
        toast.show()
    }

    /**
     * Pixel width of the default display; onStart uses it for both the sheet width and the peek
     * height.
     */
    private fun getScreenWidth(): Int {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Returns the saved file's Uri, or null if any step throws; the finally block closes
     * inputStream on every path, so the caller must not read it again.
     */
    fun saveStreamAsPdf(
        context: Context,
        inputStream: InputStream,
        fileName: String
    ): Uri? {
        return try {
            // از Android 10 به بعد فایل از طریق MediaStore ذخیره می‌شود
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/tunebook/pdfs")
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                // If insert returns null, the let block is skipped and null is returned, which the
                // caller reports as a failure.
                val pdfUri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
                pdfUri?.let { uri ->
                    val outputStream: OutputStream? = resolver.openOutputStream(uri)
                    // With a null output stream the copy is skipped, but the entry is still
                    // published and its uri returned.
                    if (outputStream != null) {
                        outputStream.use { output ->
                            inputStream.copyTo(output)
                        }
                    }
                    // Clearing first means the update writes only IS_PENDING, not the name, type
                    // and path again.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                }
                pdfUri
            } else {
                // Before Android 10 the file is written straight to the public Downloads folder;
                // mkdirs creates both nested folders, and FileOutputStream overwrites any file
                // with the same name.
                val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val appDir = File(downloadsFolder, "tunebook/pdfs")
                if (!appDir.exists()) appDir.mkdirs()

                val pdfFile = File(appDir, fileName)
                val outputStream = FileOutputStream(pdfFile)
                outputStream.use { output ->
                    inputStream.copyTo(output)
                }

                MediaScannerConnection.scanFile(context, arrayOf(pdfFile.absolutePath), null, null)
                Uri.fromFile(pdfFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            inputStream.close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binding happens later, in onViewCreated, against this inflated view.
        return inflater.inflate(R.layout.dialog_settings_booklet, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Makes the sheet as wide as the screen and sets the peek height to that same width; for
        // example, a 1080 px wide screen gives a 1080 px width and peek, and the sheet opens
        // expanded.
        dialog?.let { dialog ->
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // تنظیم عرض بر اساس عرض صفحه
            val layoutParams = bottomSheet.layoutParams
            val screenWidth = getScreenWidth()
            layoutParams.width = screenWidth
            bottomSheet.layoutParams = layoutParams

            // تنظیم peekHeight
            behavior.peekHeight = screenWidth
            behavior.state =
                BottomSheetBehavior.STATE_EXPANDED

            // پس‌زمینه شفاف و باز ماندن کامل BottomSheet
            bottomSheet.post {
                bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                bottomSheet.requestLayout()
                val frameLayout =
                    BottomSheetBehavior.from(bottomSheet)
                frameLayout.state = BottomSheetBehavior.STATE_EXPANDED
                frameLayout.isFitToContents = true
            }

        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BookletDialogBinding.bind(view)
        // Bundle.getLong gives 0 when origin_id is absent; a missing origin_type makes the !!
        // throw.
        originId = arguments?.getLong("origin_id")!!
        originType = arguments?.getString("origin_type")!!

        // Defaults are two examples (limited) and A4; the two flags start from the switch states
        // in the layout.
        var exampleStatus = "limited"
        var showDesc = if(getBinding.switchShowDesc.isChecked) 1 else 0
        var showImage = if(getBinding.switchShowImage.isChecked) 1 else 0
        var paperSize = "A4"

        getBinding.switchShowDesc.setOnCheckedChangeListener { buttonView, isChecked ->
            showDesc = if(isChecked) 1 else 0
        }

        // This runs before the listener is attached, so forcing the switch off here shows no
        // toast.
        if(!viewModel.canShowExample()){
            getBinding.switchShowImage.isChecked = false
        }

        // When examples are not allowed, turning the switch on is undone, a toast explains why,
        // and showImage ends as 0.
        getBinding.switchShowImage.setOnCheckedChangeListener { buttonView, isChecked ->
            var re = isChecked
            if(!viewModel.canShowExample()){
                getBinding.switchShowImage.isChecked = false
                re = false
                showToast("برای نمایش عکس در جزوه حتما باید اشتراک داشته باشید")
            }
            showImage = if(re) 1 else 0
        }

        // The strings go to the server as they are: "null" is literal text, not a Kotlin null. An
        // unknown id leaves the previous value in place.
        getBinding.radioGroupExample.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radio_two_example -> exampleStatus = "limited"
                R.id.radio_all_example -> exampleStatus = "all"
                R.id.radio_nothing_example -> exampleStatus = "null"
            }
        }

        getBinding.radioGroupSizePdf.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radio_a4 -> paperSize = "A4"
                R.id.radio_a5 -> paperSize = "A5"
            }
        }

        getBinding.cvMakeBooklet.setOnClickListener {
            // Every click starts a new request and adds a new observer to the LiveData it returns,
            // tied to the view lifecycle. The timestamp file name keeps each save distinct, for
            // example tunebook_pdfs_ followed by the current milliseconds and .pdf.
            val booklet = viewModel.fetchBookletExample(exampleStatus,originId!!,originType!!,paperSize,showDesc,showImage,this)
            booklet.observe(viewLifecycleOwner){ body->
                body?.let {
                    try {
                        val context:Context = requireContext()
                        val inputStream = it.byteStream()
                        val fileName = "tunebook_pdfs_" + System.currentTimeMillis() + ".pdf"
                        // A save that returned no URI failed: it is told, not reported as saved.
                        if (saveStreamAsPdf(context, inputStream, fileName) == null) showErrorToast(getString(R.string.booklet_not_saved))
                        else showSuccessToast("فایل با موفقیت در پوشه دانلودها فولدر تیونبوک ذخیره شد")
                    } catch (e: Exception) {
                        // Errors from requireContext or byteStream are only printed; no toast is
                        // shown.
                        e.printStackTrace()
                    }
                }
            }
        }

        getBinding.cvCancel.setOnClickListener {
            // Leaves through the nav controller, which closes this dialog.
            findNavController().navigateUp()
        }


    }

    override fun onRequestStarted() {
        // While a request runs, only the waiting layout shows; INVISIBLE keeps the hidden views'
        // space, so the sheet keeps its size.
        getBinding.layoutWaiting.root.visibility = View.VISIBLE
        getBinding.clMainVisible.visibility = View.INVISIBLE
        getBinding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        // Shows only the no-internet layout and hides the form.
        getBinding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding.clMainVisible.visibility = View.INVISIBLE
        getBinding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    override fun onSuccess() {
        // Brings the form back once the request finishes.
        getBinding.layoutWaiting.root.visibility = View.INVISIBLE
        getBinding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    override fun onError(reason: Int, comment: String) {
        // Restores the form so the user can retry; the comment goes into a red toast, and reason
        // is only logged.
        getBinding.layoutWaiting.root.visibility = View.INVISIBLE
        getBinding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.clMainVisible.visibility = View.VISIBLE
        showErrorToast(comment)
        Log.i("ProfileFragment", "$reason$comment")
    }

}
