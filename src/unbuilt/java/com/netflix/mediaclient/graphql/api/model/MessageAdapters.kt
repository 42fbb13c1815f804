/*
 * Converts the GraphQL Message object and its nested parts between JSON and the Message model
 * types, with one singleton adapter per type. Each read loops over its listed names and keeps
 * their values. Where a type also carries fragment data, it then rewinds and lets the fragment's
 * adapter parse the same object again. Each write emits the listed fields and then, where there is
 * one, the fragment's fields into the same open object. Nested objects whose adapters rewind are
 * wrapped with obj(true) so they arrive buffered. PlainContent and RichContent never rewind, so
 * they use plain obj().
 */
package com.netflix.mediaclient.graphql.api.model

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object MessageAdapters {
  /**
   * Reads and writes the body of a Message object. Callers wrap it with obj(), which opens and
   * closes the JSON object around read and write.
   */
  object MessageAdapter : Adapter<Message> {
    /**
     * The position in this list is the index that selectName returns, so the when branches 0 to 3
     * must follow this order. Reordering the list without the branches would store values in the
     * wrong variables.
     */
    private val names: List<String> = listOf("__typename", "accessibilityDescription", "plainContent", "richContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Collects the four listed fields, rewinds, and reads the RetryException fragment from the
     * same object. For example, {"__typename":"Message","plainContent":null} gives selectName 0
     * and then 2, so plainContent is null and accessibilityDescription and richContent stay null
     * because they never appeared.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
      var _typename: kotlin.String? = null
      var accessibilityDescription: Message.AccessibilityDescription? = null
      var plainContent: Message.PlainContent? = null
      var richContent: Message.RichContent? = null
      // Fields may come in any order. If a name comes back twice, the later value overwrites the
      // earlier one.
      while (true) {
        // Any result outside 0 to 3 ends the loop, and the remaining data is left to the fragment
        // read after the rewind.
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object because AccessibilityDescriptionAdapter.read calls
          // rewind. catchToNull turns a failure inside this field into null instead of failing the
          // whole Message.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because PlainContentAdapter.read never rewinds. The same
          // holds for RichContentAdapter on the next line.
          2 -> plainContent = PlainContentAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> richContent = RichContentAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      // This runs before the __typename check, so an error raised by the fragment read surfaces
      // ahead of a missing-typename error.
      val error = RetryExceptionAdapters.RetryExceptionAdapter.read(reader, customScalarAdapters)
      // missingField throws, so a Message is never built without a typename. The other three
      // fields may stay null.
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message(
        __typename = _typename,
        accessibilityDescription = accessibilityDescription,
        plainContent = plainContent,
        richContent = richContent,
        error = error
      )
    }

    /**
     * Writes into an object the caller has already opened, with the fields in the same order as
     * names.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
      writer.name("plainContent")
      PlainContentAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.plainContent)
      writer.name("richContent")
      RichContentAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.richContent)
      // No name is written first, because the fragment adapter adds its own fields directly into
      // this object.
      RetryExceptionAdapters.RetryExceptionAdapter.write(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * Handles an object that has only __typename of its own. Everything else in it belongs to the
   * Resources fragment.
   */
  object AccessibilityDescriptionAdapter : Adapter<Message.AccessibilityDescription> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.AccessibilityDescription = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.AccessibilityDescription
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Because this calls rewind, the reader must support rewinding, which is why its callers wrap
     * it with obj(true).
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.AccessibilityDescription {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Parses the same object from its start, including __typename again, into the resources
      // fragment.
      val resources = ResourcesAdapters.ResourcesAdapter.read(reader, customScalarAdapters)
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.AccessibilityDescription(
        __typename = _typename,
        resources = resources
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object. The fragment data is
     * not nested under a key.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Message.AccessibilityDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      ResourcesAdapters.ResourcesAdapter.write(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Same pattern as AccessibilityDescriptionAdapter, with the object's content held by the
   * Resources fragment.
   */
  object PlainContentBodyAdapter : Adapter<Message.PlainContentBody> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.PlainContentBody = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.PlainContentBody
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.PlainContentBody {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs a buffered reader, so PlainContentAdapter wraps this adapter with obj(true).
      reader.rewind()
      val resources = ResourcesAdapters.ResourcesAdapter.read(reader, customScalarAdapters)
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.PlainContentBody(
        __typename = _typename,
        resources = resources
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Message.PlainContentBody
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      ResourcesAdapters.ResourcesAdapter.write(writer, customScalarAdapters, value.resources)
    }
  }

  /**
   * Same shape as PlainContentBodyAdapter, but the fragment read after the rewind is Connection
   * rather than Resources.
   */
  object RichContentBodyAdapter : Adapter<Message.RichContentBody> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.RichContentBody = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.RichContentBody
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.RichContentBody {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The Connection fragment reads this whole object again, so RichContentAdapter must supply
      // it buffered.
      val connection = ConnectionAdapters.ConnectionAdapter.read(reader, customScalarAdapters)
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.RichContentBody(
        __typename = _typename,
        connection = connection
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Message.RichContentBody
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      ConnectionAdapters.ConnectionAdapter.write(writer, customScalarAdapters, value.connection)
    }
  }

  /**
   * Has no fragment and never rewinds, so its own reader does not need to be buffered. Its nested
   * content and fields are buffered individually.
   */
  object PlainContentAdapter : Adapter<Message.PlainContent> {
    private val names: List<String> = listOf("__typename", "content", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.PlainContent = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.PlainContent
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * A JSON null for content or fields gives null. An empty array for fields gives an empty list.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.PlainContent {
      var _typename: kotlin.String? = null
      var content: Message.PlainContentBody? = null
      var fields: List<Message.PlainContentField>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each content object, because PlainContentBodyAdapter.read rewinds
          // within it.
          1 -> content = PlainContentBodyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and obj(true) buffers every element separately for
          // PlainContentFieldAdapter's rewind. For example,
          // [{"__typename":"X"},{"__typename":"Y"}] yields two PlainContentField values, each with
          // its own Target fragment.
          2 -> fields = PlainContentFieldAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Typename is checked after the loop, so a missing __typename throws only once the whole
      // object has been consumed.
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.PlainContent(
        __typename = _typename,
        content = content,
        fields = fields
      )
    }

    /**
     * Writes the three fields in names order. A null content or fields is written as a JSON null
     * through the nullable wrapper.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Message.PlainContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("content")
      PlainContentBodyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.content)
      writer.name("fields")
      PlainContentFieldAdapter.obj(true).list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Same layout as PlainContentAdapter, with rich bodies and rich field elements in place of the
   * plain ones.
   */
  object RichContentAdapter : Adapter<Message.RichContent> {
    private val names: List<String> = listOf("__typename", "content", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.RichContent = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.RichContent
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.RichContent {
      var _typename: kotlin.String? = null
      var content: Message.RichContentBody? = null
      var fields: List<Message.RichContentField>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because RichContentBodyAdapter.read rewinds to read the Connection fragment.
          1 -> content = RichContentBodyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // Each array element is buffered, since RichContentFieldAdapter rewinds to read the
          // Target fragment.
          2 -> fields = RichContentFieldAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.RichContent(
        __typename = _typename,
        content = content,
        fields = fields
      )
    }

    /**
     * Mirrors PlainContentAdapter.write, using the rich adapters with the same wrappers as read so
     * the output has the same shape.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Message.RichContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("content")
      RichContentBodyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.content)
      writer.name("fields")
      RichContentFieldAdapter.obj(true).list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Covers one element of PlainContent.fields, whose data beyond __typename comes from the Target
   * fragment.
   */
  object PlainContentFieldAdapter : Adapter<Message.PlainContentField> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.PlainContentField = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.PlainContentField
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message.PlainContentField {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only works on a rewindable reader, which the obj(true) wrapping in PlainContentAdapter
      // supplies per element.
      reader.rewind()
      val target = TargetAdapters.TargetAdapter.read(reader, customScalarAdapters)
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.PlainContentField(
        __typename = _typename,
        target = target
      )
    }

    /**
     * Writes the element's typename and then the Target fragment's fields into the same element
     * object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Message.PlainContentField) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TargetAdapters.TargetAdapter.write(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * Covers one element of RichContent.fields and reads the same Target fragment as
   * PlainContentFieldAdapter.
   */
  object RichContentFieldAdapter : Adapter<Message.RichContentField> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.RichContentField = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Message.RichContentField
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Message.RichContentField {
      var _typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on RichContentAdapter having wrapped each element with obj(true).
      reader.rewind()
      // The Target fragment reads the element from its start, so its fields are found wherever
      // they sit in the object.
      val target = TargetAdapters.TargetAdapter.read(reader, customScalarAdapters)
      if (_typename == null) {
        return missingField(reader, "__typename")
      }
      return Message.RichContentField(
        __typename = _typename,
        target = target
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Message.RichContentField
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Fragment fields follow __typename directly, which matches what read expects after
      // rewinding.
      TargetAdapters.TargetAdapter.write(writer, customScalarAdapters, value.target)
    }
  }
}
