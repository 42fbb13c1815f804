package com.netflix.msl.client.net;

import com.netflix.msl.client.b.HttpConnection;

/**
 * The connection the network provider opens (NetworkProvider.createSimpleURLConnection), which
 * UrlConnectionCollector keeps as an HttpConnection.
 */
public interface SimpleUrlConnection extends HttpConnection {
}
