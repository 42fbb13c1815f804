package com.netflix.games.social.ui.components.bottomsheet.model

import androidx.annotation.StringRes
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.logging.events.SocialsListClEvent
import com.netflix.games.social.ui.logging.events.SocialsListUiEvent
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * A Data class containing information regarding a socials list action drop down single item.
 *
 * @param socialAction The [SocialAction] that this dropdown item represents.
 * @param textStringRes The string resourced label that will appear in the dropdown item.
 * @param icon The [HawkinsIcon] that will appear next to the label in the dropdown item.
 * @param socialsListUiEventOnClicked The [SocialsListUiEvent] that will be fired when the social action bottom sheet
 * dropdown item is clicked on for this [socialAction].
 * @param socialsListClEventOnClicked The optional [SocialsListClEvent] for the click on this dropdown item.
 * @param dismissBottomSheetOnClicked Default is false. When the dropdown item for this specific action is clicked on should we dismiss the bottom sheet.
 * @param endOfFlowAfterDismiss Default is true. Whether the user flow ends when the bottom sheet is dismissed.
 */
data class SocialBottomSheetDropdownAction(
    val socialAction: SocialAction,
    @StringRes val textStringRes: Int,
    val icon: HawkinsIcon,
    val socialsListUiEventOnClicked: SocialsListUiEvent,
    val socialsListClEventOnClicked: SocialsListClEvent?,
    val dismissBottomSheetOnClicked: Boolean = false,
    val endOfFlowAfterDismiss: Boolean = true,
)
