/*
 * Declares an empty class whose companion object has no members.
 */
package com.netflix.nfgsdk.internal.access

class GameAccessComponent {
    companion object
}
