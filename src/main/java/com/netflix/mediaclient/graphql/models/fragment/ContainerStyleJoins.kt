package com.netflix.mediaclient.graphql.models.fragment

/** The border-width fragment that [ContainerStyleFragment] names here is the one of models.impl. */
typealias BorderWidthFragment = com.netflix.mediaclient.graphql.models.impl.BorderWidthFragment

/** The border-radius fragment that [ContainerStyleFragment] names here is the one of fragment.model. */
typealias BorderRadiusFragment = com.netflix.mediaclient.graphql.fragment.model.BorderRadiusFragment
