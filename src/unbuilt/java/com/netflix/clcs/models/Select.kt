/*
 * Models a select component built from a required options list and a required size, with an
 * optional form field, icon and label, plus accessibility and tracking strings.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Content
import com.netflix.clcs.core.model.field.Field
import com.netflix.hawkins.consumer.component.select.Option
import com.netflix.hawkins.consumer.component.select.Size
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import kotlinx.collections.immutable.ImmutableList

/**
 * Options and size must always be given, and the options list is not checked for emptiness. Field,
 * icon, label and the descriptive strings may be null.
 */
data class Select(override val key: String,
                  override val testId: String?,
                  val accessibilityDescription: String?,
                  val trackingInfo: String?,
                  val loggingViewName: String?,
                  val options: ImmutableList<Option>,
                  val field: Field?,
                  val icon: HawkinsIcon?,
                  val size: Size,
                  val label: String?,
) : Content
