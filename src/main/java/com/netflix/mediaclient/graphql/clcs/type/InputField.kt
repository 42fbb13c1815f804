package com.netflix.mediaclient.graphql.clcs.type

/** The interstitial operations send their field values as the schema's CLCSInputField. */
typealias InputField = com.netflix.mediaclient.graphql.schema.type.InputField
