package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NetflixTraceCategory {
    companion object {
        /**
         * PinotAction is a union of the fifty member types below, evaluated once when this
         * companion first loads. A type missing from the list is not a possible member.
         */
        val action: UnionType =
            UnionType(
                name = "PinotAction",
                getProfilesApi.diff.diff(),
                AppStateType.diff.set(),
                RenderNavigationLevel.set.putMetric(),
                PushNotificationsRegistrationType.getMetric.CompositeMetrics(),
                ServerElementPageDataPageData.set.diff(),
                ServerElementSectionDataSingleItemSectionData.diff.CompositeMetrics(),
                onEndSession.CompositeMetrics.putMetric(),
                getNavigationLevels.putMetric.getMetric(),
                getAppViews.CompositeMetrics.set(),
                findMaxRepeatCount.set.getMetric(),
                contains.diff.getMetric(),
                getSize.putMetric.getMetric(),
                lastIndexOf.diff.putMetric(),
                size.putMetric.putMetric(),
                NavigationLevelCollectorsessionListener1.navigateToHomepageAction,
                computeHash.set.CompositeMetrics(),
                InterstitialCoordinator.CompositeMetrics.getMetric(),
                indexOf.set.diff(),
                registerNotificationToken.diff.CompositeMetrics(),
                accesssetINSTANCEcp.set.CompositeMetrics(),
                PlayerIdentityServiceStatus.set.CompositeMetrics(),
                initListener.CompositeMetrics.diff(),
                ValidateInput.diff.diff(),
                accessgetINSTANCEcp.getMetric.getMetric(),
                BlockStatusAsync.diff.set(),
                Environment.diff.set(),
                AchievementMetadata.diff.getMetric(),
                onStartSession.putMetric.diff(),
                RangeDupCounter.CompositeMetrics.putMetric(),
                NavigationLevelCollectornavigationLevels1.navigateToCollectionAction,
                ExtCLUtils.diff.diff(),
                collapseRepeatedStackEntries.CompositeMetrics.putMetric(),
                getStackTraceString.CompositeMetrics.diff(),
                CpuFrequencyMetrics.diff.diff(),
                readFieldAsS.diff.putMetric(),
                start.getMetric.set(),
                EffectErrorHandlingAlert.set.CompositeMetrics(),
                setTag.getMetric.CompositeMetrics(),
                getTrafficStatsTag.CompositeMetrics.getMetric(),
                getCurrentNavigationLevel.set.getMetric(),
                SessionListener.CompositeMetrics.set(),
                getEnvironmentApi.diff.CompositeMetrics(),
                ParentalGateLocation.set.putMetric(),
                withErrordefault.set.set(),
                component3.CompositeMetrics.set(),
                isProductionEnvironment.set.putMetric(),
                FirebaseCredentials.CompositeMetrics.CompositeMetrics(),
                component4.set.CompositeMetrics(),
                PushNotificationType.set.putMetric(),
                UnrecoverableError.diff.CompositeMetrics(),
            )
    }
}
