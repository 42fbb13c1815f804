/*
 * Serves as the concrete type behind HostEnvironment.Default, which HostEnvironmentLocal supplies
 * when no other environment is provided. Each ClcsHost member passes its arguments unchanged to
 * DefaultClcsHost and returns that result.
 */
package com.netflix.clcs.core.host.compose

import com.netflix.clcs.core.model.field.Field as InputField
import com.netflix.clcs.core.model.session.HostSession
import com.netflix.clcs.models.ClcsHostInfo
import com.netflix.clcs.models.DefaultClcsHost
import com.netflix.clcs.models.Effect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Forwards every [HostEnvironment] call to [DefaultClcsHost]; it has no host id. */
internal class DefaultHostEnvironment : HostEnvironment {
  override val hostId: String? = null
  /**
   * Refers to the shared DefaultClcsHost object, not a new instance, so every
   * DefaultHostEnvironment reads and changes the same field and effect state.
   */
  private val collector = DefaultClcsHost
  private val metrics = HostSession.create()

  /**
   * Suspends for as long as DefaultClcsHost.performEffect does, so callers need a coroutine.
   */
  override suspend fun performEffect(effect: Effect) = collector.performEffect(effect)

  override fun activeState(): StateFlow<Boolean> = collector.activeState()

  override fun hostInfo(): ClcsHostInfo = collector.hostInfo()

  override fun messages(): Flow<String> = collector.messages()

  override fun registerFieldMapper(
    metrics: InputField,
    function: (InputField.Node) -> String,
  ) = collector.registerFieldMapper(metrics, function)

  override fun observeEffect(function: (Boolean) -> Unit, effect: Effect) = collector.observeEffect(function, effect)

  override fun observeFieldString(function: (String) -> Unit, metrics: InputField) = collector.observeFieldString(function, metrics)

  override fun observeField(function: (InputField.Node) -> Unit, metrics: InputField) = collector.observeField(function, metrics)

  override fun updateField(value: InputField.Node?, metrics: InputField) = collector.updateField(value, metrics)
}
