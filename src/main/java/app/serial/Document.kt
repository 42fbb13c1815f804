/*
 * Serializable command messages, nested as Document, then CommandBatch, then Payload, so a batch
 * encodes as one JSON object.
 */
package app.serial

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The message that carries a [CommandBatch]. */
@Serializable
data class Document(val command: CommandBatch, val type: String, val version: String)

/**
 * A batch id and its payloads, in list order.
 */
@Serializable
data class CommandBatch(val id: String, val payloads: List<Payload>)

/**
 * One command: its name, its JSON parameters and a timestamp.
 */
@Serializable
data class Payload(val name: String, val params: JsonObject, val timestamp: Long)
