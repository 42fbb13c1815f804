/*
 * Declares the GraphQL union CLCSStringValueCheck, whose members are the three object types listed
 * in order.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.UnionType

public class CLCSStringValueCheck {

    public companion object {

        public val unionType: UnionType = UnionType("CLCSStringValueCheck", StringValueCheckFirstOption.objectType, StringValueCheckSecondOption.objectType,
                StringValueCheckThirdOption.objectType)
    }
}
