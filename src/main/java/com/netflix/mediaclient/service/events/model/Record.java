/*
 * Empty interface with no methods, so implementing it only adds the type.
 */
package com.netflix.mediaclient.service.events.model;

public interface Record {
}
