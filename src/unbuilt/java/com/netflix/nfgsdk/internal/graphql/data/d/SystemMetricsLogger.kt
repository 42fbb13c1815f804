/*
 * Builds, at object initialisation, the Apollo compiled-selection tree for the ngpCheckAccess
 * field, whose three arguments come from the variables gameplaySessionId, gamerAccessToken and
 * ngpToken. The result is resolved by __typename into either NGPAccess, carrying an expiry epoch,
 * an optional renewed token and a non-null limits result, or NGPAccessDeniedError, carrying an
 * action, a localized message and a player whose active enforcement is itself split by type. Lists
 * are assigned leaf first because each is passed into the builder of its parent, and selections()
 * returns the finished root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedActionType
import com.netflix.nfgsdk.internal.graphql.data.type.AccessResultType
import com.netflix.nfgsdk.internal.graphql.data.type.AccessTokenType
import com.netflix.nfgsdk.internal.graphql.data.type.EnforcementType
import com.netflix.nfgsdk.internal.graphql.data.type.EpochScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsExceededReasonType
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsResultType
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampScalarType

object SystemMetricsLogger {
    private val renewedAccessTokenSelections: List<CompiledSelection>
    private val limitsSelections: List<CompiledSelection>
    private val limitsLocalizedStringSelections: List<CompiledSelection>
    private val limitsExceededErrorSelections: List<CompiledSelection>
    private val limitsResultSelections: List<CompiledSelection>
    private val accessSelections: List<CompiledSelection>
    private val accessDeniedLocalizedStringSelections: List<CompiledSelection>
    private val banSelections: List<CompiledSelection>
    private val suspensionSelections: List<CompiledSelection>
    private val warningSelections: List<CompiledSelection>
    private val activeEnforcementSelections: List<CompiledSelection>
    private val playerSelections: List<CompiledSelection>
    private val accessDeniedErrorSelections: List<CompiledSelection>
    private val checkAccessResultSelections: List<CompiledSelection>
    private val rootSelections: List<CompiledSelection>

    init {
        // The token is non-null here, but the renewedAccessToken field that uses this list is
        // nullable, so a response may omit the whole object.
        this.renewedAccessTokenSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "token",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build()
            )

        // Content of the NGPLimits branch: only a non-null ngpToken.
        this.limitsSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "ngpToken",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build()
            )

        // Used only by the limits-exceeded error; an identical list is built separately for the
        // access-denied error.
        this.limitsLocalizedStringSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "value",
                    StringScalarType.Companion.type() as CompiledType
                )
                    .build()
            )

        // Both fields of the limits-exceeded error are nullable, so reason or localizedString may
        // be absent.
        this.limitsExceededErrorSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "reason",
                    LimitsExceededReasonType.Companion.type() as CompiledType
                )
                    .build(),
                CompiledField.Builder(
                    "localizedString",
                    LocalizedStringType.Companion.type() as CompiledType
                )
                    .selections(limitsLocalizedStringSelections).build()
            )

        // limits is itself a union: __typename picks NGPLimits or NGPLimitsExceededError, each
        // fragment matching only its own type name.
        this.limitsResultSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "__typename",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledFragment.Builder("NGPLimits", listOf("NGPLimits"))
                    .selections(limitsSelections).build(),
                CompiledFragment.Builder(
                    "NGPLimitsExceededError",
                    listOf("NGPLimitsExceededError")
                ).selections(limitsExceededErrorSelections)
                    .build()
            )

        // NGPAccess branch: the expiry epoch and renewed token are nullable while limits is
        // notNull, so every NGPAccess result carries a limits result.
        this.accessSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "ngpTokenExpirationEpoch",
                    EpochScalarType.Companion.type() as CompiledType
                )
                    .build(),
                CompiledField.Builder(
                    "renewedAccessToken",
                    AccessTokenType.Companion.type() as CompiledType
                )
                    .selections(renewedAccessTokenSelections).build(),
                CompiledField.Builder(
                    "limits",
                    (LimitsResultType.Companion.type() as CompiledType).notNull()
                )
                    .selections(limitsResultSelections).build()
            )

        // Separate copy used by accessDeniedErrorSelections; changing one copy does not change the
        // other.
        this.accessDeniedLocalizedStringSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "value",
                    StringScalarType.Companion.type() as CompiledType
                )
                    .build()
            )

        // Ban selects only the enforcementId that the parent level also requests.
        this.banSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "enforcementId",
                    (IdScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build()
            )

        // Suspension is the only enforcement type that adds a field, the non-null restrictedUntil
        // timestamp.
        this.suspensionSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "enforcementId",
                    (IdScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledField.Builder(
                    "restrictedUntil",
                    (TimestampScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build()
            )

        // Warning, like ban, repeats only enforcementId.
        this.warningSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "enforcementId",
                    (IdScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build()
            )

        // enforcementId is requested at the enforcement level and again inside every fragment, so
        // it is asked for whichever concrete type is returned; __typename picks the fragment.
        this.activeEnforcementSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "__typename",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledField.Builder(
                    "enforcementId",
                    (IdScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledFragment.Builder("NGPEnforcement_Ban",
                    listOf("NGPEnforcement_Ban")).selections(banSelections)
                    .build(),
                CompiledFragment.Builder("NGPEnforcement_Suspension",
                    listOf("NGPEnforcement_Suspension")).selections(suspensionSelections)
                    .build(),
                CompiledFragment.Builder("NGPEnforcement_Warning",
                    listOf("NGPEnforcement_Warning")).selections(warningSelections)
                    .build()
            )

        // Both player and activeEnforcement are nullable, so a denial may come without a player or
        // without an active enforcement.
        this.playerSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "activeEnforcement",
                    EnforcementType.Companion.type() as CompiledType
                )
                    .selections(activeEnforcementSelections).build()
            )

        // In NGPAccessDeniedError only action is non-null; localizedString and player may be
        // missing.
        this.accessDeniedErrorSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "action",
                    (AccessDeniedActionType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledField.Builder(
                    "localizedString",
                    LocalizedStringType.Companion.type() as CompiledType
                )
                    .selections(accessDeniedLocalizedStringSelections).build(),
                CompiledField.Builder(
                    "player",
                    PlayerType.Companion.type() as CompiledType
                )
                    .selections(playerSelections).build()
            )

        // Top-level result union: __typename is non-null, so each result states whether NGPAccess
        // or NGPAccessDeniedError applies, and only that fragment's fields are read.
        this.checkAccessResultSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "__typename",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledFragment.Builder("NGPAccess", listOf("NGPAccess"))
                    .selections(accessSelections).build(),
                CompiledFragment.Builder("NGPAccessDeniedError",
                    listOf("NGPAccessDeniedError")).selections(accessDeniedErrorSelections)
                    .build()
            )

        // ngpCheckAccess itself is nullable; its three arguments are CompiledVariable bindings, so
        // they take their values from the variables gameplaySessionId, gamerAccessToken and
        // ngpToken.
        this.rootSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "ngpCheckAccess",
                    AccessResultType.Companion.type() as CompiledType
                )
                    .arguments(
                        listOf(
                            CompiledArgument.Builder(NgpMutationTypes.Companion.checkAccessGameplaySessionId())
                                .value(CompiledVariable("gameplaySessionId")).build(),
                            CompiledArgument.Builder(
                                NgpMutationTypes.Companion.checkAccessGamerAccessToken()
                            )
                                .value(CompiledVariable("gamerAccessToken")).build(),
                            CompiledArgument.Builder(NgpMutationTypes.Companion.checkAccessNgpToken())
                                .value(CompiledVariable("ngpToken")).build()
                        )
                    )
                    .selections(checkAccessResultSelections).build()
            )
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the root list built in init, the same instance on each call.
        return rootSelections
    }
}
