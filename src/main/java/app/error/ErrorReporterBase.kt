/*
 * Gives the shared log tag type a name in this package.
 */
package app.error

typealias ErrorReporterBase = com.netflix.mediaclient.LogTag
