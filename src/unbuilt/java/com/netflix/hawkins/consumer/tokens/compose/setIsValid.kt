/*
 * Keeps a per-instance map of Compose Color overrides keyed by Token.Color, and lets callers set,
 * clear and read them. Every one-argument method works the same way. It gets a Token.Color by
 * calling a function on a declaration from the colors or e package with Token.Color.Companion,
 * then passes that key and its color to the two-argument getMetric. That method is the only
 * writer: it stores a non-null color and removes the entry on null. putMetric(token) is the only
 * reader. No call order is required, and since the map is the only shared state, the last write
 * for a key wins.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.ui.graphics.Color

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.e.Achievement
import com.netflix.hawkins.consumer.tokens.e.AchievementCount
import com.netflix.hawkins.consumer.tokens.e.AchievementEntry
import com.netflix.hawkins.consumer.tokens.e.AchievementMetadata
import com.netflix.hawkins.consumer.tokens.e.AchievementStatus
import com.netflix.hawkins.consumer.tokens.e.AchievementsApi
import com.netflix.hawkins.consumer.tokens.e.AchievementsRepo
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.ActionFailed
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundMessageError
import com.netflix.hawkins.consumer.tokens.e.AggregatedStat
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundLabel
import com.netflix.hawkins.consumer.tokens.e.ForegroundHighlightDim
import com.netflix.hawkins.consumer.tokens.e.InputSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonIconStackedSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.LoaderSurfaceAndroid
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderError
import com.netflix.hawkins.consumer.tokens.colors.ColorTokenSource
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfacePrimaryPressed
import com.netflix.hawkins.consumer.tokens.e.ForegroundProductBrand
import com.netflix.hawkins.consumer.tokens.e.ForegroundOnSurfaceSystemSubtle
import com.netflix.hawkins.consumer.tokens.e.DeviceBatteryMetricsCollector1
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForeground
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.e.PlaceholderSurfaceLoading
import com.netflix.hawkins.consumer.tokens.e.PopoverBorder
import com.netflix.hawkins.consumer.tokens.e.PopoverForegroundBody
import com.netflix.hawkins.consumer.tokens.e.PopoverForeground
import com.netflix.hawkins.consumer.tokens.e.PopoverForegroundEyebrow
import com.netflix.hawkins.consumer.tokens.e.PopoverSurface
import com.netflix.hawkins.consumer.tokens.e.ForegroundSubtle
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemAnnounce
import com.netflix.hawkins.consumer.tokens.e.InputBorderFocused
import com.netflix.hawkins.consumer.tokens.e.InputBorderError
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberSurface
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderFocused
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.PlaceholderSurface
import com.netflix.hawkins.consumer.tokens.e.InputBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfacePrimaryPressed
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceSecondaryPressed
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceSecondary
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceTertiaryPressed
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceTertiary
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurface
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemDestructive
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurfaceSelectedDisabled
import com.netflix.hawkins.consumer.tokens.e.BannerBorder
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurfaceSelected
import com.netflix.hawkins.consumer.tokens.e.SurfaceSystemErrorSubtle
import com.netflix.hawkins.consumer.tokens.e.SurfaceSystemInfoSubtle
import com.netflix.hawkins.consumer.tokens.e.SurfaceSystemInfo
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorder
import com.netflix.hawkins.consumer.tokens.e.InputBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.DialogForegroundFinePrint
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemError
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemLink
import com.netflix.hawkins.consumer.tokens.e.InputBorder
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemSuccess
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemWarning
import com.netflix.hawkins.consumer.tokens.e.InputForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.e.InputBorderWarning
import com.netflix.hawkins.consumer.tokens.e.ChipForegroundDisabled
import com.netflix.hawkins.consumer.tokens.e.ChipForegroundSelectedDisabled
import com.netflix.hawkins.consumer.tokens.e.ChipForegroundSelected
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeSurface
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundMessageChecking
import com.netflix.hawkins.consumer.tokens.e.ForegroundDim
import com.netflix.hawkins.consumer.tokens.e.InputForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderWarning
import com.netflix.hawkins.consumer.tokens.e.SwitchForegroundIosSelected
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeBorderFocused
import com.netflix.hawkins.consumer.tokens.e.ProfileResult
import com.netflix.hawkins.consumer.tokens.e.SurfaceHighlightDim
import com.netflix.hawkins.consumer.tokens.e.ChipSurfacePressed
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.InputForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.e.InputForegroundFilled
import com.netflix.hawkins.consumer.tokens.e.ButtonForegroundSupplemental
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundBrandDisabled
import com.netflix.hawkins.consumer.tokens.e.ButtonIconBorderSupplemental
import com.netflix.hawkins.consumer.tokens.e.ResponseListener
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageChecking
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageError
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundDisabled
import com.netflix.hawkins.consumer.tokens.e.InputForegroundLabel
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderError
import com.netflix.hawkins.consumer.tokens.e.SwitchSurfaceAndroidSliderSelectedDisabled
import com.netflix.hawkins.consumer.tokens.e.SwitchSurfaceAndroidSliderSelected
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderFocused
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.SwitchSurfaceIosDisabled
import com.netflix.hawkins.consumer.tokens.e.ToastForeground
import com.netflix.hawkins.consumer.tokens.e.TooltipSurface
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorder
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderWarning
import com.netflix.hawkins.consumer.tokens.e.SourceCodeReference
import com.netflix.hawkins.consumer.tokens.e.Stat
import com.netflix.hawkins.consumer.tokens.e.StatDbRecord
import com.netflix.hawkins.consumer.tokens.e.StatEventCompleted
import com.netflix.hawkins.consumer.tokens.e.StatEventStarted
import com.netflix.hawkins.consumer.tokens.e.StatItem
import com.netflix.hawkins.consumer.tokens.e.StatsApi
import com.netflix.hawkins.consumer.tokens.e.StatsDatabase
import com.netflix.hawkins.consumer.tokens.e.SubmitStatRecordResult
import com.netflix.hawkins.consumer.tokens.e.SummarizeSocialDB
import com.netflix.hawkins.consumer.tokens.e.SummarizeStatDB
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundLabel
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundBrand
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundSecondary
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.InputSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.colors.access202
import com.netflix.hawkins.consumer.tokens.colors.access400
import com.netflix.hawkins.consumer.tokens.colors.access500
import com.netflix.hawkins.consumer.tokens.colors.access600
import com.netflix.hawkins.consumer.tokens.colors.access802
import com.netflix.hawkins.consumer.tokens.colors.accessgetNotificationsjd
import com.netflix.hawkins.consumer.tokens.colors.accessgetSocialPlayerByHandleFlowjd
import com.netflix.hawkins.consumer.tokens.colors.accessgetSocialPlayerFlowjd
import com.netflix.hawkins.consumer.tokens.colors.accessinsertServerListjd
import com.netflix.hawkins.consumer.tokens.colors.accesstoNotificationData
import com.netflix.hawkins.consumer.tokens.colors.accesstriggerEventOnUpdate
import com.netflix.hawkins.consumer.tokens.colors.accessupdateOnNrtsPresenceEventjd
import com.netflix.hawkins.consumer.tokens.colors.accessupdateOnNrtsRelationshipEventjd
import com.netflix.hawkins.consumer.tokens.colors.add
import com.netflix.hawkins.consumer.tokens.colors.addBodyIfExists
import com.netflix.hawkins.consumer.tokens.colors.addContextType
import com.netflix.hawkins.consumer.tokens.colors.addOptionalHeaders
import com.netflix.hawkins.consumer.tokens.colors.addPendingContexts
import com.netflix.hawkins.consumer.tokens.colors.addRequestAnnotation
import com.netflix.hawkins.consumer.tokens.colors.apply
import com.netflix.hawkins.consumer.tokens.colors.attemptRetryOnException
import com.netflix.hawkins.consumer.tokens.colors.buildControlledInputStream
import com.netflix.hawkins.consumer.tokens.colors.buildMessage
import com.netflix.hawkins.consumer.tokens.colors.cancel
import com.netflix.hawkins.consumer.tokens.colors.cancelRequest
import com.netflix.hawkins.consumer.tokens.colors.changeHostUrl
import com.netflix.hawkins.consumer.tokens.colors.changeToRedirectedUrl
import com.netflix.hawkins.consumer.tokens.colors.collect
import com.netflix.hawkins.consumer.tokens.colors.compare
import com.netflix.hawkins.consumer.tokens.colors.convertHeaders
import com.netflix.hawkins.consumer.tokens.colors.createContextId
import com.netflix.hawkins.consumer.tokens.colors.createSessionEndedEvent
import com.netflix.hawkins.consumer.tokens.colors.debug
import com.netflix.hawkins.consumer.tokens.colors.deliverResponse
import com.netflix.hawkins.consumer.tokens.colors.dependencies
import com.netflix.hawkins.consumer.tokens.colors.emit
import com.netflix.hawkins.consumer.tokens.colors.encodeParameters
import com.netflix.hawkins.consumer.tokens.colors.entityToBytes
import com.netflix.hawkins.consumer.tokens.colors.error
import com.netflix.hawkins.consumer.tokens.colors.finish
import com.netflix.hawkins.consumer.tokens.colors.flush
import com.netflix.hawkins.consumer.tokens.colors.fromLibcore
import com.netflix.hawkins.consumer.tokens.colors.getAccount
import com.netflix.hawkins.consumer.tokens.colors.getAchievements
import com.netflix.hawkins.consumer.tokens.colors.getAll
import com.netflix.hawkins.consumer.tokens.colors.getAuthToken
import com.netflix.hawkins.consumer.tokens.colors.getBatteryIntent
import com.netflix.hawkins.consumer.tokens.colors.getBitmap
import com.netflix.hawkins.consumer.tokens.colors.getBlocks
import com.netflix.hawkins.consumer.tokens.colors.getBodyContentType
import com.netflix.hawkins.consumer.tokens.colors.getCommand
import com.netflix.hawkins.consumer.tokens.colors.getCurrentProfile
import com.netflix.hawkins.consumer.tokens.colors.getCurrentTimeInMs
import com.netflix.hawkins.consumer.tokens.colors.getEntriesByRelationship
import com.netflix.hawkins.consumer.tokens.colors.getEntriesByRelationshipFlow
import com.netflix.hawkins.consumer.tokens.colors.getEntriesByRelationshipFlowdefault
import com.netflix.hawkins.consumer.tokens.colors.getEntryByHandleFlow
import com.netflix.hawkins.consumer.tokens.colors.getEnvironment
import com.netflix.hawkins.consumer.tokens.colors.getError
import com.netflix.hawkins.consumer.tokens.colors.getErrorReporter
import com.netflix.hawkins.consumer.tokens.colors.getExperimentationPlayerConfig
import com.netflix.hawkins.consumer.tokens.colors.getFileForKey
import com.netflix.hawkins.consumer.tokens.colors.getFilenameForKey
import com.netflix.hawkins.consumer.tokens.colors.getFtlSession
import com.netflix.hawkins.consumer.tokens.colors.getHandle
import com.netflix.hawkins.consumer.tokens.colors.getHasNextPage
import com.netflix.hawkins.consumer.tokens.colors.getHasPreviousPage
import com.netflix.hawkins.consumer.tokens.colors.getHttpEntity
import com.netflix.hawkins.consumer.tokens.colors.getId
import com.netflix.hawkins.consumer.tokens.colors.getImageListener
import com.netflix.hawkins.consumer.tokens.colors.getLegacyGamerAccessToken
import com.netflix.hawkins.consumer.tokens.colors.getLocalLogger
import com.netflix.hawkins.consumer.tokens.colors.getNotificationsInternal
import com.netflix.hawkins.consumer.tokens.colors.getNotificationsInternalFlowdefault
import com.netflix.hawkins.consumer.tokens.colors.getNotificationsInternaldefault
import com.netflix.hawkins.consumer.tokens.colors.getNotificationssuspendImpl
import com.netflix.hawkins.consumer.tokens.colors.getParamsEncoding
import com.netflix.hawkins.consumer.tokens.colors.getPayload
import com.netflix.hawkins.consumer.tokens.colors.getPlatform
import com.netflix.hawkins.consumer.tokens.colors.getPlayerLeaderboardEntry
import com.netflix.hawkins.consumer.tokens.colors.getPosition
import com.netflix.hawkins.consumer.tokens.colors.getPostBody
import com.netflix.hawkins.consumer.tokens.colors.getPostParameterPairs
import com.netflix.hawkins.consumer.tokens.colors.getPostParamsEncoding
import com.netflix.hawkins.consumer.tokens.colors.getPreferredLanguage
import com.netflix.hawkins.consumer.tokens.colors.getPresence
import com.netflix.hawkins.consumer.tokens.colors.getPresenceInfo
import com.netflix.hawkins.consumer.tokens.colors.getPriority
import com.netflix.hawkins.consumer.tokens.colors.getProfile
import com.netflix.hawkins.consumer.tokens.colors.getRequestUrl
import com.netflix.hawkins.consumer.tokens.colors.getResizedDimension
import com.netflix.hawkins.consumer.tokens.colors.getResponseSizeInBytes
import com.netflix.hawkins.consumer.tokens.colors.getSchemaVersion
import com.netflix.hawkins.consumer.tokens.colors.getScore
import com.netflix.hawkins.consumer.tokens.colors.getSequence
import com.netflix.hawkins.consumer.tokens.colors.getSequenceNumber
import com.netflix.hawkins.consumer.tokens.colors.getSessionName
import com.netflix.hawkins.consumer.tokens.colors.getSocialPlayerByHandleFlow
import com.netflix.hawkins.consumer.tokens.colors.getSocialPlayersFlow
import com.netflix.hawkins.consumer.tokens.colors.getStackTraceForServerLogs
import com.netflix.hawkins.consumer.tokens.colors.getStepDesc
import com.netflix.hawkins.consumer.tokens.colors.getSubmittedStat
import com.netflix.hawkins.consumer.tokens.colors.getTopLeaderboardEntries
import com.netflix.hawkins.consumer.tokens.colors.getTotalDuration
import com.netflix.hawkins.consumer.tokens.colors.getTransferFromGuest
import com.netflix.hawkins.consumer.tokens.colors.getUrl
import com.netflix.hawkins.consumer.tokens.colors.getView
import com.netflix.hawkins.consumer.tokens.colors.hasAnnotationOfType
import com.netflix.hawkins.consumer.tokens.colors.incrementAndGetNumFtlErrors
import com.netflix.hawkins.consumer.tokens.colors.insertAndTriggerOnUpdatedefault
import com.netflix.hawkins.consumer.tokens.colors.insertEntry
import com.netflix.hawkins.consumer.tokens.colors.insertServerListdefault
import com.netflix.hawkins.consumer.tokens.colors.insertServerListsuspendImpl
import com.netflix.hawkins.consumer.tokens.colors.invalidateAuthToken
import com.netflix.hawkins.consumer.tokens.colors.isRequestInFlight
import com.netflix.hawkins.consumer.tokens.colors.loadImageIfNecessary
import com.netflix.hawkins.consumer.tokens.colors.logSlowRequests
import com.netflix.hawkins.consumer.tokens.colors.mark
import com.netflix.hawkins.consumer.tokens.colors.modifySetCookies
import com.netflix.hawkins.consumer.tokens.colors.name
import com.netflix.hawkins.consumer.tokens.colors.nativeInvoke
import com.netflix.hawkins.consumer.tokens.colors.newFuture
import com.netflix.hawkins.consumer.tokens.colors.onAddContext
import com.netflix.hawkins.consumer.tokens.colors.onBlockAdded
import com.netflix.hawkins.consumer.tokens.colors.onBlockRemoved
import com.netflix.hawkins.consumer.tokens.colors.onCancel
import com.netflix.hawkins.consumer.tokens.colors.onCancelled
import com.netflix.hawkins.consumer.tokens.colors.onDetachedFromWindow
import com.netflix.hawkins.consumer.tokens.colors.onFriendRemoved
import com.netflix.hawkins.consumer.tokens.colors.onGetImageSuccess
import com.netflix.hawkins.consumer.tokens.colors.onNext
import com.netflix.hawkins.consumer.tokens.colors.onNotified
import com.netflix.hawkins.consumer.tokens.colors.onNotifiedsuspendImpl
import com.netflix.hawkins.consumer.tokens.colors.onReceive
import com.netflix.hawkins.consumer.tokens.colors.onRequestFinished
import com.netflix.hawkins.consumer.tokens.colors.onResponse
import com.netflix.hawkins.consumer.tokens.colors.parseCacheHeaders
import com.netflix.hawkins.consumer.tokens.colors.parseDateAsEpoch
import com.netflix.hawkins.consumer.tokens.colors.parseNetworkError
import com.netflix.hawkins.consumer.tokens.colors.prepareServerEntryForInsertion
import com.netflix.hawkins.consumer.tokens.colors.putBitmap
import com.netflix.hawkins.consumer.tokens.colors.readStringStringMap
import com.netflix.hawkins.consumer.tokens.colors.removeEntry
import com.netflix.hawkins.consumer.tokens.colors.removeFriend
import com.netflix.hawkins.consumer.tokens.colors.resetPreferredLanguage
import com.netflix.hawkins.consumer.tokens.colors.resetSequence
import com.netflix.hawkins.consumer.tokens.colors.returnBuf
import com.netflix.hawkins.consumer.tokens.colors.setCacheEntry
import com.netflix.hawkins.consumer.tokens.colors.setDefaultImageResId
import com.netflix.hawkins.consumer.tokens.colors.setEntityIfNonEmptyBody
import com.netflix.hawkins.consumer.tokens.colors.setEventSender
import com.netflix.hawkins.consumer.tokens.colors.setFtlSession
import com.netflix.hawkins.consumer.tokens.colors.setImp
import com.netflix.hawkins.consumer.tokens.colors.setNetworkSpeedInBitsPerSecond
import com.netflix.hawkins.consumer.tokens.colors.setProgressiveRequestListener
import com.netflix.hawkins.consumer.tokens.colors.setRequestQueue
import com.netflix.hawkins.consumer.tokens.colors.setRetryPolicy
import com.netflix.hawkins.consumer.tokens.colors.setWaitTime
import com.netflix.hawkins.consumer.tokens.colors.shouldCache
import com.netflix.hawkins.consumer.tokens.colors.showBlockPlayerModal
import com.netflix.hawkins.consumer.tokens.colors.showShareModal
import com.netflix.hawkins.consumer.tokens.colors.showSocialModal
import com.netflix.hawkins.consumer.tokens.colors.skip
import com.netflix.hawkins.consumer.tokens.colors.snapshot
import com.netflix.hawkins.consumer.tokens.colors.stop
import com.netflix.hawkins.consumer.tokens.colors.streamToBytes
import com.netflix.hawkins.consumer.tokens.colors.submitStatRecord
import com.netflix.hawkins.consumer.tokens.colors.submitStatRecordNow
import com.netflix.hawkins.consumer.tokens.colors.success
import com.netflix.hawkins.consumer.tokens.colors.toCacheEntry
import com.netflix.hawkins.consumer.tokens.colors.toJSONObject
import com.netflix.hawkins.consumer.tokens.colors.triggerEventOnUpdatedefault
import com.netflix.hawkins.consumer.tokens.colors.updateOnNrtsPresenceEvent
import com.netflix.hawkins.consumer.tokens.colors.updateOnNrtsPresenceEventdefault
import com.netflix.hawkins.consumer.tokens.colors.updateOnNrtsRelationshipEventdefault
import com.netflix.hawkins.consumer.tokens.colors.updateOnNrtsRelationshipEventsuspendImpl
import com.netflix.hawkins.consumer.tokens.colors.values
import com.netflix.hawkins.consumer.tokens.colors.write
import com.netflix.hawkins.consumer.tokens.colors.writeHeader

/**
 * Holds color overrides keyed by color token.
 *
 * Each setter overrides the color of one token; passing null clears that override.
 */
class setIsValid {
  /**
   * Holds only the tokens that have an override, so a token missing from the map has none.
   * mutableMapOf creates a LinkedHashMap, so iteration follows first insertion. Overwriting a
   * token keeps its place, but clearing it and setting it again moves it to the end. Nothing here
   * locks, so callers must keep all access on one thread or synchronize around it.
   */
  private val metrics = mutableMapOf<Token.Color, Color>()

  /**
   * This overload takes only a color and sets one fixed token. The two-argument getMetric below is
   * the shared store. getMetric(null) clears this setter's token.
   */
  fun getMetric(value: Color?) {
    // The receiver has its full package path, so it is the colors-package getMetrics and not this
    // class's getMetrics(value) setter. Whatever set returns for the companion becomes the map
    // key.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.getMetrics.set(Token.Color.Companion), value)
  }

  fun diff(value: Color?) {
    // The token expression is evaluated before getMetric is entered. If it throws, no entry is
    // added or removed, and the map keeps its previous state.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.CompositeMetrics.CompositeMetrics(Token.Color.Companion), value)
  }

  fun CompositeMetrics(value: Color?) {
    // Here diff is the colors-package declaration reached by full path, not the diff(value) setter
    // just above. Its putMetric result must be a Token.Color, because it fills getMetric's first
    // parameter.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.diff.putMetric(Token.Color.Companion), value)
  }

  /**
   * Writes, despite sharing its name with the reader below. With a Color? argument, including
   * null, this overload is chosen over putMetric(Token.Color).
   */
  fun putMetric(value: Color?) {
    // Only the outer call is this class's two-argument store. The inner getMetric is called on the
    // fully qualified colors.getMetric receiver, with the companion as its only argument.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.getMetric.getMetric(Token.Color.Companion), value)
  }

  /**
   * Like every setter here, the token is re-evaluated from its expression on Token.Color.Companion
   * on each call and is never cached. If two setters resolve to the same token, they share one map
   * entry and the later call wins.
   */
  fun set(value: Color?) {
    // equals in this path is a name inside the colors package, so Any.equals of this instance is
    // not called here. The call on it only produces the key.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.equals.putMetric(Token.Color.Companion), value)
  }

  fun getMetrics(value: Color?) {
    // hashCode here is the colors-package name. This instance's identity hash plays no part. Map
    // lookups use the returned token's own equals and hashCode.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.hashCode.putMetric(Token.Color.Companion), value)
  }

  /**
   * An overload taking Color?, so Any.toString() is unchanged. It produces no string and only sets
   * a token.
   */
  fun toString(value: Color?) {
    // Arguments are evaluated in the order written, so the key exists before the color is passed.
    // A null color still needs the key computed first, because removal goes by key.
    getMetric(
      com.netflix.hawkins.consumer.tokens.colors.CompositeMetricsCollectorBuilder.CompositeMetrics(Token.Color.Companion),
      value,
    )
  }

  /**
   * Shares the class name. A call with no arguments constructs a new instance, while
   * instance.setIsValid(color) sets a token.
   */
  fun setIsValid(value: Color?) {
    // The fully qualified CompositeMetricsCollector is unrelated to the
    // CompositeMetricsCollector(value) setter further down, which takes its key from BannerBorder
    // instead.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.CompositeMetricsCollector.set(Token.Color.Companion), value)
  }

  /**
   * Takes Color?, so this is an overload and does not override Any.equals(Any?). The class keeps
   * identity equality, and == on instances still goes through Any.equals. It returns Unit, not
   * Boolean.
   */
  fun equals(value: Color?) {
    // createMetrics here is the colors-package declaration. Calling this method does not run the
    // createMetrics(value) setter, which takes its key from onReceive.
    getMetric(com.netflix.hawkins.consumer.tokens.colors.createMetrics.diff(Token.Color.Companion), value)
  }

  /**
   * Returns Unit, not a Boolean, and performs no check. The name before the dot is the imported
   * declaration, not the member function fromLibcore further down, because a bare function name is
   * not a value.
   */
  fun isValid(value: Color?) {
    // Example: isValid(Color.Red) followed by isValid(null) leaves no entry for this key, so
    // putMetric with the same token returns null afterwards.
    getMetric(fromLibcore.putMetric(Token.Color.Companion), value)
  }

  fun getSnapshot(value: Color?) {
    // getBatteryIntent as a receiver is the imported colors declaration. The
    // getBatteryIntent(value) setter below takes its key from logSlowRequests, so the two write
    // different entries unless both expressions return equal tokens.
    getMetric(getBatteryIntent.putMetric(Token.Color.Companion), value)
  }

  /**
   * An overload taking Color?, so Any.hashCode() is unchanged and instances still hash by
   * identity.
   */
  fun hashCode(value: Color?) {
    // DeviceBatteryMetricsCollector1 is imported from the e package. The class's
    // DeviceBatteryMetricsCollector1(value) setter is a function and cannot be a receiver, so the
    // e-package declaration is used.
    getMetric(DeviceBatteryMetricsCollector1.CompositeMetrics(Token.Color.Companion), value)
  }

  fun CompositeMetricsCollector(value: Color?) {
    // Example: on an empty map, CompositeMetricsCollector(Color.Red) gives one entry. A second
    // call with Color.Blue still leaves one entry, now holding Blue. A call with null leaves zero.
    getMetric(BannerBorder.putMetric(Token.Color.Companion), value)
  }

  fun createMetrics(value: Color?) {
    // onReceive resolves to the colors import. This setter does not invoke the onReceive(value)
    // setter, which takes its key from setNetworkSpeedInBitsPerSecond.
    getMetric(onReceive.set(Token.Color.Companion), value)
  }

  fun CompositeMetricsCollectorBuilder(value: Color?) {
    // nativeInvoke is the colors import, not the nativeInvoke(value) setter below, which takes its
    // key from compare.
    getMetric(nativeInvoke.set(Token.Color.Companion), value)
  }

  fun getLatestDiffAndReset(value: Color?) {
    // getUrl here is the colors import. The getUrl(value) setter takes its key from
    // ForegroundSystemWarning, so the two are independent writers.
    getMetric(getUrl.putMetric(Token.Color.Companion), value)
  }

  fun build(value: Color?) {
    // Nothing comes back to the caller, so the caller cannot learn which key was written. Reading
    // it back needs putMetric with the same token.
    getMetric(setRetryPolicy.getMetric(Token.Color.Companion), value)
  }

  fun StatefulSystemMetricsCollector(value: Color?) {
    // setRequestQueue names the colors import. The setRequestQueue(value) setter below takes its
    // key from ForegroundProductBrand instead.
    getMetric(setRequestQueue.set(Token.Color.Companion), value)
  }

  fun addMetricsCollector(value: Color?) {
    // The key depends only on what finish.CompositeMetrics returns. The value argument plays no
    // part in choosing it, so null and non-null calls reach the same entry.
    getMetric(finish.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getLatestDiff(value: Color?) {
    // If the imported getSequence yields a new but equal token on each call, the entry is still
    // found, because map lookups compare keys with equals and hashCode rather than by identity.
    getMetric(getSequence.set(Token.Color.Companion), value)
  }

  fun SystemMetricsLogger(value: Color?) {
    // changeHostUrl is the imported declaration. Calling this does not run the
    // changeHostUrl(value) setter, whose key comes from ForegroundSystemSuccess.
    getMetric(changeHostUrl.getMetric(Token.Color.Companion), value)
  }

  fun SystemMetricsCollector(value: Color?) {
    // changeToRedirectedUrl here is the import. The setter of the same name takes its key from
    // InputBorderDisabled.
    getMetric(changeToRedirectedUrl.putMetric(Token.Color.Companion), value)
  }

  fun SystemMetricsLoggerDelegate(value: Color?) {
    // Example: SystemMetricsLoggerDelegate(Color.Green), then putMetric on the same token, returns
    // Color.Green. A later SystemMetricsLoggerDelegate(null) makes that read return null.
    getMetric(setCacheEntry.CompositeMetrics(Token.Color.Companion), value)
  }

  fun wtf(value: Color?) {
    // cancel here is the colors import, not the cancel(value) setter, which writes a key from
    // InputBorderWarning.
    getMetric(cancel.getMetric(Token.Color.Companion), value)
  }

  fun SystemMetrics(value: Color?) {
    // The getPostBody receiver is the import. The getPostBody(value) setter takes its key from
    // InputForegroundMessageChecking.
    getMetric(getPostBody.putMetric(Token.Color.Companion), value)
  }

  fun Utilities(value: Color?) {
    // getPostParamsEncoding here is the import. The setter of that name writes a key taken from
    // InputForegroundFilled.
    getMetric(getPostParamsEncoding.diff(Token.Color.Companion), value)
  }

  fun simpleArrayMapEquals(value: Color?) {
    // encodeParameters is the colors import. The encodeParameters(value) setter uses
    // InputPhoneNumberBorderDisabled, so the two keys differ unless the expressions return equal
    // tokens.
    getMetric(encodeParameters.putMetric(Token.Color.Companion), value)
  }

  fun CpuFrequencyMetrics(value: Color?) {
    // Color.Unspecified is a non-null value. Passing it here stores it as an override rather than
    // clearing one, because only null takes the removal path.
    getMetric(getBodyContentType.putMetric(Token.Color.Companion), value)
  }

  fun copyArrayInto(value: Color?) {
    // getParamsEncoding is the import, while the getParamsEncoding(value) setter takes its key
    // from InputForegroundMessageError.
    getMetric(getParamsEncoding.set(Token.Color.Companion), value)
  }

  /**
   * Performs no check and never throws. A null argument clears this setter's token, as it does for
   * every setter.
   */
  fun checkNotNull(value: Color?) {
    // getPriority here is the import. The getPriority(value) setter takes its key from
    // InputPhoneNumberBorderFocused.
    getMetric(getPriority.diff(Token.Color.Companion), value)
  }

  fun getPath(value: Color?) {
    // shouldCache is the colors import. The shouldCache(value) setter writes a key from
    // InputPhoneNumberBorderError.
    getMetric(shouldCache.putMetric(Token.Color.Companion), value)
  }

  fun CpuFrequencyMetricsCollector(value: Color?) {
    // deliverResponse as a receiver is the import. The deliverResponse(value) setter uses
    // StatEventStarted.
    getMetric(deliverResponse.putMetric(Token.Color.Companion), value)
  }

  fun sparseIntArrayEquals(value: Color?) {
    // Storing the same color twice rewrites the entry with an equal value. The map content ends
    // the same, and no check is made first.
    getMetric(parseNetworkError.set(Token.Color.Companion), value)
  }

  fun readCoreStats(value: Color?) {
    // getResponseSizeInBytes names the import. The setter of that name takes its key from
    // InputPhoneNumberForegroundLabel.
    getMetric(getResponseSizeInBytes.set(Token.Color.Companion), value)
  }

  fun getReader(value: Color?) {
    // addRequestAnnotation here is the import. The addRequestAnnotation(value) setter uses
    // InputPhoneNumberSurfaceDisabled.
    getMetric(addRequestAnnotation.CompositeMetrics(Token.Color.Companion), value)
  }

  fun CpuFrequencyMetricsCollectorInitializer1(value: Color?) {
    // isRequestInFlight is the colors import, used only as a receiver. The
    // isRequestInFlight(value) setter keys from InputPhoneNumberSurface.
    getMetric(isRequestInFlight.diff(Token.Color.Companion), value)
  }

  fun getTotalCores(value: Color?) {
    // getFtlSession here is the import. The getFtlSession(value) setter takes its key from
    // getSessionName.
    getMetric(getFtlSession.set(Token.Color.Companion), value)
  }

  fun accept(value: Color?) {
    // hasAnnotationOfType names the import. The same-named setter uses getView.
    getMetric(hasAnnotationOfType.diff(Token.Color.Companion), value)
  }

  fun CpuFrequencyMetricsCollectorInitializer(value: Color?) {
    // values is the colors import, not the values(value) setter, which takes its key from
    // InputPinCodeForegroundDisabled.
    getMetric(values.diff(Token.Color.Companion), value)
  }

  fun getProcessorCountFromProc(value: Color?) {
    // setFtlSession is the import here. The setFtlSession(value) setter writes a key from
    // InputPinCodeBorderSuccess.
    getMetric(setFtlSession.getMetric(Token.Color.Companion), value)
  }

  fun CpuMetrics(value: Color?) {
    // getSequenceNumber here is the import. The setter of that name keys from InputPinCodeSurface.
    getMetric(getSequenceNumber.putMetric(Token.Color.Companion), value)
  }

  fun readProcFile(value: Color?) {
    // The key is whatever the imported incrementAndGetNumFtlErrors returns from putMetric. The
    // incrementAndGetNumFtlErrors(value) setter uses InputPinCodeForeground and is not called from
    // here.
    getMetric(incrementAndGetNumFtlErrors.putMetric(Token.Color.Companion), value)
  }

  fun getClockTicksPerSecond(value: Color?) {
    // Example: with an entry already stored for this key, getClockTicksPerSecond(null) removes it
    // and the map shrinks by one. A second null call finds nothing and leaves the size unchanged.
    getMetric(ButtonForegroundSupplemental.diff(Token.Color.Companion), value)
  }

  fun readFieldAsS(value: Color?) {
    // stop here is the colors import. The stop(value) setter takes its key from
    // InputPinCodeForegroundMessageWarning.
    getMetric(stop.getMetric(Token.Color.Companion), value)
  }

  fun CpuMetricsCollector(value: Color?) {
    // add is the import, not the add(value) setter, which keys from InputPinCodeSurfaceRipple.
    getMetric(add.getMetric(Token.Color.Companion), value)
  }

  fun CpuMetricsCollectorInitializer(value: Color?) {
    // onCancel names the colors import. The onCancel(value) setter writes a key from
    // InputSurfaceRipple.
    getMetric(onCancel.putMetric(Token.Color.Companion), value)
  }

  /**
   * Starts nothing; it sets one token like every other setter. stop below behaves the same way.
   */
  fun start(value: Color?) {
    // apply is used here as a value, so it is the colors-package import. Neither the standard
    // library scope function nor the apply(value) setter, which keys from
    // InputTextAreaBorderFocused, is involved.
    getMetric(apply.set(Token.Color.Companion), value)
  }

  fun reset(value: Color?) {
    // error here is the import. The error(value) setter takes its key from
    // InputTextAreaBorderError.
    getMetric(error.set(Token.Color.Companion), value)
  }

  fun hasNext(value: Color?) {
    // success is the colors import. The success(value) setter keys from
    // InputTextAreaBorderSuccess.
    getMetric(success.set(Token.Color.Companion), value)
  }

  fun ProcFileReader(value: Color?) {
    // ButtonIconBorderSupplemental comes from the e package. The function called on it differs
    // from setter to setter, and only the Token.Color it returns matters to the map.
    getMetric(ButtonIconBorderSupplemental.set(Token.Color.Companion), value)
  }

  fun readNumber(value: Color?) {
    // onResponse here is the import. The onResponse(value) setter takes its key from StatItem.
    getMetric(onResponse.diff(Token.Color.Companion), value)
  }

  fun skipLines(value: Color?) {
    // ResponseListener is imported from the e package. The ResponseListener(value) setter is a
    // function and cannot be this receiver, and it keys from InputTextAreaForegroundLabelDisabled.
    getMetric(ResponseListener.getMetric(Token.Color.Companion), value)
  }

  fun skipSpaces(value: Color?) {
    // skipSpaces and rewind take their keys from two different receivers, so they write separate
    // entries unless both calls return equal tokens.
    getMetric(ButtonIconForegroundBrand.CompositeMetrics(Token.Color.Companion), value)
  }

  fun rewind(value: Color?) {
    getMetric(ButtonIconForegroundBrandDisabled.CompositeMetrics(Token.Color.Companion), value)
  }

  fun next(value: Color?) {
    // getStackTraceForServerLogs is the colors import here. The setter of that name takes its key
    // from onAddContext.
    getMetric(getStackTraceForServerLogs.CompositeMetrics(Token.Color.Companion), value)
  }

  /**
   * Releases nothing. The class declares no supertypes, so it is not Closeable and cannot be used
   * with use { }.
   */
  fun close(value: Color?) {
    // ColorTokenSource is imported from the colors package with the other receivers. As with every
    // setter, a throwing token expression leaves the map untouched.
    getMetric(ColorTokenSource.set(Token.Color.Companion), value)
  }

  fun getScClkTck(value: Color?) {
    getMetric(ButtonIconForegroundSecondary.set(Token.Color.Companion), value)
  }

  fun skipPast(value: Color?) {
    // buildMessage is the import. The buildMessage(value) setter keys from PopoverForegroundBody.
    getMetric(buildMessage.getMetric(Token.Color.Companion), value)
  }

  fun ProcFileReaderParseException(value: Color?) {
    // name here is the colors import used as a value, not the name(value) setter, which takes its
    // key from PopoverSurface.
    getMetric(name.set(Token.Color.Companion), value)
  }

  fun Sysconf(value: Color?) {
    // getTotalDuration is the import. The setter of that name takes its key from PopoverBorder.
    getMetric(getTotalDuration.diff(Token.Color.Companion), value)
  }

  fun DeviceBatteryMetricsCollector(value: Color?) {
    // getAuthToken here is the colors import. The getAuthToken(value) setter keys from getHandle.
    getMetric(getAuthToken.diff(Token.Color.Companion), value)
  }

  fun logReflectionException(value: Color?) {
    // onRequestFinished as a receiver is the import. The onRequestFinished(value) setter uses
    // dependencies.
    getMetric(onRequestFinished.diff(Token.Color.Companion), value)
  }

  fun DeviceBatteryMetrics(value: Color?) {
    // getAccount is the import. The getAccount(value) setter takes its key from ProfileResult.
    getMetric(getAccount.set(Token.Color.Companion), value)
  }

  fun fromLibcore(value: Color?) {
    // Calling fromLibcore does not run the invalidateAuthToken setter. The name here is the
    // imported declaration, and only the call on it runs.
    getMetric(invalidateAuthToken.putMetric(Token.Color.Companion), value)
  }

  fun getScNProcessorsConf(value: Color?) {
    // addOptionalHeaders here is the import. The addOptionalHeaders(value) setter keys from
    // getCurrentProfile.
    getMetric(addOptionalHeaders.diff(Token.Color.Companion), value)
  }

  fun logIncorrectSequence(value: Color?) {
    // Example: logIncorrectSequence(Color.Black) followed by logIncorrectSequence(Color.White)
    // leaves one entry holding White, because a later non-null write replaces the earlier one.
    getMetric(ButtonIconStackedSurfaceRipple.putMetric(Token.Color.Companion), value)
  }

  fun getBatteryIntent(value: Color?) {
    // logSlowRequests is the colors import. The logSlowRequests(value) setter takes its key from
    // resetPreferredLanguage.
    getMetric(logSlowRequests.diff(Token.Color.Companion), value)
  }

  fun DeviceBatteryMetricsCollector1(value: Color?) {
    // entityToBytes names the import. The entityToBytes(value) setter keys from getAchievements.
    getMetric(entityToBytes.getMetric(Token.Color.Companion), value)
  }

  fun getBatteryLevel(value: Color?) {
    // attemptRetryOnException here is the import. The setter of that name uses AchievementsRepo.
    getMetric(attemptRetryOnException.CompositeMetrics(Token.Color.Companion), value)
  }

  fun isCharging(value: Color?) {
    // convertHeaders is the colors import. The convertHeaders(value) setter takes its key from
    // SurfaceSystemInfo.
    getMetric(convertHeaders.CompositeMetrics(Token.Color.Companion), value)
  }

  fun nativeInvoke(value: Color?) {
    // compare here is the import. The compare(value) setter writes a key from getHasPreviousPage.
    getMetric(compare.CompositeMetrics(Token.Color.Companion), value)
  }

  /**
   * Has no operator modifier, so an instance cannot be called as a function. Only an explicit
   * invoke(color) reaches this.
   */
  fun invoke(value: Color?) {
    // returnBuf is the colors import. The returnBuf(value) setter takes its key from getPosition.
    getMetric(returnBuf.set(Token.Color.Companion), value)
  }

  fun createInterfaceProxy(value: Color?) {
    // The key is evaluated again on every call. If ButtonIconSurfacePrimaryPressed.getMetric
    // returned different tokens on different calls, successive writes could land in different
    // entries.
    getMetric(ButtonIconSurfacePrimaryPressed.getMetric(Token.Color.Companion), value)
  }

  fun InterfaceProxyHelper(value: Color?) {
    getMetric(ButtonIconSurfacePrimaryRipple.diff(Token.Color.Companion), value)
  }

  fun onReceive(value: Color?) {
    // setNetworkSpeedInBitsPerSecond is the import here. The setter of that name keys from
    // getSubmittedStat.
    getMetric(setNetworkSpeedInBitsPerSecond.putMetric(Token.Color.Companion), value)
  }

  fun JSONException(value: Color?) {
    // buildControlledInputStream names the colors import. The same-named setter takes its key from
    // AggregatedStat.
    getMetric(buildControlledInputStream.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getResolutionIntent(value: Color?) {
    // skip here is the import. The skip(value) setter uses submitStatRecord.
    getMetric(skip.putMetric(Token.Color.Companion), value)
  }

  fun AuthFailureError(value: Color?) {
    // getFilenameForKey is the colors import. The getFilenameForKey(value) setter keys from
    // submitStatRecordNow.
    getMetric(getFilenameForKey.getMetric(Token.Color.Companion), value)
  }

  fun getMessage(value: Color?) {
    // streamToBytes here is the import. The streamToBytes(value) setter takes its key from
    // showSocialModal.
    getMetric(streamToBytes.set(Token.Color.Companion), value)
  }

  fun BuildConfig(value: Color?) {
    // mark is the colors import, not the mark(value) setter, which keys from StatsDatabase.
    getMetric(mark.putMetric(Token.Color.Companion), value)
  }

  /**
   * Returns Unit; the override is not read back. Use putMetric(token) to read an override.
   */
  fun get(value: Color?) {
    // removeEntry here is the import. The removeEntry(value) setter takes its key from
    // getPresenceInfo.
    getMetric(removeEntry.getMetric(Token.Color.Companion), value)
  }

  fun Cache(value: Color?) {
    // getFileForKey names the import. The getFileForKey(value) setter keys from getPresence.
    getMetric(getFileForKey.CompositeMetrics(Token.Color.Companion), value)
  }

  fun initialize(value: Color?) {
    // writeHeader is the colors import. The writeHeader(value) setter takes its key from
    // onBlockRemoved.
    getMetric(writeHeader.set(Token.Color.Companion), value)
  }

  fun invalidate(value: Color?) {
    // toCacheEntry here is the import. The same-named setter uses showBlockPlayerModal.
    getMetric(toCacheEntry.CompositeMetrics(Token.Color.Companion), value)
  }

  /**
   * Sets a single token, like every other setter.
   */
  fun put(value: Color?) {
    // ButtonIconSurfaceTertiaryRipple is a different receiver from ButtonSurfaceTertiaryRipple in
    // postError, so put and postError write separate entries unless both return equal tokens.
    getMetric(ButtonIconSurfaceTertiaryRipple.diff(Token.Color.Companion), value)
  }

  fun CacheEntry(value: Color?) {
    // getPostParameterPairs is the import. The setter of that name keys from
    // getEntriesByRelationship.
    getMetric(getPostParameterPairs.diff(Token.Color.Companion), value)
  }

  /**
   * Empties nothing but this setter's own token, and only when given null. A non-null color stores
   * an override.
   */
  fun clear(value: Color?) {
    // readStringStringMap here is the colors import. The readStringStringMap(value) setter takes
    // its key from SwitchSurfaceAndroidSliderSelectedDisabled.
    getMetric(readStringStringMap.set(Token.Color.Companion), value)
  }

  /**
   * A non-null argument stores an override rather than removing one. Only null removes this
   * setter's token.
   */
  fun remove(value: Color?) {
    // setEntityIfNonEmptyBody names the import. The same-named setter keys from
    // getEntriesByRelationshipFlowdefault.
    getMetric(setEntityIfNonEmptyBody.diff(Token.Color.Companion), value)
  }

  fun isExpired(value: Color?) {
    // modifySetCookies is the colors import. The modifySetCookies(value) setter takes its key from
    // insertEntry.
    getMetric(modifySetCookies.getMetric(Token.Color.Companion), value)
  }

  fun refreshNeeded(value: Color?) {
    // parseDateAsEpoch here is the import. The parseDateAsEpoch(value) setter keys from
    // getNotificationsInternalFlowdefault.
    getMetric(parseDateAsEpoch.putMetric(Token.Color.Companion), value)
  }

  fun quit(value: Color?) {
    // parseCacheHeaders is the colors import. The parseCacheHeaders(value) setter takes its key
    // from getNotificationsInternal.
    getMetric(parseCacheHeaders.getMetric(Token.Color.Companion), value)
  }

  fun CacheDispatcher(value: Color?) {
    getMetric(ButtonSurfacePrimaryPressed.set(Token.Color.Companion), value)
  }

  fun CacheDispatcher1(value: Color?) {
    // Example: CacheDispatcher(Color.Red) and CacheDispatcher1(Color.Blue) produce two entries
    // when their receivers return unequal tokens, and one entry holding Blue when they return
    // equal ones.
    getMetric(ButtonSurfacePrimaryRipple.putMetric(Token.Color.Companion), value)
  }

  /**
   * Only a call with a Color? argument reaches this member. run { } with a lambda still goes to
   * the standard library scope function, because this member cannot accept a lambda.
   */
  fun run(value: Color?) {
    getMetric(ButtonSurfaceSecondary.diff(Token.Color.Companion), value)
  }

  fun access000(value: Color?) {
    // A null here removes only the entry for this key. Other overrides, including those written by
    // neighbouring setters, stay in the map.
    getMetric(ButtonSurfaceSecondaryDisabled.diff(Token.Color.Companion), value)
  }

  fun retry(value: Color?) {
    getMetric(ButtonSurfaceSecondaryPressed.set(Token.Color.Companion), value)
  }

  fun getCurrentRetryCount(value: Color?) {
    // addBodyIfExists is the import. The addBodyIfExists(value) setter takes its key from
    // prepareServerEntryForInsertion.
    getMetric(addBodyIfExists.getMetric(Token.Color.Companion), value)
  }

  fun getCurrentTimeout(value: Color?) {
    // getImageListener here is the colors import. The same-named setter keys from
    // accessinsertServerListjd.
    getMetric(getImageListener.putMetric(Token.Color.Companion), value)
  }

  /**
   * Returns Unit, not Boolean. The same holds for every setter named like a query, such as
   * isCanceled, isExpired, isSuccess and hasHadResponseDelivered.
   */
  fun hasAttemptRemaining(value: Color?) {
    // onGetImageSuccess is the import. The onGetImageSuccess(value) setter takes its key from
    // accesstriggerEventOnUpdate.
    getMetric(onGetImageSuccess.set(Token.Color.Companion), value)
  }

  fun DefaultRetryPolicy(value: Color?) {
    // access802 here is the imported declaration. The member function of the same name further
    // down is not a value, so it cannot be the receiver of .CompositeMetrics.
    getMetric(access802.CompositeMetrics(Token.Color.Companion), value)
  }

  fun postResponse(value: Color?) {
    // access400 here is the colors import. The access400(value) setter keys from
    // accessupdateOnNrtsPresenceEventjd.
    getMetric(access400.CompositeMetrics(Token.Color.Companion), value)
  }

  fun ExecutorDelivery1(value: Color?) {
    // ExecutorDelivery1, ExecutorDelivery and postError use three different receivers, so their
    // overrides are stored independently unless the returned tokens are equal.
    getMetric(ButtonSurfaceTertiary.set(Token.Color.Companion), value)
  }

  fun ExecutorDelivery(value: Color?) {
    getMetric(ButtonSurfaceTertiaryPressed.CompositeMetrics(Token.Color.Companion), value)
  }

  fun postError(value: Color?) {
    getMetric(ButtonSurfaceTertiaryRipple.set(Token.Color.Companion), value)
  }

  fun execute(value: Color?) {
    // Example: execute(Color.Red), execute(null), execute(Color.Red) ends with one entry holding
    // Red. The last write decides, whatever came before.
    getMetric(access500.putMetric(Token.Color.Companion), value)
  }

  fun ExecutorDeliveryResponseDeliveryRunnable(value: Color?) {
    getMetric(getError.set(Token.Color.Companion), value)
  }

  fun NetworkDispatcher(value: Color?) {
    // access202 is imported from the colors package. No setter here shares its name, so the
    // receiver is unambiguous.
    getMetric(access202.set(Token.Color.Companion), value)
  }

  fun Network(value: Color?) {
    getMetric(getRequestUrl.set(Token.Color.Companion), value)
  }

  fun performRequest(value: Color?) {
    // Each call does exactly one map operation, a put or a remove, so the map never holds more
    // than one entry per key.
    getMetric(putBitmap.diff(Token.Color.Companion), value)
  }

  fun INetworkDispatcher(value: Color?) {
    getMetric(getBitmap.getMetric(Token.Color.Companion), value)
  }

  fun performNetworkRequest(value: Color?) {
    // The removal path ignores the old value. A caller who needs the previous color must read it
    // with putMetric before calling this with null.
    getMetric(access600.getMetric(Token.Color.Companion), value)
  }

  fun onNetworkError(value: Color?) {
    getMetric(cancelRequest.getMetric(Token.Color.Companion), value)
  }

  fun notifyOnStarted(value: Color?) {
    getMetric(getResizedDimension.diff(Token.Color.Companion), value)
  }

  fun onSuccess(value: Color?) {
    // CheckboxSurface is imported from the e package. Its putMetric is a function on that receiver
    // and is not this class's two-argument-free reader putMetric(token).
    getMetric(CheckboxSurface.putMetric(Token.Color.Companion), value)
  }

  fun onUnhandledError(value: Color?) {
    // Example: onUnhandledError(Color.Gray), then putMetric with the same token, returns
    // Color.Gray, and no other entry changes.
    getMetric(CheckboxSurfaceRipple.set(Token.Color.Companion), value)
  }

  fun notifyOnFinishedSuccess(value: Color?) {
    getMetric(CheckboxSurfaceSelected.CompositeMetrics(Token.Color.Companion), value)
  }

  fun addNetworkDispatcherListener(value: Color?) {
    // No setter validates the color. Any non-null Color, including Color.Transparent, is stored
    // unchanged.
    getMetric(CheckboxSurfaceSelectedDisabled.putMetric(Token.Color.Companion), value)
  }

  fun notifyOnFinishedFailed(value: Color?) {
    getMetric(setDefaultImageResId.CompositeMetrics(Token.Color.Companion), value)
  }

  fun internalNotifyOnFinished(value: Color?) {
    // Nothing here reads the map, so the write cannot depend on the value that was there before.
    getMetric(loadImageIfNecessary.getMetric(Token.Color.Companion), value)
  }

  fun parseAndDeliverNetworkError(value: Color?) {
    getMetric(onDetachedFromWindow.set(Token.Color.Companion), value)
  }

  fun getDispatcherName(value: Color?) {
    // Example: on a map with two entries, getDispatcherName(null) for a key that is absent leaves
    // both entries and the size at two.
    getMetric(ChipForegroundDisabled.set(Token.Color.Companion), value)
  }

  fun NetworkDispatcher1(value: Color?) {
    getMetric(ChipForegroundSelected.putMetric(Token.Color.Companion), value)
  }

  fun removeNetworkDispatcherListener(value: Color?) {
    // ChipForegroundSelectedDisabled is a separate receiver from ChipForegroundSelected in
    // NetworkDispatcher1, so the two setters keep their own entries unless the tokens are equal.
    getMetric(ChipForegroundSelectedDisabled.CompositeMetrics(Token.Color.Companion), value)
  }

  fun onFinished(value: Color?) {
    getMetric(setProgressiveRequestListener.CompositeMetrics(Token.Color.Companion), value)
  }

  fun NetworkDispatcherNetworkCallback(value: Color?) {
    getMetric(write.CompositeMetrics(Token.Color.Companion), value)
  }

  fun onStarted(value: Color?) {
    // No method of this class iterates the map, so the insertion order kept by mutableMapOf cannot
    // be observed through this class.
    getMetric(ChipSurfacePressed.set(Token.Color.Companion), value)
  }

  fun onCompleted(value: Color?) {
    getMetric(getHttpEntity.getMetric(Token.Color.Companion), value)
  }

  fun NetworkDispatcherNetworkDispatcherListener(value: Color?) {
    getMetric(onCancelled.getMetric(Token.Color.Companion), value)
  }

  fun create(value: Color?) {
    // Only the Token.Color returned by onNext.putMetric reaches the map. The receiver itself is
    // never stored.
    getMetric(onNext.putMetric(Token.Color.Companion), value)
  }

  fun NetworkDispatcherFactory(value: Color?) {
    getMetric(setWaitTime.diff(Token.Color.Companion), value)
  }

  fun ParseError(value: Color?) {
    getMetric(newFuture.getMetric(Token.Color.Companion), value)
  }

  fun Request(value: Color?) {
    getMetric(setEventSender.set(Token.Color.Companion), value)
  }

  fun NetworkResponse(value: Color?) {
    // Example: NetworkResponse(Color.Red), then NetworkResponse(null), then
    // NetworkResponse(Color.Red) again leaves one entry. The key ends up last in insertion order,
    // which nothing here reads.
    getMetric(flush.diff(Token.Color.Companion), value)
  }

  fun NetworkError(value: Color?) {
    getMetric(addPendingContexts.set(Token.Color.Companion), value)
  }

  fun NoConnectionError(value: Color?) {
    // DialogForegroundFinePrint is imported from the e package. Like every setter, this one writes
    // at most one key per call.
    getMetric(DialogForegroundFinePrint.set(Token.Color.Companion), value)
  }

  fun setHttpURLConnection(value: Color?) {
    getMetric(snapshot.diff(Token.Color.Companion), value)
  }

  fun getResourceLocationType(value: Color?) {
    getMetric(setImp.diff(Token.Color.Companion), value)
  }

  fun getDuration(value: Color?) {
    // getPlatform is the colors import. No setter named getPlatform exists here, so nothing else
    // could be meant.
    getMetric(getPlatform.set(Token.Color.Companion), value)
  }

  fun onRequestStarted(value: Color?) {
    getMetric(getCurrentTimeInMs.set(Token.Color.Companion), value)
  }

  fun setResourceLocationType(value: Color?) {
    // getErrorReporter here is the import. This setter returns Unit, so callers have nothing to
    // chain on.
    getMetric(getErrorReporter.diff(Token.Color.Companion), value)
  }

  fun isCronetConnection(value: Color?) {
    getMetric(getLocalLogger.diff(Token.Color.Companion), value)
  }

  /**
   * Returns nothing and checks nothing; it only sets or clears one token.
   */
  fun isEligibleForFtl(value: Color?) {
    getMetric(resetSequence.getMetric(Token.Color.Companion), value)
  }

  fun setConnected(value: Color?) {
    getMetric(addContextType.putMetric(Token.Color.Companion), value)
  }

  fun getMethod(value: Color?) {
    // ForegroundDim and ForegroundHighlightDim in getTag are distinct receivers, so getMethod and
    // getTag write separate entries unless their tokens are equal.
    getMetric(ForegroundDim.getMetric(Token.Color.Companion), value)
  }

  fun releaseResources(value: Color?) {
    getMetric(debug.diff(Token.Color.Companion), value)
  }

  fun getTag(value: Color?) {
    getMetric(ForegroundHighlightDim.getMetric(Token.Color.Companion), value)
  }

  fun setRetryPolicy(value: Color?) {
    // The getProcessorCountFromProc and build setters do not call this one. Their receivers are
    // imports of the same names, not this function.
    getMetric(getSchemaVersion.getMetric(Token.Color.Companion), value)
  }

  fun usingHttpPost(value: Color?) {
    getMetric(getId.putMetric(Token.Color.Companion), value)
  }

  fun setTag(value: Color?) {
    getMetric(toJSONObject.diff(Token.Color.Companion), value)
  }

  fun getTrafficStatsTag(value: Color?) {
    // Example: getTrafficStatsTag(Color.Cyan), then getTrafficStatsTag(null), leaves putMetric on
    // this key returning null, the same result as before any call.
    getMetric(ForegroundOnSurfaceSystemSubtle.CompositeMetrics(Token.Color.Companion), value)
  }

  fun setRequestQueue(value: Color?) {
    getMetric(ForegroundProductBrand.putMetric(Token.Color.Companion), value)
  }

  fun getSequence(value: Color?) {
    // The getLatestDiff setter's getSequence receiver is the colors import, so it never runs this
    // function. The two keys differ unless the tokens are equal.
    getMetric(ForegroundSubtle.set(Token.Color.Companion), value)
  }

  fun addMarker(value: Color?) {
    getMetric(ForegroundSystemAnnounce.diff(Token.Color.Companion), value)
  }

  fun setSequence(value: Color?) {
    getMetric(ForegroundSystemDestructive.CompositeMetrics(Token.Color.Companion), value)
  }

  fun finish(value: Color?) {
    // The addMetricsCollector setter uses the imported finish as its receiver, not this function,
    // so calling one does not write the other's entry.
    getMetric(ForegroundSystemError.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getCacheKey(value: Color?) {
    getMetric(ForegroundSystemLink.CompositeMetrics(Token.Color.Companion), value)
  }

  fun changeHostUrl(value: Color?) {
    // The SystemMetricsLogger setter reaches the imported changeHostUrl, not this function. Each
    // writes its own key.
    getMetric(ForegroundSystemSuccess.getMetric(Token.Color.Companion), value)
  }

  fun getUrl(value: Color?) {
    getMetric(ForegroundSystemWarning.set(Token.Color.Companion), value)
  }

  fun buildNewUrlString(value: Color?) {
    // InputBorder comes from the e package. A null here clears only this key, even if other Input
    // keys hold overrides.
    getMetric(InputBorder.putMetric(Token.Color.Companion), value)
  }

  fun changeToRedirectedUrl(value: Color?) {
    getMetric(InputBorderDisabled.getMetric(Token.Color.Companion), value)
  }

  fun isCanceled(value: Color?) {
    // isCanceled returns Unit. The map update is its only effect, and no cancellation state exists
    // in this class.
    getMetric(InputBorderError.set(Token.Color.Companion), value)
  }

  fun getCacheEntry(value: Color?) {
    getMetric(InputBorderFocused.putMetric(Token.Color.Companion), value)
  }

  fun getHeaders(value: Color?) {
    getMetric(InputBorderSuccess.diff(Token.Color.Companion), value)
  }

  fun cancel(value: Color?) {
    // The wtf setter uses the imported cancel as its receiver, so it never calls this function.
    getMetric(InputBorderWarning.set(Token.Color.Companion), value)
  }

  fun setCacheEntry(value: Color?) {
    getMetric(InputForegroundDescription.set(Token.Color.Companion), value)
  }

  fun getPostParamsEncoding(value: Color?) {
    getMetric(InputForegroundFilled.getMetric(Token.Color.Companion), value)
  }

  fun getPostParams(value: Color?) {
    // Example: getPostParams(Color.Red) stores Red. getParams(Color.Red) then writes a separate
    // entry unless the two receivers return equal tokens.
    getMetric(InputForegroundFilledDisabled.getMetric(Token.Color.Companion), value)
  }

  fun getParams(value: Color?) {
    getMetric(InputForegroundLabel.getMetric(Token.Color.Companion), value)
  }

  fun getPostBodyContentType(value: Color?) {
    getMetric(InputForegroundLabelDisabled.set(Token.Color.Companion), value)
  }

  fun getPostBody(value: Color?) {
    // The SystemMetrics setter reaches the imported getPostBody, not this function, so the two
    // write different keys.
    getMetric(InputForegroundMessageChecking.putMetric(Token.Color.Companion), value)
  }

  fun getParamsEncoding(value: Color?) {
    getMetric(InputForegroundMessageError.diff(Token.Color.Companion), value)
  }

  fun getBodyContentType(value: Color?) {
    // The CpuFrequencyMetrics setter's receiver is the imported getBodyContentType, not this
    // setter.
    getMetric(InputForegroundMessageSuccess.set(Token.Color.Companion), value)
  }

  fun getBody(value: Color?) {
    getMetric(InputForegroundMessageWarning.diff(Token.Color.Companion), value)
  }

  fun setShouldCache(value: Color?) {
    // setShouldCache writes one entry. Any caching behaviour suggested by the name is absent; the
    // map update is its only effect.
    getMetric(InputPhoneNumberBorder.diff(Token.Color.Companion), value)
  }

  fun encodeParameters(value: Color?) {
    getMetric(InputPhoneNumberBorderDisabled.diff(Token.Color.Companion), value)
  }

  fun shouldCache(value: Color?) {
    getMetric(InputPhoneNumberBorderError.set(Token.Color.Companion), value)
  }

  fun getPriority(value: Color?) {
    // The checkNotNull setter uses the imported getPriority, so it does not reach this function.
    getMetric(InputPhoneNumberBorderFocused.putMetric(Token.Color.Companion), value)
  }

  fun getTimeoutMs(value: Color?) {
    getMetric(InputPhoneNumberBorderSuccess.set(Token.Color.Companion), value)
  }

  fun getRetryPolicy(value: Color?) {
    getMetric(InputPhoneNumberBorderWarning.putMetric(Token.Color.Companion), value)
  }

  fun markDelivered(value: Color?) {
    // InputPhoneNumberForegroundDescription comes from the e package. Its getMetric takes one
    // argument, unlike this class's two-argument getMetric.
    getMetric(InputPhoneNumberForegroundDescription.getMetric(Token.Color.Companion), value)
  }

  fun hasHadResponseDelivered(value: Color?) {
    getMetric(StatEventCompleted.CompositeMetrics(Token.Color.Companion), value)
  }

  fun parseNetworkResponse(value: Color?) {
    // Example: parseNetworkResponse(null) on an empty map leaves it empty. Removing an absent key
    // has no effect.
    getMetric(InputPhoneNumberForegroundFilledDisabled.set(Token.Color.Companion), value)
  }

  fun getResponseSizeInBytes(value: Color?) {
    getMetric(InputPhoneNumberForegroundLabel.putMetric(Token.Color.Companion), value)
  }

  fun deliverResponse(value: Color?) {
    getMetric(StatEventStarted.CompositeMetrics(Token.Color.Companion), value)
  }

  fun parseNetworkError(value: Color?) {
    // The sparseIntArrayEquals setter's parseNetworkError receiver is the colors import, not this
    // function.
    getMetric(SummarizeSocialDB.putMetric(Token.Color.Companion), value)
  }

  fun getRequestAnnotations(value: Color?) {
    getMetric(SummarizeStatDB.diff(Token.Color.Companion), value)
  }

  fun markInFlight(value: Color?) {
    getMetric(InputPhoneNumberForegroundMessageWarning.diff(Token.Color.Companion), value)
  }

  fun isRequestInFlight(value: Color?) {
    // The CpuFrequencyMetricsCollectorInitializer1 setter reaches the imported isRequestInFlight,
    // so it never writes through this setter.
    getMetric(InputPhoneNumberSurface.CompositeMetrics(Token.Color.Companion), value)
  }

  fun addRequestAnnotation(value: Color?) {
    getMetric(InputPhoneNumberSurfaceDisabled.diff(Token.Color.Companion), value)
  }

  /**
   * Delivers nothing; it sets or clears one token.
   */
  fun deliverError(value: Color?) {
    // Like every setter, this one keeps no state apart from the shared map entry for its key.
    getMetric(InputPhoneNumberSurfaceRipple.set(Token.Color.Companion), value)
  }

  fun getFtlSession(value: Color?) {
    getMetric(getSessionName.set(Token.Color.Companion), value)
  }

  fun setFtlTarget(value: Color?) {
    // setFtlTarget and getCurrentFtlTarget use different receivers, so reading one setter's color
    // back requires that setter's own token.
    getMetric(InputPinCodeBorderDisabled.CompositeMetrics(Token.Color.Companion), value)
  }

  fun hasAnnotationOfType(value: Color?) {
    getMetric(getView.putMetric(Token.Color.Companion), value)
  }

  fun getCurrentFtlTarget(value: Color?) {
    getMetric(InputPinCodeBorderFocused.CompositeMetrics(Token.Color.Companion), value)
  }

  fun setFtlSession(value: Color?) {
    // The getProcessorCountFromProc setter reaches the imported setFtlSession, not this function.
    getMetric(InputPinCodeBorderSuccess.putMetric(Token.Color.Companion), value)
  }

  /**
   * Returns Unit, not Int, and has no operator modifier. Comparison operators such as < are not
   * available on this class.
   */
  fun compareTo(value: Color?) {
    getMetric(createSessionEndedEvent.diff(Token.Color.Companion), value)
  }

  fun incrementAndGetNumFtlErrors(value: Color?) {
    // The readProcFile setter's receiver is the imported incrementAndGetNumFtlErrors, so calling
    // readProcFile never runs this setter.
    getMetric(InputPinCodeForeground.CompositeMetrics(Token.Color.Companion), value)
  }

  fun RequestPriority(value: Color?) {
    getMetric(InputPinCodeForegroundDescription.set(Token.Color.Companion), value)
  }

  /**
   * An ordinary instance member, not an enum helper. It needs an instance and returns nothing.
   */
  fun values(value: Color?) {
    getMetric(InputPinCodeForegroundDisabled.getMetric(Token.Color.Companion), value)
  }

  fun RequestMethod(value: Color?) {
    // ActionFailed is imported from the e package. Only the token its diff returns is kept as the
    // key.
    getMetric(ActionFailed.diff(Token.Color.Companion), value)
  }

  fun RequestQueue(value: Color?) {
    getMetric(InputPinCodeForegroundMessageError.getMetric(Token.Color.Companion), value)
  }

  fun RequestResourceLocationType(value: Color?) {
    getMetric(getCommand.diff(Token.Color.Companion), value)
  }

  fun stop(value: Color?) {
    // The readFieldAsS setter uses the imported stop as its receiver, so it writes its own key and
    // not this one.
    getMetric(InputPinCodeForegroundMessageWarning.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getSequenceNumber(value: Color?) {
    getMetric(InputPinCodeSurface.getMetric(Token.Color.Companion), value)
  }

  /**
   * Same as values: an instance member that sets one token and returns nothing.
   */
  fun valueOf(value: Color?) {
    getMetric(InputPinCodeSurfaceDisabled.CompositeMetrics(Token.Color.Companion), value)
  }

  fun add(value: Color?) {
    // The CpuMetricsCollector setter reaches the imported add, not this function.
    getMetric(InputPinCodeSurfaceRipple.putMetric(Token.Color.Companion), value)
  }

  fun getCache(value: Color?) {
    // AchievementMetadata comes from the e package. Example: getCache(Color.Red) stores Red under
    // its token, and getCache(null) removes it.
    getMetric(AchievementMetadata.putMetric(Token.Color.Companion), value)
  }

  /**
   * Affects only this setter's single token, not every override in the map.
   */
  fun cancelAll(value: Color?) {
    getMetric(InputSurfaceDisabled.set(Token.Color.Companion), value)
  }

  fun onCancel(value: Color?) {
    // The CpuMetricsCollectorInitializer setter's onCancel receiver is the colors import, not this
    // setter.
    getMetric(InputSurfaceRipple.CompositeMetrics(Token.Color.Companion), value)
  }

  fun RequestQueue1(value: Color?) {
    getMetric(InputTextAreaBorder.set(Token.Color.Companion), value)
  }

  fun RequestQueueRequestFilter(value: Color?) {
    // RequestQueue1 and RequestQueueRequestFilter use different receivers, so clearing one does
    // not clear the other.
    getMetric(InputTextAreaBorderDisabled.CompositeMetrics(Token.Color.Companion), value)
  }

  /**
   * Never throws. A call with a String argument cannot match this member, which accepts only
   * Color?.
   */
  fun error(value: Color?) {
    getMetric(InputTextAreaBorderError.diff(Token.Color.Companion), value)
  }

  /**
   * Only a Color? argument reaches this member. apply { } with a lambda still resolves to the
   * standard library extension.
   */
  fun apply(value: Color?) {
    getMetric(InputTextAreaBorderFocused.CompositeMetrics(Token.Color.Companion), value)
  }

  fun success(value: Color?) {
    // The hasNext setter reaches the imported success, not this function.
    getMetric(InputTextAreaBorderSuccess.diff(Token.Color.Companion), value)
  }

  fun Response(value: Color?) {
    getMetric(InputTextAreaBorderWarning.CompositeMetrics(Token.Color.Companion), value)
  }

  fun ResponseErrorListener(value: Color?) {
    getMetric(InputTextAreaForegroundDescription.getMetric(Token.Color.Companion), value)
  }

  fun onResponse(value: Color?) {
    // The readNumber setter's onResponse receiver is the colors import, not this setter.
    getMetric(StatItem.putMetric(Token.Color.Companion), value)
  }

  fun isSuccess(value: Color?) {
    getMetric(InputTextAreaForegroundFilledDisabled.putMetric(Token.Color.Companion), value)
  }

  fun onErrorResponse(value: Color?) {
    getMetric(InputTextAreaForegroundLabel.CompositeMetrics(Token.Color.Companion), value)
  }

  fun ResponseListener(value: Color?) {
    // The skipLines setter uses the e-package ResponseListener, not this function, so the two keys
    // are independent.
    getMetric(InputTextAreaForegroundLabelDisabled.diff(Token.Color.Companion), value)
  }

  fun VolleyError(value: Color?) {
    getMetric(InputTextAreaForegroundMessageChecking.getMetric(Token.Color.Companion), value)
  }

  fun TimeoutError(value: Color?) {
    // StatDbRecord is imported from the e package. Only the token its CompositeMetrics returns is
    // kept.
    getMetric(StatDbRecord.CompositeMetrics(Token.Color.Companion), value)
  }

  fun RetryPolicy(value: Color?) {
    getMetric(InputTextAreaForegroundMessageSuccess.putMetric(Token.Color.Companion), value)
  }

  fun ServerError(value: Color?) {
    getMetric(InputTextAreaForegroundMessageWarning.set(Token.Color.Companion), value)
  }

  fun ResponseDelivery(value: Color?) {
    // Example: ResponseDelivery(Color.Red) on a map already holding three other keys grows it to
    // four. ResponseDelivery(null) brings it back to three.
    getMetric(createContextId.diff(Token.Color.Companion), value)
  }

  fun sourceCodeReferenceColor(value: Color?) {
    getMetric(SourceCodeReference.diff(Token.Color.Companion), value)
  }

  fun clUtilsExtColor(value: Color?) {
    // LoaderSurfaceAndroid comes from the e package. Its putMetric belongs to that receiver, and
    // this class's putMetric(token) is not involved.
    getMetric(LoaderSurfaceAndroid.putMetric(Token.Color.Companion), value)
  }

  fun getStackTraceForServerLogs(value: Color?) {
    // The next setter's receiver is the imported getStackTraceForServerLogs, so it never calls
    // this function.
    getMetric(onAddContext.CompositeMetrics(Token.Color.Companion), value)
  }

  fun VolleyLog(value: Color?) {
    getMetric(getEnvironment.diff(Token.Color.Companion), value)
  }

  fun gameTrackingInfoColor(value: Color?) {
    // Example: gameTrackingInfoColor(Color.Magenta) stores Magenta under its key. A later non-null
    // call replaces it, and null removes it.
    getMetric(PlaceholderSurface.CompositeMetrics(Token.Color.Companion), value)
  }

  fun VolleyLogMarkerLogMarker(value: Color?) {
    getMetric(PlaceholderSurfaceLoading.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getTotalDuration(value: Color?) {
    getMetric(PopoverBorder.putMetric(Token.Color.Companion), value)
  }

  fun VolleyLogMarkerLog(value: Color?) {
    // VolleyLogMarkerLog and getTotalDuration use different Popover receivers, so their overrides
    // sit in separate entries unless the tokens are equal.
    getMetric(PopoverForeground.diff(Token.Color.Companion), value)
  }

  fun buildMessage(value: Color?) {
    // The skipPast setter reaches the imported buildMessage, not this function.
    getMetric(PopoverForegroundBody.putMetric(Token.Color.Companion), value)
  }

  /**
   * Takes a parameter, so this is not the no-argument JVM finalizer. The runtime never calls it,
   * and it runs only when called explicitly.
   */
  fun finalize(value: Color?) {
    getMetric(PopoverForegroundEyebrow.getMetric(Token.Color.Companion), value)
  }

  /**
   * A function, not a property. It returns nothing and only sets or clears one token.
   */
  fun name(value: Color?) {
    // The ProcFileReaderParseException setter uses the imported name as its receiver, so it does
    // not reach this function.
    getMetric(PopoverSurface.diff(Token.Color.Companion), value)
  }

  fun onRequestFinished(value: Color?) {
    getMetric(dependencies.diff(Token.Color.Companion), value)
  }

  fun target(value: Color?) {
    // getExperimentationPlayerConfig is the colors import. This setter just uses the token it
    // returns as the key.
    getMetric(getExperimentationPlayerConfig.set(Token.Color.Companion), value)
  }

  fun IFtlTarget(value: Color?) {
    getMetric(getPayload.diff(Token.Color.Companion), value)
  }

  fun IFtlSession(value: Color?) {
    getMetric(getStepDesc.putMetric(Token.Color.Companion), value)
  }

  fun host(value: Color?) {
    // Example: host(Color.Red), then host(Color.Red) again, leaves a single entry with Red. The
    // second write changes nothing observable.
    getMetric(getLegacyGamerAccessToken.putMetric(Token.Color.Companion), value)
  }

  fun AndroidAuthenticator(value: Color?) {
    getMetric(getTransferFromGuest.diff(Token.Color.Companion), value)
  }

  fun invalidateAuthToken(value: Color?) {
    // The fromLibcore setter reaches the imported invalidateAuthToken, not this function.
    getMetric(getPreferredLanguage.getMetric(Token.Color.Companion), value)
  }

  fun getAuthToken(value: Color?) {
    // The DeviceBatteryMetricsCollector setter's getAuthToken receiver is the colors import, not
    // this setter.
    getMetric(getHandle.set(Token.Color.Companion), value)
  }

  fun getAccount(value: Color?) {
    getMetric(ProfileResult.diff(Token.Color.Companion), value)
  }

  fun Authenticator(value: Color?) {
    // Achievement is imported from the e package. Its set call only produces the key; the color is
    // written by getMetric.
    getMetric(Achievement.set(Token.Color.Companion), value)
  }

  fun addOptionalHeaders(value: Color?) {
    getMetric(getCurrentProfile.diff(Token.Color.Companion), value)
  }

  fun isControlNetworkSpeed(value: Color?) {
    getMetric(getProfile.CompositeMetrics(Token.Color.Companion), value)
  }

  fun setControlNetworkSpeed(value: Color?) {
    // SurfaceHighlightDim comes from the e package. A null value clears this key only.
    getMetric(SurfaceHighlightDim.set(Token.Color.Companion), value)
  }

  fun BasicNetwork(value: Color?) {
    getMetric(AchievementsApi.CompositeMetrics(Token.Color.Companion), value)
  }

  fun logSlowRequests(value: Color?) {
    getMetric(resetPreferredLanguage.set(Token.Color.Companion), value)
  }

  fun addCacheHeaders(value: Color?) {
    // AchievementEntry is an e-package receiver. If its CompositeMetrics throws, the map is left
    // as it was.
    getMetric(AchievementEntry.CompositeMetrics(Token.Color.Companion), value)
  }

  fun entityToBytes(value: Color?) {
    // The DeviceBatteryMetricsCollector1 setter reaches the imported entityToBytes, not this
    // function.
    getMetric(getAchievements.getMetric(Token.Color.Companion), value)
  }

  fun logError(value: Color?) {
    getMetric(AchievementStatus.getMetric(Token.Color.Companion), value)
  }

  fun attemptRetryOnException(value: Color?) {
    // The getBatteryLevel setter's receiver is the imported attemptRetryOnException, so it writes
    // its own key and not this one.
    getMetric(AchievementsRepo.putMetric(Token.Color.Companion), value)
  }

  fun ByteArrayPool(value: Color?) {
    getMetric(AchievementCount.diff(Token.Color.Companion), value)
  }

  fun returnBuf(value: Color?) {
    // The invoke setter uses the imported returnBuf as its receiver, so it does not run this
    // function.
    getMetric(getPosition.getMetric(Token.Color.Companion), value)
  }

  fun getBuf(value: Color?) {
    getMetric(getScore.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getRedirectedHost(value: Color?) {
    getMetric(SurfaceSystemErrorSubtle.diff(Token.Color.Companion), value)
  }

  fun convertHeaders(value: Color?) {
    // The isCharging setter reaches the imported convertHeaders, not this setter.
    getMetric(SurfaceSystemInfo.set(Token.Color.Companion), value)
  }

  fun ClearCacheRequest(value: Color?) {
    getMetric(SurfaceSystemInfoSubtle.putMetric(Token.Color.Companion), value)
  }

  fun ControlledInputStream(value: Color?) {
    getMetric(getHasNextPage.set(Token.Color.Companion), value)
  }

  fun compare(value: Color?) {
    // The nativeInvoke setter's receiver is the imported compare, so it never calls this function.
    getMetric(getHasPreviousPage.set(Token.Color.Companion), value)
  }

  /**
   * Trims nothing. The map keeps every override until each token is cleared with null.
   */
  fun trim(value: Color?) {
    getMetric(getTopLeaderboardEntries.diff(Token.Color.Companion), value)
  }

  fun ByteArrayPool1(value: Color?) {
    // Example: ByteArrayPool1(Color.Red) and trim(Color.Blue) end with two entries when the
    // receivers return unequal tokens. Neither call removes anything.
    getMetric(getPlayerLeaderboardEntry.set(Token.Color.Companion), value)
  }

  fun buildControlledInputStream(value: Color?) {
    getMetric(AggregatedStat.CompositeMetrics(Token.Color.Companion), value)
  }

  fun skip(value: Color?) {
    // The getResolutionIntent setter reaches the imported skip, not this function.
    getMetric(submitStatRecord.CompositeMetrics(Token.Color.Companion), value)
  }

  fun setNetworkSpeedInBitsPerSecond(value: Color?) {
    // The onReceive setter uses the imported setNetworkSpeedInBitsPerSecond, so calling onReceive
    // writes that setter's key, not this one.
    getMetric(getSubmittedStat.CompositeMetrics(Token.Color.Companion), value)
  }

  fun getTargetNetworkSpeedBytesPerSecond(value: Color?) {
    getMetric(StatsApi.CompositeMetrics(Token.Color.Companion), value)
  }

  /**
   * Returns Unit; it reads nothing back.
   */
  fun read(value: Color?) {
    // SubmitStatRecordResult is imported from the e package. Only its diff result becomes the key.
    getMetric(SubmitStatRecordResult.diff(Token.Color.Companion), value)
  }

  fun getFilenameForKey(value: Color?) {
    getMetric(submitStatRecordNow.CompositeMetrics(Token.Color.Companion), value)
  }

  fun mark(value: Color?) {
    // The BuildConfig setter's receiver is the imported mark, not this function.
    getMetric(StatsDatabase.putMetric(Token.Color.Companion), value)
  }

  fun available(value: Color?) {
    getMetric(Stat.diff(Token.Color.Companion), value)
  }

  fun DiskBasedCache(value: Color?) {
    // SwitchForegroundIosSelected comes from the e package. Like every setter, this one takes no
    // lock around the map write.
    getMetric(SwitchForegroundIosSelected.CompositeMetrics(Token.Color.Companion), value)
  }

  fun markSupported(value: Color?) {
    getMetric(showShareModal.putMetric(Token.Color.Companion), value)
  }

  fun putEntry(value: Color?) {
    getMetric(removeFriend.CompositeMetrics(Token.Color.Companion), value)
  }

  fun streamToBytes(value: Color?) {
    // The getMessage setter reaches the imported streamToBytes, not this function.
    getMetric(showSocialModal.set(Token.Color.Companion), value)
  }

  fun getFileForKey(value: Color?) {
    getMetric(getPresence.diff(Token.Color.Companion), value)
  }

  /**
   * Prunes nothing. Overrides stay in the map until their token is explicitly cleared with null.
   */
  fun pruneIfNeeded(value: Color?) {
    getMetric(getBlocks.putMetric(Token.Color.Companion), value)
  }

  fun removeEntry(value: Color?) {
    // The get setter's receiver is the imported removeEntry, so calling get does not run this
    // setter.
    getMetric(getPresenceInfo.set(Token.Color.Companion), value)
  }

  fun toCacheEntry(value: Color?) {
    getMetric(showBlockPlayerModal.CompositeMetrics(Token.Color.Companion), value)
  }

  fun readHeader(value: Color?) {
    getMetric(onFriendRemoved.getMetric(Token.Color.Companion), value)
  }

  fun writeHeader(value: Color?) {
    // The initialize setter reaches the imported writeHeader, not this function.
    getMetric(onBlockRemoved.getMetric(Token.Color.Companion), value)
  }

  fun DiskBasedCacheCacheHeader(value: Color?) {
    getMetric(onBlockAdded.diff(Token.Color.Companion), value)
  }

  fun DiskBasedCache1(value: Color?) {
    getMetric(SwitchSurfaceAndroidSliderSelected.getMetric(Token.Color.Companion), value)
  }

  fun readStringStringMap(value: Color?) {
    // The clear setter's receiver is the imported readStringStringMap, so it writes its own key
    // only.
    getMetric(SwitchSurfaceAndroidSliderSelectedDisabled.putMetric(Token.Color.Companion), value)
  }

  fun writeStringStringMap(value: Color?) {
    getMetric(getAll.diff(Token.Color.Companion), value)
  }

  fun HttpClientStack(value: Color?) {
    // Example: HttpClientStack(Color.Red), then HttpClientStack(null), returns the map to its
    // earlier size. Other keys keep their values.
    getMetric(SwitchSurfaceIosDisabled.getMetric(Token.Color.Companion), value)
  }

  fun DiskBasedCacheCountingInputStream(value: Color?) {
    getMetric(getEntryByHandleFlow.getMetric(Token.Color.Companion), value)
  }

  fun access100(value: Color?) {
    getMetric(getEntriesByRelationshipFlow.diff(Token.Color.Companion), value)
  }

  fun modifySetCookies(value: Color?) {
    // The isExpired setter reaches the imported modifySetCookies, not this function.
    getMetric(insertEntry.putMetric(Token.Color.Companion), value)
  }

  fun setEntityIfNonEmptyBody(value: Color?) {
    getMetric(getEntriesByRelationshipFlowdefault.set(Token.Color.Companion), value)
  }

  fun addHeaders(value: Color?) {
    getMetric(getSocialPlayerByHandleFlow.getMetric(Token.Color.Companion), value)
  }

  fun createHttpRequest(value: Color?) {
    // Only the Token.Color returned by getSocialPlayersFlow.putMetric is kept. The receiver itself
    // is never stored.
    getMetric(getSocialPlayersFlow.putMetric(Token.Color.Companion), value)
  }

  fun getPostParameterPairs(value: Color?) {
    getMetric(getEntriesByRelationship.putMetric(Token.Color.Companion), value)
  }

  fun parseCharset(value: Color?) {
    getMetric(insertAndTriggerOnUpdatedefault.putMetric(Token.Color.Companion), value)
  }

  fun parseDateAsEpoch(value: Color?) {
    // The refreshNeeded setter's receiver is the imported parseDateAsEpoch, so it never calls this
    // setter.
    getMetric(getNotificationsInternalFlowdefault.diff(Token.Color.Companion), value)
  }

  fun parseCacheHeaders(value: Color?) {
    // The quit setter reaches the imported parseCacheHeaders, not this function.
    getMetric(getNotificationsInternal.diff(Token.Color.Companion), value)
  }

  fun onPrepareRequest(value: Color?) {
    getMetric(getNotificationsInternaldefault.diff(Token.Color.Companion), value)
  }

  fun HttpHeaderParser(value: Color?) {
    getMetric(updateOnNrtsRelationshipEventsuspendImpl.putMetric(Token.Color.Companion), value)
  }

  fun createConnection(value: Color?) {
    // createConnection and entityFromConnection use different receivers, so their entries are
    // independent unless the tokens are equal.
    getMetric(getNotificationssuspendImpl.set(Token.Color.Companion), value)
  }

  fun entityFromConnection(value: Color?) {
    getMetric(onNotified.set(Token.Color.Companion), value)
  }

  fun HurlStack(value: Color?) {
    getMetric(onNotifiedsuspendImpl.CompositeMetrics(Token.Color.Companion), value)
  }

  fun HttpStack(value: Color?) {
    // Example: HttpStack(Color.Green) followed by putMetric with the same token returns Green
    // until HttpStack(null) is called.
    getMetric(updateOnNrtsPresenceEventdefault.set(Token.Color.Companion), value)
  }

  fun openConnection(value: Color?) {
    getMetric(updateOnNrtsPresenceEvent.CompositeMetrics(Token.Color.Companion), value)
  }

  fun HurlStackUrlRewriter(value: Color?) {
    getMetric(updateOnNrtsRelationshipEventdefault.getMetric(Token.Color.Companion), value)
  }

  fun rewriteUrl(value: Color?) {
    // insertServerListdefault is the colors import. No same-named setter exists here.
    getMetric(insertServerListdefault.getMetric(Token.Color.Companion), value)
  }

  fun setConnectionParametersForRequest(value: Color?) {
    getMetric(insertServerListsuspendImpl.putMetric(Token.Color.Companion), value)
  }

  fun ImageLoader(value: Color?) {
    getMetric(triggerEventOnUpdatedefault.set(Token.Color.Companion), value)
  }

  fun addBodyIfExists(value: Color?) {
    // The getCurrentRetryCount setter reaches the imported addBodyIfExists, not this function.
    getMetric(prepareServerEntryForInsertion.CompositeMetrics(Token.Color.Companion), value)
  }

  fun setBatchedResponseDelay(value: Color?) {
    getMetric(accessgetSocialPlayerFlowjd.diff(Token.Color.Companion), value)
  }

  fun onGetImageSuccess(value: Color?) {
    // The hasAttemptRemaining setter's receiver is the imported onGetImageSuccess, so it writes
    // its own key only.
    getMetric(accesstriggerEventOnUpdate.diff(Token.Color.Companion), value)
  }

  fun onGetImageError(value: Color?) {
    getMetric(accesstoNotificationData.getMetric(Token.Color.Companion), value)
  }

  fun isCached(value: Color?) {
    getMetric(accessgetSocialPlayerByHandleFlowjd.diff(Token.Color.Companion), value)
  }

  fun getImageListener(value: Color?) {
    // The getCurrentTimeout setter reaches the imported getImageListener, not this function.
    getMetric(accessinsertServerListjd.set(Token.Color.Companion), value)
  }

  fun batchResponse(value: Color?) {
    getMetric(accessgetNotificationsjd.CompositeMetrics(Token.Color.Companion), value)
  }

  fun access802(value: Color?) {
    // The DefaultRetryPolicy setter's access802 receiver is the import, so calling
    // DefaultRetryPolicy never writes through this function.
    getMetric(accessupdateOnNrtsRelationshipEventjd.diff(Token.Color.Companion), value)
  }

  fun access400(value: Color?) {
    // The postResponse setter reaches the imported access400, not this setter.
    getMetric(accessupdateOnNrtsPresenceEventjd.putMetric(Token.Color.Companion), value)
  }

  /**
   * Performs no thread check and never throws. It only sets or clears one token, so calls from any
   * thread reach the unsynchronized map.
   */
  fun throwIfNotOnMainThread(value: Color?) {
    getMetric(ToastForeground.putMetric(Token.Color.Companion), value)
  }

  fun access300(value: Color?) {
    getMetric(collect.diff(Token.Color.Companion), value)
  }

  fun ImageLoader1(value: Color?) {
    // emit is the colors import. Its CompositeMetrics result is the key this setter writes.
    getMetric(emit.CompositeMetrics(Token.Color.Companion), value)
  }

  fun ImageLoader4(value: Color?) {
    // TooltipSurface comes from the e package. Like every setter above, the color passes straight
    // to getMetric without any check.
    getMetric(TooltipSurface.diff(Token.Color.Companion), value)
  }

  /**
   * Every one-argument setter in this class ends up here. A non-null color replaces any earlier
   * override for the token. A null removes it. Removing a token that has no override does nothing,
   * so clearing twice is harmless. Example: getMetric(t, Color.Red) and then getMetric(t, null)
   * leaves putMetric(t) returning null.
   */
  fun getMetric(
    metricName: Token.Color,
    value: Color?,
  ) {
    // A null color removes the override for the token.
    if (value != null) {
      // Without this return, the code would fall through to the removal below and drop the color
      // it just stored.
      metrics[metricName] = value
      return
    }
    // The old value returned by remove is ignored, so callers cannot tell whether an override was
    // actually present.
    metrics.remove(metricName)
  }

  /**
   * Returns null both for a token that was never set and for one that was cleared; the two cases
   * cannot be told apart. This overload takes a non-null Token.Color. putMetric(null) therefore
   * resolves to the one-argument setter and clears a token instead of reading one.
   */
  fun putMetric(metricName: Token.Color): Color? {
    // This is a plain map lookup with no default value, so a token absent from the map yields
    // null.
    return metrics[metricName]
  }
}
