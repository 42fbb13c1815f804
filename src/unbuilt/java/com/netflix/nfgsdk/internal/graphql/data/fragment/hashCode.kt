/*
 * Converts the polymorphic action object between JSON and PinotAction. PinotActionAdapter first
 * reads __typename, then checks it against each of six action type names. For the one that
 * matches, it rewinds the reader and hands the same object to that type's adapter. Since the names
 * are distinct and the typename is a single string, at most one branch is filled. The per-type
 * adapters read and write only their own fields (id, plus packageName for the app store action)
 * inside an object opened by the caller. Rewinding needs a buffered reader, such as Apollo's
 * obj(true) wrapper provides.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object PinotActionResponseAdapter {
  public object PinotActionAdapter : Adapter<PinotAction> {
    private val typenameField: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction {
      var typename: String? = null
      // selectName returns 0 while the next matched name is __typename, and any other result ends
      // the loop, so a repeated __typename just overwrites the earlier value.
      while (reader.selectName(typenameField) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Throws IllegalStateException before any branch is tried when the object has no __typename;
      // past this point typename is smart-cast to String.
      check(typename != null) {
        "__typename was not found"
      }


      // Each branch starts null and is set only when its type name matches, so unmatched branches
      // stay null in the returned PinotAction.
      var startGameAction: PinotAction.StartGameAction? = null
      var resumeGameAction: PinotAction.ResumeGameAction? = null
      var navigateToAchievements: PinotAction.NavigateToAchievementsAction? = null
      var navigateToAppStore: PinotAction.NavigateToAppStoreAction? = null
      var navigateToNetflixApp: PinotAction.NavigateToNetflixAppAction? = null
      var navigateToDisplayPage: PinotAction.NavigateToDisplayPageAction? = null

      // Each matching type re-reads the buffered object from its start.
      val condition = possibleTypes("PinotStartGameAction")
      // The arguments are the variables the caller marked false, the typename just read, the
      // deferred fragment ids and a null path; for a possibleTypes expression the result depends
      // on whether the typename equals the listed name.
      val condition_0 = customScalarAdapters.falseVariables
      val condition_1 = typename
      val condition_2 = customScalarAdapters.deferredFragmentIdentifiers
      val condition_3 = null

      if(condition.evaluate(condition_0, condition_1, condition_2, condition_3)) {
        // The typename loop has already moved the cursor, so without this rewind the sub-adapter
        // could not see an id that came before or around __typename.
        reader.rewind()
        startGameAction = StartGameActionAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition_10 = possibleTypes("PinotResumeGameAction")
      val condition_11 = customScalarAdapters.falseVariables
      val condition_12 = typename
      val condition_13 = customScalarAdapters.deferredFragmentIdentifiers
      val condition_14 = null

      // Example: with typename PinotResumeGameAction the first check fails and this one passes, so
      // only resumeGameAction is read from the object's id and the other five branches stay null.
      if(condition_10.evaluate(condition_11, condition_12, condition_13, condition_14)) {
        reader.rewind()
        resumeGameAction = ResumeGameActionAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition_20 = possibleTypes("PinotNavigateToAchievementsAction")
      val condition_21 = customScalarAdapters.falseVariables
      val condition_22 = typename
      val condition_23 = customScalarAdapters.deferredFragmentIdentifiers
      val condition_24 = null

      if(condition_20.evaluate(condition_21, condition_22, condition_23, condition_24)) {
        reader.rewind()
        navigateToAchievements = NavigateToAchievementsActionAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition_30 = possibleTypes("PinotNavigateToAppStoreAction")
      val condition_31 = customScalarAdapters.falseVariables
      val condition_32 = typename
      val condition_33 = customScalarAdapters.deferredFragmentIdentifiers
      val condition_34 = null

      if(condition_30.evaluate(condition_31, condition_32, condition_33, condition_34)) {
        reader.rewind()
        navigateToAppStore = NavigateToAppStoreActionAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition_40 = possibleTypes("PinotNavigateToNetflixAppAction")
      val condition_41 = customScalarAdapters.falseVariables
      val condition_42 = typename
      val condition_43 = customScalarAdapters.deferredFragmentIdentifiers
      val condition_44 = null

      if(condition_40.evaluate(condition_41, condition_42, condition_43, condition_44)) {
        reader.rewind()
        navigateToNetflixApp = NavigateToNetflixAppActionAdapter.fromJson(reader, customScalarAdapters)
      }

      val condition_50 = possibleTypes("PinotNavigateToDisplayPageAction")
      val condition_51 = customScalarAdapters.falseVariables
      val condition_52 = typename
      val condition_53 = customScalarAdapters.deferredFragmentIdentifiers
      val condition_54 = null

      if(condition_50.evaluate(condition_51, condition_52, condition_53, condition_54)) {
        reader.rewind()
        navigateToDisplayPage = NavigateToDisplayPageActionAdapter.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches none of the six names still yields a PinotAction, carrying only
      // the typename with every branch null.
      return PinotAction(
        typename = typename,
        startGameAction = startGameAction,
        resumeGameAction = resumeGameAction,
        navigateToAchievements = navigateToAchievements,
        navigateToAppStore = navigateToAppStore,
        navigateToNetflixApp = navigateToNetflixApp,
        navigateToDisplayPage = navigateToDisplayPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction,
    ) {
      // There is no beginObject or endObject here because the caller's object wrapper owns them;
      // each non-null branch adapter writes its fields into the same flat object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      if (value.startGameAction != null) {
        StartGameActionAdapter.toJson(writer, customScalarAdapters, value.startGameAction)
      }
      if (value.resumeGameAction != null) {
        ResumeGameActionAdapter.toJson(writer, customScalarAdapters, value.resumeGameAction)
      }
      if (value.navigateToAchievements != null) {
        NavigateToAchievementsActionAdapter.toJson(writer, customScalarAdapters, value.navigateToAchievements)
      }
      if (value.navigateToAppStore != null) {
        NavigateToAppStoreActionAdapter.toJson(writer, customScalarAdapters, value.navigateToAppStore)
      }
      if (value.navigateToNetflixApp != null) {
        NavigateToNetflixAppActionAdapter.toJson(writer, customScalarAdapters, value.navigateToNetflixApp)
      }
      if (value.navigateToDisplayPage != null) {
        NavigateToDisplayPageActionAdapter.toJson(writer, customScalarAdapters, value.navigateToDisplayPage)
      }
    }
  }

  /**
   * Reads and writes only the id of an action object opened by the caller; the resume,
   * achievements, app-navigation and display page adapters below repeat this shape.
   */
  public object StartGameActionAdapter : Adapter<PinotAction.StartGameAction> {
    private val idField: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction.StartGameAction {
      var id: String? = null
      while(true) {
        // Index 0 is id; any other result ends the loop. __typename is not in the list, so it is
        // never read as a field here.
        when (reader.selectName(idField)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing (it throws), so the constructor below receives id smart-cast
      // to a non-null String.
      if (id == null) {
        missingField(reader, "id")
      }


      return PinotAction.StartGameAction(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction.StartGameAction,
    ) {
      // Writes only the name and value, with the enclosing braces supplied by the caller's object
      // wrapper.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same single-id read and write as StartGameActionAdapter, producing the resume action.
   */
  public object ResumeGameActionAdapter : Adapter<PinotAction.ResumeGameAction> {
    private val idField: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction.ResumeGameAction {
      var id: String? = null
      while(true) {
        when (reader.selectName(idField)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no id fails here rather than yielding a partial resume action.
      if (id == null) {
        missingField(reader, "id")
      }


      return PinotAction.ResumeGameAction(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction.ResumeGameAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same single-id pattern, producing the achievements navigation action.
   */
  public object NavigateToAchievementsActionAdapter : Adapter<PinotAction.NavigateToAchievementsAction> {
    private val idField: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction.NavigateToAchievementsAction {
      var id: String? = null
      while(true) {
        when (reader.selectName(idField)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a returned achievements action always has an id.
      if (id == null) {
        missingField(reader, "id")
      }


      return PinotAction.NavigateToAchievementsAction(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction.NavigateToAchievementsAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Two names are selectable: index 0 is the required id and index 1 the optional packageName,
   * matching the order of idAndPackageNameFields.
   */
  public object NavigateToAppStoreActionAdapter : Adapter<PinotAction.NavigateToAppStoreAction> {
    private val idAndPackageNameFields: List<String> = listOf("id", "packageName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction.NavigateToAppStoreAction {
      var id: String? = null
      var packageName: String? = null
      while(true) {
        when (reader.selectName(idAndPackageNameFields)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, and an absent packageName also leaves it
          // null; neither is an error, unlike a missing id.
          1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required, so an object holding just packageName fails here.
      if (id == null) {
        missingField(reader, "id")
      }


      return PinotAction.NavigateToAppStoreAction(
        id = id,
        packageName = packageName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction.NavigateToAppStoreAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // packageName is always written, as JSON null when the value is null, so the written keys do
      // not depend on the value.
      writer.name("packageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }
  }

  /**
   * Single-id adapter for the app-navigation action, read and written like StartGameActionAdapter.
   */
  public object NavigateToNetflixAppActionAdapter : Adapter<PinotAction.NavigateToNetflixAppAction> {
    private val idField: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction.NavigateToNetflixAppAction {
      var id: String? = null
      while(true) {
        when (reader.selectName(idField)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so the smart-cast id below is never null.
      if (id == null) {
        missingField(reader, "id")
      }


      return PinotAction.NavigateToNetflixAppAction(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction.NavigateToNetflixAppAction,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Single-id adapter for the display page action, following the same pattern.
   */
  public object NavigateToDisplayPageActionAdapter : Adapter<PinotAction.NavigateToDisplayPageAction> {
    private val idField: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PinotAction.NavigateToDisplayPageAction {
      var id: String? = null
      while(true) {
        when (reader.selectName(idField)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id aborts parsing instead of producing a display page action without one.
      if (id == null) {
        missingField(reader, "id")
      }


      return PinotAction.NavigateToDisplayPageAction(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PinotAction.NavigateToDisplayPageAction,
    ) {
      // As with the other single-id adapters, only the id pair is written inside the caller's
      // object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
