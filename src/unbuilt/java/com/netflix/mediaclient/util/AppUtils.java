/*
 * Static helpers for this app's package details, hex conversion, block padding and stream reading,
 * plus an instance role that watches response headers. The package helpers turn a failed
 * PackageInfo lookup into null or -1. An instance built with a token listener gets headers through
 * ParseError, which takes them from a request of type values and hands them to AuthFailureError;
 * that method joins each header's values and forwards the device-ID and SSO token headers to the
 * listener.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.netflix.mediaclient.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppUtils implements com.netflix.msl.client.b.AuthFailureError, com.netflix.msl.client.b.Request$ResourceLocationType {
    private com.netflix.msl.client.c.Request$ResourceLocationType tokenListener;

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; any Throwable, including an unknown
            // package name, becomes null, and each caller below checks for it.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getVersionNameAndCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        // Joined with one space, so version name 1.2 with code 345 gives "1.2 345".
        return packageInfo.versionName + " " + packageInfo.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.versionName;
    }

    public static String getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        // API 28 added getLongVersionCode, which also carries the major version bits; older
        // releases only have the int versionCode.
        if (Build.VERSION.SDK_INT >= 28) {
            return String.valueOf(packageInfo.getLongVersionCode());
        }
        return String.valueOf(packageInfo.versionCode);
    }

    public static long getFirstInstallTime(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.firstInstallTime;
        }
        return -1L;
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.lastUpdateTime;
        }
        return -1L;
    }

    public static Intent getLaunchIntent(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }
        return context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
    }

    public static byte[] hexToBytes(String s) {
        // Expects hex digit pairs; an odd trailing character is ignored and a non-hex pair throws
        // NumberFormatException. For example "0AFF" gives {10, -1}, since 255 narrows to -1 as a
        // byte.
        byte[] data = new byte[s.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int index = i * 2;
            int j = Integer.valueOf(s.substring(index, index + 2), 16).intValue();
            data[i] = Byte.valueOf((byte) j).byteValue();
        }
        return data;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int index = 0; index < bytes.length; index++) {
            byte b = bytes[index];
            // The high nibble is masked with 15 after the sign-extending shift, so byte -1 gives
            // "FF" rather than a negative index; output is uppercase, two characters per byte.
            sb.append("0123456789ABCDEF".charAt((b >> 4) & 15)).append("0123456789ABCDEF".charAt(b & 15));
        }
        String hexString = sb.toString();
        return hexString;
    }

    // Pads to a multiple of 16 bytes; every pad byte holds the pad length (1..16).
    public static byte[] padToBlockSize(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("Input array is null!");
        }
        Log.JSONException("nf_crypto", "Array size: " + data.length);
        Log.JSONException("nf_crypto", "Block size: 16");
        // An exact multiple gives remains 0, so a full block of 16 is still added: 20 bytes get 12
        // pad bytes of value 12 to reach 32, while 32 bytes get 16 more to reach 48.
        int remains = data.length % 16;
        byte[] padding = new byte[16 - remains];
        byte b = Byte.valueOf((byte) (padding.length & 255)).byteValue();
        Log.JSONException("nf_crypto", "Padding: " + ((int) b));
        byte[] padded = new byte[data.length + padding.length];
        for (int x = 0; x < data.length; x++) {
            padded[x] = data[x];
        }
        for (int x2 = 0; x2 < padding.length; x2++) {
            padded[data.length + x2] = b;
        }
        return padded;
    }

    public AppUtils(com.netflix.msl.client.c.Request$ResourceLocationType listener) {
        this.tokenListener = listener;
    }

    @Override
    public final void AuthFailureError(Map<String, List<String>> headers) {
        if (headers == null) {
            return;
        }
        headers.size();
        Iterator<String> it = headers.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            List<String> nameHeads = headers.get(key);
            // Stays null when a key maps to a null list, which stops that key being forwarded; a
            // list of "a" and "b" becomes "a, b".
            String values = null;
            if (nameHeads != null) {
                boolean first = true;
                StringBuilder sb = new StringBuilder();
                for (String value : nameHeads) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(", ");
                    }
                    sb.append(value);
                }
                values = sb.toString();
            }
            // Header names match case-insensitively, and both checks run for every key.
            if ("x-netflix-deviceidtoken".equalsIgnoreCase(key) && values != null) {
                this.tokenListener.NetworkError(values);
            }
            if ("x-netflix-ssotoken".equalsIgnoreCase(key) && values != null) {
                this.tokenListener.ParseError(values);
            }
        }
    }

    @Override
    public final void ParseError(com.netflix.msl.io.addContext request, InputStream response) {
        // Null arguments and requests of any other type are ignored; the response body is not
        // read, only its hashCode is passed to NoConnectionError to obtain the header map.
        if (request == null || response == null || !(request instanceof com.netflix.msl.client.b.values)) {
            return;
        }
        AuthFailureError(((com.netflix.msl.client.b.values) request).NoConnectionError(response.hashCode()));
    }

    /**
     * Leaves tokenListener null, so headers holding either token key would make AuthFailureError
     * throw NullPointerException.
     */
    public AppUtils() {
    }

    public static byte[] readFully(InputStream is) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads in 16 KB chunks until read returns -1 and leaves closing the stream to the caller.
        byte[] buffer = new byte[16384];
        while (true) {
            int count = is.read(buffer);
            if (count == -1) {
                return output.toByteArray();
            }
            output.write(buffer, 0, count);
        }
    }

    public static String getLibraryVersion() {
        return "0.14.2";
    }
}
