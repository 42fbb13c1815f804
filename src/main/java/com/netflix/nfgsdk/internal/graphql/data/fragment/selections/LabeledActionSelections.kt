/*
 * Describes the selection set of a labeled action fragment: its __typename, a display string and a
 * required onPress field. onPress reuses pinotActionSelections, which requests __typename and,
 * only when the concrete type is one of the listed PinotAction implementations, the selections
 * returned by PinotActionSelections.actions(). The requested __typename is what lets a response be
 * matched against those possible types. pinotActionSelections must be declared above actionFields,
 * because Kotlin initialises an object's properties from top to bottom and actionFields reads it
 * during its own initialisation.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ActionType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

object LabeledActionSelections {
   /**
    * The selections used for the onPress value. possibleTypes lists the concrete type names that
    * satisfy the PinotAction condition. A returned typename outside this list is given only
    * __typename, so a new action type must be added here before its fields are selected.
    */
   private val pinotActionSelections: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "__typename",
       type = StringScalar.type
     ).build(),
     CompiledFragment.Builder(
       typeCondition = "PinotAction",
       possibleTypes = listOf("PinotPrePostPlayExitPlayerAction", "PinotEntityPlaybackAction", "PinotEntityAddToListAction", "PinotApplyDeltaAction", "PinotPageRefreshAction", "PinotPageUpdateAction", "PinotNavigateToMyListTabAction", "PinotNavigateToAppStoreAction", "PinotNavigateToAppStoreSheetAction", "PinotNavigateToNetflixAppAction", "PinotNavigateToDisplayPageAction", "PinotNavigateToEpisodesPageAction", "PinotNavigateToDeepLinkInsideAppAction", "PinotNavigateToFriendsAction", "PinotNavigateToHomepageAction", "PinotNavigateToMomentsListAction", "PinotNavigateToNewAndHotAction", "PinotNavigateToFinishedWatchingInfoAction", "PinotStartGameAction", "PinotResumeGameAction", "PinotGetMobileAppAction", "PinotNavigateToAchievementsAction", "PinotEntityAddToRemindersAction", "PinotScrollToSectionAction", "PinotExitPlayerAction", "PinotSendToMobileDeviceAction", "PinotEntityShareAction", "PinotNavigateToGameUpdateAction", "PinotNavigateToGamesPageAction", "PinotNavigateToCollectionAction", "PinotMessagingNavigateToHomepageAction", "PinotMessagingNavigateToCollectionAction", "PinotMessagingNavigateToCustomUrlAction", "AB71816_PinotScrollToEntityAction", "AB74220_PinotEntityThumbRatingAction", "AB74220_PinotPostPlayWatchCreditsAction", "PinotNavigateToVerticalVideoFeedAction", "CREX_PinotStartVoiceQueryAction", "CREX_PinotStartPrefabVoiceQueryAction", "PinotNavigateToCategoryPageAction", "PinotNavigateToWebsiteAction", "PinotReportAProblemAction", "PinotLoggerAction", "PinotSendAdToMobileDeviceAction", "PinotShowSendAdToMobileDevicePickerAction", "PinotSetVisibleFieldAction", "PinotParallelCompositeAction", "PinotSequentialCompositeAction", "PinotAnimationAction", "PinotCommerceNavigateToDeepLinkAction")
     ).selections(
       selections = PinotActionSelections.actions()
     ).build()
   )

   /**
    * The public entry point for the fragment. Only onPress is marked non-null through notNull();
    * __typename and displayString stay nullable in this description.
    */
   @JvmStatic
   public val actionFields: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "__typename",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "displayString",
       type = StringScalar.type
     ).build(),
     CompiledField.Builder(
       name = "onPress",
       type = ActionType.type.notNull()
     ).selections(
       selections = pinotActionSelections
     ).build()
   )
}
