/*
 * Holds per-field state in string-keyed maps: values, value listeners, mappers, string listeners,
 * properties and effects. The public no-argument constructor always starts from an empty value
 * map.
 */
package com.netflix.clcs.core.form.state

import com.netflix.clcs.core.model.field.Field as InputField
import com.netflix.clcs.models.Effect

class FieldStore private constructor(
  initialFieldValues: Map<String, InputField.Node>,
) {
  private val values = initialFieldValues.toMutableMap()
  private val valueListeners = mutableMapOf<String, MutableList<(InputField.Node) -> Unit>>()
  private val valueMappers = mutableMapOf<String, (InputField.Node) -> String>()
  private val stringListeners = mutableMapOf<String, (String) -> Unit>()
  private val properties = mutableMapOf<String, Any>()
  private val effects = mutableMapOf<String, Effect>()

  constructor() : this(emptyMap())
}
