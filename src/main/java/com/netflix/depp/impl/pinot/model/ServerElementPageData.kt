package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.FragmentDataHolder
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage as PageFragment

/** Sealed base type representing a server driven page */
sealed interface ServerElementPageData : FragmentDataHolder<PageFragment> {

    /** The data class implementation of ServerElementPageData */
    data class PageData(
        override val data: PageFragment,
        val sections: List<ServerElementSectionData>,
    ) : ServerElementPageData {

        /**
         * A page with no details gets an empty name.
         */
        private val name: String = data.pinotSectionListPageSummary.displayString ?: ""

        /**
         * Without a previous page, sections come only from this fragment. When appending, the
         * offset is the earlier section count: three loaded sections give offset 3.
         */
        constructor(data: PageFragment) : this(data, data.buildSections())

        /** Appends the sections of [data] to those already loaded in [previousPage]. */
        constructor(data: PageFragment, previousPage: PageData?) : this(
            data,
            (previousPage?.sections ?: listOf()) + data.buildSections(previousPage?.sections?.size ?: 0),
        )
    }
}
