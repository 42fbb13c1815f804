package com.netflix.mediaclient.ui.auth

import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

// The signup flow state under the names the auth screens read it by: its data (flow key and
// mode), and an error's details (title, message, code and the two buttons' labels).

internal class SignupFlowData(val flowKey: String, val mode: ModeFields)

internal val SignupFlowState.data: SignupFlowData get() = SignupFlowData(flowKey, mode.modeFields)
internal val SignupFlowState.Error.details: SignupFlowState.Alert? get() = alert
internal val SignupErrorReason.code: String get() = rawValue
internal val SignupFlowState.Alert.detail: SignupFlowState.Title? get() = title
internal val SignupFlowState.Alert.info: SignupFlowState.Message? get() = message
internal val SignupFlowState.Alert.code: String? get() = errorCode
internal val SignupFlowState.Alert.dismissButton: SignupFlowState.DismissAction? get() = dismissAction
internal val SignupFlowState.Alert.secondaryButton: SignupFlowState.SecondaryAction? get() = secondaryAction
internal val SignupFlowState.Title.text: LocValue get() = locValue
internal val SignupFlowState.Message.text: LocValue get() = locValue
internal val SignupFlowState.Label.text: LocValue get() = locValue
internal val SignupFlowState.Label1.text: LocValue get() = locValue
internal val LocValue.value: String? get() = metric
/** Signup is complete once the membership is active. */
internal val ModeFields.onNGPSignupCompleteMode: ModeFields.AccountHolder? get() = onNGPSignupMembershipActiveMode
