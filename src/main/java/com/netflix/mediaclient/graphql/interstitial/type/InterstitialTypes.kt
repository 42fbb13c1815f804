/*
 * Exposes the CLCS schema types, and the common-parameters input, under interstitial package
 * names. Type aliases create no new type, so values pass between the two packages unchanged.
 */
package com.netflix.mediaclient.graphql.interstitial.type

/* The interstitial operations' schema types are the CLCS ones. */
typealias Format = com.netflix.mediaclient.graphql.clcs.type.Format
/**
 * Same type as the CLCS ResolutionMode that ResolutionModeAdapter writes.
 */
typealias ResolutionMode = com.netflix.mediaclient.graphql.clcs.type.ResolutionMode
/**
 * Refers to the CLCS ImageFormat under this package's name.
 */
typealias ImageFormat = com.netflix.mediaclient.graphql.clcs.type.ImageFormat
/**
 * Refers to the CLCS InputField under this package's name.
 */
typealias InputField = com.netflix.mediaclient.graphql.clcs.type.InputField
/**
 * Refers to the CLCS QueryType under this package's name.
 */
typealias QueryType = com.netflix.mediaclient.graphql.clcs.type.QueryType
/**
 * Refers to the CLCS MutationType under this package's name.
 */
typealias MutationType = com.netflix.mediaclient.graphql.clcs.type.MutationType
/**
 * The same class that CommonParametersInputAdapter serializes.
 */
typealias CommonParametersInput = com.netflix.mediaclient.a.d.c.InterstitialCommonParameters
