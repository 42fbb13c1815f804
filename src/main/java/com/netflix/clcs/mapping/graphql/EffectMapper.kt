package com.netflix.clcs.mapping.graphql

import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.PublicKey
import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Turns the effects a screen update sends into one [Effect]: a single effect as itself, several as a
 * [Effect.Sequential] run in order. The fragments carry their type name (and a submit its server
 * action), so only the effects that need no further fields are known here; an unknown one is left out.
 */
object EffectMapper {
    /** [mapped] collects each effect made, under its type name. Null when nothing maps. */
    fun toEffect(effects: List<EffectFragment>, mapped: MutableMap<String, Effect>): Effect? {
        val list = effects.mapNotNull { fragment ->
            toEffect(fragment)?.also { mapped[fragment.__typename()] = it }
        }
        return when (list.size) {
            0 -> null
            1 -> list.single()
            else -> Effect.Sequential(list.toImmutableList(), null)
        }
    }

    /**
     * One effect; a submit names the server action it submits and the fields it sends, a sequence
     * the effects it runs in order, a card encryption the server's key and the fields it reads and
     * writes, a saved login the account and its profiles, an in-app navigation its path. Null when the type is not known.
     */
    fun toEffect(fragment: EffectFragment): Effect? = when (fragment.__typename()) {
        "CLCSNavigateBack" -> Effect.NavigateBack(null, null, null, null)
        "CLCSDismiss" -> Effect.Dismiss(null, null)
        "CLCSDismissCurrentExperience" -> Effect.DismissCurrentExperience(null, null, null)
        "CLCSLogOut" -> Effect.LogOut(null, null)
        "CLCSOpenEmailClient" -> Effect.OpenEmailClientEffect(null)
        "CLCSShowParentalGate" -> Effect.ShowParentalGate
        "CLCSInAppNavigation" -> (fragment.value() as? String)?.let { path -> Effect.InAppNavigation(null, path, false) }
        "CLCSSaveLoginInfo" -> (fragment.value() as? Map<*, *>)?.let { account ->
            // The server's status (CURRENT_MEMBER, ...) names the model's (CurrentMember, ...).
            val status = Effect.SaveLoginInfo.Account.MembershipStatus.entries
                .firstOrNull { it.name.equals((account["membershipStatus"] as? String)?.replace("_", ""), ignoreCase = true) }
            val profiles = (account["profiles"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { profile ->
                Effect.SaveLoginInfo.Account.Profile(profile["userId"] as String, profile["guid"] as String, profile["isAccountOwner"] == true, profile["name"] as? String)
            }
            Effect.SaveLoginInfo(null, Effect.SaveLoginInfo.Account(account["ownerGuid"] as String, status, profiles.toImmutableList()))
        }
        "CLCSSubmitAction" -> fragment.serverAction()?.let { action ->
            // Each field named is required; it is found on the screen by its key.
            val inputs = fragment.inputFields()?.map { key ->
                Effect.SubmitAction.InputFieldRequirement(StringField(key, null, persistentListOf(), false), true)
            }
            Effect.SubmitAction(null, action, inputs, null)
        }
        "CLCSSetField" -> fragment.fieldId()?.let { id ->
            val value = fragment.value()
            Effect.SetField(null, StringField(id, null, persistentListOf(), false), value as? String, value as? Boolean, (value as? Number)?.toInt())
        }
        "CLCSSequentialEffect" -> Effect.Sequential(fragment.effects().orEmpty().mapNotNull { toEffect(it) }.toImmutableList(), null)
        "CLCSEncryptCard" -> fragment.encryptCard()?.let { card ->
            fun field(fragment: StringFieldFragment) = StringField(fragment.id, fragment.initialValue, persistentListOf(), fragment.shouldEncrypt ?: false)
            Effect.EncryptCard(
                null,
                card.publicKey?.let { PublicKey(it.kid, it.aid, it.modulus, it.exponent) },
                field(card.encryptedCard.stringFieldFragment),
                field(card.cardNumber.stringFieldFragment),
                card.expirationMonth?.let { field(it.stringFieldFragment) },
                card.expirationYear?.let { field(it.stringFieldFragment) },
                card.securityCode?.let { field(it.stringFieldFragment) },
                card.postalCode?.let { field(it.stringFieldFragment) },
                card.customerIdentification?.let { field(it.stringFieldFragment) },
            )
        }
        else -> null
    }
}
