/*
 * Immutable colour value with red, green and blue integers and an optional alpha.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.models.interfaces.DesignRGBAModel

data class DesignRGBAFragment(
    val __typename: String,
    val red: Int,
    val green: Int,
    val blue: Int,
    val alpha: Double?
) : DesignRGBAModel
