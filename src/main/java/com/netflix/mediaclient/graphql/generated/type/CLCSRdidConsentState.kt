/*
 * Holds the Apollo descriptor for the GraphQL object type CLCSRdidConsentState, built by name.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

public class CLCSRdidConsentState {

    public companion object {

        public val objectType: ObjectType = ObjectType.Builder("CLCSRdidConsentState").build()
    }
}
