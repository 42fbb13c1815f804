/*
 * Singleton HawkinsIcon "next-episode" in the MediaPlayerControls category; each of its four size
 * methods returns the R.drawable resource whose name ends in that size.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

internal object NextEpisode : HawkinsIcon {
  override fun name(): String = "next-episode"
  override fun small(): Int = R.drawable.ic_hawkins_next_episode_small
  override fun standard(): Int = R.drawable.ic_hawkins_next_episode_standard
  override fun large(): Int = R.drawable.ic_hawkins_next_episode_large
  override fun jumbo(): Int = R.drawable.ic_hawkins_next_episode_jumbo
  private val category: HawkinsIcon.Category = HawkinsIcon.Category.MediaPlayerControls

}
