/*
 * Marker interface without methods; implementers are recognized only by their type.
 */
package com.netflix.clcs.c.c.a;

public interface SizeClassObserver {
}
