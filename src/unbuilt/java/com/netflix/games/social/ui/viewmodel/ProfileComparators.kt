/*
 * Provides comparators for sorting SocialProfile lists. Status ordering sorts by status
 * declaration order, breaking ties with the last-active ordering, which in turn breaks ties by
 * name.
 */
package com.netflix.games.social.ui.viewmodel

import com.netflix.games.social.ui.models.SocialProfile

object ProfileComparators {

    val statusComparator = Comparator<SocialProfile> { o1, o2 -> compareStatus(o1, o2) }
    val lastActiveComparator = Comparator<SocialProfile> { o1, o2 -> compareLastActive(o1, o2) }

    private fun compareStatus(o1: SocialProfile, o2: SocialProfile): Int {
        // Subtracting ordinals gives ascending declaration order, so ordinals 0 and 2 yield -2 and
        // the first profile sorts earlier.
        return if (o1.status.ordinal != o2.status.ordinal) {
            o1.status.ordinal - o2.status.ordinal
        } else {
            lastActiveComparator.compare(o1, o2)
        }
    }

    // Profiles without a value sort last; equal values fall back to the name
    private fun compareLastActive(o1: SocialProfile, o2: SocialProfile): Int {
        return when {
            o1.lastActive == o2.lastActive -> {
                o1.name.compareTo(o2.name)
            }
            o1.lastActive == null -> 1
            o2.lastActive == null -> -1
            else -> o1.lastActive!!.compareTo(o2.lastActive!!)
        }
    }
}
