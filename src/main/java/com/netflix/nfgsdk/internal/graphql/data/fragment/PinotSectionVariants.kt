package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/** The standard section treatment (fragment PinotStandardSectionTreatment): only its id. */
data class PinotStandardSectionTreatment(val id: String) : Fragment.Data

/** A carousel section's page of entities, selected as the gallery's. */
data class PinotCarouselSection(val entities: PinotGallerySection.Entities?) : Fragment.Data

/** A list section's page of entities, selected as the gallery's. */
data class PinotListSection(val entities: PinotGallerySection.Entities?) : Fragment.Data
