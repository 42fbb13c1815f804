package com.netflix.hawkins.internal.colors

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults

/** An input field's colours per state: Material's text field colours. */
typealias InputFieldColors = TextFieldColors

/** Makes [InputFieldColors]: Material's text field defaults. */
typealias InputFieldDefaults = TextFieldDefaults
