/*
 * Describes the selections for a page: its __typename, the PinotSectionListPage fragment for the
 * listed page types, and a sections connection read with cursor paging. The sections field takes
 * its argument values from the operation variables rowCursor, rows and pageVersion, so the
 * enclosing operation has to supply them. Each edge is read through the PinotSectionEdge fragment,
 * and pageInfo carries the start and end cursors.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfoType
import com.netflix.nfgsdk.internal.graphql.data.type.SectionArgs
import com.netflix.nfgsdk.internal.graphql.data.type.SectionEdgeType
import com.netflix.nfgsdk.internal.graphql.data.type.SectionsType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of a page and its paged section connection, fetched with the
 * `rowCursor`, `rows` and `pageVersion` variables.
 */
object PageSectionsFields {
  /**
   * Each edge is matched on its __typename; only an edge typed PinotSectionEdge receives the
   * SectionEdgeFields selections.
   */
  private val edgeFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("PinotSectionEdge",
      listOf("PinotSectionEdge")).selections(SectionEdgeFields.fields()).build()
  )

  /**
   * All four paging fields are nullable types, so a page may report any of its cursors or flags as
   * null without violating a required-field rule.
   */
  private val pageInfoFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("startCursor", StringType.type).build(),
    CompiledField.Builder("endCursor", StringType.type).build(),
    CompiledField.Builder("hasNextPage", BooleanType.type).build(),
    CompiledField.Builder("hasPreviousPage", BooleanType.type).build()
  )

  /**
   * totalCount and pageInfo are non-null. For edges, notNull is applied before list, so the list
   * itself may be null but none of its elements may be.
   */
  private val connectionFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("totalCount", IntType.type.notNull()).build(),
    CompiledField.Builder("edges", SectionEdgeType.type.notNull().list()).selections(edgeFields).build(),
    CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoFields).build()
  )

  /**
   * The page fragment applies only when __typename names one of the listed page types, for example
   * PinotDefaultHomePage. Any other page type keeps __typename and sections but gets none of the
   * SectionListPageFields selections.
   */
  private val pageFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("PinotSectionListPage",
      listOf("AB71816_PinotDefaultDetailsPage",
        "AB82887_PinotDefaultPlayModeDrawerPage", "CREX_PinotConversationalQuerySearchPage",
        "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage",
        "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage",
        "PinotDefaultMobileFeedsPage", "PinotDefaultPlaymodeInsertionPage", "PinotDefaultPostPlayPage",
        "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotDefaultScreensaverPage",
        "PinotDefaultSplashScreenPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage",
        "PinotPausedPlaybackAdPage", "PinotPlaymodePausePage")).selections(SectionListPageFields.fields()).build(),
    CompiledField.Builder("sections", SectionsType.type)
      .arguments(listOf(
        CompiledArgument.Builder(SectionArgs.rowCursor).value(CompiledVariable("rowCursor")).build(),
        CompiledArgument.Builder(SectionArgs.rows).value(CompiledVariable("rows")).build(),
        CompiledArgument.Builder(SectionArgs.pageVersion).value(CompiledVariable("pageVersion")).build()
      ))
      .selections(connectionFields)
      .build()
  )

  /**
   * Returns the one list built at initialization, and every caller shares it.
   */
  @JvmStatic
  fun fields(): List<CompiledSelection> = pageFields
}
