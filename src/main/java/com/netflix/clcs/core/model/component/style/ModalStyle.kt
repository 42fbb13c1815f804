package com.netflix.clcs.core.model.component.style

import com.netflix.hawkins.consumer.tokens.Token

/**
 * How a modal is drawn. Written from its callers: a full page copies [Default] with its page
 * background colour as [backgroundColor].
 */
data class ModalStyle(val backgroundColor: Token.Color?) {
    companion object {
        val Default = ModalStyle(backgroundColor = null)
    }
}
