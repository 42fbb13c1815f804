package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** Fragment data on the Profile type (the profileFields fragment implements it). */
interface getCrashReporterConfig : Fragment.Data
