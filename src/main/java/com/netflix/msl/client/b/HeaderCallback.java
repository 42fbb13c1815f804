/*
 * Receives response header fields, each name mapped to its values.
 */
package com.netflix.msl.client.b;

import java.util.List;
import java.util.Map;

public interface HeaderCallback {
    void onHeaders(Map<String, List<String>> headers);
}
