/*
 * Stand-in for the JSON object of the org.json copy as the MSL client's JSON calls name it
 * (com.netflix.android.org.json.set): a JSONObject.
 */
package com.netflix.android.org.json;

public class set extends JSONObject {
}
