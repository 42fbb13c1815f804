/*
 * Captures a file's name, last-modified time and length, plus a profile id, at construction and
 * returns them through the interface's accessors. Two static helpers derive a string key: one from
 * a given string or the hash codes of another string's halves, the other from the name of a file's
 * parent directory.
 */
package com.netflix.mediaclient.util.e;

import com.netflix.mediaclient.util.NetworkError;
import com.netflix.mediaclient.util.removeExclusiveContext;

import java.io.File;

public final class AuthFailureError implements ParseError.NoConnectionError {
    private final String fileName;
    private final long timestamp;
    private final long sizeInBytes;
    private String profileId;

    /**
     * Metadata is read once here, so later changes on disk are not seen; File returns 0 for the
     * time and length of a missing file.
     */
    AuthFailureError(String str, File file) {
        this.fileName = file.getName();
        this.timestamp = file.lastModified();
        this.sizeInBytes = file.length();
        this.profileId = str;
    }

    @Override
    public final String ParseError() {
        return this.fileName;
    }

    @Override
    public final long NetworkError() {
        return this.timestamp;
    }

    @Override
    public final long NoConnectionError() {
        return this.sizeInBytes;
    }

    @Override
    public final String AuthFailureError() {
        return this.profileId;
    }

    @Override
    public final String toString() {
        return "FileSystemEntryImpl{mFileName='" + this.fileName + '\'' + ", mTs=" + this.timestamp + ", mSizeInBytes=" + this.sizeInBytes + ", mProfileId='" + this.profileId + '\'' + '}';
    }

    // Returns str2 if it passes the check; otherwise builds a key from the hash codes of both halves of str.
    static String JSONException(String str, String str2) {
        if (removeExclusiveContext.AuthFailureError(str2)) {
            return str2;
        }
        // The split is at length/2, so an odd length gives the extra character to the second half:
        // "abcde" hashes "ab" and "cde", and both decimal hashes are joined.
        int hashCode = str.substring(0, (str.length() / 2)).hashCode();
        int length = str.length();
        int i = length / 2;
        return new StringBuilder().append(String.valueOf(hashCode)).append(String.valueOf(str.substring(i).hashCode())).toString();
    }

    // Derives a value from the name of file2's parent directory, unless that directory is file itself.
    static String JSONException(File file, File file2) {
        File parentFile = file2.getParentFile();
        if (parentFile != null) {
            String name = file.getName();
            String name2 = parentFile.getName();
            // A parent directory whose name matches file's name yields no key.
            if (name.equals(name2)) {
                return null;
            }
            if (removeExclusiveContext.AuthFailureError(name2)) {
                return new String(NetworkError.NoConnectionError(name2));
            }
        }
        return null;
    }
}
