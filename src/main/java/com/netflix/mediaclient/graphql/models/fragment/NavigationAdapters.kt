/*
 * Maps NavigateToLocation values to and from GraphQL JSON through Apollo adapters.
 * NavigateToLocationAdapter reads a typename, a nested location object and an optional flag,
 * handing the location object to LocationAdapter under obj(true). LocationAdapter reads the
 * typename, rewinds, and passes the same object to UniversalFragmentAdapter, storing the result as
 * appLocation. Writing follows the same key order, and the location's fragment fields are written
 * into the location object itself.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.ui.fragment.InAppNavigation as NavigateToLocation

public object NavigationAdapters {
  public object NavigateToLocationAdapter : Adapter<NavigateToLocation> {
    /**
     * Positions in this list are the numbers the when branches in read match on, so order matters.
     */
    private val names: List<String> = listOf(
        "__typename",
        "location",
        "clearNativeNavigationStack"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        NavigateToLocation = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NavigateToLocation
    ): Unit = write(writer, adapters, value)

    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): NavigateToLocation {
      var typename: String? = null
      var location: NavigateToLocation.Location? = null
      var clearNativeNavigationStack: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          1 -> {
            location = LocationAdapter.obj(true).fromJson(reader, adapters)
          }
          2 -> {
            // errorAware().catchToNull() turns an error for this field into null instead of
            // failing the read, so the flag can be null even when its key is present.
            clearNativeNavigationStack =
                NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // Only __typename and location are required; for an object holding just those two,
      // clearNativeNavigationStack stays null and no exception is thrown.
      return NavigateToLocation(
        __typename = typename ?: missingField(reader, "__typename"),
        location = location ?: missingField(reader, "location"),
        clearNativeNavigationStack = clearNativeNavigationStack
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NavigateToLocation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      writer.name("location")
      LocationAdapter.obj(true).toJson(writer, adapters, value.location)

      writer.name("clearNativeNavigationStack")
      // The key is always written, even when the flag is null, through the same error-aware
      // wrapper used on read.
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer,
          adapters, value.clearNativeNavigationStack)
    }
  }

  public object LocationAdapter : Adapter<NavigateToLocation.Location> {
    private val names: List<String> = listOf(
        "__typename"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        NavigateToLocation.Location = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NavigateToLocation.Location
    ): Unit = write(writer, adapters, value)

    public fun read(reader: JsonReader, adapters: CustomScalarAdapters):
        NavigateToLocation.Location {
      var typename: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // Rewind so the location fragment is read from the start of the same object.
      reader.rewind()
      // The fragment is parsed from the rewound object whatever the typename is, and before the
      // missing-__typename check runs.
      val builder = UniversalFragmentAdapters.UniversalFragmentAdapter.fromJson(reader, adapters)
      return NavigateToLocation.Location(
        __typename = typename ?: missingField(reader, "__typename"),
        appLocation = builder
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: NavigateToLocation.Location
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // Fragment fields are written without a key into the already open location object, directly
      // after __typename.
      UniversalFragmentAdapters.UniversalFragmentAdapter.toJson(writer, adapters, value.appLocation)
    }
  }
}
