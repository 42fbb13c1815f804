/*
 * Maps AgentReadyListener to accessgetReadyListenersp through a getter that stores no value.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.AgentReadyListener: HawkinsIcon
  get() = accessgetReadyListenersp
