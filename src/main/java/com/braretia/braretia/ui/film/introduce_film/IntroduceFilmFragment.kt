/*
 * Shows a film's introduction screen. It loads the film detail for the part id passed in the
 * arguments, fills in the title, accent, description, like count and poster, and lists the film's
 * parts either directly or grouped under season tabs. The fragment passes itself as the
 * ManageInternetInterface for the load, so its four callbacks switch between the progress bar, the
 * no-internet layout and the main content. Liking goes through the view model with its own
 * callback object, and the observed result sets the heart icon and a count derived from the values
 * loaded with the film.
 */
package com.braretia.braretia.ui.film.introduce_film

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChapterDetailBinding
import app.repository.ManageInternetInterface
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.film.film_detail_new.Data
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmDetailResponseNew
import com.braretia.braretia.data.api.entity.film.film_detail_new.FilmParent
import com.braretia.braretia.ui.film.paginate_list_film.part.FilmPartAdapter
import utils.ContextHelper

class IntroduceFilmFragment : BaseFragment(R.layout.fragment_introduce_film), ManageInternetInterface {

    private var _binding: ChapterDetailBinding? = null
    /**
     * Throws if read while _binding is null; _binding is assigned in onViewCreated, so views must
     * not be touched before that.
     */
    val binding get() = _binding!!
    /**
     * 1 means the user currently likes the film and 0 means not; onLikeClicked uses it to choose
     * between unlike and like requests.
     */
    var likeState = 0
    /**
     * Holds the count parsed at load and is never changed by like responses; the shown count is
     * computed from it together with stFilm.user_like_it.
     */
    var likeCount = 0
    lateinit var localStore: ContextHelper
    lateinit var adapter: FilmPartAdapter
    /**
     * Set from every loaded response; the like observers read its user_like_it, which keeps the
     * value from load.
     */
    lateinit var stFilm: Data

    /**
     * Inflates the toast_red layout as the toast's custom view and shows it near the bottom with a
     * 10-pixel vertical offset.
     */
    private fun showToast(message: String) {

        val inflater = layoutInflater
        val toastView = inflater.inflate(R.layout.toast_red, null)
        val text = toastView.findViewById<View>(R.id.text) as TextView
        text.text = message
        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = toastView
            show()
        }
    }

    private val viewModel by viewModels<IntroduceFilmViewmodel>()

    // film
    var partId = -1L
    var extension = ""
    var filmSource: String? = ""
    var filmId = -1L
    var permissionType = ""

    /**
     * Restyles every tab in llTabs, then shows the chosen season's parts. Tabs are added by
     * populateSeasons in the same order as seasons.items, so index must be valid for both. For
     * example, index 1 of 3 marks tab 1 selected, tabs 0 and 2 unselected, and submits
     * items[1].children.
     */
    fun selectSeason(index: Int, seasons: Data) {

        val tabCount = binding.llTabs.childCount

        for (i in 0 until tabCount) {
            // Each tab's root view is cast to FrameLayout, so the item_tab_season root must be
            // one.
            val tabLayout = binding.llTabs.getChildAt(i) as FrameLayout
            val textView = tabLayout.findViewById<TextView>(R.id.tvTabTitle)

            val isSelected = i == index

            if (isSelected)
                tabLayout.setBackgroundResource(R.drawable.bg_tab_selected)
            else
                tabLayout.setBackgroundResource(R.drawable.bg_tab_unselected)

            // Selected tabs use the theme's background_color as text color to contrast with their
            // selected background.
            val colorRes =
                if (isSelected) R.attr.background_color else R.attr.text_color

            textView.setTextColor(resolveAttrColor(colorRes))
        }

        val selectedSeason = seasons.items[index]

        // For a seasonal film each item is a FilmParent season whose children are its parts.
        adapter.submitList((selectedSeason as FilmParent).children)

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        _binding = ChapterDetailBinding.bind(view)

        // Needs an attached context; the !! throws otherwise.
        localStore = context?.let { ContextHelper(it) }!!

        // A bundle without the key gives 0 from getLong; no bundle at all makes the !! throw.
        partId = arguments?.getLong("id_part")!!

        adapter = FilmPartAdapter()

        binding.rvChapters.adapter = adapter
        binding.rvChapters.layoutManager = LinearLayoutManager(context)

        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        binding.ivDescription.setOnClickListener {
            onInstructionClicked(it)
        }

        binding.btnComment.setOnClickListener {
            onFilmClicked(it)
        }

        binding.btnLike.setOnClickListener {
            onLikeClicked(it)
        }
        // The part count ("includes N parts") opens the grid of this film's parts.
        binding.tvPart.setOnClickListener {
            findNavController().navigate(R.id.action_introduceFilmFragment_to_partListFragment, Bundle().apply { putLong("id_part", partId) })
        }
        // Passing this fragment as the callback routes the load's status to onRequestStarted,
        // onNoInternet, onError and onSuccess below. Observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        val events = viewModel.loadFilmIntroduction(false, partId, this)

        events.observe(viewLifecycleOwner) { it: FilmDetailResponseNew ->

            stFilm = it.data
            filmId = it.data.id
            extension = it.data.extension
            filmSource = it.data.film_source
            permissionType = it.data.permission_type


            if (it.data.description.isNullOrEmpty()) {
                binding.llDesc.visibility = View.GONE
            } else binding.llDesc.visibility = View.VISIBLE

            // Only the exact strings american and british get a flag; any other value, null
            // included, is labelled as multi-accent and hides the flag.
            if (it.data.accent == "american") {
                binding.tvAccents.text = "اَمریکن"
                binding.imageView21.setImageResource(R.drawable.ic_america)
                binding.imageView21.visibility = View.VISIBLE
            } else if (it.data.accent == "british") {
                binding.tvAccents.text = "بریتیش"
                binding.imageView21.setImageResource(R.drawable.ic_britain)
                binding.imageView21.visibility = View.VISIBLE
            } else {
                binding.tvAccents.text = "چند لهجه ای"
                binding.imageView21.visibility = View.GONE
            }

            // handle read more
            // read more

            binding.btnReadMore.setOnClickListener {
                // Removes the line limit and the ellipsis for good; the button hides itself, so
                // the text stays expanded.
                binding.tvDescription.maxLines = Int.MAX_VALUE
                binding.tvDescription.ellipsize = null
                binding.btnReadMore.visibility = View.GONE
            }

            binding.tvTitlePer.text = it.data.persian_name
            binding.tvTitle.text = it.data.english_name
            binding.tvComment.text = it.data.readable_comment
            binding.tvLike.text = it.data.readable_like

            // readable_like is parsed as a plain integer; a null value or a formatted count such
            // as one with a separator or suffix leaves the count at 0.
            likeCount = it.data.readable_like?.toIntOrNull() ?: 0
            // Any nonzero user_like_it counts as liked.
            likeState = if (it.data.user_like_it == 0) 0 else 1
            if (it.data.user_like_it == 0) binding.btnLike.setImageResource(R.drawable.heart_red)
            else binding.btnLike.setImageResource(R.drawable.blood_heart)
            binding.tvDescription.text = it.data.description

            Glide.with(requireContext())
                .load(it.data.film_poster)
                .placeholder(R.drawable.ic_baseline_videocam_24)
                .apply(RequestOptions().transform(RoundedCorners(30)))
                .into(binding.ivCover)

            // Seasonal films hide the part count and show the tabs. items[0] needs at least one
            // season. selectSeason(0) then submits the same first season again and styles tab 0 as
            // selected.
            if (it.data.is_seasonal) {

                binding.tvPart.visibility = View.GONE
                binding.hsvTabs.visibility = View.VISIBLE
                adapter.submitList((it.data.items[0] as FilmParent).children)

                populateSeasons(it.data)
                selectSeason(0, it.data)

                binding.viewTabsLine.visibility = View.VISIBLE

            } else {
                binding.tvPart.visibility = View.VISIBLE
                binding.hsvTabs.visibility = View.GONE
                // Non-seasonal items are the parts themselves, and the label shows items_count
                // rather than the list size.
                adapter.submitList(it.data.items)

                binding.tvPart.text = "شامل " + it.data.items_count.toString() + " قسمت"

                binding.viewTabsLine.visibility = View.INVISIBLE
            }

        }

        // Tapping a part opens it by its own id.
        adapter.setOnItemClickListener(object : FilmPartAdapter.OnItemClickListener {
            override fun onItemClick(data: FilmParent) {
                val action = IntroduceFilmDirections.toPart(data.id)
                findNavController().navigate(action)
            }
        })

        adapter.setOnShowPartsListener(object : FilmPartAdapter.OnShowPartsListener {

        })

    }

    /**
     * Hides content and the no-internet layout while the request runs.
     */
    override fun onRequestStarted() {

        binding.waiting.pbUpload.visibility = View.VISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
    }

    override fun onNoInternet() {

        binding.waiting.pbUpload.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.VISIBLE
    }

    /**
     * Brings the main content back and shows the server comment in a red toast.
     */
    override fun onError(reason: Int, comment: String) {

        binding.waiting.pbUpload.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE

        showToast(comment)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun populateSeasons(seasons: Data) {

        // Clearing first keeps a repeated load from adding duplicate tabs.
        binding.llTabs.removeAllViews()

        val parts = seasons.items

        for ((index, part) in parts.withIndex()) {

            part as FilmParent

            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.item_tab_season, binding.llTabs, false)

            val title = tabView.findViewById<TextView>(R.id.tvTabTitle)
            title.text = part.persian_name

            // Each tab captures its own index and the same seasons data.
            tabView.setOnClickListener {
                selectSeason(
                    index,
                    seasons
                )
            }

            binding.llTabs.addView(tabView)
        }

        // Posting delays the scroll until after layout, so fullScroll sees the measured width of
        // the new tabs.
        binding.hsvTabs.post {
            scrollTabsToEnd()
        }

    }


    override fun onSuccess() {

        binding.waiting.pbUpload.visibility = View.INVISIBLE
        binding.noInternet.layoutNoInternet.visibility = View.INVISIBLE
        binding.clMainVisible.visibility = View.VISIBLE
    }

    private fun scrollTabsToEnd() {
        binding.hsvTabs.fullScroll(View.FOCUS_RIGHT)
    }


    /**
     * Resolves a theme attribute through the activity's theme and returns typedValue.data. With
     * resolveRefs true, references are followed to the final value. A fresh TypedValue whose
     * attribute does not resolve returns 0.
     */
    fun resolveAttrColor(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        requireActivity().theme.resolveAttribute(
            attrColor,
            typedValue,
            resolveRefs
        )
        return typedValue.data
    }


    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onInstructionClicked(view: View) {
        val action = IntroduceFilmDirections.toInstruction("instruction-film-info")
        findNavController().navigate(action)
    }

    private fun onFilmClicked(view: View) {
        // Clicks before the film id has loaded are ignored.
        if (filmId != -1L) {
            val args = IntroduceFilmDirections.toFilm(filmId, "film")
            findNavController().navigate(args)
        }
    }

    private fun onLikeClicked(view: View) {
        // Marks the button inactive until a response or an error sets it back to true.
        binding.btnLike.isActivated = false

        // likeState starts from user_like_it at load and flips only when a response arrives.
        if (likeState == 1) {

            // Unlike request; only no-internet and error are handled here, and the observer below
            // handles the result.
            viewModel.updateFilmLike(false, filmId, object : ManageInternetInterface {
                override fun onRequestStarted() {
                    // pass
                }

                override fun onNoInternet() {
                    showToast("عدم اتصال به اینترنت")
                }

                override fun onError(reason: Int, comment: String) {
                    binding.btnLike.isActivated = true
                }

                override fun onSuccess() {
                    // pass
                }
            }).observe(viewLifecycleOwner) {

                binding.btnLike.isActivated = true
                binding.btnLike.setImageResource(R.drawable.heart_red)

                // The shown count comes from the loaded count, not the current label. Loaded as
                // liked with 10 gives 9; loaded as not liked with 10 gives 10 again.
                if (stFilm.user_like_it == 0) {
                    binding.tvLike.text = likeCount.toString()
                } else binding.tvLike.text = (likeCount - 1).toString()

                likeState = 0
            }

        } else {

            // Like request, built the same way as the unlike branch; each click adds a new
            // observer on the LiveData it returns.
            viewModel.updateFilmLike(true, filmId, object : ManageInternetInterface {
                override fun onRequestStarted() {
                    // pass
                }

                override fun onNoInternet() {
                    showToast("عدم اتصال به اینترنت")
                }

                override fun onError(reason: Int, comment: String) {
                    binding.btnLike.isActivated = true
                }

                override fun onSuccess() {
                    // pass
                }
            }).observe(viewLifecycleOwner) {

                binding.btnLike.isActivated = true
                binding.btnLike.setImageResource(R.drawable.blood_heart)

                // Loaded as not liked with 10 gives 11; loaded as liked with 10 gives back 10.
                if (stFilm.user_like_it == 0) {
                    binding.tvLike.text = (likeCount + 1).toString()
                } else binding.tvLike.text = (likeCount).toString()

                likeState = 1
            }
        }
    }


}
