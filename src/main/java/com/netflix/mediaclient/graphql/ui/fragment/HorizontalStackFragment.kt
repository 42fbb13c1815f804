package com.netflix.mediaclient.graphql.ui.fragment

import com.netflix.mediaclient.graphql.ui.type.ContainerFragment
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType as ContentJustification
import com.netflix.mediaclient.graphql.schema.type.ContentSpacing
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType as ItemAlignment
import com.netflix.mediaclient.a.d.c.SemanticElement
import com.netflix.mediaclient.graphql.schema.type.SemanticRole
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragment
import com.netflix.mediaclient.graphql.models.fragment.DesignSpaceSizeFragment

/**
 * Every property except __typename and children is nullable. children is never null but may be
 * empty, and each Child holds only a key, not the child node itself.
 */
data class HorizontalStackFragment(
  val __typename: String,
  val contentJustification: ContentJustification?,
  /**
   * The spacing applied between the child nodes.
   */
  val contentSpacing: ContentSpacing?,
  /**
   * The explicit size applied between this container's children.
   */
  val contentSpacingSize: ContentSpacingSize?,
  /**
   * Whether or not the child nodes should stretch to fill the container.
   */
  val contentStretch: Boolean?,
  /**
   * The alignment to apply to the child nodes.
   */
  val itemAlignment: ItemAlignment?,
  /**
   * The style to apply to the container.
   */
  val style: Style?,
  /**
   * Our children
   */
  val children: List<Child>,
  val semanticElement: SemanticElement?,
  val semanticRoles: List<SemanticRole>?
) : ContainerFragment {
  /**
   * Holds an explicit size as a DesignSpaceSizeFragment, kept apart from contentSpacing; either
   * one may be null.
   */
  data class ContentSpacingSize(
    val __typename: String,
    val designSpaceSizeFragment: DesignSpaceSizeFragment
  )

  data class Style(
    val __typename: String,
    val containerStyleFragment: ContainerStyleFragment
  )

  data class Child(
    val __typename: String,
    val key: String
  )
}
