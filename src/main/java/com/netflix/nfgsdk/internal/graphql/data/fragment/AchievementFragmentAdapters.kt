/*
 * Converts between the JSON of one achievement object and an AchievementFragment value, in both
 * directions. fromJson and toJson only forward to read and write. read and write handle the fields
 * but never open or close the JSON object, so the caller must be inside the object before read and
 * must wrap write's output in one. read takes the seven listed fields in any order and fails when
 * title, lockedDescription or unlockedDescription is absent or null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementDefinition as AchievementFragment

object AchievementFragmentAdapters {
  object ItemAdapter : Adapter<AchievementFragment> {
    /**
     * Order matters: read maps the index that selectName returns to a field through this list, so
     * moving a name without moving its branch would store values in the wrong field.
     */
    private val names: List<String> = listOf(
        "title",
        "lockedDescription",
        "lockedIconUrl",
        "unlockedDescription",
        "unlockedIconUrl",
        "createdAt",
        "lockedSortOrder"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AchievementFragment = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AchievementFragment
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementFragment {
      var title: String? = null
      var lockedDescription: String? = null
      var lockedIconUrl: Any? = null
      var unlockedDescription: String? = null
      var unlockedIconUrl: Any? = null
      var createdAt: Any? = null
      var lockedSortOrder: Int? = null
      // selectName returns the index in names of the next listed field, and the loop stops once no
      // listed name is left in the object; a field that appears twice keeps its last value.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> unlockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> unlockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> lockedSortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a required String that was absent or null ends the read here;
      // because it never returns, all three are known non-null at the constructor call, while
      // lockedSortOrder and the Any? fields may stay null.
      if (title == null) {
        missingField(reader, "title")
      }
      if (lockedDescription == null) {
        missingField(reader, "lockedDescription")
      }
      if (unlockedDescription == null) {
        missingField(reader, "unlockedDescription")
      }
      return AchievementFragment(title, lockedDescription, lockedIconUrl, unlockedDescription,
          unlockedIconUrl, createdAt, lockedSortOrder)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AchievementFragment
    ) {
      // Every field is written, null ones as JSON null, so the output always holds all seven names
      // in this fixed order.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("lockedDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.lockedDescription)
      writer.name("lockedIconUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lockedIconUrl)
      writer.name("unlockedDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.unlockedDescription)
      writer.name("unlockedIconUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.unlockedIconUrl)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("lockedSortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockedSortOrder)
    }
  }
}
