/*
 * Shows a film's introduction screen, loads its record through the view model, and sends the user
 * on to playback, shadowing, comments, reviews or a download. onViewCreated binds the layout,
 * reads the part id, wires the click handlers, then observes the introduction LiveData. The
 * observer copies film fields into the fragment's vars, which the click handlers read later. The
 * fragment passes itself as the ManageInternetInterface for that load, so its four callbacks
 * switch between the waiting, no-internet and main layouts. Download ids are kept in
 * SharedPreferences per film id and checked through ContextHelper to decide button visibility and
 * whether playback must wait.
 */
package com.braretia.braretia.ui.film.introduce_film.ready_to_play

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braretia.braretia.R
import base.BaseFragment
import app.binding.PlayerFilmBinding
import app.repository.ManageInternetInterface
import com.braretia.braretia.data.api.entity.film.film_detail_new.Data
import utils.ContextHelper
import java.io.File

class IntroduceToPlayFragment : BaseFragment(R.layout.fragment_introduce_to_play),
    ManageInternetInterface {
    /**
     * Set in onViewCreated; getBinding uses !!, so any access before that throws a
     * NullPointerException.
     */
    private var binding: PlayerFilmBinding? = null
    val getBinding get() = binding!!

    private val viewModel: IntroduceToPlayViewmodel by viewModels()

    /**
     * 1 means the user currently likes the film, 0 means not; seeded from user_like_it on load and
     * flipped after each completed like update.
     */
    var likedState: Int = 0
    /**
     * Server count parsed at load time and left unchanged by toggles, so the shown count is
     * derived from it together with stFilm.user_like_it.
     */
    var likeCount: Int = 0

    /**
     * Filled from the "id_part" argument and passed to loadFilmIntroduction; -1 only before
     * onViewCreated runs.
     */
    var partId: Long = -1
    lateinit var stFilm: Data
    /**
     * -1 means no download id is known yet; otherwise it holds either the id returned by
     * ContextHelper.startDownload or a synthetic value built from filmId.
     */
    var downloadId: Long = -1
    lateinit var downloader: ContextHelper
    var extension: String = ""
    var filmSource: String? = ""
    /**
     * Stays -1 until the first film emission, so the comment button ignores clicks made before the
     * data arrives.
     */
    var filmId: Long = -1
    var permissionType: String = ""
    var englishName: String = ""
    var persianName: String = ""

    /**
     * Stores the id under "dl_<idFilm>" in the private "downloads_pref" file; apply writes
     * asynchronously, and a later save for the same film overwrites the earlier one.
     */
    fun saveDownloadId(idFilm: Long, dId: Long) {
        requireActivity().getSharedPreferences("downloads_pref", Context.MODE_PRIVATE)
            .edit().putLong("dl_$idFilm", dId).apply()
    }

    /**
     * Returns -1 when no id has been saved for this film, matching the fragment's "none known"
     * value.
     */
    fun loadDownloadId(idFilm: Long): Long {
        return requireActivity().getSharedPreferences("downloads_pref", Context.MODE_PRIVATE).getLong("dl_$idFilm", -1)
    }

    /**
     * Inflates a custom toast layout, shown long at the bottom with a 10px offset; used for
     * neutral download messages.
     */
    private fun showToast(str_selected: String) {
        val inflater = layoutInflater
        val toastLay = inflater.inflate(R.layout.toast_layout, null)
        val textview = toastLay.findViewById<TextView>(R.id.text)
        textview.text = str_selected
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastLay
        toast.show()
    }

    /**
     * Same as showToast but with the red layout; used for errors, no-internet and wait messages.
     */
    private fun showErrorToast(text: String) {
        val inflater = layoutInflater
        val toastLay = inflater.inflate(R.layout.toast_red, null)
        val textView = toastLay.findViewById<TextView>(R.id.text)
        textView.text = text
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastLay
        toast.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PlayerFilmBinding.bind(view)

        // context!! throws if the fragment is not attached at this point.
        downloader = ContextHelper(context!!)
        // Throws if the fragment has no arguments; if the bundle lacks "id_part", getLong yields
        // 0.
        partId = arguments?.getLong("id_part")!!

        ////////////////////////////////////////////////////////// click handle //////////////////////////////
        getBinding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        getBinding.commentButton.setOnClickListener {
            if (filmId != -1L) {
                val toCommentFragment =
                    IntroduceToPlayDirections.toCommentFragment(
                        filmId,
                        "film"
                    )
                findNavController().navigate(toCommentFragment)
            }

        }

        getBinding.descriptionIcon.setOnClickListener {
            val m =
                IntroduceToPlayDirections.toInfoBottomDialog(
                    "instruction-film-info"
                )
            findNavController().navigate(m)
        }

        getBinding.likeButton.setOnClickListener {
            // Deactivated while the like request runs; the observer or onError activates it again.
            getBinding.likeButton.isActivated = false
            // Currently liked, so this click sends false to remove the like.
            if (likedState == 1) {
                viewModel.updateFilmLike(
                    false,
                    filmId,
                    object : ManageInternetInterface {
                        override fun onRequestStarted() {
                        }

                        override fun onNoInternet() {
                            showErrorToast("عدم اتصال به اینترنت")
                        }

                        override fun onError(reason: Int, comment: String) {
                            getBinding.likeButton.isActivated = true
                        }

                        override fun onSuccess() {
                        }
                    }
                ).observe(viewLifecycleOwner) {
                    getBinding.likeButton.isActivated = true

                    getBinding.likeButton.setImageResource(R.drawable.heart_red)
                    // likeCount already includes the user's like when user_like_it was nonzero, so
                    // one is subtracted; e.g. likeCount 10, user_like_it 1, unlike shows 9. stFilm
                    // is lateinit and throws if the film has not loaded yet.
                    if (stFilm.user_like_it == 0) {
                        getBinding.likeText.text = likeCount.toString()
                    } else {
                        getBinding.likeText.text = (likeCount - 1).toString()
                    }
                    likedState = 0
                }

            } else {
                viewModel.updateFilmLike(true, filmId,
                    object : ManageInternetInterface {
                        override fun onRequestStarted() {
                        }

                        override fun onNoInternet() {
                            showErrorToast("عدم اتصال به اینترنت")
                        }

                        override fun onError(reason: Int, comment: String) {
                            getBinding.likeButton.isActivated = true
                        }

                        override fun onSuccess() {
                        }
                    }).observe(viewLifecycleOwner) {
                    getBinding.likeButton.isActivated = true

                    getBinding.likeButton.setImageResource(R.drawable.blood_heart)

                    // likeCount excludes the user when user_like_it was 0, so one is added; e.g.
                    // likeCount 10 shows 11 after liking, and unliking again shows 10.
                    if (stFilm.user_like_it == 0) {
                        getBinding.likeText.text = (likeCount + 1).toString()
                    } else {
                        getBinding.likeText.text = likeCount.toString()
                    }
                    likedState = 1
                }
            }

        }

        getBinding.readMoreButton.setOnClickListener {
            // Removes the line cap and ellipsis to show the whole description, then hides the
            // button because it has no further use.
            getBinding.descriptionText.maxLines = Int.MAX_VALUE
            getBinding.descriptionText.ellipsize = null
            getBinding.readMoreButton.visibility = View.GONE
        }

        /////////////////////////////////////////////////////////// get data section ///////////////////////////////
        viewModel.loadFilmIntroduction(false,partId,this).observe(viewLifecycleOwner){film->
            stFilm = film.data
            // From here on the comment button, file path and preference key all use the real id.
            filmId = film.data.id

            persianName = film.data.persian_name
            englishName = film.data.english_name
            extension = film.data.extension
            filmSource = film.data.film_source
            permissionType = film.data.permission_type

            // بررسی فایل دانلود شده
            downloadId = loadDownloadId(filmId)
            // Expected local copy at Downloads/filmapp/films/<filmId>.<extension>; e.g. id 42 with
            // extension mp4 gives filmapp/films/42.mp4.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "filmapp/films/$filmId.$extension"
            )

            // A non-empty local file counts as downloaded even without a stored id; a synthetic
            // id, e.g. 1000000 + 42 = 1000042, is saved so later visits find one.
            if (file.exists() && file.length() > 0) {
                if (downloadId == -1L) {
                    downloadId = 1000000L + filmId
                    saveDownloadId(filmId, downloadId)
                }
                getBinding.downloadButton.visibility = View.GONE
            } else {
                // Without a local file, the download button stays hidden only if the stored id is
                // finished or still in progress in ContextHelper.
                if (downloadId != -1L && (downloader.isDownloaded(downloadId) || downloader.isDownloading(downloadId))) {
                    getBinding.downloadButton.visibility = View.GONE
                } else {
                    getBinding.downloadButton.visibility = View.VISIBLE
                }
            }

            persianName = film.data.persian_name
            englishName = film.data.english_name
            extension = film.data.extension
            filmSource = film.data.film_source
            permissionType = film.data.permission_type


            getBinding.commentText.text = film.data.readable_comment
            getBinding.likeText.text = film.data.readable_like
            getBinding.titleText.text = film.data.english_name
            getBinding.titlePerText.text = film.data.persian_name


            // With no reviews the review entry is dimmed to 40% and made unclickable; any positive
            // count restores it.
            if (film.data.review_count == 0) {
                getBinding.reviewStartLayout.isEnabled = false
                getBinding.reviewStartLayout.isClickable = false
                getBinding.reviewStartLayout.alpha = 0.4f
            } else {
                getBinding.reviewStartLayout.isEnabled = true
                getBinding.reviewStartLayout.isClickable = true
                getBinding.reviewStartLayout.alpha = 1.0f
            }

            getBinding.addedCountText.text = film.data.review_count.toString()

            getBinding.dialoguesText.text = "${film.data.texts_count} دیالوگ"

            // Progress is shown only when a view record exists with a nonzero percentage, read as
            // a value out of 100.
            if (film.data.view == null || film.data.view.percentage == 0) {
                getBinding.progressLayout.visibility = View.GONE
            } else {
                getBinding.progressLayout.visibility = View.VISIBLE
                getBinding.movieProgressBar.progress = film.data.view.percentage
                getBinding.movieProgressBar.max = 100
                getBinding.percentText.text =
                    "شما ${film.data.view.percentage} درصد از این فیلم را دیده اید"

            }

            if (film.data.description.isNullOrEmpty()) getBinding.descLayout.visibility =
                View.GONE else getBinding.descLayout.visibility =
                View.VISIBLE


            // A fresh background is created for each emission and tinted below; the level branches
            // dereference it with !!.
            val levelBackground = VectorDrawableCompat.create(
                requireActivity().resources,
                R.drawable.bg_solid_short_radius_4,
                requireActivity().theme
            )
            getBinding.levelText.text = film.data.level
            // Each of the six listed level strings gets its own tint and text colour; any other
            // value, null included, hides levelText.
            when (film.data.level) {
                "A1" -> {
                    levelBackground!!.setTint(Color.parseColor("#0d6013"))
                    getBinding.levelText.setTextColor(Color.parseColor("#FFFFFF"))
                    getBinding.levelText.setBackgroundDrawable(levelBackground)
                }
                "A2" -> {
                    levelBackground!!.setTint(Color.parseColor("#4faf56"))
                    getBinding.levelText.setTextColor(Color.parseColor("#FFFFFF"))
                    getBinding.levelText.setBackgroundDrawable(levelBackground)
                }
                "B1" -> {
                    levelBackground!!.setTint(Color.parseColor("#ffd901"))
                    getBinding.levelText.setTextColor(Color.parseColor("#ff4d00"))
                    getBinding.levelText.setBackgroundDrawable(levelBackground)
                }
                "B2" -> {
                    levelBackground!!.setTint(Color.parseColor("#ff4d00"))
                    getBinding.levelText.setTextColor(Color.parseColor("#ffffff"))
                    getBinding.levelText.setBackgroundDrawable(levelBackground)
                }
                "C1" -> {
                    levelBackground!!.setTint(Color.parseColor("#ed2323"))
                    getBinding.levelText.setTextColor(Color.parseColor("#FFFFFF"))
                    getBinding.levelText.setBackgroundDrawable(levelBackground)
                }
                "C2" -> {
                    levelBackground!!.setTint(Color.parseColor("#b10000"))
                    getBinding.levelText.setTextColor(Color.parseColor("#FFFFFF"))
                    getBinding.levelText.setBackgroundDrawable(levelBackground)
                }
                else -> {
                    getBinding.levelText.visibility = View.GONE
                }
            }

            // Registered inside the observer, so the listener is replaced on each emission and
            // always uses the latest filmId.
            getBinding.reviewStartLayout.setOnClickListener {
                findNavController().navigate(
                    IntroduceToPlayDirections.toReviewAndMakeBooklet(
                        filmId,
                        "film"
                    )
                )
            }

            // Like and comment sections appear only for film types 1 and 2; every other type hides
            // both.
            if (film.data.type == 1 || film.data.type == 2) {
                getBinding.likeLayout.visibility = View.VISIBLE
                getBinding.commentLayout.visibility = View.VISIBLE
            } else {
                getBinding.likeLayout.visibility = View.GONE
                getBinding.commentLayout.visibility = View.GONE
            }

            // Falls back to 0 if readable_like is null or not a plain integer, for example a
            // formatted count.
            likeCount = film.data.readable_like?.toIntOrNull() ?: 0
            // Any nonzero user_like_it counts as liked, both for likedState and for the icon
            // chosen below.
            likedState = if (film.data.user_like_it == 0) 0 else 1
            if (film.data.user_like_it == 0) {
                getBinding.likeButton.setImageResource(R.drawable.heart_red)
            } else {
                getBinding.likeButton.setImageResource(R.drawable.blood_heart)
            }

            if (film.data.description.isNullOrEmpty()) {
                getBinding.descriptionText.visibility = View.GONE
            } else {
                getBinding.descriptionText.visibility = View.VISIBLE
                getBinding.descriptionText.text = film.data.description
            }

            // Poster is loaded with a placeholder and 30px rounded corners into coverImage.
            Glide.with(requireActivity())
                .load(film.data.film_poster)
                .placeholder(R.drawable.ic_baseline_videocam_24)
                .apply(RequestOptions().transform(RoundedCorners(30)))
                .into(getBinding.coverImage)
        }

        // پخش کردن فیلم
        getBinding.playLayout.setOnClickListener {
            // Falls back to the stored id if the load has not set downloadId yet.
            if (downloadId == -1L) downloadId = loadDownloadId(filmId)
            val isDownloaded = downloader.isDownloaded(downloadId)

            // Playback is blocked only while a download is still running; a finished download or
            // no download at all both navigate. filmSource!! throws if the source is null.
            if (isDownloaded || !downloader.isDownloading(downloadId)) {
                val m = IntroduceToPlayDirections.toExoPlayer(filmId, extension, filmSource!!)
                findNavController().navigate(m)
            } else {
                showErrorToast("لطفاً منتظر بمانید، فایل در حال دانلود است...")
            }
        }

        // Rebuilds the same path as the load observer, so both checks agree on where the local
        // file lives.
        getBinding.downloadButton.setOnClickListener {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "filmapp/films/$filmId.$extension"
            )
            val msg: String
            if (file.exists() && file.length() > 0) {
                if (downloadId == -1L) {
                    // The local file already exists, so no download starts; a synthetic id is
                    // stored only when none was known.
                    downloadId = 999999L + filmId
                    saveDownloadId(filmId, downloadId)
                }
                getBinding.downloadButton.visibility = View.GONE
                msg = "این فایل قبلاً دانلود شده است"
            } else {
                // Starts a new download and saves its returned id so the play, shadowing and load
                // checks can track its progress.
                downloadId = downloader.startDownload(
                    "https://dl.filmapp.example/uploads/films/$filmId.$extension",
                    filmId.toString(),
                    extension
                )
                saveDownloadId(filmId, downloadId)
                getBinding.downloadButton.visibility = View.GONE
                msg = "دانلود شروع شد"
            }
            showToast(msg)
        }


        getBinding.shadowingLayout.setOnClickListener {
            if (downloadId == -1L) downloadId = loadDownloadId(filmId)
            val isDownloaded = downloader.isDownloaded(downloadId)

            // When isPreferenceEnabled is true, shadowing opens regardless of permissionType;
            // otherwise only "free" films open it.
            if (viewModel.isPreferenceEnabled()) {
                // Same wait rule as playback: only a download still in progress blocks navigation.
                if (!isDownloaded && downloader.isDownloading(downloadId)) {
                    showErrorToast("لطفاً منتظر بمانید، فایل در حال دانلود است...")
                } else {
                    val m = IntroduceToPlayDirections.toShadowingFilmPlayer(
                        filmId,
                        false,
                        filmSource!!
                    )
                    findNavController().navigate(m)
                }
            } else {
                // Non-free films with the preference disabled get the red message and no
                // navigation.
                if (permissionType == "free") {
                    if (!isDownloaded && downloader.isDownloading(downloadId)) {
                        showErrorToast("لطفاً منتظر بمانید، فایل در حال دانلود است...")
                    } else {
                        val m = IntroduceToPlayDirections.toShadowingFilmPlayer(
                            filmId,
                            false,
                            filmSource!!
                        )
                        findNavController().navigate(m)
                    }
                } else
                    showErrorToast("اشتراک شما به پایان رسیده است، لطفا اشتراک خود را تمدید کنید")
            }
        }

    }


    /**
     * Callback for the main load: shows the waiting layout and hides the content and no-internet
     * views.
     */
    override fun onRequestStarted() {
        getBinding.waitingBinding.layout.visibility = View.VISIBLE
        getBinding.mainLayout.visibility = View.INVISIBLE
        getBinding.noInternetBinding.layoutNoInternet.visibility = View.INVISIBLE
    }

    /**
     * Shows only the no-internet layout; the content stays hidden until a later callback restores
     * it.
     */
    override fun onNoInternet() {
        getBinding.noInternetBinding.layoutNoInternet.visibility = View.VISIBLE
        getBinding.mainLayout.visibility = View.INVISIBLE
        getBinding.waitingBinding.layout.visibility = View.INVISIBLE
    }

    /**
     * Restores the content view and shows the server comment in a red toast.
     */
    override fun onError(reason: Int, comment: String) {
        getBinding.waitingBinding.layout.visibility = View.INVISIBLE
        getBinding.noInternetBinding.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.mainLayout.visibility = View.VISIBLE
        showErrorToast(comment)
    }

    /**
     * Hides both overlays and shows the main content once the load completes.
     */
    override fun onSuccess() {
        getBinding.waitingBinding.layout.visibility = View.INVISIBLE
        getBinding.noInternetBinding.layoutNoInternet.visibility = View.INVISIBLE
        getBinding.mainLayout.visibility = View.VISIBLE
    }
}
