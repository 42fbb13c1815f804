/*
 * Maps the raw strings of the ProfileIconSize schema enum to Kotlin constants, one per square size
 * from 32 to 600, plus UNKNOWN__ as a catch-all. fromRawValue turns a server string into a
 * constant, and the companion's EnumType lists the known values for the schema.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class Custom( public val rawValue: String) {
        SQUARE_32("SQUARE_32"),
        SQUARE_34("SQUARE_34"),
        SQUARE_50("SQUARE_50"),
        SQUARE_52("SQUARE_52"),
        SQUARE_56("SQUARE_56"),
        SQUARE_64("SQUARE_64"),
        SQUARE_66("SQUARE_66"),
        SQUARE_80("SQUARE_80"),
        SQUARE_96("SQUARE_96"),
        SQUARE_100("SQUARE_100"),
        SQUARE_104("SQUARE_104"),
        SQUARE_112("SQUARE_112"),
        SQUARE_116("SQUARE_116"),
        SQUARE_120("SQUARE_120"),
        SQUARE_128("SQUARE_128"),
        SQUARE_160("SQUARE_160"),
        SQUARE_190("SQUARE_190"),
        SQUARE_192("SQUARE_192"),
        SQUARE_200("SQUARE_200"),
        SQUARE_240("SQUARE_240"),
        SQUARE_310("SQUARE_310"),
        SQUARE_320("SQUARE_320"),
        SQUARE_480("SQUARE_480"),
        SQUARE_550("SQUARE_550"),
        SQUARE_600("SQUARE_600"),
        /**
         * Left out of the EnumType list below; fromRawValue returns it when no other constant
         * matches.
         */
        UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        private val type: EnumType = EnumType(
          name = "ProfileIconSize",
          listOf(
                    "SQUARE_32",
                    "SQUARE_34",
                    "SQUARE_50",
                    "SQUARE_52",
                    "SQUARE_56",
                    "SQUARE_64",
                    "SQUARE_66",
                    "SQUARE_80",
                    "SQUARE_96",
                    "SQUARE_100",
                    "SQUARE_104",
                    "SQUARE_112",
                    "SQUARE_116",
                    "SQUARE_120",
                    "SQUARE_128",
                    "SQUARE_160",
                    "SQUARE_190",
                    "SQUARE_192",
                    "SQUARE_200",
                    "SQUARE_240",
                    "SQUARE_310",
                    "SQUARE_320",
                    "SQUARE_480",
                    "SQUARE_550",
                    "SQUARE_600",
                )
        )

        /**
         * Linear search over entries comparing rawValue exactly and case-sensitively; e.g.
         * "SQUARE_64" gives SQUARE_64, while "square_64" or "SQUARE_65" gives UNKNOWN__, so an
         * unrecognised size never throws.
         */
        public fun fromRawValue(rawValue: String): Custom = Custom.entries.find { it.rawValue == rawValue
                }
      ?: Custom.UNKNOWN__
      }
    }
