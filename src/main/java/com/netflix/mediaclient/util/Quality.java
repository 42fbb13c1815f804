/*
 * Three fixed quality levels, each holding a lowercase string value.
 */
package com.netflix.mediaclient.util;

public enum Quality {
    LOW("low"),
    MEDIUM("medium"),
    HIGH("high");

    private String value;
    Quality(String value){
       this.value = value;
    }
}
