/*
 * Converts a two-level GraphQL response object to and from JSON using Apollo adapters. ItemAdapter
 * reads the outer object's __typename, data and type keys. It hands the nested data object to
 * DataAdapter, wrapped with obj(), and the type value to ItemTypeAdapter. Both readers fill local
 * variables as keys arrive in any order, then build the model, failing through missingField when a
 * required key never appeared. Both writers emit every key in a fixed order, nulls included.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.ClientLoggingType as ItemType
import com.netflix.mediaclient.a.d.c.a.ItemTypeAdapter

object ProcFileReader {
    
    object DataAdapter : Adapter<CpuMetricsCollectorInitializer.Data> {
        /**
         * The positions in this list are the branch numbers in read, so reordering or inserting
         * names here changes which variable each key fills.
         */
        private val FIELD_NAMES =
            listOf("__typename","viewName","contextName","trackingInfo")


        override fun fromJson(reader:JsonReader,customScalarAdapters: CustomScalarAdapters) =
            read(reader,customScalarAdapters)

        override fun toJson(writer:JsonWriter,customScalarAdapters: CustomScalarAdapters,value:CpuMetricsCollectorInitializer.Data) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader:JsonReader,customScalarAdapters: CustomScalarAdapters):CpuMetricsCollectorInitializer.Data{
            var __typename:String?=null
            var viewName:String?=null
            var contextName:String?=null
            var trackingInfo:String?=null
            // Keys can come in any order. selectName gives the index of the next known key, and
            // any result outside the listed branches ends the loop. A key that appears twice keeps
            // its last value.
            loop@while(true){
                when(reader.selectName(FIELD_NAMES)){
                    0->__typename=StringAdapter.fromJson(reader,customScalarAdapters)
                    // Nullable fields go through errorAware and catchToNull, so a field error or a
                    // bad value becomes null instead of failing the whole object. __typename has
                    // no such wrapper.
                    1->viewName=NullableStringAdapter.errorAware().catchToNull().fromJson(reader,customScalarAdapters)
                    2->contextName=NullableStringAdapter.errorAware().catchToNull().fromJson(reader,customScalarAdapters)
                    3->trackingInfo=NullableStringAdapter.errorAware().catchToNull().fromJson(reader,customScalarAdapters)
                    else->break@loop
                }
            }
            // For example, {"__typename":"T","viewName":"v"} yields Data("T","v",null,null), while
            // an object without __typename throws from missingField.
            return CpuMetricsCollectorInitializer.Data(__typename?:missingField(reader,"__typename"),viewName,contextName,trackingInfo)
        }

        fun write(writer:JsonWriter,customScalarAdapters: CustomScalarAdapters,value:CpuMetricsCollectorInitializer.Data){
            writer.name("__typename")
            StringAdapter.toJson(writer,customScalarAdapters,value.typename)
            writer.name("viewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer,customScalarAdapters,value.viewName)
            writer.name("contextName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer,customScalarAdapters,value.contextName)
            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer,customScalarAdapters,value.trackingInfo)
        }
    }
    
    object ItemAdapter : Adapter<CpuMetricsCollectorInitializer> {
        private val FIELD_NAMES =
            listOf("__typename","data","type")


        override fun fromJson(reader:JsonReader,customScalarAdapters: CustomScalarAdapters) =
            read(reader,customScalarAdapters)

        override fun toJson(writer:JsonWriter,customScalarAdapters: CustomScalarAdapters,value:CpuMetricsCollectorInitializer) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader:JsonReader,customScalarAdapters: CustomScalarAdapters):CpuMetricsCollectorInitializer{
                var __typename:String?=null
                var data:CpuMetricsCollectorInitializer.Data?=null
                var type:ItemType?=null
                loop@while(true){
                    when(reader.selectName(FIELD_NAMES)){
                        0->__typename=StringAdapter.fromJson(reader,customScalarAdapters)
                        // obj() consumes the surrounding braces, because DataAdapter.read expects
                        // to be positioned inside the object already. nullable and catchToNull
                        // turn a JSON null or a failing data object into null.
                        1->data=DataAdapter.obj().nullable().errorAware().catchToNull()
                            .fromJson(reader,customScalarAdapters)
                        2->type=ItemTypeAdapter.read(reader,customScalarAdapters)
                        else->break@loop
                    }
                }
                // Only __typename and type are required: if either key is absent, missingField
                // throws, while an absent data key just leaves data null.
                return CpuMetricsCollectorInitializer(__typename?:missingField(reader,"__typename"),data,type
                        ?:missingField(reader,"type"))
            }

        fun write(writer:JsonWriter,customScalarAdapters: CustomScalarAdapters,value:CpuMetricsCollectorInitializer){
            writer.name("__typename")
            StringAdapter.toJson(writer,customScalarAdapters,value.typename)
            writer.name("data")
            // Uses the same wrapper chain as the read path, so a null data value is written as
            // JSON null.
            DataAdapter.obj().nullable().errorAware().catchToNull().toJson(writer,customScalarAdapters,value.data)
            writer.name("type")
            ItemTypeAdapter.write(writer,customScalarAdapters,value.type)
        }
    }
}
