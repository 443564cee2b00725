/*
 * Builds the navigation requests that leave the podcasts world screen. Each companion factory
 * wraps its values in a private NavDirections data class. That class's actionId names the
 * navigation action, and its arguments getter packs the values into a Bundle under fixed string
 * keys. A caller hands the result to a NavController. The destination finds each value only under
 * the same key string, so renaming a key here breaks the hand-off.
 */
package com.braretia.braretia.ui.categories.podcasts_world

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.braretia.braretia.R

/**
 * The private constructor stops anyone from creating this class, so callers reach the directions
 * only through the companion functions.
 */
abstract class PodcastsWorldFragmentDirections private constructor() {
  private data class ActionPodcastsWorldFragmentToIntroducePodcastAndPartsFragment(
    public val idPart: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_podcastsWorldFragment_to_introducePodcastAndPartsFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect the next read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id_part", this.idPart)
        return result
      }
  }

  /**
   * As a data class, two instances with the same id and flag compare equal.
   */
  private data class ActionPodcastsWorldFragmentToPodcastPlayerFragment(
    public val idPodcastMusic: Long,
    public val isPodcast: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_podcastsWorldFragment_to_podcastPlayerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id_podcast_music", this.idPodcastMusic)
        result.putBoolean("is_podcast", this.isPodcast)
        return result
      }
  }

  private data class ActionPodcastsWorldFragmentToCategoryMainFragment(
    public val categoryId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_podcastsWorldFragment_to_categoryMainFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  public companion object {
    /**
     * The podcast_id value is stored as idPart and travels under the "id_part" key.
     */
    public fun actionPodcastDetail(podcast_id: Long): NavDirections =
        ActionPodcastsWorldFragmentToIntroducePodcastAndPartsFragment(podcast_id)

    /**
     * Despite the parameter names, podcast_id goes under "id_podcast_music" and isFromWorld goes
     * under "is_podcast".
     */
    public fun actionPodcastEpisodes(podcast_id: Long, isFromWorld: Boolean): NavDirections
        = ActionPodcastsWorldFragmentToPodcastPlayerFragment(podcast_id, isFromWorld)

    public fun actionCategory(category_id: Long): NavDirections =
        ActionPodcastsWorldFragmentToCategoryMainFragment(category_id)
  }
}
