package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema helpers of the Ignite demo component's selections: an Ignite configuration is looked up
 * by name, and each of its parts (a boolean, a child component, a list of children, a localized
 * string, an effect) by key, as the UOU card frame's selections do.
 */

object ArgumentNames {
    object definitions {
        fun booleanField(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun child(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun children(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun localizedStringField(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun action2(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun configurationType(): ObjectType = ArgumentDefs.COMPONENT_ARG.configType()
    }
}

object RootArgumentNames {
    object definitions {
        fun igniteDemoComponent(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()
    }
}

object ChildTypes {
    object child {
        fun get(): ObjectType = ComponentTypes.COMPONENT.type()
    }
}

object LocalizedStringTypes {
    object localizedString {
        fun get(): InterfaceType = LocalizedString.type
    }
}
