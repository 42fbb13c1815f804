/*
 * Describes a fixed list of ListItem entries with its type, size and spacing; as a data class it
 * derives equals, hashCode, toString and copy from all eight constructor properties, with items
 * compared in order.
 */
package com.netflix.clcs.models

import androidx.compose.ui.unit.Dp
import com.netflix.clcs.core.model.component.Component as Identifiable
import com.netflix.hawkins.consumer.component.list.ListItem
import com.netflix.hawkins.consumer.component.list.ListSize
import com.netflix.hawkins.consumer.component.list.ListType

data class StaticList(
	override val key: String,
	override val testId: String?,
	val items: List<ListItem>,
	val type: ListType?,
	val size: ListSize,
	val emphasis: Boolean,
	val isBranded: Boolean,
	val spaceBetweenListItems: Dp?,
) : Identifiable
