/*
 * Defines the PinotAction union as a compiled Apollo UnionType descriptor. The name comes first,
 * and the remaining arguments are the union's possible object types. Two of those members are
 * companion vals declared in this package: the homepage and collection navigation actions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NetflixTraceCategory {
    companion object {
        /**
         * Because this is a plain initializer, the whole member list is evaluated once, on first
         * companion access. Reading
         * NavigationLevelCollectorsessionListener1.navigateToHomepageAction and
         * NavigationLevelCollectornavigationLevels1.navigateToCollectionAction makes those
         * companions initialize first. An exception from any listed call fails this class's
         * initialization. Renaming or removing any referenced val or function requires editing
         * this list, and a new possible type for the union has to be appended here as an argument.
         */
        val action: UnionType =
            UnionType(
                name = "PinotAction",
                getProfilesApi.diff.diff(),
                PinotEntityPlaybackAction.objectType(),
                RenderNavigationLevel.type,
                PinotApplyDeltaAction.type,
                PinotPageRefreshAction.type,
                PinotPageUpdateAction.type,
                onEndSession.CompositeMetrics.putMetric(),
                getNavigationLevels.putMetric.getMetric(),
                getAppViews.CompositeMetrics.set(),
                findMaxRepeatCount.set.getMetric(),
                PinotNavigateToDisplayPageAction.diff.getMetric(),
                getSize.putMetric.getMetric(),
                lastIndexOf.diff.putMetric(),
                size.putMetric.putMetric(),
                NavigationLevelCollectorsessionListener1.navigateToHomepageAction,
                PinotNavigateToMomentsListAction.set.CompositeMetrics(),
                PinotNavigateToNewAndHotAction.type,
                indexOf.set.diff(),
                registerNotificationToken.diff.CompositeMetrics(),
                accesssetINSTANCEcp.set.CompositeMetrics(),
                PinotGetMobileAppAction.set.CompositeMetrics(),
                initListener.CompositeMetrics.diff(),
                ValidateInput.type,
                accessgetINSTANCEcp.getMetric.getMetric(),
                PinotExitPlayerAction.objectType(),
                PinotSendToMobileDeviceAction.type(),
                PinotEntityShareAction.type(),
                onStartSession.putMetric.diff(),
                PinotNavigateToGamesPageAction.type,
                NavigationLevelCollectornavigationLevels1.navigateToCollectionAction,
                PinotMessagingNavigateToHomepageAction.type,
                PinotMessagingNavigateToCollectionAction.CompositeMetrics.putMetric(),
                getStackTraceString.CompositeMetrics.diff(),
                AB71816_PinotScrollToEntityAction.diff(),
                readFieldAsS.diff.putMetric(),
                start.getMetric.set(),
                PinotNavigateToVerticalVideoFeedAction.set.CompositeMetrics(),
                setTag.getMetric.CompositeMetrics(),
                getTrafficStatsTag.CompositeMetrics.getMetric(),
                getCurrentNavigationLevel.set.getMetric(),
                PinotNavigateToWebsiteAction.type,
                getEnvironmentApi.diff.CompositeMetrics(),
                PinotLoggerAction.type,
                withErrordefault.set.set(),
                PinotShowSendAdToMobileDevicePickerAction.CompositeMetrics.set(),
                isProductionEnvironment.set.putMetric(),
                FirebaseCredentials.CompositeMetrics.CompositeMetrics(),
                PinotSequentialCompositeAction.set.CompositeMetrics(),
                PinotAnimationAction.type,
                UnrecoverableError.diff.CompositeMetrics(),
            )
    }
}
