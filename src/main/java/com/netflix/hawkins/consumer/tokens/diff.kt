package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.e.AchievementDelayedDelivery
import com.netflix.hawkins.consumer.tokens.e.AchievementNotificationShown
import com.netflix.hawkins.consumer.tokens.e.AchievementSelected
import com.netflix.hawkins.consumer.tokens.e.AchievementShowNotification
import com.netflix.hawkins.consumer.tokens.e.ApiError
import com.netflix.hawkins.consumer.tokens.e.ApiErrorMobile
import com.netflix.hawkins.consumer.tokens.e.ApiRequestCached
import com.netflix.hawkins.consumer.tokens.e.AppStateChanged
import com.netflix.hawkins.consumer.tokens.e.AuthCheckSucceeded
import com.netflix.hawkins.consumer.tokens.e.Esn
import com.netflix.hawkins.consumer.tokens.e.GameplayStart
import com.netflix.hawkins.consumer.tokens.e.GuestModeSetupEnd
import com.netflix.hawkins.consumer.tokens.e.InterstitialCoordinator
import com.netflix.hawkins.consumer.tokens.e.JsonArrayRequest
import com.netflix.hawkins.consumer.tokens.e.JsonSerializer
import com.netflix.hawkins.consumer.tokens.e.LeaderboardEntry
import com.netflix.hawkins.consumer.tokens.e.LeaderboardOption
import com.netflix.hawkins.consumer.tokens.e.LoggerInitialized
import com.netflix.hawkins.consumer.tokens.e.MembershipStatus
import com.netflix.hawkins.consumer.tokens.e.MobileConnection
import com.netflix.hawkins.consumer.tokens.e.Navigate
import com.netflix.hawkins.consumer.tokens.e.NavigationLevel
import com.netflix.hawkins.consumer.tokens.e.NetflixTraceEventTypeSample
import com.netflix.hawkins.consumer.tokens.e.NetworkConnection
import com.netflix.hawkins.consumer.tokens.e.NetworkImageView
import com.netflix.hawkins.consumer.tokens.e.RetryPolicy
import com.netflix.hawkins.consumer.tokens.e.ReverseDelta
import com.netflix.hawkins.consumer.tokens.e.SampleEventArgs
import com.netflix.hawkins.consumer.tokens.e.SavePlayerHandleEnd
import com.netflix.hawkins.consumer.tokens.e.ScreenResolution
import com.netflix.hawkins.consumer.tokens.e.ServerElementSectionData
import com.netflix.hawkins.consumer.tokens.e.ShowShareModalEnd
import com.netflix.hawkins.consumer.tokens.e.SignInFailed
import com.netflix.hawkins.consumer.tokens.e.SocialDbServiceApi
import com.netflix.hawkins.consumer.tokens.e.SystemPerformanceTraceReported
import com.netflix.hawkins.consumer.tokens.e.TimeoutError


object diff {
    // Resolves a color token name to its color; the receiver is not consulted. Unknown names give null.
    @JvmStatic
    fun getMetric(wrapper: Token.Color.Companion, tokenName: String): Token.Color? {
        // Matching is exact, case-sensitive string equality with no trimming or normalisation.
        // "Surface", " surface" and "surface " all fall through to null, as does an empty name,
        // because no branch is labelled with it. Only the matching branch's call runs, so one
        // lookup costs one helper call. Every branch passes `Token.Color.Companion` itself rather
        // than `wrapper`, so any value supplied for `wrapper` gives the same result. If a label
        // were ever repeated, only the first branch with that label could be reached, and the
        // later one would be dead. Because the labels are distinct constants, the order of
        // branches does not change any result. A new token needs its own branch above `else`, or
        // it resolves to null.
        return when (tokenName) {
            // "surface-system-info" -> LeaderboardPage.set(Token.Color.Companion): not in the tree
            // "checkbox--foreground-description" -> putBitmap.diff(Token.Color.Companion): not in the tree
            // "switch--surface-ios" -> getAll.diff(Token.Color.Companion): not in the tree
            // "switch--surface-android" -> removeFriend.CompositeMetrics(Token.Color.Companion): not in the tree
            // "surface-product-ads" -> AchievementStatus.getMetric(Token.Color.Companion): not in the tree
            "button-icon--border-supplemental-pressed" -> RetryPolicy
            // "switch--surface-android-slider" -> onFriendRemoved.getMetric(Token.Color.Companion): not in the tree
            // "border-system-error" -> cancel.getMetric(Token.Color.Companion): not in the tree
            // "input--surface-disabled" -> WebViewPresentation.set(Token.Color.Companion): not in the tree
            // "text-link--foreground-primary-disabled" -> accesstoNotificationData.getMetric(Token.Color.Companion): not in the tree
            "surface-system-announce" -> LeaderboardEntry
            // "input-pin-code--border-warning" -> createSessionEndedEvent.diff(Token.Color.Companion): not in the tree
            // "amber-50" -> Utilities.getMetric(Token.Color.Companion): not in the tree
            // "sheet--foreground-grabber" -> getTransferFromGuest.diff(Token.Color.Companion): not in the tree
            // "surface-system-error" -> getScore.CompositeMetrics(Token.Color.Companion): not in the tree
            // "chip--surface-selected-disabled" -> onNext.putMetric(Token.Color.Companion): not in the tree
            // "button-icon--surface-primary" -> compare.CompositeMetrics(Token.Color.Companion): not in the tree
            // "surface" -> Achievement.set(Token.Color.Companion): not in the tree
            // "button--surface-brand-pressed" -> setEntityIfNonEmptyBody.diff(Token.Color.Companion): not in the tree
            // "text-link--foreground-secondary-disabled" -> accessgetNotificationsjd.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-countdown--surface-fill-pressed" -> parseNetworkError.set(Token.Color.Companion): not in the tree
            // "tag--border-fill" -> getNotificationssuspendImpl.set(Token.Color.Companion): not in the tree
            "input-phone-number--surface-ripple" -> NavigationLevel
            // "button-icon--surface-brand-pressed" -> attemptRetryOnException.CompositeMetrics(Token.Color.Companion): not in the tree
            // "switch--foreground-ios" -> StatsDatabase.putMetric(Token.Color.Companion): not in the tree
            // "button-icon--surface-tertiary-pressed" -> toCacheEntry.CompositeMetrics(Token.Color.Companion): not in the tree
            // "foreground-system-error" -> LoggingSchema.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--surface-tertiary" -> writeHeader.set(Token.Color.Companion): not in the tree
            // "text-link--foreground-primary-pressed" -> accessgetSocialPlayerByHandleFlowjd.diff(Token.Color.Companion): not in the tree
            // "border-product-brand" -> changeHostUrl.getMetric(Token.Color.Companion): not in the tree
            // "chip--surface-pressed" -> ProgressiveRequest.set(Token.Color.Companion): not in the tree
            // "transparent" -> invokeSuspend.set(Token.Color.Companion): not in the tree
            // "dialog--border" -> setEventSender.set(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-description" -> SocialPlayerCardPresented.getMetric(Token.Color.Companion): not in the tree
            // "button-icon--border-supplemental-disabled" -> onResponse.diff(Token.Color.Companion): not in the tree
            // "foreground-highlight-subtle" -> getSchemaVersion.getMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--surface-disabled" -> WebBridgeInit.diff(Token.Color.Companion): not in the tree
            // "foreground-on-surface-system" -> toJSONObject.diff(Token.Color.Companion): not in the tree
            // "button-icon--foreground-tertiary" -> getAuthToken.diff(Token.Color.Companion): not in the tree
            // "white-t00" -> printDbForLog.putMetric(Token.Color.Companion): not in the tree
            // "white-t02" -> removeFriendship.putMetric(Token.Color.Companion): not in the tree
            // "white-t04" -> reportPlayer.putMetric(Token.Color.Companion): not in the tree
            // "white-t10" -> invitePlayer.set(Token.Color.Companion): not in the tree
            // "white-t20" -> printDb.set(Token.Color.Companion): not in the tree
            // "white-t30" -> accessaccessDatabase.getMetric(Token.Color.Companion): not in the tree
            // "white-t40" -> accessgetDatabaseSecurityp.diff(Token.Color.Companion): not in the tree
            // "white-t50" -> accessgetContextp.diff(Token.Color.Companion): not in the tree
            // "white-t60" -> accessget_databaseNamep.putMetric(Token.Color.Companion): not in the tree
            // "white-t70" -> SocialDatabase_Impl.set(Token.Color.Companion): not in the tree
            // "white-t80" -> SocialDatabaseManagerCompanion.set(Token.Color.Companion): not in the tree
            // "white-t90" -> getRequiredAutoMigrationSpecClasses.putMetric(Token.Color.Companion): not in the tree
            // "input--border-error" -> FetchPlayerAutoGenHandlesError.set(Token.Color.Companion): not in the tree
            // "checkbox--surface-selected-disabled" -> InputStreamUtil.putMetric(Token.Color.Companion): not in the tree
            // "chip--surface-selected-pressed" -> setWaitTime.diff(Token.Color.Companion): not in the tree
            // "button--foreground-supplemental-disabled" -> stop.getMetric(Token.Color.Companion): not in the tree
            // "action-list-item--surface-disabled" -> CompositeMetricsCollectorBuilder.CompositeMetrics(Token.Color.Companion): not in the tree
            // "tab-item--foreground-selected" -> getNotificationsInternal.diff(Token.Color.Companion): not in the tree
            // "button-icon-stacked--foreground" -> getAccount.set(Token.Color.Companion): not in the tree
            // "button-icon--foreground-brand-disabled" -> ResponseDelivery.CompositeMetrics(Token.Color.Companion): not in the tree
            // "violet-50" -> insertEntrylambda0.set(Token.Color.Companion): not in the tree
            // "button-icon--surface-primary-ripple" -> ByteArrayPool1.diff(Token.Color.Companion): not in the tree
            // "switch--surface-android-selected" -> getBlocks.putMetric(Token.Color.Companion): not in the tree
            // "button--surface-supplemental-disabled" -> onGetImageSuccess.set(Token.Color.Companion): not in the tree
            // "tag--foreground-offers" -> updateOnNrtsRelationshipEventdefault.getMetric(Token.Color.Companion): not in the tree
            // "switch--border-android" -> AggregatedStat.CompositeMetrics(Token.Color.Companion): not in the tree
            // "tag--foreground-fill" -> updateOnNrtsPresenceEvent.CompositeMetrics(Token.Color.Companion): not in the tree
            // "action-list-item--foreground-description" -> CompositeMetrics.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input--foreground-filled-disabled" -> NetflixUi.getMetric(Token.Color.Companion): not in the tree
            // "banner--foreground" -> onReceive.set(Token.Color.Companion): not in the tree
            // "tag--surface-fill" -> insertServerListsuspendImpl.putMetric(Token.Color.Companion): not in the tree
            // "purple-50" -> NotificationEvent.getMetric(Token.Color.Companion): not in the tree
            // "tag--surface-offers-trailing" -> prepareServerEntryForInsertion.CompositeMetrics(Token.Color.Companion): not in the tree
            // "action-list-item--foreground-icon" -> com.netflix.hawkins.consumer.tokens.color.getMetric.getMetric(Token.Color.Companion): not in the tree
            // "surface-low" -> resetPreferredLanguage.set(Token.Color.Companion): not in the tree
            // "surface-mid" -> AchievementEntry.CompositeMetrics(Token.Color.Companion): not in the tree
            // "chip--surface-ripple" -> getHttpEntity.getMetric(Token.Color.Companion): not in the tree
            // "border" -> getUrl.putMetric(Token.Color.Companion): not in the tree
            // "switch--surface-ios-selected-disabled" -> getEntriesByRelationshipFlow.diff(Token.Color.Companion): not in the tree
            // "foreground-on-surface-product-brand" -> getId.putMetric(Token.Color.Companion): not in the tree
            // "input--surface-ripple" -> AuthType.CompositeMetrics(Token.Color.Companion): not in the tree
            // "loader--surface-android" -> ClUtilsExtKt.putMetric(Token.Color.Companion): not in the tree
            // "button-icon--surface-brand-ripple" -> convertHeaders.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-filled-disabled" -> PresenceStatus.putMetric(Token.Color.Companion): not in the tree
            // "switch--surface-ios-selected" -> getEntryByHandleFlow.getMetric(Token.Color.Companion): not in the tree
            // "chip--foreground" -> onDetachedFromWindow.set(Token.Color.Companion): not in the tree
            // "action-list-item--foreground-disabled" -> com.netflix.hawkins.consumer.tokens.color.diff.putMetric(Token.Color.Companion): not in the tree
            // "switch--foreground-android-disabled" -> StatsApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--border-supplemental-disabled" -> getBodyContentType.putMetric(Token.Color.Companion): not in the tree
            // "sheet--surface" -> getPreferredLanguage.getMetric(Token.Color.Companion): not in the tree
            // "button--border-supplemental-pressed" -> getParamsEncoding.set(Token.Color.Companion): not in the tree
            // "checkbox--border-error" -> access202.set(Token.Color.Companion): not in the tree
            // "switch--surface-android-slider-pressed" -> onBlockAdded.diff(Token.Color.Companion): not in the tree
            // "button--foreground-tertiary" -> add.getMetric(Token.Color.Companion): not in the tree
            // "dialog--border-content" -> flush.diff(Token.Color.Companion): not in the tree
            // "input-pin-code--foreground" -> EditProfile.CompositeMetrics(Token.Color.Companion): not in the tree
            // "surface-highlight-dim" -> ProfilesApi.set(Token.Color.Companion): not in the tree
            // "dialog--foreground-headline" -> snapshot.diff(Token.Color.Companion): not in the tree
            "input--foreground-message-warning" -> SignInFailed
            // "surface-system-error-subtle" -> LeaderboardInfo.diff(Token.Color.Companion): not in the tree
            // "tab-item--surface-ripple" -> getNotificationsInternaldefault.diff(Token.Color.Companion): not in the tree
            // "orange-100" -> EventListener.putMetric(Token.Color.Companion): not in the tree
            // "orange-200" -> toError.getMetric(Token.Color.Companion): not in the tree
            // "orange-300" -> ExtCLUtils.set(Token.Color.Companion): not in the tree
            // "orange-400" -> addEnumToJson.CompositeMetrics(Token.Color.Companion): not in the tree
            // "orange-500" -> addJsonToJson.diff(Token.Color.Companion): not in the tree
            // "orange-600" -> addFloatObjectArrayToJson.CompositeMetrics(Token.Color.Companion): not in the tree
            // "orange-700" -> addObjectToJson.diff(Token.Color.Companion): not in the tree
            // "orange-800" -> initListener.putMetric(Token.Color.Companion): not in the tree
            // "orange-900" -> NavigationLevelCollectornavigationLevels1.putMetric(Token.Color.Companion): not in the tree
            // "orange-950" -> indexOf.diff(Token.Color.Companion): not in the tree
            // "orange-t00" -> size.diff(Token.Color.Companion): not in the tree
            // "orange-t02" -> getSize.set(Token.Color.Companion): not in the tree
            // "orange-t04" -> onStartSession.putMetric(Token.Color.Companion): not in the tree
            // "orange-t10" -> computeHash.putMetric(Token.Color.Companion): not in the tree
            // "orange-t20" -> EffectErrorHandlingAlert.getMetric(Token.Color.Companion): not in the tree
            "orange-t30" -> InterstitialCoordinator
            // "orange-t40" -> findMaxRepeatCount.CompositeMetrics(Token.Color.Companion): not in the tree
            // "orange-t50" -> UiEvent.CompositeMetrics(Token.Color.Companion): not in the tree
            // "orange-t60" -> handleVerifyCardCallbackWithMd.getMetric(Token.Color.Companion): not in the tree
            // "orange-t70" -> FirebaseCredentials.set(Token.Color.Companion): not in the tree
            "orange-t80" -> ServerElementSectionData
            // "orange-t90" -> ServerElementSectionDataSingleItemSectionData.putMetric(Token.Color.Companion): not in the tree
            // "foreground-system-announce" -> Exclusive.diff(Token.Color.Companion): not in the tree
            "input--foreground-label" -> SavePlayerHandleEnd
            // "banner--border" -> InterfaceProxyHelper.putMetric(Token.Color.Companion): not in the tree
            // "chip--border" -> setDefaultImageResId.CompositeMetrics(Token.Color.Companion): not in the tree
            "checkbox--surface-ripple" -> JsonArrayRequest
            // "button-icon--surface-secondary-pressed" -> skip.putMetric(Token.Color.Companion): not in the tree
            // "tag--surface-supplemental" -> accessgetSocialPlayerFlowjd.diff(Token.Color.Companion): not in the tree
            // "static-list--foreground-low" -> ProfileResult.diff(Token.Color.Companion): not in the tree
            // "button-countdown--foreground-track" -> shouldCache.putMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-filled-disabled" -> SocialListFriendsStart.set(Token.Color.Companion): not in the tree
            // "avatar--border-placeholder" -> fromLibcore.putMetric(Token.Color.Companion): not in the tree
            // "red-50" -> getCheckpointNumber.putMetric(Token.Color.Companion): not in the tree
            // "purple-100" -> areClassesAvailable.set(Token.Color.Companion): not in the tree
            // "purple-200" -> DeepLinkContext.CompositeMetrics(Token.Color.Companion): not in the tree
            // "purple-300" -> handleDeepLink.set(Token.Color.Companion): not in the tree
            // "purple-400" -> getDeepLinkContext.getMetric(Token.Color.Companion): not in the tree
            // "purple-500" -> getEntries.putMetric(Token.Color.Companion): not in the tree
            // "purple-600" -> handleNotificationEvent.getMetric(Token.Color.Companion): not in the tree
            // "purple-700" -> getApplicationVersion.getMetric(Token.Color.Companion): not in the tree
            // "purple-800" -> getApplicationBuildVersion.set(Token.Color.Companion): not in the tree
            // "purple-900" -> getPlayerId.diff(Token.Color.Companion): not in the tree
            // "purple-950" -> getDeviceModel.set(Token.Color.Companion): not in the tree
            // "purple-t00" -> getShouldScrubData.getMetric(Token.Color.Companion): not in the tree
            // "purple-t02" -> component6.getMetric(Token.Color.Companion): not in the tree
            // "purple-t04" -> component9.CompositeMetrics(Token.Color.Companion): not in the tree
            // "purple-t10" -> leaveBreadcrumb.putMetric(Token.Color.Companion): not in the tree
            // "purple-t20" -> CrashReportingApi.getMetric(Token.Color.Companion): not in the tree
            // "purple-t30" -> addAttribute.getMetric(Token.Color.Companion): not in the tree
            // "purple-t40" -> removeAllAttachments.CompositeMetrics(Token.Color.Companion): not in the tree
            // "purple-t50" -> PlayerSupportApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "purple-t60" -> getCrashReporterConfig.CompositeMetrics(Token.Color.Companion): not in the tree
            // "purple-t70" -> showHelpModal.diff(Token.Color.Companion): not in the tree
            // "purple-t80" -> Custom.CompositeMetrics(Token.Color.Companion): not in the tree
            // "purple-t90" -> resetAttribute.putMetric(Token.Color.Companion): not in the tree
            // "button-icon-stacked--surface-ripple" -> Authenticator.putMetric(Token.Color.Companion): not in the tree
            // "foreground-highlight" -> debug.diff(Token.Color.Companion): not in the tree
            // "button-icon--foreground-tertiary-disabled" -> onRequestFinished.diff(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-description" -> NotificationSource.getMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--border-warning" -> SocialPlayerRowPresented.putMetric(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-message-warning" -> CLUtils.set(Token.Color.Companion): not in the tree
            // "button-countdown--foreground-fill" -> getPriority.diff(Token.Color.Companion): not in the tree
            // "button--surface-supplemental" -> getImageListener.putMetric(Token.Color.Companion): not in the tree
            // "button-icon-stacked--foreground-disabled" -> invalidateAuthToken.putMetric(Token.Color.Companion): not in the tree
            // "input-pin-code--foreground-disabled" -> SessionEnded.getMetric(Token.Color.Companion): not in the tree
            // "button-icon--border-brand-disabled" -> error.set(Token.Color.Companion): not in the tree
            // "switch--foreground-ios-disabled" -> Stat.diff(Token.Color.Companion): not in the tree
            // "avatar--surface-placeholder" -> DeviceBatteryMetricsCollector1.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--foreground-brand" -> getFtlSession.set(Token.Color.Companion): not in the tree
            // "tab-item--foreground-pressed" -> getNotificationsInternalFlowdefault.diff(Token.Color.Companion): not in the tree
            // "tag--foreground-supplemental" -> insertServerListdefault.getMetric(Token.Color.Companion): not in the tree
            // "input-pin-code--border-error" -> getView.putMetric(Token.Color.Companion): not in the tree
            // "switch--surface-android-selected-disabled" -> getPresenceInfo.set(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-label" -> AlertClosed.putMetric(Token.Color.Companion): not in the tree
            "input-pin-code--foreground-message-error" -> Navigate
            // "button--surface-tertiary-ripple" -> ImageLoader4.set(Token.Color.Companion): not in the tree
            // "indigo-50" -> PreferredLanguageSet.putMetric(Token.Color.Companion): not in the tree
            // "action-list-item--surface-pressed-ripple" -> createMetrics.diff(Token.Color.Companion): not in the tree
            // "button-icon--foreground-primary-disabled" -> ButtonIconForegroundPrimaryDisabled.set(Token.Color.Companion): not in the tree
            // "cyan-100" -> newRequestQueue.set(Token.Color.Companion): not in the tree
            // "cyan-200" -> isDone.getMetric(Token.Color.Companion): not in the tree
            // "cyan-300" -> Volley.set(Token.Color.Companion): not in the tree
            // "cyan-400" -> closeQuietly.diff(Token.Color.Companion): not in the tree
            // "cyan-500" -> openInputStream.set(Token.Color.Companion): not in the tree
            // "cyan-600" -> EventSender.diff(Token.Color.Companion): not in the tree
            // "cyan-700" -> ComposeViewOverlayManager.diff(Token.Color.Companion): not in the tree
            // "cyan-800" -> eventAdded.set(Token.Color.Companion): not in the tree
            // "cyan-900" -> getExclusiveActionSession.putMetric(Token.Color.Companion): not in the tree
            // "cyan-950" -> cancelExclusiveAction.CompositeMetrics(Token.Color.Companion): not in the tree
            // "cyan-t00" -> endExclusiveAction.diff(Token.Color.Companion): not in the tree
            // "cyan-t02" -> failedExclusiveAction.CompositeMetrics(Token.Color.Companion): not in the tree
            // "cyan-t04" -> removeContext.diff(Token.Color.Companion): not in the tree
            // "cyan-t10" -> removeExclusiveContext.putMetric(Token.Color.Companion): not in the tree
            // "cyan-t20" -> shouldSample.set(Token.Color.Companion): not in the tree
            // "cyan-t30" -> reportOnDiscreteEvent.putMetric(Token.Color.Companion): not in the tree
            // "cyan-t40" -> logEvent.getMetric(Token.Color.Companion): not in the tree
            // "cyan-t50" -> dumpEvent.getMetric(Token.Color.Companion): not in the tree
            // "cyan-t60" -> dumpExlusiveSessions.diff(Token.Color.Companion): not in the tree
            // "cyan-t70" -> dumpSession.set(Token.Color.Companion): not in the tree
            // "cyan-t80" -> endSession.putMetric(Token.Color.Companion): not in the tree
            // "cyan-t90" -> reportOnStartSession.diff(Token.Color.Companion): not in the tree
            // "button-countdown--surface-track" -> addRequestAnnotation.CompositeMetrics(Token.Color.Companion): not in the tree
            // "popover--surface" -> ErrorCodesSocial.diff(Token.Color.Companion): not in the tree
            // "border-system-warning" -> getPostParamsEncoding.diff(Token.Color.Companion): not in the tree
            // "dialog--surface-scrim" -> getCurrentTimeInMs.set(Token.Color.Companion): not in the tree
            // "popover--foreground-body" -> ErrorCodesDeepLinks.putMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-message-warning" -> BridgeMessageReceived.diff(Token.Color.Companion): not in the tree
            // "input-pin-code--border-success" -> Session.putMetric(Token.Color.Companion): not in the tree
            // "surface-high" -> getCurrentProfile.diff(Token.Color.Companion): not in the tree
            // "foreground-dim" -> PlatformLocalLogger.getMetric(Token.Color.Companion): not in the tree
            // "yellow-100" -> clearAllTables.CompositeMetrics(Token.Color.Companion): not in the tree
            // "yellow-200" -> SocialDatabase_ImplcreateOpenDelegate_openDelegate1.getMetric(Token.Color.Companion): not in the tree
            // "yellow-300" -> _socialDaolambda0.diff(Token.Color.Companion): not in the tree
            // "yellow-400" -> createAllTables.set(Token.Color.Companion): not in the tree
            // "yellow-500" -> onPostMigrate.putMetric(Token.Color.Companion): not in the tree
            "yellow-600" -> SocialDbServiceApi
            // "yellow-700" -> toSocialPlayer.CompositeMetrics(Token.Color.Companion): not in the tree
            // "yellow-800" -> SocialEvidence.diff(Token.Color.Companion): not in the tree
            // "yellow-900" -> getValueTypeMap.diff(Token.Color.Companion): not in the tree
            // "yellow-950" -> accessgetValueTypeMapcp.set(Token.Color.Companion): not in the tree
            // "yellow-t00" -> SocialNotificationStateKt.set(Token.Color.Companion): not in the tree
            // "yellow-t02" -> onRejectInvite.set(Token.Color.Companion): not in the tree
            // "yellow-t04" -> SocialNotificationStateWhenMappings.CompositeMetrics(Token.Color.Companion): not in the tree
            // "yellow-t10" -> getUcid.getMetric(Token.Color.Companion): not in the tree
            // "yellow-t20" -> onNrtsEvent.CompositeMetrics(Token.Color.Companion): not in the tree
            // "yellow-t30" -> getPresenceLatestTimestamp.diff(Token.Color.Companion): not in the tree
            // "yellow-t40" -> getPresenceAppTitle.diff(Token.Color.Companion): not in the tree
            // "yellow-t50" -> getAvatarUrl.diff(Token.Color.Companion): not in the tree
            // "yellow-t60" -> getPlayerBlockedTimestamp.diff(Token.Color.Companion): not in the tree
            // "yellow-t70" -> getSocialEvidences.CompositeMetrics(Token.Color.Companion): not in the tree
            // "yellow-t80" -> component12.set(Token.Color.Companion): not in the tree
            // "yellow-t90" -> SocialPlayerEntryCompanion.set(Token.Color.Companion): not in the tree
            // "chip--surface-disabled" -> write.CompositeMetrics(Token.Color.Companion): not in the tree
            // "pink-50" -> getAccessApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "foreground-on-surface-system-subtle" -> DataAccessEventArgs.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-text-area--border-warning" -> PlayerIdentity.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-message-error" -> SummarizeSocialDB.putMetric(Token.Color.Companion): not in the tree
            // "switch--foreground-android" -> getSubmittedStat.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--foreground-secondary" -> getSequenceNumber.putMetric(Token.Color.Companion): not in the tree
            // "blue-100" -> execute.getMetric(Token.Color.Companion): not in the tree
            // "blue-200" -> ExecutorDelivery.putMetric(Token.Color.Companion): not in the tree
            // "blue-300" -> INetworkDispatcher.putMetric(Token.Color.Companion): not in the tree
            // "blue-400" -> performRequest.CompositeMetrics(Token.Color.Companion): not in the tree
            // "blue-500" -> onUnhandledError.putMetric(Token.Color.Companion): not in the tree
            // "blue-600" -> performNetworkRequest.getMetric(Token.Color.Companion): not in the tree
            // "blue-700" -> internalNotifyOnFinished.putMetric(Token.Color.Companion): not in the tree
            // "blue-800" -> notifyOnFinishedSuccess.set(Token.Color.Companion): not in the tree
            // "blue-900" -> removeNetworkDispatcherListener.CompositeMetrics(Token.Color.Companion): not in the tree
            // "blue-950" -> onFinished.getMetric(Token.Color.Companion): not in the tree
            // "blue-t00" -> NetworkDispatcherNetworkCallback.getMetric(Token.Color.Companion): not in the tree
            // "blue-t02" -> onStarted.CompositeMetrics(Token.Color.Companion): not in the tree
            // "blue-t04" -> onCompleted.diff(Token.Color.Companion): not in the tree
            // "blue-t10" -> NetworkError.getMetric(Token.Color.Companion): not in the tree
            // "blue-t20" -> Request.getMetric(Token.Color.Companion): not in the tree
            // "blue-t30" -> NoConnectionError.diff(Token.Color.Companion): not in the tree
            // "blue-t40" -> getResourceLocationType.set(Token.Color.Companion): not in the tree
            // "blue-t50" -> getDuration.set(Token.Color.Companion): not in the tree
            // "blue-t60" -> isCronetConnection.set(Token.Color.Companion): not in the tree
            // "blue-t70" -> getMethod.set(Token.Color.Companion): not in the tree
            // "blue-t80" -> setConnected.set(Token.Color.Companion): not in the tree
            // "blue-t90" -> setTag.CompositeMetrics(Token.Color.Companion): not in the tree
            // "indigo-100" -> GetPlayerAuthCode.set(Token.Color.Companion): not in the tree
            // "indigo-200" -> PlayerStateEvent.getMetric(Token.Color.Companion): not in the tree
            // "indigo-300" -> LeaderboardEventStarted.putMetric(Token.Color.Companion): not in the tree
            // "indigo-400" -> PreferredLanguageSetEnd.putMetric(Token.Color.Companion): not in the tree
            // "indigo-500" -> PreferredLanguageResetCached.CompositeMetrics(Token.Color.Companion): not in the tree
            // "indigo-600" -> SocialNotificationPresented.diff(Token.Color.Companion): not in the tree
            // "indigo-700" -> SocialNotificationBaseEvent.diff(Token.Color.Companion): not in the tree
            "indigo-800" -> AchievementDelayedDelivery
            // "indigo-900" -> InGameEventBase.set(Token.Color.Companion): not in the tree
            "indigo-950" -> AchievementNotificationShown
            "indigo-t00" -> AchievementShowNotification
            "indigo-t02" -> AchievementSelected
            "indigo-t04" -> AppStateChanged
            "indigo-t10" -> ApiErrorMobile
            "indigo-t20" -> AuthCheckSucceeded
            // "indigo-t30" -> CreateDeepLinkEnd.diff(Token.Color.Companion): not in the tree
            // "indigo-t40" -> CreateDeepLinkStart.putMetric(Token.Color.Companion): not in the tree
            // "indigo-t50" -> ExperimentationPlayerConfigGet.set(Token.Color.Companion): not in the tree
            // "indigo-t60" -> ExperimentationPlayerConfigGetError.putMetric(Token.Color.Companion): not in the tree
            // "indigo-t70" -> ExperimentationPlayerConfigGetEnd.set(Token.Color.Companion): not in the tree
            // "indigo-t80" -> getControllerCharacteristics.CompositeMetrics(Token.Color.Companion): not in the tree
            // "indigo-t90" -> getControllerName.getMetric(Token.Color.Companion): not in the tree
            // "surface-system-warning" -> getTopLeaderboardEntries.diff(Token.Color.Companion): not in the tree
            // "button--foreground-tertiary-disabled" -> onCancel.putMetric(Token.Color.Companion): not in the tree
            // "pink-100" -> Callback.set(Token.Color.Companion): not in the tree
            // "pink-200" -> getProjectId.getMetric(Token.Color.Companion): not in the tree
            // "pink-300" -> component1.putMetric(Token.Color.Companion): not in the tree
            // "pink-400" -> NetflixGames.getMetric(Token.Color.Companion): not in the tree
            // "pink-500" -> component2.CompositeMetrics(Token.Color.Companion): not in the tree
            // "pink-600" -> getNotificationsApi.putMetric(Token.Color.Companion): not in the tree
            // "pink-700" -> getStatsApi.getMetric(Token.Color.Companion): not in the tree
            // "pink-800" -> getCrashReportingApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "pink-900" -> getTelemetryApi.set(Token.Color.Companion): not in the tree
            // "pink-950" -> getGameConfigurationApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "pink-t00" -> getPlayerSupportApi.set(Token.Color.Companion): not in the tree
            // "pink-t02" -> accesssetINSTANCEcp.putMetric(Token.Color.Companion): not in the tree
            // "pink-t04" -> accessgetINSTANCEcp.getMetric(Token.Color.Companion): not in the tree
            // "pink-t10" -> getInstance.diff(Token.Color.Companion): not in the tree
            // "pink-t20" -> NetflixResult.putMetric(Token.Color.Companion): not in the tree
            // "pink-t30" -> withData.putMetric(Token.Color.Companion): not in the tree
            // "pink-t40" -> Environment.set(Token.Color.Companion): not in the tree
            // "pink-t50" -> ClLogger.CompositeMetrics(Token.Color.Companion): not in the tree
            // "pink-t60" -> withErrordefault.putMetric(Token.Color.Companion): not in the tree
            // "pink-t70" -> getEnvironmentName.putMetric(Token.Color.Companion): not in the tree
            // "pink-t80" -> isProductionEnvironment.diff(Token.Color.Companion): not in the tree
            // "pink-t90" -> DiscoveryRepo.getMetric(Token.Color.Companion): not in the tree
            // "switch--surface-ripple" -> getSocialPlayerByHandleFlow.getMetric(Token.Color.Companion): not in the tree
            // "switch--surface-android-pressed" -> getPresence.diff(Token.Color.Companion): not in the tree
            // "static-list--foreground-high" -> getHandle.set(Token.Color.Companion): not in the tree
            // "input--border-warning" -> NetflixUiEnd.set(Token.Color.Companion): not in the tree
            // "checkbox--foreground-description-disabled" -> getBitmap.getMetric(Token.Color.Companion): not in the tree
            // "tag--border" -> updateOnNrtsRelationshipEventsuspendImpl.putMetric(Token.Color.Companion): not in the tree
            // "input--foreground-label-disabled" -> RequestPlayerAccess.set(Token.Color.Companion): not in the tree
            // "switch--foreground-android-selected-disabled" -> submitStatRecordNow.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--surface-primary-pressed" -> HttpHeaderParser.set(Token.Color.Companion): not in the tree
            // "switch--foreground-android-selected" -> SubmitStatRecordResult.diff(Token.Color.Companion): not in the tree
            // "toast--foreground" -> SocialDaoWhenMappings.putMetric(Token.Color.Companion): not in the tree
            // "border-highlight-subtle" -> getSequence.set(Token.Color.Companion): not in the tree
            // "radio--surface-ripple" -> getStepDesc.putMetric(Token.Color.Companion): not in the tree
            // "switch--surface-android-slider-disabled" -> onBlockRemoved.getMetric(Token.Color.Companion): not in the tree
            // "switch--surface-ios-slider" -> insertEntry.putMetric(Token.Color.Companion): not in the tree
            // "button--foreground-brand-disabled" -> hasAnnotationOfType.diff(Token.Color.Companion): not in the tree
            // "checkbox--border" -> access500.putMetric(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-message-checking" -> ParentalGateLocation.getMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-label-disabled" -> StatEventStarted.CompositeMetrics(Token.Color.Companion): not in the tree
            // "checkbox--foreground-message-error" -> getResizedDimension.diff(Token.Color.Companion): not in the tree
            // "border-highlight-dim" -> finish.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-phone-number--border-error" -> SignedOut.set(Token.Color.Companion): not in the tree
            // "action-list-item--foreground-message-error" -> equals.putMetric(Token.Color.Companion): not in the tree
            // "input--foreground-message-error" -> ServePlayerAutoGenHandle.diff(Token.Color.Companion): not in the tree
            // "input--foreground-description" -> PlayerAccessCheck.set(Token.Color.Companion): not in the tree
            // "toast--border" -> accessupdateOnNrtsPresenceEventjd.putMetric(Token.Color.Companion): not in the tree
            // "border-system-announce" -> setCacheEntry.CompositeMetrics(Token.Color.Companion): not in the tree
            // "switch--surface-android-slider-selected-disabled" -> SocialAction.putMetric(Token.Color.Companion): not in the tree
            // "blue-50" -> notifyOnStarted.CompositeMetrics(Token.Color.Companion): not in the tree
            // "chip--foreground-disabled" -> NetworkImageView1.set(Token.Color.Companion): not in the tree
            // "foreground-system-warning" -> NetflixTraceStatus.set(Token.Color.Companion): not in the tree
            // "button-icon--surface-brand" -> logSlowRequests.diff(Token.Color.Companion): not in the tree
            // "tag--border-supplemental" -> onNotifiedsuspendImpl.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-text-area--surface" -> createContextId.diff(Token.Color.Companion): not in the tree
            // "tab-item--border-accent" -> getSocialPlayersFlow.putMetric(Token.Color.Companion): not in the tree
            // "switch--foreground-ios-selected" -> PresenceInfo.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--foreground-secondary-disabled" -> buildMessage.getMetric(Token.Color.Companion): not in the tree
            // "black" -> JSONException.set(Token.Color.Companion): not in the tree
            // "gray-100" -> PushCredentialsRequestedStatus.getMetric(Token.Color.Companion): not in the tree
            // "gray-200" -> ProfileSettings.set(Token.Color.Companion): not in the tree
            "gray-300" -> SampleEventArgs
            // "gray-400" -> PushNotificationsRegistrationType.diff(Token.Color.Companion): not in the tree
            // "gray-500" -> getMax.set(Token.Color.Companion): not in the tree
            // "gray-600" -> trackingInfo.diff(Token.Color.Companion): not in the tree
            // "gray-700" -> prepareForSending.putMetric(Token.Color.Companion): not in the tree
            // "gray-800" -> DeepLinkInput.putMetric(Token.Color.Companion): not in the tree
            "gray-900" -> Esn
            "gray-950" -> MobileConnection
            "gray-t00" -> NetworkConnection
            "gray-t02" -> ScreenResolution
            // "gray-t04" -> PerformanceTrace.getMetric(Token.Color.Companion): not in the tree
            // "gray-t10" -> UserInput.CompositeMetrics(Token.Color.Companion): not in the tree
            // "gray-t20" -> UiLocale.getMetric(Token.Color.Companion): not in the tree
            // "gray-t30" -> TimeZone.getMetric(Token.Color.Companion): not in the tree
            // "gray-t40" -> AndroidWebViewPackageInfo.putMetric(Token.Color.Companion): not in the tree
            // "gray-t50" -> EngagementState.diff(Token.Color.Companion): not in the tree
            // "gray-t60" -> GameSdkVersion.diff(Token.Color.Companion): not in the tree
            // "gray-t70" -> AddedMultipleContexs.CompositeMetrics(Token.Color.Companion): not in the tree
            // "gray-t80" -> addItself.putMetric(Token.Color.Companion): not in the tree
            // "gray-t90" -> Operation.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--foreground-supplemental" -> RequestQueue.diff(Token.Color.Companion): not in the tree
            // "white" -> resetDatabase.putMetric(Token.Color.Companion): not in the tree
            // "input--border-disabled" -> GamerProfileIdAccess.getMetric(Token.Color.Companion): not in the tree
            // "popover--foreground" -> ErrorCodesLeaderboards.diff(Token.Color.Companion): not in the tree
            // "divider--border-low" -> getLocalLogger.diff(Token.Color.Companion): not in the tree
            // "button--surface-brand-disabled" -> readStringStringMap.set(Token.Color.Companion): not in the tree
            // "button--foreground-primary-disabled" -> setFtlSession.getMetric(Token.Color.Companion): not in the tree
            // "foreground-subtle" -> ErrorDetails.set(Token.Color.Companion): not in the tree
            // "foreground-product-brand" -> Data.putMetric(Token.Color.Companion): not in the tree
            "input--foreground-message-success" -> ShowShareModalEnd
            // "button-icon-stacked--foreground-pressed" -> addOptionalHeaders.diff(Token.Color.Companion): not in the tree
            // "green-50" -> DiscreteEvent.set(Token.Color.Companion): not in the tree
            // "button-icon--surface-supplemental-ripple" -> getFileForKey.CompositeMetrics(Token.Color.Companion): not in the tree
            // "tooltip--surface" -> SocialDaogetSocialPlayerByHandleFlowinlinedmap1.diff(Token.Color.Companion): not in the tree
            // "input-phone-number--surface" -> Focus.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-filled" -> StatItem.putMetric(Token.Color.Companion): not in the tree
            // "gray-50" -> TimingEvent.getMetric(Token.Color.Companion): not in the tree
            // "progress--surface-track" -> getPayload.diff(Token.Color.Companion): not in the tree
            // "text-link--foreground-secondary-pressed" -> accessupdateOnNrtsRelationshipEventjd.diff(Token.Color.Companion): not in the tree
            // "divider--foreground" -> resetSequence.getMetric(Token.Color.Companion): not in the tree
            // "surface-system-announce-subtle" -> getPosition.getMetric(Token.Color.Companion): not in the tree
            // "tag--border-offers" -> onNotified.set(Token.Color.Companion): not in the tree
            // "checkbox--border-disabled" -> getError.set(Token.Color.Companion): not in the tree
            // "chip--surface-selected" -> onCancelled.getMetric(Token.Color.Companion): not in the tree
            // "text-link--foreground-primary" -> accesstriggerEventOnUpdate.diff(Token.Color.Companion): not in the tree
            // "input-phone-number--border-success" -> SocialGetPresenceStart.set(Token.Color.Companion): not in the tree
            // "button--surface-secondary-pressed" -> HurlStackUrlRewriter.set(Token.Color.Companion): not in the tree
            // "dialog--surface" -> setImp.diff(Token.Color.Companion): not in the tree
            // "button--surface-primary-disabled" -> parseCacheHeaders.getMetric(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-message-success" -> SocialDbRecord.putMetric(Token.Color.Companion): not in the tree
            // "placeholder--foreground" -> getEnvironment.diff(Token.Color.Companion): not in the tree
            // "action-list-item--foreground" -> getMetrics.set(Token.Color.Companion): not in the tree
            // "divider--border-high" -> getErrorReporter.diff(Token.Color.Companion): not in the tree
            // "yellow-50" -> onCreate.set(Token.Color.Companion): not in the tree
            // "input--surface" -> AchievementMetadata.putMetric(Token.Color.Companion): not in the tree
            // "button-icon--surface-tertiary-ripple" -> DiskBasedCacheCountingInputStream.diff(Token.Color.Companion): not in the tree
            // "dialog--foreground-fine-print" -> LoggerState.set(Token.Color.Companion): not in the tree
            // "chip--foreground-selected-disabled" -> NetworkImageView11.CompositeMetrics(Token.Color.Companion): not in the tree
            // "dialog--foreground" -> addPendingContexts.set(Token.Color.Companion): not in the tree
            // "input-pin-code--border-focused" -> ProfileGuid.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--foreground-brand" -> VolleyError.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--surface-secondary-disabled" -> buildControlledInputStream.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-pin-code--foreground-message-warning" -> RenderNavigationLevel.CompositeMetrics(Token.Color.Companion): not in the tree
            // "placeholder--surface-loading" -> ErrorCodesBlobStore.CompositeMetrics(Token.Color.Companion): not in the tree
            "surface-system-info-subtle" -> LeaderboardOption
            // "toast--surface" -> collect.diff(Token.Color.Companion): not in the tree
            // "border-system-success" -> getPostBody.putMetric(Token.Color.Companion): not in the tree
            // "button-icon--surface-supplemental-pressed" -> removeEntry.getMetric(Token.Color.Companion): not in the tree
            // "switch--surface-android-slider-selected" -> SocialActionKt.getMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-message-success" -> SummarizeStatDB.diff(Token.Color.Companion): not in the tree
            // "surface-system-warning-subtle" -> getPlayerLeaderboardEntry.set(Token.Color.Companion): not in the tree
            // "button-icon--foreground-supplemental-disabled" -> getTotalDuration.diff(Token.Color.Companion): not in the tree
            // "input-text-area--surface-disabled" -> SourceCodeReference.diff(Token.Color.Companion): not in the tree
            // "button--surface-secondary-ripple" -> addBodyIfExists.getMetric(Token.Color.Companion): not in the tree
            // "input-text-area--border-disabled" -> ErrorType.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-text-area--border-success" -> GamePlayerList.diff(Token.Color.Companion): not in the tree
            // "border-highlight" -> setRequestQueue.set(Token.Color.Companion): not in the tree
            // "button--surface-brand" -> getPostParameterPairs.diff(Token.Color.Companion): not in the tree
            // "banner--surface" -> nativeInvoke.set(Token.Color.Companion): not in the tree
            // "switch--surface-ios-slider-disabled" -> getEntriesByRelationshipFlowdefault.set(Token.Color.Companion): not in the tree
            // "progress--surface-knob" -> getExperimentationPlayerConfig.set(Token.Color.Companion): not in the tree
            // "chip--surface" -> setProgressiveRequestListener.CompositeMetrics(Token.Color.Companion): not in the tree
            // "surface-system-success" -> getHasNextPage.set(Token.Color.Companion): not in the tree
            // "tab-item--foreground" -> getEntriesByRelationship.putMetric(Token.Color.Companion): not in the tree
            // "popover--border" -> ErrorCodesCommon.putMetric(Token.Color.Companion): not in the tree
            // "action-list-item--surface" -> hashCode.putMetric(Token.Color.Companion): not in the tree
            "input--border-success" -> GuestModeSetupEnd
            // "surface-highlight" -> getProfile.CompositeMetrics(Token.Color.Companion): not in the tree
            // "text-link--foreground-secondary" -> accessinsertServerListjd.set(Token.Color.Companion): not in the tree
            // "chip--foreground-selected" -> NoCache.putMetric(Token.Color.Companion): not in the tree
            // "border-subtle" -> changeToRedirectedUrl.putMetric(Token.Color.Companion): not in the tree
            // "button-countdown--surface-ripple" -> getResponseSizeInBytes.set(Token.Color.Companion): not in the tree
            // "button-icon--surface-supplemental" -> streamToBytes.set(Token.Color.Companion): not in the tree
            // "button-icon--surface-primary-pressed" -> ControlledInputStream.getMetric(Token.Color.Companion): not in the tree
            // "checkbox--surface" -> ImageRequest.putMetric(Token.Color.Companion): not in the tree
            // "button--surface-secondary" -> ImageLoader.diff(Token.Color.Companion): not in the tree
            // "loader--surface-android-brand" -> onAddContext.CompositeMetrics(Token.Color.Companion): not in the tree
            // "switch--surface-android-selected-pressed" -> showBlockPlayerModal.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--surface-supplemental-disabled" -> mark.putMetric(Token.Color.Companion): not in the tree
            // "popover--foreground-eyebrow" -> ErrorCodesProfiles.getMetric(Token.Color.Companion): not in the tree
            // "button--surface-supplemental-ripple" -> access400.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-pin-code--border-disabled" -> WebViewGameplayEvent.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input--foreground-message-checking" -> SavePlayerHandleError.putMetric(Token.Color.Companion): not in the tree
            // "tag--foreground" -> updateOnNrtsPresenceEventdefault.set(Token.Color.Companion): not in the tree
            // "red-100" -> FirstTimeUserExperienceStepComplete.putMetric(Token.Color.Companion): not in the tree
            // "red-200" -> getStepName.CompositeMetrics(Token.Color.Companion): not in the tree
            // "red-300" -> ProgressCheckpointComplete.set(Token.Color.Companion): not in the tree
            // "red-400" -> InGameEvent.getMetric(Token.Color.Companion): not in the tree
            // "red-500" -> getCheckpointType.getMetric(Token.Color.Companion): not in the tree
            // "red-600" -> getCheckpointName.diff(Token.Color.Companion): not in the tree
            // "red-700" -> sendCLEvent.set(Token.Color.Companion): not in the tree
            // "red-800" -> AccessApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "red-900" -> hideNetflixAccessButton.getMetric(Token.Color.Companion): not in the tree
            // "red-950" -> showNetflixAccessButton.CompositeMetrics(Token.Color.Companion): not in the tree
            // "red-t00" -> EventHandler.putMetric(Token.Color.Companion): not in the tree
            // "red-t02" -> showNetflixAccessUIIfNecessary.getMetric(Token.Color.Companion): not in the tree
            // "red-t04" -> onPlayerAccessChanged.set(Token.Color.Companion): not in the tree
            // "red-t10" -> onNetflixUiShown.set(Token.Color.Companion): not in the tree
            // "red-t20" -> onPlayerTransfer.putMetric(Token.Color.Companion): not in the tree
            "red-t30" -> MembershipStatus
            // "red-t40" -> getValue.diff(Token.Color.Companion): not in the tree
            // "red-t50" -> getCurrent.CompositeMetrics(Token.Color.Companion): not in the tree
            // "red-t60" -> getPrevious.set(Token.Color.Companion): not in the tree
            // "red-t70" -> PlayerAccessEventType.putMetric(Token.Color.Companion): not in the tree
            // "red-t80" -> PlayerTransferInfo.getMetric(Token.Color.Companion): not in the tree
            // "red-t90" -> getGuestPlayerId.diff(Token.Color.Companion): not in the tree
            // "tooltip--foreground" -> emit.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--surface-tertiary" -> ImageLoaderBatchedImageRequest.set(Token.Color.Companion): not in the tree
            // "placeholder--surface" -> GameTrackingInfo.CompositeMetrics(Token.Color.Companion): not in the tree
            // "surface-overlay" -> getAchievements.getMetric(Token.Color.Companion): not in the tree
            // "action-list-item--surface-pressed" -> CompositeMetricsCollector.set(Token.Color.Companion): not in the tree
            // "button--surface-supplemental-pressed" -> access802.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--surface-primary-ripple" -> HttpStack.putMetric(Token.Color.Companion): not in the tree
            // "switch--foreground-ios-selected-disabled" -> showShareModal.putMetric(Token.Color.Companion): not in the tree
            // "checkbox--foreground" -> getRequestUrl.set(Token.Color.Companion): not in the tree
            // "button--foreground-primary" -> values.diff(Token.Color.Companion): not in the tree
            // "cyan-50" -> copy.set(Token.Color.Companion): not in the tree
            // "button--surface-brand-ripple" -> modifySetCookies.getMetric(Token.Color.Companion): not in the tree
            "foreground-system-destructive" -> JsonSerializer
            "foreground-system-success" -> NetflixTraceEventTypeSample
            // "button-icon--foreground-secondary" -> VolleyLogMarkerLog.set(Token.Color.Companion): not in the tree
            // "input-text-area--border" -> LeaderboardService.set(Token.Color.Companion): not in the tree
            // "button--surface-secondary-disabled" -> HurlStack.diff(Token.Color.Companion): not in the tree
            "button-icon--border-supplemental" -> TimeoutError
            // "black-t00" -> getMessage.putMetric(Token.Color.Companion): not in the tree
            // "black-t02" -> AuthFailureError.set(Token.Color.Companion): not in the tree
            // "black-t04" -> invalidate.putMetric(Token.Color.Companion): not in the tree
            // "black-t10" -> Cache.set(Token.Color.Companion): not in the tree
            // "black-t20" -> clear.diff(Token.Color.Companion): not in the tree
            // "black-t30" -> refreshNeeded.diff(Token.Color.Companion): not in the tree
            // "black-t40" -> isExpired.set(Token.Color.Companion): not in the tree
            // "black-t50" -> run.CompositeMetrics(Token.Color.Companion): not in the tree
            // "black-t60" -> access000.diff(Token.Color.Companion): not in the tree
            // "black-t70" -> retry.diff(Token.Color.Companion): not in the tree
            // "black-t80" -> DefaultRetryPolicy.diff(Token.Color.Companion): not in the tree
            // "black-t90" -> getCurrentTimeout.diff(Token.Color.Companion): not in the tree
            // "button-icon--foreground-supplemental" -> name.set(Token.Color.Companion): not in the tree
            // "surface-highlight-subtle" -> AchievementsApi.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button--surface-tertiary-pressed" -> ImageLoader2.CompositeMetrics(Token.Color.Companion): not in the tree
            // "progress--surface" -> dependencies.diff(Token.Color.Companion): not in the tree
            // "input--border" -> NetflixAccessButtonRequest.putMetric(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-message-error" -> StatDbRecord.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--surface-primary-disabled" -> returnBuf.set(Token.Color.Companion): not in the tree
            // "orange-50" -> addBooleanObjectArrayToJson.set(Token.Color.Companion): not in the tree
            // "input-pin-code--surface-ripple" -> SelectProfileCommand.putMetric(Token.Color.Companion): not in the tree
            // "button-countdown--surface-fill" -> deliverResponse.putMetric(Token.Color.Companion): not in the tree
            // "input-pin-code--foreground-description" -> Action.set(Token.Color.Companion): not in the tree
            // "chip--surface-selected-ripple" -> newFuture.getMetric(Token.Color.Companion): not in the tree
            // "amber-100" -> build.CompositeMetrics(Token.Color.Companion): not in the tree
            // "amber-200" -> SystemMetricsLogger.CompositeMetrics(Token.Color.Companion): not in the tree
            // "amber-300" -> wtf.getMetric(Token.Color.Companion): not in the tree
            // "amber-400" -> SystemMetrics.CompositeMetrics(Token.Color.Companion): not in the tree
            // "amber-500" -> simpleArrayMapEquals.diff(Token.Color.Companion): not in the tree
            // "amber-600" -> sparseIntArrayEquals.diff(Token.Color.Companion): not in the tree
            // "amber-700" -> getReader.set(Token.Color.Companion): not in the tree
            // "amber-800" -> getPath.putMetric(Token.Color.Companion): not in the tree
            // "amber-900" -> CpuFrequencyMetricsCollectorInitializer.diff(Token.Color.Companion): not in the tree
            // "amber-950" -> getTotalCores.set(Token.Color.Companion): not in the tree
            // "amber-t00" -> CpuMetricsCollector.getMetric(Token.Color.Companion): not in the tree
            // "amber-t02" -> readFieldAsS.CompositeMetrics(Token.Color.Companion): not in the tree
            // "amber-t04" -> CpuMetrics.set(Token.Color.Companion): not in the tree
            // "amber-t10" -> reset.CompositeMetrics(Token.Color.Companion): not in the tree
            // "amber-t20" -> ProcFileReader.set(Token.Color.Companion): not in the tree
            // "amber-t30" -> readNumber.CompositeMetrics(Token.Color.Companion): not in the tree
            // "amber-t40" -> skipLines.diff(Token.Color.Companion): not in the tree
            // "amber-t50" -> skipSpaces.putMetric(Token.Color.Companion): not in the tree
            // "amber-t60" -> skipPast.set(Token.Color.Companion): not in the tree
            // "amber-t70" -> getScClkTck.diff(Token.Color.Companion): not in the tree
            // "amber-t80" -> logReflectionException.set(Token.Color.Companion): not in the tree
            // "amber-t90" -> DeviceBatteryMetricsCollector.putMetric(Token.Color.Companion): not in the tree
            // "chip--border-disabled" -> loadImageIfNecessary.getMetric(Token.Color.Companion): not in the tree
            // "surface-product-brand" -> AchievementsRepo.putMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--border-focused" -> SocialActionSelected.putMetric(Token.Color.Companion): not in the tree
            // "avatar--foreground-placeholder" -> getBatteryIntent.putMetric(Token.Color.Companion): not in the tree
            // "button-icon--border-brand-pressed" -> success.set(Token.Color.Companion): not in the tree
            // "surface-system-success-subtle" -> getHasPreviousPage.set(Token.Color.Companion): not in the tree
            // "switch--border-android-disabled" -> submitStatRecord.CompositeMetrics(Token.Color.Companion): not in the tree
            // "tag--surface-offers-leading" -> triggerEventOnUpdatedefault.set(Token.Color.Companion): not in the tree
            "checkbox--surface-selected" -> NetworkImageView
            // "checkbox--foreground-label" -> access600.getMetric(Token.Color.Companion): not in the tree
            // "input-pin-code--border" -> getSessionName.set(Token.Color.Companion): not in the tree
            // "input-text-area--border-error" -> CloudSaveActionType.diff(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-label" -> TerminationType.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--surface-brand-disabled" -> entityToBytes.getMetric(Token.Color.Companion): not in the tree
            // "input-text-area--foreground-label-disabled" -> EngagementType.diff(Token.Color.Companion): not in the tree
            // "tab-item--foreground-disabled" -> insertAndTriggerOnUpdatedefault.putMetric(Token.Color.Companion): not in the tree
            // "button--foreground-secondary-disabled" -> incrementAndGetNumFtlErrors.putMetric(Token.Color.Companion): not in the tree
            // "input-pin-code--surface-disabled" -> RunTest.CompositeMetrics(Token.Color.Companion): not in the tree
            // "foreground-highlight-dim" -> AppStartType.getMetric(Token.Color.Companion): not in the tree
            // "switch--surface-android-disabled" -> showSocialModal.set(Token.Color.Companion): not in the tree
            // "button-icon--surface-secondary-ripple" -> getFilenameForKey.getMetric(Token.Color.Companion): not in the tree
            // "button--border-supplemental" -> encodeParameters.putMetric(Token.Color.Companion): not in the tree
            // "border-dim" -> setRetryPolicy.getMetric(Token.Color.Companion): not in the tree
            // "button-icon--border-brand" -> apply.set(Token.Color.Companion): not in the tree
            // "button-countdown--surface-track-pressed" -> isRequestInFlight.diff(Token.Color.Companion): not in the tree
            // "input-phone-number--border" -> SocialGetPresenceEnd.diff(Token.Color.Companion): not in the tree
            // "foreground-system-link" -> LoggingSource.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--foreground-primary" -> getStackTraceForServerLogs.CompositeMetrics(Token.Color.Companion): not in the tree
            // "input-phone-number--border-disabled" -> SocialBlockStatusUpdated.diff(Token.Color.Companion): not in the tree
            // "input-pin-code--foreground-message-success" -> getCommand.diff(Token.Color.Companion): not in the tree
            // "input-text-area--border-focused" -> FriendshipStatusAsync.CompositeMetrics(Token.Color.Companion): not in the tree
            // "button-icon--surface-secondary" -> setNetworkSpeedInBitsPerSecond.putMetric(Token.Color.Companion): not in the tree
            // "button--surface-primary" -> parseDateAsEpoch.putMetric(Token.Color.Companion): not in the tree
            // "foreground" -> addContextType.putMetric(Token.Color.Companion): not in the tree
            // "violet-100" -> SocialDaogetSocialPlayerByHandleFlowinlinedmap121.CompositeMetrics(Token.Color.Companion): not in the tree
            // "violet-200" -> SocialDaogetSocialPlayerFlowinlinedmap12.diff(Token.Color.Companion): not in the tree
            // "violet-300" -> SocialDaogetSocialPlayersFlowinlinedmap121.diff(Token.Color.Companion): not in the tree
            // "violet-400" -> SocialDaoprintAllsuspendImplinlinedsortedBy1.CompositeMetrics(Token.Color.Companion): not in the tree
            // "violet-500" -> SocialDao_Impl.putMetric(Token.Color.Companion): not in the tree
            // "violet-600" -> __PresenceStatus_stringToEnum.getMetric(Token.Color.Companion): not in the tree
            // "violet-700" -> getAlllambda0.CompositeMetrics(Token.Color.Companion): not in the tree
            // "violet-800" -> getEntryByHandleFlowlambda0.diff(Token.Color.Companion): not in the tree
            // "violet-900" -> getEntrylambda0.CompositeMetrics(Token.Color.Companion): not in the tree
            // "violet-950" -> getNotificationsInternallambda0.getMetric(Token.Color.Companion): not in the tree
            // "violet-t00" -> getUnacknowledgedNotificationslambda0.diff(Token.Color.Companion): not in the tree
            // "violet-t02" -> accessget__socialTypeConvertersp.diff(Token.Color.Companion): not in the tree
            // "violet-t04" -> accessinsertServerEntrys1251033285.putMetric(Token.Color.Companion): not in the tree
            // "violet-t10" -> accessupdateOnNrtsPresenceEvents1251033285.diff(Token.Color.Companion): not in the tree
            // "violet-t20" -> createQuery.set(Token.Color.Companion): not in the tree
            // "violet-t30" -> SocialDao_Impl1.getMetric(Token.Color.Companion): not in the tree
            // "violet-t40" -> SocialDatabaseEventsApi.getMetric(Token.Color.Companion): not in the tree
            // "violet-t50" -> getRequiredConverters.getMetric(Token.Color.Companion): not in the tree
            // "violet-t60" -> SocialDao_ImplWhenMappings.diff(Token.Color.Companion): not in the tree
            // "violet-t70" -> updateOnNrtsRelationEvent.CompositeMetrics(Token.Color.Companion): not in the tree
            // "violet-t80" -> accessDatabase.getMetric(Token.Color.Companion): not in the tree
            // "violet-t90" -> printDbForLogdefault.getMetric(Token.Color.Companion): not in the tree
            // "input--foreground-filled" -> RequestPlayerAccessEnd.getMetric(Token.Color.Companion): not in the tree
            // "dialog--surface-content" -> getPlatform.set(Token.Color.Companion): not in the tree
            // "input-pin-code--surface" -> OpenView.getMetric(Token.Color.Companion): not in the tree
            // "green-100" -> ComplexOperation.getMetric(Token.Color.Companion): not in the tree
            "green-200" -> ReverseDelta
            // "green-300" -> Event.CompositeMetrics(Token.Color.Companion): not in the tree
            // "green-400" -> getTimeInMs.getMetric(Token.Color.Companion): not in the tree
            // "green-500" -> DataPerformanceTraceReported.diff(Token.Color.Companion): not in the tree
            "green-600" -> LoggerInitialized
            // "green-700" -> getEventMostDerivedType.set(Token.Color.Companion): not in the tree
            // "green-800" -> LocalNotificationScheduled.putMetric(Token.Color.Companion): not in the tree
            // "green-900" -> PushCredentialsRequested.putMetric(Token.Color.Companion): not in the tree
            // "green-950" -> Presented.putMetric(Token.Color.Companion): not in the tree
            // "green-t00" -> PushNotificationReceived.diff(Token.Color.Companion): not in the tree
            // "green-t02" -> PushNotificationResolved.putMetric(Token.Color.Companion): not in the tree
            // "green-t04" -> PushNotificationPresented.getMetric(Token.Color.Companion): not in the tree
            // "green-t10" -> PushServiceInitialized.CompositeMetrics(Token.Color.Companion): not in the tree
            "green-t20" -> SystemPerformanceTraceReported
            "green-t30" -> ApiError
            "green-t40" -> ApiRequestCached
            "green-t50" -> GameplayStart
            // "green-t60" -> GameplayEvent.putMetric(Token.Color.Companion): not in the tree
            // "green-t70" -> GameHeartbeat.putMetric(Token.Color.Companion): not in the tree
            // "green-t80" -> GetPlayerAuthCodeError.getMetric(Token.Color.Companion): not in the tree
            // "green-t90" -> GetPlayerIdentitiesRequest.set(Token.Color.Companion): not in the tree
            // "input--border-focused" -> FetchPlayerAutoGenHandlesEnd.putMetric(Token.Color.Companion): not in the tree
            // "input-phone-number--foreground-filled" -> StatEventCompleted.CompositeMetrics(Token.Color.Companion): not in the tree
            // "switch--surface-ios-disabled" -> SocialDao.getMetric(Token.Color.Companion): not in the tree
            // "checkbox--foreground-label-disabled" -> cancelRequest.getMetric(Token.Color.Companion): not in the tree
            // "sheet--foreground" -> getLegacyGamerAccessToken.putMetric(Token.Color.Companion): not in the tree
            else -> null
        }
    }
}
