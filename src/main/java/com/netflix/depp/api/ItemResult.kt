/*
 * The outcome of adding a lazy-list item; the default addItem always returns Added.
 */
package com.netflix.depp.api

sealed class ItemResult {
    object Added : ItemResult()
    object Pending : ItemResult()
}
