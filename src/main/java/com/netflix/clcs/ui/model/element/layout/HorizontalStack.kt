package com.netflix.clcs.ui.model.element.layout

import androidx.compose.ui.unit.Dp
import com.netflix.clcs.core.model.component.Component as Child
import com.netflix.clcs.core.model.component.Component as Block
import com.netflix.clcs.core.model.component.container.ContainerStyle as Style
import com.netflix.clcs.core.model.component.container.ContentJustification
import com.netflix.clcs.core.model.component.container.ItemAlignment as Alignment
import com.netflix.clcs.core.model.component.container.Semantics as Element
import kotlinx.collections.immutable.ImmutableList

/**
 * Horizontal stack layout for positioning of child elements in a horizontal line arrangement.
 *
 * @property key unique key of this element.
 * @property testId optional identifier used to locate this element.
 * @property children an immutable list of [Child] items to be positioned in a horizontal stack.
 * @property style nullable [Style] to be applied to this horizontal stack.
 * @property contentSpacing spacing between the horizontal stack content.
 * @property shouldStretchContent whether or not the children of this horizontal stack should fill its horizontal space.
 * @property contentJustification where content of this horizontal stack should be justified.
 * @property itemAlignment where items of this horizontal stack should be aligned on the vertical axis.
 * @property semanticElement the semantic element to register this layout to.
 * @property semanticRoles the semantic roles of this block.
 */
data class HorizontalStack(
    override val key: String,
    override val testId: String?,
    val children: ImmutableList<Child>,
    val style: Style?,
    val contentSpacing: Dp,
    val shouldStretchContent: Boolean,
    val contentJustification: ContentJustification,
    val itemAlignment: Alignment,
    val semanticElement: Element.ElementType,
    val semanticRoles: ImmutableList<Element.SemanticRole>
) : Block
