package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * The fragment data type that SocialEvidenceFields implements; no file declares it. Its companion is
 * the schema type SocialEvidence that fragment.e.SocialEvidenceSelections selects.
 */
interface SocialEvidenceType : Fragment.Data {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SocialEvidence").build()
  }
}
