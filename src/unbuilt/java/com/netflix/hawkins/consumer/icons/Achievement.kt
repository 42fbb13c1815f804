package com.netflix.hawkins.consumer.icons

/**
 * Internal alias with no backing field; each access re-reads resetPreferredLanguage.
 */
internal val HawkinsIcon.Marker.Achievement: HawkinsIcon
  get() = resetPreferredLanguage
