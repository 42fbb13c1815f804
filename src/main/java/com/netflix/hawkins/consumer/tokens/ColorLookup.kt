/*
 * Turns a color token's string name into a `Token.Color` through one `when` expression that maps
 * each known name to a single helper call. Each branch calls one method on an imported symbol and
 * hands its result straight back. The method is one of `set`, `diff`, `getMetric`, `putMetric` or
 * `CompositeMetrics`, and it always receives `Token.Color.Companion`. Names such as "white",
 * "gray-t40" and "button--surface-primary" share one flat namespace, so the full label is the
 * whole key, and the part after "--" is never split off or looked up separately. `ColorLookup`
 * declares no fields, so calls need no set-up and may come in any order.
 */
package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.e.AccessApi
import com.netflix.hawkins.consumer.tokens.e.Achievement
import com.netflix.hawkins.consumer.tokens.e.AchievementCount
import com.netflix.hawkins.consumer.tokens.e.AchievementEntry
import com.netflix.hawkins.consumer.tokens.e.Indigo800
import com.netflix.hawkins.consumer.tokens.e.Indigo950
import com.netflix.hawkins.consumer.tokens.e.AchievementMetadata
import com.netflix.hawkins.consumer.tokens.e.IndigoT02
import com.netflix.hawkins.consumer.tokens.e.IndigoT00
import com.netflix.hawkins.consumer.tokens.e.AchievementStatus
import com.netflix.hawkins.consumer.tokens.e.AchievementsApi
import com.netflix.hawkins.consumer.tokens.e.AchievementsRepo
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundMessageError
import com.netflix.hawkins.consumer.tokens.e.AddedMultipleContexs
import com.netflix.hawkins.consumer.tokens.e.AggregatedStat
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundLabel
import com.netflix.hawkins.consumer.tokens.e.AndroidWebViewPackageInfo
import com.netflix.hawkins.consumer.tokens.e.GreenT40
import com.netflix.hawkins.consumer.tokens.e.GreenT30
import com.netflix.hawkins.consumer.tokens.e.IndigoT04
import com.netflix.hawkins.consumer.tokens.e.GreenT50
import com.netflix.hawkins.consumer.tokens.e.IndigoT20
import com.netflix.hawkins.consumer.tokens.e.ForegroundHighlightDim
import com.netflix.hawkins.consumer.tokens.e.IndigoT10
import com.netflix.hawkins.consumer.tokens.e.BlackT02
import com.netflix.hawkins.consumer.tokens.e.InputSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonIconStackedSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.BlackT10
import com.netflix.hawkins.consumer.tokens.e.Pink100
import com.netflix.hawkins.consumer.tokens.e.PinkT50
import com.netflix.hawkins.consumer.tokens.e.LoaderSurfaceAndroid
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderError
import com.netflix.hawkins.consumer.tokens.e.Green100
import com.netflix.hawkins.consumer.tokens.e.Cyan700
import com.netflix.hawkins.consumer.tokens.e.ActionListItemForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.ActionListItemSurfacePressed
import com.netflix.hawkins.consumer.tokens.e.ActionListItemSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfacePrimaryPressed
import com.netflix.hawkins.consumer.tokens.e.Amber900
import com.netflix.hawkins.consumer.tokens.e.AmberT04
import com.netflix.hawkins.consumer.tokens.e.AmberT00
import com.netflix.hawkins.consumer.tokens.e.PurpleT20
import com.netflix.hawkins.consumer.tokens.e.IndigoT30
import com.netflix.hawkins.consumer.tokens.e.IndigoT40
import com.netflix.hawkins.consumer.tokens.e.PurpleT80
import com.netflix.hawkins.consumer.tokens.e.ForegroundProductBrand
import com.netflix.hawkins.consumer.tokens.e.ForegroundOnSurfaceSystemSubtle
import com.netflix.hawkins.consumer.tokens.e.Green500
import com.netflix.hawkins.consumer.tokens.e.DeepLinkContext
import com.netflix.hawkins.consumer.tokens.e.Gray800
import com.netflix.hawkins.consumer.tokens.e.BlackT80
import com.netflix.hawkins.consumer.tokens.e.Device
import com.netflix.hawkins.consumer.tokens.e.AmberT90
import com.netflix.hawkins.consumer.tokens.e.DeviceBatteryMetricsCollector1
import com.netflix.hawkins.consumer.tokens.e.Gray950
import com.netflix.hawkins.consumer.tokens.e.DiscoveryRepo
import com.netflix.hawkins.consumer.tokens.e.Green50
import com.netflix.hawkins.consumer.tokens.e.Green600
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForeground
import com.netflix.hawkins.consumer.tokens.e.OrangeT20
import com.netflix.hawkins.consumer.tokens.e.GrayT50
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.e.PinkT40
import com.netflix.hawkins.consumer.tokens.e.PlaceholderSurfaceLoading
import com.netflix.hawkins.consumer.tokens.e.PopoverBorder
import com.netflix.hawkins.consumer.tokens.e.PopoverForegroundBody
import com.netflix.hawkins.consumer.tokens.e.PopoverForeground
import com.netflix.hawkins.consumer.tokens.e.PopoverForegroundEyebrow
import com.netflix.hawkins.consumer.tokens.e.PopoverSurface
import com.netflix.hawkins.consumer.tokens.e.ForegroundSubtle
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.Green300
import com.netflix.hawkins.consumer.tokens.e.RedT00
import com.netflix.hawkins.consumer.tokens.e.Orange100
import com.netflix.hawkins.consumer.tokens.e.Cyan600
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemAnnounce
import com.netflix.hawkins.consumer.tokens.e.Blue200
import com.netflix.hawkins.consumer.tokens.e.IndigoT50
import com.netflix.hawkins.consumer.tokens.e.IndigoT70
import com.netflix.hawkins.consumer.tokens.e.IndigoT60
import com.netflix.hawkins.consumer.tokens.e.Orange300
import com.netflix.hawkins.consumer.tokens.e.InputBorderFocused
import com.netflix.hawkins.consumer.tokens.e.InputBorderError
import com.netflix.hawkins.consumer.tokens.e.OrangeT70
import com.netflix.hawkins.consumer.tokens.e.Red100
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberSurface
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderFocused
import com.netflix.hawkins.consumer.tokens.e.GreenT70
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.GrayT60
import com.netflix.hawkins.consumer.tokens.e.PlaceholderSurface
import com.netflix.hawkins.consumer.tokens.e.GreenT60
import com.netflix.hawkins.consumer.tokens.e.InputBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.Indigo100
import com.netflix.hawkins.consumer.tokens.e.GreenT80
import com.netflix.hawkins.consumer.tokens.e.GreenT90
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfacePrimaryPressed
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceSecondaryPressed
import com.netflix.hawkins.consumer.tokens.e.Blue300
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceSecondary
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceTertiaryPressed
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonSurfaceTertiary
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurface
import com.netflix.hawkins.consumer.tokens.e.Red400
import com.netflix.hawkins.consumer.tokens.e.Indigo900
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemDestructive
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurfaceSelectedDisabled
import com.netflix.hawkins.consumer.tokens.e.BannerBorder
import com.netflix.hawkins.consumer.tokens.e.JSONException
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.CheckboxSurfaceSelected
import com.netflix.hawkins.consumer.tokens.e.GrayT00
import com.netflix.hawkins.consumer.tokens.e.Indigo300
import com.netflix.hawkins.consumer.tokens.e.SurfaceSystemErrorSubtle
import com.netflix.hawkins.consumer.tokens.e.SurfaceSystemInfoSubtle
import com.netflix.hawkins.consumer.tokens.e.SurfaceSystemInfo
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorder
import com.netflix.hawkins.consumer.tokens.e.InputBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.Green800
import com.netflix.hawkins.consumer.tokens.e.RedT30
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.DialogForegroundFinePrint
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemError
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemLink
import com.netflix.hawkins.consumer.tokens.e.Orange900
import com.netflix.hawkins.consumer.tokens.e.InputBorder
import com.netflix.hawkins.consumer.tokens.e.Pink400
import com.netflix.hawkins.consumer.tokens.e.PinkT20
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemSuccess
import com.netflix.hawkins.consumer.tokens.e.ForegroundSystemWarning
import com.netflix.hawkins.consumer.tokens.e.InputForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.e.InputBorderWarning
import com.netflix.hawkins.consumer.tokens.e.BlueT00
import com.netflix.hawkins.consumer.tokens.e.BlueT10
import com.netflix.hawkins.consumer.tokens.e.ChipForegroundDisabled
import com.netflix.hawkins.consumer.tokens.e.ChipForegroundSelectedDisabled
import com.netflix.hawkins.consumer.tokens.e.ChipForegroundSelected
import com.netflix.hawkins.consumer.tokens.e.BlueT30
import com.netflix.hawkins.consumer.tokens.e.Purple50
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeSurface
import com.netflix.hawkins.consumer.tokens.e.GrayT90
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundMessageChecking
import com.netflix.hawkins.consumer.tokens.e.GrayT04
import com.netflix.hawkins.consumer.tokens.e.ForegroundDim
import com.netflix.hawkins.consumer.tokens.e.InputForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.RedT70
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaBorderWarning
import com.netflix.hawkins.consumer.tokens.e.Indigo200
import com.netflix.hawkins.consumer.tokens.e.PurpleT50
import com.netflix.hawkins.consumer.tokens.e.RedT80
import com.netflix.hawkins.consumer.tokens.e.Indigo500
import com.netflix.hawkins.consumer.tokens.e.Indigo50
import com.netflix.hawkins.consumer.tokens.e.Indigo400
import com.netflix.hawkins.consumer.tokens.e.SwitchForegroundIosSelected
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.e.Green950
import com.netflix.hawkins.consumer.tokens.e.AmberT20
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeBorderFocused
import com.netflix.hawkins.consumer.tokens.e.ProfileResult
import com.netflix.hawkins.consumer.tokens.e.Gray200
import com.netflix.hawkins.consumer.tokens.e.SurfaceHighlightDim
import com.netflix.hawkins.consumer.tokens.e.Red300
import com.netflix.hawkins.consumer.tokens.e.ChipSurfacePressed
import com.netflix.hawkins.consumer.tokens.e.Green900
import com.netflix.hawkins.consumer.tokens.e.Gray100
import com.netflix.hawkins.consumer.tokens.e.GreenT04
import com.netflix.hawkins.consumer.tokens.e.GreenT00
import com.netflix.hawkins.consumer.tokens.e.GreenT02
import com.netflix.hawkins.consumer.tokens.e.Gray400
import com.netflix.hawkins.consumer.tokens.e.GreenT10
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.BlueT20
import com.netflix.hawkins.consumer.tokens.e.InputForegroundLabelDisabled
import com.netflix.hawkins.consumer.tokens.e.InputForegroundFilled
import com.netflix.hawkins.consumer.tokens.e.ButtonForegroundSupplemental
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundBrandDisabled
import com.netflix.hawkins.consumer.tokens.e.ButtonIconBorderSupplemental
import com.netflix.hawkins.consumer.tokens.e.ResponseListener
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.e.Gray300
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageChecking
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeSurfaceRipple
import com.netflix.hawkins.consumer.tokens.e.GreenT20
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageError
import com.netflix.hawkins.consumer.tokens.e.OrangeT80
import com.netflix.hawkins.consumer.tokens.e.OrangeT90
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeForegroundDisabled
import com.netflix.hawkins.consumer.tokens.e.OrangeT30
import com.netflix.hawkins.consumer.tokens.e.GrayT02
import com.netflix.hawkins.consumer.tokens.e.InputForegroundLabel
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageWarning
import com.netflix.hawkins.consumer.tokens.e.InputForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderError
import com.netflix.hawkins.consumer.tokens.e.Green200
import com.netflix.hawkins.consumer.tokens.e.SwitchSurfaceAndroidSliderSelectedDisabled
import com.netflix.hawkins.consumer.tokens.e.SwitchSurfaceAndroidSliderSelected
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderFocused
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.SwitchSurfaceIosDisabled
import com.netflix.hawkins.consumer.tokens.e.ToastForeground
import com.netflix.hawkins.consumer.tokens.e.Violet500
import com.netflix.hawkins.consumer.tokens.e.VioletT30
import com.netflix.hawkins.consumer.tokens.e.VioletT60
import com.netflix.hawkins.consumer.tokens.e.TooltipSurface
import com.netflix.hawkins.consumer.tokens.e.Violet100
import com.netflix.hawkins.consumer.tokens.e.Violet200
import com.netflix.hawkins.consumer.tokens.e.Violet300
import com.netflix.hawkins.consumer.tokens.e.Violet400
import com.netflix.hawkins.consumer.tokens.e.VioletT40
import com.netflix.hawkins.consumer.tokens.e.WhiteT80
import com.netflix.hawkins.consumer.tokens.e.WhiteT70
import com.netflix.hawkins.consumer.tokens.e.Yellow200
import com.netflix.hawkins.consumer.tokens.e.Yellow600
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundMessageSuccess
import com.netflix.hawkins.consumer.tokens.e.Yellow800
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorder
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberBorderSuccess
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundFilledDisabled
import com.netflix.hawkins.consumer.tokens.e.Indigo700
import com.netflix.hawkins.consumer.tokens.e.Indigo600
import com.netflix.hawkins.consumer.tokens.e.YellowT00
import com.netflix.hawkins.consumer.tokens.e.YellowT04
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberForegroundDescription
import com.netflix.hawkins.consumer.tokens.e.YellowT90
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
import com.netflix.hawkins.consumer.tokens.e.Amber400
import com.netflix.hawkins.consumer.tokens.e.Amber200
import com.netflix.hawkins.consumer.tokens.e.InputTextAreaForegroundLabel
import com.netflix.hawkins.consumer.tokens.e.GrayT30
import com.netflix.hawkins.consumer.tokens.e.Gray50
import com.netflix.hawkins.consumer.tokens.e.OrangeT50
import com.netflix.hawkins.consumer.tokens.e.GrayT20
import com.netflix.hawkins.consumer.tokens.e.GrayT10
import com.netflix.hawkins.consumer.tokens.e.Amber50
import com.netflix.hawkins.consumer.tokens.e.Cyan300
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundBrand
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundSecondary
import com.netflix.hawkins.consumer.tokens.e.InputPhoneNumberSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.e.InputPinCodeBorderDisabled
import com.netflix.hawkins.consumer.tokens.e.InputSurfaceDisabled
import com.netflix.hawkins.consumer.tokens.color.__PresenceStatus_stringToEnum
import com.netflix.hawkins.consumer.tokens.color._socialDaolambda0
import com.netflix.hawkins.consumer.tokens.color.access000
import com.netflix.hawkins.consumer.tokens.color.access202
import com.netflix.hawkins.consumer.tokens.color.access400
import com.netflix.hawkins.consumer.tokens.color.access500
import com.netflix.hawkins.consumer.tokens.color.access600
import com.netflix.hawkins.consumer.tokens.color.access802
import com.netflix.hawkins.consumer.tokens.color.accessDatabase
import com.netflix.hawkins.consumer.tokens.color.accessaccessDatabase
import com.netflix.hawkins.consumer.tokens.color.accessgetContextp
import com.netflix.hawkins.consumer.tokens.color.accessgetDatabaseSecurityp
import com.netflix.hawkins.consumer.tokens.color.accessgetINSTANCEcp
import com.netflix.hawkins.consumer.tokens.color.accessgetNotificationsjd
import com.netflix.hawkins.consumer.tokens.color.accessgetSocialPlayerByHandleFlowjd
import com.netflix.hawkins.consumer.tokens.color.accessgetSocialPlayerFlowjd
import com.netflix.hawkins.consumer.tokens.color.accessgetValueTypeMapcp
import com.netflix.hawkins.consumer.tokens.color.accessget__socialTypeConvertersp
import com.netflix.hawkins.consumer.tokens.color.accessget_databaseNamep
import com.netflix.hawkins.consumer.tokens.color.accessinsertServerEntrys1251033285
import com.netflix.hawkins.consumer.tokens.color.accessinsertServerListjd
import com.netflix.hawkins.consumer.tokens.color.accesssetINSTANCEcp
import com.netflix.hawkins.consumer.tokens.color.accesstoNotificationData
import com.netflix.hawkins.consumer.tokens.color.accesstriggerEventOnUpdate
import com.netflix.hawkins.consumer.tokens.color.accessupdateOnNrtsPresenceEventjd
import com.netflix.hawkins.consumer.tokens.color.accessupdateOnNrtsPresenceEvents1251033285
import com.netflix.hawkins.consumer.tokens.color.accessupdateOnNrtsRelationshipEventjd
import com.netflix.hawkins.consumer.tokens.color.add
import com.netflix.hawkins.consumer.tokens.color.addAttribute
import com.netflix.hawkins.consumer.tokens.color.addBodyIfExists
import com.netflix.hawkins.consumer.tokens.color.addBooleanObjectArrayToJson
import com.netflix.hawkins.consumer.tokens.color.addContextType
import com.netflix.hawkins.consumer.tokens.color.addEnumToJson
import com.netflix.hawkins.consumer.tokens.color.addFloatObjectArrayToJson
import com.netflix.hawkins.consumer.tokens.color.addItself
import com.netflix.hawkins.consumer.tokens.color.addJsonToJson
import com.netflix.hawkins.consumer.tokens.color.addObjectToJson
import com.netflix.hawkins.consumer.tokens.color.addOptionalHeaders
import com.netflix.hawkins.consumer.tokens.color.addPendingContexts
import com.netflix.hawkins.consumer.tokens.color.addRequestAnnotation
import com.netflix.hawkins.consumer.tokens.color.apply
import com.netflix.hawkins.consumer.tokens.color.areClassesAvailable
import com.netflix.hawkins.consumer.tokens.color.attemptRetryOnException
import com.netflix.hawkins.consumer.tokens.color.build
import com.netflix.hawkins.consumer.tokens.color.buildControlledInputStream
import com.netflix.hawkins.consumer.tokens.color.buildMessage
import com.netflix.hawkins.consumer.tokens.color.cancel
import com.netflix.hawkins.consumer.tokens.color.cancelExclusiveAction
import com.netflix.hawkins.consumer.tokens.color.cancelRequest
import com.netflix.hawkins.consumer.tokens.color.changeHostUrl
import com.netflix.hawkins.consumer.tokens.color.changeToRedirectedUrl
import com.netflix.hawkins.consumer.tokens.color.clear
import com.netflix.hawkins.consumer.tokens.color.clearAllTables
import com.netflix.hawkins.consumer.tokens.color.closeQuietly
import com.netflix.hawkins.consumer.tokens.color.collect
import com.netflix.hawkins.consumer.tokens.color.compare
import com.netflix.hawkins.consumer.tokens.color.component1
import com.netflix.hawkins.consumer.tokens.color.component12
import com.netflix.hawkins.consumer.tokens.color.component2
import com.netflix.hawkins.consumer.tokens.color.component6
import com.netflix.hawkins.consumer.tokens.color.component9
import com.netflix.hawkins.consumer.tokens.color.computeHash
import com.netflix.hawkins.consumer.tokens.color.convertHeaders
import com.netflix.hawkins.consumer.tokens.color.copy
import com.netflix.hawkins.consumer.tokens.color.createAllTables
import com.netflix.hawkins.consumer.tokens.color.createContextId
import com.netflix.hawkins.consumer.tokens.color.createMetrics
import com.netflix.hawkins.consumer.tokens.color.createQuery
import com.netflix.hawkins.consumer.tokens.color.createSessionEndedEvent
import com.netflix.hawkins.consumer.tokens.color.debug
import com.netflix.hawkins.consumer.tokens.color.deliverResponse
import com.netflix.hawkins.consumer.tokens.color.dependencies
import com.netflix.hawkins.consumer.tokens.color.dumpEvent
import com.netflix.hawkins.consumer.tokens.color.dumpExlusiveSessions
import com.netflix.hawkins.consumer.tokens.color.dumpSession
import com.netflix.hawkins.consumer.tokens.color.ButtonIconForegroundPrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.emit
import com.netflix.hawkins.consumer.tokens.color.encodeParameters
import com.netflix.hawkins.consumer.tokens.color.endExclusiveAction
import com.netflix.hawkins.consumer.tokens.color.endSession
import com.netflix.hawkins.consumer.tokens.color.entityToBytes
import com.netflix.hawkins.consumer.tokens.color.equals
import com.netflix.hawkins.consumer.tokens.color.error
import com.netflix.hawkins.consumer.tokens.color.eventAdded
import com.netflix.hawkins.consumer.tokens.color.execute
import com.netflix.hawkins.consumer.tokens.color.failedExclusiveAction
import com.netflix.hawkins.consumer.tokens.color.findMaxRepeatCount
import com.netflix.hawkins.consumer.tokens.color.finish
import com.netflix.hawkins.consumer.tokens.color.flush
import com.netflix.hawkins.consumer.tokens.color.fromLibcore
import com.netflix.hawkins.consumer.tokens.color.getAccessApi
import com.netflix.hawkins.consumer.tokens.color.getAccount
import com.netflix.hawkins.consumer.tokens.color.getAchievements
import com.netflix.hawkins.consumer.tokens.color.getAll
import com.netflix.hawkins.consumer.tokens.color.getAlllambda0
import com.netflix.hawkins.consumer.tokens.color.getApplicationBuildVersion
import com.netflix.hawkins.consumer.tokens.color.getApplicationVersion
import com.netflix.hawkins.consumer.tokens.color.getAuthToken
import com.netflix.hawkins.consumer.tokens.color.getAvatarUrl
import com.netflix.hawkins.consumer.tokens.color.getBatteryIntent
import com.netflix.hawkins.consumer.tokens.color.getBitmap
import com.netflix.hawkins.consumer.tokens.color.getBlocks
import com.netflix.hawkins.consumer.tokens.color.getBodyContentType
import com.netflix.hawkins.consumer.tokens.color.getCheckpointName
import com.netflix.hawkins.consumer.tokens.color.getCheckpointNumber
import com.netflix.hawkins.consumer.tokens.color.getCheckpointType
import com.netflix.hawkins.consumer.tokens.color.getCommand
import com.netflix.hawkins.consumer.tokens.color.getControllerCharacteristics
import com.netflix.hawkins.consumer.tokens.color.getControllerName
import com.netflix.hawkins.consumer.tokens.color.getCrashReporterConfig
import com.netflix.hawkins.consumer.tokens.color.getCrashReportingApi
import com.netflix.hawkins.consumer.tokens.color.getCurrent
import com.netflix.hawkins.consumer.tokens.color.getCurrentProfile
import com.netflix.hawkins.consumer.tokens.color.getCurrentTimeInMs
import com.netflix.hawkins.consumer.tokens.color.getCurrentTimeout
import com.netflix.hawkins.consumer.tokens.color.getDeepLinkContext
import com.netflix.hawkins.consumer.tokens.color.getDeviceModel
import com.netflix.hawkins.consumer.tokens.color.getDuration
import com.netflix.hawkins.consumer.tokens.color.getEntries
import com.netflix.hawkins.consumer.tokens.color.getEntriesByRelationship
import com.netflix.hawkins.consumer.tokens.color.getEntriesByRelationshipFlow
import com.netflix.hawkins.consumer.tokens.color.getEntriesByRelationshipFlowdefault
import com.netflix.hawkins.consumer.tokens.color.getEntryByHandleFlow
import com.netflix.hawkins.consumer.tokens.color.getEntryByHandleFlowlambda0
import com.netflix.hawkins.consumer.tokens.color.getEntrylambda0
import com.netflix.hawkins.consumer.tokens.color.getEnvironment
import com.netflix.hawkins.consumer.tokens.color.getEnvironmentName
import com.netflix.hawkins.consumer.tokens.color.getError
import com.netflix.hawkins.consumer.tokens.color.getErrorReporter
import com.netflix.hawkins.consumer.tokens.color.getEventMostDerivedType
import com.netflix.hawkins.consumer.tokens.color.getExclusiveActionSession
import com.netflix.hawkins.consumer.tokens.color.getExperimentationPlayerConfig
import com.netflix.hawkins.consumer.tokens.color.getFileForKey
import com.netflix.hawkins.consumer.tokens.color.getFilenameForKey
import com.netflix.hawkins.consumer.tokens.color.getFtlSession
import com.netflix.hawkins.consumer.tokens.color.getGameConfigurationApi
import com.netflix.hawkins.consumer.tokens.color.getGuestPlayerId
import com.netflix.hawkins.consumer.tokens.color.getHandle
import com.netflix.hawkins.consumer.tokens.color.getHasNextPage
import com.netflix.hawkins.consumer.tokens.color.getHasPreviousPage
import com.netflix.hawkins.consumer.tokens.color.getHttpEntity
import com.netflix.hawkins.consumer.tokens.color.getId
import com.netflix.hawkins.consumer.tokens.color.getImageListener
import com.netflix.hawkins.consumer.tokens.color.getInstance
import com.netflix.hawkins.consumer.tokens.color.getLegacyGamerAccessToken
import com.netflix.hawkins.consumer.tokens.color.getLocalLogger
import com.netflix.hawkins.consumer.tokens.color.getMax
import com.netflix.hawkins.consumer.tokens.color.getMessage
import com.netflix.hawkins.consumer.tokens.color.getMethod
import com.netflix.hawkins.consumer.tokens.color.getMetrics
import com.netflix.hawkins.consumer.tokens.color.getNotificationsApi
import com.netflix.hawkins.consumer.tokens.color.getNotificationsInternal
import com.netflix.hawkins.consumer.tokens.color.getNotificationsInternalFlowdefault
import com.netflix.hawkins.consumer.tokens.color.getNotificationsInternaldefault
import com.netflix.hawkins.consumer.tokens.color.getNotificationsInternallambda0
import com.netflix.hawkins.consumer.tokens.color.getNotificationssuspendImpl
import com.netflix.hawkins.consumer.tokens.color.getParamsEncoding
import com.netflix.hawkins.consumer.tokens.color.getPath
import com.netflix.hawkins.consumer.tokens.color.getPayload
import com.netflix.hawkins.consumer.tokens.color.getPlatform
import com.netflix.hawkins.consumer.tokens.color.getPlayerBlockedTimestamp
import com.netflix.hawkins.consumer.tokens.color.getPlayerId
import com.netflix.hawkins.consumer.tokens.color.getPlayerLeaderboardEntry
import com.netflix.hawkins.consumer.tokens.color.getPlayerSupportApi
import com.netflix.hawkins.consumer.tokens.color.getPosition
import com.netflix.hawkins.consumer.tokens.color.getPostBody
import com.netflix.hawkins.consumer.tokens.color.getPostParameterPairs
import com.netflix.hawkins.consumer.tokens.color.getPostParamsEncoding
import com.netflix.hawkins.consumer.tokens.color.getPreferredLanguage
import com.netflix.hawkins.consumer.tokens.color.getPresence
import com.netflix.hawkins.consumer.tokens.color.getPresenceAppTitle
import com.netflix.hawkins.consumer.tokens.color.getPresenceInfo
import com.netflix.hawkins.consumer.tokens.color.getPresenceLatestTimestamp
import com.netflix.hawkins.consumer.tokens.color.getPrevious
import com.netflix.hawkins.consumer.tokens.color.getPriority
import com.netflix.hawkins.consumer.tokens.color.getProfile
import com.netflix.hawkins.consumer.tokens.color.getProjectId
import com.netflix.hawkins.consumer.tokens.color.getReader
import com.netflix.hawkins.consumer.tokens.color.getRequestUrl
import com.netflix.hawkins.consumer.tokens.color.getRequiredAutoMigrationSpecClasses
import com.netflix.hawkins.consumer.tokens.color.getRequiredConverters
import com.netflix.hawkins.consumer.tokens.color.getResizedDimension
import com.netflix.hawkins.consumer.tokens.color.getResourceLocationType
import com.netflix.hawkins.consumer.tokens.color.getResponseSizeInBytes
import com.netflix.hawkins.consumer.tokens.color.getScClkTck
import com.netflix.hawkins.consumer.tokens.color.getSchemaVersion
import com.netflix.hawkins.consumer.tokens.color.getScore
import com.netflix.hawkins.consumer.tokens.color.getSequence
import com.netflix.hawkins.consumer.tokens.color.getSequenceNumber
import com.netflix.hawkins.consumer.tokens.color.getSessionName
import com.netflix.hawkins.consumer.tokens.color.getShouldScrubData
import com.netflix.hawkins.consumer.tokens.color.getSize
import com.netflix.hawkins.consumer.tokens.color.getSocialEvidences
import com.netflix.hawkins.consumer.tokens.color.getSocialPlayerByHandleFlow
import com.netflix.hawkins.consumer.tokens.color.getSocialPlayersFlow
import com.netflix.hawkins.consumer.tokens.color.getStackTraceForServerLogs
import com.netflix.hawkins.consumer.tokens.color.getStatsApi
import com.netflix.hawkins.consumer.tokens.color.getStepDesc
import com.netflix.hawkins.consumer.tokens.color.getStepName
import com.netflix.hawkins.consumer.tokens.color.getSubmittedStat
import com.netflix.hawkins.consumer.tokens.color.getTelemetryApi
import com.netflix.hawkins.consumer.tokens.color.getTimeInMs
import com.netflix.hawkins.consumer.tokens.color.getTopLeaderboardEntries
import com.netflix.hawkins.consumer.tokens.color.getTotalCores
import com.netflix.hawkins.consumer.tokens.color.getTotalDuration
import com.netflix.hawkins.consumer.tokens.color.getTransferFromGuest
import com.netflix.hawkins.consumer.tokens.color.getUcid
import com.netflix.hawkins.consumer.tokens.color.getUnacknowledgedNotificationslambda0
import com.netflix.hawkins.consumer.tokens.color.getUrl
import com.netflix.hawkins.consumer.tokens.color.getValue
import com.netflix.hawkins.consumer.tokens.color.getValueTypeMap
import com.netflix.hawkins.consumer.tokens.color.getView
import com.netflix.hawkins.consumer.tokens.color.handleDeepLink
import com.netflix.hawkins.consumer.tokens.color.handleNotificationEvent
import com.netflix.hawkins.consumer.tokens.color.handleVerifyCardCallbackWithMd
import com.netflix.hawkins.consumer.tokens.color.hasAnnotationOfType
import com.netflix.hawkins.consumer.tokens.color.hashCode
import com.netflix.hawkins.consumer.tokens.color.hideNetflixAccessButton
import com.netflix.hawkins.consumer.tokens.color.incrementAndGetNumFtlErrors
import com.netflix.hawkins.consumer.tokens.color.indexOf
import com.netflix.hawkins.consumer.tokens.color.initListener
import com.netflix.hawkins.consumer.tokens.color.insertAndTriggerOnUpdatedefault
import com.netflix.hawkins.consumer.tokens.color.insertEntry
import com.netflix.hawkins.consumer.tokens.color.insertEntrylambda0
import com.netflix.hawkins.consumer.tokens.color.insertServerListdefault
import com.netflix.hawkins.consumer.tokens.color.insertServerListsuspendImpl
import com.netflix.hawkins.consumer.tokens.color.internalNotifyOnFinished
import com.netflix.hawkins.consumer.tokens.color.invalidate
import com.netflix.hawkins.consumer.tokens.color.invalidateAuthToken
import com.netflix.hawkins.consumer.tokens.color.invitePlayer
import com.netflix.hawkins.consumer.tokens.color.invokeSuspend
import com.netflix.hawkins.consumer.tokens.color.isCronetConnection
import com.netflix.hawkins.consumer.tokens.color.isDone
import com.netflix.hawkins.consumer.tokens.color.isExpired
import com.netflix.hawkins.consumer.tokens.color.isProductionEnvironment
import com.netflix.hawkins.consumer.tokens.color.isRequestInFlight
import com.netflix.hawkins.consumer.tokens.color.leaveBreadcrumb
import com.netflix.hawkins.consumer.tokens.color.loadImageIfNecessary
import com.netflix.hawkins.consumer.tokens.color.logEvent
import com.netflix.hawkins.consumer.tokens.color.logReflectionException
import com.netflix.hawkins.consumer.tokens.color.logSlowRequests
import com.netflix.hawkins.consumer.tokens.color.mark
import com.netflix.hawkins.consumer.tokens.color.modifySetCookies
import com.netflix.hawkins.consumer.tokens.color.name
import com.netflix.hawkins.consumer.tokens.color.nativeInvoke
import com.netflix.hawkins.consumer.tokens.color.newFuture
import com.netflix.hawkins.consumer.tokens.color.newRequestQueue
import com.netflix.hawkins.consumer.tokens.color.notifyOnFinishedSuccess
import com.netflix.hawkins.consumer.tokens.color.notifyOnStarted
import com.netflix.hawkins.consumer.tokens.color.onAddContext
import com.netflix.hawkins.consumer.tokens.color.onBlockAdded
import com.netflix.hawkins.consumer.tokens.color.onBlockRemoved
import com.netflix.hawkins.consumer.tokens.color.onCancel
import com.netflix.hawkins.consumer.tokens.color.onCancelled
import com.netflix.hawkins.consumer.tokens.color.onCompleted
import com.netflix.hawkins.consumer.tokens.color.onCreate
import com.netflix.hawkins.consumer.tokens.color.onDetachedFromWindow
import com.netflix.hawkins.consumer.tokens.color.onFinished
import com.netflix.hawkins.consumer.tokens.color.onFriendRemoved
import com.netflix.hawkins.consumer.tokens.color.onGetImageSuccess
import com.netflix.hawkins.consumer.tokens.color.onNetflixUiShown
import com.netflix.hawkins.consumer.tokens.color.onNext
import com.netflix.hawkins.consumer.tokens.color.onNotified
import com.netflix.hawkins.consumer.tokens.color.onNotifiedsuspendImpl
import com.netflix.hawkins.consumer.tokens.color.onNrtsEvent
import com.netflix.hawkins.consumer.tokens.color.onPlayerAccessChanged
import com.netflix.hawkins.consumer.tokens.color.onPlayerTransfer
import com.netflix.hawkins.consumer.tokens.color.onPostMigrate
import com.netflix.hawkins.consumer.tokens.color.onReceive
import com.netflix.hawkins.consumer.tokens.color.onRejectInvite
import com.netflix.hawkins.consumer.tokens.color.onRequestFinished
import com.netflix.hawkins.consumer.tokens.color.onResponse
import com.netflix.hawkins.consumer.tokens.color.onStartSession
import com.netflix.hawkins.consumer.tokens.color.onStarted
import com.netflix.hawkins.consumer.tokens.color.onUnhandledError
import com.netflix.hawkins.consumer.tokens.color.openInputStream
import com.netflix.hawkins.consumer.tokens.color.parseCacheHeaders
import com.netflix.hawkins.consumer.tokens.color.parseDateAsEpoch
import com.netflix.hawkins.consumer.tokens.color.parseNetworkError
import com.netflix.hawkins.consumer.tokens.color.performNetworkRequest
import com.netflix.hawkins.consumer.tokens.color.performRequest
import com.netflix.hawkins.consumer.tokens.color.prepareForSending
import com.netflix.hawkins.consumer.tokens.color.prepareServerEntryForInsertion
import com.netflix.hawkins.consumer.tokens.color.printDb
import com.netflix.hawkins.consumer.tokens.color.printDbForLog
import com.netflix.hawkins.consumer.tokens.color.printDbForLogdefault
import com.netflix.hawkins.consumer.tokens.color.putBitmap
import com.netflix.hawkins.consumer.tokens.color.readFieldAsS
import com.netflix.hawkins.consumer.tokens.color.readNumber
import com.netflix.hawkins.consumer.tokens.color.readStringStringMap
import com.netflix.hawkins.consumer.tokens.color.refreshNeeded
import com.netflix.hawkins.consumer.tokens.color.removeAllAttachments
import com.netflix.hawkins.consumer.tokens.color.removeContext
import com.netflix.hawkins.consumer.tokens.color.removeEntry
import com.netflix.hawkins.consumer.tokens.color.removeExclusiveContext
import com.netflix.hawkins.consumer.tokens.color.removeFriend
import com.netflix.hawkins.consumer.tokens.color.removeFriendship
import com.netflix.hawkins.consumer.tokens.color.removeNetworkDispatcherListener
import com.netflix.hawkins.consumer.tokens.color.reportOnDiscreteEvent
import com.netflix.hawkins.consumer.tokens.color.reportOnStartSession
import com.netflix.hawkins.consumer.tokens.color.reportPlayer
import com.netflix.hawkins.consumer.tokens.color.reset
import com.netflix.hawkins.consumer.tokens.color.resetAttribute
import com.netflix.hawkins.consumer.tokens.color.resetDatabase
import com.netflix.hawkins.consumer.tokens.color.resetPreferredLanguage
import com.netflix.hawkins.consumer.tokens.color.resetSequence
import com.netflix.hawkins.consumer.tokens.color.retry
import com.netflix.hawkins.consumer.tokens.color.returnBuf
import com.netflix.hawkins.consumer.tokens.color.run
import com.netflix.hawkins.consumer.tokens.color.sendCLEvent
import com.netflix.hawkins.consumer.tokens.color.setCacheEntry
import com.netflix.hawkins.consumer.tokens.color.setConnected
import com.netflix.hawkins.consumer.tokens.color.setDefaultImageResId
import com.netflix.hawkins.consumer.tokens.color.setEntityIfNonEmptyBody
import com.netflix.hawkins.consumer.tokens.color.setEventSender
import com.netflix.hawkins.consumer.tokens.color.setFtlSession
import com.netflix.hawkins.consumer.tokens.color.setImp
import com.netflix.hawkins.consumer.tokens.color.setNetworkSpeedInBitsPerSecond
import com.netflix.hawkins.consumer.tokens.color.setProgressiveRequestListener
import com.netflix.hawkins.consumer.tokens.color.setRequestQueue
import com.netflix.hawkins.consumer.tokens.color.setRetryPolicy
import com.netflix.hawkins.consumer.tokens.color.setTag
import com.netflix.hawkins.consumer.tokens.color.setWaitTime
import com.netflix.hawkins.consumer.tokens.color.shouldCache
import com.netflix.hawkins.consumer.tokens.color.shouldSample
import com.netflix.hawkins.consumer.tokens.color.showBlockPlayerModal
import com.netflix.hawkins.consumer.tokens.color.showHelpModal
import com.netflix.hawkins.consumer.tokens.color.showNetflixAccessButton
import com.netflix.hawkins.consumer.tokens.color.showNetflixAccessUIIfNecessary
import com.netflix.hawkins.consumer.tokens.color.showShareModal
import com.netflix.hawkins.consumer.tokens.color.showSocialModal
import com.netflix.hawkins.consumer.tokens.color.simpleArrayMapEquals
import com.netflix.hawkins.consumer.tokens.color.size
import com.netflix.hawkins.consumer.tokens.color.skip
import com.netflix.hawkins.consumer.tokens.color.skipLines
import com.netflix.hawkins.consumer.tokens.color.skipPast
import com.netflix.hawkins.consumer.tokens.color.skipSpaces
import com.netflix.hawkins.consumer.tokens.color.snapshot
import com.netflix.hawkins.consumer.tokens.color.sparseIntArrayEquals
import com.netflix.hawkins.consumer.tokens.color.stop
import com.netflix.hawkins.consumer.tokens.color.streamToBytes
import com.netflix.hawkins.consumer.tokens.color.submitStatRecord
import com.netflix.hawkins.consumer.tokens.color.submitStatRecordNow
import com.netflix.hawkins.consumer.tokens.color.success
import com.netflix.hawkins.consumer.tokens.color.toCacheEntry
import com.netflix.hawkins.consumer.tokens.color.toError
import com.netflix.hawkins.consumer.tokens.color.toJSONObject
import com.netflix.hawkins.consumer.tokens.color.toSocialPlayer
import com.netflix.hawkins.consumer.tokens.color.trackingInfo
import com.netflix.hawkins.consumer.tokens.color.triggerEventOnUpdatedefault
import com.netflix.hawkins.consumer.tokens.color.updateOnNrtsPresenceEvent
import com.netflix.hawkins.consumer.tokens.color.updateOnNrtsPresenceEventdefault
import com.netflix.hawkins.consumer.tokens.color.updateOnNrtsRelationEvent
import com.netflix.hawkins.consumer.tokens.color.updateOnNrtsRelationshipEventdefault
import com.netflix.hawkins.consumer.tokens.color.updateOnNrtsRelationshipEventsuspendImpl
import com.netflix.hawkins.consumer.tokens.color.values
import com.netflix.hawkins.consumer.tokens.color.withData
import com.netflix.hawkins.consumer.tokens.color.withErrordefault
import com.netflix.hawkins.consumer.tokens.color.write
import com.netflix.hawkins.consumer.tokens.color.writeHeader
import com.netflix.hawkins.consumer.tokens.color.wtf

object ColorLookup {
    // Resolves a color token name to its color; the receiver is not consulted. Unknown names give null.
    @JvmStatic
    fun fromName(wrapper: Token.Color.Companion, tokenName: String): Token.Color? {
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
            "surface-system-info" -> SurfaceSystemInfo.set(Token.Color.Companion)
            "checkbox--foreground-description" -> putBitmap.diff(Token.Color.Companion)
            "switch--surface-ios" -> getAll.diff(Token.Color.Companion)
            "switch--surface-android" -> removeFriend.CompositeMetrics(Token.Color.Companion)
            "surface-product-ads" -> AchievementStatus.getMetric(Token.Color.Companion)
            "button-icon--border-supplemental-pressed" -> ResponseListener.getMetric(Token.Color.Companion)
            "switch--surface-android-slider" -> onFriendRemoved.getMetric(Token.Color.Companion)
            "border-system-error" -> cancel.getMetric(Token.Color.Companion)
            "input--surface-disabled" -> InputSurfaceDisabled.set(Token.Color.Companion)
            "text-link--foreground-primary-disabled" -> accesstoNotificationData.getMetric(Token.Color.Companion)
            "surface-system-announce" -> AchievementCount.diff(Token.Color.Companion)
            "input-pin-code--border-warning" -> createSessionEndedEvent.diff(Token.Color.Companion)
            "amber-50" -> Amber50.getMetric(Token.Color.Companion)
            "sheet--foreground-grabber" -> getTransferFromGuest.diff(Token.Color.Companion)
            "surface-system-error" -> getScore.CompositeMetrics(Token.Color.Companion)
            "chip--surface-selected-disabled" -> onNext.putMetric(Token.Color.Companion)
            "button-icon--surface-primary" -> compare.CompositeMetrics(Token.Color.Companion)
            "surface" -> Achievement.set(Token.Color.Companion)
            "button--surface-brand-pressed" -> setEntityIfNonEmptyBody.diff(Token.Color.Companion)
            "text-link--foreground-secondary-disabled" -> accessgetNotificationsjd.CompositeMetrics(Token.Color.Companion)
            "button-countdown--surface-fill-pressed" -> parseNetworkError.set(Token.Color.Companion)
            "tag--border-fill" -> getNotificationssuspendImpl.set(Token.Color.Companion)
            "input-phone-number--surface-ripple" -> InputPhoneNumberSurfaceRipple.set(Token.Color.Companion)
            "button-icon--surface-brand-pressed" -> attemptRetryOnException.CompositeMetrics(Token.Color.Companion)
            "switch--foreground-ios" -> StatsDatabase.putMetric(Token.Color.Companion)
            "button-icon--surface-tertiary-pressed" -> toCacheEntry.CompositeMetrics(Token.Color.Companion)
            "foreground-system-error" -> ForegroundSystemError.CompositeMetrics(Token.Color.Companion)
            "button-icon--surface-tertiary" -> writeHeader.set(Token.Color.Companion)
            "text-link--foreground-primary-pressed" -> accessgetSocialPlayerByHandleFlowjd.diff(Token.Color.Companion)
            "border-product-brand" -> changeHostUrl.getMetric(Token.Color.Companion)
            "chip--surface-pressed" -> ChipSurfacePressed.set(Token.Color.Companion)
            "transparent" -> invokeSuspend.set(Token.Color.Companion)
            "dialog--border" -> setEventSender.set(Token.Color.Companion)
            "input-phone-number--foreground-description" -> InputPhoneNumberForegroundDescription.getMetric(Token.Color.Companion)
            "button-icon--border-supplemental-disabled" -> onResponse.diff(Token.Color.Companion)
            "foreground-highlight-subtle" -> getSchemaVersion.getMetric(Token.Color.Companion)
            "input-phone-number--surface-disabled" -> InputPhoneNumberSurfaceDisabled.diff(Token.Color.Companion)
            "foreground-on-surface-system" -> toJSONObject.diff(Token.Color.Companion)
            "button-icon--foreground-tertiary" -> getAuthToken.diff(Token.Color.Companion)
            "white-t00" -> printDbForLog.putMetric(Token.Color.Companion)
            "white-t02" -> removeFriendship.putMetric(Token.Color.Companion)
            "white-t04" -> reportPlayer.putMetric(Token.Color.Companion)
            "white-t10" -> invitePlayer.set(Token.Color.Companion)
            "white-t20" -> printDb.set(Token.Color.Companion)
            "white-t30" -> accessaccessDatabase.getMetric(Token.Color.Companion)
            "white-t40" -> accessgetDatabaseSecurityp.diff(Token.Color.Companion)
            "white-t50" -> accessgetContextp.diff(Token.Color.Companion)
            "white-t60" -> accessget_databaseNamep.putMetric(Token.Color.Companion)
            "white-t70" -> WhiteT70.set(Token.Color.Companion)
            "white-t80" -> WhiteT80.set(Token.Color.Companion)
            "white-t90" -> getRequiredAutoMigrationSpecClasses.putMetric(Token.Color.Companion)
            "input--border-error" -> InputBorderError.set(Token.Color.Companion)
            "checkbox--surface-selected-disabled" -> CheckboxSurfaceSelectedDisabled.putMetric(Token.Color.Companion)
            "chip--surface-selected-pressed" -> setWaitTime.diff(Token.Color.Companion)
            "button--foreground-supplemental-disabled" -> stop.getMetric(Token.Color.Companion)
            "action-list-item--surface-disabled" -> ActionListItemSurfaceDisabled.CompositeMetrics(Token.Color.Companion)
            "tab-item--foreground-selected" -> getNotificationsInternal.diff(Token.Color.Companion)
            "button-icon-stacked--foreground" -> getAccount.set(Token.Color.Companion)
            "button-icon--foreground-brand-disabled" -> ButtonIconForegroundBrandDisabled.CompositeMetrics(Token.Color.Companion)
            "violet-50" -> insertEntrylambda0.set(Token.Color.Companion)
            "button-icon--surface-primary-ripple" -> ButtonIconSurfacePrimaryRipple.diff(Token.Color.Companion)
            "switch--surface-android-selected" -> getBlocks.putMetric(Token.Color.Companion)
            "button--surface-supplemental-disabled" -> onGetImageSuccess.set(Token.Color.Companion)
            "tag--foreground-offers" -> updateOnNrtsRelationshipEventdefault.getMetric(Token.Color.Companion)
            "switch--border-android" -> AggregatedStat.CompositeMetrics(Token.Color.Companion)
            "tag--foreground-fill" -> updateOnNrtsPresenceEvent.CompositeMetrics(Token.Color.Companion)
            "action-list-item--foreground-description" -> ActionListItemForegroundDescription.CompositeMetrics(Token.Color.Companion)
            "input--foreground-filled-disabled" -> InputForegroundFilledDisabled.getMetric(Token.Color.Companion)
            "banner--foreground" -> onReceive.set(Token.Color.Companion)
            "tag--surface-fill" -> insertServerListsuspendImpl.putMetric(Token.Color.Companion)
            "purple-50" -> Purple50.getMetric(Token.Color.Companion)
            "tag--surface-offers-trailing" -> prepareServerEntryForInsertion.CompositeMetrics(Token.Color.Companion)
            "action-list-item--foreground-icon" -> com.netflix.hawkins.consumer.tokens.color.getMetric.getMetric(Token.Color.Companion)
            "surface-low" -> resetPreferredLanguage.set(Token.Color.Companion)
            "surface-mid" -> AchievementEntry.CompositeMetrics(Token.Color.Companion)
            "chip--surface-ripple" -> getHttpEntity.getMetric(Token.Color.Companion)
            "border" -> getUrl.putMetric(Token.Color.Companion)
            "switch--surface-ios-selected-disabled" -> getEntriesByRelationshipFlow.diff(Token.Color.Companion)
            "foreground-on-surface-product-brand" -> getId.putMetric(Token.Color.Companion)
            "input--surface-ripple" -> InputSurfaceRipple.CompositeMetrics(Token.Color.Companion)
            "loader--surface-android" -> LoaderSurfaceAndroid.putMetric(Token.Color.Companion)
            "button-icon--surface-brand-ripple" -> convertHeaders.CompositeMetrics(Token.Color.Companion)
            "input-text-area--foreground-filled-disabled" -> InputTextAreaForegroundFilledDisabled.putMetric(Token.Color.Companion)
            "switch--surface-ios-selected" -> getEntryByHandleFlow.getMetric(Token.Color.Companion)
            "chip--foreground" -> onDetachedFromWindow.set(Token.Color.Companion)
            "action-list-item--foreground-disabled" -> com.netflix.hawkins.consumer.tokens.color.diff.putMetric(Token.Color.Companion)
            "switch--foreground-android-disabled" -> StatsApi.CompositeMetrics(Token.Color.Companion)
            "button--border-supplemental-disabled" -> getBodyContentType.putMetric(Token.Color.Companion)
            "sheet--surface" -> getPreferredLanguage.getMetric(Token.Color.Companion)
            "button--border-supplemental-pressed" -> getParamsEncoding.set(Token.Color.Companion)
            "checkbox--border-error" -> access202.set(Token.Color.Companion)
            "switch--surface-android-slider-pressed" -> onBlockAdded.diff(Token.Color.Companion)
            "button--foreground-tertiary" -> add.getMetric(Token.Color.Companion)
            "dialog--border-content" -> flush.diff(Token.Color.Companion)
            "input-pin-code--foreground" -> InputPinCodeForeground.CompositeMetrics(Token.Color.Companion)
            "surface-highlight-dim" -> SurfaceHighlightDim.set(Token.Color.Companion)
            "dialog--foreground-headline" -> snapshot.diff(Token.Color.Companion)
            "input--foreground-message-warning" -> InputForegroundMessageWarning.diff(Token.Color.Companion)
            "surface-system-error-subtle" -> SurfaceSystemErrorSubtle.diff(Token.Color.Companion)
            "tab-item--surface-ripple" -> getNotificationsInternaldefault.diff(Token.Color.Companion)
            "orange-100" -> Orange100.putMetric(Token.Color.Companion)
            "orange-200" -> toError.getMetric(Token.Color.Companion)
            "orange-300" -> Orange300.set(Token.Color.Companion)
            "orange-400" -> addEnumToJson.CompositeMetrics(Token.Color.Companion)
            "orange-500" -> addJsonToJson.diff(Token.Color.Companion)
            "orange-600" -> addFloatObjectArrayToJson.CompositeMetrics(Token.Color.Companion)
            "orange-700" -> addObjectToJson.diff(Token.Color.Companion)
            "orange-800" -> initListener.putMetric(Token.Color.Companion)
            "orange-900" -> Orange900.putMetric(Token.Color.Companion)
            "orange-950" -> indexOf.diff(Token.Color.Companion)
            "orange-t00" -> size.diff(Token.Color.Companion)
            "orange-t02" -> getSize.set(Token.Color.Companion)
            "orange-t04" -> onStartSession.putMetric(Token.Color.Companion)
            "orange-t10" -> computeHash.putMetric(Token.Color.Companion)
            "orange-t20" -> OrangeT20.getMetric(Token.Color.Companion)
            "orange-t30" -> OrangeT30.set(Token.Color.Companion)
            "orange-t40" -> findMaxRepeatCount.CompositeMetrics(Token.Color.Companion)
            "orange-t50" -> OrangeT50.CompositeMetrics(Token.Color.Companion)
            "orange-t60" -> handleVerifyCardCallbackWithMd.getMetric(Token.Color.Companion)
            "orange-t70" -> OrangeT70.set(Token.Color.Companion)
            "orange-t80" -> OrangeT80.set(Token.Color.Companion)
            "orange-t90" -> OrangeT90.putMetric(Token.Color.Companion)
            "foreground-system-announce" -> ForegroundSystemAnnounce.diff(Token.Color.Companion)
            "input--foreground-label" -> InputForegroundLabel.getMetric(Token.Color.Companion)
            "banner--border" -> BannerBorder.putMetric(Token.Color.Companion)
            "chip--border" -> setDefaultImageResId.CompositeMetrics(Token.Color.Companion)
            "checkbox--surface-ripple" -> CheckboxSurfaceRipple.set(Token.Color.Companion)
            "button-icon--surface-secondary-pressed" -> skip.putMetric(Token.Color.Companion)
            "tag--surface-supplemental" -> accessgetSocialPlayerFlowjd.diff(Token.Color.Companion)
            "static-list--foreground-low" -> ProfileResult.diff(Token.Color.Companion)
            "button-countdown--foreground-track" -> shouldCache.putMetric(Token.Color.Companion)
            "input-phone-number--foreground-filled-disabled" -> InputPhoneNumberForegroundFilledDisabled.set(Token.Color.Companion)
            "avatar--border-placeholder" -> fromLibcore.putMetric(Token.Color.Companion)
            "red-50" -> getCheckpointNumber.putMetric(Token.Color.Companion)
            "purple-100" -> areClassesAvailable.set(Token.Color.Companion)
            "purple-200" -> DeepLinkContext.CompositeMetrics(Token.Color.Companion)
            "purple-300" -> handleDeepLink.set(Token.Color.Companion)
            "purple-400" -> getDeepLinkContext.getMetric(Token.Color.Companion)
            "purple-500" -> getEntries.putMetric(Token.Color.Companion)
            "purple-600" -> handleNotificationEvent.getMetric(Token.Color.Companion)
            "purple-700" -> getApplicationVersion.getMetric(Token.Color.Companion)
            "purple-800" -> getApplicationBuildVersion.set(Token.Color.Companion)
            "purple-900" -> getPlayerId.diff(Token.Color.Companion)
            "purple-950" -> getDeviceModel.set(Token.Color.Companion)
            "purple-t00" -> getShouldScrubData.getMetric(Token.Color.Companion)
            "purple-t02" -> component6.getMetric(Token.Color.Companion)
            "purple-t04" -> component9.CompositeMetrics(Token.Color.Companion)
            "purple-t10" -> leaveBreadcrumb.putMetric(Token.Color.Companion)
            "purple-t20" -> PurpleT20.getMetric(Token.Color.Companion)
            "purple-t30" -> addAttribute.getMetric(Token.Color.Companion)
            "purple-t40" -> removeAllAttachments.CompositeMetrics(Token.Color.Companion)
            "purple-t50" -> PurpleT50.CompositeMetrics(Token.Color.Companion)
            "purple-t60" -> getCrashReporterConfig.CompositeMetrics(Token.Color.Companion)
            "purple-t70" -> showHelpModal.diff(Token.Color.Companion)
            "purple-t80" -> PurpleT80.CompositeMetrics(Token.Color.Companion)
            "purple-t90" -> resetAttribute.putMetric(Token.Color.Companion)
            "button-icon-stacked--surface-ripple" -> ButtonIconStackedSurfaceRipple.putMetric(Token.Color.Companion)
            "foreground-highlight" -> debug.diff(Token.Color.Companion)
            "button-icon--foreground-tertiary-disabled" -> onRequestFinished.diff(Token.Color.Companion)
            "input-text-area--foreground-description" -> InputTextAreaForegroundDescription.getMetric(Token.Color.Companion)
            "input-phone-number--border-warning" -> InputPhoneNumberBorderWarning.putMetric(Token.Color.Companion)
            "input-text-area--foreground-message-warning" -> InputTextAreaForegroundMessageWarning.set(Token.Color.Companion)
            "button-countdown--foreground-fill" -> getPriority.diff(Token.Color.Companion)
            "button--surface-supplemental" -> getImageListener.putMetric(Token.Color.Companion)
            "button-icon-stacked--foreground-disabled" -> invalidateAuthToken.putMetric(Token.Color.Companion)
            "input-pin-code--foreground-disabled" -> InputPinCodeForegroundDisabled.getMetric(Token.Color.Companion)
            "button-icon--border-brand-disabled" -> error.set(Token.Color.Companion)
            "switch--foreground-ios-disabled" -> Stat.diff(Token.Color.Companion)
            "avatar--surface-placeholder" -> DeviceBatteryMetricsCollector1.CompositeMetrics(Token.Color.Companion)
            "button--foreground-brand" -> getFtlSession.set(Token.Color.Companion)
            "tab-item--foreground-pressed" -> getNotificationsInternalFlowdefault.diff(Token.Color.Companion)
            "tag--foreground-supplemental" -> insertServerListdefault.getMetric(Token.Color.Companion)
            "input-pin-code--border-error" -> getView.putMetric(Token.Color.Companion)
            "switch--surface-android-selected-disabled" -> getPresenceInfo.set(Token.Color.Companion)
            "input-phone-number--foreground-label" -> InputPhoneNumberForegroundLabel.putMetric(Token.Color.Companion)
            "input-pin-code--foreground-message-error" -> InputPinCodeForegroundMessageError.getMetric(Token.Color.Companion)
            "button--surface-tertiary-ripple" -> ButtonSurfaceTertiaryRipple.set(Token.Color.Companion)
            "indigo-50" -> Indigo50.putMetric(Token.Color.Companion)
            "action-list-item--surface-pressed-ripple" -> createMetrics.diff(Token.Color.Companion)
            "button-icon--foreground-primary-disabled" -> ButtonIconForegroundPrimaryDisabled.set(Token.Color.Companion)
            "cyan-100" -> newRequestQueue.set(Token.Color.Companion)
            "cyan-200" -> isDone.getMetric(Token.Color.Companion)
            "cyan-300" -> Cyan300.set(Token.Color.Companion)
            "cyan-400" -> closeQuietly.diff(Token.Color.Companion)
            "cyan-500" -> openInputStream.set(Token.Color.Companion)
            "cyan-600" -> Cyan600.diff(Token.Color.Companion)
            "cyan-700" -> Cyan700.diff(Token.Color.Companion)
            "cyan-800" -> eventAdded.set(Token.Color.Companion)
            "cyan-900" -> getExclusiveActionSession.putMetric(Token.Color.Companion)
            "cyan-950" -> cancelExclusiveAction.CompositeMetrics(Token.Color.Companion)
            "cyan-t00" -> endExclusiveAction.diff(Token.Color.Companion)
            "cyan-t02" -> failedExclusiveAction.CompositeMetrics(Token.Color.Companion)
            "cyan-t04" -> removeContext.diff(Token.Color.Companion)
            "cyan-t10" -> removeExclusiveContext.putMetric(Token.Color.Companion)
            "cyan-t20" -> shouldSample.set(Token.Color.Companion)
            "cyan-t30" -> reportOnDiscreteEvent.putMetric(Token.Color.Companion)
            "cyan-t40" -> logEvent.getMetric(Token.Color.Companion)
            "cyan-t50" -> dumpEvent.getMetric(Token.Color.Companion)
            "cyan-t60" -> dumpExlusiveSessions.diff(Token.Color.Companion)
            "cyan-t70" -> dumpSession.set(Token.Color.Companion)
            "cyan-t80" -> endSession.putMetric(Token.Color.Companion)
            "cyan-t90" -> reportOnStartSession.diff(Token.Color.Companion)
            "button-countdown--surface-track" -> addRequestAnnotation.CompositeMetrics(Token.Color.Companion)
            "popover--surface" -> PopoverSurface.diff(Token.Color.Companion)
            "border-system-warning" -> getPostParamsEncoding.diff(Token.Color.Companion)
            "dialog--surface-scrim" -> getCurrentTimeInMs.set(Token.Color.Companion)
            "popover--foreground-body" -> PopoverForegroundBody.putMetric(Token.Color.Companion)
            "input-phone-number--foreground-message-warning" -> InputPhoneNumberForegroundMessageWarning.diff(Token.Color.Companion)
            "input-pin-code--border-success" -> InputPinCodeBorderSuccess.putMetric(Token.Color.Companion)
            "surface-high" -> getCurrentProfile.diff(Token.Color.Companion)
            "foreground-dim" -> ForegroundDim.getMetric(Token.Color.Companion)
            "yellow-100" -> clearAllTables.CompositeMetrics(Token.Color.Companion)
            "yellow-200" -> Yellow200.getMetric(Token.Color.Companion)
            "yellow-300" -> _socialDaolambda0.diff(Token.Color.Companion)
            "yellow-400" -> createAllTables.set(Token.Color.Companion)
            "yellow-500" -> onPostMigrate.putMetric(Token.Color.Companion)
            "yellow-600" -> Yellow600.set(Token.Color.Companion)
            "yellow-700" -> toSocialPlayer.CompositeMetrics(Token.Color.Companion)
            "yellow-800" -> Yellow800.diff(Token.Color.Companion)
            "yellow-900" -> getValueTypeMap.diff(Token.Color.Companion)
            "yellow-950" -> accessgetValueTypeMapcp.set(Token.Color.Companion)
            "yellow-t00" -> YellowT00.set(Token.Color.Companion)
            "yellow-t02" -> onRejectInvite.set(Token.Color.Companion)
            "yellow-t04" -> YellowT04.CompositeMetrics(Token.Color.Companion)
            "yellow-t10" -> getUcid.getMetric(Token.Color.Companion)
            "yellow-t20" -> onNrtsEvent.CompositeMetrics(Token.Color.Companion)
            "yellow-t30" -> getPresenceLatestTimestamp.diff(Token.Color.Companion)
            "yellow-t40" -> getPresenceAppTitle.diff(Token.Color.Companion)
            "yellow-t50" -> getAvatarUrl.diff(Token.Color.Companion)
            "yellow-t60" -> getPlayerBlockedTimestamp.diff(Token.Color.Companion)
            "yellow-t70" -> getSocialEvidences.CompositeMetrics(Token.Color.Companion)
            "yellow-t80" -> component12.set(Token.Color.Companion)
            "yellow-t90" -> YellowT90.set(Token.Color.Companion)
            "chip--surface-disabled" -> write.CompositeMetrics(Token.Color.Companion)
            "pink-50" -> getAccessApi.CompositeMetrics(Token.Color.Companion)
            "foreground-on-surface-system-subtle" -> ForegroundOnSurfaceSystemSubtle.CompositeMetrics(Token.Color.Companion)
            "input-text-area--border-warning" -> InputTextAreaBorderWarning.CompositeMetrics(Token.Color.Companion)
            "input-phone-number--foreground-message-error" -> SummarizeSocialDB.putMetric(Token.Color.Companion)
            "switch--foreground-android" -> getSubmittedStat.CompositeMetrics(Token.Color.Companion)
            "button--foreground-secondary" -> getSequenceNumber.putMetric(Token.Color.Companion)
            "blue-100" -> execute.getMetric(Token.Color.Companion)
            "blue-200" -> Blue200.putMetric(Token.Color.Companion)
            "blue-300" -> Blue300.putMetric(Token.Color.Companion)
            "blue-400" -> performRequest.CompositeMetrics(Token.Color.Companion)
            "blue-500" -> onUnhandledError.putMetric(Token.Color.Companion)
            "blue-600" -> performNetworkRequest.getMetric(Token.Color.Companion)
            "blue-700" -> internalNotifyOnFinished.putMetric(Token.Color.Companion)
            "blue-800" -> notifyOnFinishedSuccess.set(Token.Color.Companion)
            "blue-900" -> removeNetworkDispatcherListener.CompositeMetrics(Token.Color.Companion)
            "blue-950" -> onFinished.getMetric(Token.Color.Companion)
            "blue-t00" -> BlueT00.getMetric(Token.Color.Companion)
            "blue-t02" -> onStarted.CompositeMetrics(Token.Color.Companion)
            "blue-t04" -> onCompleted.diff(Token.Color.Companion)
            "blue-t10" -> BlueT10.getMetric(Token.Color.Companion)
            "blue-t20" -> BlueT20.getMetric(Token.Color.Companion)
            "blue-t30" -> BlueT30.diff(Token.Color.Companion)
            "blue-t40" -> getResourceLocationType.set(Token.Color.Companion)
            "blue-t50" -> getDuration.set(Token.Color.Companion)
            "blue-t60" -> isCronetConnection.set(Token.Color.Companion)
            "blue-t70" -> getMethod.set(Token.Color.Companion)
            "blue-t80" -> setConnected.set(Token.Color.Companion)
            "blue-t90" -> setTag.CompositeMetrics(Token.Color.Companion)
            "indigo-100" -> Indigo100.set(Token.Color.Companion)
            "indigo-200" -> Indigo200.getMetric(Token.Color.Companion)
            "indigo-300" -> Indigo300.putMetric(Token.Color.Companion)
            "indigo-400" -> Indigo400.putMetric(Token.Color.Companion)
            "indigo-500" -> Indigo500.CompositeMetrics(Token.Color.Companion)
            "indigo-600" -> Indigo600.diff(Token.Color.Companion)
            "indigo-700" -> Indigo700.diff(Token.Color.Companion)
            "indigo-800" -> Indigo800.putMetric(Token.Color.Companion)
            "indigo-900" -> Indigo900.set(Token.Color.Companion)
            "indigo-950" -> Indigo950.CompositeMetrics(Token.Color.Companion)
            "indigo-t00" -> IndigoT00.getMetric(Token.Color.Companion)
            "indigo-t02" -> IndigoT02.set(Token.Color.Companion)
            "indigo-t04" -> IndigoT04.set(Token.Color.Companion)
            "indigo-t10" -> IndigoT10.diff(Token.Color.Companion)
            "indigo-t20" -> IndigoT20.getMetric(Token.Color.Companion)
            "indigo-t30" -> IndigoT30.diff(Token.Color.Companion)
            "indigo-t40" -> IndigoT40.putMetric(Token.Color.Companion)
            "indigo-t50" -> IndigoT50.set(Token.Color.Companion)
            "indigo-t60" -> IndigoT60.putMetric(Token.Color.Companion)
            "indigo-t70" -> IndigoT70.set(Token.Color.Companion)
            "indigo-t80" -> getControllerCharacteristics.CompositeMetrics(Token.Color.Companion)
            "indigo-t90" -> getControllerName.getMetric(Token.Color.Companion)
            "surface-system-warning" -> getTopLeaderboardEntries.diff(Token.Color.Companion)
            "button--foreground-tertiary-disabled" -> onCancel.putMetric(Token.Color.Companion)
            "pink-100" -> Pink100.set(Token.Color.Companion)
            "pink-200" -> getProjectId.getMetric(Token.Color.Companion)
            "pink-300" -> component1.putMetric(Token.Color.Companion)
            "pink-400" -> Pink400.getMetric(Token.Color.Companion)
            "pink-500" -> component2.CompositeMetrics(Token.Color.Companion)
            "pink-600" -> getNotificationsApi.putMetric(Token.Color.Companion)
            "pink-700" -> getStatsApi.getMetric(Token.Color.Companion)
            "pink-800" -> getCrashReportingApi.CompositeMetrics(Token.Color.Companion)
            "pink-900" -> getTelemetryApi.set(Token.Color.Companion)
            "pink-950" -> getGameConfigurationApi.CompositeMetrics(Token.Color.Companion)
            "pink-t00" -> getPlayerSupportApi.set(Token.Color.Companion)
            "pink-t02" -> accesssetINSTANCEcp.putMetric(Token.Color.Companion)
            "pink-t04" -> accessgetINSTANCEcp.getMetric(Token.Color.Companion)
            "pink-t10" -> getInstance.diff(Token.Color.Companion)
            "pink-t20" -> PinkT20.putMetric(Token.Color.Companion)
            "pink-t30" -> withData.putMetric(Token.Color.Companion)
            "pink-t40" -> PinkT40.set(Token.Color.Companion)
            "pink-t50" -> PinkT50.CompositeMetrics(Token.Color.Companion)
            "pink-t60" -> withErrordefault.putMetric(Token.Color.Companion)
            "pink-t70" -> getEnvironmentName.putMetric(Token.Color.Companion)
            "pink-t80" -> isProductionEnvironment.diff(Token.Color.Companion)
            "pink-t90" -> DiscoveryRepo.getMetric(Token.Color.Companion)
            "switch--surface-ripple" -> getSocialPlayerByHandleFlow.getMetric(Token.Color.Companion)
            "switch--surface-android-pressed" -> getPresence.diff(Token.Color.Companion)
            "static-list--foreground-high" -> getHandle.set(Token.Color.Companion)
            "input--border-warning" -> InputBorderWarning.set(Token.Color.Companion)
            "checkbox--foreground-description-disabled" -> getBitmap.getMetric(Token.Color.Companion)
            "tag--border" -> updateOnNrtsRelationshipEventsuspendImpl.putMetric(Token.Color.Companion)
            "input--foreground-label-disabled" -> InputForegroundLabelDisabled.set(Token.Color.Companion)
            "switch--foreground-android-selected-disabled" -> submitStatRecordNow.CompositeMetrics(Token.Color.Companion)
            "button--surface-primary-pressed" -> ButtonSurfacePrimaryPressed.set(Token.Color.Companion)
            "switch--foreground-android-selected" -> SubmitStatRecordResult.diff(Token.Color.Companion)
            "toast--foreground" -> ToastForeground.putMetric(Token.Color.Companion)
            "border-highlight-subtle" -> getSequence.set(Token.Color.Companion)
            "radio--surface-ripple" -> getStepDesc.putMetric(Token.Color.Companion)
            "switch--surface-android-slider-disabled" -> onBlockRemoved.getMetric(Token.Color.Companion)
            "switch--surface-ios-slider" -> insertEntry.putMetric(Token.Color.Companion)
            "button--foreground-brand-disabled" -> hasAnnotationOfType.diff(Token.Color.Companion)
            "checkbox--border" -> access500.putMetric(Token.Color.Companion)
            "input-text-area--foreground-message-checking" -> InputTextAreaForegroundMessageChecking.getMetric(Token.Color.Companion)
            "input-phone-number--foreground-label-disabled" -> StatEventStarted.CompositeMetrics(Token.Color.Companion)
            "checkbox--foreground-message-error" -> getResizedDimension.diff(Token.Color.Companion)
            "border-highlight-dim" -> finish.CompositeMetrics(Token.Color.Companion)
            "input-phone-number--border-error" -> InputPhoneNumberBorderError.set(Token.Color.Companion)
            "action-list-item--foreground-message-error" -> equals.putMetric(Token.Color.Companion)
            "input--foreground-message-error" -> InputForegroundMessageError.diff(Token.Color.Companion)
            "input--foreground-description" -> InputForegroundDescription.set(Token.Color.Companion)
            "toast--border" -> accessupdateOnNrtsPresenceEventjd.putMetric(Token.Color.Companion)
            "border-system-announce" -> setCacheEntry.CompositeMetrics(Token.Color.Companion)
            "switch--surface-android-slider-selected-disabled" -> SwitchSurfaceAndroidSliderSelectedDisabled.putMetric(Token.Color.Companion)
            "blue-50" -> notifyOnStarted.CompositeMetrics(Token.Color.Companion)
            "chip--foreground-disabled" -> ChipForegroundDisabled.set(Token.Color.Companion)
            "foreground-system-warning" -> ForegroundSystemWarning.set(Token.Color.Companion)
            "button-icon--surface-brand" -> logSlowRequests.diff(Token.Color.Companion)
            "tag--border-supplemental" -> onNotifiedsuspendImpl.CompositeMetrics(Token.Color.Companion)
            "input-text-area--surface" -> createContextId.diff(Token.Color.Companion)
            "tab-item--border-accent" -> getSocialPlayersFlow.putMetric(Token.Color.Companion)
            "switch--foreground-ios-selected" -> SwitchForegroundIosSelected.CompositeMetrics(Token.Color.Companion)
            "button-icon--foreground-secondary-disabled" -> buildMessage.getMetric(Token.Color.Companion)
            "black" -> JSONException.set(Token.Color.Companion)
            "gray-100" -> Gray100.getMetric(Token.Color.Companion)
            "gray-200" -> Gray200.set(Token.Color.Companion)
            "gray-300" -> Gray300.set(Token.Color.Companion)
            "gray-400" -> Gray400.diff(Token.Color.Companion)
            "gray-500" -> getMax.set(Token.Color.Companion)
            "gray-600" -> trackingInfo.diff(Token.Color.Companion)
            "gray-700" -> prepareForSending.putMetric(Token.Color.Companion)
            "gray-800" -> Gray800.putMetric(Token.Color.Companion)
            "gray-900" -> Device.CompositeMetrics(Token.Color.Companion)
            "gray-950" -> Gray950.diff(Token.Color.Companion)
            "gray-t00" -> GrayT00.diff(Token.Color.Companion)
            "gray-t02" -> GrayT02.CompositeMetrics(Token.Color.Companion)
            "gray-t04" -> GrayT04.getMetric(Token.Color.Companion)
            "gray-t10" -> GrayT10.CompositeMetrics(Token.Color.Companion)
            "gray-t20" -> GrayT20.getMetric(Token.Color.Companion)
            "gray-t30" -> GrayT30.getMetric(Token.Color.Companion)
            "gray-t40" -> AndroidWebViewPackageInfo.putMetric(Token.Color.Companion)
            "gray-t50" -> GrayT50.diff(Token.Color.Companion)
            "gray-t60" -> GrayT60.diff(Token.Color.Companion)
            "gray-t70" -> AddedMultipleContexs.CompositeMetrics(Token.Color.Companion)
            "gray-t80" -> addItself.putMetric(Token.Color.Companion)
            "gray-t90" -> GrayT90.CompositeMetrics(Token.Color.Companion)
            "button--foreground-supplemental" -> ButtonForegroundSupplemental.diff(Token.Color.Companion)
            "white" -> resetDatabase.putMetric(Token.Color.Companion)
            "input--border-disabled" -> InputBorderDisabled.getMetric(Token.Color.Companion)
            "popover--foreground" -> PopoverForeground.diff(Token.Color.Companion)
            "divider--border-low" -> getLocalLogger.diff(Token.Color.Companion)
            "button--surface-brand-disabled" -> readStringStringMap.set(Token.Color.Companion)
            "button--foreground-primary-disabled" -> setFtlSession.getMetric(Token.Color.Companion)
            "foreground-subtle" -> ForegroundSubtle.set(Token.Color.Companion)
            "foreground-product-brand" -> ForegroundProductBrand.putMetric(Token.Color.Companion)
            "input--foreground-message-success" -> InputForegroundMessageSuccess.set(Token.Color.Companion)
            "button-icon-stacked--foreground-pressed" -> addOptionalHeaders.diff(Token.Color.Companion)
            "green-50" -> Green50.set(Token.Color.Companion)
            "button-icon--surface-supplemental-ripple" -> getFileForKey.CompositeMetrics(Token.Color.Companion)
            "tooltip--surface" -> TooltipSurface.diff(Token.Color.Companion)
            "input-phone-number--surface" -> InputPhoneNumberSurface.CompositeMetrics(Token.Color.Companion)
            "input-text-area--foreground-filled" -> StatItem.putMetric(Token.Color.Companion)
            "gray-50" -> Gray50.getMetric(Token.Color.Companion)
            "progress--surface-track" -> getPayload.diff(Token.Color.Companion)
            "text-link--foreground-secondary-pressed" -> accessupdateOnNrtsRelationshipEventjd.diff(Token.Color.Companion)
            "divider--foreground" -> resetSequence.getMetric(Token.Color.Companion)
            "surface-system-announce-subtle" -> getPosition.getMetric(Token.Color.Companion)
            "tag--border-offers" -> onNotified.set(Token.Color.Companion)
            "checkbox--border-disabled" -> getError.set(Token.Color.Companion)
            "chip--surface-selected" -> onCancelled.getMetric(Token.Color.Companion)
            "text-link--foreground-primary" -> accesstriggerEventOnUpdate.diff(Token.Color.Companion)
            "input-phone-number--border-success" -> InputPhoneNumberBorderSuccess.set(Token.Color.Companion)
            "button--surface-secondary-pressed" -> ButtonSurfaceSecondaryPressed.set(Token.Color.Companion)
            "dialog--surface" -> setImp.diff(Token.Color.Companion)
            "button--surface-primary-disabled" -> parseCacheHeaders.getMetric(Token.Color.Companion)
            "input-text-area--foreground-message-success" -> InputTextAreaForegroundMessageSuccess.putMetric(Token.Color.Companion)
            "placeholder--foreground" -> getEnvironment.diff(Token.Color.Companion)
            "action-list-item--foreground" -> getMetrics.set(Token.Color.Companion)
            "divider--border-high" -> getErrorReporter.diff(Token.Color.Companion)
            "yellow-50" -> onCreate.set(Token.Color.Companion)
            "input--surface" -> AchievementMetadata.putMetric(Token.Color.Companion)
            "button-icon--surface-tertiary-ripple" -> ButtonIconSurfaceTertiaryRipple.diff(Token.Color.Companion)
            "dialog--foreground-fine-print" -> DialogForegroundFinePrint.set(Token.Color.Companion)
            "chip--foreground-selected-disabled" -> ChipForegroundSelectedDisabled.CompositeMetrics(Token.Color.Companion)
            "dialog--foreground" -> addPendingContexts.set(Token.Color.Companion)
            "input-pin-code--border-focused" -> InputPinCodeBorderFocused.CompositeMetrics(Token.Color.Companion)
            "button-icon--foreground-brand" -> ButtonIconForegroundBrand.CompositeMetrics(Token.Color.Companion)
            "button-icon--surface-secondary-disabled" -> buildControlledInputStream.CompositeMetrics(Token.Color.Companion)
            "input-pin-code--foreground-message-warning" -> InputPinCodeForegroundMessageWarning.CompositeMetrics(Token.Color.Companion)
            "placeholder--surface-loading" -> PlaceholderSurfaceLoading.CompositeMetrics(Token.Color.Companion)
            "surface-system-info-subtle" -> SurfaceSystemInfoSubtle.putMetric(Token.Color.Companion)
            "toast--surface" -> collect.diff(Token.Color.Companion)
            "border-system-success" -> getPostBody.putMetric(Token.Color.Companion)
            "button-icon--surface-supplemental-pressed" -> removeEntry.getMetric(Token.Color.Companion)
            "switch--surface-android-slider-selected" -> SwitchSurfaceAndroidSliderSelected.getMetric(Token.Color.Companion)
            "input-phone-number--foreground-message-success" -> SummarizeStatDB.diff(Token.Color.Companion)
            "surface-system-warning-subtle" -> getPlayerLeaderboardEntry.set(Token.Color.Companion)
            "button-icon--foreground-supplemental-disabled" -> getTotalDuration.diff(Token.Color.Companion)
            "input-text-area--surface-disabled" -> SourceCodeReference.diff(Token.Color.Companion)
            "button--surface-secondary-ripple" -> addBodyIfExists.getMetric(Token.Color.Companion)
            "input-text-area--border-disabled" -> InputTextAreaBorderDisabled.CompositeMetrics(Token.Color.Companion)
            "input-text-area--border-success" -> InputTextAreaBorderSuccess.diff(Token.Color.Companion)
            "border-highlight" -> setRequestQueue.set(Token.Color.Companion)
            "button--surface-brand" -> getPostParameterPairs.diff(Token.Color.Companion)
            "banner--surface" -> nativeInvoke.set(Token.Color.Companion)
            "switch--surface-ios-slider-disabled" -> getEntriesByRelationshipFlowdefault.set(Token.Color.Companion)
            "progress--surface-knob" -> getExperimentationPlayerConfig.set(Token.Color.Companion)
            "chip--surface" -> setProgressiveRequestListener.CompositeMetrics(Token.Color.Companion)
            "surface-system-success" -> getHasNextPage.set(Token.Color.Companion)
            "tab-item--foreground" -> getEntriesByRelationship.putMetric(Token.Color.Companion)
            "popover--border" -> PopoverBorder.putMetric(Token.Color.Companion)
            "action-list-item--surface" -> hashCode.putMetric(Token.Color.Companion)
            "input--border-success" -> InputBorderSuccess.diff(Token.Color.Companion)
            "surface-highlight" -> getProfile.CompositeMetrics(Token.Color.Companion)
            "text-link--foreground-secondary" -> accessinsertServerListjd.set(Token.Color.Companion)
            "chip--foreground-selected" -> ChipForegroundSelected.putMetric(Token.Color.Companion)
            "border-subtle" -> changeToRedirectedUrl.putMetric(Token.Color.Companion)
            "button-countdown--surface-ripple" -> getResponseSizeInBytes.set(Token.Color.Companion)
            "button-icon--surface-supplemental" -> streamToBytes.set(Token.Color.Companion)
            "button-icon--surface-primary-pressed" -> ButtonIconSurfacePrimaryPressed.getMetric(Token.Color.Companion)
            "checkbox--surface" -> CheckboxSurface.putMetric(Token.Color.Companion)
            "button--surface-secondary" -> ButtonSurfaceSecondary.diff(Token.Color.Companion)
            "loader--surface-android-brand" -> onAddContext.CompositeMetrics(Token.Color.Companion)
            "switch--surface-android-selected-pressed" -> showBlockPlayerModal.CompositeMetrics(Token.Color.Companion)
            "button-icon--surface-supplemental-disabled" -> mark.putMetric(Token.Color.Companion)
            "popover--foreground-eyebrow" -> PopoverForegroundEyebrow.getMetric(Token.Color.Companion)
            "button--surface-supplemental-ripple" -> access400.CompositeMetrics(Token.Color.Companion)
            "input-pin-code--border-disabled" -> InputPinCodeBorderDisabled.CompositeMetrics(Token.Color.Companion)
            "input--foreground-message-checking" -> InputForegroundMessageChecking.putMetric(Token.Color.Companion)
            "tag--foreground" -> updateOnNrtsPresenceEventdefault.set(Token.Color.Companion)
            "red-100" -> Red100.putMetric(Token.Color.Companion)
            "red-200" -> getStepName.CompositeMetrics(Token.Color.Companion)
            "red-300" -> Red300.set(Token.Color.Companion)
            "red-400" -> Red400.getMetric(Token.Color.Companion)
            "red-500" -> getCheckpointType.getMetric(Token.Color.Companion)
            "red-600" -> getCheckpointName.diff(Token.Color.Companion)
            "red-700" -> sendCLEvent.set(Token.Color.Companion)
            "red-800" -> AccessApi.CompositeMetrics(Token.Color.Companion)
            "red-900" -> hideNetflixAccessButton.getMetric(Token.Color.Companion)
            "red-950" -> showNetflixAccessButton.CompositeMetrics(Token.Color.Companion)
            "red-t00" -> RedT00.putMetric(Token.Color.Companion)
            "red-t02" -> showNetflixAccessUIIfNecessary.getMetric(Token.Color.Companion)
            "red-t04" -> onPlayerAccessChanged.set(Token.Color.Companion)
            "red-t10" -> onNetflixUiShown.set(Token.Color.Companion)
            "red-t20" -> onPlayerTransfer.putMetric(Token.Color.Companion)
            "red-t30" -> RedT30.diff(Token.Color.Companion)
            "red-t40" -> getValue.diff(Token.Color.Companion)
            "red-t50" -> getCurrent.CompositeMetrics(Token.Color.Companion)
            "red-t60" -> getPrevious.set(Token.Color.Companion)
            "red-t70" -> RedT70.putMetric(Token.Color.Companion)
            "red-t80" -> RedT80.getMetric(Token.Color.Companion)
            "red-t90" -> getGuestPlayerId.diff(Token.Color.Companion)
            "tooltip--foreground" -> emit.CompositeMetrics(Token.Color.Companion)
            "button--surface-tertiary" -> ButtonSurfaceTertiary.set(Token.Color.Companion)
            "placeholder--surface" -> PlaceholderSurface.CompositeMetrics(Token.Color.Companion)
            "surface-overlay" -> getAchievements.getMetric(Token.Color.Companion)
            "action-list-item--surface-pressed" -> ActionListItemSurfacePressed.set(Token.Color.Companion)
            "button--surface-supplemental-pressed" -> access802.CompositeMetrics(Token.Color.Companion)
            "button--surface-primary-ripple" -> ButtonSurfacePrimaryRipple.putMetric(Token.Color.Companion)
            "switch--foreground-ios-selected-disabled" -> showShareModal.putMetric(Token.Color.Companion)
            "checkbox--foreground" -> getRequestUrl.set(Token.Color.Companion)
            "button--foreground-primary" -> values.diff(Token.Color.Companion)
            "cyan-50" -> copy.set(Token.Color.Companion)
            "button--surface-brand-ripple" -> modifySetCookies.getMetric(Token.Color.Companion)
            "foreground-system-destructive" -> ForegroundSystemDestructive.CompositeMetrics(Token.Color.Companion)
            "foreground-system-success" -> ForegroundSystemSuccess.getMetric(Token.Color.Companion)
            "button-icon--foreground-secondary" -> ButtonIconForegroundSecondary.set(Token.Color.Companion)
            "input-text-area--border" -> InputTextAreaBorder.set(Token.Color.Companion)
            "button--surface-secondary-disabled" -> ButtonSurfaceSecondaryDisabled.diff(Token.Color.Companion)
            "button-icon--border-supplemental" -> ButtonIconBorderSupplemental.set(Token.Color.Companion)
            "black-t00" -> getMessage.putMetric(Token.Color.Companion)
            "black-t02" -> BlackT02.set(Token.Color.Companion)
            "black-t04" -> invalidate.putMetric(Token.Color.Companion)
            "black-t10" -> BlackT10.set(Token.Color.Companion)
            "black-t20" -> clear.diff(Token.Color.Companion)
            "black-t30" -> refreshNeeded.diff(Token.Color.Companion)
            "black-t40" -> isExpired.set(Token.Color.Companion)
            "black-t50" -> run.CompositeMetrics(Token.Color.Companion)
            "black-t60" -> access000.diff(Token.Color.Companion)
            "black-t70" -> retry.diff(Token.Color.Companion)
            "black-t80" -> BlackT80.diff(Token.Color.Companion)
            "black-t90" -> getCurrentTimeout.diff(Token.Color.Companion)
            "button-icon--foreground-supplemental" -> name.set(Token.Color.Companion)
            "surface-highlight-subtle" -> AchievementsApi.CompositeMetrics(Token.Color.Companion)
            "button--surface-tertiary-pressed" -> ButtonSurfaceTertiaryPressed.CompositeMetrics(Token.Color.Companion)
            "progress--surface" -> dependencies.diff(Token.Color.Companion)
            "input--border" -> InputBorder.putMetric(Token.Color.Companion)
            "input-text-area--foreground-message-error" -> StatDbRecord.CompositeMetrics(Token.Color.Companion)
            "button-icon--surface-primary-disabled" -> returnBuf.set(Token.Color.Companion)
            "orange-50" -> addBooleanObjectArrayToJson.set(Token.Color.Companion)
            "input-pin-code--surface-ripple" -> InputPinCodeSurfaceRipple.putMetric(Token.Color.Companion)
            "button-countdown--surface-fill" -> deliverResponse.putMetric(Token.Color.Companion)
            "input-pin-code--foreground-description" -> InputPinCodeForegroundDescription.set(Token.Color.Companion)
            "chip--surface-selected-ripple" -> newFuture.getMetric(Token.Color.Companion)
            "amber-100" -> build.CompositeMetrics(Token.Color.Companion)
            "amber-200" -> Amber200.CompositeMetrics(Token.Color.Companion)
            "amber-300" -> wtf.getMetric(Token.Color.Companion)
            "amber-400" -> Amber400.CompositeMetrics(Token.Color.Companion)
            "amber-500" -> simpleArrayMapEquals.diff(Token.Color.Companion)
            "amber-600" -> sparseIntArrayEquals.diff(Token.Color.Companion)
            "amber-700" -> getReader.set(Token.Color.Companion)
            "amber-800" -> getPath.putMetric(Token.Color.Companion)
            "amber-900" -> Amber900.diff(Token.Color.Companion)
            "amber-950" -> getTotalCores.set(Token.Color.Companion)
            "amber-t00" -> AmberT00.getMetric(Token.Color.Companion)
            "amber-t02" -> readFieldAsS.CompositeMetrics(Token.Color.Companion)
            "amber-t04" -> AmberT04.set(Token.Color.Companion)
            "amber-t10" -> reset.CompositeMetrics(Token.Color.Companion)
            "amber-t20" -> AmberT20.set(Token.Color.Companion)
            "amber-t30" -> readNumber.CompositeMetrics(Token.Color.Companion)
            "amber-t40" -> skipLines.diff(Token.Color.Companion)
            "amber-t50" -> skipSpaces.putMetric(Token.Color.Companion)
            "amber-t60" -> skipPast.set(Token.Color.Companion)
            "amber-t70" -> getScClkTck.diff(Token.Color.Companion)
            "amber-t80" -> logReflectionException.set(Token.Color.Companion)
            "amber-t90" -> AmberT90.putMetric(Token.Color.Companion)
            "chip--border-disabled" -> loadImageIfNecessary.getMetric(Token.Color.Companion)
            "surface-product-brand" -> AchievementsRepo.putMetric(Token.Color.Companion)
            "input-phone-number--border-focused" -> InputPhoneNumberBorderFocused.putMetric(Token.Color.Companion)
            "avatar--foreground-placeholder" -> getBatteryIntent.putMetric(Token.Color.Companion)
            "button-icon--border-brand-pressed" -> success.set(Token.Color.Companion)
            "surface-system-success-subtle" -> getHasPreviousPage.set(Token.Color.Companion)
            "switch--border-android-disabled" -> submitStatRecord.CompositeMetrics(Token.Color.Companion)
            "tag--surface-offers-leading" -> triggerEventOnUpdatedefault.set(Token.Color.Companion)
            "checkbox--surface-selected" -> CheckboxSurfaceSelected.CompositeMetrics(Token.Color.Companion)
            "checkbox--foreground-label" -> access600.getMetric(Token.Color.Companion)
            "input-pin-code--border" -> getSessionName.set(Token.Color.Companion)
            "input-text-area--border-error" -> InputTextAreaBorderError.diff(Token.Color.Companion)
            "input-text-area--foreground-label" -> InputTextAreaForegroundLabel.CompositeMetrics(Token.Color.Companion)
            "button-icon--surface-brand-disabled" -> entityToBytes.getMetric(Token.Color.Companion)
            "input-text-area--foreground-label-disabled" -> InputTextAreaForegroundLabelDisabled.diff(Token.Color.Companion)
            "tab-item--foreground-disabled" -> insertAndTriggerOnUpdatedefault.putMetric(Token.Color.Companion)
            "button--foreground-secondary-disabled" -> incrementAndGetNumFtlErrors.putMetric(Token.Color.Companion)
            "input-pin-code--surface-disabled" -> InputPinCodeSurfaceDisabled.CompositeMetrics(Token.Color.Companion)
            "foreground-highlight-dim" -> ForegroundHighlightDim.getMetric(Token.Color.Companion)
            "switch--surface-android-disabled" -> showSocialModal.set(Token.Color.Companion)
            "button-icon--surface-secondary-ripple" -> getFilenameForKey.getMetric(Token.Color.Companion)
            "button--border-supplemental" -> encodeParameters.putMetric(Token.Color.Companion)
            "border-dim" -> setRetryPolicy.getMetric(Token.Color.Companion)
            "button-icon--border-brand" -> apply.set(Token.Color.Companion)
            "button-countdown--surface-track-pressed" -> isRequestInFlight.diff(Token.Color.Companion)
            "input-phone-number--border" -> InputPhoneNumberBorder.diff(Token.Color.Companion)
            "foreground-system-link" -> ForegroundSystemLink.CompositeMetrics(Token.Color.Companion)
            "button-icon--foreground-primary" -> getStackTraceForServerLogs.CompositeMetrics(Token.Color.Companion)
            "input-phone-number--border-disabled" -> InputPhoneNumberBorderDisabled.diff(Token.Color.Companion)
            "input-pin-code--foreground-message-success" -> getCommand.diff(Token.Color.Companion)
            "input-text-area--border-focused" -> InputTextAreaBorderFocused.CompositeMetrics(Token.Color.Companion)
            "button-icon--surface-secondary" -> setNetworkSpeedInBitsPerSecond.putMetric(Token.Color.Companion)
            "button--surface-primary" -> parseDateAsEpoch.putMetric(Token.Color.Companion)
            "foreground" -> addContextType.putMetric(Token.Color.Companion)
            "violet-100" -> Violet100.CompositeMetrics(Token.Color.Companion)
            "violet-200" -> Violet200.diff(Token.Color.Companion)
            "violet-300" -> Violet300.diff(Token.Color.Companion)
            "violet-400" -> Violet400.CompositeMetrics(Token.Color.Companion)
            "violet-500" -> Violet500.putMetric(Token.Color.Companion)
            "violet-600" -> __PresenceStatus_stringToEnum.getMetric(Token.Color.Companion)
            "violet-700" -> getAlllambda0.CompositeMetrics(Token.Color.Companion)
            "violet-800" -> getEntryByHandleFlowlambda0.diff(Token.Color.Companion)
            "violet-900" -> getEntrylambda0.CompositeMetrics(Token.Color.Companion)
            "violet-950" -> getNotificationsInternallambda0.getMetric(Token.Color.Companion)
            "violet-t00" -> getUnacknowledgedNotificationslambda0.diff(Token.Color.Companion)
            "violet-t02" -> accessget__socialTypeConvertersp.diff(Token.Color.Companion)
            "violet-t04" -> accessinsertServerEntrys1251033285.putMetric(Token.Color.Companion)
            "violet-t10" -> accessupdateOnNrtsPresenceEvents1251033285.diff(Token.Color.Companion)
            "violet-t20" -> createQuery.set(Token.Color.Companion)
            "violet-t30" -> VioletT30.getMetric(Token.Color.Companion)
            "violet-t40" -> VioletT40.getMetric(Token.Color.Companion)
            "violet-t50" -> getRequiredConverters.getMetric(Token.Color.Companion)
            "violet-t60" -> VioletT60.diff(Token.Color.Companion)
            "violet-t70" -> updateOnNrtsRelationEvent.CompositeMetrics(Token.Color.Companion)
            "violet-t80" -> accessDatabase.getMetric(Token.Color.Companion)
            "violet-t90" -> printDbForLogdefault.getMetric(Token.Color.Companion)
            "input--foreground-filled" -> InputForegroundFilled.getMetric(Token.Color.Companion)
            "dialog--surface-content" -> getPlatform.set(Token.Color.Companion)
            "input-pin-code--surface" -> InputPinCodeSurface.getMetric(Token.Color.Companion)
            "green-100" -> Green100.getMetric(Token.Color.Companion)
            "green-200" -> Green200.CompositeMetrics(Token.Color.Companion)
            "green-300" -> Green300.CompositeMetrics(Token.Color.Companion)
            "green-400" -> getTimeInMs.getMetric(Token.Color.Companion)
            "green-500" -> Green500.diff(Token.Color.Companion)
            "green-600" -> Green600.putMetric(Token.Color.Companion)
            "green-700" -> getEventMostDerivedType.set(Token.Color.Companion)
            "green-800" -> Green800.putMetric(Token.Color.Companion)
            "green-900" -> Green900.putMetric(Token.Color.Companion)
            "green-950" -> Green950.putMetric(Token.Color.Companion)
            "green-t00" -> GreenT00.diff(Token.Color.Companion)
            "green-t02" -> GreenT02.putMetric(Token.Color.Companion)
            "green-t04" -> GreenT04.getMetric(Token.Color.Companion)
            "green-t10" -> GreenT10.CompositeMetrics(Token.Color.Companion)
            "green-t20" -> GreenT20.putMetric(Token.Color.Companion)
            "green-t30" -> GreenT30.getMetric(Token.Color.Companion)
            "green-t40" -> GreenT40.putMetric(Token.Color.Companion)
            "green-t50" -> GreenT50.diff(Token.Color.Companion)
            "green-t60" -> GreenT60.putMetric(Token.Color.Companion)
            "green-t70" -> GreenT70.putMetric(Token.Color.Companion)
            "green-t80" -> GreenT80.getMetric(Token.Color.Companion)
            "green-t90" -> GreenT90.set(Token.Color.Companion)
            "input--border-focused" -> InputBorderFocused.putMetric(Token.Color.Companion)
            "input-phone-number--foreground-filled" -> StatEventCompleted.CompositeMetrics(Token.Color.Companion)
            "switch--surface-ios-disabled" -> SwitchSurfaceIosDisabled.getMetric(Token.Color.Companion)
            "checkbox--foreground-label-disabled" -> cancelRequest.getMetric(Token.Color.Companion)
            "sheet--foreground" -> getLegacyGamerAccessToken.putMetric(Token.Color.Companion)
            else -> null
        }
    }
}
