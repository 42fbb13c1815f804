package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/**
 * Data of the localizedStringFields fragment on LocalizedString.
 */
interface LocalizedStringFieldsData : Fragment.Data
