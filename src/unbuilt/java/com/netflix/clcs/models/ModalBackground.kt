/*
 * Holds the single optional background image used by LegalFooterModal's background property.
 */
package com.netflix.clcs.models

data class ModalBackground(
    val image: Image.BackgroundImage?,
)
