/*
 * Maps a GraphQL shaped-component fragment into the ShapedComponent model, passing the key and
 * component type through and translating the schema's size and shape enums into model values.
 */
package com.netflix.clcs.mapping.fragments

import com.netflix.clcs.core.model.components.ComponentShape
import com.netflix.clcs.core.model.components.ComponentSize
import com.netflix.clcs.core.model.components.ShapedComponent
import com.netflix.mediaclient.graphql.clcs.fragment.ShapedComponentFragment
import com.netflix.mediaclient.graphql.clcs.type.ShapeType
import com.netflix.mediaclient.graphql.clcs.type.SizeType

internal fun toShapedComponent(
    fragment: ShapedComponentFragment,
    key: String,
    componentType: String?,
) = ShapedComponent(
    key,
    componentType,
    fragment.accessibilityDescription(),
    when (fragment.size()) {
        // Each listed schema size maps to the model size of the same name; any value not listed
        // falls back to the model's default size.
        SizeType.EXTRA_SMALL -> ComponentSize.ExtraSmall
        SizeType.SMALL -> ComponentSize.Small
        SizeType.MEDIUM -> ComponentSize.Medium
        SizeType.LARGE -> ComponentSize.Large
        SizeType.EXTRA_LARGE -> ComponentSize.ExtraLarge
        else -> ComponentSize.defaultSize()
    },
    fragment.placeholder() ?: "",
    when (fragment.shape()) {
        // Only circle and square are mapped, and other shapes take the default shape; the
        // placeholder above becomes an empty string when missing, and the reference id below is
        // null when the fragment has no reference.
        ShapeType.CIRCLE -> ComponentShape.Circle
        ShapeType.SQUARE -> ComponentShape.Square
        else -> ComponentShape.defaultShape()
    },
    fragment.reference()?.referenceFragment()?.id(),
    fragment.text(),
    fragment.secondaryText(),
)
