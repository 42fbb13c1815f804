/*
 * Holds what a chip shows as its icon: a HawkinsIcon or a pictogram drawable Int.
 */
package com.netflix.hawkins.consumer.component.chip

import com.netflix.hawkins.consumer.icons.HawkinsIcon

public sealed class IconContent {
    public data class Icon(val image: HawkinsIcon): IconContent()
    public data class Pictogram(val drawable: Int): IconContent()
}
