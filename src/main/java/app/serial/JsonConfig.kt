/*
 * Builds kotlinx Json instances for encoding. createJson picks either a compact configuration or a
 * pretty one with the given indent, and both encode default values and omit null properties.
 */
package app.serial

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonConfig {
    lateinit var prettyIndent: String
    private lateinit var argName: String
    private lateinit var errorTag: String

    init {
        initStrings(false)
    }
    fun configureJson(block: JsonBuilder) {
        block.apply {
            encodeDefaults = true
            prettyPrint = false
            explicitNulls = false
        }
    }

    fun configurePretty(prettyPrint: Boolean, prettyPrintIndent: String, block: JsonBuilder) {
        block.apply {
            encodeDefaults = true
            this.prettyPrint = prettyPrint
            this.prettyPrintIndent = prettyPrintIndent
            explicitNulls = false
        }
    }

    /**
     * The indent is used only when pretty is true; CommandDispatcher passes an empty indent with
     * pretty set to false.
     */
    fun createJson(indent: String, pretty: Boolean): Json {
        return if (pretty) {
            Json {
                configurePretty(pretty, indent, this)
            }
        } else {
            Json { configureJson(this) }
        }
    }

    fun initStrings(eagerInit: Boolean) {
            if (eagerInit) initStrings(false)
            errorTag = "".decodeString()
            argName = "".decodeString()
            prettyIndent = "".decodeString()
    }}
