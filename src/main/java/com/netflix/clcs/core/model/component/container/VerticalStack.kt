/*
 * Describes a vertical stack of child components, along with its spacing, stretching,
 * justification, alignment and semantics. Its defaults come from Stack, ContentJustification and
 * ItemAlignment, and it has no semantic element or roles unless these are given.
 */
package com.netflix.clcs.core.model.component.container

import androidx.compose.ui.unit.Dp
import com.netflix.clcs.core.model.component.Component
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * PublishedApi lets public inline functions in this module refer to this internal class.
 */
@PublishedApi
internal data class VerticalStack(
  override val key: String,
  override val testId: String? = null,
  val children: ImmutableList<Component>,
  val style: ContainerStyle? = null,
  val contentSpacing: Dp = Stack.ContentSpacingDefault.spacing(),
  val shouldStretchContent: Boolean = false,
  val contentJustification: ContentJustification =
    ContentJustification.Defaults.value(),
  val itemAlignment: ItemAlignment = ItemAlignment.Defaults.value(),
  val semanticElement: Semantics.ElementType = Semantics.ElementType.None,
  val semanticRoles: ImmutableList<Semantics.SemanticRole> = persistentListOf(),
) : Stack
