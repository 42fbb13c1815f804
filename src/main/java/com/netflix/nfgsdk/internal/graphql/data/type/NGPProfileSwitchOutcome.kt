/*
 * Declares the schema union NGPProfileSwitchOutcome over three member object types, so a switch
 * result resolves to one of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * A union of possible profile switch outcomes
 */
class NGPProfileSwitchOutcome() {
  companion object {
    /**
     * Reading each member's objectType here loads that member's companion when this union is first
     * used.
     */
    val unionType: UnionType = UnionType(
        "NGPProfileSwitchOutcome",
        NGPProfileSwitchSuccess.objectType,
        MaturityRulesBlockedError.objectType,
        NGPProfileSwitchError.objectType
    )
  }
}
