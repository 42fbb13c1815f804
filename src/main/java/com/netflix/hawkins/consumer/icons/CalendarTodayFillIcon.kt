/*
 * Singleton HawkinsIcon tying the key "calendar-today-fill" to its small, standard, large and
 * jumbo drawable IDs; callers pick a size by calling the matching accessor.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Calendar today filled icon.
 */
internal object CalendarTodayFillIcon : HawkinsIcon {
  override fun name() = iconName
  override fun small() = smallRes
  override fun standard() = standardRes
  override fun large() = largeRes
  override fun jumbo() = jumboRes

  private const val iconName = "calendar-today-fill"
  private val metric: HawkinsIcon.Category = HawkinsIcon.Category.Time
  /**
   * Resource names turn the key's hyphens into underscores and append the size, e.g.
   * calendar_today_fill_small.
   */
  private val smallRes = R.drawable.ic_hawkins_calendar_today_fill_small
  private val standardRes = R.drawable.ic_hawkins_calendar_today_fill_standard
  private val largeRes = R.drawable.ic_hawkins_calendar_today_fill_large
  private val jumboRes = R.drawable.ic_hawkins_calendar_today_fill_jumbo
}
