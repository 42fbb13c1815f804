/*
 * Internal alias: Agent resolves to getClientContext whenever the companion extension is read.
 */
package com.netflix.hawkins.consumer.icons

internal val HawkinsIcon.Companion.Agent: HawkinsIcon
  get() = getClientContext
