/*
 * Exposes handleVerifyCardCallbackWithMd as an icon through an extension on HawkinsIcon's
 * companion.
 */
package com.netflix.hawkins.consumer.icons

/**
 * Returns the [handleVerifyCardCallbackWithMd] icon.
 */
fun HawkinsIcon.Companion.handleVerifyCardCallbackWithMdIcon(): HawkinsIcon {
  return handleVerifyCardCallbackWithMd
}
