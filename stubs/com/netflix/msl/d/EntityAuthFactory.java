/*
 * Stand-in for the message-security core library's entity authentication factory as the MSL client
 * names it (com.netflix.msl.d.EntityAuthFactory), which no registry serves: what a context keeps for
 * each entity authentication scheme (entityauth.AuthFactory is one); none of its members is called.
 */
package com.netflix.msl.d;

public interface EntityAuthFactory {
}
