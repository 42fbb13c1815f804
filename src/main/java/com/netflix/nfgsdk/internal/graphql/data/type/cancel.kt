package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that GameInstallationInfo AB71816_PinotDetailsOverviewSectionTreatment Utilities implement; no file declares it. */
interface cancel : Fragment.Data
