package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's network dispatcher thread: start() starts it, a() makes it quit.
 */
public interface INetworkDispatcher {
    void start();

    void a();
}
