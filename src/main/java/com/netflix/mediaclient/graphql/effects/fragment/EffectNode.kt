/*
 * Holds one effect as an immutable flat record: a non-null type name and key, plus one nullable
 * slot for each kind of effect, each slot typed by its own fragment class. Hand-written equals,
 * hashCode and toString give the record value semantics over every constructor property, and the
 * nested ErrorHandling wrapper does the same for its two fields. No method here reads or chooses
 * among the slots, so which ones are non-null is decided entirely by whoever builds the node.
 * Adding or removing a property means editing the constructor and all three methods together, or
 * equal nodes could hash differently.
 */
package com.netflix.mediaclient.graphql.effects.fragment

import com.netflix.mediaclient.graphql.effects.type.Effect
import com.netflix.mediaclient.graphql.models.fragment.Action
import com.netflix.mediaclient.graphql.models.fragment.AdLogging
import com.netflix.mediaclient.graphql.models.fragment.Command
import com.netflix.mediaclient.graphql.schema.fragment.Delay
import com.netflix.mediaclient.graphql.models.fragment.EncryptCard
import com.netflix.mediaclient.graphql.models.fragment.LogOut
import com.netflix.mediaclient.graphql.models.fragment.NavigateBack
import com.netflix.mediaclient.graphql.models.fragment.NotifyCredentialsSubmitted
import com.netflix.mediaclient.graphql.models.fragment.OpenWebView
import com.netflix.mediaclient.graphql.models.fragment.PollForScreenUpdate
import com.netflix.mediaclient.graphql.models.fragment.RecaptchaInit
import com.netflix.mediaclient.graphql.api.fragment.RegisterAdAsset
import com.netflix.mediaclient.graphql.api.model.Dismiss
import com.netflix.mediaclient.a.d.a.RecaptchaExecute
import com.netflix.mediaclient.a.d.a.SubmitAction
import com.netflix.mediaclient.graphql.models.impl.SendFeedback
import com.netflix.mediaclient.a.d.a.CpuMetricsCollectorInitializer as ClientLogging
import com.netflix.mediaclient.graphql.models.fragments.RequestScreenUpdate
import com.netflix.mediaclient.graphql.api.model.RdidCtaConsent as RecordRdidCtaConsent
import com.netflix.mediaclient.graphql.ui.fragment.InAppNavigation
import com.netflix.mediaclient.graphql.models.fragment.ReadPlatformProperty
import com.netflix.mediaclient.a.d.a.BooleanFieldFragment
import com.netflix.mediaclient.a.d.a.SetField
import com.netflix.mediaclient.graphql.models.fragment.SequentialEffect
import com.netflix.mediaclient.a.d.a.Response as SaveLoginInfo
import com.netflix.mediaclient.graphql.models.impl.ShowSystemAlert
import com.netflix.mediaclient.graphql.api.model.EmailClientEntry as OpenEmailClient
import com.netflix.mediaclient.graphql.models.fragment.ShowParentalGate as ShowParentalGate2
import com.netflix.mediaclient.graphql.models.fragment.FieldDependentEffect
import com.netflix.mediaclient.graphql.clcs.fragment.ErrorHandling as ErrorHandlingDetails

/**
 * Has 35 val properties: __typename and key are required, and the other 33 default to nothing and
 * may be null. Nothing here enforces that exactly one effect slot is set, so a node with several
 * set, or none, is still accepted and compared like any other.
 */
class EffectNode(
    val __typename: String,
    val key: String,
    val errorHandling: ErrorHandling?,
    val delay: Delay?,
    val dismiss: Dismiss?,
    val encryptCard: EncryptCard?,
    val recaptchaInit: RecaptchaInit?,
    val recaptchaExecute: RecaptchaExecute?,
    val submitAction: SubmitAction?,
    val sendFeedback: SendFeedback?,
    val clientLogging: ClientLogging?,
    val clientDebugLogging: ClientDebugLogging?,
    val requestScreenUpdate: RequestScreenUpdate?,
    val openWebView: OpenWebView?,
    val navigateBack: NavigateBack?,
    val recordRdidCtaConsent: RecordRdidCtaConsent?,
    val inAppNavigation: InAppNavigation?,
    val readPlatformProperty: ReadPlatformProperty?,
    val command: Command?,
    val action: Action?,
    val dismissCurrentExperience: BooleanFieldFragment?,
    val setField: SetField?,
    val sequentialEffect: SequentialEffect?,
    val pollForScreenUpdate: PollForScreenUpdate?,
    val saveLoginInfo: SaveLoginInfo?,
    val logOut: LogOut?,
    val notifyCredentialsSubmitted: NotifyCredentialsSubmitted?,
    val showSystemAlert: ShowSystemAlert?,
    val showSystemToast: ShowSystemToast?,
    val registerAdAsset: RegisterAdAsset?,
    val unregisterAdAsset: UnregisterAdAsset?,
    val adLogging: AdLogging?,
    val openEmailClient: OpenEmailClient?,
    val showParentalGate: ShowParentalGate2?,
    val fieldDependentEffect: FieldDependentEffect?
) : Effect {
    /**
     * This nested type gives the errorHandling property its type, and inside this file it shadows
     * the imported ErrorHandlingDetails alias. Its own errorHandling field is non-null, so the
     * outer property is either null or a wrapper that carries details.
     */
    class ErrorHandling(
        val __typename: String,
        val errorHandling: ErrorHandlingDetails
    ) {
        /**
         * Returns true on the same reference, then requires the other object to be an
         * ErrorHandling. Because Kotlin classes are final by default, that check matches only this
         * exact type, and then both fields must be equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorHandling) return false

            if (__typename != other.__typename) return false
            if (errorHandling != other.errorHandling) return false

            return true
        }

        /**
         * Combines the two field hashes with the multiplier 31. For example, a type-name hash of 5
         * and a details hash of 7 give 5*31+7 = 162. Int overflow wraps silently, which is
         * harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + errorHandling.hashCode()
            return result
        }

        /**
         * Embeds the details object's own toString, so the output is only as detailed as that
         * class makes it.
         */
        override fun toString(): String {
            return "ErrorHandling(__typename=$__typename, errorHandling=$errorHandling)"
        }
    }

    /**
     * Two nodes are equal only when all 35 properties match. Kotlin's != on nullable values is
     * null-safe, so two nulls in the same slot count as equal and a null never equals a set
     * fragment.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EffectNode) return false

        // The two non-null strings are compared first, so nodes that differ in type name or key
        // return false before any fragment is compared.
        if (__typename != other.__typename) return false
        if (key != other.key) return false
        // Each check below returns false at the first mismatch, so the remaining slots are
        // skipped. Slot order affects only how much work is done, never the result.
        if (errorHandling != other.errorHandling) return false
        if (delay != other.delay) return false
        if (dismiss != other.dismiss) return false
        if (encryptCard != other.encryptCard) return false
        if (recaptchaInit != other.recaptchaInit) return false
        if (recaptchaExecute != other.recaptchaExecute) return false
        if (submitAction != other.submitAction) return false
        if (sendFeedback != other.sendFeedback) return false
        if (clientLogging != other.clientLogging) return false
        if (clientDebugLogging != other.clientDebugLogging) return false
        if (requestScreenUpdate != other.requestScreenUpdate) return false
        if (openWebView != other.openWebView) return false
        if (navigateBack != other.navigateBack) return false
        if (recordRdidCtaConsent != other.recordRdidCtaConsent) return false
        if (inAppNavigation != other.inAppNavigation) return false
        if (readPlatformProperty != other.readPlatformProperty) return false
        if (command != other.command) return false
        if (action != other.action) return false
        if (dismissCurrentExperience != other.dismissCurrentExperience) return false
        if (setField != other.setField) return false
        if (sequentialEffect != other.sequentialEffect) return false
        if (pollForScreenUpdate != other.pollForScreenUpdate) return false
        if (saveLoginInfo != other.saveLoginInfo) return false
        if (logOut != other.logOut) return false
        if (notifyCredentialsSubmitted != other.notifyCredentialsSubmitted) return false
        if (showSystemAlert != other.showSystemAlert) return false
        if (showSystemToast != other.showSystemToast) return false
        if (registerAdAsset != other.registerAdAsset) return false
        if (unregisterAdAsset != other.unregisterAdAsset) return false
        if (adLogging != other.adLogging) return false
        if (openEmailClient != other.openEmailClient) return false
        if (showParentalGate != other.showParentalGate) return false
        if (fieldDependentEffect != other.fieldDependentEffect) return false

        return true
    }

    /**
     * Folds the 35 property hashes in declaration order, multiplying the running value by 31
     * before each addition. Covering the same properties that equals compares keeps equal nodes
     * hashing equally.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + key.hashCode()
        // An absent slot adds 0 but still multiplies everything before it by 31. For example, with
        // a type-name hash of 1, a key hash of 2 and this slot null, the value here is
        // (1*31+2)*31+0 = 1023. Setting a slot therefore changes the hash by an amount that
        // depends on its position.
        result = 31 * result + (errorHandling?.hashCode() ?: 0)
        result = 31 * result + (delay?.hashCode() ?: 0)
        result = 31 * result + (dismiss?.hashCode() ?: 0)
        result = 31 * result + (encryptCard?.hashCode() ?: 0)
        result = 31 * result + (recaptchaInit?.hashCode() ?: 0)
        result = 31 * result + (recaptchaExecute?.hashCode() ?: 0)
        result = 31 * result + (submitAction?.hashCode() ?: 0)
        result = 31 * result + (sendFeedback?.hashCode() ?: 0)
        result = 31 * result + (clientLogging?.hashCode() ?: 0)
        result = 31 * result + (clientDebugLogging?.hashCode() ?: 0)
        result = 31 * result + (requestScreenUpdate?.hashCode() ?: 0)
        result = 31 * result + (openWebView?.hashCode() ?: 0)
        result = 31 * result + (navigateBack?.hashCode() ?: 0)
        result = 31 * result + (recordRdidCtaConsent?.hashCode() ?: 0)
        result = 31 * result + (inAppNavigation?.hashCode() ?: 0)
        result = 31 * result + (readPlatformProperty?.hashCode() ?: 0)
        result = 31 * result + (command?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (dismissCurrentExperience?.hashCode() ?: 0)
        result = 31 * result + (setField?.hashCode() ?: 0)
        result = 31 * result + (sequentialEffect?.hashCode() ?: 0)
        result = 31 * result + (pollForScreenUpdate?.hashCode() ?: 0)
        result = 31 * result + (saveLoginInfo?.hashCode() ?: 0)
        result = 31 * result + (logOut?.hashCode() ?: 0)
        result = 31 * result + (notifyCredentialsSubmitted?.hashCode() ?: 0)
        result = 31 * result + (showSystemAlert?.hashCode() ?: 0)
        result = 31 * result + (showSystemToast?.hashCode() ?: 0)
        result = 31 * result + (registerAdAsset?.hashCode() ?: 0)
        result = 31 * result + (unregisterAdAsset?.hashCode() ?: 0)
        result = 31 * result + (adLogging?.hashCode() ?: 0)
        result = 31 * result + (openEmailClient?.hashCode() ?: 0)
        result = 31 * result + (showParentalGate?.hashCode() ?: 0)
        // As the last slot, this one is added without any further multiplication, so its hash
        // moves the result by exactly its own value.
        result = 31 * result + (fieldDependentEffect?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order as name=value pairs separated by commas, and empty
     * slots print as the literal null. The string can get long, because each set fragment embeds
     * its own toString output.
     */
    override fun toString(): String {
        return "EffectNode(" +
            "__typename=$__typename, " +
            "key=$key, " +
            "errorHandling=$errorHandling, " +
            "delay=$delay, " +
            "dismiss=$dismiss, " +
            "encryptCard=$encryptCard, " +
            "recaptchaInit=$recaptchaInit, " +
            "recaptchaExecute=$recaptchaExecute, " +
            "submitAction=$submitAction, " +
            "sendFeedback=$sendFeedback, " +
            "clientLogging=$clientLogging, " +
            "clientDebugLogging=$clientDebugLogging, " +
            "requestScreenUpdate=$requestScreenUpdate, " +
            "openWebView=$openWebView, " +
            "navigateBack=$navigateBack, " +
            "recordRdidCtaConsent=$recordRdidCtaConsent, " +
            "inAppNavigation=$inAppNavigation, " +
            "readPlatformProperty=$readPlatformProperty, " +
            "command=$command, " +
            "action=$action, " +
            "dismissCurrentExperience=$dismissCurrentExperience, " +
            "setField=$setField, " +
            "sequentialEffect=$sequentialEffect, " +
            "pollForScreenUpdate=$pollForScreenUpdate, " +
            "saveLoginInfo=$saveLoginInfo, " +
            "logOut=$logOut, " +
            "notifyCredentialsSubmitted=$notifyCredentialsSubmitted, " +
            "showSystemAlert=$showSystemAlert, " +
            "showSystemToast=$showSystemToast, " +
            "registerAdAsset=$registerAdAsset, " +
            "unregisterAdAsset=$unregisterAdAsset, " +
            "adLogging=$adLogging, " +
            "openEmailClient=$openEmailClient, " +
            "showParentalGate=$showParentalGate, " +
            "fieldDependentEffect=$fieldDependentEffect" +
            ")"
    }
}
