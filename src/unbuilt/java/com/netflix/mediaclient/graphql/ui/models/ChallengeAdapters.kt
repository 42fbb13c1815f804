/*
 * Reads the JSON of a challenge object into Challenge and its nested types with Apollo adapters,
 * and writes those models back. ChallengeAdapter reads the outer object and passes each nested
 * object to a sibling adapter. Three of these sibling adapters read __typename, then rewind the
 * buffered object so that a fragment adapter can read the same fields again. Required fields are
 * checked only after the whole object has been read, so key order in the JSON does not matter. The
 * toJson methods write fields in a fixed order and leave opening and closing each object to the
 * caller or to obj().
 */
package com.netflix.mediaclient.graphql.ui.models

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ChallengeAdapters {
  /**
   * Reads an onVerificationComplete object. It keeps only __typename itself and leaves every other
   * field to ActionFragmentAdapter, so the model holds the type name plus the parsed fragment.
   */
  object MetricAdapter : Adapter<Challenge.OnVerificationComplete> {
    /**
     * Only __typename is matched. selectName skips any other key and returns -1 once the object
     * has no keys left, which is what sends control to the else branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Challenge.OnVerificationComplete {
      var __typename: String? = null
      // For {"__typename":"Foo","id":"1"}, the first pass stores Foo. The next selectName skips
      // id, reaches the end of the object and returns -1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  { // Rewind so the fragment adapter reads the same object again
              // rewind works only on a buffered reader, which is why ChallengeAdapter wraps this
              // adapter in obj(true).
              reader.rewind()
              val actionFragment = com.netflix.mediaclient.graphql.ui.models.ActionFragmentAdapters.ActionFragmentAdapter.fromJson(reader, customScalarAdapters)
              // The check runs after the fragment is parsed, so a missing __typename still fails
              // the whole read, because missingField throws.
              if(__typename == null) {
                com.apollographql.apollo.api.missingField(reader, "__typename")
              }
              return Challenge.OnVerificationComplete(__typename, actionFragment) }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Challenge.OnVerificationComplete) {
      writer.name("__typename")
      // No object is opened here; the caller's obj() wrapper does that. The fragment adapter then
      // writes its own fields into the same object right after __typename, which gives one flat
      // object that mirrors how fromJson read it.
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      com.netflix.mediaclient.graphql.ui.models.ActionFragmentAdapters.ActionFragmentAdapter.toJson(writer, customScalarAdapters, value_.actionFragment())
      return
    }
  }

  /**
   * Follows the same pattern as the onVerificationComplete reader above, but passes the rewound
   * object to PayerAuthenticationFragmentAdapter.
   */
  object PayerAuthenticationResponseAdapter : Adapter<Challenge.PayerAuthenticationResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Challenge.PayerAuthenticationResponse {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  { // Rewind so the fragment adapter reads the same object again
              reader.rewind()
              val payerAuthenticationFragment = PayerAuthenticationFragmentAdapters.PayerAuthenticationFragmentAdapter.fromJson(reader, customScalarAdapters)
              // The __typename check waits until the fragment has been read, because the else
              // branch is the only exit from the loop.
              if(__typename == null) {
                com.apollographql.apollo.api.missingField(reader, "__typename")
              }
              return Challenge.PayerAuthenticationResponse(__typename, payerAuthenticationFragment) }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Challenge.PayerAuthenticationResponse) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      // Fragment fields are written without a field name of their own, at the same level as
      // __typename.
      PayerAuthenticationFragmentAdapters.PayerAuthenticationFragmentAdapter.toJson(writer, customScalarAdapters, value_.payerAuthenticationFragment())
      return
    }
  }

  /**
   * Reads the top-level challenge. acsUrl and acsPostParams may stay null, while __typename and
   * the four nested objects are required.
   */
  object ChallengeAdapter : Adapter<Challenge> {
    /**
     * Each position in this list is the branch number used below, so reordering names here means
     * renumbering the when.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "acsUrl",
        "payerAuthenticationResponse", "acsPostParams", "onVerificationComplete",
        "showVerifyLaterModal", "verifyLaterDialog")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Challenge {
      var __typename: String? = null
      var acsUrl: String? = null
      var payerAuthenticationResponse: Challenge.PayerAuthenticationResponse? = null
      var acsPostParams: String? = null
      var onVerificationComplete: Challenge.OnVerificationComplete? = null
      var showVerifyLaterModal: Challenge.ShowVerifyLaterModal? = null
      var verifyLaterDialog: Challenge.VerifyLaterDialog? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // errorAware().catchToNull() turns an error reported at acsUrl into null instead of
          // failing the whole challenge.
          1 -> {
            acsUrl =
                com.apollographql.apollo.api.NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          }
          // obj(true) buffers the nested object so that its adapter can rewind it.
          // verifyLaterDialog uses plain obj() because DiffAdapter never rewinds.
          2 -> {
            payerAuthenticationResponse =
                PayerAuthenticationResponseAdapter.obj(true).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            acsPostParams =
                com.apollographql.apollo.api.NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            onVerificationComplete =
                MetricAdapter.obj(true).fromJson(reader, customScalarAdapters)
          }
          5 -> {
            showVerifyLaterModal =
                PutMetricAdapter.obj(true).fromJson(reader, customScalarAdapters)
          }
          // Unlike the other nested objects, this one is read field by field, with no fragment
          // behind it.
          6 -> {
            verifyLaterDialog =
                DiffAdapter.obj().fromJson(reader, customScalarAdapters)
          }
          else ->  {
            if(__typename == null) {
              com.apollographql.apollo.api.missingField(reader, "__typename")
            }
            if(payerAuthenticationResponse == null) {
              com.apollographql.apollo.api.missingField(reader,
                  "payerAuthenticationResponse")
            }
            if(onVerificationComplete == null) {
              com.apollographql.apollo.api.missingField(reader,
                  "onVerificationComplete")
            }
            if(showVerifyLaterModal == null) {
              com.apollographql.apollo.api.missingField(reader,
                  "showVerifyLaterModal")
            }
            if(verifyLaterDialog == null) {
              com.apollographql.apollo.api.missingField(reader, "verifyLaterDialog")
            }
            return Challenge(__typename, acsUrl, payerAuthenticationResponse, acsPostParams,
            onVerificationComplete, showVerifyLaterModal, verifyLaterDialog) }
        }
      }
    }

    /**
     * Writes all seven fields in list order. A null acsUrl or acsPostParams is still written, as
     * JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Challenge) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      writer.name("acsUrl")
      com.apollographql.apollo.api.NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value_.acsUrl())
      writer.name("payerAuthenticationResponse")
      // Uses the same buffered wrappers as fromJson so that the read and write sides pair up per
      // field.
      PayerAuthenticationResponseAdapter.obj(true).toJson(writer, customScalarAdapters, value_.payerAuthenticationResponse())
      writer.name("acsPostParams")
      com.apollographql.apollo.api.NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value_.acsPostParams())
      writer.name("onVerificationComplete")
      MetricAdapter.obj(true).toJson(writer, customScalarAdapters, value_.onVerificationComplete())
      writer.name("showVerifyLaterModal")
      PutMetricAdapter.obj(true).toJson(writer, customScalarAdapters, value_.showVerifyLaterModal())
      writer.name("verifyLaterDialog")
      DiffAdapter.obj().toJson(writer, customScalarAdapters, value_.verifyLaterDialog())
    }
  }

  /**
   * Reads showVerifyLaterModal the same way, except that ModalFragmentAdapter reads the rewound
   * object.
   */
  object PutMetricAdapter : Adapter<Challenge.ShowVerifyLaterModal> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Challenge.ShowVerifyLaterModal {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  { // Rewind so the fragment adapter reads the same object again
              reader.rewind()
              val modalFragment = com.netflix.mediaclient.graphql.ui.models.ModalFragmentAdapters.ModalFragmentAdapter.fromJson(reader, customScalarAdapters)
              if(__typename == null) {
                com.apollographql.apollo.api.missingField(reader, "__typename")
              }
              return Challenge.ShowVerifyLaterModal(__typename, modalFragment) }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Challenge.ShowVerifyLaterModal) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      com.netflix.mediaclient.graphql.ui.models.ModalFragmentAdapters.ModalFragmentAdapter.toJson(writer, customScalarAdapters, value_.modalFragment())
      return
    }
  }

  /**
   * Reads a plain two-field object with no fragment, so it needs no rewind and no buffering.
   */
  object DiffAdapter : Adapter<Challenge.VerifyLaterDialog> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Challenge.VerifyLaterDialog {
      var __typename: String? = null
      // Holds the value of the key field.
      var metric: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            metric = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else ->  {
            if(__typename == null) {
              com.apollographql.apollo.api.missingField(reader, "__typename")
            }
            // Both fields are required. {"__typename":"D"} alone reaches this point with metric
            // still null and throws for key.
            if(metric == null) {
              com.apollographql.apollo.api.missingField(reader, "key")
            }
            return Challenge.VerifyLaterDialog(__typename, metric)
          }
        }
      }
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value_: Challenge.VerifyLaterDialog) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.__typename())
      // The name written here matches index 1 of RESPONSE_NAMES, so output from toJson can be read
      // back by fromJson.
      writer.name("key")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value_.key())
    }
  }
}
