/*
 * Runs a one-card-at-a-time word review screen in one of three modes, chosen by the "status"
 * argument. In "ready" mode each item is graded as learned or not learned. In "origin" mode items
 * are paged with next and previous. In "category" mode a saved position is restored and progress
 * is saved on exit. loadPage fills reviewData and the adapter from viewModel LiveData, and the
 * click handlers move a 1-based currentIndex in step with the pager, the counter and the progress
 * bar, loading further pages as the end of the loaded items is reached. Every exit route goes
 * through submitAndNavigateBack, which reports grades or progress before popping the back stack.
 */
package com.braretia.braretia.ui.leitner.list_review

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.binding.ReviewBinding
import app.repository.ManageInternetInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.leitner.list_words_phrases.Data
import kotlin.math.abs

class ReadyToReviewItemsFragment : BaseFragment(R.layout.fragment_list_review), ManageInternetInterface {
    /**
     * Review settings live in the companion, so they are shared by every instance and outlive the
     * view. They hold 0 or 1 (direction is the dropdown position) and are changed by the dialog
     * listeners as soon as a control changes.
     */
    companion object {
        var selectedDirection: Int = 0
        var autoPronunciation: Int = 1
        var accent: Int = 1
    }
    private lateinit var binding: ReviewBinding
    val requireBinding
        get() = binding

    val viewModel: ReadyToReviewItemsViewModel by viewModels()
    lateinit var adapter: LeitnerReviewAdapter

    private var categoryId: Long? = null
    private var originId: Long? = null
    private var originType: String? = null
    /**
     * Replaced by the first page's response and extended by later pages; its count is the server
     * total that the "ready" and "origin" end checks compare against.
     */
    var reviewData = Data()
    /**
     * review_id values graded in "ready" mode, sent as strings on exit; the current item is added
     * before the end check, so the last card is recorded too.
     */
    private val easyReviewIds = arrayListOf<Long>()
    private val difficultReviewIds = arrayListOf<Long>()
    var status: String = ""
    /**
     * 1-based position shown to the user; the matching pager item is currentIndex - 1. In
     * "category" mode it is set to size + 1 after the last card to mark the run complete.
     */
    var currentIndex = 1

    /**
     * Enabled from the start and registered with viewLifecycleOwner, so system back always goes
     * through the submit step while the view exists.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = submitAndNavigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ReviewBinding.bind(view)

        requireBinding.lToolbar.ivBack.setOnClickListener(::onBackClicked)
        requireBinding.cvBack.setOnClickListener(::onCloseClicked)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Returning true consumes every touch so the progress bar cannot be moved by hand.
        requireBinding.progressBar.setOnTouchListener { v, event -> consumeTouch(v, event) }
        setupDragListener()

        // image to toolbar
        requireBinding.lToolbar.ivDescription.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.setting_jadid)
        )
        requireBinding.lToolbar.ivDescription.setOnClickListener(::onSettingsClicked)

        // Each of these throws if the arguments bundle is absent, and status and origin_type also
        // throw if their key is missing.
        status = arguments?.getString("status")!!
        categoryId = arguments?.getLong("category_id")!!
        originId = arguments?.getLong("origin_id")!!
        originType = arguments?.getString("origin_type")!!

        requireBinding.lToolbar.tvTitlePage.text = "مرور لغات"

        // adapter
        adapter = LeitnerReviewAdapter()
        requireBinding.rvReviews.adapter = adapter

        // initial progress
        requireBinding.tvIndex.text = currentIndex.toString()
        requireBinding.progressBar.progress = currentIndex

        // Swiping is disabled so the pager moves only through the buttons below, keeping
        // currentIndex and the pager position aligned.
        requireBinding.rvReviews.isUserInputEnabled=false

        selectedDirection = viewModel.getReviewMinuteLimit()
        accent = viewModel.getReviewDayLimit()
        autoPronunciation = viewModel.getReviewHourLimit()
        // Page 1 is loaded with this fragment as the callback, so the first request shows the
        // waiting layout.
        loadPage(1)
        requireBinding.btnDontLearnIt.setOnClickListener(::onDifficultNextClicked)
        requireBinding.clNext.setOnClickListener(::onNextClicked)
        requireBinding.btnLearnIt.setOnClickListener(::onEasyNextClicked)
        requireBinding.clPrev.setOnClickListener(::onPreviousClicked)
        requireBinding.fabAddToLeitner.setOnClickListener(::onReportClicked)

        // Mode decides which controls appear: the grading pair for "ready", next and previous
        // otherwise, with the floating button only in "category". Any other status leaves the
        // layout defaults.
        when (status) {
            "origin" -> {
                requireBinding.clNextPrevious.visibility = View.VISIBLE
                requireBinding.clLeitnerLearnOrNot.visibility = View.INVISIBLE
                requireBinding.fabAddToLeitner.visibility = View.GONE
            }

            "category" -> {
                requireBinding.clNextPrevious.visibility = View.VISIBLE
                requireBinding.clLeitnerLearnOrNot.visibility = View.INVISIBLE
                requireBinding.fabAddToLeitner.visibility = View.VISIBLE
            }

            "ready" -> {
                requireBinding.clNextPrevious.visibility = View.INVISIBLE
                requireBinding.clLeitnerLearnOrNot.visibility = View.VISIBLE
                requireBinding.fabAddToLeitner.visibility = View.GONE
            }
        }

        // Lets the adapter show or hide whichever control group belongs to the current mode.
        adapter.setLeitnerButtonListener(object : LeitnerReviewAdapter.OnLeitnerButtonVisibilityListener {
            override fun onVisibilityChanged(visibility: Int) {
                when (status) {
                    "ready" -> requireBinding.clLeitnerLearnOrNot.visibility = visibility
                    "origin" -> requireBinding.clNextPrevious.visibility = visibility
                    "category" -> requireBinding.clNextPrevious.visibility = visibility
                    else -> {}
                }
            }
        })
        adapter.setMediaExamplesListener(object :
            LeitnerReviewAdapter.OnPlayMediaExamplesListener {
            // Fetches the examples linked to the tapped item and opens the examples screen with
            // them passed as an array.
            override fun onPlayExamples(reviewableId: Long, reviewableType: String) {
                viewModel.getJoinedItems(
                    reviewableId, reviewableType, this@ReadyToReviewItemsFragment
                ).observe(viewLifecycleOwner) { data ->
                    val examples = data.data

                    val action = ReadyToReviewItemsDirections.actionReadyToReviewItemsFragmentToExamplesFragment(
                        examples.toTypedArray()
                    )
                    this@ReadyToReviewItemsFragment.findNavController().navigate(action)
                }
            }
        })
    }

    override fun onNoInternet() {
        requireBinding.layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE
        requireBinding.clMainVisible.visibility = View.INVISIBLE
        requireBinding.layoutWaiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")
    }

    override fun onError(reason: Int, comment: String) {
        requireBinding.layoutWaiting.root.visibility = View.INVISIBLE
        requireBinding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        requireBinding.clMainVisible.visibility = View.VISIBLE
        Toast.makeText(context, comment, Toast.LENGTH_LONG).show()
        Log.i("ProfileFragment", "$reason$comment")
    }

    override fun onSuccess() {
        requireBinding.layoutWaiting.root.visibility = View.INVISIBLE
        requireBinding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        requireBinding.clMainVisible.visibility = View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")
    }

    /**
     * These four callbacks keep the waiting, no-internet and main layouts mutually exclusive;
     * onError returns to the main layout and also shows the message as a toast.
     */
    override fun onRequestStarted() {
        requireBinding.layoutWaiting.root.visibility = View.VISIBLE
        requireBinding.clMainVisible.visibility = View.INVISIBLE
        requireBinding.layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onDestroyView() {
        // Text-to-speech held by the adapter is released before the view is torn down.
        adapter.releaseTts()
        super.onDestroyView()
    }

    // --- Listener functions ---

    private fun onSettingsClicked(v: View) {
        showSettingsDialog(requireContext())
    }

    private fun onBackClicked(v: View) = submitAndNavigateBack()

    private fun onCloseClicked(v: View) = submitAndNavigateBack()

    /**
     * Grades the visible card as not learned, then either finishes or advances. For example, with
     * count 45 and currentIndex 45 the id is stored and showFinished runs without moving.
     */
    private fun onDifficultNextClicked(v: View) {
        val index = requireBinding.rvReviews.currentItem
        val currentData = adapter.currentList[index]
        difficultReviewIds.add(currentData.review_id)
        if (currentIndex == reviewData.count) {
            showFinished()
            return
        }
        requireBinding.rvReviews.setCurrentItem(index + 1, false)
        currentIndex++
        requireBinding.tvIndex.text = currentIndex.toString()
        requireBinding.progressBar.progress = currentIndex
        // When the position reaches the number of loaded items, the next page is requested: with
        // 20 loaded and currentIndex 20, page 20 / 20 + 1 = 2 is loaded.
        if (currentIndex == reviewData.data.size) {
            loadPage(currentIndex / 20 + 1)
        }

    }

    private fun onNextClicked(v: View) {
        val index = requireBinding.rvReviews.currentItem
        // "category" compares against the loaded size because loadPage fetches that mode in one
        // request; "origin" compares against the server count; other modes never finish here.
        val isLastPage = when (status) {
            "category" -> currentIndex >= reviewData.data.size
            "origin" -> currentIndex == reviewData.count
            else -> false
        }
        if (isLastPage) {
            showFinished()
            if (status == "category") {
                requireBinding.constraintLayout20.visibility = View.GONE
                // With 30 items this sets 31, so submitAndNavigateBack sends the complete state of
                // 1.
                currentIndex = reviewData.data.size + 1
            }
            return
        }
        requireBinding.rvReviews.setCurrentItem(index + 1, false)
        currentIndex++
        requireBinding.tvIndex.text = currentIndex.toString()
        requireBinding.progressBar.progress = currentIndex
        // Only "origin" is paged; "category" already holds every item.
        if (status == "origin" && currentIndex == reviewData.data.size) {
            loadPage(currentIndex / 20 + 1)
        }
    }

    private fun onEasyNextClicked(v: View) {
        val index = requireBinding.rvReviews.currentItem
        val currentData = adapter.currentList[index]
        easyReviewIds.add(currentData.review_id)
        if (currentIndex == reviewData.count) {
            showFinished()
            return
        }
        requireBinding.rvReviews.setCurrentItem(index + 1, false)
        currentIndex++
        requireBinding.tvIndex.text = currentIndex.toString()
        requireBinding.progressBar.progress = currentIndex
        if (currentIndex == reviewData.data.size) {
            loadPage(currentIndex / 20 + 1)
        }
    }

    private fun onPreviousClicked(v: View) {
        // Going back stops at the first item; no page is unloaded.
        if (currentIndex > 1) {
            val index = requireBinding.rvReviews.currentItem
            requireBinding.rvReviews.setCurrentItem(index - 1, false)
            currentIndex--
            requireBinding.tvIndex.text = currentIndex.toString()
            requireBinding.progressBar.progress = currentIndex
        }
    }

    private fun onReportClicked(v: View) {
        // Sends the item under currentIndex - 1 with the category id as origin and a text id of 0,
        // then shows the response message in the green toast.
        viewModel.fetchReadyToReviewItems(
            originId = categoryId!!,
            originType = "category",
            reviewableId = reviewData.data[currentIndex - 1].reviewable_id,
            reviewableType = reviewData.data[currentIndex - 1].reviewable_type,
            textId = 0L,
            manageInternetInterface = this
        ).observe(viewLifecycleOwner) {
            showToast(it.message)
        }
    }

    private fun onDirectionChanged(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        selectedDirection = pos
    }

    private fun onAutoPronunciationChanged(buttonView: CompoundButton, isChecked: Boolean) {
        autoPronunciation = if (isChecked) 1 else 0
    }

    private fun onAccentChanged(group: RadioGroup, checkedId: Int) {
        // Other ids leave the accent unchanged.
        when (checkedId) {
            R.id.radio_american -> accent = 0
            R.id.radio_british -> accent = 1
        }
    }

    /**
     * Only this button persists the settings; closing the dialog any other way keeps the changed
     * companion values without saving them.
     */
    private fun saveSettingsAndDismiss(dialog: BottomSheetDialog, v: View) {
        viewModel.setEnglishToPersian(selectedDirection)
        viewModel.setBritishPronunciation(accent)
        viewModel.setAutoPronunciation(autoPronunciation)
        dialog.dismiss()
    }

    private fun consumeTouch(v: View, e: MotionEvent) = true

    // --- Helper & navigation ---

    fun submitAndNavigateBack() {
        // "category" saves currentIndex out of the loaded size and pops only after the response
        // arrives. "ready" sends grades only if there are any and pops after a non-null response.
        // "origin" pops at once. Any other status leaves the screen in place.
        when (status) {
            "category" -> {
                // 1 once the reviewer has gone past the last item
                val state = if (currentIndex >= reviewData.data.size + 1) 1 else 0
                viewModel
                    .getItemsByProgress(
                        isComplete = state,
                        progress = currentIndex.toFloat(),
                        total = reviewData.data.size.toFloat(),
                        viewableId = categoryId!!,
                        viewableType = "category",
                        manageInternetInterface = this
                    )
                    .observe(viewLifecycleOwner) {
                        findNavController().popBackStack()
                    }
            }

            "ready" -> {
                if (easyReviewIds.isNotEmpty() || difficultReviewIds.isNotEmpty()) {
                    viewModel.getItemsByLearnedState(
                        listLearned = ArrayList(easyReviewIds.map { it.toString() }),
                        listNotLearned = ArrayList(difficultReviewIds.map { it.toString() }),
                        manageInternetInterface = this
                    ).observe(viewLifecycleOwner) { resp ->
                        resp?.let { findNavController().popBackStack() }
                    }
                } else {
                    findNavController().popBackStack()
                }
            }

            "origin" -> {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Builds the settings bottom sheet, fills its controls from the companion values and wires
     * them to the listeners above.
     */
    fun showSettingsDialog(ctx: Context) {
        val bottomSheet = BottomSheetDialog(ctx, R.style.WideDialog)
        bottomSheet.setTitle("NumberPicker")
        bottomSheet.setContentView(R.layout.dialog_setting_review)
        bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        val saveBtn = bottomSheet.findViewById<MaterialCardView>(R.id.cv_resume)!!
        val radioGroupPron = bottomSheet.findViewById<RadioGroup>(R.id.radio_group_pron)!!
        val switchAutoPron = bottomSheet.findViewById<SwitchMaterial>(R.id.switch_auto_pron)!!
        val autoComplete =
            bottomSheet.findViewById<AutoCompleteTextView>(R.id.auto_state_review)!!

        // Dropdown position 0 corresponds to direction 0 and position 1 to every other value.
        val items = listOf("انگلیسی به فارسی", "فارسی به انگلیسی ")
        autoComplete.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items)
        )

        // initialize toggles
        if (autoPronunciation == 1) {
            switchAutoPron.isChecked = true
        } else {
            switchAutoPron.isChecked = false
        }
        radioGroupPron.check(if (accent == 0) R.id.radio_american else R.id.radio_british)
        // Passing false sets the text without filtering, so the dropdown does not open on its own.
        autoComplete.setText(
            if (selectedDirection == 0) items[0] else items[1], false
        )

        switchAutoPron.setOnCheckedChangeListener(::onAutoPronunciationChanged)
        radioGroupPron.setOnCheckedChangeListener(::onAccentChanged)
        autoComplete.setOnItemClickListener { p, v, pos, id ->
            onDirectionChanged(p, v, pos, id)
        }
        saveBtn.setOnClickListener { v ->
            saveSettingsAndDismiss(bottomSheet, v)
        }
        bottomSheet.show()
    }

    fun loadPage(page: Int) {
        // later pages load without touching the loading/error views
        val manageInternetInterface =
            if (page >= 2) object : ManageInternetInterface {
                override fun onRequestStarted() {

                }

                override fun onNoInternet() {

                }

                override fun onError(reason: Int, comment: String) {

                }

                override fun onSuccess() {

                }
            } else this
        // For "ready" and "origin", page 1 replaces reviewData, submits its item list to the
        // adapter and sets the total and the progress maximum from the server count. Later pages
        // append to reviewData.data, the same list object that was submitted on page 1.
        when (status) {
            "ready" -> viewModel.getItemsByStatus("ready", page, manageInternetInterface)
                .observe(viewLifecycleOwner) { data ->
                    data?.let {
                        if (page == 1) {
                            reviewData = data.data
                            adapter.submitList(it.data.data)
                            requireBinding.tvTotal.text = it.data.count.toString()
                            requireBinding.progressBar.max = it.data.count
                        } else reviewData.data.addAll(data.data.data)
                    }
                }

            "origin" -> {
                viewModel.getItemsByOriginPage(
                    originId = originId!!,
                    originType = originType!!,
                    page = page,
                    manageInternetInterface = manageInternetInterface
                ).observe(viewLifecycleOwner) { data ->
                    data?.let {
                        if (page == 1) {
                            reviewData = data.data
                            adapter.submitList(it.data.data)
                            requireBinding.tvTotal.text = it.data.count.toString()
                            requireBinding.progressBar.max = it.data.count
                        } else reviewData.data.addAll(data.data.data)
                    }

                }
            }

            "category" -> viewModel
                .getItemsByCategory(
                    categoryId = categoryId!!,
                    manageInternetInterface = this
                )
                .observe(viewLifecycleOwner) { data ->
                    data?.let {
                        reviewData = data.data
                        adapter.submitList(it.data.data)
                        requireBinding.tvTotal.text = it.data.data.size.toString()
                        requireBinding.progressBar.max = it.data.data.size
                        val progressVal = data.data.category?.view
                        if (progressVal != null) {
                            if (progressVal.percentage < 100) {
                                currentIndex = progressVal.progress!!
                            } else {
                                currentIndex = 1
                            }
                        } else {
                            currentIndex = 1
                        }
                        requireBinding.tvIndex.text = currentIndex.toString()
                        requireBinding.progressBar.progress = currentIndex
                        requireBinding.rvReviews.setCurrentItem(currentIndex - 1, false)
                    }
                }
        }
    }

    // Custom Views for Toast
    private fun showToast(message: String) {
        val inflater = layoutInflater
        // Inflated without a parent because the layout is attached only as the toast's view.
        val layout = inflater.inflate(R.layout.toast_green, null)
        val textView = layout.findViewById<TextView>(R.id.text)
        textView.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * The local variables are captured by the listener, so they keep their values between touch
     * events of one gesture.
     */
    fun setupDragListener() {
        var dX = 0f
        var dY = 0f
        var startX = 0f
        var startY = 0f
        var isDragging = false

        requireBinding.fabAddToLeitner.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Offset between the button's position and the finger: with view.x 100 and
                    // rawX 150, dX is -50, so moving the finger to 200 puts the button at 150.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    startX = event.rawX
                    startY = event.rawY
                    isDragging = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = abs(event.rawX - startX)
                    val moveY = abs(event.rawY - startY)
                    // Movement over 10 pixels from the press point on either axis counts as a
                    // drag, so small jitter still ends as a tap.
                    if (moveX > 10 || moveY > 10) {
                        isDragging = true
                        // A zero-duration animation moves the button straight to the
                        // finger-relative position.
                        view.animate()
                            .x(event.rawX + dX)
                            .y(event.rawY + dY)
                            .setDuration(0)
                            .start()
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A release without dragging is passed on as a click, which reaches
                    // onReportClicked.
                    if (!isDragging) {
                        view.performClick()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Hides the pager and all control groups and shows the end layout, leaving currentIndex
     * unchanged.
     */
    fun showFinished() {
        requireBinding.rvReviews.visibility = View.GONE
        requireBinding.clEndReview.visibility = View.VISIBLE
        requireBinding.clNextPrevious.visibility = View.GONE
        requireBinding.clLeitnerLearnOrNot.visibility = View.GONE
        requireBinding.fabAddToLeitner.visibility = View.GONE
    }
}
