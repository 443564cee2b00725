/*
 * Builds the navigation requests for every transition that leaves the main screen, so callers
 * never handle action ids or argument keys directly. Each companion factory returns either an
 * ActionOnlyNavDirections, which carries only an action id, or one of the nested data classes,
 * which also carry typed arguments. A caller hands the result to a NavController, which reads
 * actionId to pick the graph action and arguments to fill the destination's arguments. Every
 * argument class builds a new Bundle on each read and stores each field under a snake_case key,
 * which the destination must read with the same key and the same type.
 */
package com.braretia.braretia.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braretia.braretia.R
import com.braretia.braretia.data.api.entity.music.complete_info_music.Data

/**
 * The outer class is abstract and has no members of its own, so it is never instantiated and only
 * groups the factories and direction classes under one name.
 */
abstract class MainFragmentDirections {

    companion object {
        /**
         * Factories with parameters wrap them in a nested data class; the parameterless ones below
         * need no class because their action passes nothing.
         */
        fun actionToCategory(categoryId: Long): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToCategoryMainFragment(categoryId)
        }

        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so the target screen must not
         * depend on any argument arriving through this route.
         */
        fun toContactUsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_contactUsFragment)
        }

        fun actionToFilms(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_filmsWorldFragment)
        }

        fun actionToGrammar(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_MainFragment_to_GrammarCategoryFragment)
        }

        fun toHelperTranslatorFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_MainFragment_to_HelperTranslatorFragment)
        }

        fun actionToInstruction(slug: String): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToInfoBottomDialog(slug)
        }

        fun actionToExternalLink(link: String): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToInternetFragment(link)
        }

        fun actionToPodcast(idPart: Long): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToIntroducePodcastAndPartsFragment(
                idPart
            )
        }

        fun actionToFilm(idPart: Long): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToIntroduceToPlayFragment(idPart)
        }

        fun toLearnWordsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_learnWordsFragment)
        }

        /**
         * The singer id is an Int, not a Long like the other ids here, and the Bundle stores it
         * with putInt, so the destination must read it as an Int.
         */
        fun actionToSinger(idSinger: Int): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToListSingerFragment(idSinger)
        }

        fun toSoldadexStep1Fragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_soldadexStep1Fragment)
        }

        /**
         * The array is passed through as given; it is not copied here before it reaches the
         * Bundle.
         */
        fun actionToMusicPlayer(listDataDetails: Array<Data>): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToMediaPlayerFragment(listDataDetails)
        }

        fun actionToInAppSubscription(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_myketFragment)
        }

        /**
         * Both values travel together, so a caller that opens a music item instead of a podcast
         * passes false for isPodcast.
         */
        fun actionToPodcastDetail(idPodcastMusic: Long, isPodcast: Boolean): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToPodcastPlayerFragment(
                idPodcastMusic,
                isPodcast
            )
        }

        fun actionToPodcasts(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_podcastWorldFragment)
        }

        /**
         * Parameters are positional and two of them are Long and two String, so swapping originId
         * with categoryId, or originType with status, still compiles but sends the wrong values.
         */
        fun actionToItemList(
            originId: Long, categoryId: Long, originType: String,
            status: String
        ): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToReadyToReviewItemsFragment(
                originId,
                categoryId,
                originType,
                status
            )
        }

        fun actionToDictionary(word: String): NavDirections {
            return MainFragmentDirections.ActionMainFragmentToSearchNewWordFragment(word)
        }

        fun actionToMusics(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_songWorldFragment)
        }

        fun actionToWebSubscription(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_zarinPal)
        }

        fun actionToPlaylists(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_playListFragment)
        }

        fun actionToSearch(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_searchNewFragment)
        }

        fun actionToSingers(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_mainFragment_to_searchListFragment)
        }
    }

    /**
     * Being a data class, two instances with the same categoryId are equal, and the action id is
     * fixed per class rather than passed in.
     */
    data class ActionMainFragmentToCategoryMainFragment(val categoryId: Long) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_categoryMainFragment

        /**
         * The getter runs on every access, so each read returns a fresh Bundle and changes made to
         * one returned Bundle never reach the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same "category_id" key is also written by
                // ActionMainFragmentToReadyToReviewItemsFragment, so both destinations read it
                // under one name.
                result.putLong("category_id", this.categoryId)
                return result
            }
    }

    data class ActionMainFragmentToInfoBottomDialog(val slug: String) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_infoBottomDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("slug", this.slug)
                return result
            }
    }

    data class ActionMainFragmentToInternetFragment(val link: String) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_internetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("link", this.link)
                return result
            }
    }

    data class ActionMainFragmentToIntroducePodcastAndPartsFragment(val idPart: Long) :
        NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_introducePodcastAndPartsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_part", this.idPart)
                return result
            }
    }

    /**
     * Uses the same "id_part" key as the podcast direction above, but a different action, so the
     * same id value opens a different screen.
     */
    data class ActionMainFragmentToIntroduceToPlayFragment(val idPart: Long) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_introduceToPlayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id_part", this.idPart)
                return result
            }
    }

    data class ActionMainFragmentToListSingerFragment(val idSinger: Int) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_listSingerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id_singer", this.idSinger)
                return result
            }
    }

    /**
     * The only direction that passes a whole list of objects instead of an id or a string.
     */
    data class ActionMainFragmentToMediaPlayerFragment(
        val listDataDetails: Array<Data>
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_mediaPlayerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray takes Parcelable elements, so Data must implement Parcelable
                // for this to compile, and the full array is written into the Bundle.
                result.putParcelableArray("list_data_details", this.listDataDetails)
                return result
            }
    }

    data class ActionMainFragmentToPodcastPlayerFragment(
        val idPodcastMusic: Long,
        val isPodcast: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_podcastPlayerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Two keys are written into one Bundle; for example, idPodcastMusic 42 with
                // isPodcast true gives id_podcast_music=42 and is_podcast=true.
                result.putLong("id_podcast_music", this.idPodcastMusic)
                result.putBoolean("is_podcast", this.isPodcast)
                return result
            }
    }

    data class ActionMainFragmentToReadyToReviewItemsFragment(
        val originId: Long,
        val categoryId: Long,
        val originType: String,
        val status: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_readyToReviewItemsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("origin_id", this.originId)
                result.putLong("category_id", this.categoryId)
                result.putString("origin_type", this.originType)
                result.putString("status", this.status)
                return result
            }
    }

    data class ActionMainFragmentToSearchNewWordFragment(val word: String) : NavDirections {
        override val actionId: Int = R.id.action_mainFragment_to_searchNewWordFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("word", this.word)
                return result
            }
    }
}
