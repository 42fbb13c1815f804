package com.netflix.games.discovery.models

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage

/** A games discovery page, under the name the menu's page states give it: the page of section edges. */
typealias GamePage = PinotSectionListPage

/** One section of a games discovery page: its section edge. */
typealias GameSection = PinotSectionEdge
