/*
 * Defines the ad-related effects: registering an ad asset with the ad module, unregistering it,
 * and logging an ad event. Because the class is sealed, direct subclasses are allowed only in its
 * own package and module, which lets a when over it be checked for exhaustiveness. Each subclass
 * keeps its data private and exposes it only through hand-written equals, hashCode and toString.
 * The two asset effects also implement ErrorLoggingEffect, while the logging effect implements
 * Effect.LoggingEffect.
 */
package com.netflix.clcs.models

import com.netflix.clcs.analytics.events.ads.AdEvent

public sealed class AdEffect : Effect {

    /**
     * Registers an ad asset with the ad module.
     */
    public class RegisterAdAsset(
        private val id: String,
        private val adModuleType: String,
        private val errorHandling: Effect.ErrorHandling?,
    ) :
        AdEffect(), ErrorLoggingEffect {

        /**
         * Only another RegisterAdAsset can match. A register and an unregister effect with the
         * same id and module type are therefore never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegisterAdAsset) return false

            if (id != other.id) return false
            if (adModuleType != other.adModuleType) return false
            if (errorHandling != other.errorHandling) return false

            return true
        }

        /**
         * For example, with id hash i, module type hash m and a null errorHandling, the result is
         * 31*(31*i + m).
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + adModuleType.hashCode()
            result = 31 * result + (errorHandling?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The printed name adds an Effect suffix that the class name lacks, so output shows
            // RegisterAdAssetEffect.
            return """RegisterAdAssetEffect(id=$id, adModuleType=$adModuleType, errorHandling=$errorHandling)"""
        }
    }

    /**
     * Unregisters an ad asset from the ad module.
     */
    public class UnregisterAdAsset(
        private val id: String,
        private val adModuleType: String,
        private val errorHandling: Effect.ErrorHandling?,
    ) :
        AdEffect(), ErrorLoggingEffect {

        /**
         * Mirrors RegisterAdAsset property by property; the type check alone keeps the two kinds
         * apart when their data is identical.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnregisterAdAsset) return false

            if (id != other.id) return false
            if (adModuleType != other.adModuleType) return false
            if (errorHandling != other.errorHandling) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + adModuleType.hashCode()
            result = 31 * result + (errorHandling?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // As with registration, the printed name carries an Effect suffix:
            // UnregisterAdAssetEffect.
            return """UnregisterAdAssetEffect(id=$id, adModuleType=$adModuleType, errorHandling=$errorHandling)"""
        }
    }

    /**
     * Logs an ad [event].
     */
    public class AdLogging(
        private val event: AdEvent,
        private val errorHandling: Effect.ErrorHandling?,
    ) : AdEffect(), Effect.LoggingEffect {

        /**
         * Matches on the event's own equals plus the error handling; a null errorHandling matches
         * only another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdLogging) return false

            if (event != other.event) return false
            if (errorHandling != other.errorHandling) return false

            return true
        }

        /**
         * For example, with event hash e and a null errorHandling, the result is 31*e.
         */
        override fun hashCode(): Int {
            var result = event.hashCode()
            result = 31 * result + (errorHandling?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return """AdLogging(event=$event, errorHandling=$errorHandling)"""
        }
    }
}
