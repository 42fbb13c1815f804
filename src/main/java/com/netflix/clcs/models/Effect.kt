/*
 * Models the actions a screen can ask the client to run, as one sealed tree of immutable data
 * classes and objects under Effect. Most subtypes carry an optional ErrorHandling describing an
 * alert to show, with its own dismiss and secondary actions. Effects can nest:
 * FieldDependentEffect picks one of its matchers' effects from a field value at run time,
 * Sequential holds a list of effects, and ShowAlert buttons may each carry an effect. Subtypes
 * that also implement the sealed Valid marker can be told apart by a type check from those that do
 * not, such as ShowAlert and ShowToast.
 */
package com.netflix.clcs.models

import android.net.Uri
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.Field as FormField
import com.netflix.clcs.core.model.field.IntegerField as ResponseTime
import com.netflix.clcs.ui.components.input.FieldComparison
import kotlinx.collections.immutable.ImmutableList
import com.netflix.clcs.models.FieldDependentMatcher as FieldMatcher
import com.netflix.clcs.models.RecaptchaConfiguration as RecaptchaConfig

sealed interface Effect {
  /**
   * Alert is the one ErrorHandling implementation declared here; every text part is nullable, so a
   * consumer must cope with an alert that has no title, message or code.
   */
  sealed interface ErrorHandling {
    data class Alert(
      val title: String?,
      val message: String?,
      val errorCode: String?,
      val dismissAction: Action?,
      val secondaryAction: Action?,
    ) : ErrorHandling {
      /**
       * Every action's label is nullable, so rendering code needs its own fallback text.
       */
      sealed interface Action {
        val label: String?

        data class Dismiss(override val label: String?) : Action
        data class NavigateLogin(override val label: String?) : Action
        data class NavigateAppStore(override val label: String?) : Action
      }
    }
  }

  /**
   * Evaluates the [field] value and produces the effect of the first of
   * [matchers] that matches it. If none does, falls back to the
   * [defaultEffect] if present.
   */
  data class FieldDependentEffect(
    val field: Field,
    val matchers: ImmutableList<FieldMatcher<Effect>>,
    val defaultEffect: Effect?,
    val errorHandling: ErrorHandling?,
  ) : Effect, Valid {
    /**
     * Wraps value once with FieldComparison.of and tests the matchers in list order, returning the
     * first hit's value; with overlapping checks the earlier matcher wins. An empty list or no hit
     * yields defaultEffect, which may itself be null.
     */
    fun effectFor(value: Field.FieldValue): Effect? {
      return matchers
        .firstOrNull { matcher -> matcher.check.matches(FieldComparison.of(value)) }
        ?.value
        ?: defaultEffect
    }
  }

  data class SubmitRelevantAction(
    val field: Field?,
  ) : Effect

  data class SubmitAction(
    val loggingCommand: String?,
    val serverAction: String,
    val inputFieldRequirements: List<InputFieldRequirement>?,
    val errorHandling: ErrorHandling?,
  ) : Effect, Valid {
    /**
     * Pairs a field with whether it must have a value before submitting; RequestScreenUpdate
     * reuses this type for its own field list.
     */
    data class InputFieldRequirement(
      val field: Field,
      val isRequired: Boolean,
    )
  }

  /**
   * Unlike Delay, the interval here is a Long, so the two cannot share an interval field type.
   */
  data class PollForScreenUpdate(
    val errorHandling: ErrorHandling?,
    val serverScreenUpdate: String,
    val intervalMs: Long,
    val allowInteraction: Boolean,
  ) : Effect, Valid

  data class RequestScreenUpdate(
    val errorHandling: ErrorHandling?,
    val serverScreenUpdate: String,
    val inputFieldRequirements: List<SubmitAction.InputFieldRequirement>?,
    val loggingCommand: String?,
    val loggingAction: String?,
  ) : Effect, Valid

  data class ClientLogging(
    val errorHandling: ErrorHandling?,
    val type: LoggingEffectType,
    val viewName: String?,
    val contextName: String?,
    val trackingInfo: String?,
  ) : Effect, Valid

  data class RecordRdidCtaConsentEffect(
    val consentId: String,
    val displayedAt: String,
    val isDenied: Boolean,
    val errorHandling: ErrorHandling?,
  ) : Effect, Valid

  data class ClientDebugLogging(
    val errorHandling: ErrorHandling?,
    val debugData: String?,
  ) : Effect, Valid

  data class SendFeedback(
    val serverFeedback: String?,
    val inputFields: List<Field>?,
    val errorHandling: ErrorHandling?,
  ) : Effect, Valid

  data class Delay(
    val errorHandling: ErrorHandling?,
    val intervalMs: Int,
  ) : Effect, Valid

  data class Dismiss(
    val errorHandling: ErrorHandling?,
    val loggingCommand: String?,
  ) : Effect, Valid

  data class NavigateBack(
    val errorHandling: ErrorHandling?,
    val loggingCommand: String?,
    val loggingAction: String?,
    val navigationMarker: String?,
  ) : Effect, Valid

  data class DismissCurrentExperience(
    val errorHandling: ErrorHandling?,
    val loggingCommand: String?,
    val loggingAction: String?,
  ) : Effect, Valid

  data class InAppNavigation(
    val errorHandling: ErrorHandling?,
    val path: String,
    val clearNativeNavigationStack: Boolean,
  ) : Effect, Valid

  data class OpenUrl(
    val uri: Uri,
    val shouldUseAutoLogin: Boolean,
    val shouldUseEmbeddedWebView: Boolean,
    val loggingCommand: String?,
    val errorHandling: ErrorHandling?,
  ) : Effect, Valid

  data class OpenEmailClientEffect(val errorHandling: ErrorHandling?) : Effect, Valid

  /**
   * A singleton with no data and no Valid marker, so a type check on Valid excludes it.
   */
  object ParameterlessEffect : Effect

  /** Asks the host to show its parental gate before the flow goes on. */
  object ShowParentalGate : Effect, Valid

  data class ShowAlert(
    val errorHandling: ErrorHandling?,
    val title: String?,
    val message: String,
    val actions: ImmutableList<AlertAction>,
  ) : Effect {
    /**
     * action is any Effect, including Sequential or another ShowAlert, and is nullable, so a
     * button can carry no effect at all.
     */
    data class AlertAction(val label: String,
                           val type: AlertActionType,
                           val action: Effect?) {
      enum class AlertActionType {
        NEUTRAL,
        NEGATIVE,
        POSITIVE
      }
    }
  }

  data class ShowToast(val message: String, val durationMs: Int) : Effect {
    /**
     * The empty companion lets other code declare extension functions called as
     * ShowToast.name(...).
     */
    companion object
  }

  /**
   * Three separately nullable value slots; nothing here enforces that exactly one is set, so a
   * consumer must decide which wins when several are non-null.
   */
  data class SetField(
    val errorHandling: ErrorHandling?,
    val field: Field,
    val stringValue: String?,
    val booleanValue: Boolean?,
    val intValue: Int?,
  ) : Effect, Valid

  data class LogOut(
    val errorHandling: ErrorHandling?,
    val loggingCommand: String?,
  ) : Effect, Valid

  /**
   * The login id and password are var with null defaults, making this the one mutable type shown
   * here; since data class equals and hashCode read them, mutating an instance held in a hash set
   * or map key breaks lookups.
   */
  data class NotifyCredentialsSubmitted(
    val userLoginIdField: FormField,
    val passwordField: FormField,
    var userLoginId: String? = null,
    var password: String? = null,
  ) : Effect

  /**
   * Names three target fields for the outcome: one for the token, one for an error and an
   * IntegerField for the response time.
   */
  data class RecaptchaExecute(
    val errorHandling: ErrorHandling?,
    val config: RecaptchaConfig,
    val reCaptchaResult: FormField,
    val reCaptchaError: FormField,
    val reCaptchaResponseTime: ResponseTime,
  ) : Effect, Valid

  data class RecaptchaInit(
    val errorHandling: ErrorHandling?,
    val config: RecaptchaConfig,
  ) : Effect, Valid

  /**
   * Only the encrypted output field and the card number are required; the key and every other card
   * input may be null.
   */
  data class EncryptCard(
    val errorHandling: ErrorHandling?,
    val publicKey: PublicKey?,
    val encryptedCard: FormField,
    val cardNumber: FormField,
    val expirationMonth: FormField?,
    val expirationYear: FormField?,
    val securityCode: FormField?,
    val postalCode: FormField?,
    val customerIdentification: FormField?,
  ) : Effect, Valid

  data class SaveLoginInfo(
    val errorHandling: ErrorHandling?,
    val account: Account,
  ) : Effect, Valid {
    /**
     * profiles is an immutable list and may be empty; membershipStatus is nullable, separate from
     * the four enum values.
     */
    data class Account(
      val ownerGuid: String,
      val membershipStatus: MembershipStatus?,
      val profiles: ImmutableList<Profile>,
    ) {
      enum class MembershipStatus {
        CurrentMember,
        FormerMember,
        NeverMember,
        NonRegisteredMember,
      }

      data class Profile(
        val userId: String,
        val guid: String,
        val isAccountOwner: Boolean,
        val name: String?,
      )
    }
  }

  /**
   * An [Effect] that combines multiple effects to be executed.
   */
  data class Sequential(
    val effects: ImmutableList<Effect>,
    val errorHandling: ErrorHandling?,
  ) : Effect, Valid

  /**
   * Marker for the [Effect]s that are considered valid.
   */
  sealed interface Valid
}
