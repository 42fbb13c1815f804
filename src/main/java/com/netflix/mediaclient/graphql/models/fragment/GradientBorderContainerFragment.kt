/*
 * Models a container element drawn with a gradient border. It nests a border-box fill with begin
 * and end positions and a list of stops, an optional outer border colour wrapping a ColorFragment,
 * and children that are referenced only by typename and key.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ContainerElement

data class GradientBorderContainerFragment(
  val __typename: String,
  val gradientFill: GradientFill,
  val outerBorderColor: OuterBorderColor?,
  val children: List<Child>
) : ContainerElement {
  data class Child(
    val __typename: String,
    val key: String
  )

  data class OuterBorderColor(
    val __typename: String,
    val colorFragment: ColorFragment
  )

  /**
   * beginPosition and endPosition are plain lists of doubles, and nothing here checks their
   * lengths or the range of any stop position.
   */
  data class BorderBoxFill(
    val __typename: String,
    val beginPosition: List<Double>,
    val endPosition: List<Double>,
    val stops: List<Stop>
  )

  data class GradientFill(
    val __typename: String,
    val borderBoxFill: BorderBoxFill
  )

  data class Stop(
    val __typename: String,
    val position: Double,
    val token: String
  )
}
