/*
 * Shows one grammar's details, using the id passed in the fragment arguments. It loads the details
 * through the view model, fills the two titles and the section and prerequisite lists, and shows
 * either the "learned" card or the delete area. The fragment passes itself as the
 * ManageInternetInterface in each view-model call, so the repository switches the loading, content
 * and no-internet views through the callbacks below. Marking the grammar and removing it from the
 * learned list both observe their result, show its message and call loadDetails again so the
 * screen shows the new state. Clicking a prerequisite or asking for a section's examples navigates
 * to another destination.
 */
package com.braretia.braretia.ui.grammars.grammar_details

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.braretia.braretia.R
import app.binding.LearnedDetailBinding
import base.BaseFragment
import app.repository.ManageInternetInterface

class GrammarDetailsFragment :

    BaseFragment(R.layout.fragment_grammer_details) , ManageInternetInterface
{
    // Obtained lazily on first access and scoped to this fragment through viewModels.
    private val viewModel: GrammarDetailsViewModel by viewModels<GrammarDetailsViewModel>()
    // Set in onViewCreated; binding1 unwraps it with !! and throws if read before then.
    private  var binding : LearnedDetailBinding? = null
    val binding1 get() = binding!!

    // Kept as a String for the details and removal calls, but onSetEmptyClick converts it with
    // toInt, so it must hold a numeric id there.
    private var grammarId : String = ""
    private  lateinit var adapter : GrammarSectionAdapter
    val adapter1 get() = adapter

    private  lateinit var adapterPre : PreGrammerAdapter
    val getAdapterPre get() = adapterPre
    // Builds a long toast from the toast_red layout, with the message in its text view, placed at
    // the bottom with a 10 pixel vertical offset.
    private fun showToast(message : String){

        val layout = layoutInflater.inflate(R.layout.toast_red,null)

        val text = layout.findViewById<TextView>(R.id.text)
        text.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    // Calls refreshAdapter on the section adapter before the view is torn down.
    override fun onDestroyView() {
        adapter1.refreshAdapter()
        super.onDestroyView()
    }
    // Content is set INVISIBLE rather than GONE, so it keeps its layout space while the loading
    // view covers it.
    override fun onRequestStarted() {
        binding1.waiting.layout.visibility = View.VISIBLE
        binding1.clMainVisible.visibility = View.INVISIBLE
        binding1.noInternet.layoutNoInternet.visibility = View.INVISIBLE

    }


    override fun onSuccess() {
        binding1.waiting.layout.visibility = View.INVISIBLE
        binding1.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding1.clMainVisible.visibility = View.VISIBLE
    }

    // Shows the no-internet view and hides the content and the loading view
    override fun onNoInternet() {
        binding1.noInternet.layoutNoInternet.visibility = View.VISIBLE
        binding1.clMainVisible.visibility = View.INVISIBLE
        binding1.waiting.layout.visibility = View.INVISIBLE
    }

    // Unlike onNoInternet, an error leaves the content visible and only reports the message in the
    // red toast.
    override fun onError(messageId: Int, message: String) {
        binding1.waiting.layout.visibility = View.INVISIBLE
        binding1.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding1.clMainVisible.visibility = View.VISIBLE

        showToast(message)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view that BaseFragment already inflated from fragment_grammer_details.
        binding = LearnedDetailBinding.bind(view)

        // getString with a default never returns null when arguments exist, so the !! only throws
        // when the fragment has no arguments at all.
        grammarId = arguments?.getString("id_grammar", "")!!
        adapter = GrammarSectionAdapter()
        adapterPre = PreGrammerAdapter()

        // A prerequisite click opens the same details destination again with the clicked id as a
        // string, which stacks a new details screen.
        adapterPre.setOnItemClickListener(object : PreGrammerAdapter.OnItemClickListener {
            override fun onItemClick(id: Int) {
                findNavController().navigate(GrammarDetailsFragmentDirections.actionDetailsGrammarFragmentToDetailsGrammarFragment(id.toString()))
            }

        })
        binding1.ivBack.setOnClickListener(){
            onBackClick(it)
        }

        // Clears the titles so no text shows before the loadDetails observer fills them.
        binding1.tvTitlePage.text = ""
        binding1.tvTitleEnglish.text = ""

        loadDetails()

        binding1.btnLearned.setOnClickListener {
            onSetEmptyClick(it)
        }
        binding1.ivDelete.setOnClickListener {
            onDeleteClick(it)
        }

        // The adapter supplies its own grammar id and section name; this parameter shadows the
        // fragment's grammarId field.
        adapter1.attachShowExamplesListener(object : GrammarSectionAdapter.ShowExamplesListener{
            override fun onShowExamplesRequested(grammarId: Long, section: String) {


                // Each request adds another observer on the view lifecycle, and every emission
                // navigates with the returned data as an array.
                viewModel.loadJoinableGrammars(grammarId, section,this@GrammarDetailsFragment).observe(viewLifecycleOwner){

                    findNavController().navigate(GrammarDetailsFragmentDirections.actionDetailsGrammarFragmentToJoinableGrammarFragment(it.data.toTypedArray()))
                }
            }

        })


    }

    private fun onDeleteClick(view: View) {

        showDeleteDialog(requireContext())

    }


    private fun showDeleteDialog(context: Context) {
        val dialog = BottomSheetDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_delete, null)
        dialog.setContentView(view)


        dialog.setOnShowListener {
            makeBottomSheetTransparent(dialog, it)
        }

        // These casts require dialog_delete to contain these ids with these view types, otherwise
        // a ClassCastException or NullPointerException is thrown.
        val rsB = dialog.findViewById<View>(R.id.cv_resume) as MaterialCardView
        val exB = dialog.findViewById<View>(R.id.cv_exit) as ConstraintLayout
        val tvOrder = dialog.findViewById<View>(R.id.tv_info) as TextView
        val tvPrice = dialog.findViewById<View>(R.id.tv_title) as TextView
        tvOrder.text = " \u0648\u0642\u062a\u06cc \u06af\u0631\u0627\u0645\u0631 \u0631\u0627 \u0627\u0632 \u0644\u06cc\u0633\u062a \u06cc\u0627\u062f\u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0645\u06cc\u06a9\u0646\u06cc\u062f\u060c \u0647\u0646\u06af\u0627\u0645 \u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0628\u0627 \u0641\u06cc\u0644\u0645 \u06cc\u0627 \u0622\u0647\u0646\u06af \u062f\u0631 \u0628\u062e\u0634 \u06af\u0631\u0627\u0645\u0631\u0647\u0627\u06cc \u062c\u0645\u0644\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f. \n\n  \u06af\u0631\u0627\u0645\u0631 \u0627\u0632 \u0644\u06cc\u0633\u062a \u06cc\u0627\u062f\u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f "


        tvPrice.text = "\u062d\u0630\u0641 \u06af\u0631\u0627\u0645\u0631 \u0627\u0632 \u06cc\u0627\u062f\u06af\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0647\u0627"



        rsB.setOnClickListener {

           onDeleteConfirmed(dialog,context,it)

        }
        exB.setOnClickListener {

          onDismissClick(dialog,it)
        }

        dialog.show()
    }

    // design_bottom_sheet is the Material container that wraps the content; making it transparent
    // lets the inflated layout's own background show. It runs from the show listener, once the
    // container exists.
    private fun makeBottomSheetTransparent(dialog: BottomSheetDialog, it: DialogInterface?){
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val transparentColor = android.R.color.transparent

        bottomSheet?.setBackgroundResource(transparentColor)
    }


    // The dialog closes at once, and the removal result arrives later through the observer, which
    // shows the message and reloads the details.
    private fun onDeleteConfirmed(dialog: BottomSheetDialog,context: Context,view : View){

        val loadingLiveData = viewModel.removeGrammarFromLearned(grammarId,this)

        loadingLiveData.observe(viewLifecycleOwner) { result ->
            Toast.makeText(context,result.message, Toast.LENGTH_LONG).show()

            loadDetails()
        }


        dialog.dismiss()

    }

    private fun onDismissClick(dialog: BottomSheetDialog,view: View){

        dialog.dismiss()

    }

    private fun onBackClick(view: View){



        findNavController().popBackStack()

    }

    // Sends the id as an Int; a null result is ignored, so no toast is shown and the screen is not
    // reloaded.
    fun onSetEmptyClick(view: View){

        val loadingLiveData = viewModel.setEmptyGrammar(grammarId.toInt(),this)

        loadingLiveData.observe(viewLifecycleOwner) { result ->

            if (result != null) {
                Toast.makeText(context,result.message, Toast.LENGTH_LONG).show()

                loadDetails()
            }


        }
    }

    // Each call adds a new observer, and every emission sets the adapters and layout managers
    // again before it submits the lists.
    private fun loadDetails(){

        val loadingLiveData = viewModel.loadGrammarDetails(grammarId, this)

        loadingLiveData.observe(viewLifecycleOwner) { result ->

            binding1.tvTitlePage.text = result.data.persian_name
            binding1.tvTitleEnglish.text =result.data.english_name


            binding1.rvDetailsGrammer.adapter = adapter1
            binding1.rvDetailsGrammer.layoutManager = LinearLayoutManager(context)

            adapter1.submitList(result.data.grammer_sections)


            // With an empty prerequisites list the label is GONE and rvPre receives the empty
            // list, so that section takes no space.
            if (!result.data.prerequisites.isEmpty()){
                binding1.tvLabel.visibility  = View.VISIBLE
            }
            else{
                binding1.tvLabel.visibility  = View.GONE

            }


            binding1.rvPre.adapter = adapterPre
            binding1.rvPre.layoutManager = LinearLayoutManager(context)

            adapterPre.submitList(result.data.prerequisites)



            // Only one of the two controls is shown: a learned grammar offers deletion, an
            // unlearned one offers the "completely learned" card.
            if(result.data.learned){
                binding1.cvCompletelyLearnt.visibility = View.GONE
                binding1.clDelete.visibility = View.VISIBLE
            }
            else{
                binding1.cvCompletelyLearnt.visibility = View.VISIBLE
                binding1.clDelete.visibility = View.GONE
            }
        }
    }

}
