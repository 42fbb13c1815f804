package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/** A page model built over one server fragment of type [T]: the target of a [UiEvent]. */
interface FragmentModel<in T : Fragment.Data>
