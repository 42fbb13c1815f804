/*
 * Defines the compiled selection of the login mutation. Its two argument definitions come from
 * NgpMutationTypes and are bound to $credentials and $recaptchaResult. Only __typename is
 * selected, so this tree tells a caller the result type and nothing more.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/** Compiled root selection of NgpLoginMutation: ngpLogin(credentials:, recaptchaResult:) with its __typename. */
object NgpLoginMutationSelections {
  /**
   * Exposed as a public property named __root; the ngpLogin field is a nullable LoginResult.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpLogin", type = ObjectType.Builder("LoginResult").build())
      .arguments(listOf(
        CompiledArgument.Builder(NgpMutationTypes.credentialsArgument).value(CompiledVariable("credentials")).build(),
        CompiledArgument.Builder(NgpMutationTypes.recaptchaResultArgument).value(CompiledVariable("recaptchaResult")).build(),
      ))
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
