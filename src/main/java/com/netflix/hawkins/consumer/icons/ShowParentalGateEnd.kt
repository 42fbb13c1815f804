package com.netflix.hawkins.consumer.icons

/**
 * Returns the gift icon.
 */
fun HawkinsIcon.Companion.giftIcon(): HawkinsIcon {
  // Returns the GiftIcon singleton, named after its "gift" key.
  return GiftIcon
}
