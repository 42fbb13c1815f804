package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.netflix.mediaclient.a.d.c.ListItemSize
import com.netflix.mediaclient.graphql.schema.type.DesignIconType as SchemaDesignIconType
import com.netflix.mediaclient.graphql.schema.type.ListItemActionType as SchemaListItemActionType

/*
 * Schema type helpers of the list item selections, in the `X.type()` form those selections call;
 * each is the schema type its model already names.
 */

class ContainerStyleType {
    companion object {
        fun type(): ObjectType = ContainerStyle.type
    }
}

class DesignIconType {
    companion object {
        fun type(): ObjectType = SchemaDesignIconType.type
    }
}

class EffectType {
    companion object {
        fun type(): InterfaceType = CLCSEffect.type()
    }
}

class ListItemActionType {
    companion object {
        fun type(): EnumType = SchemaListItemActionType.type
    }
}

class ListItemSizeType {
    companion object {
        fun type(): EnumType = ListItemSize.enumType
    }
}
