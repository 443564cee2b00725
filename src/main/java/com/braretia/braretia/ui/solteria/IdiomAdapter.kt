/*
 * Shows a list of idiom entries, each row with its phrase, a colored level badge, a nested list of
 * definitions and two buttons that read the phrase aloud in British or American English. One
 * TextToSpeech engine is created with the adapter and marked ready asynchronously. Pronunciation
 * clicks go through speak, which does nothing until that ready flag is set. Clicks inside each
 * row's definition list are forwarded to the listeners set on this adapter, so their setters must
 * be called before those rows are clicked. release shuts the speech engine down when the list is
 * no longer needed.
 */
package com.braretia.braretia.ui.solteria

import android.content.Context
import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.IdiomItemBinding
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.word.idiom.Data
import java.util.Locale
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class IdiomAdapter(private val context: Context) :
    ListAdapter<Data, IdiomAdapter.IdiomViewHolder>(DIFF_CALLBACK) {


    /**
     * Nullable so release can drop the engine; every use goes through a safe call, so speaking
     * after release does nothing.
     */
    private var tts: TextToSpeech? = null
    /**
     * Set only by the engine's init callback, which may arrive after rows are already shown; until
     * then clicks on the pronunciation icons are ignored.
     */
    var ttsReady = false
    /**
     * Reading a lateinit property before it is assigned throws, which happens if a definition's
     * add-to-Leitner action fires before setAddToLeitnerListener has run.
     */
    lateinit var onAddToLeitnerClickListener: OnAddToLeitnerClickListener
    lateinit var onImageClickInIdiomListener: OnImageClickInIdiomListener

    interface OnAddToLeitnerClickListener {
        fun onAddToLeitner(id:Long, type:String)
    }

    interface OnImageClickInIdiomListener {
        fun onImageClick(imageAddress: String)
    }
    interface OnIdiomSelectListener {

    }

    interface OnRequestForShowExamplesListener {
        fun onRequestExamples(id: Long, type: String)
    }

    /**
     * Replaced on every bind, so it holds the definition adapter of the most recently bound row,
     * not one per row.
     */
    var definitionAdapter: IdiomDefinitionAdapter? = null
    lateinit var onIdiomSelectListener: OnIdiomSelectListener
    lateinit var onRequestForShowExamplesListener: OnRequestForShowExamplesListener



    init {
        // The callback runs later; any status other than SUCCESS leaves ttsReady false for the
        // adapter's lifetime.
        tts = TextToSpeech(context) { status ->
            ttsReady = (status == TextToSpeech.SUCCESS)
        }
    }

    // تابع کمکی برای تلفظ
    private fun speak(text: String, locale: Locale) {
        // Blank text, such as an empty phrase, is skipped so the engine is never asked to speak
        // nothing.
        if (ttsReady && !text.isBlank()) {
            tts?.language = locale
            tts?.setSpeechRate(0.7f) // سرعت تلفظ کمی کندتر
            // متوقف کردن تلفظ قبلی و شروع تلفظ جدید
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "IDIOM_TTS")
        }
    }
    fun setAddToLeitnerListener(listener: OnAddToLeitnerClickListener) {
        this.onAddToLeitnerClickListener = listener
    }
    fun setImageClickListener(onImageClickInIdiomListener: OnImageClickInIdiomListener) {
        this.onImageClickInIdiomListener = onImageClickInIdiomListener
    }
    fun setIdiomSelectListener(listener: OnIdiomSelectListener) {
        this.onIdiomSelectListener = listener
    }
    fun setExamplesRequestListener(listener: OnRequestForShowExamplesListener) {
        this.onRequestForShowExamplesListener = listener
    }

    /**
     * Stops any current utterance, shuts the engine down, clears it and then notifies the last
     * bound definition adapter; any exception raised here is caught and ignored.
     */
    fun release() {
        try {            tts?.stop()
            tts?.shutdown()
            tts = null
            definitionAdapter!!.notifyAdapterChanged()
            ttsReady = false
        } catch (e: Exception) {
        }
    }

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            // Rows are matched by id, so an item whose id is unchanged is updated in place rather
            // than removed and reinserted.
            override fun areItemsTheSame(p0: Data, p1: Data): Boolean {
                return p0.id == p1.id
            }

            override fun areContentsTheSame(p0: Data, p1: Data): Boolean {
               // Contents are compared with Data's equals; any difference makes the row rebind.
               return p0 == p1
            }
        }
    }

    inner class IdiomViewHolder(private val binding: IdiomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(currentItem: Data){
           binding.apply {
               // نمایش اصطلاح اصلی
               tvWord.text = currentItem.phrase

               // مدیریت نمایش سطح به صورت هوشمند
               if (currentItem.level.isNullOrEmpty()) {
                   // اگر سطح وجود ندارد، کلا آن را مخفی کن
                   tvLevel.visibility = View.GONE
               } else {
                   // Made visible again because this row's view may have been hidden while showing
                   // an earlier item.
                   tvLevel.visibility = View.VISIBLE
                   tvLevel.text = currentItem.level

                   // A new drawable is inflated on each bind, so the tint applied below affects
                   // only this badge.
                   val drawable =
                       VectorDrawableCompat.create(
                           context.resources,
                           R.drawable.bg_solid_short_radius_4,
                           context.theme
                       )
                   // Each known level gets its own background tint and text color; any other
                   // value, for example "D1", hides the badge even though its text was already set
                   // above.
                   when (currentItem.level) {

                       "A1" -> {
                           drawable!!.setTint(Color.parseColor("#1b5e20"))
                           tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                           tvLevel.setBackgroundDrawable(drawable)
                       }

                       "A2" -> {
                           drawable!!.setTint(Color.parseColor("#a5d6a7"))
                           tvLevel.setTextColor(Color.parseColor("#1b5e20"))
                           tvLevel.setBackgroundDrawable(drawable)
                       }

                       "B1" -> {
                           drawable!!.setTint(Color.parseColor("#feed01"))
                           tvLevel.setTextColor(Color.parseColor("#FF9800"))
                           tvLevel.setBackgroundDrawable(drawable)
                       }

                       "B2" -> {
                           drawable!!.setTint(Color.parseColor("#FF9800"))
                           tvLevel.setTextColor(Color.parseColor("#feed01"))
                           tvLevel.setBackgroundDrawable(drawable)

                       }

                       "C1" -> {
                           drawable!!.setTint(Color.parseColor("#f44336"))
                           tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                           tvLevel.setBackgroundDrawable(drawable)
                       }

                       "C2" -> {
                           drawable!!.setTint(Color.parseColor("#b71c1c"))
                           tvLevel.setTextColor(Color.parseColor("#e57373"))
                           tvLevel.setBackgroundDrawable(drawable)
                       }

                       else -> {
                           // برای سطح‌های در دسترس نامشخص
                           tvLevel.visibility = View.GONE
                       }
                   }

               }

               // A new definition adapter is built on each bind; it receives this item's
               // idiom_definitions and callbacks that forward to this adapter's listeners.
               definitionAdapter = IdiomDefinitionAdapter()
               rvMeans.adapter = definitionAdapter
               rvMeans.layoutManager = LinearLayoutManager(context)
               definitionAdapter!!.submitList(currentItem.idiom_definitions)

               // چیدمان و CallBack سازی با interface ها
                definitionAdapter!!.setOnImageClickListener(
                    object : IdiomDefinitionAdapter.OnImageClickListener {
                        override fun onImageClick(imageAddress: String) {
                            onImageClickInIdiomListener.onImageClick(imageAddress)
                        }

                    }
                )
               definitionAdapter!!.setOnSelectionListener(
                   object : IdiomDefinitionAdapter.OnSelectionListener {

                   }
               )

               definitionAdapter!!.setOnRefreshListener(
                   object : IdiomDefinitionAdapter.OnRefreshListener {

                   }
               )
               definitionAdapter!!.setOnShowExamplesListener(
                   object : IdiomDefinitionAdapter.OnRequestForShowExamplesListener {
                       // The page argument is dropped; only id and type reach the outer listener.
                       override fun onShowExamples(id: Long, type: String, page: Int) {
                           onRequestForShowExamplesListener.onRequestExamples(id, type)
                       }

                   }
               )
               definitionAdapter!!.setOnAddToLeitnerListener(
                   object : IdiomDefinitionAdapter.OnAddToLeitnerClickListener {
                       override fun onAddToLeitner(
                           id: Long,
                           reviewableType: String
                       ) {
                           onAddToLeitnerClickListener.onAddToLeitner(id, reviewableType)
                       }

                   }
               )

               // The text is read from tvWord at click time, so it is the phrase of the item
               // currently bound to this row.
               ivPronBritain.setOnClickListener {
                   speak(tvWord.text.toString(), Locale.UK)
               }
            ivPronAmerica.setOnClickListener {
                speak(tvWord.text.toString(), Locale.US)
            }

            }


        }



    }

    /**
     * Ids equal positions, so they follow the row position rather than the item at that position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type makes every position its own type, so a view is
     * reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: IdiomViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bindItem(item)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdiomViewHolder {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the row itself.
        val binding = IdiomItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return IdiomViewHolder(binding)

    }
}
