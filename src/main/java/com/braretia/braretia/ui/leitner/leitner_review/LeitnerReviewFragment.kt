/*
 * Shows the Leitner box summary screen: it binds the layout, wires the toolbar and cards to
 * navigation actions, and observes the view model's condition LiveData to fill in the counts. The
 * fragment passes itself to observeCondition as the ManageInternetInterface. The request callbacks
 * then switch between the waiting, no-internet and main content layouts. The observer decides from
 * the counts whether to show the start-review button, the empty-box hint or the next-review text.
 * Every view access goes through getBinding, so it must come after onViewCreated has bound the
 * layout.
 */
package com.braretia.braretia.ui.leitner.leitner_review

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ReviewBinding2
import app.repository.ManageInternetInterface
import com.braretia.braretia.R
import base.BaseFragment

class LeitnerReviewFragment:
    BaseFragment(R.layout.fragment_new_leitner_main),
    ManageInternetInterface {

    private var binding: ReviewBinding2? = null
    /**
     * Throws NullPointerException if read before onViewCreated assigns binding.
     */
    val getBinding get() = binding!!

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel : LeitnerReviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ReviewBinding2.bind(view)
        // Asks for window insets to be dispatched again to the freshly bound root view.
        getBinding.root.requestApplyInsets()

        getBinding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        getBinding.toolbar.tvTitlePage.text = "جعبه لایتنر"
        getBinding.toolbar.ivDescription.setOnClickListener {
            // The string is passed as the "slug" argument of the info bottom dialog.
            findNavController().navigate(LeitnerReviewFragmentDirections.toInfoBottomDialog("instruction-leitner-box"))
        }

        getBinding.cvLearning.setOnClickListener {
            // The status string is passed as the "status" argument of the paginated list; the
            // learned card below sends "learned" instead.
            findNavController().navigate(LeitnerReviewFragmentDirections.toPaginateListLeitner("learning"))
        }

        getBinding.cvLearned.setOnClickListener {
            findNavController().navigate(LeitnerReviewFragmentDirections.toPaginateListLeitner("learned"))
        }

        getBinding.btnStartReview.setOnClickListener {
            findNavController().navigate(LeitnerReviewFragmentDirections.toReadyToReviewItems(0, 0, "", "ready"))
        }

        // Passing this registers the fragment for request-state callbacks, and observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.observeCondition(this).observe(viewLifecycleOwner) {

            getBinding.tvLearnedNum.text = it.data.learned.toString()
            getBinding.tvLearningNum.text = it.data.learning.toString()
            getBinding.tvReadyToLearnNum.text = it.data.ready_to_review.toString()

            // Example: ready_to_review 3 shows the start button and hides the hint. With 0, the
            // button is hidden and the hint appears only when all_reviews is also 0.
            if (it.data.ready_to_review > 0) {
                getBinding.btnStartReview.visibility = View.VISIBLE
                getBinding.tvHowToWorkApp.visibility = View.GONE
            } else {
                getBinding.btnStartReview.visibility = View.GONE
                if (it.data.all_reviews == 0) {
                    getBinding.tvReadyToLearn.text = "جعبه لایتنر شما خالی هست"
                    getBinding.tvHowToWorkApp.text = buildInfoSpannable(requireContext())
                    getBinding.tvHowToWorkApp.visibility = View.VISIBLE
                } else {
                    getBinding.tvHowToWorkApp.visibility = View.GONE
                }
            }

            // Runs after the block above, so with ready_to_review 0 and can_reviews 2 it replaces
            // the title text set for an empty box and shows the next-review views.
            if (it.data.ready_to_review == 0 && it.data.can_reviews > 0) {
                getBinding.tvReadyToLearn.text = "مرور تکمیل شد"
                getBinding.tvReadyToLearnNum.visibility = View.GONE
                getBinding.imageIcon3.visibility = View.GONE
                getBinding.tvNextReview.visibility = View.VISIBLE
                getBinding.tvNextReviewText.visibility = View.VISIBLE
                // next_review is converted to text and a fixed suffix is appended.
                getBinding.tvNextReviewText.text = it.data.next_review.toString() + " دیگر "
            }
        }

    }

    /**
     * Shows only the waiting layout while a request is in flight.
     */
    override fun onRequestStarted() {
        getBinding.waiting.root.visibility = View.VISIBLE
        getBinding.clMainVisible.visibility = View.INVISIBLE
        getBinding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    override fun onNoInternet() {
        getBinding.noInternet.layoutNoInternet.visibility = View.VISIBLE
        getBinding.clMainVisible.visibility = View.INVISIBLE
        getBinding.waiting.root.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")

    }

    /**
     * Shows the main content again and the comment text as a short toast; reason is only written
     * to the log.
     */
    override fun onError(reason: Int, comment: String) {
        getBinding.waiting.root.visibility = View.INVISIBLE
        getBinding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.clMainVisible.visibility = View.VISIBLE

        Toast.makeText(
            context,
            comment,
            Toast.LENGTH_SHORT
        ).show()

        Log.i("ProfileFragment", reason.toString() + comment)
    }

    override fun onSuccess() {
        getBinding.waiting.root.visibility = View.INVISIBLE
        getBinding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.clMainVisible.visibility = View.VISIBLE

        Log.i("ProfileFragment", "loadedCompleteSuccess")

    }

    /**
     * Builds the empty-box hint text, drawing a tinted info icon in place of the single '#'
     * placeholder.
     */
    fun buildInfoSpannable(context: Context): SpannableString {
        val fullText = " آموزش نحوه استفاده از جعبه لایتنر با زدن آیکون # بالای صفحه "

        val spannable = SpannableString(fullText)

        // Prepare infoIcon
        val infoIcon = ContextCompat.getDrawable(context, R.drawable.info_circle)!!
        DrawableCompat.setTint(infoIcon, Color.parseColor("#FF6200EE"))

        // Bounds are required because ImageSpan draws the drawable at its bounds, which default to
        // zero size.
        val sizeInPx = context.resources.getDimensionPixelSize(R.dimen._12font_mdp)
        infoIcon.setBounds(0, 0, sizeInPx, sizeInPx)

        // ALIGN_BOTTOM places the icon's bottom on the bottom of the text line.
        val imageSpan = ImageSpan(infoIcon, ImageSpan.ALIGN_BOTTOM)

        // Find the position of "#"
        val hashIndex = fullText.indexOf("#")

        // Replace "#" with the icon
        if (hashIndex != -1) {
            // If fullText has no '#', indexOf returns -1 and the text is returned without an icon.
            spannable.setSpan(
                imageSpan,
                hashIndex,
                hashIndex + 1, // range length = 1
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

}
