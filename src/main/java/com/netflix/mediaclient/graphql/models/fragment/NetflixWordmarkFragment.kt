/*
 * Holds a wordmark fragment's type name and an optional wordmark size, which may be null.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.NetflixWordmarkFields
import com.netflix.mediaclient.graphql.models.type.WordmarkSize

data class NetflixWordmarkFragment(
    val __typename: String,
    val wordmarkSize: WordmarkSize?
) : NetflixWordmarkFields
