/*
 * Shows one origin's booklet screen: its title, subtitle, word count and poster, plus a paged list
 * of its saved items. The view model supplies both the header data and the paging stream, which
 * the adapter renders. The paging load state and the origin's item count both decide whether the
 * list, an error view or an empty message is visible. Toolbar and card clicks move to other
 * destinations with the origin id and type. A bottom-sheet dialog can remove the origin and then
 * leave the screen.
 */
package com.braretia.braretia.ui.velroren.review

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.ManageInternetInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.braretia.braretia.R
import model.DefinitionAdapter
import base.BaseFragment
import common.WordResultAdapter
import app.binding.EffortScreenBinding
import loadstate.RetryLoadStateAdapter

class ReviewAndMakeBookletFragment : BaseFragment(R.layout.fragment_review_and_make_booklet) {
    val viewModel: ReviewAndMakeBookletViewmodel by viewModels()
    private var _binding: EffortScreenBinding? = null
    val binding: EffortScreenBinding
        get() = _binding!!
    private var originId: Long? = null
    var originType: String? = null
    lateinit var adapter: WordResultAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = EffortScreenBinding.bind(view)
        adapter = WordResultAdapter()
        // Both origin arguments must be present; the non-null assertions throw otherwise, and the
        // click handlers below also rely on these fields being set.
        originId = arguments?.getLong("origin_id")!!
        originType = arguments?.getString("origin_type")!!
        viewModel.setOrigin(DefinitionAdapter(originId, originType!!))
        binding.toolbar.ivBack.setOnClickListener(::onBackClicked)
        binding.toolbar.tvTitlePage.text = "مرور"
        binding.toolbar.ivDescription.setOnClickListener(::onInstructionClicked)
        binding.makeBooklet.setOnClickListener(::onPracticeClicked)
        binding.reviewLayout.setOnClickListener(::onOriginClicked)
        // Applies the switch's current state before its listener is attached, so the adapter
        // starts in sync with the switch even though no change event fires.
        adapter.setShowDescription(binding.showDescSwitch.isChecked)
        binding.showDescSwitch.setOnCheckedChangeListener(::onReviewSwitchChanged)
        binding.deleteBooklet.setOnClickListener(::onDeleteClicked)

        viewModel.loadBookletsForOrigin(
            originId!!, originType!!, object : ManageInternetInterface {
                override fun onRequestStarted() {}
                override fun onSuccess() {}
                override fun onError(commentCount: Int, comment: String) {}
                fun onFinish() {}
            }
        ).observe(viewLifecycleOwner) { phrases ->
            binding.englishText.text = phrases.data.origin?.subtitle
            binding.persianText.text = phrases.data.origin?.title
            binding.numWordsText.text = phrases.data.count.toString()
            // Only "film" selects the film image view; any other type, including "book" and
            // "music", loads the poster into the song image view.
            if (originType == "film") {
                binding.filmImage.visibility = View.VISIBLE
                binding.songImage.visibility = View.GONE
                Glide.with(requireContext())
                    .load(phrases.data.origin?.poster)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                    .into(binding.filmImage)
            } else {
                binding.filmImage.visibility = View.GONE
                binding.songImage.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(phrases.data.origin?.poster)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                    .into(binding.songImage)
            }
            // A count of 0 dims and disables the practice and review controls and shows the
            // per-type empty message; for example, count 3 enables them and hides the empty view.
            if(phrases.data.count==0){
                apply_state(false,originType!!)
            }else{
                apply_state(true,originType!!)
            }
        }

        binding.itemsList.setHasFixedSize(true)
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        // The header and the footer each get their own retry adapter, and both call the same
        // adapter.retry().
        binding.itemsList.adapter =
            adapter.withLoadStateHeaderAndFooter(
                RetryLoadStateAdapter {
                    adapter.retry()
                },
                RetryLoadStateAdapter {
                    adapter.retry()
                }
            )

        viewModel.checkForItems.observe(viewLifecycleOwner) {
            // Each new paging stream replaces the previous one in the adapter, tied to the view
            // lifecycle.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        adapter.addLoadStateListener(::updateLoadState)
        binding.btnEffortAgain.setOnClickListener(::onRetryClicked)
    }

    private fun showDeleteDialog(context: Context) {
        val dialog =  BottomSheetDialog(context)
        val view = layoutInflater.inflate(R.layout.dialog_delete, null)
        dialog.setContentView(view)

        dialog.setOnShowListener {
            makeSheetTransparent(dialog, it)
        }

        // The casts assume dialog_delete contains all four ids with these types; a missing id
        // makes findViewById return null and the cast throws.
        val cvResume = dialog.findViewById<View>(R.id.cv_resume) as MaterialCardView
        val cvExit = dialog.findViewById<View>(R.id.cv_exit) as ConstraintLayout
        val tvInfo = dialog.findViewById<View>(R.id.tv_info) as TextView
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
        originType == "music"
        // Only "book", "film" and "music" set the info text; any other type leaves the layout's
        // default text.
        when(originType){
            "book"->
                tvInfo.text= " با حذف این درس از جزوه ساز، لغات و عبارات اضافه شده، فقط از طریق جعبه لایتنر در دسترس خواهند بود و دیگر در لیست صفحه جزوه ساز و مرور لغات، نمایش داده نخواهند شد. "
            "film"->
                tvInfo.text= " با حذف این فیلم از جزوه ساز، لغات و عبارات اضافه شده، فقط از طریق جعبه لایتنر در دسترس خواهند بود و دیگر در لیست صفحه جزوه ساز و مرور لغات، نمایش داده نخواهند شد. "
            "music"->
                tvInfo.text= " با حذف این آهنگ از جزوه ساز، لغات و عبارات اضافه شده، فقط از طریق جعبه لایتنر در دسترس خواهند بود و دیگر در لیست صفحه جزوه ساز و مرور لغات، نمایش داده نخواهند شد. "
        }
        tvTitle.text="حذف از جزوه ساز"

        cvResume.setOnClickListener {
            // The dialog is dismissed at once, but the observer stays tied to the fragment's view
            // lifecycle. When the response arrives it shows the server message and pops this
            // screen.
            viewModel.loadOriginBookletList(originId!!, originType!!, object : ManageInternetInterface {
                override fun onRequestStarted() {}
                override fun onSuccess() {}
                override fun onError(commentCount: Int, comment: String) {}
                fun onFinish() {}
            }).observe(viewLifecycleOwner) { response->
                Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                findNavController().popBackStack()
            }
            dialog.dismiss()
        }
        cvExit.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun makeSheetTransparent(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        // Clears the material sheet container's default background so only the inflated layout's
        // own background shows. It runs from the show listener, once the dialog is displayed.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onInstructionClicked(view: View) {
        findNavController().navigate(
            ReviewAndMakeBookletFragmentDirections.actionToInfoBottomDialog("instruction-review-words-phrases")
        )
    }

    private fun onPracticeClicked(view: View) {
        findNavController().navigate(
            ReviewAndMakeBookletFragmentDirections.actionToSettingBookletDialog(originId!!, originType!!)
        )
    }

    /**
     * Opens the review screen for the whole origin, passing the id and type with a fixed 0L and
     * the "origin" label.
     */
    private fun onOriginClicked(view: View) {
        findNavController().navigate(
            ReviewAndMakeBookletFragmentDirections.actionToReadyToReviewItems(
                originId!!,
                0L,
                originType!!,
                "origin"
            )
        )
    }

    /**
     * Shares the adapter's retry with the load-state header and footer, so any of them re-runs the
     * failed load.
     */
    private fun onRetryClicked(view: View) {
        adapter.retry()
    }

    private fun onDeleteClicked(view: View) {
        showDeleteDialog(requireContext())
    }

    private fun onReviewSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.setShowDescription(isChecked)
    }

    private fun updateLoadState(state: CombinedLoadStates) {
        // Each view is tied to one refresh state. The error button, text and image all appear only
        // on LoadState.Error, and the list appears only on NotLoading.
        binding.loadingBar.isVisible = state.source.refresh is LoadState.Loading
        binding.itemsList.isVisible = state.source.refresh is LoadState.NotLoading
        binding.btnEffortAgain.isVisible = state.source.refresh is LoadState.Error
        binding.noInternetText.isVisible = state.source.refresh is LoadState.Error
        binding.noInternetImage.isVisible = state.source.refresh is LoadState.Error
        // Empty means the refresh has finished, appending has reached the end, and the adapter
        // holds no items. Then the list is hidden even though the line above just made it visible.
        if (state.source.refresh is LoadState.NotLoading && state.append.endOfPaginationReached && adapter.itemCount < 1) {
            binding.itemsList.visibility = View.GONE
            binding.clEmptyList.visibility = View.VISIBLE

        } else {
            binding.clEmptyList.visibility = View.GONE
        }
    }

    /**
     * Writes to the same itemsList and clEmptyList views as updateLoadState. Whichever of the two
     * callbacks runs last decides what stays visible.
     */
    private fun apply_state(state: Boolean,origin: String) {
            binding.makeBooklet.isEnabled = state
            binding.makeBooklet.isClickable = state
            // A disabled state dims the practice button to 40% opacity; an enabled state restores
            // full opacity.
            binding.makeBooklet.alpha = if (state) 1f else 0.4f

            binding.reviewLayout.isEnabled = state
            binding.reviewLayout.isClickable = state
            binding.reviewLayout.alpha = if (state) 1f else 0.4f

            // INVISIBLE rather than GONE keeps the hidden views' space in the layout, so the
            // surrounding views do not shift when the count changes.
            if(state){
                binding.deleteBooklet.visibility=View.VISIBLE
                binding.showDescSwitch.visibility=View.VISIBLE
                binding.itemsList.visibility=View.VISIBLE
                binding.clEmptyList.visibility=View.INVISIBLE
            }else{
                binding.deleteBooklet.visibility=View.INVISIBLE
                binding.showDescSwitch.visibility=View.INVISIBLE
                binding.itemsList.visibility=View.INVISIBLE
                binding.clEmptyList.visibility=View.VISIBLE
                // Only the three known origin types set the empty message; any other type keeps
                // the layout's existing text.
                when(origin){
                    "book"->
                        binding.emptyListText.text= " لغت یا عبارتی از این کتاب ، درون جعبه لایتنر وجود ندارد. \n\n برای یادگیری کار با این بخش از آیکون راهنمای بالای صفحه استفاده نمایید. "
                    "film"->
                        binding.emptyListText.text= " لغت یا عبارتی از این فیلم ، درون جعبه لایتنر وجود ندارد. \n\n برای یادگیری کار با این بخش از آیکون راهنمای بالای صفحه استفاده نمایید. "
                    "music"->
                        binding.emptyListText.text= " لغت یا عبارتی از این آهنگ ، درون جعبه لایتنر وجود ندارد. \n\n برای یادگیری کار با این بخش از آیکون راهنمای بالای صفحه استفاده نمایید. "
                }
        }
    }
}
