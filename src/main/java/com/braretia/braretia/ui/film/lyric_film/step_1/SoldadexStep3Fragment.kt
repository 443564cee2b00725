package com.braretia.braretia.ui.film.lyric_film.step_1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.SubtitleChooserBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soldadex.Step3FragmentBase
import java.io.File

/**
 * Third step of the lyric film flow: the user picks the English subtitle (.srt) of the film chosen
 * in step 2; it is copied into app storage and sent to the server, which returns its timed lines
 * with their translation. Only then can the user go on to step 4.
 */
class SoldadexStep3Fragment : Step3FragmentBase(R.layout.layout_subtitle_chooser),
    ManageInternetInterface {

    private var binding: SubtitleChooserBinding? = null
    /**
     * Resolved on the first getViewModel() call, not when the fragment is created.
     */
    private val viewModelLazy = viewModels<SoldadexStep3Viewmodel>()

    /**
     * Non-null only after onViewCreated has bound the view.
     */
    fun getBinding(): SubtitleChooserBinding = binding!!
    fun getViewModel(): SoldadexStep3Viewmodel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubtitleChooserBinding.bind(view)

        // The toolbar arrow and the bottom back button both just go up one screen.
        getBinding().includedSubtitle.ivBack.setOnClickListener { findNavController().navigateUp() }
        getBinding().btnBack.setOnClickListener { findNavController().navigateUp() }
        getBinding().includedSubtitle.tvTitlePage.text = "لیریکفیلم"

        getBinding().cardView3.setOnClickListener { launchSubtitlePicker() }
        getBinding().ivCloseSub.setOnClickListener {
            // Clearing the path puts the fragment back in the "no subtitle" state, so onNextClick
            // refuses step 4 until another file is processed.
            getViewModel().savePath("")
            getBinding().tvChoosedFileSub.text = ""
        }
        getBinding().btnOk.setOnClickListener(::onNextClick)
    }

    private fun onNextClick(it: View) {
        // An empty saved path means no subtitle has been processed yet, so navigation is refused.
        if (getViewModel().getSavedPath().isNotEmpty()) {
            findNavController().navigate(R.id.action_soldadexStep3Fragment_to_soldadexStep4Fragment)
        } else {
            Toast.makeText(context, "هنوز زیرنویسی انتخاب نکرده اید", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires.
     */
    private val pickSubtitleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPickResult(result) }

    private fun launchSubtitlePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            // Any file type can be picked. A file the server cannot use is caught when it returns
            // no lines.
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        pickSubtitleLauncher.launch(intent)
    }

    private fun onPickResult(result: ActivityResult) {
        // A cancelled pick, or a result without a URI, changes nothing on screen.
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        // The copy runs on the IO dispatcher. Each view change hops back to Main, since views may
        // only be touched on that thread.
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { onRequestStarted() }
            // The picked content URI is copied into a local File because the upload is built from
            // a file.
            val file = SoldadexStep2Fragment.copyUriToFile(uri, requireContext())
            withContext(Dispatchers.Main) { processSubtitle(file) }
        }
    }

    /**
     * The path is stored only once the server has returned the lines, so step 1 and step 4 never
     * see a subtitle without its texts.
     */
    private fun processSubtitle(file: File) {
        // Observed with viewLifecycleOwner, so the observer goes away with the view rather than
        // with the fragment.
        getViewModel().processSubtitle(file, this).observe(viewLifecycleOwner) { response ->
            if (response != null && response.data.isNotEmpty()) {
                getViewModel().savePath(file.path)
                getBinding().tvChoosedFileSub.text = file.name
            } else {
                showRedToast("زیرنویس انتخاب شده قابل پردازش نیست")
            }
        }
    }

    private fun showRedToast(message: String) {
        val layout = layoutInflater.inflate(R.layout.toast_red, null)
        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context)
        // Shown 10 pixels above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Each of these state methods leaves exactly one of the three layouts visible.
     */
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

    override fun onError(code: Int, message: String) {
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding().clMainVisible.visibility = View.VISIBLE
        showRedToast(message)
    }

    override fun onNoInternet() {
        getBinding().layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding().clMainVisible.visibility = View.INVISIBLE
        getBinding().layoutWaiting.root.visibility = View.INVISIBLE
    }
}
