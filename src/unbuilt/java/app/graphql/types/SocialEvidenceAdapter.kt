/*
 * Reads and writes a SocialEvidence object that holds one list field, handing each list element to
 * SocialEvidencingService through Apollo's obj() and list() wrappers.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SocialEvidenceAdapter: Adapter<SocialEvidence> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidence {
    var socialEvidence: List<SocialEvidenceWithItems.SocialEvidenceItem>? = null

    while (true) {
      // Any selectName result other than 0 ends the loop; if the field never appeared, the !!
      // below throws NullPointerException.
      when (reader.selectName(SocialEvidenceAdapter.RESPONSE_NAMES)) {
        0 -> socialEvidence = SocialEvidencingService.obj().list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return SocialEvidence(
        socialEvidence!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialEvidence,
  ) {
    writer.name("socialEvidence")
    SocialEvidencingService.obj().list().toJson(writer, customScalarAdapters, value.socialEvidence)
  }

  /**
   * A name's position in this list is the index selectName returns, so "socialEvidence" must stay
   * at 0 to match the branch above.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "socialEvidence",
  )
}
