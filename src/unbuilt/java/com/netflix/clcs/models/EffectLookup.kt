package com.netflix.clcs.models

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList

/**
 * The first handler with a matching key wins, so the result is never null.
 */
fun ImmutableList<Actions.LinkHandler>.findEffect(linkKey: String): Effect =
    find { it.key.toString() == linkKey }?.effect
        // If linkKey cannot be found, default to opening the linkKey as a URI
        ?: Effect.OpenUri(Uri.parse(linkKey), false, false, null, null)
