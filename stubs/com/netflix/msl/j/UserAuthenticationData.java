/*
 * Stand-in for the message-security library's user authentication data (the library is not
 * served here). Written from its callers: a user credential registry hands one out, and message
 * contexts carry it; no member of it is called yet.
 */
package com.netflix.msl.j;

public abstract class UserAuthenticationData {
}
