/*
 * Stand-in for the message-security core library's user ID token as the MSL client names it
 * (com.netflix.msl.g.UserIdToken), which no registry serves; tokens.UserIdToken is one. None of its
 * members is called.
 */
package com.netflix.msl.g;

public interface UserIdToken {
}
