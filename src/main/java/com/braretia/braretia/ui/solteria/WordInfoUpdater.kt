/*
 * Renders a fetched word-information response into WordIdiomSplitFragment's views when invoked as
 * a callback. It first shows the completed-idiom count and stores the response and the idiom on
 * the fragment; every later read goes through fragment.getWordInfo() rather than the parameter, so
 * that store must come first. The word and base-word sections are filled the same way (title, UK
 * and US pronunciation, level badge). Then the combination of present and absent word and
 * base_word decides which tab is selected and which panel shows. The stored idiom's data is
 * submitted to the word adapter last.
 */
package com.braretia.braretia.ui.solteria

import android.graphics.Color
import android.util.Log
import android.view.View

import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.word.ResponeAllInfoWord
import com.braretia.braretia.data.api.entity.word.idiom.Idiom

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * idiom is stored on the fragment and its data fed to the word adapter; text is the looked-up
 * string, used only when the response has neither word nor base_word.
 */
class WordInfoUpdater(
    private val fragment: WordIdiomSplitFragment,
    private val idiom: Idiom,
    private val text: String?
) : (ResponeAllInfoWord) -> Unit {

    override fun invoke(info: ResponeAllInfoWord) {
        showWordInfo(info)
    }

    private fun showWordInfo(info: ResponeAllInfoWord) {
        // A count above 0 is shown as text, e.g. 3 shows "3"; a count of 0 hides the counter
        // instead of showing "0".
        if (fragment.countCompletedIdioms(idiom) > 0) {
            fragment.binding.tvNumCompleted.visibility = View.VISIBLE
            fragment.binding.tvNumCompleted.text = fragment.countCompletedIdioms(idiom).toString()
        } else
            fragment.binding.tvNumCompleted.visibility = View.GONE
        // Each value is cleared to null and then set again; the getters below read these stored
        // values, so this must run before any getWordInfo() or getIdiom() call.
        fragment.setWordInfo(null)
        fragment.setWordInfo(info)
        fragment.setIdiom(null)
        fragment.setIdiom(idiom)
        // A missing word hides both its header and its tab button, and the title, pronunciation
        // and level views keep whatever they held before.
        if (fragment.getWordInfo().data.word == null) {
            fragment.binding.apply {
                headerTranslate.visibility = View.GONE
                btnWord.visibility = View.GONE
            }
        } else {
            fragment.binding.apply {
                headerTranslate.visibility = View.VISIBLE
                btnWord.visibility = View.VISIBLE
            }
            // toString() is applied to the word text, so a null value would display as the text
            // "null".
            fragment.binding.tvGoToMeaning.text = fragment.getWordInfo().data.word.word.toString()
            // A null pronunciation writes an empty string so text from an earlier response does
            // not stay in the reused view; the US line below follows the same rule.
            if (fragment.getWordInfo().data.word.uk_pronunciation != null) {
                fragment.binding.tvBritainTextPron.text =
                    fragment.getWordInfo().data.word.uk_pronunciation.toString()
            } else {
                fragment.binding.tvBritainTextPron.text = ""
            }
            if (fragment.getWordInfo().data.word.us_pronunciation != null) {
                fragment.binding.tvAmericanTextPron.text =
                    fragment.getWordInfo().data.word.us_pronunciation.toString()
            } else {
                fragment.binding.tvAmericanTextPron.text = ""
            }
            // A null or empty level hides the badge; the safe call turns a null level into null,
            // which is not equal to true.
            if (fragment.getWordInfo().data.word.level?.isNotEmpty() == true) {
                fragment.binding.tvLevel.visibility = View.VISIBLE
                fragment.binding.tvLevel.text = fragment.getWordInfo().data.word.level
                // A new drawable is built on each call and tinted per level; the !! throws if the
                // resource cannot be created.
                val drawable1 = VectorDrawableCompat.create(
                    fragment.requireContext().resources,
                    R.drawable.bg_solid_short_radius_1,
                    fragment.requireContext().theme
                )!!
                // Each of the six known level codes tints the badge and sets a text color, e.g.
                // "B2" gives fill #FF9800 with text #feed01, the reverse of "B1"; any other
                // non-empty code hides the badge.
                when (fragment.getWordInfo().data.word.level) {
                    "A1" -> {
                        drawable1.setTint(Color.parseColor("#1b5e20"))
                        fragment.binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvLevel.background = drawable1
                    }

                    "A2" -> {
                        drawable1.setTint(Color.parseColor("#a5d6a7"))
                        fragment.binding.tvLevel.setTextColor(Color.parseColor("#1b5e20"))
                        fragment.binding.tvLevel.background = drawable1
                    }

                    "B1" -> {
                        drawable1.setTint(Color.parseColor("#feed01"))
                        fragment.binding.tvLevel.setTextColor(Color.parseColor("#FF9800"))
                        fragment.binding.tvLevel.background = drawable1
                    }

                    "B2" -> {
                        drawable1.setTint(Color.parseColor("#FF9800"))
                        fragment.binding.tvLevel.setTextColor(Color.parseColor("#feed01"))
                        fragment.binding.tvLevel.background = drawable1
                    }

                    "C1" -> {
                        drawable1.setTint(Color.parseColor("#f44336"))
                        fragment.binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvLevel.background = drawable1
                    }

                    "C2" -> {
                        drawable1.setTint(Color.parseColor("#b71c1c"))
                        fragment.binding.tvLevel.setTextColor(Color.parseColor("#e57373"))
                        fragment.binding.tvLevel.background = drawable1
                    }

                    else -> {
                        fragment.binding.tvLevel.visibility = View.GONE
                    }
                }
            } else {
                fragment.binding.tvLevel.visibility = View.GONE
            }
        }
        // The base-word section repeats the word section's rules on its own views, including empty
        // strings for null pronunciations and a hidden badge for empty or unknown levels.
        if (fragment.getWordInfo().data.base_word == null) {
            fragment.binding.apply {
                headerTranslateBase.visibility = View.GONE
                btnBaseWord.visibility = View.GONE
            }
        } else {
            fragment.binding.apply {
                headerTranslateBase.visibility = View.VISIBLE
                btnBaseWord.visibility = View.VISIBLE
            }
            fragment.binding.tvGoToMeaningBase.text = fragment.getWordInfo().data.base_word.word.toString()
            if (fragment.getWordInfo().data.base_word.uk_pronunciation != null) {
                fragment.binding.tvBritainTextPronBase.text =
                    fragment.getWordInfo().data.base_word.uk_pronunciation.toString()
            } else {
                fragment.binding.tvBritainTextPronBase.text = ""
            }
            if (fragment.getWordInfo().data.base_word.us_pronunciation != null) {
                fragment.binding.tvAmericanTextPronBase.text =
                    fragment.getWordInfo().data.base_word.us_pronunciation.toString()
            } else {
                fragment.binding.tvAmericanTextPronBase.text = ""
            }
            if (fragment.getWordInfo().data.base_word.level?.isNotEmpty() == true) {
                fragment.binding.tvLevelBase.visibility = View.VISIBLE
                fragment.binding.tvLevelBase.text = fragment.getWordInfo().data.base_word.level
                // Uses its own drawable resource, bg_solid_short_radius_2, separate from the word
                // badge's.
                val drawable2 = VectorDrawableCompat.create(
                    fragment.requireContext().resources,
                    R.drawable.bg_solid_short_radius_2,
                    fragment.requireContext().theme
                )!!
                when (fragment.getWordInfo().data.base_word.level) {
                    "A1" -> {
                        drawable2.setTint(Color.parseColor("#1b5e20"))
                        fragment.binding.tvLevelBase.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvLevelBase.background = drawable2
                    }

                    "A2" -> {
                        drawable2.setTint(Color.parseColor("#a5d6a7"))
                        fragment.binding.tvLevelBase.setTextColor(Color.parseColor("#1b5e20"))
                        fragment.binding.tvLevelBase.background = drawable2
                    }

                    "B1" -> {
                        drawable2.setTint(Color.parseColor("#feed01"))
                        fragment.binding.tvLevelBase.setTextColor(Color.parseColor("#FF9800"))
                        fragment.binding.tvLevelBase.background = drawable2
                    }

                    "B2" -> {
                        drawable2.setTint(Color.parseColor("#FF9800"))
                        fragment.binding.tvLevelBase.setTextColor(Color.parseColor("#feed01"))
                        fragment.binding.tvLevelBase.background = drawable2
                    }

                    "C1" -> {
                        drawable2.setTint(Color.parseColor("#f44336"))
                        fragment.binding.tvLevelBase.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.tvLevelBase.background = drawable2
                    }

                    "C2" -> {
                        drawable2.setTint(Color.parseColor("#b71c1c"))
                        fragment.binding.tvLevelBase.setTextColor(Color.parseColor("#e57373"))
                        fragment.binding.tvLevelBase.background = drawable2
                    }

                    else -> {
                        fragment.binding.tvLevelBase.visibility = View.GONE
                    }
                }
            } else {
                fragment.binding.tvLevelBase.visibility = View.GONE
            }
        }
        // Runs only when both word and base_word are null; text must be non-null here, since !!
        // throws otherwise. A text ending in "'s" is shown in the word header with the suffix
        // removed, e.g. "cat's" becomes "cat".
        if (fragment.getWordInfo().data.word == null && fragment.getWordInfo().data.base_word == null) {
            fragment.binding.apply {
                if (text!!.endsWith("'s")) {
                    headerTranslate.visibility = View.VISIBLE
                    // If reading the word's pronunciations throws, the catch leaves both
                    // pronunciation lines empty while the title set above stays.
                    try {
                        tvGoToMeaning.text = text!!.removeSuffix("'s").toString()
                        tvBritainTextPron.text = fragment.getWordInfo().data.word.uk_pronunciation.toString()
                        tvAmericanTextPron.text = fragment.getWordInfo().data.word.us_pronunciation.toString()
                    } catch (e: Exception) {
                        tvBritainTextPron.text = ""
                        tvAmericanTextPron.text = ""
                    }
                }
            }
        }
        // With neither word nor base_word, the idiom tab is marked selected, the other three tab
        // buttons unselected, and of the three panels only the idiom list stays visible.
        if (fragment.getWordInfo().data.base_word == null && fragment.getWordInfo().data.word == null) {
            fragment.binding.apply {
                // Selected tabs get bg_select_tab with the theme's text_blue color and unselected
                // ones bg_no_select_tab with text_color, both colors resolved through the
                // fragment.
                btnIdiom.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_select_tab)
                tvIdiom.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_blue
                    )
                )


                btnGrammars.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_no_select_tab)
                btnGrammars.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_color
                    )
                )


                btnWord.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_no_select_tab)
                btnWord.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_color
                    )
                )


                btnBaseWord.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_no_select_tab)
                btnBaseWord.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_color
                    )
                )


                rvTextGrammars.visibility = View.GONE
                clMainWord.visibility = View.GONE
                rvIdioms.visibility = View.VISIBLE
            }
        }
        // With only base_word present, its tab is selected and the main word panel opens showing
        // the base-word header instead of the word header.
        if (fragment.getWordInfo().data.base_word != null && fragment.getWordInfo().data.word == null) {
            fragment.binding.apply {
                btnIdiom.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_no_select_tab)
                tvIdiom.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_color
                    )
                )

                btnGrammars.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_no_select_tab)
                btnGrammars.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_color
                    )
                )

                btnWord.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_no_select_tab)
                btnWord.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_color
                    )
                )

                btnBaseWord.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_select_tab)
                btnBaseWord.setTextColor(
                    fragment.resolveAttrValue(
                        R.attr.text_blue
                    )
                )

                rvTextGrammars.visibility = View.GONE
                clMainWord.visibility = View.VISIBLE
                rvIdioms.visibility = View.GONE
                Log.i("INFORMATIONINFO: ", "LINE 802")
                headerTranslate.visibility = View.GONE
                headerTranslateBase.visibility = View.VISIBLE
                // Each definitions list is handled in its own try, so a failure in one hides only
                // its own title; an empty list hides the title and submits nothing, so the adapter
                // keeps its previous list.
                try {
                    if (fragment.getWordInfo().data.base_word.english_definitions.isEmpty()) {
                        tvEnglishEnglish.visibility = View.GONE
                    } else {
                        tvEnglishEnglish.visibility = View.VISIBLE
                        fragment.getEnglishAdapter()
                            .submitList(
                                fragment.getWordInfo().data.base_word.english_definitions
                            )
                    }
                } catch (_: Exception) {
                    tvEnglishEnglish.visibility = View.GONE
                }

                try {
                    if (fragment.getWordInfo().data.base_word.definitions.isEmpty()) {
                        tvEnglishPersian.visibility = View.GONE
                    } else {
                        tvEnglishPersian.visibility = View.VISIBLE
                        fragment.getDefinitionAdapter()
                            .submitList(
                                fragment.getWordInfo().data.base_word.definitions
                            )
                    }
                } catch (_: Exception) {
                    tvEnglishPersian.visibility = View.GONE
                }
            }
        }
        // When both are present only the headers change: the word header shows and the base header
        // hides, and tab selection is left as it was. With only word present, none of these tab
        // branches runs.
        if (fragment.getWordInfo().data.base_word != null && fragment.getWordInfo().data.word != null) {
            fragment.binding.headerTranslate.visibility = View.VISIBLE
            fragment.binding.headerTranslateBase.visibility = View.GONE
        }
        // The idiom stored at the top is read back and its data submitted to the word adapter,
        // whichever combination of word and base_word arrived.
        if (fragment.getIdiom() != null) {
            fragment.getWordAdapter().submitList(fragment.getIdiom()!!.data)
        }
    }
}
