package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that PinotMultiHeadlineSectionTreatment implements; no file declares it. */
interface SectionTreatment : Fragment.Data
