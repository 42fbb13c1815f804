package com.netflix.clcs.core.model.value

import com.netflix.clcs.core.model.field.StringField

/** The text field a form's input writes, under the name the payment form models give it. */
typealias TextValue = StringField
