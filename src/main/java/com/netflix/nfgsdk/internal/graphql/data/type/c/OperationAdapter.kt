/*
 * Writes an Operation input object as JSON. It emits a key only for each of its eleven Optional
 * fields that is Present, in the fixed order below. Every nested value goes through another
 * adapter wrapped with obj() and present(): present() unwraps the Optional, and obj() puts the
 * nested adapter's keys inside braces. No wrapper adds nullable(), so a present field is expected
 * to hold a non-null object. The braces around this object itself come from the caller's obj()
 * wrapper, as in the two adapters here that nest it under "capabilitiesByButton".
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Operation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ExperimentationPlayerConfigGetInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ExperimentationPlayerConfigGetErrorInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PresentedAdapter

object OperationAdapter : Adapter<Operation>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Operation {
      // Operation is handled only as input, so reading it from JSON is rejected with an
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Operation) {
      // For example, with only pinotPlayback and pinotArtwork present, the output is
      // {"pinotPlayback": {...}, "pinotArtwork": {...}}, and the other nine keys are left out
      // rather than sent as null.
      if (value.pinotPlayback is Optional.Present) {
        writer.name("pinotPlayback")
        AppStateChangedAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotPlayback)
      }
      if (value.pinotAddToList is Optional.Present) {
        writer.name("pinotAddToList")
        TimeZoneAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotAddToList)
      }
      if (value.pinotTextWithChevron is Optional.Present) {
        writer.name("pinotTextWithChevron")
        SocialBlockStatusUpdatedAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotTextWithChevron)
      }
      if (value.pinotPrePostPlayCountdown is Optional.Present) {
        writer.name("pinotPrePostPlayCountdown")
        // This adapter, the next one and the one for pinotCountdownHawkins come from the imported
        // adapter package, not from this package.
        ExperimentationPlayerConfigGetInputAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotPrePostPlayCountdown)
      }
      if (value.pinotPrePostPlayCountdownWithProgressBar is Optional.Present) {
        writer.name("pinotPrePostPlayCountdownWithProgressBar")
        ExperimentationPlayerConfigGetErrorInputAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotPrePostPlayCountdownWithProgressBar)
      }
      if (value.pinotPrePostPlayDefault is Optional.Present) {
        writer.name("pinotPrePostPlayDefault")
        CurrentProfileGetErrorAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.pinotPrePostPlayDefault)
      }
      if (value.pinotHawkins is Optional.Present) {
        writer.name("pinotHawkins")
        GetPlayerIdentitiesRequestAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotHawkins)
      }
      if (value.pinotCountdownHawkins is Optional.Present) {
        writer.name("pinotCountdownHawkins")
        PresentedAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.pinotCountdownHawkins)
      }
      // Key strings are literals written exactly as spelled, prefix and underscore included, so
      // the JSON carries these strings rather than the Kotlin property names.
      if (value.ab74220_pinotHawkinsIcon is Optional.Present) {
        writer.name("ab74220_pinotHawkinsIcon")
        HawkinsIconCapabilityInputAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.ab74220_pinotHawkinsIcon)
      }
      if (value.ab67034_pinotArtwork is Optional.Present) {
        writer.name("ab67034_pinotArtwork")
        Ab67034_PinotCapabilitiesArtworkButtonInputAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.ab67034_pinotArtwork)
      }
      if (value.pinotArtwork is Optional.Present) {
        writer.name("pinotArtwork")
        GameAppVersionAdapter.obj().present().toJson(writer,
            customScalarAdapters, value.pinotArtwork)
      }
    }
}
