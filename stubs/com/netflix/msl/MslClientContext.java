/*
 * Stand-in for the message-security core library's MSL context as the MSL client names it
 * (com.netflix.msl.MslClientContext, MslClient.getContext), which no registry serves: the entity context that
 * entity and user authentication data are made in; none of its members is called.
 */
package com.netflix.msl;

public interface MslClientContext extends com.netflix.msl.util.MslContext {
}
