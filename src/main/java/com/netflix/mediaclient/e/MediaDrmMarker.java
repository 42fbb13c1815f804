/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.netflix.mediaclient.e;

public interface MediaDrmMarker {
}
