/*
 * Declares an enum visible only inside this module, with two constants, Content and LegalFooter.
 */
package com.netflix.clcs.ui

internal enum class ContentSlot {
    Content,
    LegalFooter
}
