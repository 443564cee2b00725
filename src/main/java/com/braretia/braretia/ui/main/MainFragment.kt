/*
 * Drives the app's home screen. It binds the layout, wires taps to navigation destinations, and
 * observes view-model LiveData for the account status, cached account, home sliders and recently
 * viewed items. Account status decides the crown's tint, sets minutesRemain and lifetime for the
 * crown popup, and triggers a one-time FCM token sync and subscription warning. One Timer ticks
 * every 3 seconds on the main thread; each tick advances the back-press window, and every third
 * tick moves the slider. The ManageInternetInterface callbacks switch which one of the waiting,
 * no-internet and main content layouts is visible.
 */
package com.braretia.braretia.ui.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.slider.Data
import com.braretia.braretia.ui.SharedViewModel
import app.binding.MainScreenBinding
import base.BaseFragment
import app.repository.ManageInternetInterface
import api.ApiService
import payment.PaymentUiHelper
import java.util.Timer
import java.util.TimerTask

class MainFragment : BaseFragment(R.layout.fragment_main), ManageInternetInterface {


    /**
     * Assigned in onViewCreated; reading binding before that throws through the !! in its getter.
     */
    private var _binding: MainScreenBinding? = null
    val binding: MainScreenBinding
        get() = _binding!!

    /**
     * Created in onViewCreated. The click listener is attached before the adapter is put on the
     * RecyclerView, which only happens once latest views arrive.
     */
    var latestViewsAdapter: LatestViewsAdapter? = null
    /**
     * Slide position as advanceSlide last set it. Manual swipes do not change it, so the next
     * timed advance starts from this value.
     */
    private var currentSlideIndex = 0
    private lateinit var adapterSlideShow: SliderAdapter
    private lateinit var timer: Timer
    /**
     * Counts timer ticks so the slider moves on every third one.
     */
    private var slideTick = 0

    /**
     * Copied from the latest account status. formatRemainingTime reads both, and a lifetime of 1
     * counts as unlimited; both stay 0 until the first status arrives.
     */
    var minutesRemain = 0
    var lifetime = 0
    /**
     * Approximate remaining time in whole minutes, computed from the cached account in
     * onViewCreated.
     */
    var remainingMinutes = 0

    /**
     * Each permission gets its own request code so onRequestPermissionsResult can tell the replies
     * apart, although all five are handled the same way.
     */
    private val requestWriteStorage = 3
    private val requestReadStorage = 4
    private val requestReadMediaAudio = 5
    private val requestReadMediaImages = 6
    private val requestReadMediaVideo = 7
    val mainViewModel: MainViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Starts at 2 so the first back press only warns. The timer adds 1 every 3 seconds after the
     * reset to 0.
     */
    private var backPressCount = 2
    /**
     * Ensures the FCM token check runs only once per fragment instance, even when account status
     * is emitted again.
     */
    var fcmPending = true
    /**
     * Ensures the subscription warning dialog is considered at most once per fragment instance.
     */
    var showWarning = true

    private val mainHandler = Handler(Looper.getMainLooper())
    private val slideDelayMs = 3000L

    /**
     * Makes the user press back twice to exit. A press while the counter is 0 or 1 finishes the
     * activity. Any higher value shows a toast and resets the counter to 0. The timer raises the
     * counter to 2 after two ticks, so the second press must come within about 3–6 seconds.
     */
    private val backCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (backPressCount == 0 || backPressCount == 1) {
                requireActivity().finish()
            } else {
                showErrorToast("برای خروج دوباره دکمه بازگشت را بزنید ")
                backPressCount = 0
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is created again in each onViewCreated, so cancelling it here stops ticks that
        // would otherwise touch a destroyed view.
        timer.cancel()
        timer.purge()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which matches checkStoragePermissions asking for one
        // permission per request.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

            // After a grant, checkStoragePermissions runs again so the next missing permission is
            // requested. A denial does nothing.
            when (requestCode) {
            requestWriteStorage,
            requestReadStorage,
            requestReadMediaAudio,
            requestReadMediaImages,
            requestReadMediaVideo -> if (granted) {
                showSuccessToast("دسترسی ثبت شد")
                checkStoragePermissions()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Copies the locally stored token into ApiService.sharedValue; a null config leaves the
        // current value unchanged.
        mainViewModel.getLocalData().observe(viewLifecycleOwner) { appConfig ->
            appConfig?.let {
                ApiService.sharedValue = it.token
            }
        }

        // Each account status emission updates the shared review count, the crown, the cached user
        // and the view-model's profile fields.
        mainViewModel.getAccountStatus(this).observe(viewLifecycleOwner) { data ->


            run {
                try {

                    // Wrapped so a missing review count does not stop the rest of the update.
                    sharedViewModel.setCount(data.data.word_review_count)


                } catch (e: Exception) {
                }


                minutesRemain = data.data.minutes_remain
                lifetime = data.data.lifetime


                mainViewModel.saveUser(data)
                // The server's last known FCM token is passed along so refreshFcmToken sends an
                // update only when the device token differs.
                if (fcmPending) {
                    refreshFcmToken(data.data.fcm_refresh_token)
                    fcmPending = false
                }


                // A subscriber or a new user gets a fully opaque green crown. Everyone else gets a
                // dimmed crown tinted with the theme's gray.
                if (data.data.has_subscription || data.data.new_user) {
                    binding.ivCrown.alpha = 1f

                    val green = Color.parseColor("#4CAF50") // سبز خوشگل
                    ImageViewCompat.setImageTintList(binding.ivCrown, ColorStateList.valueOf(green))
                } else {
                    // The flag is cleared even when show_warning is false, so a later emission
                    // with show_warning true will not open the dialog.
                    if (showWarning) {
                        showWarning = false
                        if (data.data.show_warning) {
                            showSubscriptionDialog(requireContext())


                        }
                    }
                    binding.ivCrown.alpha = 0.6f
                    val gray = requireContext().resolveThemeColor(R.attr.text_color_gray_200) // یا هر رنگ غیرفعال دلخواه
                    ImageViewCompat.setImageTintList(binding.ivCrown, ColorStateList.valueOf(gray))

                }



                // Each setter has its own try block. If a !! fails on a null field, only that
                // field is skipped and the others are still set.
                try {
                    mainViewModel.setDayRemains(data.data.days_remain!!)
                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setHoursRemains(data.data.hours_remain!!)
                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setMinutesRemains(data.data.minutes_remain!!)
                } catch (e: Exception) {
                }
                try {
                    // A null or empty phone number is stored as an empty string.
                    mainViewModel.setPhoneNumber(
                        if (!data.data.phone_number.isNullOrEmpty()) data.data.phone_number else ""
                    )
                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setPhonePrefix(data.data.prefix_code!!)
                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setEmail(data.data.email)
                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setVerificationCode(data.data.referral_code)
                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setHasSubscription(data.data.has_subscription!!)

                } catch (e: Exception) {
                }
                try {
                    mainViewModel.setLifetime(data.data.lifetime!!)
                } catch (e: Exception) {
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MainScreenBinding.bind(view)
        // Pads only the top by the status bar height. The bottom stays 0 so content can extend
        // under the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = 0)
            insets
        }
        binding.ivCrown.setOnClickListener {
            showSubscriptionPopup(it)

        }
        // Pulses the view only when no user is logged in.
        if (!mainViewModel.isLoggedIn) {

            val pulse: Animation = AnimationUtils.loadAnimation(context, R.anim.pulse)
            binding.pulseView.startAnimation(pulse)

        }



        binding.root.requestApplyInsets()
        latestViewsAdapter = LatestViewsAdapter()
        adapterSlideShow = SliderAdapter()
        binding.viewPager.adapter = adapterSlideShow

        // Tied to viewLifecycleOwner, so the back callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )


        // Checks permissions on every view creation; each missing permission is requested here.
        checkStoragePermissions()
        Glide.with(requireContext())
            .asDrawable()
            .load(R.drawable.main_film)
            .into(binding.ivFilms)
        Glide.with(requireContext())
            .asDrawable()
            .load(R.drawable.main_music)
            .into(binding.ivMusics)

        Glide.with(requireContext())
            .asDrawable()
            .load(R.drawable.main_pod)
            .into(binding.ivPodcasts)


        // Slider taps are routed by action. "internal-link" picks a destination from link and
        // converts linkable_id to the type that destination needs (Long, or Int for singer).
        // "music" first fetches the track and navigates with it as a one-element array.
        // "subscription" chooses the in-app or web purchase screen and does nothing if neither
        // applies. "external-link" passes the link itself. Any other value is ignored.
        adapterSlideShow.setOnItemClickListener(object : SliderAdapter.OnItemClickListener {
            override fun onItemClick(currentItem: Data) {
                when (currentItem.action) {
                    "internal-link" -> when (currentItem.link) {
                        "music" -> mainViewModel.getMusicById(currentItem.linkable_id, this@MainFragment).observe(
                            viewLifecycleOwner
                        ) { music ->
                            findNavController().navigate(MainFragmentDirections.actionToMusicPlayer( arrayOf(music.data)))
                        }
                        "podcast" -> findNavController().navigate(MainFragmentDirections.actionToPodcast(currentItem.linkable_id.toLong()))
                        "film" -> findNavController().navigate(MainFragmentDirections.actionToFilm(currentItem.linkable_id.toLong()))
                        "category" -> findNavController().navigate(MainFragmentDirections.actionToCategory(currentItem.linkable_id.toLong()))
                        "films" -> findNavController().navigate(MainFragmentDirections.actionToFilms())
                        "musics" -> findNavController().navigate(MainFragmentDirections.actionToMusics())
                        "grammer" -> findNavController().navigate(MainFragmentDirections.actionToGrammar())
                        "dictionary" -> findNavController().navigate(MainFragmentDirections.actionToDictionary(""))

                        "singer" -> findNavController().navigate(MainFragmentDirections.actionToSinger(currentItem.linkable_id.toInt()))
                        "subscription" -> {

                            if (PaymentUiHelper.instance.usesInAppPayment()) {
                                findNavController().navigate(MainFragmentDirections.actionToInAppSubscription())
                            } else if (PaymentUiHelper.instance.usesWebPayment()) {
                                findNavController().navigate(MainFragmentDirections.actionToWebSubscription())
                            }
                        }

                    }

                    "external-link" -> findNavController().navigate(MainFragmentDirections.actionToExternalLink(currentItem.link))
                }
            }
        })
        // The empty configurator leaves the tabs without text, so they act only as page dots for
        // the slider.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { _, _ -> }.attach()

        binding.materialCardView3.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToInstruction("instruction-home-page"))
            // Records that the home-page instructions were opened.
            mainViewModel.setSaw(true)
        }
        binding.clMusics.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToMusics())
        }
        binding.clPodcasts.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToPodcasts())
        }
        binding.clFilms.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToFilms())
        }
        binding.clAddWord.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToDictionary(""))

        }
        binding.clTranslator.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.toHelperTranslatorFragment())
        }
        binding.soldadex.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.toSoldadexStep1Fragment())
        }
        binding.imageView16.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToPlaylists())
        }
        binding.clGrammars.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToGrammar())
        }
        binding.imageView1t6.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToSearch())
        }
        binding.clLearnWords.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.toLearnWordsFragment())
        }
        binding.ivDescriptionLastRead.setOnClickListener {

            findNavController().navigate(MainFragmentDirections.actionToInstruction("instruction-last-views"))

        }
        binding.imageView163.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionToSingers())
        }

        // The first tick fires 3 seconds after creation. Every tick posts to the main looper
        // because the view is changed and the counters are shared with the back callback.
        try {
            timer = Timer()
            // Every tick counts toward the back-press window; every third tick advances the slider
            timer.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        Handler(Looper.getMainLooper()).post {
                            // slideTick is checked before it is incremented. Ticks at 3, 6 and 9
                            // seconds see 0, 1 and 2, so the slide first moves at 9 seconds and
                            // then every 9 seconds after that.
                            if (slideTick % 3 == 2) {
                                advanceSlide()
                            }

                            backPressCount++
                            slideTick++
                        }
                    }
                },
                3000L, 3000L
            )
        } catch (e: Exception) {
        }
        // Rounds down to the largest non-zero unit. For example, 2 days gives 2880, 0 days and 5
        // hours gives 300, and 0 days, 0 hours and 45 minutes gives 45. Smaller units are dropped.
        mainViewModel.getCachedAccount.observe(viewLifecycleOwner) { data ->
            data?.let {
                remainingMinutes = when {

                    data.data.days_remain == 0 && data.data.hours_remain ==0 -> data.data.minutes_remain

                    data.data.days_remain == 0 -> data.data.hours_remain * 60

                    else -> data.data.days_remain * 1440
                }

            }

        }


        // Items are routed by the prefix of their type. For Film and Music, the item is fetched
        // first, and the screen only navigates if the returned id matches the tapped id. Podcast
        // and Category navigate straight away with the item id.
        latestViewsAdapter!!.setOnItemClickListener(object : LatestViewsAdapter.OnItemClickListener{
            override fun onItemClick(data: com.braretia.braretia.data.api.entity.latest_views.Data) {
              when{
                  data.type.startsWith("Film") ->{ mainViewModel.getItemById(data.id.toString(), this@MainFragment).observe(this@MainFragment.viewLifecycleOwner)
                  { film ->
                      Log.i("FilmInfoLog",film.toString())
                      if (film.data.id == data.id) {
                          findNavController().navigate(MainFragmentDirections.actionToFilm(film.data.id))

                      }
                  }
                  }
                  data.type.startsWith("Music") ->{
                      Log.i("MAINMAIN",data.id.toString())
                      mainViewModel.getMusicById(data.id.toString(), this@MainFragment)
                          .observe(this@MainFragment.viewLifecycleOwner) { music ->
                              if (data.id == music.data.music.id) {
                                  findNavController().navigate(MainFragmentDirections.actionToMusicPlayer( arrayOf(music.data)))
                              }
                          }
                  }
                  data.type.startsWith("Podcast") ->{
                      findNavController().navigate(MainFragmentDirections.actionToPodcastDetail(data.id,true))

                  }
                  data.type.startsWith("Category") ->{
                      // Opens the item list in category mode with this id. The other arguments are
                      // fixed at 0 and an empty string.
                      findNavController().navigate(MainFragmentDirections.actionToItemList(0,data.id.toLong(),"","category"))

                  }
              }
            }
        })
        // With a non-empty list, the section is shown and filled. A null or empty list hides the
        // whole section.
        mainViewModel.getLatestViews(this@MainFragment).observe(viewLifecycleOwner) { data ->

            if (data.data?.isNotEmpty() == true) {
                binding.clLatestViews.visibility = View.VISIBLE
                // reverseLayout is true, so the first item sits at the end edge and the list
                // scrolls from there.
                binding.rvLatestViews.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    true
                )
                binding.rvLatestViews.adapter = latestViewsAdapter
                latestViewsAdapter!!.apply {
                    submitList(data.data)
                    notifyDataSetChanged()
                }

            } else {
                binding.clLatestViews.visibility = View.GONE
            }
        }

        // Only the slider list is taken from the home data; a null result leaves the current
        // slides in place.
        mainViewModel.getHomeData(this@MainFragment).observe(viewLifecycleOwner) { data ->

            data?.let {
                adapterSlideShow.submitList(it.data.sliders)
            }
        }

    }

    /**
     * Opens a bottom sheet telling the user there is no active subscription. The casts throw if
     * dialog_info2 lacks any of the ids. The buy button closes the sheet first and then opens the
     * in-app or web purchase screen. The close button only closes the sheet.
     */
    fun showSubscriptionDialog(context: Context) {
        // Initialize dialog view
        val dialog = BottomSheetDialog(context, R.style.WideDialog)
        dialog.setTitle("NumberPicker")
        dialog.setContentView(R.layout.dialog_info2)

        // Makes the sheet's container transparent so the layout's own background and shape show.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)

        // Initialize widgets
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
        val tvInfo = dialog.findViewById<View>(R.id.tv_info) as TextView
        val cvExit = dialog.findViewById<View>(R.id.cv_exit) as ConstraintLayout
        val cvResume = dialog.findViewById<View>(R.id.cv_resume) as MaterialCardView
        val tvExit = dialog.findViewById<View>(R.id.tv_exit) as TextView
        val tvResume = dialog.findViewById<View>(R.id.tv_resume) as TextView

        tvExit.text = "بستن"
        tvResume.text = "خرید اشتراک"
        tvTitle.text = "اشتراک آوانگار"
        tvInfo.text =
            "آوانگاری عزیز، شما اشتراک فعال ندارید\nبرای مشاهده مزیت های فعال سازی اشتراک، می توانید به صفحه خرید اشتراک مراجعه نمایید"
        // Set widgets listeners

        cvResume.setOnClickListener {
            dialog.dismiss()
            if (PaymentUiHelper.instance.usesInAppPayment()) {
                findNavController().navigate(MainFragmentDirections.actionToInAppSubscription())
            } else if (PaymentUiHelper.instance.usesWebPayment()) {
                findNavController().navigate(MainFragmentDirections.actionToWebSubscription())
            }
        }
        cvExit.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks Firebase for the current registration token. A failed fetch is logged and skipped. A
     * token equal to the one the server already has is not sent again.
     */
    private fun refreshFcmToken(fcmRefreshToken: String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            if (fcmRefreshToken != token) {
                updateFcmToken(token)


            }

        })
    }

    /**
     * Resolves a theme attribute to its final value, following references. The result is not
     * checked, so an attribute the theme lacks returns whatever TypedValue.data holds.
     */
    fun Context.resolveThemeColor(attrColor: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attrColor, typedValue, true)
        return typedValue.data
    }

    /**
     * Returns false if any needed permission is missing, and sends one request per missing
     * permission. API levels below 33 need the external storage permissions; 33 and above need the
     * three media permissions. A null context counts as missing for every permission.
     */
    private fun checkStoragePermissions(): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        var allGranted = true

        if (sdkVersion < 33) {
            // Android 12 and below
            if (context == null || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestWriteStorage
                )
                allGranted = false
            }
            if (context == null || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    requestReadStorage
                )
                allGranted = false
            }
        } else {
            // Android 13 and above
            if (context == null || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (sdkVersion >= 33) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                        requestReadMediaAudio
                    )
                }
                allGranted = false
            }
            if (context == null || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (sdkVersion >= 33) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        requestReadMediaImages
                    )
                }
                allGranted = false
            }
            if (context == null || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (sdkVersion >= 33) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_VIDEO),
                        requestReadMediaVideo
                    )

                }
                allGranted = false
            }
        }

        return allGranted
    }

    /**
     * Moves one page forward and wraps from the last page to 0. With 3 slides the order is 0, 1,
     * 2, 0. With an empty list, size−1 is −1 and neither branch runs.
     */
    fun advanceSlide() {
        if (adapterSlideShow.currentList.size - 1 == currentSlideIndex) {
            binding.viewPager.setCurrentItem(0, true)
            currentSlideIndex = 0
        } else if (adapterSlideShow.currentList.size - 1 > currentSlideIndex) {
            binding.viewPager.setCurrentItem(currentSlideIndex + 1, true)
            currentSlideIndex++
        }
    }

    /**
     * Builds a label from remaining minutes, checking the largest unit first, with 30-day months
     * and 365-day years. lifeTime 1 gives the unlimited label. More than 525600 minutes gives
     * years and months: 600000 → 416 days → 1 year, 1 month. More than 31 days gives months and
     * days: 72000 → 50 days → 1 month, 20 days. More than 1 day gives days. More than 1 minute
     * gives whole hours: 1500 → 25. Anything else falls to the last label, which
     * showSubscriptionPopup compares against.
     */
    private fun formatRemainingTime(minutes: Int, lifeTime: Int): String {
        return if (lifeTime == 1) {
            " نامحدود"
        } else if (minutes > 525600) {
            val days = minutes / 1440
            val years = days / 365
            val remainingMonths = (days % 365) / 30

            "${years} سال و ${remainingMonths} ماه"
        } else if (minutes / 1440 > 31) {
            val days = minutes / 1440
            val months = days / 30
            val remainingDays = days % 30

            "${months} ماه و ${remainingDays} روز"
        } else if (minutes / 1440 > 1) {
            "${(minutes / 1440) % 30} روز"
        } else if (minutes > 1) {
            "${minutes / 60} ساعت"
        } else {
            "منقضی شده"
        }
    }

    /**
     * Shows message in a long custom toast using the red layout, placed 10 px above the bottom.
     */
    private fun showErrorToast(message: String) {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_red, null)

        (layout.findViewById<View>(R.id.text) as TextView)
            .text = message

        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * Same as showErrorToast, but with the green layout.
     */
    private fun showSuccessToast(s: String) {

        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.toast_green, null)

        (layout.findViewById<View>(R.id.text) as TextView)
            .text = s

        with(Toast(context)) {
            setGravity(Gravity.BOTTOM, 0, 10)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }
    }

    /**
     * Shows the loading layout and hides the main content and the no-internet layout while a
     * request runs.
     */
    override fun onRequestStarted() {
        binding.layoutWaiting.root.visibility = View.VISIBLE

        binding.clMainVisible.visibility = View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility = View.INVISIBLE
        Log.i("ProfileFragment", "waitForLoading")
    }

    /**
     * Shows only the no-internet layout.
     */
    override fun onNoInternet() {
        binding.layoutNoInternet.rootView.visibility=View.VISIBLE
        binding.clMainVisible.visibility= View.INVISIBLE
        binding.layoutWaiting.root.visibility=View.INVISIBLE
        Log.i("ProfileFragment", "noInternet")

    }

    /**
     * Brings back the main content and shows the server's comment in a red toast.
     */
    override fun onError(
        reason: Int,
        comment: String
    ) {
        binding.layoutWaiting.root.visibility=View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility=View.INVISIBLE
        binding.clMainVisible.visibility= View.VISIBLE
        showErrorToast(comment)
        Log.i("ProfileFragment", "${reason}${comment}")


    }

    /**
     * Hides the loading and no-internet layouts and shows the main content.
     */
    override fun onSuccess() {
        binding.layoutWaiting.root.visibility=View.INVISIBLE
        binding.layoutNoInternet.rootView.visibility=View.INVISIBLE
        binding.clMainVisible.visibility= View.VISIBLE
        Log.i("ProfileFragment", "loadedCompleteSuccess")

    }

    /**
     * Opens a popup below the crown describing the subscription. Its state depends on
     * formatRemainingTime(minutesRemain, lifetime). Before any account status arrives, both are 0,
     * which gives the expired label and the "no subscription" state.
     */
    private fun showSubscriptionPopup(anchorView: View) {

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_subscription_popup, null)
        // The last argument makes the popup focusable, so it takes touch and back events while
        // open.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // A background drawable is set so touches outside the popup can close it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 25f
        popupWindow.showAsDropDown(anchorView, 0, 10)
        val btnBuy = popupView.findViewById<ConstraintLayout>(R.id.btnBuySubscription)

        val tvBuySub = popupView.findViewById<TextView>(R.id.tv_buy_sub)

        val tvCondition = popupView.findViewById<TextView>(R.id.tv_condition)
        val clRemains = popupView.findViewById<ConstraintLayout>(R.id.cl_remains)
        val tvRemains = popupView.findViewById<TextView>(R.id.tv_remains)
        val ivIcon = popupView.findViewById<ImageView>(R.id.iv_icon)

        // Opens the purchase screen for whichever payment mode applies, then closes the popup.
        btnBuy.setOnClickListener {
            if (PaymentUiHelper.instance.usesInAppPayment()) {
                findNavController().navigate(MainFragmentDirections.actionToInAppSubscription())
            } else if (PaymentUiHelper.instance.usesWebPayment()) {
                findNavController().navigate(MainFragmentDirections.actionToWebSubscription())
            }
            popupWindow.dismiss()


        }

        // The expired state hides the remaining-time row and uses the theme's red for the button,
        // text and icon. Any other label shows the remaining time and uses colorSecondary.
        if (formatRemainingTime(minutesRemain,lifetime) == "منقضی شده") {
            tvCondition.text = "شما اشتراک فعال ندارید"
            clRemains.visibility = View.GONE
            btnBuy.backgroundTintList =
                ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.red_into_sub_popup))
            tvCondition.setTextColor(
                ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        R.attr.red_into_sub_popup
                    )
                )
            )
            ImageViewCompat.setImageTintList(
                ivIcon,
                ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        R.attr.red_into_sub_popup
                    )
                )
            )

            ivIcon.setImageResource(R.drawable.square_close)
            tvBuySub.text = "خرید اشتراک"
        } else {
            tvCondition.text = "اشتراک فعال"
            tvCondition.setTextColor(
                ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        R.attr.colorSecondary
                    )
                )
            )
            clRemains.visibility = View.VISIBLE
            tvRemains.text = formatRemainingTime(minutesRemain,lifetime)
            btnBuy.backgroundTintList =
                ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        R.attr.colorSecondary
                    )
                )
            ImageViewCompat.setImageTintList(
                ivIcon,
                ColorStateList.valueOf(
                    requireContext().resolveThemeColor(
                        R.attr.colorSecondary
                    )
                )
            )
            ivIcon.setImageResource(R.drawable.cup)
            tvBuySub.text = "تمدید اشتراک"
        }


    }


    /**
     * Sends the new token through the profile request. The empty observer keeps the returned
     * LiveData active for the view's lifetime; its result is not used.
     */
    fun updateFcmToken(token: String?) {
        mainViewModel.getUserProfile(this@MainFragment, token!!).observe(viewLifecycleOwner) { }
    }
}
