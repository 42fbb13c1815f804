/*
 * Supplies repository with a quality fixed at construction and an enabled value that is always
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.util.Quality
import com.netflix.nfgsdk.internal.graphql.config.repository

/**
 * A class that implements [repository].
 */
class QualityRepository(override val quality: Quality) : repository {
    override val enabled: Boolean? = null

}
