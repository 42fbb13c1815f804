package com.netflix.android.volley.toolbox;

import com.android.volley.toolbox.BaseHttpStack;
import com.netflix.android.volley.Network;

/**
 * Stand-in for the Volley fork's network over an HTTP stack: Volley 1.2.1's BasicNetwork. c switches
 * on the fork's debug control of the network speed (the limits stand in ControlledInputStream).
 */
public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork implements Network {
    public static boolean c;

    public BasicNetwork(BaseHttpStack httpStack) {
        super(httpStack);
    }
}
