/*
 * Builds the compiled Apollo selection tree for a game tile: its unified entity narrowed to Game,
 * the action run on press, and a contextual icon whose artwork arguments come from the
 * imageParamsForAppIcon operation variable. Each polymorphic field selects a non-null __typename
 * followed by type-conditioned fragments, so the type of the returned object decides which nested
 * selections apply. Some of the nested lists are reused from ActionSelections, ImageSelections and
 * GameFragmentSelections rather than declared here.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceCategory
import com.netflix.nfgsdk.internal.graphql.data.type.Tag
import com.netflix.nfgsdk.internal.graphql.data.type.UnifiedEntity

/** Compiled GraphQL selections for a game entity with its press action and contextual icon artwork. */
public object GameEntitySelections {
    /**
     * Fields read from each entry of a game's tags list; all three of them are nullable.
     */
    private val tagFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isDisplayable",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Fields read when the unified entity is a Game. gameId, detailsPageType and unifiedEntityId
     * are non-null, while title and tags may be missing.
     */
    private val gameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "gameId",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "detailsPageType",
            type = DetailsPageType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "unifiedEntityId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "tags",
            type = Tag.type.list()
        ).selections(tagFields).build()
    )

    /**
     * __typename comes first so that the concrete type is known. Both fragments share the Game
     * condition, so for a Game object the fields of gameFields and the fields of
     * GameFragmentSelections are all selected. For any other type, only __typename is read.
     */
    private val gameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Game",
            possibleTypes = listOf("Game")
        ).selections(gameFields).build(),
        CompiledFragment.Builder(
            typeCondition = "Game",
            possibleTypes = listOf("Game")
        ).selections(GameFragmentSelections.selections).build()
    )

    /**
     * The PinotAction fragment lists every concrete action type it may match. An onPress value
     * whose __typename is not in this list gets only __typename and none of the ActionSelections
     * fields. A new action type from the server must therefore be added here before its fields
     * will be selected.
     */
    private val actionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotAction",
            possibleTypes = listOf(
                "PinotPrePostPlayExitPlayerAction",
                "PinotEntityPlaybackAction",
                "PinotEntityAddToListAction",
                "PinotApplyDeltaAction",
                "PinotPageRefreshAction",
                "PinotPageUpdateAction",
                "PinotNavigateToMyListTabAction",
                "PinotNavigateToAppStoreAction",
                "PinotNavigateToAppStoreSheetAction",
                "PinotNavigateToNetflixAppAction",
                "PinotNavigateToDisplayPageAction",
                "PinotNavigateToEpisodesPageAction",
                "PinotNavigateToDeepLinkInsideAppAction",
                "PinotNavigateToFriendsAction",
                "PinotNavigateToHomepageAction",
                "PinotNavigateToMomentsListAction",
                "PinotNavigateToNewAndHotAction",
                "PinotNavigateToFinishedWatchingInfoAction",
                "PinotStartGameAction",
                "PinotResumeGameAction",
                "PinotGetMobileAppAction",
                "PinotNavigateToAchievementsAction",
                "PinotEntityAddToRemindersAction",
                "PinotScrollToSectionAction",
                "PinotExitPlayerAction",
                "PinotSendToMobileDeviceAction",
                "PinotEntityShareAction",
                "PinotNavigateToGameUpdateAction",
                "PinotNavigateToGamesPageAction",
                "PinotNavigateToCollectionAction",
                "PinotMessagingNavigateToHomepageAction",
                "PinotMessagingNavigateToCollectionAction",
                "PinotMessagingNavigateToCustomUrlAction",
                "AB71816_PinotScrollToEntityAction",
                "AB74220_PinotEntityThumbRatingAction",
                "AB74220_PinotPostPlayWatchCreditsAction",
                "PinotNavigateToVerticalVideoFeedAction",
                "CREX_PinotStartVoiceQueryAction",
                "CREX_PinotStartPrefabVoiceQueryAction",
                "PinotNavigateToCategoryPageAction",
                "PinotNavigateToWebsiteAction",
                "PinotReportAProblemAction",
                "PinotLoggerAction",
                "PinotSendAdToMobileDeviceAction",
                "PinotShowSendAdToMobileDevicePickerAction",
                "PinotSetVisibleFieldAction",
                "PinotParallelCompositeAction",
                "PinotSequentialCompositeAction",
                "PinotAnimationAction",
                "PinotCommerceNavigateToDeepLinkAction"
            )
        ).selections(ActionSelections.selections).build()
    )

    /**
     * Wraps ImageSelections in an Image-only fragment placed after __typename, so the icon's
     * fields are selected only when the artwork resolves to an Image.
     */
    private val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf("Image")
        ).selections(ImageSelections.selections).build()
    )

    /**
     * The artwork field is aliased to icon, so its result appears under the key icon instead of
     * artwork. Its argument is the variable imageParamsForAppIcon, which is resolved from the
     * operation's variables at request time. Any operation that uses these selections must supply
     * that variable.
     */
    private val iconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artwork",
            type = Artwork.type
        ).alias("icon").arguments(
            listOf(
                CompiledArgument.Builder(NavigationLevel.artworkArgument).value(
                    value = CompiledVariable(name = "imageParamsForAppIcon")
                ).build()
            )
        ).selections(imageSelections).build()
    )

    /**
     * Root list, exposed to Java as a static getter through JvmStatic. The private lists above are
     * declared first because the object's properties initialize in declaration order, and each one
     * is needed when this list is built. All three top-level fields are nullable.
     */
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unifiedEntity",
            type = UnifiedEntity.type
        ).selections(gameSelections).build(),
        CompiledField.Builder(
            name = "onPress",
            type = NetflixTraceCategory.action
        ).selections(actionSelections).build(),
        CompiledField.Builder(
            name = "contextualArtwork",
            type = NavigationLevel.type
        ).selections(iconSelections).build()
    )
}
