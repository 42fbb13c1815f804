/*
 * Stand-in for the message-security core library's application key identity (com.netflix.msl.keys),
 * which no registry serves: an application ID and the version of its key.
 */
package com.netflix.msl.keys;

public final class AppKey {
    private final String appId;
    private final int version;

    public AppKey(final String appId, final int version) {
        this.appId = appId;
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof AppKey)) return false;
        final AppKey that = (AppKey) obj;
        return appId.equals(that.appId) && version == that.version;
    }

    @Override
    public int hashCode() {
        return appId.hashCode() ^ version;
    }
}
