package com.netflix.hawkins.consumer.icons

/**
 * Returns the globe chat bubble fill icon.
 */
fun HawkinsIcon.Companion.globeChatBubbleFillIcon(): HawkinsIcon {
  // Returns the GlobeChatBubbleFillIcon singleton, keyed "globe-chat-bubble-fill".
  return GlobeChatBubbleFillIcon
}
