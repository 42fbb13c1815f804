/*
 * Stand-in for the message-security core library's master token as the MSL client's error actions
 * name it (com.netflix.msl.g.MasterToken), which no registry serves; no member of it is called.
 */
package com.netflix.msl.g;

public interface MasterToken {
}
