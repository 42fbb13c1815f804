/*
 * Declares this package's internal colour token objects, plus type aliases that give other names
 * to types in the e and color packages. Every object except MarkColor and SocialDaoColor answers
 * colors() with Kotlin's empty read-only map, so it holds no theme key and no mode key. Those two
 * instead return the map of the token that placeholderColor gives for a fixed name, and they fetch
 * it again on each call. No object keeps state, so tokens can be read in any order. Public
 * accessors such as CardHighlight.highlight and SecondaryCardColors.backdrop return these objects,
 * and foregroundColor in SurfaceRoles.kt works on whatever map they return.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.placeholderColor

/*
 * The colour token objects that this package's accessors hand out and that the first commit does
 * not hold. Written with only the members the Token.Color contract has; the first commit gives no
 * values for them. Those the lookup by name (diff.getMetric) hands out take the placeholder colour of
 * that name (PlaceholderColors.kt); the others have no theme entry (resolving one fails as for any token
 * without a Base value).
 */
internal object AccentColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * colors() here takes no input and builds nothing, so repeated calls give equal results; Kotlin's
 * emptyMap hands back one shared empty instance, so a read allocates nothing.
 */
internal object AchievementColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** AchievementDatabaseColor is AchievementDatabase under another name. */
internal typealias AchievementDatabaseColor = com.netflix.hawkins.consumer.tokens.e.AchievementDatabase
/**
 * A lookup such as colors()[theme] gives null for every HawkinsTheme, and
 * colors()[theme]?.get(mode) stops at that first step, so any caller that needs an Rgba must
 * handle null; this object supplies no fallback.
 */
internal object AddMarkerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object AggregatedStatColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Token.Color is implemented here as an interface, so each object keeps identity equality: two
 * objects with the same empty map are still unequal, and callers can tell roles apart only by
 * which object they hold.
 */
internal object AppState : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** AppViews is AppViewsColor under another name. */
internal typealias AppViews = com.netflix.hawkins.consumer.tokens.e.AppViewsColor
/**
 * SecondaryCardColors.backdrop returns this object. backgroundColor() on it returns the same
 * object, and foregroundColor() maps over an empty map, which yields a new token whose colors() is
 * also empty.
 */
internal object BackdropColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object BatchColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object BindColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object BlockPlayerColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object BreadcrumbColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * BuildConfig here is only a Token.Color with an empty map and declares no other member, so code
 * that imports it from this package gets nothing beyond colors().
 */
internal object BuildConfig : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** Cache is CacheColor under another name. */
internal typealias Cache = com.netflix.hawkins.consumer.tokens.e.CacheColor
/**
 * Internal visibility limits this object to code in the same module; outside the module a token
 * like this can only be reached through a public accessor that returns it typed as Token.Color.
 */
internal object CacheColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CacheHeaderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object Cached : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CancelAllColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CancelledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * As for the objects around it, colors() declares no parameters and reads no state, so the result
 * cannot depend on theme, mode or call order.
 */
internal object CheckNotNullColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ClockTicksColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ConfigChangeListenerColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ConnectivityColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Iterating colors().entries visits nothing, so code that loops over the map per theme and per
 * mode draws nothing for this token rather than failing inside the loop.
 */
internal object ContainerColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ContainsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ContextListenerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CoreStatsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CpuFrequencyColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * CpuFrequencyColor just above and this object are two separate singletons, not an alias pair, so
 * they compare unequal even though both give the same empty map.
 */
internal object CpuFrequencyColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CreateHttpRequestColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** CurrentFtlTargetColorToken is CurrentFtlTarget under another name. */
internal typealias CurrentFtlTargetColorToken = com.netflix.hawkins.consumer.tokens.e.CurrentFtlTarget
/**
 * The JVM creates each Kotlin object once, when its class is first used; with no fields this
 * creation does no work beyond making the instance, so first access costs nothing extra.
 */
internal object DaoFlowColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DataAccessColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DatabaseManagerColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DatabaseNameColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DeepLinkColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DeepLinksApiColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * This object differs from DeepLinksApiColorToken just above in letter case and suffix; swapping
 * one for the other changes only which object a caller holds, not any colour it resolves.
 */
internal object DeeplinksApiColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DefaultInsertColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DefaultServerEntryColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** DiscreteActionColorToken is DiscreteAction under another name. */
internal typealias DiscreteActionColorToken = com.netflix.hawkins.consumer.tokens.e.DiscreteAction
/** DiskBasedCacheColor is DiskBasedCache under another name. */
internal typealias DiskBasedCacheColor = com.netflix.hawkins.consumer.tokens.e.DiskBasedCache
/**
 * colors().isEmpty() is true here, and that is how a caller can tell at run time that a token has
 * no entries, since the declared map type does not say so.
 */
internal object DiskCacheColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EmphasisColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EntityColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EntriesByRelationshipColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** EnvironmentApiColor is EnvironmentApi under another name. */
internal typealias EnvironmentApiColor = com.netflix.hawkins.consumer.tokens.e.EnvironmentApi
internal object EventColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * EventColor and EventColorToken are distinct objects with identical empty results; merging them
 * would change identity checks in callers but no resolved colour.
 */
internal object EventColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EventHandlerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EventTypeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ExpiredColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FirstTimeUserExperienceColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FriendAddedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FriendsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** FromValueColorToken is FromValueColor under another name. */
internal typealias FromValueColorToken = com.netflix.hawkins.consumer.tokens.color.FromValueColor
internal object FtlEligibleColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * A type alias such as FtlTargetColorToken above adds no new type, so it cannot be told apart from
 * its target at run time; this object, by contrast, is its own class.
 */
internal object FtlSessionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** FtlTargetColorToken is FtlTargetColor under another name. */
internal typealias FtlTargetColorToken = com.netflix.hawkins.consumer.tokens.color.FtlTargetColor
internal object GetBatteryLevelColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object GetSocialPlayerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HandledExceptionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * CardHighlight.highlight ignores its Companion argument and always returns this object, so every
 * card highlight shares this one token and its empty map.
 */
internal object HighlightColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HttpPostColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ImageCacheColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ImageContainerColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ImageListenerColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Reading colors() on this object never throws; a failure for a missing theme can only arise in
 * the caller's own lookup or resolution, not here.
 */
internal object ImageLoadColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ImpColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object InitColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object InstanceColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object InterfaceProxyColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object LastIndexColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** LegacyGamerProfileIdColorToken is LegacyGamerProfileId under another name. */
internal typealias LegacyGamerProfileIdColorToken = com.netflix.hawkins.consumer.tokens.color.LegacyGamerProfileId
internal object LevelCollector : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object MainThreadColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Unlike its neighbours, this object returns whatever map the token from placeholderColor has for
 * this name, so its map may hold entries. As a worked case, if that map held Rgba(40, 40, 40, 255)
 * for some theme and mode, foregroundColor() would compute 0.299*40 + 0.587*40 + 0.114*40 = 40,
 * which is below 128, and give white; an entry of Rgba(128, 128, 128, 255) gives exactly 128,
 * which is not below 128, so it gives black.
 */
internal object MarkColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("button-icon--surface-supplemental-disabled").colors() }
/**
 * Back to an empty map: this object makes no name-based call, so a change to what placeholderColor
 * returns has no effect on it.
 */
internal object MetricColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** MoreLeaderboardEntriesColorToken is MoreLeaderboardEntries under another name. */
internal typealias MoreLeaderboardEntriesColorToken = com.netflix.hawkins.consumer.tokens.color.MoreLeaderboardEntries
internal object Navigation : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * An empty outer map also means no inner map of ColorMode to Rgba, so both Dark and Light are
 * absent together; the code gives no way for a token to have one mode but not the other.
 */
internal object NegNoSelectionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** NetworkDispatcher1Color is NetworkDispatcher1 under another name. */
internal typealias NetworkDispatcher1Color = com.netflix.hawkins.consumer.tokens.e.NetworkDispatcher1
internal object NetworkDispatcherListenerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object NetworkSpeedColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object NetworkSpeedControl : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object NotificationStateColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Like the other empty tokens, this one sends through foregroundColor() an empty map that stays
 * empty, so pairing it as background and foreground leaves both sides without entries.
 */
internal object OutlineColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ParamsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object PlayerTransferColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * PlayerTransferInfoColor and PlayerTransferColor just above are unrelated singletons; neither
 * derives from the other, and each answers colors() on its own.
 */
internal object PlayerTransferInfoColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** PostBodyContentTypeColorToken is PostBodyContentTypeColor under another name. */
internal typealias PostBodyContentTypeColorToken = com.netflix.hawkins.consumer.tokens.color.PostBodyContentTypeColor
internal object PresenceStatusColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object PrintAllColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object PriorityColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ProcFileReaderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * No member other than colors() is overridden here, so anything else a caller reads from this
 * token comes from the Token.Color interface itself.
 */
internal object ProductionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** ProfileIdentityColorToken is ProfileIdentity under another name. */
internal typealias ProfileIdentityColorToken = com.netflix.hawkins.consumer.tokens.e.ProfileIdentity
/** ProfileUcidColorToken is ProfileUcidColor under another name. */
internal typealias ProfileUcidColorToken = com.netflix.hawkins.consumer.tokens.color.ProfileUcidColor
/**
 * Whichever theme a caller asks for, this object gives the same empty answer, so switching theme
 * at run time changes nothing about what it resolves.
 */
internal object ProfileUpdatedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** ProgressiveNetworkResponseColor is ProgressiveNetworkResponse under another name. */
internal typealias ProgressiveNetworkResponseColor = com.netflix.hawkins.consumer.tokens.e.ProgressiveNetworkResponse
internal object ProgressiveRequestColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ReflectionErrorColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object RelationColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * RelationshipColor is a separate object from RelationColorToken above; a caller holding one will
 * not match the other in an equality check.
 */
internal object RelationshipColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object RelationshipEventColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object Removed : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** RequestFutureColor is RequestFuture under another name. */
internal typealias RequestFutureColor = com.netflix.hawkins.consumer.tokens.e.RequestFuture
/**
 * The empty map returned here is read-only, so a caller cannot add entries to it to fill in a
 * colour; giving this token values means changing this declaration.
 */
internal object RequestQueueColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ResolutionIntentColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ResourceLocationColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** RetryPolicyColor is RetryPolicy under another name. */
internal typealias RetryPolicyColor = com.netflix.hawkins.consumer.tokens.e.RetryPolicy
/** RetryPolicyColorToken is RetryPolicy under another name. */
internal typealias RetryPolicyColorToken = com.netflix.hawkins.consumer.tokens.e.RetryPolicy
internal object RewindColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * This object is not the selectionIndicator accessor in ForegroundColors.kt, which returns a
 * PageColor built from fixed Rgba values; this one's map is empty.
 */
internal object SelectionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** ServerElementEntityDataColor is ServerElementEntityData under another name. */
internal typealias ServerElementEntityDataColor = com.netflix.hawkins.consumer.tokens.e.ServerElementEntityData
internal object SessionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SetControlNetworkSpeedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SetRequestColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ShadowColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** SharingApiColor is SharingApi under another name. */
internal typealias SharingApiColor = com.netflix.hawkins.consumer.tokens.e.SharingApi
/**
 * SizeColors is a Token.Color with an empty map like the rest, despite the plural name; it holds
 * no collection of colours.
 */
internal object SizeColors : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SizeTokenColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SlowRequestColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Built the same way as MarkColor, with a different name passed to placeholderColor. The name is a
 * plain string literal, so the compiler does not check that it matches a known token.
 * foregroundColor() reads colors() once when it is called, so a token derived from this object
 * keeps the map from that moment.
 */
internal object SocialDaoColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("switch--surface-ios-disabled").colors() }
internal object SocialEventColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialEvidencesTokenColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** SocialNotificationStateColor is SocialNotificationState under another name. */
internal typealias SocialNotificationStateColor = com.netflix.hawkins.consumer.tokens.e.SocialNotificationState
/**
 * The SocialNotificationStateColor alias just above names a type in the e package, while this is a
 * separate object declared here; they share no code.
 */
internal object SocialNotificationsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialPlayerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialPlayersFlowColorMetrics : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialPlayersFlowTokenColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object StatRecordColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object StatusColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * StringArray here is a Token.Color singleton with an empty map, not an array, and offers no
 * element access.
 */
internal object StringArray : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object StringRequestColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SubmittedStatTokenColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object TimingColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * The errorIconTint accessor in ButtonColors.kt returns ErrorColor, not this object, so changing
 * this token does not affect that tint.
 */
internal object TintColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object TriggerEventColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object UnblockPlayerColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object UpdateEntryColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * With no entries in its map, this token resolves the same in every theme; it cannot differ
 * between one HawkinsTheme and another unless its declaration changes.
 */
internal object UpgradeMembership : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object UserInputColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object UtilitiesColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ValidColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ValueTypeMapColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * VolleyColor and VolleyLogMarkerLogColor below are two separate singletons that give equal empty
 * maps.
 */
internal object VolleyColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object VolleyLogMarkerLogColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object WebBridgeInitColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object WebViewGameplayEventColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Each object in this file overrides colors() and nothing else. An object given a non-empty map
 * would carry fixed values the way PageColor in ForegroundColors.kt and TagColor in
 * VisibilityTagColors.kt do.
 */
internal object WebViewPresentationColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
