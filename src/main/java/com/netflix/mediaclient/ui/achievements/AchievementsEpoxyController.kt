/*
 * Turns an AchievementsState into Epoxy models: an offline model when the state is offline and
 * showOfflineIfNeeded is set, then one card per achievement. Runs of consecutive achievements
 * whose statuses share a class form sublists, and a spacer comes before each sublist after the
 * first. The companion helpers compute each item's sublist start index, each sublist's total pixel
 * width and the ids to highlight. The widths are published through sublistTypeWidthMap for
 * SublistTitlesController. Drawables, dimensions and the date format are loaded once at
 * construction and reused on every build.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.icu.text.DateFormat
import android.icu.text.MessageFormat
import android.icu.util.TimeZone
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.ui.achievements.epoxy_models.OfflineModel_
import com.netflix.mediaclient.ui.epoxy_models.api.SpacerModel_
import com.netflix.mediaclient.util.l10n.getLocale
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRender
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

class AchievementsEpoxyController(
    private val context: Context,
    private val recentAchievementIds: Set<String>? = null,
    private val showOfflineIfNeeded: Boolean = false,
): TypedEpoxyController<AchievementsState>(
    if (TextUtils.equals("robolectric", Build.FINGERPRINT)) EpoxyAsyncUtil.MAIN_THREAD_HANDLER else EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    if (TextUtils.equals("robolectric", Build.FINGERPRINT)) EpoxyAsyncUtil.MAIN_THREAD_HANDLER else EpoxyAsyncUtil.getAsyncBackgroundHandler()
), SublistTitlesController.SublistWidthProvider {
    /**
     * Null until the first build. After that, buildModels replaces it on every call.
     */
    override var sublistTypeWidthMap: Map<SublistTitlesController.SublistType, Int>? = null

    private val assets = Assets(context)

    private val locale = context.getLocale()
    /**
     * Medium date style in the context's locale, using the default time zone read when the
     * controller is built.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).apply {
        timeZone = TimeZone.getDefault()
    }

    override fun buildModels(data: AchievementsState) {
        if (showOfflineIfNeeded && data.offline) {
            add(
                OfflineModel_()
                    .id("achievement-card-offline")
            )
        }
        // For example, statuses [Unlocked, Unlocked, Locked] give {0:0, 1:0, 2:2}.
        val indexToFirstItemInSublist = buildSublistFirstItemIndexMap(data.achievements)
        // Continuing the example with a card width w, the Unlocked sublist gets 2w and the Locked
        // sublist gets w.
        sublistTypeWidthMap = buildSublistTotalWidthMap(data.achievements, indexToFirstItemInSublist, assets.widthPerCard)

        val highlightedAchievementIds = getAllAchievementsUpToTheLastOfRecentOnes(recentAchievementIds, data.achievements)
        data.achievements.forEachIndexed { index, achievement ->
            val firstElementInSublistIndex = indexToFirstItemInSublist[index]
            // True only at the start of a sublist after the first one, so no spacer appears before
            // position 0. In the example, only index 2 gets a spacer.
            if (index == firstElementInSublistIndex && index > 0) {
                add(
                    SpacerModel_().apply {
                        id("achievement-card-${achievement.achievementId}-first-item-spacer")
                        width(context.resources.getDimensionPixelSize(R.dimen.achievement_card_spacer_width))
                    }
                )
            }

            val title = if (achievement.isHidden) {
                context.getString(R.string.achievement_hidden_title)
            } else {
                achievement.localizedTitle
            }

            val description = if (achievement.isHidden) {
                context.getString(R.string.achievement_hidden_desc)
            } else {
                achievement.localizedDescription
            }

            // The result is a Pair or null. For Unlocked, the first element is the formatted date
            // and the second is the full status text. For a visible locked card, both elements are
            // the same locked string. An unlocked card with no date, and a hidden card, get null.
            val statusText = when (achievement.status) {
                is AchievementStatus.Unlocked -> {
                    val dateString = (achievement.status as AchievementStatus.Unlocked).unlockedDate?.let {
                        dateFormat.format(it)
                    }

                    if (dateString != null) {
                        // MessageFormat fills the named "date" argument in the unlocked status
                        // string with the formatted date.
                        dateString to MessageFormat.format(
                            context.getString(R.string.achievement_card_status_unlocked),
                            mapOf("date" to dateString)
                        )
                    } else {
                        null
                    }
                }
                else -> {
                    if (!achievement.isHidden) {
                        context.getString(R.string.achievement_card_status_locked).let {
                            it to it
                        }
                    } else {
                        null
                    }
                }
            }

            val isHighlighted = highlightedAchievementIds.contains(achievement.achievementId)

            val background = when (achievement.status) {
                is AchievementStatus.Unlocked -> {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.achievement_card_unlocked_background
                    )
                }
                else -> {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.achievement_card_locked_background
                    )
                }
            }

            val assets = assets

            // Hidden locked cards use their own icon. Hidden cards also get a null image URL
            // below, so they only have this fallback.
            val fallbackImage = when (achievement.status) {
                is AchievementStatus.Locked -> when ((achievement.status as AchievementStatus.Locked).hidden) {
                    true -> assets.lockedHiddenIcon
                    else -> assets.lockedIconFallback
                }
                is AchievementStatus.Unlocked -> {
                    assets.unlockedIconFallback
                }
            }

            // A new listener is made for each card. It reports the card's render end through
            // endRender with this controller's context.
            val listener = object : RenderCompletionListener {
                override fun onRenderEnded(result: RenderCompletionReason) {
                    endRender(context, result)
                }
            }

            val card = AchievementCardModel_()
                .id("achievement-card-${achievement.achievementId}")
                .fallbackImage(fallbackImage)
                .achievementImageUrl(if (!achievement.isHidden) achievement.imageUrl else null)
                .title(title)
                .description(description)
                .statusText(statusText)
                .background(background)
                .highlight(isHighlighted)
                .sublistType(achievement.status.sublistType)
                .posInSublist(index - indexToFirstItemInSublist.getOrDefault(index, 0))
                .opacity(if (data.offline) assets.offlineOpacity else 1f)
                .renderCompletionListener(listener)
            add(card)
        }
    }

    private class Assets(val context: Context) {
        /**
         * The card's fixed width plus its margin on both sides.
         */
        val widthPerCard =
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width) + 2 * context.resources.getDimensionPixelSize(
                R.dimen.achievement_card_margin
            )

        /**
         * getValue with resolveRefs set to true fills the TypedValue, and .float then reads that
         * value as a float.
         */
        val offlineOpacity: Float = TypedValue().apply {
            context.resources.getValue(
                R.integer.achievement_card_offline_opacity,
                this,
                true
            )
        }.float

        val unlockedIconFallback = ContextCompat.getDrawable(context, R.drawable.ic_trophy_unlocked)
        val lockedIconFallback = ContextCompat.getDrawable(context, R.drawable.ic_trophy_locked)
        val lockedHiddenIcon = ContextCompat.getDrawable(context, R.drawable.ic_trophy_locked_hidden)
    }

    companion object {
        /**
         * Walks the list backwards so the last item of each sublist gives the width of the whole sublist.
         */
        internal fun buildSublistTotalWidthMap(
            achievements: List<Achievement>,
            indexToFirstItemInSublist: Map<Int, Int>,
            widthPerCard: Int
        ): Map<SublistTitlesController.SublistType, Int> {
            // Start index of the sublist whose width was written last. Walking backwards, the
            // first index met in each sublist is its last item, so that item's distance from the
            // start plus one, times widthPerCard, gives the sublist width. For example, a sublist
            // covering indexes 3..5 with a card width of 300 gives 900.
            var lastFirstItemIndex: Int? = null
            val result: MutableMap<SublistTitlesController.SublistType, Int> = mutableMapOf()

            (achievements.size - 1 downTo  0).forEach { index ->
                val firstItemInSublist = indexToFirstItemInSublist[index]

                if (firstItemInSublist != null) {
                    // A start index that differs from the previous one means the walk has entered
                    // a new sublist. Later items of the same sublist are skipped.
                    if (lastFirstItemIndex == null || lastFirstItemIndex != firstItemInSublist) {
                        lastFirstItemIndex = firstItemInSublist

                        result[achievements[index].status.sublistType] =
                            (index - firstItemInSublist + 1) * widthPerCard
                    }
                }
            }

            return result
        }

        /**
         * Ids of the last recent achievement in the list and of every achievement before it.
         */
        internal fun getAllAchievementsUpToTheLastOfRecentOnes(
            recentAchievementIds: Set<String>? = null,
            achievements: List<Achievement>
        ): Set<String> {
            // With null ids, nothing is highlighted. Example: list [a, b, c, d] with recent {b}.
            // Walking backwards, d and c are skipped, b is added, then a is added, giving {a, b}.
            // If no recent id appears in the list, the result is empty.
            if (recentAchievementIds != null) {
                val ret = mutableSetOf<String>()
                var hasFoundHighlightedOne = false

                achievements.reversed().forEach {
                    if (!hasFoundHighlightedOne) {
                        if (recentAchievementIds.contains(it.achievementId)) {
                            ret += it.achievementId
                            hasFoundHighlightedOne = true
                        }
                    } else {
                        ret += it.achievementId
                    }
                }

                return ret
            }
            return emptySet()
        }

        /**
         * A map from the item position index to the first item index in the sublist.
         */
        internal fun buildSublistFirstItemIndexMap(achievements: List<Achievement>): Map<Int, Int> {
            val map: MutableMap<Int, Int> = mutableMapOf()

            var lastStatus: AchievementStatus? = null
            var firstItemIndex = 0

            // A new sublist starts only when the status class changes, not when its fields differ.
            // A hidden Locked and a visible Locked stay in the same sublist, while Locked followed
            // by Unlocked starts a new one.
            achievements.forEachIndexed { index, achievement ->
                if (lastStatus == null || achievement.status::class != lastStatus!!::class) {
                    firstItemIndex = index
                }
                map[index] = firstItemIndex
                lastStatus = achievement.status
            }

            return map
        }
    }
}
