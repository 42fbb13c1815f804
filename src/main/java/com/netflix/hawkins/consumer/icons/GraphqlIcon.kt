package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/** Hawkins icon "graphql": name, then small, standard, large and jumbo drawables. **/
internal object GraphqlIcon : HawkinsIcon {
    init {
        // Category of the icon, not read anywhere else
        val category = HawkinsIcon.Category.Social
    }

    override fun name(): String = "graphql"
    /**
     * Sizes map in painter as Small getMetric, Standard putMetric, Large set, Jumbo
     * CompositeMetrics; a swapped id shows the wrong size.
     */
    override fun small(): Int = R.drawable.ic_hawkins_graphql_small
    override fun standard(): Int = R.drawable.ic_hawkins_graphql_standard
    override fun large(): Int = R.drawable.ic_hawkins_graphql_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_graphql_jumbo
}
