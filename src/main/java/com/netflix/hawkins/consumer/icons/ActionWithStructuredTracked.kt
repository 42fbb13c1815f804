/*
 * Maps ActionWithStructuredTracked to EditProfile through a getter with no backing field that runs
 * on each access.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.ActionWithStructuredTracked: HawkinsIcon
  get() = EditProfile
