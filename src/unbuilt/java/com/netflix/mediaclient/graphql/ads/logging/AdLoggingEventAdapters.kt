/*
 * Converts GraphQL ad-logging event objects between JSON and typed values, with one adapter object
 * per type. Reading starts at AdLoggingEventAdapter, which hands the nested "event" object to
 * EventAdapter. EventAdapter reads "__typename" first, tests it against eight type conditions, and
 * for each match rewinds the reader and lets that fragment adapter read the same object again. The
 * survey fragments go one level deeper into the answer adapters. Writing follows the same path in
 * reverse and emits fields in a fixed order, whatever order they were read in. Every read throws
 * when a required key is absent, so no partially filled value is returned.
 */
package com.netflix.mediaclient.graphql.ads.logging

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Groups the adapters as nested singletons with no state of their own. They refer to each other by
 * name, so the order of declaration does not matter.
 */
object AdLoggingEventAdapters {
   /**
    * Adapter for the top-level event wrapper, which holds a typename and one nested event object.
    */
   object AdLoggingEventAdapter : Adapter<AdLoggingEvent> {
      /**
       * A name's position in this list is the index that selectName returns and that the when in
       * read branches on. Reordering the list without renumbering those branches would send values
       * to the wrong locals.
       */
      private val names: List<String> = listOf("__typename", "event")

      /**
       * fromJson and toJson only delegate to read and write. The adapters call each other's read
       * and write directly, which skips the Adapter interface.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent {
         return AdLoggingEventAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent,
      ) {
         AdLoggingEventAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Keeps each field in a nullable local until the object ends, and only then checks that the
       * required fields were seen. JSON keys may therefore come in any order, and if a key
       * repeats, the later value replaces the earlier one.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent {
         var typename: String? = null
         var event: AdLoggingEvent.Event? = null

         // The loop exits only through the return in the else branch. A selectName result outside
         // 0..1 is taken as the end of this object.
         while (true) {
            when (reader.selectName(AdLoggingEventAdapter.names)) {
               0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
               // obj(true) buffers the nested object, so the reader EventAdapter.read receives can
               // be rewound. EventAdapter calls rewind once for each matching fragment, and an
               // unbuffered reader could not go back to the start of the object.
               1 -> event = EventAdapter.obj(true).fromJson(reader, customScalarAdapters)
               else -> {
                  // missingField throws and never returns. Once both checks pass, the compiler
                  // treats typename and event as non-null for the constructor call.
                  if (typename == null) {
                     missingField(reader, "__typename")
                  }

                  if (event == null) {
                     missingField(reader, "event")
                  }

                  // Example: {"__typename":"A","event":{…}} selects index 0, then index 1, then
                  // leaves the loop, and returns AdLoggingEvent("A", decoded event).
                  return AdLoggingEvent(typename, event)
               }
            }
         }
      }

      /**
       * Writes only name/value pairs and never opens or closes an object. The enclosing braces
       * must come from whatever wraps this adapter, such as an obj() wrapper.
       */
      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.typename)
         writer.name("event")
         // The nested value is written through the same buffered obj wrapper used for reading,
         // which supplies the braces of the "event" object.
         EventAdapter.obj(true).toJson(writer, customScalarAdapters, value.event)
      }
   }

   /**
    * Reads and writes the answer object nested under a survey answer-select event. All four fields
    * are required.
    */
   object SelectAnswersAdapter : Adapter<AdLoggingEvent.SelectAnswers> {
      private val names: List<String> = listOf("__typename", "answerId", "renderOrderIndex", "isExclusiveAnswer")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.SelectAnswers {
         return SelectAnswersAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.SelectAnswers,
      ) {
         SelectAnswersAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Example: {"answerId":3,"__typename":"T","isExclusiveAnswer":true,"renderOrderIndex":1}
       * fills indices 1, 0, 3, 2 in that order and returns SelectAnswers("T", 3, 1, true). The
       * order of the keys in the input does not matter.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.SelectAnswers {
         var typename: String? = null
         var answerId: Int? = null
         var renderOrderIndex: Int? = null
         var isExclusiveAnswer: Boolean? = null

         while (true) {
            when (reader.selectName(SelectAnswersAdapter.names)) {
               0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> answerId = IntAdapter.fromJson(reader, customScalarAdapters)
               2 -> renderOrderIndex = IntAdapter.fromJson(reader, customScalarAdapters)
               3 -> isExclusiveAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  // The checks run in list order, so when several fields are missing, the error
                  // names the first one. Here "__typename" comes before "answerId".
                  if (typename == null) {
                     missingField(reader, "__typename")
                  }

                  if (answerId == null) {
                     missingField(reader, "answerId")
                  }

                  if (renderOrderIndex == null) {
                     missingField(reader, "renderOrderIndex")
                  }

                  if (isExclusiveAnswer == null) {
                     missingField(reader, "isExclusiveAnswer")
                  }

                  // The locals are still nullable types here. The missingField calls above are
                  // what make them safe to pass on.
                  return AdLoggingEvent.SelectAnswers(typename, answerId, renderOrderIndex, isExclusiveAnswer)
               }
            }
         }
      }

      /**
       * Always emits all four fields in this fixed order, so a value read from keys in any order
       * is written back in canonical order.
       */
      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.SelectAnswers,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.typename)
         writer.name("answerId")
         IntAdapter.toJson(writer, customScalarAdapters, value.answerId)
         writer.name("renderOrderIndex")
         IntAdapter.toJson(writer, customScalarAdapters, value.renderOrderIndex)
         writer.name("isExclusiveAnswer")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.isExclusiveAnswer)
      }
   }

   /**
    * Has the same four-field shape and rules as SelectAnswersAdapter but produces the separate
    * UnselectAnswers type, which the answer-unselect fragment uses. A change to one adapter does
    * not carry over to the other.
    */
   object UnselectAnswersAdapter : Adapter<AdLoggingEvent.UnselectAnswers> {
      private val names: List<String> = listOf("__typename", "answerId", "renderOrderIndex", "isExclusiveAnswer")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.UnselectAnswers {
         return UnselectAnswersAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.UnselectAnswers,
      ) {
         UnselectAnswersAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Reads the same four required fields as SelectAnswersAdapter.read and has the same rules:
       * later duplicates win, and the first missing field in list order is the one reported.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.UnselectAnswers {
         var typename: String? = null
         var answerId: Int? = null
         var renderOrderIndex: Int? = null
         var isExclusiveAnswer: Boolean? = null

         while (true) {
            when (reader.selectName(UnselectAnswersAdapter.names)) {
               0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> answerId = IntAdapter.fromJson(reader, customScalarAdapters)
               2 -> renderOrderIndex = IntAdapter.fromJson(reader, customScalarAdapters)
               3 -> isExclusiveAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (typename == null) {
                     missingField(reader, "__typename")
                  }

                  if (answerId == null) {
                     missingField(reader, "answerId")
                  }

                  if (renderOrderIndex == null) {
                     missingField(reader, "renderOrderIndex")
                  }

                  if (isExclusiveAnswer == null) {
                     missingField(reader, "isExclusiveAnswer")
                  }

                  return AdLoggingEvent.UnselectAnswers(typename, answerId, renderOrderIndex, isExclusiveAnswer)
               }
            }
         }
      }

      /**
       * Writes the four fields in the same order as SelectAnswersAdapter.write.
       */
      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.UnselectAnswers,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.typename)
         writer.name("answerId")
         IntAdapter.toJson(writer, customScalarAdapters, value.answerId)
         writer.name("renderOrderIndex")
         IntAdapter.toJson(writer, customScalarAdapters, value.renderOrderIndex)
         writer.name("isExclusiveAnswer")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.isExclusiveAnswer)
      }
   }

   /**
    * Decodes the polymorphic "event" object. The typename selects which of the eight fragment
    * fields of AdLoggingEvent.Event are filled, and the rest stay null.
    */
   object EventAdapter : Adapter<AdLoggingEvent.Event> {
      /**
       * Only "__typename" is listed, so the first pass reads the type name and nothing else. The
       * fragment adapters read the other fields later from the rewound reader.
       */
      private val names: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.Event {
         return EventAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.Event,
      ) {
         EventAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Works in two phases. It first reads "__typename", then runs each fragment adapter whose
       * type condition accepts that name on a rewound reader. It depends on receiving a rewindable
       * reader, which AdLoggingEventAdapter provides through obj(true).
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.Event {
         var typename: String? = null

         // The loop runs while selectName returns index 0 and stops at the first other result. A
         // repeated "__typename" key simply overwrites the earlier value.
         while (reader.selectName(EventAdapter.names) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
         }

         // A missing typename raises IllegalStateException directly instead of calling
         // missingField, because without it no type condition can be evaluated.
         if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
         } else {
            // Each fragment whose type condition matches the typename re-reads the object from the start.
            val onModuleClick: AdLoggingEvent.OnModuleClick?
            if (possibleTypes("CLCSAdLoggingModuleClick").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               // By now the first phase has moved the reader past "__typename". rewind returns it
               // to the start of the object so the fragment adapter can see every field, including
               // any that came before the typename.
               reader.rewind()
               onModuleClick = OnModuleClickAdapter.read(reader, customScalarAdapters)
            } else {
               onModuleClick = null
            }

            val onScreenRender: AdLoggingEvent.OnScreenRender?
            if (possibleTypes("CLCSAdLoggingScreenRender").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onScreenRender = OnScreenRenderAdapter.read(reader, customScalarAdapters)
            } else {
               onScreenRender = null
            }

            val onScreenTransition: AdLoggingEvent.OnScreenTransition?
            if (possibleTypes("CLCSAdLoggingScreenTransition").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onScreenTransition = OnScreenTransitionAdapter.read(reader, customScalarAdapters)
            } else {
               onScreenTransition = null
            }

            val onScreenUnmount: AdLoggingEvent.OnScreenUnmount?
            if (possibleTypes("CLCSAdLoggingScreenUnmount").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onScreenUnmount = OnScreenUnmountAdapter.read(reader, customScalarAdapters)
            } else {
               onScreenUnmount = null
            }

            val onSurveyAnswerSelect: AdLoggingEvent.OnSurveyAnswerSelect?
            if (possibleTypes("CLCSAdLoggingSurveyAnswerSelect").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onSurveyAnswerSelect = OnSurveyAnswerSelectAdapter.read(reader, customScalarAdapters)
            } else {
               onSurveyAnswerSelect = null
            }

            val onSurveyAnswerUnselect: AdLoggingEvent.OnSurveyAnswerUnselect?
            if (possibleTypes("CLCSAdLoggingSurveyAnswerUnselect").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onSurveyAnswerUnselect = OnSurveyAnswerUnselectAdapter.read(reader, customScalarAdapters)
            } else {
               onSurveyAnswerUnselect = null
            }

            val onSurveySkip: AdLoggingEvent.OnSurveySkip?
            if (possibleTypes("CLCSAdLoggingSurveySkip").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onSurveySkip = OnSurveySkipAdapter.read(reader, customScalarAdapters)
            } else {
               onSurveySkip = null
            }

            val onSurveySubmit: AdLoggingEvent.OnSurveySubmit?
            if (possibleTypes("CLCSAdLoggingSurveySubmit").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
               reader.rewind()
               onSurveySubmit = OnSurveySubmitAdapter.read(reader, customScalarAdapters)
            } else {
               onSurveySubmit = null
            }

            // Example: for typename "CLCSAdLoggingSurveySkip", only the seventh condition holds.
            // The reader is rewound once, OnSurveySkipAdapter reads adEventToken and
            // renderTemplateId, and the result has onSurveySkip set and the other seven fragments
            // null. A typename matching none of the conditions returns an Event with all eight
            // fragments null.
            return AdLoggingEvent.Event(typename, onModuleClick, onScreenRender, onScreenTransition, onScreenUnmount, onSurveyAnswerSelect, onSurveyAnswerUnselect, onSurveySkip, onSurveySubmit)
         }
      }

      /**
       * Merges the fields of every non-null fragment into the same JSON object, right after
       * "__typename". The fragment write methods add name/value pairs only, so the output is flat
       * rather than nested per fragment.
       */
      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.Event,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.typename)
         // Each null check also lets the compiler smart-cast the fragment value to non-null for
         // the write call.
         if (value.onModuleClick != null) {
            OnModuleClickAdapter.write(writer, customScalarAdapters, value.onModuleClick)
         }

         if (value.onScreenRender != null) {
            OnScreenRenderAdapter.write(writer, customScalarAdapters, value.onScreenRender)
         }

         if (value.onScreenTransition != null) {
            OnScreenTransitionAdapter.write(writer, customScalarAdapters, value.onScreenTransition)
         }

         if (value.onScreenUnmount != null) {
            OnScreenUnmountAdapter.write(writer, customScalarAdapters, value.onScreenUnmount)
         }

         if (value.onSurveyAnswerSelect != null) {
            OnSurveyAnswerSelectAdapter.write(writer, customScalarAdapters, value.onSurveyAnswerSelect)
         }

         if (value.onSurveyAnswerUnselect != null) {
            OnSurveyAnswerUnselectAdapter.write(writer, customScalarAdapters, value.onSurveyAnswerUnselect)
         }

         if (value.onSurveySkip != null) {
            OnSurveySkipAdapter.write(writer, customScalarAdapters, value.onSurveySkip)
         }

         if (value.onSurveySubmit != null) {
            OnSurveySubmitAdapter.write(writer, customScalarAdapters, value.onSurveySubmit)
         }
      }
   }

   /**
    * Fields of the module-click fragment. "__typename" is not in its names list because
    * EventAdapter has already read the type name.
    */
   object OnModuleClickAdapter : Adapter<AdLoggingEvent.OnModuleClick> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId", "moduleType", "assetId", "engagementType")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnModuleClick {
         return OnModuleClickAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnModuleClick,
      ) {
         OnModuleClickAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Four of the five fields are required. assetId is the only one that may end up null,
       * whether because its key is absent or because reading its value fails.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnModuleClick {
         var adEventToken: String? = null
         var renderTemplateId: String? = null
         var moduleType: String? = null
         var assetId: String? = null
         var engagementType: String? = null

         while (true) {
            when (reader.selectName(OnModuleClickAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> moduleType = StringAdapter.fromJson(reader, customScalarAdapters)
               // The catchToNull wrapper turns an error raised while reading this value into null.
               // A problem with assetId therefore does not fail the whole event, but a problem
               // with any other field does.
               3 -> assetId = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
               4 -> engagementType = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  if (moduleType == null) {
                     missingField(reader, "moduleType")
                  }

                  // assetId is not checked here, so an object without that key still produces an
                  // OnModuleClick, with a null assetId.
                  if (engagementType == null) {
                     missingField(reader, "engagementType")
                  }

                  // Constructor arguments follow the same order as the names list. Keep the two in
                  // step when adding a field.
                  return AdLoggingEvent.OnModuleClick(adEventToken, renderTemplateId, moduleType, assetId, engagementType)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnModuleClick,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
         writer.name("moduleType")
         StringAdapter.toJson(writer, customScalarAdapters, value.moduleType)
         writer.name("assetId")
         // Uses the same nullable, error-catching wrapper for writing, so a null assetId is
         // written as a JSON null rather than being left out.
         NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.assetId)
         writer.name("engagementType")
         StringAdapter.toJson(writer, customScalarAdapters, value.engagementType)
      }
   }

   /**
    * Screen-render fragment. It carries only the two string fields shared by every fragment
    * adapter here, and both are required.
    */
   object OnScreenRenderAdapter : Adapter<AdLoggingEvent.OnScreenRender> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnScreenRender {
         return OnScreenRenderAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnScreenRender,
      ) {
         OnScreenRenderAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Example: {"renderTemplateId":"r"} fills index 1 only, so adEventToken is still null when
       * the object ends, and missingField throws for "adEventToken".
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnScreenRender {
         var adEventToken: String? = null
         var renderTemplateId: String? = null

         while (true) {
            when (reader.selectName(OnScreenRenderAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  return AdLoggingEvent.OnScreenRender(adEventToken, renderTemplateId)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnScreenRender,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
      }
   }

   /**
    * Has the same two required fields and the same read and write rules as OnScreenRenderAdapter,
    * but produces the screen-transition fragment type.
    */
   object OnScreenTransitionAdapter : Adapter<AdLoggingEvent.OnScreenTransition> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnScreenTransition {
         return OnScreenTransitionAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnScreenTransition,
      ) {
         OnScreenTransitionAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Any selectName result other than 0 or 1 ends the object. Both strings must have been seen
       * before the fragment is built.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnScreenTransition {
         var adEventToken: String? = null
         var renderTemplateId: String? = null

         while (true) {
            when (reader.selectName(OnScreenTransitionAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  return AdLoggingEvent.OnScreenTransition(adEventToken, renderTemplateId)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnScreenTransition,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
      }
   }

   /**
    * Screen-unmount fragment, with the same two required string fields as the other screen
    * fragments.
    */
   object OnScreenUnmountAdapter : Adapter<AdLoggingEvent.OnScreenUnmount> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnScreenUnmount {
         return OnScreenUnmountAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnScreenUnmount,
      ) {
         OnScreenUnmountAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Reads the two required fields in any order and reports the first missing one in list
       * order.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnScreenUnmount {
         var adEventToken: String? = null
         var renderTemplateId: String? = null

         while (true) {
            when (reader.selectName(OnScreenUnmountAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  return AdLoggingEvent.OnScreenUnmount(adEventToken, renderTemplateId)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnScreenUnmount,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
      }
   }

   /**
    * Answer-select fragment. Besides the two shared strings, it has a required nested answers
    * object decoded by SelectAnswersAdapter.
    */
   object OnSurveyAnswerSelectAdapter : Adapter<AdLoggingEvent.OnSurveyAnswerSelect> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId", "answers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveyAnswerSelect {
         return OnSurveyAnswerSelectAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveyAnswerSelect,
      ) {
         OnSurveyAnswerSelectAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * The nested object is read in place as part of this object's fields, so nothing needs
       * rewinding at this level.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveyAnswerSelect {
         var adEventToken: String? = null
         var renderTemplateId: String? = null
         var answers: AdLoggingEvent.SelectAnswers? = null

         while (true) {
            when (reader.selectName(OnSurveyAnswerSelectAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               // This call uses obj() without buffering. The nested answers object is read only
               // once, unlike the event object, which EventAdapter rewinds.
               2 -> answers = SelectAnswersAdapter.obj().fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  // A missing "answers" key fails the whole fragment, which in turn fails
                  // EventAdapter.read and the top-level event read.
                  if (answers == null) {
                     missingField(reader, "answers")
                  }

                  return AdLoggingEvent.OnSurveyAnswerSelect(adEventToken, renderTemplateId, answers)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveyAnswerSelect,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
         writer.name("answers")
         // The answers object is written through the same unbuffered obj() wrapper, which supplies
         // its braces.
         SelectAnswersAdapter.obj().toJson(writer, customScalarAdapters, value.answers)
      }
   }

   /**
    * Mirrors OnSurveyAnswerSelectAdapter, but decodes its answers object with
    * UnselectAnswersAdapter into the UnselectAnswers type.
    */
   object OnSurveyAnswerUnselectAdapter : Adapter<AdLoggingEvent.OnSurveyAnswerUnselect> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId", "answers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveyAnswerUnselect {
         return OnSurveyAnswerUnselectAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveyAnswerUnselect,
      ) {
         OnSurveyAnswerUnselectAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Reads the same three fields as OnSurveyAnswerSelectAdapter.read. Only the nested answers
       * type differs.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveyAnswerUnselect {
         var adEventToken: String? = null
         var renderTemplateId: String? = null
         var answers: AdLoggingEvent.UnselectAnswers? = null

         while (true) {
            when (reader.selectName(OnSurveyAnswerUnselectAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> answers = UnselectAnswersAdapter.obj().fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  if (answers == null) {
                     missingField(reader, "answers")
                  }

                  return AdLoggingEvent.OnSurveyAnswerUnselect(adEventToken, renderTemplateId, answers)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveyAnswerUnselect,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
         writer.name("answers")
         // Writes the nested object with the unselect adapter, so the selected and unselected
         // answer types never get mixed up.
         UnselectAnswersAdapter.obj().toJson(writer, customScalarAdapters, value.answers)
      }
   }

   /**
    * Survey-skip fragment, with only the two shared required strings.
    */
   object OnSurveySkipAdapter : Adapter<AdLoggingEvent.OnSurveySkip> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveySkip {
         return OnSurveySkipAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveySkip,
      ) {
         OnSurveySkipAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Returns the fragment only when both strings were present. A repeated key keeps its last
       * value.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveySkip {
         var adEventToken: String? = null
         var renderTemplateId: String? = null

         while (true) {
            when (reader.selectName(OnSurveySkipAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  return AdLoggingEvent.OnSurveySkip(adEventToken, renderTemplateId)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveySkip,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
      }
   }

   /**
    * Survey-submit fragment. It carries the shared strings plus a required list of SelectedAnswer
    * objects.
    */
   object OnSurveySubmitAdapter : Adapter<AdLoggingEvent.OnSurveySubmit> {
      private val names: List<String> = listOf("adEventToken", "renderTemplateId", "selectedAnswers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveySubmit {
         return OnSurveySubmitAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveySubmit,
      ) {
         OnSurveySubmitAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * selectedAnswers is assigned as a whole list in one step. It is never built up element by
       * element across several keys.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.OnSurveySubmit {
         var adEventToken: String? = null
         var renderTemplateId: String? = null
         var selectedAnswers: List<AdLoggingEvent.SelectedAnswer>? = null

         while (true) {
            when (reader.selectName(OnSurveySubmitAdapter.names)) {
               0 -> adEventToken = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> renderTemplateId = StringAdapter.fromJson(reader, customScalarAdapters)
               // obj().list() reads a JSON array and decodes each element as a SelectedAnswer
               // object. An empty array yields an empty, non-null list, which passes the required
               // check below.
               2 -> selectedAnswers = SelectedAnswerAdapter.obj().list().fromJson(reader, customScalarAdapters)
               else -> {
                  if (adEventToken == null) {
                     missingField(reader, "adEventToken")
                  }

                  if (renderTemplateId == null) {
                     missingField(reader, "renderTemplateId")
                  }

                  // Only an absent "selectedAnswers" key leaves this null. For example,
                  // {"adEventToken":"t","renderTemplateId":"r"} throws here even though both
                  // strings were read.
                  if (selectedAnswers == null) {
                     missingField(reader, "selectedAnswers")
                  }

                  return AdLoggingEvent.OnSurveySubmit(adEventToken, renderTemplateId, selectedAnswers)
               }
            }
         }
      }

      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.OnSurveySubmit,
      ) {
         writer.name("adEventToken")
         StringAdapter.toJson(writer, customScalarAdapters, value.adEventToken)
         writer.name("renderTemplateId")
         StringAdapter.toJson(writer, customScalarAdapters, value.renderTemplateId)
         writer.name("selectedAnswers")
         // Writes the list back as an array of objects in list order, with each element's four
         // fields in SelectedAnswerAdapter.write order.
         SelectedAnswerAdapter.obj().list().toJson(writer, customScalarAdapters, value.selectedAnswers)
      }
   }

   /**
    * Adapter for each element of selectedAnswers. It has the same four required fields as the
    * answer adapters, but its own result type.
    */
   object SelectedAnswerAdapter : Adapter<AdLoggingEvent.SelectedAnswer> {
      private val names: List<String> = listOf("__typename", "answerId", "renderOrderIndex", "isExclusiveAnswer")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.SelectedAnswer {
         return SelectedAnswerAdapter.read(reader, customScalarAdapters)
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.SelectedAnswer,
      ) {
         SelectedAnswerAdapter.write(writer, customScalarAdapters, value)
      }

      /**
       * Called once for each array element through obj().list(), and builds one SelectedAnswer per
       * object.
       */
      fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdLoggingEvent.SelectedAnswer {
         var typename: String? = null
         var answerId: Int? = null
         var renderOrderIndex: Int? = null
         var isExclusiveAnswer: Boolean? = null

         while (true) {
            when (reader.selectName(SelectedAnswerAdapter.names)) {
               0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> answerId = IntAdapter.fromJson(reader, customScalarAdapters)
               2 -> renderOrderIndex = IntAdapter.fromJson(reader, customScalarAdapters)
               3 -> isExclusiveAnswer = BooleanAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  if (typename == null) {
                     missingField(reader, "__typename")
                  }

                  if (answerId == null) {
                     missingField(reader, "answerId")
                  }

                  if (renderOrderIndex == null) {
                     missingField(reader, "renderOrderIndex")
                  }

                  if (isExclusiveAnswer == null) {
                     missingField(reader, "isExclusiveAnswer")
                  }

                  // Example:
                  // {"__typename":"T","answerId":7,"renderOrderIndex":2,"isExclusiveAnswer":false}
                  // yields SelectedAnswer("T", 7, 2, false). Dropping "renderOrderIndex" makes
                  // missingField throw for that name after the first two checks pass.
                  return AdLoggingEvent.SelectedAnswer(typename, answerId, renderOrderIndex, isExclusiveAnswer)
               }
            }
         }
      }

      /**
       * Emits the four fields in names-list order. The obj() wrapper used by OnSurveySubmitAdapter
       * supplies each element's braces.
       */
      fun write(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: AdLoggingEvent.SelectedAnswer,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.typename)
         writer.name("answerId")
         IntAdapter.toJson(writer, customScalarAdapters, value.answerId)
         writer.name("renderOrderIndex")
         IntAdapter.toJson(writer, customScalarAdapters, value.renderOrderIndex)
         writer.name("isExclusiveAnswer")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.isExclusiveAnswer)
      }
   }
}
