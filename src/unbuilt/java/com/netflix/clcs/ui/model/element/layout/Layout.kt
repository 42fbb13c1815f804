/*
 * Defines a layout model element that arranges children by a direction and a sizing template, with
 * nested types for orientation and sizing specs. Callers build it through create, which takes
 * plain values and wraps each layout setting (direction, justification, alignment, template and
 * both spacings) with Slot.of. Key, testId, style, children and semantics pass through unwrapped.
 */
package com.netflix.clcs.ui.model.element.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.clcs.ui.model.element.Child
import com.netflix.clcs.ui.model.element.Component
import com.netflix.clcs.ui.model.element.Slot
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Layout element that arranges its [children] along a [direction] following a sizing [template].
 */
data class Layout(
    override val key: String,
    override val testId: String?,
    val style: Style?,
    val children: ImmutableList<Child>,
    val semanticElement: Element.SemanticElement,
    val semanticRoles: ImmutableList<Element.SemanticRole>,
    val direction: Slot<Orientation>,
    val contentJustification: Slot<ContentJustification>,
    val itemAlignment: Slot<Alignment>,
    val template: Slot<ImmutableList<Sizing>>,
    val columnSpacing: Slot<Dp>,
    val rowSpacing: Slot<Dp>
) : Component,
    Element,
    Child {
    enum class Orientation {
        ROW,
        COLUMN;

        /**
         * create falls back to default(), so a layout built without a direction gets ROW.
         */
        companion object {
            /**
             * The default orientation of the layout.
             */
            fun default(): Orientation = ROW
        }
    }

    /**
     * The sizing specs for the layout.
     */
    sealed interface Sizing {

        /**
         * Both fields have defaults, so Flexible() means an AUTO size with order 0.
         */
        data class Flexible(val size: Size = Size.default(), val order: Int = 0) : Sizing {
            enum class Size {
                AUTO,
                GROW,
                NONE;

                companion object {
                    /** The default size type of a flexible child. */
                    fun default(): Size = AUTO
                }
            }
        }

        /**
         * Unlike Flexible, NumColumns has no defaults, so numColumns and order must both be given.
         */
        data class NumColumns(val numColumns: Int, val order: Int) : Sizing

        /**
         * Entries keep their argument order, and Sizing.of() with no arguments gives the empty
         * template that create uses by default.
         */
        companion object {
            /** Builds an immutable template from the given sizing specs. */
            fun of(vararg sizings: Sizing): ImmutableList<Sizing> = persistentListOf(*sizings)
        }
    }

    companion object {
        fun defaultSpacing() = DefaultSpacing

        /**
         * Private, so callers reach this 0.dp value only through defaultSpacing(), which create
         * uses for both columnSpacing and rowSpacing.
         */
        private val DefaultSpacing = 0.dp

        fun create(
            key: String,
            testId: String? = null,
            style: Style? = null,
            children: ImmutableList<Child>,
            direction: Orientation = Orientation.default(),
            contentJustification: ContentJustification = ContentJustification.default(),
            itemAlignment: Alignment = Alignment.default(),
            template: ImmutableList<Sizing> = Sizing.of(),
            columnSpacing: Dp = defaultSpacing(),
            rowSpacing: Dp = defaultSpacing(),
            semanticElement: Element.SemanticElement = Element.SemanticElement.None,
            semanticRoles: ImmutableList<Element.SemanticRole> = persistentListOf()
        ): Layout {
            // Named arguments matter here because the constructor's parameter order differs from
            // create's. For example, create(key = "a", children = list) gives direction
            // Slot.of(ROW) and rowSpacing Slot.of(0.dp).
            return Layout(
                key = key,
                testId = testId,
                style = style,
                children = children,
                semanticElement = semanticElement,
                semanticRoles = semanticRoles,
                direction = Slot.of(direction),
                contentJustification = Slot.of(contentJustification),
                itemAlignment = Slot.of(itemAlignment),
                template = Slot.of(template),
                columnSpacing = Slot.of(columnSpacing),
                rowSpacing = Slot.of(rowSpacing)
            )
        }
    }
}
