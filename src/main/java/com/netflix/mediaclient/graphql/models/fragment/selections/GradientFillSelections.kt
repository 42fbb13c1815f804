/*
 * Describes, as Apollo compiled selections, the fields read for a gradient-styled element. These
 * are a required gradient fill reduced to a linear border-box gradient with its stops, an optional
 * outer border color, and a required list of children of which only the key is read. Leaf lists
 * are declared first and nested upward into gradientSelections, which selections() returns.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ChildElement
import com.netflix.mediaclient.graphql.models.type.DesignColor
import com.netflix.mediaclient.graphql.models.type.GradientFill
import com.netflix.mediaclient.graphql.models.type.GradientStop
import com.netflix.mediaclient.graphql.models.type.GraphQLFloat
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.LinearGradient

/**
 * Compiled GraphQL selections for an element with a gradient fill, border color and keyed children.
 */
object GradientFillSelections {
  /**
   * Per-stop selection: a required float position and a required string token for each entry of
   * the stops list.
   */
  private val positionTokenSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "position",
          type = GraphQLFloat.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "token",
          type = GraphQLString.type().notNull(),
      )
          .build()
  )

  /**
   * Linear gradient selection. beginPosition and endPosition are non-null lists of non-null
   * floats, and stops is a non-null list whose items each use the position-and-token selection.
   */
  private val rangeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "beginPosition",
          type = GraphQLFloat.type().notNull().list().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "endPosition",
          type = GraphQLFloat.type().notNull().list().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "stops",
          type = GradientStop.type().notNull().list().notNull(),
      )
          .selections(
              selections = positionTokenSelections
          )
          .build()
  )

  /**
   * Selection applied to gradientFill; it reads only borderBoxFill, a required linear gradient.
   */
  private val borderBoxSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "borderBoxFill",
          type = LinearGradient.type().notNull(),
      )
          .selections(
              selections = rangeSelections
          )
          .build()
  )

  /**
   * Selection for the nullable outerBorderColor; the DesignColorSelections fields apply only when
   * __typename is CLCSDesignColor.
   */
  private val designColorFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSDesignColor",
          possibleTypes = listOf("CLCSDesignColor")
      )
          .selections(
              selections = DesignColorSelections.selections()
          )
          .build()
  )

  /**
   * Per-child selection that reads just the required string key of each element.
   */
  private val keySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "key",
          type = GraphQLString.type().notNull(),
      )
          .build()
  )

  /**
   * Root selection: gradientFill and children are required, with children a non-null list of
   * non-null items, while outerBorderColor may be null.
   */
  private val gradientSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "gradientFill",
          type = GradientFill.type().notNull(),
      )
          .selections(
              selections = borderBoxSelections
          )
          .build(),
      CompiledField.Builder(
          name = "outerBorderColor",
          type = DesignColor.type(),
      )
          .selections(
              selections = designColorFragmentSelections
          )
          .build(),
      CompiledField.Builder(
          name = "children",
          type = ChildElement.type().notNull().list().notNull(),
      )
          .selections(
              selections = keySelections
          )
          .build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = gradientSelections
}
