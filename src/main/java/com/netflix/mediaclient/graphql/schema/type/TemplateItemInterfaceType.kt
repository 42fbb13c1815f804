package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object TemplateItemInterfaceType {
    @JvmField
    val type: InterfaceType = InterfaceType.Builder("CLCSTemplateItem").build()
}
