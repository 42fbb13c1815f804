/*
 * Makes app.items.ItemHandle available under the items package, so code here names it without that
 * import.
 */
package items

typealias ItemHandle = app.items.ItemHandle
