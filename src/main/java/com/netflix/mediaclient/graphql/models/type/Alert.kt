package com.netflix.mediaclient.graphql.models.type

import com.netflix.mediaclient.graphql.schema.type.AlertEmphasis
import com.netflix.mediaclient.graphql.schema.type.AlertType

/** The schema interface of an alert: the fields every alert model carries. */
interface Alert {
    val __typename: String
    val accessibilityDescription: Any?
    val alertType: AlertType?
    val content: Any
    val header: Any?
    val alertEmphasis: AlertEmphasis?
}
