/*
 * Builds the compiled selections that Apollo uses to read the get-link-context query's response,
 * and exposes them through root(). Player fields nest inside the link, the link nests inside the
 * success fragment, and the success fragment and two error fragments sit under one root field that
 * takes the url variable. Lists are built in declaration order when the object initializes, so
 * each one must come after the lists it uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLink
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinksGetLinkContextOutcome as NGPLinksGetLinkContextResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes as Query

/**
 * Compiled selections for the `ngpLinks_getLinkContext` query.
 */
public object GetLinkContextQuerySelections {
  /**
   * Player data is read through an NGPPlayer fragment guarded by __typename; the fragment's inner
   * fields come from playerFields.
   */
  private val playerSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
        .selections(playerFields)
        .build()
    )
  }

  /**
   * player and payload are both nullable, so a successful link may come back with neither of them.
   */
  private val linkFieldSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("player", NGPPlayer.type).selections(playerSelections).build())
    add(CompiledField.Builder("payload", GraphQLString.type).build())
  }

  /**
   * Unlike player and payload, link itself is non-null inside the success branch.
   */
  private val linkSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("link", NGPLink.type.notNull()).selections(linkFieldSelections).build())
  }

  /**
   * This list and the next are identical, one for the not-found fragment and one for the general
   * link error; both messages are nullable.
   */
  private val developerMessageSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("developerMessage", GraphQLString.type).build())
  }

  private val developerMessageSelectionsTwo: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("developerMessage", GraphQLString.type).build())
  }

  /**
   * __typename lets the parser choose which of the three fragments applies to the result.
   */
  private val linkContextSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("NGPLinks_GetLinkContextSuccess", listOf("NGPLinks_GetLinkContextSuccess"))
        .selections(linkSelections)
        .build()
    )
    add(
      CompiledFragment.Builder("NGPLinks_LinkNotFoundError", listOf("NGPLinks_LinkNotFoundError"))
        .selections(developerMessageSelections)
        .build()
    )
    add(
      CompiledFragment.Builder("NGPLinks_LinkError", listOf("NGPLinks_LinkError"))
        .selections(developerMessageSelectionsTwo)
        .build()
    )
  }

  /**
   * The root field here is nullable, unlike the mutations' root fields, so the whole result may be
   * null; its url argument is bound to the operation variable of the same name.
   */
  private val getLinkContextSelections: List<CompiledSelection> = buildList {
    add(
      CompiledField.Builder("ngpLinks_getLinkContext", NGPLinksGetLinkContextResult.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(Query.ngpLinksGetLinkContextUrl)
              .value(CompiledVariable("url"))
              .build()
          )
        )
        .selections(linkContextSelections)
        .build()
    )
  }

  @JvmStatic
  public fun root(): List<CompiledSelection> = getLinkContextSelections
}
