/*
 * Describes each object with one Fields table: response names paired with their adapters, a lambda
 * that lists a model's values in the order of those names for writing, and a lambda that rebuilds
 * the model from the values read, taken by the same indexes. Tables nest through obj(), from a
 * section edge down to its section, treatment and entities, and from there to each entity's
 * unified entity, artwork, press action and buttons. Where models for different type names select
 * overlapping fields, the table holds the union of those fields, and the write lambda takes
 * whichever member is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.Fields
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * Reads and writes the PinotSectionEdge fragment and the fragments below it. A fragment spread shares
 * its parent's object, so each object is read once with every field its possible types select, and
 * the __typename picks the fragment that is set.
 */
internal object PinotSectionEdgeAdapters {
  /**
   * BasicImage carries no __typename, so the image's __typename travels beside it as the pair's
   * first element.
   */
  private val BASIC_IMAGE = Fields<Pair<String, BasicImage>>(
    listOf("__typename" to StringAdapter, "key" to NullableStringAdapter, "url" to NullableStringAdapter),
    { listOf(it.first, it.second.key, it.second.url) },
    { it.required<String>(0) to BasicImage(it[1], it[2]) })

  /**
   * One table serves every action type: id is shared by all six variants, and packageName belongs
   * only to the app-store one. On write, id comes from the first variant that is set.
   */
  private val ANY_ACTION = Fields<AnyAction>(
    listOf("__typename" to StringAdapter, "id" to NullableStringAdapter, "packageName" to NullableStringAdapter),
    { a ->
      listOf(a.__typename, listOfNotNull(a.onPinotStartGameAction?.id, a.onPinotResumeGameAction?.id,
        a.onPinotNavigateToAchievementsAction?.id, a.onPinotNavigateToAppStoreAction?.id,
        a.onPinotNavigateToNetflixAppAction?.id, a.onPinotNavigateToDisplayPageAction?.id).firstOrNull(),
        a.onPinotNavigateToAppStoreAction?.packageName)
    },
    { v ->
      val type = v.required<String>(0)
      val id: String? = v[1]
      // A variant is built only when its name equals the __typename and an id was read. For
      // example, __typename PinotResumeGameAction with id "g1" sets only onPinotResumeGameAction;
      // an unknown type or a null id keeps the __typename and leaves all six variants null.
      fun <A> on(name: String, make: (String) -> A): A? = if (type == name && id != null) make(id) else null
      AnyAction(type, on("PinotStartGameAction", AnyAction::OnPinotStartGameAction),
        on("PinotResumeGameAction", AnyAction::OnPinotResumeGameAction),
        on("PinotNavigateToAchievementsAction", AnyAction::OnPinotNavigateToAchievementsAction),
        on("PinotNavigateToAppStoreAction") { AnyAction.OnPinotNavigateToAppStoreAction(it, v[2]) },
        on("PinotNavigateToNetflixAppAction", AnyAction::OnPinotNavigateToNetflixAppAction),
        on("PinotNavigateToDisplayPageAction", AnyAction::OnPinotNavigateToDisplayPageAction))
    })

  /**
   * OnPress reuses the action's __typename as its own. toJson writes only the action, so OnPress's
   * own __typename is not written, and on read it is taken from the action again.
   */
  private val ON_PRESS = object : Adapter<PinotAppIconEntityTreatment.OnPress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      ANY_ACTION.fromJson(reader, customScalarAdapters).let { PinotAppIconEntityTreatment.OnPress(it.__typename, it) }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotAppIconEntityTreatment.OnPress) =
      ANY_ACTION.toJson(writer, customScalarAdapters, value.anyAction)
  }

  /**
   * The tags list built from this table is nullable and so are its items, so a null list and null
   * entries both read and write as null.
   */
  private val TAG = Fields<PinotAppIconEntityTreatment.Tag>(
    listOf("id" to NullableStringAdapter, "displayName" to NullableStringAdapter, "isDisplayable" to NullableBooleanAdapter),
    { listOf(it.id, it.displayName, it.isDisplayable) },
    { PinotAppIconEntityTreatment.Tag(it[0], it[1], it[2]) })

  /** A unified entity as a game (app icon) or a video (box shot) selects it. */
  private class Entity(
    val typename: String, val gameId: Int?, val detailsPageType: String?, val unifiedEntityId: String?,
    val title: String?, val tags: List<PinotAppIconEntityTreatment.Tag?>?, val subGame: SubGameInfo.SubGame?, val videoId: Int?,
  ) {
    // onGame needs the Game __typename plus gameId and unifiedEntityId; without any of them the
    // result holds only its __typename and a SubGameInfo, which is built even when subGame is
    // null.
    fun asGame() = PinotAppIconEntityTreatment.UnifiedEntity(typename,
      if (typename == "Game" && gameId != null && unifiedEntityId != null) {
        PinotAppIconEntityTreatment.OnGame(gameId, detailsPageType, unifiedEntityId, title, tags)
      } else null, SubGameInfo(subGame))

    // The video form does not check the __typename: any entity with videoId and unifiedEntityId
    // gets VideoSummaryData, and otherwise MovieOrShowEntity holds null.
    fun asVideo() = PinotBoxShotEntityTreatment.UnifiedEntity(typename, MovieOrShowEntity(typename,
      if (videoId != null && unifiedEntityId != null) VideoSummaryData(typename, videoId, unifiedEntityId, title) else null))
  }

  /**
   * These two extensions flatten each model back into Entity for writing. The app-icon one never
   * sets videoId, and the box-shot one sets none of the game-only fields.
   */
  private fun PinotAppIconEntityTreatment.UnifiedEntity.entity() = Entity(__typename, onGame?.gameId, onGame?.detailsPageType,
    onGame?.unifiedEntityId, onGame?.title, onGame?.tags, subGameInfo.subGame, null)

  private fun PinotBoxShotEntityTreatment.UnifiedEntity.entity() = movieOrShowEntity.videoSummaryData.let {
    Entity(__typename, null, null, it?.unifiedEntityId, it?.title, null, null, it?.videoId)
  }

  /**
   * The eight names follow Entity's constructor order, so read index i is the i-th argument; a new
   * field must go at the same position in the names, the write list and the constructor call.
   */
  private val ENTITY = Fields<Entity>(
    listOf("__typename" to StringAdapter, "gameId" to NullableIntAdapter, "detailsPageType" to NullableStringAdapter,
      "unifiedEntityId" to NullableStringAdapter, "title" to NullableStringAdapter, "tags" to TAG.obj().nullable().list().nullable(),
      "subGame" to SubGameInfoAdapters.SubGameAdapter.obj().nullable(), "videoId" to NullableIntAdapter),
    { listOf(it.typename, it.gameId, it.detailsPageType, it.unifiedEntityId, it.title, it.tags, it.subGame, it.videoId) },
    { Entity(it.required(0), it[1], it[2], it[3], it[4], it[5], it[6], it[7]) })

  /** The artwork an app icon (icon) or a box shot (verticalArtwork) selects. */
  private val ARTWORK = Fields<Pair<Pair<String, BasicImage>?, Pair<String, BasicImage>?>>(
    listOf("icon" to BASIC_IMAGE.obj().nullable(), "verticalArtwork" to BASIC_IMAGE.obj().nullable()),
    { listOf(it.first, it.second) },
    { it.get<Pair<String, BasicImage>?>(0) to it.get<Pair<String, BasicImage>?>(1) })

  private val BUTTON = Fields<PinotPlayGameBillboardEntityTreatment.Button>(
    listOf("__typename" to StringAdapter, "displayString" to NullableStringAdapter, "onPress" to ON_PRESS.obj().nullable()),
    { listOf(it.__typename, it.pinotButton.pinotHawkinsButton?.displayString, it.pinotButton.pinotHawkinsButton?.onPress) },
    { v ->
      val type = v.required<String>(0)
      // Only a PinotHawkinsButton keeps displayString and onPress; any other button type keeps
      // just its __typename, and these two values are dropped.
      val hawkins = if (type == "PinotHawkinsButton") PinotHawkinsButton(type, v[1], v[2]) else null
      PinotPlayGameBillboardEntityTreatment.Button(type, PinotButton(type, hawkins))
    })

  private val IMPRESSION = Fields<PinotPlayGameBillboardEntityTreatment.LoggingData>(
    listOf("impressionToken" to NullableStringAdapter), { listOf(it.impressionToken) },
    { PinotPlayGameBillboardEntityTreatment.LoggingData(it[0]) })

  /** The PinotUIEntity fragment: the treatment its __typename names. */
  val UI_ENTITY = Fields<PinotUIEntity>(
    listOf("__typename" to StringAdapter, "unifiedEntity" to ENTITY.obj().nullable(), "onPress" to ON_PRESS.obj().nullable(),
      "contextualArtwork" to ARTWORK.obj().nullable(), "displayString" to NullableStringAdapter,
      "loggingData" to IMPRESSION.obj().nullable(), "buttons" to BUTTON.obj().list().nullable()),
    { e ->
      val icon = e.pinotAppIconEntityTreatment
      // A box-shot treatment is tried before a standard box-shot one; both are written through the
      // same entity and artwork names.
      val box = e.pinotBoxShotEntityTreatment?.let { it.unifiedEntity to it.contextualArtwork }
        ?: e.pinotStandardBoxshotEntityTreatment?.let { it.unifiedEntity to it.contextualArtwork }
      val billboard = e.pinotPlayGameBillboardEntityTreatment
      // The app-icon entity wins over the box-shot one. Artwork is written as a pair: an app icon
      // fills only the first slot (icon), and a box shot fills only the second (verticalArtwork).
      listOf(e.__typename, icon?.unifiedEntity?.entity() ?: box?.first?.entity(), icon?.onPress,
        icon?.contextualArtwork?.let { (it.icon?.let { i -> i.__typename to i.basicImage }) to null }
          ?: box?.second?.let { null to it.verticalArtwork?.let { a -> a.__typename to a.basicImage } },
        billboard?.displayString, billboard?.loggingData, billboard?.buttons)
    },
    { v ->
      val type = v.required<String>(0)
      val entity: Entity? = v[1]
      // artwork holds both slots as they were read; each treatment below takes only its own slot.
      val artwork: Pair<Pair<String, BasicImage>?, Pair<String, BasicImage>?>? = v[3]
      // This is built for every type but used only by the two box-shot treatments. It is non-null
      // even when no verticalArtwork was read, and the same holds for the app icon's
      // ContextualArtwork.
      val boxArtwork = PinotBoxShotEntityTreatment.ContextualArtwork(
        artwork?.second?.let { PinotBoxShotEntityTreatment.VerticalArtwork(it.first, it.second) })
      // The __typename picks the one treatment to build. For example, PinotBoxShotEntityTreatment
      // with unifiedEntity {__typename Movie, videoId 7, unifiedEntityId "u7"} sets only the
      // box-shot treatment, holding VideoSummaryData(Movie, 7, u7, title), and the other three are
      // null. An unknown __typename leaves all four null.
      PinotUIEntity(type,
        if (type == "PinotAppIconEntityTreatment") PinotAppIconEntityTreatment(entity?.asGame(), v[2],
          PinotAppIconEntityTreatment.ContextualArtwork(artwork?.first?.let { PinotAppIconEntityTreatment.Icon(it.first, it.second) }))
        else null,
        if (type == "PinotBoxShotEntityTreatment") PinotBoxShotEntityTreatment(entity?.asVideo(), boxArtwork) else null,
        if (type == "PinotStandardBoxshotEntityTreatment") PinotStandardBoxshotEntityTreatment(entity?.asVideo(), boxArtwork) else null,
        if (type == "PinotPlayGameBillboardEntityTreatment") PinotPlayGameBillboardEntityTreatment(v[4], v[5], v[6]) else null)
    })

  /**
   * cursor is required; a node, when present, is wrapped in Node with the entity's own __typename.
   */
  private val ENTITY_EDGE = Fields<PinotEntityConnection.Edge>(
    listOf("cursor" to StringAdapter, "node" to UI_ENTITY.obj().nullable()),
    { listOf(it.cursor, it.node?.pinotUIEntity) },
    { v -> PinotEntityConnection.Edge(v.required(0), v.get<PinotUIEntity?>(1)?.let { PinotEntityConnection.Node(it.__typename, it) }) })

  private val PAGE_INFO = Fields<PinotEntityConnection.PageInfo>(
    listOf("endCursor" to NullableStringAdapter, "hasNextPage" to BooleanAdapter, "hasPreviousPage" to BooleanAdapter),
    { listOf(it.endCursor, it.hasNextPage, it.hasPreviousPage) },
    { PinotEntityConnection.PageInfo(it[0], it.required(1), it.required(2)) })

  /** A section's entities: the PinotEntityConnection fragment beside the connection's __typename. */
  private val ENTITIES = Fields<PinotGallerySection.Entities>(
    listOf("__typename" to StringAdapter, "totalCount" to IntAdapter, "edges" to ENTITY_EDGE.obj().list().nullable(),
      "pageInfo" to PAGE_INFO.obj()),
    { listOf(it.__typename, it.pinotEntityConnection.totalCount, it.pinotEntityConnection.edges, it.pinotEntityConnection.pageInfo) },
    { PinotGallerySection.Entities(it.required(0), PinotEntityConnection(it.required(1), it[2], it.required(3))) })

  /** An orientation by its raw value (the section treatments and the game detail page read it). */
  internal val ORIENTATION = object : Adapter<Orientation> {
    // The !! throws on a JSON null, so orientation can only be read where the response has a
    // string; Orientation.safeValueOf then maps that raw string.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = Orientation.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Orientation) {
      writer.value(value.rawValue)
    }
  }

  private val ORIENTATION_METADATUM = Fields<PinotMultiHeadlineSectionTreatment.OrientationMetadatum>(
    listOf("orientation" to ORIENTATION, "showGradient" to BooleanAdapter),
    { listOf(it.orientation, it.showGradient) },
    { PinotMultiHeadlineSectionTreatment.OrientationMetadatum(it.required(0), it.required(1)) })

  /**
   * The banner's artwork uses an inline table with url as its only field.
   */
  private val BANNER = Fields<PinotMultiHeadlineSectionTreatment.Banner>(
    listOf("artwork" to Fields<PinotMultiHeadlineSectionTreatment.Artwork>(listOf("url" to NullableStringAdapter),
      { listOf(it.url) }, { PinotMultiHeadlineSectionTreatment.Artwork(it[0]) }).obj().nullable()),
    { listOf(it.artwork) }, { PinotMultiHeadlineSectionTreatment.Banner(it[0]) })

  private val TREATMENT = Fields<PinotSectionData.SectionTreatment>(
    listOf("__typename" to StringAdapter, "id" to StringAdapter, "headline" to NullableStringAdapter,
      "subHeadline" to NullableStringAdapter, "orientationMetadata" to ORIENTATION_METADATUM.obj().list().nullable(),
      "banner" to BANNER.obj().nullable()),
    { t ->
      val multi = t.pinotMultiHeadlineSectionTreatment
      // id is read once for all three treatment types; on write it comes from the standard
      // treatment, then the multi-headline one, then the billboard one. Headline, sub-headline,
      // orientation metadata and banner exist only on the multi-headline treatment.
      listOf(t.__typename, t.pinotStandardSectionTreatment?.id ?: multi?.id ?: t.pinotBillboardSectionTreatment?.id,
        multi?.headline, multi?.subHeadline, multi?.orientationMetadata, multi?.banner)
    },
    { v ->
      val type = v.required<String>(0)
      // id is required for every treatment type, even one that none of the three branches builds.
      val id = v.required<String>(1)
      PinotSectionData.SectionTreatment(type,
        if (type == "PinotStandardSectionTreatment") PinotStandardSectionTreatment(id) else null,
        if (type == "PinotMultiHeadlineSectionTreatment") PinotMultiHeadlineSectionTreatment(id, v[2], v[3], v[4], v[5]) else null,
        if (type == "PinotBillboardSectionTreatment") PinotBillboardSectionTreatment(id) else null)
    })

  private val LOGGING = Fields<PinotSectionData.LoggingData>(
    listOf("trackId" to NullableIntAdapter, "feature" to NullableStringAdapter),
    { listOf(it.trackId, it.feature) }, { PinotSectionData.LoggingData(it[0], it[1]) })

  /** The PinotSectionData fragment: the section kind its __typename names carries the entities. */
  val SECTION = Fields<PinotSectionData>(
    listOf("__typename" to StringAdapter, "id" to StringAdapter, "sectionId" to StringAdapter, "version" to NullableStringAdapter,
      "loggingData" to LOGGING.obj().nullable(), "displayString" to NullableStringAdapter,
      "sectionTreatment" to TREATMENT.obj().nullable(), "entity" to UI_ENTITY.obj().nullable(),
      "entities" to ENTITIES.obj().nullable()),
    { s ->
      listOf(s.__typename, s.id, s.sectionId, s.version, s.loggingData, s.displayString, s.sectionTreatment,
        s.pinotSingleItemSection?.entity?.pinotUIEntity,
        s.pinotCarouselSection?.entities ?: s.pinotGallerySection?.entities ?: s.pinotListSection?.entities)
    },
    { v ->
      val type = v.required<String>(0)
      // The single entity and the entity list are read for every section kind; only the kinds that
      // hold them keep them.
      val entity: PinotUIEntity? = v[7]
      val entities: PinotGallerySection.Entities? = v[8]
      // id feeds both the section and PinotZeroItemsSection. Carousel, gallery and list sections
      // all take the same Entities value; on write, the first of carousel, gallery and list that
      // is set supplies it.
      PinotSectionData(type, v.required(1), v.required(2), v[3], v[4], v[5], v[6],
        if (type == "PinotZeroItemsSection") PinotZeroItemsSection(v.required(1)) else null,
        if (type == "PinotSingleItemSection") PinotSingleItemSection(entity?.let { PinotSingleItemSection.Entity(it.__typename, it) }) else null,
        if (type == "PinotCarouselSection") PinotCarouselSection(entities) else null,
        if (type == "PinotGallerySection") PinotGallerySection(entities) else null,
        if (type == "PinotListSection") PinotListSection(entities) else null)
    })

  /** The PinotSectionEdge fragment's fields (the caller's object holds them). */
  val EDGE = Fields<PinotSectionEdge>(
    listOf("id" to StringAdapter, "cursor" to StringAdapter, "node" to SECTION.obj().nullable()),
    { listOf(it.id, it.cursor, it.node?.pinotSectionData) },
    { v -> PinotSectionEdge(v.required(0), v.required(1), v.get<PinotSectionData?>(2)?.let { PinotSectionEdge.Node(it.__typename, it) }) })
}
