/*
 * Converts the achievement query and the two achievement mutations between JSON and their data
 * classes, and writes the mutation variables. Each Data adapter reads one required list field and
 * passes every item to an item adapter through obj().list(). Item adapters call selectName until
 * it returns -1 at the end of the object, gather fields into nullable locals, and then use
 * __typename to choose which inline fragment to build. Required fields throw through missingField
 * only when their fragment is chosen. Writing follows the same field order and emits only the
 * fields of the fragment that is present.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AchievementReadReceiptsMutation
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementDefinition
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementStatus

/** ngpAchievement_unlock(input: $input): one outcome per unlock input, told apart by __typename. */
object UnlockAchievementsMutationResponseAdapter {
  object Data : Adapter<UnlockAchievementsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpAchievement_unlock")

    /**
     * The loop ends once selectName stops returning 0, which happens at the end of the object. A
     * response without ngpAchievement_unlock throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.Data {
      var outcomes: List<UnlockAchievementsMutation.NgpAchievementUnlock>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        outcomes = Outcome.obj().list().fromJson(reader, customScalarAdapters)
      }
      return UnlockAchievementsMutation.Data(outcomes ?: missingField(reader, "ngpAchievement_unlock"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.Data) {
      writer.name("ngpAchievement_unlock")
      Outcome.obj().list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlock)
    }
  }

  /**
   * Each typename constant selects one inline fragment. Any other typename leaves all three null
   * and keeps only __typename.
   */
  object Outcome : Adapter<UnlockAchievementsMutation.NgpAchievementUnlock> {
    private const val SUCCESS = "NGPAchievement_UnlockSuccess"
    private const val UNKNOWN = "NGPAchievement_UnknownAchievementError"
    private const val ARCHIVED = "NGPAchievement_ArchivedAchievementError"
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "achievementName", "idempotentKey", "unlockedAt", "message")

    /**
     * All three variants read their name from achievementName, so they share one set of locals.
     * For
     * {"__typename":"NGPAchievement_ArchivedAchievementError","achievementName":"a","message":null}
     * only the archived-error fragment is built, with message null, and idempotentKey and
     * unlockedAt are not needed. A success without idempotentKey throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementsMutation.NgpAchievementUnlock {
      var __typename: String? = null
      var name: String? = null
      var idempotentKey: String? = null
      var unlockedAt: Any? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // unlockedAt is kept as the raw value that AnyAdapter returns and is not converted to
          // any date type.
          3 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked before any variant, and missingField throws if it was absent.
      val typename = __typename ?: missingField(reader, "__typename")
      return UnlockAchievementsMutation.NgpAchievementUnlock(
        typename,
        if (typename == SUCCESS) UnlockAchievementsMutation.OnNGPAchievement_UnlockSuccess(
          name ?: missingField(reader, "achievementName"),
          idempotentKey ?: missingField(reader, "idempotentKey"),
          unlockedAt ?: missingField(reader, "unlockedAt")) else null,
        if (typename == UNKNOWN) UnlockAchievementsMutation.OnNGPAchievement_UnknownAchievementError(
          name ?: missingField(reader, "achievementName"), message) else null,
        if (typename == ARCHIVED) UnlockAchievementsMutation.OnNGPAchievement_ArchivedAchievementError(
          name ?: missingField(reader, "achievementName"), message) else null)
    }

    /**
     * Success fields are written first. Then the achievementName and message of whichever error
     * fragment is present are written, and the unknown-achievement error wins if both are set. A
     * value with no fragment writes only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementsMutation.NgpAchievementUnlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPAchievement_UnlockSuccess?.let {
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, it.achievementName)
        writer.name("idempotentKey")
        StringAdapter.toJson(writer, customScalarAdapters, it.idempotentKey)
        writer.name("unlockedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, it.unlockedAt)
      }
      (value.onNGPAchievement_UnknownAchievementError?.let { it.achievementName to it.message }
        ?: value.onNGPAchievement_ArchivedAchievementError?.let { it.achievementName to it.message })?.let {
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, it.first)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.second)
      }
    }
  }
}

/** input: [NGPAchievement_UnlockInput!]!, each written as an input object. */
object UnlockAchievementsMutationVariablesAdapter {
  /**
   * Writes the input variable as a JSON array with one object per unlock input, each holding
   * achievementName and then idempotentKey. An empty input list writes [].
   */
  fun serializeVariables(writer: JsonWriter, value: UnlockAchievementsMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginArray()
    for (input in value.input) {
      writer.beginObject()
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, input.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, input.idempotentKey)
      writer.endObject()
    }
    writer.endArray()
  }
}

/** ngpAchievements { __typename ...achievement }: the game's achievements with the player's status. */
object AchievementsQuery_ResponseAdapter {
  object Data : Adapter<AchievementsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpAchievements")

    /**
     * ngpAchievements is required, and a missing field throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.Data {
      var achievements: List<AchievementsQuery.NgpAchievement>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        achievements = NgpAchievement.obj().list().fromJson(reader, customScalarAdapters)
      }
      return AchievementsQuery.Data(achievements ?: missingField(reader, "ngpAchievements"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.Data) {
      writer.name("ngpAchievements")
      NgpAchievement.obj().list().toJson(writer, customScalarAdapters, value.ngpAchievements)
    }
  }

  /**
   * The Achievement fragment's fields sit directly in this object, so they are read in the same
   * pass as __typename and need no rewind.
   */
  object NgpAchievement : Adapter<AchievementsQuery.NgpAchievement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "definition", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementsQuery.NgpAchievement {
      var __typename: String? = null
      var name: String? = null
      var definition: Achievement.Definition? = null
      var status: Achievement.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> definition = Definition.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> status = Status.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and status must be present, so a missing status throws even when the definition was
      // read. definition may stay null.
      return AchievementsQuery.NgpAchievement(
        __typename ?: missingField(reader, "__typename"),
        Achievement(name ?: missingField(reader, "name"), definition, status ?: missingField(reader, "status")))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementsQuery.NgpAchievement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievement.name)
      writer.name("definition")
      Definition.obj().nullable().toJson(writer, customScalarAdapters, value.achievement.definition)
      writer.name("status")
      Status.obj().toJson(writer, customScalarAdapters, value.achievement.status)
    }
  }

  object Definition : Adapter<Achievement.Definition> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "lockedDescription", "lockedIconUrl",
      "unlockedDescription", "unlockedIconUrl", "createdAt", "lockedSortOrder")

    /**
     * Gathers values into an array indexed by position in RESPONSE_NAMES. When selectName returns
     * -1, takeIf yields null and the elvis breaks out before anything is stored. Index 7 is read
     * as a nullable Int; 0, 1, 2 and 4 as non-null strings; and 3, 5 and 6 as raw nullable values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement.Definition {
      val values = arrayOfNulls<Any>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        values[index.takeIf { it >= 0 } ?: break] = when (index) {
          7 -> NullableIntAdapter.fromJson(reader, customScalarAdapters)
          0, 1, 2, 4 -> StringAdapter.fromJson(reader, customScalarAdapters)
          else -> NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
      }
      // Casts the stored value to String? and throws with the matching response name when it is
      // null. For example, a definition without lockedDescription fails at required(2), and the
      // error names lockedDescription.
      fun required(index: Int) = values[index] as String? ?: missingField(reader, RESPONSE_NAMES[index])
      // lockedSortOrder comes from NullableIntAdapter, so the Int? cast at position 7 holds; a
      // JSON 3 gives lockedSortOrder 3.
      return Achievement.Definition(required(0), AchievementDefinition(required(1), required(2), values[3],
        required(4), values[5], values[6], values[7] as Int?))
    }

    /**
     * Writes all eight fields through NullableAnyAdapter whatever their declared types, pairing
     * each with RESPONSE_NAMES by index, so this list must keep the read order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Achievement.Definition) {
      val definition = value.achievementDefinition
      listOf(value.__typename, definition.title, definition.lockedDescription, definition.lockedIconUrl,
        definition.unlockedDescription, definition.unlockedIconUrl, definition.createdAt, definition.lockedSortOrder)
        .forEachIndexed { index, field ->
          writer.name(RESPONSE_NAMES[index])
          NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
        }
    }
  }

  object Status : Adapter<Achievement.Status> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "unlockedAt", "markedReadAt", "isHidden")

    /**
     * typename picks the variant. NGPAchievement_Unlocked requires unlockedAt and leaves
     * markedReadAt nullable, while NGPAchievement_Locked requires isHidden. A locked status
     * without unlockedAt reads without error, because missingField runs only in the chosen branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Achievement.Status {
      var __typename: String? = null
      var unlockedAt: Any? = null
      var markedReadAt: Any? = null
      var isHidden: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> unlockedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> markedReadAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> isHidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename ?: missingField(reader, "__typename")
      return Achievement.Status(typename, AchievementStatus(
        typename,
        if (typename == "NGPAchievement_Unlocked")
          AchievementStatus.OnNGPAchievement_Unlocked(unlockedAt ?: missingField(reader, "unlockedAt"), markedReadAt) else null,
        if (typename == "NGPAchievement_Locked")
          AchievementStatus.OnNGPAchievement_Locked(isHidden ?: missingField(reader, "isHidden")) else null))
    }

    /**
     * Emits only the fields of the variant that is present, so the written object matches what the
     * reader accepts for that typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Achievement.Status) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.achievementStatus.onNGPAchievement_Unlocked?.let {
        writer.name("unlockedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, it.unlockedAt)
        writer.name("markedReadAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, it.markedReadAt)
      }
      value.achievementStatus.onNGPAchievement_Locked?.let {
        writer.name("isHidden")
        BooleanAdapter.toJson(writer, customScalarAdapters, it.isHidden)
      }
    }
  }
}

/** ngpAchievement_unlockedMarkAsRead(input: $input): one outcome per read receipt. */
object AchievementReadReceiptsMutationResponseAdapter {
  object Data : Adapter<AchievementReadReceiptsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpAchievement_unlockedMarkAsRead")

    /**
     * A response without ngpAchievement_unlockedMarkAsRead throws, and the loop stops at the end
     * of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementReadReceiptsMutation.Data {
      var outcomes: List<AchievementReadReceiptsMutation.NgpAchievementUnlockedMarkAsRead>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        outcomes = Outcome.obj().list().fromJson(reader, customScalarAdapters)
      }
      return AchievementReadReceiptsMutation.Data(outcomes ?: missingField(reader, "ngpAchievement_unlockedMarkAsRead"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementReadReceiptsMutation.Data) {
      writer.name("ngpAchievement_unlockedMarkAsRead")
      Outcome.obj().list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlockedMarkAsRead)
    }
  }

  /**
   * Same shape as the unlock outcome, with readAt in place of unlockedAt and the
   * locked-achievement error in place of the archived one.
   */
  object Outcome : Adapter<AchievementReadReceiptsMutation.NgpAchievementUnlockedMarkAsRead> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "achievementName", "idempotentKey", "readAt", "message")

    /**
     * For {"__typename":"NGPAchievement_AchievementLockedError","achievementName":"a"} message
     * stays null and only that fragment is built. A success needs achievementName, idempotentKey
     * and readAt.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementReadReceiptsMutation.NgpAchievementUnlockedMarkAsRead {
      var __typename: String? = null
      var name: String? = null
      var idempotentKey: String? = null
      var readAt: Any? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> readAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename ?: missingField(reader, "__typename")
      return AchievementReadReceiptsMutation.NgpAchievementUnlockedMarkAsRead(
        typename,
        if (typename == "NGPAchievement_MarkAsReadSuccess") AchievementReadReceiptsMutation.OnNGPAchievement_MarkAsReadSuccess(
          name ?: missingField(reader, "achievementName"),
          idempotentKey ?: missingField(reader, "idempotentKey"),
          readAt ?: missingField(reader, "readAt")) else null,
        if (typename == "NGPAchievement_UnknownAchievementError") AchievementReadReceiptsMutation.OnNGPAchievement_UnknownAchievementError(
          name ?: missingField(reader, "achievementName"), message) else null,
        if (typename == "NGPAchievement_AchievementLockedError") AchievementReadReceiptsMutation.OnNGPAchievement_AchievementLockedError(
          name ?: missingField(reader, "achievementName"), message) else null)
    }

    /**
     * Success fields come first. Then the achievementName and message of the error fragment are
     * written, and the unknown-achievement error wins if both are set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementReadReceiptsMutation.NgpAchievementUnlockedMarkAsRead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPAchievement_MarkAsReadSuccess?.let {
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, it.achievementName)
        writer.name("idempotentKey")
        StringAdapter.toJson(writer, customScalarAdapters, it.idempotentKey)
        writer.name("readAt")
        AnyAdapter.toJson(writer, customScalarAdapters, it.readAt)
      }
      (value.onNGPAchievement_UnknownAchievementError?.let { it.achievementName to it.message }
        ?: value.onNGPAchievement_AchievementLockedError?.let { it.achievementName to it.message })?.let {
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, it.first)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, it.second)
      }
    }
  }
}

/** input: [NGPAchievement_MarkAsReadInput!]!, each written as an input object. */
object AchievementReadReceiptsMutationVariablesAdapter {
  /**
   * Writes one input object per read receipt into a JSON array, in list order. An empty list
   * writes [].
   */
  fun serializeVariables(writer: JsonWriter, value: AchievementReadReceiptsMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginArray()
    for (input in value.input) {
      writer.beginObject()
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, input.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, input.idempotentKey)
      writer.endObject()
    }
    writer.endArray()
  }
}
