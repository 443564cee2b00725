/*
 * Shows a song's lyric lines in a list, with the song's poster, title, singers, access label and
 * level badge, plus a popup for picking a playback speed. On view creation it binds the layout and
 * reads the song id and source from the arguments. It then asks the view model for the full song
 * info, passing itself as the callback that switches between the waiting, no-internet and content
 * layouts. The loaded texts go to ShowTextAdapter, and word taps reported by the adapter navigate
 * to a word detail screen. The chosen speed and the current source live in the companion, so other
 * code can read them through getSpeed and getSrc.
 */
package com.braretia.braretia.ui.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.PlaybackSpeedBinding
import com.bumptech.glide.Glide
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.example_film_music.Text
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data
import com.braretia.braretia.ui.player.media_player.MediaPlayerFragment
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat
import app.repository.ManageInternetInterface

class ShowTextFragment : BaseFragment(R.layout.fragment_text_music), ManageInternetInterface {


    /**
     * One value per app process, shared by every instance of this fragment and kept after a
     * fragment is destroyed.
     */
    companion object STATICS{

        /**
         * Written only by setPlaybackSpeed; it stays at 1.0 until the user picks from the speed
         * menu.
         */
        private var playbackSpeed: Float = 1.0f
        /**
         * Set first from the navigation argument in onViewCreated, then replaced by the source
         * that comes back with the loaded song info.
         */
        private var musicSrc: String = ""

        fun getSpeed() = playbackSpeed

        fun getSrc() = musicSrc
    }

    /**
     * Assigned in onViewCreated; getBinding asserts it with !!, so any call to getBinding before
     * then throws.
     */
    private var binding: PlaybackSpeedBinding? = null
   var adapter: ShowTextAdapter? = null
   /**
    * Read from the arguments in onViewCreated and passed both to the load request and to word
    * detail navigation.
    */
   var musicId: Long=0

    fun getBinding(): PlaybackSpeedBinding = binding!!


    /**
     * Builds a long toast from the toast_red layout, placed at the bottom with a 10 px vertical
     * offset, so messages appear in that custom style instead of the default toast.
     */
    private fun showToast(s:String){
        val toast : Toast
        val toastLayout: View = layoutInflater.inflate(R.layout.toast_red, null)
        val toastText = toastLayout.findViewById<TextView>(R.id.text)
        toastText.text = s

        toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM, 0, 10)
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastLayout
        toast.show()
    }

    /**
     * Stores the speed in the shared companion and shows it in the header, dropping the fraction
     * for whole numbers: 1.0 shows as 1, while 1.25 stays 1.25 and 0.5 stays 0.5.
     */
    private fun setPlaybackSpeed(s:Float){
        playbackSpeed=s
        getBinding()?.tvCurrentSpeedHeader?.text = if (s % 1 == 0f) s.toInt().toString() else s.toString()

    }

    /**
     * Fills the header from loaded song data; the load observer calls it each time a non-null
     * response arrives.
     */
    fun bindMusicData(data: Data){
        getBinding()?.tvTitle?.text=data.music.name
        getBinding()?.tvPersianTitle?.text=data.music.persian_name
        getBinding()?.let {
            Glide.with(requireContext())
                .load(data.music.music_poster)
                .placeholder(R.drawable.music_place_holder)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(dpToPx(8, requireContext())))
                .into(it.ivSinger)
        }

        // Cleared first because the loop only appends; a comma and space follow every singer that
        // is not equal to the last one, so singers A and B give "A, B", and an empty list leaves
        // the field empty.
        getBinding()?.tvSingers?.text=""
        data.singers.forEach {
            if (it != data.singers[data.singers.size - 1]) {
                getBinding()?.tvSingers?.append(it.english_name)
                getBinding()?.tvSingers?.append(", ")
            }else{
                getBinding()?.tvSingers?.append(it.english_name)
            }
        }

        // The label is shown only when the data carries non-empty text; otherwise the view is
        // removed from the layout with GONE.
        if (!data.music.permission_label.isNullOrEmpty()) {
            getBinding()?.tvFree?.text=data.music.permission_label
            getBinding()?.tvFree?.visibility = View.VISIBLE
        }else{
            getBinding()?.tvFree?.visibility = View.GONE
        }



        // Each level from A1 to C2 gets the same bg_level shape tinted with its own color, and B1
        // alone also changes the text color; any other value hides the badge with INVISIBLE, so it
        // still takes up space.
        when (data.music.level){
            "A1" ->{
                getBinding()?.tvLevel?.visibility=View.VISIBLE
                getBinding()?.tvLevel?.text=data.music.level
                getBinding()?.tvLevel?.background= ContextCompat.getDrawable(requireContext(), R.drawable.bg_level)
                val color = Color.parseColor("#0d6013")
                ViewCompat.setBackgroundTintList(getBinding()!!.tvLevel,
                    ColorStateList.valueOf(color))
            }
            "A2" ->{
                getBinding()?.tvLevel?.visibility=View.VISIBLE
                getBinding()?.tvLevel?.text=data.music.level
                getBinding()?.tvLevel?.background= ContextCompat.getDrawable(requireContext(), R.drawable.bg_level)
                val color = Color.parseColor("#4FAF56")
                ViewCompat.setBackgroundTintList(getBinding()!!.tvLevel,
                    ColorStateList.valueOf(color))
            }
            "B1" ->{
                getBinding()?.tvLevel?.visibility=View.VISIBLE
                getBinding()?.tvLevel?.text=data.music.level
                getBinding()?.tvLevel?.background= ContextCompat.getDrawable(requireContext(), R.drawable.bg_level)
                val color = Color.parseColor("#FFD901")
                ViewCompat.setBackgroundTintList(getBinding()!!.tvLevel,
                    ColorStateList.valueOf(color))
                getBinding()?.tvLevel?.setTextColor(ColorStateList.valueOf(Color.parseColor("#ff4d00")))
            }
            "B2" ->{
                getBinding()?.tvLevel?.visibility=View.VISIBLE
                getBinding()?.tvLevel?.text=data.music.level
                getBinding()?.tvLevel?.background= ContextCompat.getDrawable(requireContext(), R.drawable.bg_level)
                val color = Color.parseColor("#ff4d00")
                ViewCompat.setBackgroundTintList(getBinding()!!.tvLevel,
                    ColorStateList.valueOf(color))
            }
            "C1" ->{
                getBinding()?.tvLevel?.visibility=View.VISIBLE
                getBinding()?.tvLevel?.text=data.music.level
                getBinding()?.tvLevel?.background= ContextCompat.getDrawable(requireContext(), R.drawable.bg_level)
                val color = Color.parseColor("#ED2323")
                ViewCompat.setBackgroundTintList(getBinding()!!.tvLevel,
                    ColorStateList.valueOf(color))
            }
            "C2" ->{
                getBinding()?.tvLevel?.visibility=View.VISIBLE
                getBinding()?.tvLevel?.text=data.music.level
                getBinding()?.tvLevel?.background= ContextCompat.getDrawable(requireContext(), R.drawable.bg_level)
                val color = Color.parseColor("#B10000")
                ViewCompat.setBackgroundTintList(getBinding()!!.tvLevel,
                    ColorStateList.valueOf(color))
            }
            else ->{
                getBinding()?.tvLevel?.visibility=View.INVISIBLE
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels, truncating the result: 8 dp at density 2.75
     * gives 22 px, and at density 1.5 gives 12 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }


    /**
     * Builds a new popup each time it opens; the fixed list supplies the choices, and each row
     * calls onSpeedSelected.
     */
    private fun showSpeedMenu(anchorView: View) {
        val speeds = listOf("0.5","0.75","1", "1.25", "1.5")

        val popupView = layoutInflater.inflate(R.layout.layout_speed_menu, null)
        // The last argument makes the popup focusable, so it takes input while it is open.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.elevation = 10f
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_10)
        )


        // The arrow points up while the popup is open; the dismiss listener turns it back
        // whichever way the popup closes.
        getBinding()?.ivArrowSpeed?.setImageResource(R.drawable.ic_expand_more_black_totop)
        popupWindow.setOnDismissListener {
            getBinding()?.ivArrowSpeed?.setImageResource(R.drawable.ic_expand_more_black_24dp)
        }

        val container = popupView.findViewById<LinearLayout>(R.id.container_speeds)

        for (speed in speeds) {
            val item = layoutInflater
                .inflate(R.layout.item_speed, null) as TextView

            item.text = speed

            // highlight the speed the media player is currently using
            if(speed.toFloat()==MediaPlayerFragment.playbackSpeed){
                item.setBackgroundColor(Color.parseColor("#E0E0E0"))
            }

            item.setOnClickListener {
                onSpeedSelected(speed,popupWindow,it)
            }

            container.addView(item)
        }

        // Measured before showing so its width is known; the x offset anchorView.width -
        // popupWidth lines up the popup's right edge with the anchor's, so a 200 px anchor and a
        // 120 px popup give an offset of 80.
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        val popupWidth = popupView.measuredWidth

        popupWindow.showAsDropDown(
            anchorView,
            anchorView.width - popupWidth,
            0
        )
    }
    /**
     * Applies the tapped speed to the shared value and the header, then closes the popup, which
     * also restores the arrow icon.
     */
    private fun onSpeedSelected(speed: String, popupWindow: PopupWindow, view: View) {
        setPlaybackSpeed(speed.toFloat())
        popupWindow.dismiss()
    }

    /**
     * Fragment-scoped view model, created lazily on its first access in onViewCreated.
     */
    val viewModelLazy: ShowTextViewmodel by viewModels<ShowTextViewmodel>()


    /**
     * Pauses and then releases the adapter's player when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.pausePlayback()
        adapter?.releasePlayer()
    }

    /**
     * Repository callback at the start of a request: shows only the waiting layout.
     */
    override fun onRequestStarted() {
                getBinding()?.layoutWaiting?.root?.visibility = View.VISIBLE
                getBinding()?.clMainVisible?.visibility = View.INVISIBLE
                getBinding()?.layoutNoInternet?.layoutNoInternet?.visibility = View.INVISIBLE
                Log.i("ProfileFragment","waitForLoading")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any getBinding call below, since getBinding throws while binding is
        // null.
        binding = PlaybackSpeedBinding.bind(view)

        getBinding()?.lToolbar?.ivBack?.setOnClickListener{
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
        }

        // Defaults are set before the listeners are attached, so they do not trigger the adapter
        // updates below.
        getBinding()?.switchEnglish?.isChecked = true
        getBinding()?.switchPersian?.isChecked = false

        // Turning the Persian switch on shows translations; the whole list is rebound so every
        // visible row picks up the flag.
        getBinding()?.switchPersian?.setOnCheckedChangeListener{ _, show ->
            adapter?.isTranslationHidden = !show
            adapter?.notifyDataSetChanged()
        }

        getBinding()?.lToolbar?.ivDescription?.setOnClickListener {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ShowTextFragmentDirections.actionById("instruction-music-shadowing"))
        }

        // Turning the English switch off turns blur on in the adapter, again with a full rebind.
        getBinding()?.switchEnglish?.setOnCheckedChangeListener{_, show ->
            adapter?.isBlurEnabled = !show
            adapter?.notifyDataSetChanged()
        }

        getBinding()?.lToolbar?.tvTitlePage?.text="متن های آهنگ"

        // Both arguments are required: a null arguments bundle or a missing source string throws
        // here.
        musicId= arguments?.getLong("id_music")!!
        musicSrc= arguments?.getString("src_music_mp3")!!

        adapter = ShowTextAdapter()

        getBinding()?.tvSpeedPlay?.setOnClickListener {
            showSpeedMenu(it)
        }


        // Content is revealed only when the adapter reports true; onSuccess checks the same value.
        adapter?.isLoading?.observe(viewLifecycleOwner) {
            if (it==true) {
                getBinding()?.layoutWaiting?.root?.visibility = View.INVISIBLE
                getBinding()?.layoutNoInternet?.layoutNoInternet?.visibility = View.INVISIBLE
                getBinding()?.clMainVisible?.visibility = View.VISIBLE
                Log.i("ProfileFragment","loadedCompleteSuccess")
            }
        }

        getBinding()?.rvListText?.layoutManager=LinearLayoutManager(context)
        getBinding()?.rvListText?.adapter=adapter

        // Passing this as the callback lets the repository drive onRequestStarted, onNoInternet,
        // onError and onSuccess; a null response leaves the screen unchanged.
        viewModelLazy.loadCompleteInfo(musicId as Long, this).observe(viewLifecycleOwner) {
            if (it != null) {
                musicSrc = it.data.music.music_source
                adapter!!.submitList(it.data.texts)
                bindMusicData(it.data)
            }
        }

        adapter?.setOnTextSplitClickListener(object : ShowTextAdapter.OnTextSplitClickListener{
            // Opens word detail with the tapped word, phrase and meaning, tagged with this song's
            // id and the "music" source type; a text whose id is null throws here.
            override fun onTextSplit(word: String, phrase: String,meaning: String, data: Text) {

                androidx.navigation.fragment.NavHostFragment.findNavController(this@ShowTextFragment).navigate(
                    ShowTextFragmentDirections.wordDetailAction(
                        word,
                        phrase,
                        meaning,
                        musicId,
                        "music",
                        data.id!!
                    ))
            }
        })
    }

    /**
     * Shows only the no-internet layout.
     */
    override fun onNoInternet() {
            getBinding()?.layoutNoInternet?.layoutNoInternet?.visibility = View.VISIBLE
            getBinding()?.clMainVisible?.visibility = View.INVISIBLE
            getBinding()?.layoutWaiting?.root?.visibility = View.INVISIBLE
            Log.i("ProfileFragment","noInternet")
    }

    /**
     * Unlike onNoInternet, an error still reveals the content area and shows the comment in the
     * red toast; reason only goes to the log.
     */
    override fun onError(reason: Int, comment: String) {

                getBinding()?.layoutWaiting?.root?.visibility = View.INVISIBLE
                getBinding()?.layoutNoInternet?.layoutNoInternet?.visibility = View.INVISIBLE
                getBinding()?.clMainVisible?.visibility = View.VISIBLE
                showToast(comment)
                Log.i("ProfileFragment","$reason$comment")

    }

    /**
     * Reveals content only if the adapter exists and its isLoading value is already true;
     * otherwise the isLoading observer does it once that value turns true.
     */
    override fun onSuccess() {
        val state = adapter?.isLoading

        if (adapter!=null && state?.value==true){
            getBinding()?.layoutWaiting?.root?.visibility = View.INVISIBLE
            getBinding()?.layoutNoInternet?.layoutNoInternet?.visibility = View.INVISIBLE
            getBinding()?.clMainVisible?.visibility = View.VISIBLE
            Log.i("ProfileFragment","loadedCompleteSuccess")
        }
    }

}
