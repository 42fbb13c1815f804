/*
 * Declares many stateless singleton tokens whose colors() is an expression body, so nothing is
 * cached and each call evaluates either emptyMap() or a placeholderColor lookup by a fixed string.
 * Unlike the hand-written token files beside it, none of these objects has an init block, a
 * Token.Tier or a stored map field. Accessor objects such as InputPinCodeForeground,
 * InputPinCodeSurfaceDisabled, InputPinCodeSurfaceRipple and OrangeT90 return objects declared
 * here, so their callers get whatever these bodies produce. The typealiases create no objects;
 * each only lets a second name stand for a type declared elsewhere, some of them in other
 * packages.
 */
package com.netflix.hawkins.consumer.tokens.e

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
internal object AcceptIncomingInviteColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Returns Kotlin's read-only empty map, so colors()[HawkinsTheme.Base] and
 * colors()[HawkinsTheme.Debug] are both null and iterating the result visits nothing.
 */
internal object Access200Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** AchievementDatabaseColorToken is AchievementDatabase under another name. */
internal typealias AchievementDatabaseColorToken = com.netflix.hawkins.consumer.tokens.e.AchievementDatabase
/**
 * Has the same empty body as Access200Color. Because empty maps compare equal, comparing colors()
 * results cannot tell these tokens apart; only object identity can.
 */
internal object AddContextColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object AlertSenderColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Forwards to the placeholder keyed black-t02. The lookup runs again on every colors() call,
 * because the body is an expression rather than a stored value.
 */
internal object BlackT02Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("black-t02").colors() }
internal object AuthenticatorColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object AutoMigrationsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * No theme and no mode has an entry here, so a caller that picks Dark or Light still finds nothing
 * under either.
 */
internal object BackgroundColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object BadgeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * The double hyphen in the literal is part of the key handed to placeholderColor, so the string
 * has to stay exactly as written for this token to keep the same lookup.
 */
internal object ButtonIconStackedSurfaceRippleColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("button-icon-stacked--surface-ripple").colors() }
internal object BlobStoreColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * InputPhoneNumberForegroundDescriptionColor lists fixed Rgba values, but this label color takes
 * its whole map from the input-phone-number--foreground-label placeholder.
 */
internal object InputPhoneNumberForegroundLabelColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-phone-number--foreground-label").colors() }
internal object BridgeMessageDirection : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CanceledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Empty, like most of its neighbours. Giving it real colors means replacing emptyMap() with a
 * theme-to-mode map of Token.Color.Rgba, shaped like the one in PlaceholderSurfaceColor.
 */
internal object CaptionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CheckpointNameColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CheckpointTypeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ClcsError : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ClearColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * InputPhoneNumberSurfaceRippleColor holds its own Base and Debug alphas. This input ripple has
 * none of its own and defers entirely to the input--surface-ripple placeholder.
 */
internal object InputSurfaceRippleColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input--surface-ripple").colors() }
internal object CloudSaveRequestType : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** CodeColor is Code under another name. */
internal typealias CodeColor = com.netflix.hawkins.consumer.tokens.e.Code
/**
 * ColorA through ColorH are eight separate singletons with identical empty bodies. Each has its
 * own identity, even though their colors() results are all equal.
 */
internal object ColorA : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ColorB : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ColorC : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Changing this body alone leaves the other lettered tokens empty, because they share no code.
 */
internal object ColorD : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ColorE : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ColorF : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ColorG : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ColorH : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * InputPinCodeSurfaceDisabled.color and its CompositeMetrics wrapper both return this object, so
 * both resolve through the input-pin-code--surface-disabled placeholder.
 */
internal object InputPinCodeSurfaceDisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-pin-code--surface-disabled").colors() }
internal object CommandColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * CommandValue and CommandColor above are unrelated objects that both return an empty map.
 */
internal object CommandValue : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Every object in this file overrides only colors(), so any other Token.Color member comes from
 * the interface's own declaration.
 */
internal object CompareColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** CpuFrequencyMetricsCollectorInitializerToken is CpuFrequencyMetricsCollectorInitializerColor under another name. */
internal typealias CpuFrequencyMetricsCollectorInitializerToken = com.netflix.hawkins.consumer.tokens.e.CpuFrequencyMetricsCollectorInitializerColor
/** CrashReporterConfigColor is CrashReporterConfig under another name. */
internal typealias CrashReporterConfigColor = com.netflix.hawkins.consumer.tokens.e.CrashReporterConfig
internal object CrashReportingApiColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * A Token.Color like the rest; its body defines no theme at all.
 */
internal object CreateDatabase : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CurrentColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** CurrentProfileColor is CurrentProfile under another name. */
internal typealias CurrentProfileColor = com.netflix.hawkins.consumer.tokens.e.CurrentProfile
internal object CurrentTimeInMsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CurrentTimeoutColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DeepLinkContextColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Nothing in this body supplies a fallback color. Like every empty token here, it returns no
 * theme.
 */
internal object DefaultColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DeviceModelColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * DiffColor and DiffColorToken on the next line are two distinct objects, and both are empty. Code
 * that switches from one to the other still gets an equal colors() result.
 */
internal object DiffColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DiffColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** DispatcherNameColorToken is DispatcherNameColor under another name. */
internal typealias DispatcherNameColorToken = com.netflix.hawkins.consumer.tokens.e.DispatcherNameColor
internal object DropAllTables : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DurationColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EntriesByRelationshipColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Shares its empty body with EntriesByRelationshipColor on the line above. The two are separate
 * objects, not aliases of each other.
 */
internal object EntriesByRelationshipFlowDefaultColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EntriesColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EntryLambda0Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EnvironmentColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EnvironmentNameColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Returns no colors. Code that expects a Base entry for error styling gets null from a plain get.
 */
internal object ErrorDefaultColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ErrorReporterColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EventListenerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EventMostDerivedTypeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object EventSenderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Kotlin creates this object on first access. Since it holds no fields, creating it costs nothing
 * beyond the instance itself.
 */
internal object ExclusiveActionSessionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ExecutorDelivery1 : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ExperimentationPlayerConfigColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * FileColor, FileForKeyColor and FilenameForKeyColor are three distinct empty tokens, so a change
 * to one does not reach the others.
 */
internal object FileColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FileForKeyColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object FilenameForKeyColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Because the map is empty, a caller that reads a theme with getValue instead of get throws
 * NoSuchElementException here.
 */
internal object FillColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** GameConfigurationApiColor is GameConfigurationApi under another name. */
internal typealias GameConfigurationApiColor = com.netflix.hawkins.consumer.tokens.e.GameConfigurationApi
/**
 * Forwards to gray-t60. GrayT30Color further down uses gray-t30, and the two objects differ only
 * in this key.
 */
internal object GrayT60Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("gray-t60").colors() }
/** GetAllAttributesColorToken is GetAllAttributesColor under another name. */
internal typealias GetAllAttributesColorToken = com.netflix.hawkins.consumer.tokens.color.GetAllAttributesColor
/**
 * The ColorToken suffix adds no behaviour: this object and the next few with the same suffix have
 * the same empty body as the plain Color ones.
 */
internal object GetCurrentRetryCountColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object GetHeadersColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object GetRedirectedHostColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object GetRequiredTypeConverterClassesColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Returns an empty map. Any tag-related meaning lies only in the name, not in the code.
 */
internal object GetTagColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object GuestPlayerIdColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HandleColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HasNextColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * HasNextPageColor and HasPreviousPageColor are separate empty tokens, so swapping one for the
 * other changes no resolved color.
 */
internal object HasNextPageColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HasPreviousPageColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HostColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object HttpEntityColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Empty. A caller that maps each token to a drawable color gets no entry to draw with for this
 * one.
 */
internal object IconColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object IdColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ImageListenerColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * InputPinCodeSurfaceRipple.color and putMetric return this object, so both resolve through the
 * input-pin-code--surface-ripple placeholder.
 */
internal object InputPinCodeSurfaceRippleColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-pin-code--surface-ripple").colors() }
/**
 * Forwards to the checkbox--surface-selected-disabled placeholder, and does so again on each call.
 */
internal object CheckboxSurfaceSelectedDisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("checkbox--surface-selected-disabled").colors() }
internal object InstanceColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * BannerBorderColor takes its map from the banner--border placeholder. It has no theme values of
 * its own.
 */
internal object BannerBorderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("banner--border").colors() }
internal object IsChargingColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * The key is black rather than one built from the object's own name, so this token shares that key
 * with any other token that forwards to black.
 */
internal object JsonExceptionColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("black").colors() }
/** LeaderboardInfoColor is LeaderboardInfo under another name. */
internal typealias LeaderboardInfoColor = com.netflix.hawkins.consumer.tokens.color.LeaderboardInfo
/**
 * SurfaceSystemInfoSubtleColor keeps fixed Base and Debug values, while this color is looked up
 * from the surface-system-info placeholder. Changing one leaves the other unchanged.
 */
internal object SurfaceSystemInfoColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("surface-system-info").colors() }
internal object ListColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object LogPriorityColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Forwards to the dialog--foreground-fine-print placeholder. No dialog-specific values are held
 * here.
 */
internal object DialogForegroundFinePrintColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("dialog--foreground-fine-print").colors() }
internal object NavigationLevelsColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Pink400Color and the BlueT00Color on the next line differ only in the key they pass to
 * placeholderColor.
 */
internal object Pink400Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("pink-400").colors() }
internal object BlueT00Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("blue-t00").colors() }
/** NetworkResponse is NetworkResponseColor under another name. */
internal typealias NetworkResponse = com.netflix.hawkins.consumer.tokens.colors.NetworkResponseColor
/**
 * Returns an empty map on every call; there is no state to reset or reuse.
 */
internal object NewGameStart : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object OnConfigChangedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object OnLayoutColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object OnPresenceUpdatedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ParentalGateResult : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * BlueT10Color forwards to blue-t10, a different key from BlueT00Color's blue-t00, so the two can
 * resolve independently.
 */
internal object BlueT10Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("blue-t10").colors() }
/**
 * Forwards to the green-800 placeholder through the same one-line pattern as the other numbered
 * palette tokens.
 */
internal object Green800Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("green-800").colors() }
internal object PlatformErrorReporterColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Forwards to the foreground-highlight-dim key, which has no double hyphen, unlike the component
 * keys such as input--border-warning.
 */
internal object ForegroundHighlightDimColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("foreground-highlight-dim").colors() }
/**
 * The input--border-warning key is separate from the fixed colors in
 * InputPinCodeForegroundMessageWarningColor. Editing one does not affect the other.
 */
internal object InputBorderWarningColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input--border-warning").colors() }
/**
 * The filled foreground and the filled-disabled foreground on the next line use two separate keys,
 * so each can change without touching the other.
 */
internal object InputForegroundFilledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input--foreground-filled").colors() }
internal object InputForegroundFilledDisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input--foreground-filled-disabled").colors() }
/**
 * Forwards to input--foreground-label-disabled. The enabled label for phone numbers uses its own
 * key at InputPhoneNumberForegroundLabelColor.
 */
internal object InputForegroundLabelDisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input--foreground-label-disabled").colors() }
internal object InputTextAreaBorderSuccessColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-text-area--border-success").colors() }
/**
 * InputTextAreaBorderColor and InputTextAreaBorderSuccessColor above pass different keys, so a
 * success border and a plain border resolve separately.
 */
internal object InputTextAreaBorderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-text-area--border").colors() }
/**
 * Forwards to indigo-300. The lookup is repeated each time colors() is called.
 */
internal object Indigo300Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("indigo-300").colors() }
internal object PresentedColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object PrintColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ProgressiveRequestColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Empty map. Like every empty token here, it has no Debug entry either, so switching themes
 * changes nothing.
 */
internal object PruneColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object PutColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object QuietColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object QuitColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ReleaseColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Nothing is scrubbed or reset here; the body only returns an empty map.
 */
internal object ScrubToDefaultColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * ServerDataColor and ServerListColor on the next line are separate empty singletons whose
 * colors() results compare equal.
 */
internal object ServerDataColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object ServerListColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Forwards to input-pin-code--border-success. The pin-code foreground and surface tokens use their
 * own keys elsewhere in this file.
 */
internal object InputPinCodeBorderSuccessColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-pin-code--border-success").colors() }
internal object SetColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SetSocialDatabase : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * OrangeT90.color and putMetric hand out this object. OrangeT30Color, by contrast, stores a
 * Base-only map of fixed values built once.
 */
internal object OrangeT90Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("orange-t90").colors() }
/**
 * Forwards to the switch--surface-android-slider-selected-disabled key, which must match exactly
 * for the lookup to stay the same.
 */
internal object SwitchSurfaceAndroidSliderSelectedDisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("switch--surface-android-slider-selected-disabled").colors() }
internal object SocialActionColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialActionVariantColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * SocialDaoAccentColor, SocialDaoExtraColor and SocialDaoVariantColor are three distinct empty
 * tokens with equal colors() results.
 */
internal object SocialDaoAccentColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialDaoExtraColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object SocialDaoVariantColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Referenced by exactly this spelling. It behaves like the other empty tokens and defines no
 * theme.
 */
internal object SocialDaogetNotificationsFlowinlinedmap12 : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object StrokeColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Empty like its neighbours. Tests that iterate colors() for every theme see zero entries for it.
 */
internal object SymbolicationColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** TelemetryExtendedApiColorToken is TelemetryExtendedApi under another name. */
internal typealias TelemetryExtendedApiColorToken = com.netflix.hawkins.consumer.tokens.e.TelemetryExtendedApi
/**
 * Forwards to input-phone-number--foreground-message-success. Unlike
 * InputPhoneNumberForegroundDescriptionColor, it holds no alpha values of its own.
 */
internal object InputPhoneNumberForegroundMessageSuccessColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-phone-number--foreground-message-success").colors() }
/**
 * The disabled pin-code foreground uses its own key, separate from InputPinCodeForegroundColor's
 * input-pin-code--foreground.
 */
internal object InputPinCodeForegroundDisabledColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-pin-code--foreground-disabled").colors() }
internal object VolleyLog : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Forwards to gray-t30, the counterpart of GrayT60Color's gray-t60.
 */
internal object GrayT30Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("gray-t30").colors() }
internal object WiredConnection : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object WriteColorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object Closed : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * CloudSaveEventEnd and CloudSaveEventStart on the next line are distinct empty tokens; neither
 * derives anything from the other.
 */
internal object CloudSaveEventEnd : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CloudSaveEventStart : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object CpuMetricsCollectorToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Despite the generic name, it defines no colors, so every theme lookup on it returns null.
 */
internal object CustomToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object DataAccessEventArgsToken : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/** DataToken is DataColor under another name. */
internal typealias DataToken = com.netflix.hawkins.consumer.tokens.e.DataColor
/**
 * Lowercase object names like this one are valid Kotlin. They are referenced exactly as written
 * and behave like the capitalised empty tokens.
 */
internal object addCacheHeaders : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object cancelSession : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Amber400Color and Purple200Color on the next line each forward to their own palette key on every
 * call.
 */
internal object Amber400Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("amber-400").colors() }
internal object Purple200Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("purple-200").colors() }
/**
 * InputPinCodeForeground.CompositeMetrics returns this object, so the pin-code foreground seen
 * through that accessor is the map from the input-pin-code--foreground placeholder.
 */
internal object InputPinCodeForegroundColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("input-pin-code--foreground").colors() }
/**
 * Forwards to amber-t90. It shares no values with Amber400Color, which uses amber-400.
 */
internal object AmberT90Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("amber-t90").colors() }
/**
 * OrangeT50Color repeats its orange-t50 lookup on each call, whereas OrangeT30Color builds its map
 * once at initialization.
 */
internal object OrangeT50Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("orange-t50").colors() }
internal object handleExclusiveSession : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * BlackT80Color and BlackT02Color use different keys, black-t80 and black-t02, so they resolve
 * separately.
 */
internal object BlackT80Color : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("black-t80").colors() }
/**
 * Forwards to the switch--foreground-ios placeholder. The Android slider token above uses an
 * unrelated key.
 */
internal object SwitchForegroundIosColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("switch--foreground-ios").colors() }
/**
 * No check of any kind happens here; the body only returns an empty map.
 */
internal object isValid : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Forwards to avatar--surface-placeholder. PlaceholderSurfaceColor, which holds fixed Dark and
 * Light values, is a different object.
 */
internal object AvatarSurfacePlaceholderColor : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = placeholderColor("avatar--surface-placeholder").colors() }
internal object markDelivered : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
internal object parseNetworkResponse : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * Returns an empty map; calling it changes no state anywhere.
 */
internal object resetState : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
/**
 * The last of the empty tokens. Like the rest, it has no init and is created on first access to
 * the object.
 */
internal object startSession : Token.Color { override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = emptyMap() }
