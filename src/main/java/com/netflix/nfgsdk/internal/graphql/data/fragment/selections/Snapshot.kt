package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.DownloadSelections

/**
 * The snapshot fragment a slot spreads (id, createTimestamp, directDownload { base64Data }): the
 * first commit holds its fields as fragment.e.DownloadSelections.
 */
object Snapshot {
  fun selections(): List<CompiledSelection> = DownloadSelections.selections()
}
