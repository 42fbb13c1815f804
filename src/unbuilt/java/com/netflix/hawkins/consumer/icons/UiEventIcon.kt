package com.netflix.hawkins.consumer.icons

/**
 * @see UiEvent
 */
val HawkinsIcon.Group.uiEvent: HawkinsIcon
  get() = UiEvent
