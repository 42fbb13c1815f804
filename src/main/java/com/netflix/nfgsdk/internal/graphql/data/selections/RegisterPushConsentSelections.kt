/*
 * Describes the registerPushConsent mutation field. Its single argument is one input object built
 * inline, and the reply is read as a list of infos, each with a success flag. Three lists nest
 * root to infos to success, and each is declared before the one that uses it because object
 * properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.PushConsentInfo
import com.netflix.nfgsdk.internal.graphql.data.type.RegisterPushConsentResult

/** Compiled selection set for the registerPushConsent field. */
object RegisterPushConsentSelections {
  /**
   * success has no notNull, so the flag of any entry may be null.
   */
  private val successSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.Companion.getType()
    ).build()
  )

  /**
   * list() is used without notNull on either level, so both the list and each of its elements may
   * be null.
   */
  private val infosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "infos",
      type = PushConsentInfo.Companion.getType().list()
    )
    .selections(
      selections = successSelections
    )
    .build()
  )

  /**
   * pushDeviceInfo mixes fixed and variable values: osType is always the literal ANDROID, and
   * every other key is bound at run time. The appVersion variable feeds both appVersion and
   * uiVersion, so one value lands in two inputs. The field itself is non-null.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerPushConsent",
      type = RegisterPushConsentResult.Companion.getType().notNull()
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.Companion.registerPushConsentArgument()
        )
        .value(
          value = mapOf(
            "pushDeviceInfo" to mapOf(
              "deviceToken" to CompiledVariable("pushDeviceToken"),
              "osType" to "ANDROID",
              "appVersion" to CompiledVariable("appVersion"),
              "uiVersion" to CompiledVariable("appVersion"),
              "sdkVersion" to CompiledVariable("sdkVersion"),
              "isAlertEnabled" to CompiledVariable("isAlertEnabled"),
              "isBadgeEnabled" to CompiledVariable("isBadgeEnabled"),
              "isSoundEnabled" to CompiledVariable("isSoundEnabled"),
              "isVibrateEnabled" to CompiledVariable("isVibrateEnabled"),
              "isEasyModeEnabled" to CompiledVariable("isEasyModeEnabled")
            )
          )
        )
        .build()
      )
    )
    .selections(
      selections = infosSelections
    )
    .build()
  )
}
