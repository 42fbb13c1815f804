/*
 * Maps each input style to a button type, so an input and a button drawn with it can share the
 * same Primary, Secondary or Brand look.
 */
package com.netflix.hawkins.consumer.component.input

import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

enum class InputStyle(val buttonType: HawkinsButtonType) {
    /**
     * Primary input.
     */
    Primary(HawkinsButtonType.Primary),

    /**
     * Secondary input.
     */
    Secondary(HawkinsButtonType.Secondary),

    /**
     * Brand input.
     */
    Brand(HawkinsButtonType.Brand);
}
