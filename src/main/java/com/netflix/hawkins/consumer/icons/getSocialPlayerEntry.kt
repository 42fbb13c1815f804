/*
 * Maps HawkinsIcon.UpdateOnNrtsRelationEvent to updateOnNrtsRelationEvent, whose lowercase first
 * letter keeps the names distinct.
 */
package com.netflix.hawkins.consumer.icons

public val HawkinsIcon.Companion.UpdateOnNrtsRelationEvent: HawkinsIcon
  get() = updateOnNrtsRelationEvent
