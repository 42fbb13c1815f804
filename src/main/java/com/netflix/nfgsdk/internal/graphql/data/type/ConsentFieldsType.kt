package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/**
 * Data of the consentFields fragment on AcquisitionConsent.
 */
interface ConsentFieldsType : Fragment.Data
