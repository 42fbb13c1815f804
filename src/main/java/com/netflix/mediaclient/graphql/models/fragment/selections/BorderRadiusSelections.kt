/*
 * Describes, as Apollo compiled selections, a border-radius object made of its __typename and four
 * nullable corner fields: topStart, topEnd, bottomStart and bottomEnd. Each corner has its own
 * list. That list reads __typename and then, through a fragment on CLCSDesignBorderRadius, the
 * selections from RadiusFields. The corner lists feed radiusSelections, which selections()
 * returns. Object properties initialize top to bottom, so each corner list must stay declared
 * above radiusSelections.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ApiTypes
import com.netflix.mediaclient.graphql.models.type.RadiusTypes

public object BorderRadiusSelections {
  /**
   * __typename comes first so the fragment below can be matched against the response object's
   * concrete type. The RadiusFields selections apply only when that name is
   * CLCSDesignBorderRadius.
   */
  private val topStartSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignBorderRadius",
      possibleTypes = listOf("CLCSDesignBorderRadius"),
    )
        .selections(RadiusFields.selections())
        .build(),
  )

  private val topEndSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignBorderRadius",
      possibleTypes = listOf("CLCSDesignBorderRadius"),
    )
        .selections(RadiusFields.selections())
        .build(),
  )

  private val bottomStartSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignBorderRadius",
      possibleTypes = listOf("CLCSDesignBorderRadius"),
    )
        .selections(RadiusFields.selections())
        .build(),
  )

  private val bottomEndSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignBorderRadius",
      possibleTypes = listOf("CLCSDesignBorderRadius"),
    )
        .selections(RadiusFields.selections())
        .build(),
  )

  /**
   * No corner field has notNull(), so a response may send null for any corner. The four corner
   * lists have the same content and differ only in which field uses them.
   */
  private val radiusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "topStart",
      type = RadiusTypes.radius.get(),
    )
        .selections(topStartSelections)
        .build(),
    CompiledField.Builder(
      name = "topEnd",
      type = RadiusTypes.radius.get(),
    )
        .selections(topEndSelections)
        .build(),
    CompiledField.Builder(
      name = "bottomStart",
      type = RadiusTypes.radius.get(),
    )
        .selections(bottomStartSelections)
        .build(),
    CompiledField.Builder(
      name = "bottomEnd",
      type = RadiusTypes.radius.get(),
    )
        .selections(bottomEndSelections)
        .build(),
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = radiusSelections
}
