/*
 * Shows one podcast entry whose id arrives in the "id_part" argument. It asks the view model for
 * the detail, passing itself as the request-state listener, and once the LiveData delivers it
 * fills the header, like counter, level badge, accent and item list. Items are listed flat for
 * types 1 and 2, while type 3 gets a row of season tabs whose selection swaps the list to that
 * season's children. Like and unlike go through small nested callback and result-handler classes
 * that hold the fragment and write back into its binding and like fields.
 */
package com.braretia.braretia.ui.podcast

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.LessonDetailBinding
import app.repository.ManageInternetInterface
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.play_list.edit_delete.ResponseOnlyMessage
import com.braretia.braretia.data.api.entity.podcast.Data
import com.braretia.braretia.data.api.entity.podcast.PodcastDetailData
import com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast

/**
 * Acts as the ManageInternetInterface for the detail request, so its four overrides switch between
 * the waiting, no-internet and main layouts.
 */
class IntroducePodcastAndPartsFragment : BaseFragment(R.layout.fragment_introduce_podcast),
    ManageInternetInterface {

    /**
     * Set in onViewCreated; reading binding before then fails on the non-null assertion.
     */
    private var _binding: LessonDetailBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel: IntroducePodcastAndPartsViewmodel by viewModels()

    /**
     * Holds the last loaded detail and is assigned only in onDetailLoaded, so the like result
     * handlers that read user_like_it need a completed load first.
     */
    lateinit var stFilm: Data

    private var partId: Long = -1L
    /**
     * Stays at the -1 sentinel until the detail arrives; onShareClick checks for it before
     * navigating.
     */
    var podcastId: Long = -1L
    lateinit var adapter: PodcastAdapter
    var permissionType = ""
    /**
     * 1 means the user currently likes the podcast and 0 means not; onLikeClick reads it to pick
     * between like and unlike.
     */
    var likeState = 0
    /**
     * Server count from the last load; the result handlers derive the shown count from it rather
     * than from the text on screen.
     */
    var likeCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LessonDetailBinding.bind(view)

        // The non-null assertion only covers a missing arguments bundle; a bundle without the key
        // gives getLong's default of 0.
        partId = arguments?.getLong("id_part")!!

        adapter = PodcastAdapter()
        binding.rvChapters.adapter = adapter
        binding.rvChapters.layoutManager = LinearLayoutManager(context)

        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.ivDescription.setOnClickListener { onInstructionClick(it) }

        binding.btnComment.setOnClickListener { onShareClick(it) }

        binding.btnLike.setOnClickListener { onLikeClick(it) }

        // The observer runs onDetailLoaded on each emission and is tied to the view lifecycle, so
        // it stops with the view.
        viewModel.getPodcastDetail(
            partId, this
        ).observe(viewLifecycleOwner, LiveDataObserver(::onDetailLoaded))

        binding.clPlay.setOnClickListener { onPlayClick(it) }
        adapter.setOnItemClickListener(object : PodcastAdapter.OnItemClickListener {
            override fun onItemClick(data: com.braretia.braretia.data.api.entity.podcast.podcast_world.Podcast) {
                // Type 1 goes to the part screen only when the item has a parent and otherwise to
                // the detail screen; types 2 and 3 always go to the detail screen, and any other
                // type does nothing.
                when (data.type) {
                    1 -> {
                        if (data.parent_id != null) {
                            findNavController().navigate(
                                PodcastFragmentDirections.toPodcastPart(
                                    data.id, true
                                )
                            )
                        } else {
                            findNavController().navigate(
                                PodcastFragmentDirections.toPodcastDetail(
                                    data.id
                                )
                            )
                        }
                    }
                    2 -> {
                        findNavController().navigate(PodcastFragmentDirections.toPodcastDetail(data.id))
                    }
                    3 -> {
                        findNavController().navigate(PodcastFragmentDirections.toPodcastDetail(data.id))
                    }

                }

            }

        })

        adapter.setOnShowPartsListener(object : PodcastAdapter.OnShowPartsListener {})
    }

    private fun onBackClick(it: View) {
        findNavController().navigateUp()

    }

    private fun onInstructionClick(it: View) {
        findNavController().navigate(
            PodcastFragmentDirections.toInstruction(
                "instruction-podcast-detail"
            )
        )

    }

    private fun onShareClick(it: View) {
        if (podcastId != -1L) {
            findNavController().navigate(PodcastFragmentDirections.toPodcast(podcastId, "podcast"))
        }
    }

    private fun onLikeClick(it: View) {
        // Clearing isActivated marks the button busy; the result handlers and the onError
        // callbacks set it back to true.
        binding.btnLike.isActivated = false
        if (likeState == 1) {
            viewModel.likePodcast(false, podcastId, UnlikeRequestCallback(this))
                .observe(viewLifecycleOwner, LiveDataObserver(UnlikeResultHandler(this)::onUnlikeResponse))
        } else {
            viewModel.likePodcast(true, podcastId, LikeRequestCallback(this))
                .observe(viewLifecycleOwner, LiveDataObserver(LikeResultHandler(this)::onLikeResponse))
        }
    }
    /**
     * Shows the liked state. With a loaded count of 10 and user_like_it 0 the label becomes 11; if
     * the server already counted the user (user_like_it 1) the label stays 10, because likeCount
     * already includes that like.
     */
    private class LikeResultHandler(private val fragment: IntroducePodcastAndPartsFragment) {

        fun onLikeResponse(message: ResponseOnlyMessage) {
            fragment.binding.btnLike.isActivated = true
            fragment.binding.btnLike.setImageResource(R.drawable.blood_heart)
            if (fragment.stFilm.user_like_it == 0){
                fragment.binding.tvLike.text = (fragment.likeCount+1).toString()
            }else{
                fragment.binding.tvLike.text = (fragment.likeCount).toString()
            }

            fragment.likeState = 1
        }
    }
    /**
     * Request callback for the like call; onError only re-activates the button, leaving likeState
     * and the label as they were.
     */
    private class LikeRequestCallback(private val fragment: IntroducePodcastAndPartsFragment) :
        ManageInternetInterface {

        override fun onRequestStarted() {
        }

        override fun onNoInternet() {

            fragment.showErrorToast("عدم اتصال به اینترنت")
        }

        override fun onError(
            reason: Int,
            comment: String
        ) {

            fragment.binding.btnLike.isActivated = true
        }

        override fun onSuccess() {
        }


    }
    /**
     * Inflates the toast_red layout as a custom toast view and places it at the bottom with a 10
     * px offset.
     */
    private fun showErrorToast(message: String) {
        val inflater = layoutInflater
        val toastView = inflater.inflate(R.layout.toast_red, null)
        toastView.findViewById<TextView>(R.id.text).text = message
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastView
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.show()
    }

    /**
     * Mirror of LikeResultHandler: with a loaded count of 10 and user_like_it 1 the label becomes
     * 9, and with user_like_it 0 it stays 10, since that count never held the user's like.
     */
    private class UnlikeResultHandler(private val fragment: IntroducePodcastAndPartsFragment) {

        fun onUnlikeResponse(message: ResponseOnlyMessage) {
            fragment.binding.btnLike.isActivated = true
            fragment.binding.btnLike.setImageResource(R.drawable.heart_red)
            if (fragment.stFilm.user_like_it == 0){
                fragment.binding.tvLike.text = (fragment.likeCount).toString()
            }else{
                fragment.binding.tvLike.text = (fragment.likeCount-1).toString()
            }

            fragment.likeState = 0
        }
    }

    /**
     * Request callback for the unlike call; it behaves like LikeRequestCallback.
     */
    private class UnlikeRequestCallback(private val fragment: IntroducePodcastAndPartsFragment) :
        ManageInternetInterface {

        override fun onRequestStarted() {
        }

        override fun onNoInternet() {
            fragment.showErrorToast("عدم اتصال به اینترنت")
        }

        override fun onError(
            reason: Int,
            comment: String
        ) {
            fragment.binding.btnLike.isActivated = true
        }

        override fun onSuccess() {
        }

    }
    /**
     * Adapts a plain function or method reference to the LiveData Observer interface so each
     * observe call can pass a handler directly.
     */
    private class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }

    private fun onPlayClick(it: View) {

        findNavController().navigate(PodcastFragmentDirections.toPodcastPart(podcastId, true))
    }

    /**
     * Stores the detail in stFilm, podcastId and permissionType first, so later clicks and like
     * results see the loaded values.
     */
    private fun onDetailLoaded(detail: PodcastDetailData) {

        val t = detail.data

        stFilm = t
        podcastId = t.id
        permissionType = t.permission_type


        binding.apply {

            tvTitlePer.text = t.subtitle

            tvTitle.text = t.title
            tvComment.text = t.readable_comment.toString()
            tvLike.text = t.readable_like.toString()
            likeCount = t.readable_like
            // keep the like toggle in step with the state reported by the server
            likeState = if (t.user_like_it == 0) 0 else 1

            if (t.user_like_it==0){
                btnLike.setImageResource(R.drawable.heart_red)
            }else{
                btnLike.setImageResource(R.drawable.blood_heart)
            }


            tvDescription.text = t.description

            Glide.with(requireContext())
                .load(t.podcast_poster)
                .placeholder(R.drawable.ic_baseline_videocam_24)
                .apply(RequestOptions().transform(RoundedCorners(30)))
                .into(imageFilterView2)

        }
        // Lists the top-level items for every type; types other than 1, 2 and 3 keep only this
        // list and leave the tab and play visibility untouched.
        adapter.submitList(t.items)

        // Type 3 hides the play button and shows season tabs; selectTab(0, t) then replaces the
        // list with the first season's children, so it needs at least one item.
        if (t.type == 3) {
            binding.hsvTabs.visibility = View.VISIBLE
            adapter.submitList(t.items)
            addSeasonTabs(t)
            selectTab(0, t)
            binding.viewTabsLine.visibility = View.VISIBLE
            binding.clPlay.visibility = View.GONE


        } else if (t.type == 2) {
            binding.hsvTabs.visibility = View.GONE
            adapter.submitList(t.items)
            binding.viewTabsLine.visibility = View.INVISIBLE
            binding.clPlay.visibility = View.GONE

        } else if (t.type == 1) {
            binding.hsvTabs.visibility = View.GONE
            adapter.submitList(t.items)
            binding.viewTabsLine.visibility = View.INVISIBLE
            binding.clPlay.visibility = View.VISIBLE
        }

        // Created once and tinted per level; the else branch never uses it and hides the badge
        // instead.
        val horloderDrawable =
            VectorDrawableCompat.create(
                requireContext().resources,
                R.drawable.bg_solid_short_radius_4,
                requireContext().theme,
            )

        binding.tvLevel.text = t.level
        // Each known level from A1 to C2 gets its own tint and text color on the same rounded
        // background.
        when (t.level) {
            "A1" -> {
                horloderDrawable!!.setTint(Color.parseColor("#0d6013"))
                binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvLevel.setBackgroundDrawable(horloderDrawable)

            }
            "A2" -> {
                horloderDrawable!!.setTint(Color.parseColor("#4faf56"))
                binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvLevel.setBackgroundDrawable(horloderDrawable)

            }
            "B1" -> {
                horloderDrawable!!.setTint(Color.parseColor("#ffd901"))
                binding.tvLevel.setTextColor(Color.parseColor("#ff4d00"))
                binding.tvLevel.setBackgroundDrawable(horloderDrawable)

            }
            "B2" -> {
                horloderDrawable!!.setTint(Color.parseColor("#ff4d00"))
                binding.tvLevel.setTextColor(Color.parseColor("#ffffff"))
                binding.tvLevel.setBackgroundDrawable(horloderDrawable)

            }
            "C1" -> {
                horloderDrawable!!.setTint(Color.parseColor("#ed2323"))
                binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvLevel.setBackgroundDrawable(horloderDrawable)

            }
            "C2" -> {
                horloderDrawable!!.setTint(Color.parseColor("#b10000"))
                binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvLevel.setBackgroundDrawable(horloderDrawable)

            }
            else -> {
                binding.tvLevel.visibility = View.GONE
            }
        }

        // Only "american" and "british" show a flag image; any other value, null included, gets
        // the multi-accent text and hides the flag.
        if (t.accent == "american") {
            binding.tvAccents.text = "اَمریکن"
            binding.imageView21.setImageResource(R.drawable.ic_america)
            binding.imageView21.visibility = View.VISIBLE

        } else if (t.accent == "british") {
            binding.tvAccents.text = "بریتیش"
            binding.imageView21.setImageResource(R.drawable.ic_britain)
            binding.imageView21.visibility = View.VISIBLE
        } else {
            binding.tvAccents.text = "چند لهجه ای"
            binding.imageView21.visibility = View.GONE
        }

    }

    /**
     * Clearing llTabs first keeps a repeated load from stacking duplicate tabs; each tab captures
     * its own index for selectTab.
     */
    private fun addSeasonTabs(data: Data) {
        binding.llTabs.removeAllViews()
        data.items.forEachIndexed { index, season ->
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.item_tab_season, binding.llTabs, false)
            tabView.findViewById<TextView>(R.id.tvTabTitle).text = season.title
            tabView.setOnClickListener {
                selectTab(index, data)
            }
            binding.llTabs.addView(tabView)
        }
        // Posted so the scroll runs after the new tabs have been measured and laid out; called
        // directly, the scroll range would not yet include them.
        binding.hsvTabs.post { binding.hsvTabs.fullScroll(View.FOCUS_RIGHT) }
    }

    /**
     * Restyles every tab rather than just the old and new ones, so exactly one appears selected
     * whichever tab was active before.
     */
    private fun selectTab(index: Int, data: Data) {
        for (i in 0 until binding.llTabs.childCount) {
            // Assumes the root view of item_tab_season is a FrameLayout; any other root throws a
            // ClassCastException.
            val tabView = (binding.llTabs.getChildAt(i) as FrameLayout)
            val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
            if (i == index) {
                tabView.setBackgroundResource(R.drawable.bg_tab_selected)
                tvTitle.setTextColor(resolveAttrColor(R.attr.background_color))
            } else {
                tabView.setBackgroundResource(R.drawable.bg_tab_unselected)
                tvTitle.setTextColor(resolveAttrColor(R.attr.text_color))
            }
        }
        // The cast to Podcast requires each season item to be a Podcast, whose children become the
        // list shown under the tab.
        adapter.submitList((data.items[index] as Podcast).children)
    }

    /**
     * Resolves a theme attribute and returns the raw data field, which for a color attribute is
     * the ARGB int; resolveRefs follows references to the final value.
     */
    private fun resolveAttrColor(
        attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        requireActivity().theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }


    /**
     * Shows only the waiting overlay while the detail request runs.
     */
    override fun onRequestStarted() {
        binding.apply {
            layoutWaiting.root.visibility = View.VISIBLE

            clMainVisible.visibility = View.INVISIBLE
            layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE

        }
    }

    override fun onNoInternet() {
        binding.apply {
            layoutWaiting.root.visibility = View.INVISIBLE

            clMainVisible.visibility = View.INVISIBLE
            layoutNoInternet.layoutNoInternet.visibility = View.VISIBLE

        }
    }

    /**
     * Returns to the main content rather than the no-internet screen and shows the server comment
     * in the red toast.
     */
    override fun onError(reason: Int, comment: String) {
        binding.apply {
            layoutWaiting.root.visibility = View.INVISIBLE

            layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE

            clMainVisible.visibility = View.VISIBLE

        }
        showErrorToast(comment)
    }


    /**
     * Hides both overlays and reveals the main content once the request succeeds.
     */
    override fun onSuccess() {
        binding.apply {
            layoutWaiting.root.visibility = View.INVISIBLE

            layoutNoInternet.layoutNoInternet.visibility = View.INVISIBLE
            clMainVisible.visibility = View.VISIBLE


        }
    }

}
