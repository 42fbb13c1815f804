package com.netflix.hawkins.consumer.icons

/**
 * @see UiEvent
 */
val HawkinsIcon.Companion.uiEvent: HawkinsIcon
  get() = UiEvent
