/*
 * Internal alias: AlertActionType yields SocialDbRecord each time its getter runs.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AlertActionType: HawkinsIcon
  get() = SocialDbRecord
