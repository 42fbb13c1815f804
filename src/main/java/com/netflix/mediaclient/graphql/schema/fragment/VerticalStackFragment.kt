/*
 * Models a vertical stack layout: justification, spacing, stretch and alignment options, an
 * optional style, an ordered list of child references, and semantic annotations. The nested Child,
 * ContentSpacingSize and Style classes each pair a typename with a key or a further fragment. The
 * outer equality and hash fold in every field in turn, including each nested object through its
 * own equals and hashCode.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import com.netflix.mediaclient.graphql.clcs.type.ArrangementType as ContentJustification
import com.netflix.mediaclient.graphql.schema.type.ContentSpacing
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType as ItemAlignment
import com.netflix.mediaclient.a.d.c.SemanticElement
import com.netflix.mediaclient.graphql.schema.type.SemanticRole
import com.netflix.mediaclient.graphql.schema.type.VerticalStackData
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragment
import com.netflix.mediaclient.graphql.models.fragment.DesignSpaceSizeFragment

class VerticalStackFragment(
    val typename: String,
    val contentJustification: ContentJustification?,
    val contentSpacing: ContentSpacing?,
    val contentSpacingSize: ContentSpacingSize?,
    val contentStretch: Boolean?,
    val itemAlignment: ItemAlignment?,
    val style: Style?,
    val children: List<Child>,
    val semanticElement: SemanticElement?,
    val semanticRoles: List<SemanticRole>?
) : VerticalStackData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is VerticalStackFragment) return false
        if(typename != other.typename) return false
        // contentJustification, contentSpacing, itemAlignment and semanticElement are compared by
        // reference, so both sides must hold the same instance for these four fields to match; the
        // other fields use equals.
        if(contentJustification !== other.contentJustification) return false
        if(contentSpacing !== other.contentSpacing) return false
        if(contentSpacingSize != other.contentSpacingSize) return false
        if(contentStretch != other.contentStretch) return false
        if(itemAlignment !== other.itemAlignment) return false
        if(style != other.style) return false
        // children is compared as a List, so order counts: the same keys in a different order make
        // two stacks unequal.
        if(children != other.children) return false
        if(semanticElement !== other.semanticElement) return false
        // A null semanticRoles differs from an empty list here.
        if(semanticRoles != other.semanticRoles) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // On a nullable value the Kotlin hashCode extension returns 0 for null, so this line acts
        // like the ?: 0 form used below it.
        result = 31 * result + contentJustification.hashCode()
        result = 31 * result + (contentSpacing?.hashCode() ?: 0)
        result = 31 * result + (contentSpacingSize?.hashCode() ?: 0)
        result = 31 * result + (contentStretch?.hashCode() ?: 0)
        result = 31 * result + (itemAlignment?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        // The list hash folds in each Child hash in order, matching the order-sensitive comparison
        // in equals.
        result = 31 * result + children.hashCode()
        result = 31 * result + (semanticElement?.hashCode() ?: 0)
        result = 31 * result + (semanticRoles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerticalStackFragment(__typename=$typename, contentJustification=$contentJustification, contentSpacing=$contentSpacing, contentSpacingSize=$contentSpacingSize, contentStretch=$contentStretch, itemAlignment=$itemAlignment, style=$style, children=$children, semanticElement=$semanticElement, semanticRoles=$semanticRoles)"
    }

    /**
     * References a child element by its key alone; no other child content is kept in this class.
     */
    class Child(
        val typename: String,
        val key: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is Child) return false
            if(typename != other.typename) return false
            if(key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            return "Child(__typename=$typename, key=$key)"
        }

    }

    /**
     * Wraps a DesignSpaceSizeFragment. Both contentSpacing and this size may be set or null
     * together; this class keeps both without choosing between them.
     */
    class ContentSpacingSize(
        val typename: String,
        val designSpaceSizeFragment: DesignSpaceSizeFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is ContentSpacingSize) return false
            if(typename != other.typename) return false
            if(designSpaceSizeFragment != other.designSpaceSizeFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + designSpaceSizeFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContentSpacingSize(__typename=$typename, designSpaceSizeFragment=$designSpaceSizeFragment)"
        }

    }

    /**
     * Wraps a ContainerStyleFragment, and equality defers to that fragment's own equals.
     */
    class Style(
        val typename: String,
        val containerStyleFragment: ContainerStyleFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is Style) return false
            if(typename != other.typename) return false
            if(containerStyleFragment != other.containerStyleFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + containerStyleFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Style(__typename=$typename, containerStyleFragment=$containerStyleFragment)"
        }

    }

}
