package com.netflix.msl.client;

/**
 * The response of one MSL exchange (b/Exchange.getResponse); no member of it is called.
 */
public class MslResponse {
}
