package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that PinotSectionListPageSummary implements; no file declares it. */
interface PinotSectionListPageSummaryFragment : Fragment.Data
