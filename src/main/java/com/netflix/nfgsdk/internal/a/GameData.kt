/*
 * Holds the values read from a decrypted JSON payload: an AppId plus three strings, two of them
 * private. The companion Parser builds an instance from a JSONObject. Equality and hashing cover
 * all four fields, so two payloads carrying the same values compare equal.
 */
package com.netflix.nfgsdk.internal.a

import org.json.JSONObject

class GameData(
    val appId: AppId,
    private val kmgm: String,
    private val bugsnag: String,
    val backtrace: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameData) return false

        if (appId != other.appId) return false
        if (kmgm != other.kmgm) return false
        if (bugsnag != other.bugsnag) return false
        if (backtrace != other.backtrace) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + kmgm.hashCode()
        result = 31 * result + bugsnag.hashCode()
        result = 31 * result + backtrace.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameData(appId=$appId, kmgm=$kmgm, bugsnag=$bugsnag, backtrace=$backtrace)"
    }

    companion object Parser {
        /**
         * Reads the nested "appid" object and the top-level strings. A missing required key or a
         * value of the wrong type makes org.json throw JSONException.
         */
        fun parse(json: JSONObject): GameData {
            val appId = json.getJSONObject("appid").let {
                val id = it.getString("id")
                val version = it.getInt("version")
                val key = it.getString("key")
                AppId(id, version, key)
            }
            val bugsnag = json.getString("bugsnag")
            val backtrace = json.getString("backtrace")
            // Only "kmgm" is optional; when it is absent it becomes an empty string instead of
            // failing the parse.
            val kmgm = json.optString("kmgm", "")
            return GameData(
                appId,
                kmgm,
                bugsnag,
                backtrace
            )
        }
    }
}
