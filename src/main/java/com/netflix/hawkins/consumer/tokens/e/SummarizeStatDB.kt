package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public object `SummarizeStatDB` {
    /**
     * This ignores metric and always returns InputPhoneNumberForegroundMessageSuccessColor, whatever is passed.
     */
    @JvmStatic
    public fun diff(metric: Token.Color.Companion): Token.Color = `InputPhoneNumberForegroundMessageSuccessColor`
}
