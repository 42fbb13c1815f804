package com.netflix.depp.impl.pinot.model

/** Where a section stands on its page, as its entities and the page's tracking read it. */
interface SectionData {
    val requestId: String?
    val row: Int
    val sectionEdgeId: String
    val trackingId: Int?
}

/** A section whose entities come in pages, [endCursor] marking the last one fetched. */
interface PaginatedSectionData : SectionData {
    val endCursor: String?
}

/** An entity's section, as the entity models name it. */
typealias SectionMetadata = SectionData

/** An entity's section, as the entity factory names it. */
typealias ModulePosition = SectionData

/** An item a section holds (an entity). */
interface ServerElementItemData
