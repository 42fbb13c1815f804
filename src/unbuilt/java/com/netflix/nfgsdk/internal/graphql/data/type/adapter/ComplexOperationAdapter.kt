/*
 * Serializes a ComplexOperation input into GraphQL JSON by writing up to eleven optional keys,
 * each only when its Optional is Present, and refuses to parse. The keys are always written in the
 * fixed sequence of the checks below, whatever order the fields were set in. Each value goes
 * through the same obj/nullable/present chain with its own field adapter, so Present(null) is
 * written as JSON null and Absent omits the key. Nothing opens an object here, so the caller must
 * already have begun the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation

internal object ComplexOperationAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    // The cast throws ClassCastException for any value that is not a ComplexOperation.
    value as ComplexOperation
    if (value.pinotHawkinsFlexLayout is Optional.Present) {
      writer.name("pinotHawkinsFlexLayout")
      // RequestResourceLocationType serves as the field adapter for this key; the wrapping chain
      // is the same as for the other keys.
      RequestResourceLocationType.obj().nullable().present()
        .toJson(writer, cust, value.pinotHawkinsFlexLayout)
    }
    // Each check stands alone; if only pinotCarousel and pinotSlideshow are Present, the output is
    // {"pinotCarousel": {...}, "pinotSlideshow": {...}}, with nothing for the nine keys in
    // between.
    if (value.pinotCarousel is Optional.Present) {
      writer.name("pinotCarousel")
      PinotCarouselInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotCarousel)
    }
    if (value.pinotGallery is Optional.Present) {
      writer.name("pinotGallery")
      PinotGalleryInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotGallery)
    }
    if (value.pinotList is Optional.Present) {
      writer.name("pinotList")
      PinotListInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotList)
    }
    if (value.pinotSingleItem is Optional.Present) {
      writer.name("pinotSingleItem")
      PinotSingleItemInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotSingleItem)
    }
    // A Present pinotZeroItems is still written, as a nested object or as JSON null; only Absent
    // drops the key.
    if (value.pinotZeroItems is Optional.Present) {
      writer.name("pinotZeroItems")
      PinotZeroItemsInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotZeroItems)
    }
    if (value.pinotNestedCarousel is Optional.Present) {
      writer.name("pinotNestedCarousel")
      // ResponseDelivery is the field adapter for pinotNestedCarousel, used through the same
      // obj/nullable/present wrapping.
      ResponseDelivery.obj().nullable().present()
        .toJson(writer, cust, value.pinotNestedCarousel)
    }
    if (value.pinotContainer is Optional.Present) {
      writer.name("pinotContainer")
      PinotContainerInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotContainer)
    }
    // Keys with an ab-number prefix are written exactly as spelled, next to the unprefixed key of
    // the same base name, and each is checked independently.
    if (value.ab71816_pinotContainer is Optional.Present) {
      writer.name("ab71816_pinotContainer")
      Ab71816PinotContainerInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.ab71816_pinotContainer)
    }
    if (value.ab74220_pinotHawkinsFlexLayout is Optional.Present) {
      writer.name("ab74220_pinotHawkinsFlexLayout")
      // StatefulSystemMetricsCollector is the field adapter for this prefixed key.
      StatefulSystemMetricsCollector.obj().nullable().present()
        .toJson(writer, cust, value.ab74220_pinotHawkinsFlexLayout)
    }
    // pinotSlideshow is checked last, so when it is Present it is always the final key written.
    if (value.pinotSlideshow is Optional.Present) {
      writer.name("pinotSlideshow")
      PinotSlideshowInputAdapter.obj().nullable().present()
        .toJson(writer, cust, value.pinotSlideshow)
    }
  }
}
