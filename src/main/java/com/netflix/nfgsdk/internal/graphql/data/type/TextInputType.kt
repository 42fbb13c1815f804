package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/**
 * Data of the textInputConfig fragment on AcquisitionTextInputConfiguration.
 */
interface TextInputType : Fragment.Data
