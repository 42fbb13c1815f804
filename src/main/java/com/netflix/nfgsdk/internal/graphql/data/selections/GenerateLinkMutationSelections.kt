/*
 * Builds the compiled selection tree that Apollo uses to parse the generate-link mutation's
 * response, and exposes it through root(). Leaf lists are wrapped by the link field, the link
 * field by the success fragment, and the three fragments by the single root field. Object
 * properties initialize in declaration order, so a list has to be declared before any list that
 * references it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLink
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinks_GenerateLinkOutcome as NGPLinksGenerateLinkResult

/**
 * Compiled selections for the `ngpLinks_generateLink` mutation.
 */
public object GenerateLinkMutationSelections {
  /**
   * Nested two levels deep: url is read from inside the link object, and both are non-null, so a
   * success response must contain both.
   */
  private val urlSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("url", GraphQLString.type.notNull()).build())
  }

  private val linkSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("link", NGPLink.type.notNull()).selections(urlSelections).build())
  }

  /**
   * This list and the next are identical, one for each error fragment; developerMessage is
   * nullable in both.
   */
  private val developerMessageSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("developerMessage", GraphQLString.type).build())
  }

  private val developerMessageSelectionsTwo: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("developerMessage", GraphQLString.type).build())
  }

  /**
   * __typename is selected so the parser can pick the fragment whose type condition matches the
   * concrete result type; a result of any other type yields only __typename.
   */
  private val generateLinkFragments: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("NGPLinks_GenerateLinkSuccess", listOf("NGPLinks_GenerateLinkSuccess"))
        .selections(linkSelections)
        .build()
    )
    add(
      CompiledFragment.Builder(
        "NGPLinks_PayloadSizeLimitExceededError",
        listOf("NGPLinks_PayloadSizeLimitExceededError")
      )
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
   * The result type is imported under an alias; this root field is non-null and takes the
   * operation variable input as its only argument.
   */
  private val generateLinkSelections: List<CompiledSelection> = buildList {
    add(
      CompiledField.Builder("ngpLinks_generateLink", NGPLinksGenerateLinkResult.type.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(Mutation.ngpLinksGenerateLinkInput)
              .value(CompiledVariable("input"))
              .build()
          )
        )
        .selections(generateLinkFragments)
        .build()
    )
  }

  @JvmStatic
  public fun root(): List<CompiledSelection> = generateLinkSelections
}
