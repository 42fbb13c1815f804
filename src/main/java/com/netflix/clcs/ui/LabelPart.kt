/*
 * Declares an enum visible only inside this module, with two constants, Value and Label.
 */
package com.netflix.clcs.ui

internal enum class LabelPart {
    Value,
    Label
}
