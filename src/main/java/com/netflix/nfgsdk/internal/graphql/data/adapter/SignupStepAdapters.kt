/*
 * Reads the answers of the signup step mutations and writes their variables. stepData makes a step
 * adapter the one nullable, buffered field of a data object. flowState builds a step from
 * __typename and the signupFlowState fragment. FlowStateAndAccount does the same but also reads
 * the account that the step created. The variable writers emit the flow key, input fields, flags,
 * icon size and locale. The locale goes through a shared helper that writes an explicit null when
 * no locale is given.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupCreateGuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSignupRegistrationInputFieldsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.NGPSignupAccountConfirmInputFieldsAdapter

/** The data of a signup step: its one field, { __typename ...signupFlowState }, or null. */
private fun <D : Any, T : Any> stepData(field: String, step: Adapter<T>, data: (T?) -> D, value: (D) -> T?): Adapter<D> =
  Fields<D>(listOf(field to step.obj(true).nullable()), { listOf(value(it)) }, { data(it[0]) })

/**
 * The typename and state lambdas let the fragment adapter take both parts back out of a built
 * step.
 */
private fun <T : Any> flowState(build: (String, SignupFlowState) -> T, typename: (T) -> String, state: (T) -> SignupFlowState) =
  AccountFieldsAdapters.TypenameAndFragment(SignupFlowStateAdapters.SignupFlowStateAdapter, build, typename, state)

/** { __typename ...signupFlowState account { __typename ...accountFields } }: the step's flow state and the account it made. */
private class FlowStateAndAccount<T : Any, A : Any>(
  account: (String, AccountFields) -> A,
  private val build: (String, A?, SignupFlowState) -> T,
) : ReadOnlyAdapter<T>() {
  // The typename getter returns an empty string and the fragment getter throws, so this account
  // adapter can only read. This matches ReadOnlyAdapter refusing to write the step.
  private val accountAdapter = AccountFieldsAdapters.TypenameAndFragment(AccountFieldsAdapters.AccountFieldsAdapter, account, { "" }, { error("read only") })

  // The flow state comes from the whole object, while __typename and account are picked out in a
  // first pass before the object is read again.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
    var typename: String? = null
    var account: A? = null
    while (true) {
      // When selectName returns an index outside these two, the loop ends.
      when (reader.selectName(listOf("__typename", "account"))) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The account object is itself read buffered and nullable, so an explicit null account
        // gives a null A.
        1 -> account = accountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind restarts the same object for the flow state fragment. This works only because
    // stepData wraps every step in obj(true).
    reader.rewind()
    val state = SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename fails through missingField, while a missing account stays null.
    return build(typename ?: missingField(reader, "__typename"), account, state)
  }
}

/**
 * The locale key is always written, and a null locale becomes JSON null instead of being left out.
 */
private fun JsonWriter.locale(locale: String?, customScalarAdapters: CustomScalarAdapters) {
  name("locale")
  NullableStringAdapter.toJson(this, customScalarAdapters, locale)
}

object NgpSignupRegistrationSubmitMutationResponseAdapter {
  val Data: Adapter<NgpSignupRegistrationSubmitMutation.Data> = stepData("ngpSignupRegistrationSubmit",
    flowState(NgpSignupRegistrationSubmitMutation::NgpSignupRegistrationSubmit, { it.__typename }, { it.signupFlowState }),
    NgpSignupRegistrationSubmitMutation::Data, { it.ngpSignupRegistrationSubmit })
}

object NgpSignupRegistrationSubmitMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSignupRegistrationSubmitMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("flowKey").value(value.flowKey)
    writer.name("fields")
    // obj() opens and closes the JSON object around the fields that the input-type adapter writes.
    NGPSignupRegistrationInputFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.fields)
    writer.name("isTrialOnly").value(value.isTrialOnly)
    writer.locale(value.locale, customScalarAdapters)
  }
}

object NgpSignupGuest2RegisteredGuestMutationResponseAdapter {
  val Data: Adapter<NgpSignupGuest2RegisteredGuestMutation.Data> = stepData("ngpNonRegisteredGuestToRegisteredGuest",
    flowState(NgpSignupGuest2RegisteredGuestMutation::NgpNonRegisteredGuestToRegisteredGuest, { it.__typename }, { it.signupFlowState }),
    NgpSignupGuest2RegisteredGuestMutation::Data, { it.ngpNonRegisteredGuestToRegisteredGuest })
}

object NgpSignupGuest2RegisteredGuestMutationWriter {
  /**
   * This writes the same variables as the registration step except for isTrialOnly.
   */
  fun serializeVariables(writer: JsonWriter, value: NgpSignupGuest2RegisteredGuestMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("flowKey").value(value.flowKey)
    writer.name("fields")
    NGPSignupRegistrationInputFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.fields)
    writer.locale(value.locale, customScalarAdapters)
  }
}

object NgpSignupAccountConfirmMutationResponseAdapter {
  /**
   * Account confirmation also returns the created account, so it uses FlowStateAndAccount instead
   * of flowState.
   */
  val Data: Adapter<NgpSignupAccountConfirmMutation.Data> = stepData("ngpSignupAccountConfirm",
    FlowStateAndAccount(NgpSignupAccountConfirmMutation::Account, NgpSignupAccountConfirmMutation::NgpSignupAccountConfirm),
    NgpSignupAccountConfirmMutation::Data, { it.ngpSignupAccountConfirm })
}

object NgpSignupAccountConfirmMutationVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSignupAccountConfirmMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("flowKey").value(value.flowKey)
    writer.name("fields")
    // fields is nullable here, unlike in the two registration writers, so a null value is written
    // as JSON null.
    NGPSignupAccountConfirmInputFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fields)
    writer.name("profileIconSize").value(value.profileIconSize.rawValue)
    writer.locale(value.locale, customScalarAdapters)
  }
}

object NgpSignupCreateGuestAccountMutation_ResponseAdapter {
  /**
   * Creating a guest account returns an account too, and it is read the same way as account
   * confirmation.
   */
  val Data: Adapter<NgpSignupCreateGuestAccountMutation.Data> = stepData("ngpSignupGuestAccount",
    FlowStateAndAccount(NgpSignupCreateGuestAccountMutation::Account, NgpSignupCreateGuestAccountMutation::NgpSignupGuestAccount),
    NgpSignupCreateGuestAccountMutation::Data, { it.ngpSignupGuestAccount })
}

object NgpSignupCreateGuestAccountMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpSignupCreateGuestAccountMutation, customScalarAdapters: CustomScalarAdapters) {
    // There is no flow key or input object here, only the icon size and the locale.
    writer.name("profileIconSize").value(value.profileIconSize.rawValue)
    writer.locale(value.locale, customScalarAdapters)
  }
}
