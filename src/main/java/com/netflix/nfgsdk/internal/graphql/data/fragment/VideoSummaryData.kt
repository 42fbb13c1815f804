/*
 * Holds a video's type name, numeric id, unified entity id and optional title.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.VideoSummaryType

data class VideoSummaryData(
        val __typename: String,
        val videoId: Int,
        val unifiedEntityId: String,
        val title: String?
) : VideoSummaryType
