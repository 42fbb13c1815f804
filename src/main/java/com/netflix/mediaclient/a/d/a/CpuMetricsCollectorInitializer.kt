/*
 * Holds one client-logging entry: a required typename, a ClientLoggingType, and optional data
 * naming a view, a context and tracking info, and it is exposed as Sysconf.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.models.type.ClientLoggingType
import com.netflix.mediaclient.graphql.models.type.Sysconf

data class CpuMetricsCollectorInitializer(
	val typename: String,
	val data: Data?,
	val type: ClientLoggingType
) : Sysconf {

	/**
	 * Prints under the label ClientLogging, not the class name.
	 */
	override fun toString(): String {
		return "ClientLogging(__typename=$typename, data=$data, type=$type)"
	}

	data class Data(
		val typename: String,
		val viewName: String?,
		val contextName: String?,
		val trackingInfo: String?
	) {

		override fun toString(): String {
			return "Data(__typename=$typename, viewName=$viewName, contextName=$contextName, trackingInfo=$trackingInfo)"
		}
	}
}
