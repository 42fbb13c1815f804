/*
 * Describes the response shape of the games home page query, which reads two root fields together:
 * a home page taking the options variable, and a videos list aliased to globalAssets. The home
 * page is read through the shared SectionListPage fragment, matched against a long list of
 * concrete page types. Each video supplies its id and one artwork URL. Only options comes from the
 * operation's variables; the video ids and artwork parameters are fixed literals, so changing them
 * means editing this code.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SectionListPage
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGamesSdkHomePage
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ImageTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerAccessEvent

object GamesSdkHomePageSelections {
    @JvmStatic
    val selections: List<CompiledSelection>
        get() {
            return __homePage
        }
    
    /**
     * The fragment applies to any __typename in possibleTypes. A page type returned outside this
     * list would yield only __typename, so the list must grow if new page types are to be read.
     */
    private val __sectionListPage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.Scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PinotSectionListPage",
            possibleTypes = listOf("AB71816_PinotDefaultDetailsPage", "AB82887_PinotDefaultPlayModeDrawerPage",
                "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage",
                "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage",
                "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage",
                "PinotDefaultPlaymodeInsertionPage", "PinotDefaultPostPlayPage",
                "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage",
                "PinotDefaultScreensaverPage", "PinotDefaultSplashScreenPage",
                "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage",
                "PinotPausedPlaybackAdPage", "PinotPlaymodePausePage")
        ).selections(
            selections = SectionListPage.selections()
        ).build()
    )
    
    /**
     * url has no notNull(), so an artwork without a URL reads as null.
     */
    private val __urlSelectionSet: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GqlTypes.Scalars.string()
        ).build()
    )

    /**
     * The artwork argument is a nested input map literal, for example a height of 96 with the
     * CLOSEST match strategy and the DEFAULT scale strategy. Apollo's cache keys a field by name
     * plus arguments, so changing any entry also changes where the result is cached.
     */
    private val __artworkSelectionSet: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unifiedEntityId",
            type = IdTypes.Ids.identifier().notNull()
        ).build(),
        CompiledField.Builder(
            name = "artwork",
            type = ImageTypes.Artwork.type()
        ).arguments(listOf(
            CompiledArgument.Builder(PlayerAccessEvent.Videos.argumentName()).value(mapOf("artworkType" to "BRAND_LOGO_CROPPED",
                "format" to "WEBP", "dimension" to mapOf("height" to 96, "matchStrategy" to "CLOSEST",
                    "scaleStrategy" to "DEFAULT"), "features" to mapOf("tone" to "LIGHT", "forceBrandLogo" to "NETFLIX_GAMES"))).build()
        )).selections(
            selections = __urlSelectionSet
        ).build()
    )
    
    /**
     * Both root fields are requested in one operation. videos appears in the response under the
     * alias globalAssets, and its ids argument is a constant one-element list rather than a
     * variable, so every execution asks for the same id.
     */
    private val __homePage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pinotGamesSdkHomePage",
            type = PinotGamesSdkHomePage.Homes.homePage()
        ).arguments(listOf(
            CompiledArgument.Builder(FirstTimeUserExperienceStepComplete.Args.options()).value(CompiledVariable("options")).build()
        )).selections(
            selections = __sectionListPage
        ).build(),
        CompiledField.Builder(
            name = "videos",
            type = PlayerAccessEvent.Videos.type().list()
        ).alias("globalAssets").arguments(listOf(
            CompiledArgument.Builder(FirstTimeUserExperienceStepComplete.Args.ids()).value(listOf(80148069)).build()
        )).selections(
            selections = __artworkSelectionSet
        ).build(),
    )
}
