package com.netflix.hawkins.consumer.icons

/**
 * Returns the globe chat bubble fill icon.
 */
fun HawkinsIcon.Companion.globeChatBubbleFillIcon(): HawkinsIcon {
  // Returns the SignedInFailedWithErrors singleton, keyed "globe-chat-bubble-fill".
  return SignedInFailedWithErrors
}
