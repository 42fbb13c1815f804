/*
 * Extends com.netflix.msl.d.hashCode with a string key-value setHeader method.
 */
package com.netflix.msl.client;

public interface MslClientOperation extends com.netflix.msl.d.hashCode
{
	public void setHeader(String key, String value);
}
