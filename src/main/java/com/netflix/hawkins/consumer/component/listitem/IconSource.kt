/*
 * Models an icon choice as three fixed cases or an Icon case carrying an optional color token.
 */
package com.netflix.hawkins.consumer.component.listitem

import com.netflix.hawkins.consumer.tokens.Token

public sealed class IconSource {

    public data object Default : IconSource()
    public data object Blank : IconSource()
    public data object Empty : IconSource()
    public data class Icon(
        val color: Token.Color? = null
    ) : IconSource()

    /**
     * Prints the concrete subclass name, such as Blank.
     */
    public override fun toString(): String {
        val simpleName: String = javaClass.simpleName
        return simpleName
    }
}
