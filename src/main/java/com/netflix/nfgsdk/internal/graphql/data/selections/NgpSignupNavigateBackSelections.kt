package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/** Compiled root selection of NgpSignupNavigateBackMutation: ngpSignupNavigateBack(flowKey:) with its __typename. */
object NgpSignupNavigateBackSelections {
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpSignupNavigateBack", type = ObjectType.Builder("NGPSignupFlowState").build())
      .arguments(listOf(CompiledArgument.Builder(NgpMutationTypes.flowKeyArgument).value(CompiledVariable("flowKey")).build()))
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
