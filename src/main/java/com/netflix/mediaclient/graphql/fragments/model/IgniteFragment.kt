/*
 * Holds one configuration's data: a typename, a configuration name and three required component
 * fragments, all non-null. Hand-written equals, hashCode and toString treat two instances as equal
 * only when all five fields match. The hash is built from the same five fields, so equal instances
 * always hash alike.
 */
package com.netflix.mediaclient.graphql.fragments.model

import com.netflix.mediaclient.graphql.fragments.api.IgniteFragmentContract
import com.netflix.mediaclient.graphql.models.fragment.IgniteDemoComponentFragment
import com.netflix.mediaclient.graphql.models.fragment.IgniteOfferStrikethroughTextFragment
import com.netflix.mediaclient.graphql.models.fragment.IgniteUouCardFrameComponentFragment

class IgniteFragment(
    val typename: String,
    val configurationName: String,
    val igniteDemoComponentFragment: IgniteDemoComponentFragment,
    val igniteUouCardFrameComponentFragment: IgniteUouCardFrameComponentFragment,
    val igniteOfferStrikethroughTextFragment: IgniteOfferStrikethroughTextFragment
) : IgniteFragmentContract {
    /**
     * There are no nullable fields, so each check is a plain equality test. It stops at the first
     * field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IgniteFragment) return false
        if (typename != other.typename) return false
        if (configurationName != other.configurationName) return false
        if (igniteDemoComponentFragment != other.igniteDemoComponentFragment) return false
        if (igniteUouCardFrameComponentFragment != other.igniteUouCardFrameComponentFragment) return false
        if (igniteOfferStrikethroughTextFragment != other.igniteOfferStrikethroughTextFragment) return false
        return true
    }

    /**
     * This is the usual multiply-by-31 chain with the fields in declaration order. If the five
     * hashes were 1, 0, 0, 0 and 0, the result would be 31 to the fourth power, 923521. Larger
     * values wrap around on Int overflow.
     */
    override fun hashCode(): Int {
        return (((typename.hashCode() * 31 + configurationName.hashCode()) * 31 + igniteDemoComponentFragment.hashCode()) * 31 + igniteUouCardFrameComponentFragment.hashCode()) * 31 + igniteOfferStrikethroughTextFragment.hashCode()
    }

    /**
     * The typename is printed under the label __typename.
     */
    override fun toString(): String {
        return "IgniteFragment(__typename=$typename, configurationName=$configurationName, igniteDemoComponentFragment=$igniteDemoComponentFragment, igniteUouCardFrameComponentFragment=$igniteUouCardFrameComponentFragment, igniteOfferStrikethroughTextFragment=$igniteOfferStrikethroughTextFragment)"
    }
}
