package app.serial

/** A batch of commands sent under one [id]. */
class Signature(val id: String, val entries: List<Entry>) {
    val document: Document = CommandPayloads.buildPayload(id, entries)
}
