/*
 * Reads and writes the registered-guest response. RegisteredGuestAdapter handles the optional
 * ngpRegisteredGuestToCurrentMember field and hands its object to MemberAdapter. MemberAdapter
 * reads __typename, rewinds the same object, and lets SignupFlowStateAdapter read its fields into
 * state. Writing puts __typename and the fragment's fields into one object. The member object is
 * passed through obj(true) so the rewind has a buffered copy to return to, and nullable() turns a
 * JSON null into a null member.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.RegisteredGuestOperation.Member
import com.netflix.nfgsdk.internal.graphql.data.RegisteredGuestOperation.RegisteredGuest
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters.SignupFlowStateAdapter

public object RegisteredGuestSerializer {
	public object RegisteredGuestAdapter : Adapter<RegisteredGuest> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("ngpRegisteredGuestToCurrentMember")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuest = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: RegisteredGuest
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * Returns at the first result that is not 0, which selectName gives at the end of the
		 * object. A missing field leaves member null instead of failing.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredGuest {
			var member: Member? = null

			while(true) {
				when (reader.selectName(names)) {
					0 -> member = MemberAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
					else -> {
						return RegisteredGuest(
							member = member
						)
					}
				}
			}
		}

		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: RegisteredGuest
		) {
			
			writer.name("ngpRegisteredGuestToCurrentMember")
			// Writes JSON null for a null member; otherwise it wraps the fields from
			// MemberAdapter.write in an object.
			MemberAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.member)
		}
	}

	public object MemberAdapter : Adapter<Member> {
		private val names: kotlin.collections.List<kotlin.String> = listOf("__typename")

		public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member = read(reader, customScalarAdapters)

		public override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: Member
		): Unit = write(writer, customScalarAdapters, value)

		/**
		 * For {"__typename":"M",...}, the loop stores "M" and skips every other field. After the
		 * rewind, the fragment reader sees the whole object again, including __typename.
		 */
		public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Member {
			var typename: kotlin.String? = null

			while(true) {
				when (reader.selectName(names)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// The fragment is read from the start of the same object
			reader.rewind()
			val memberData = SignupFlowStateAdapter.read(reader, customScalarAdapters)

			// Checked after the fragment read, so any error thrown by SignupFlowStateAdapter.read
			// surfaces before a missing __typename is reported.
			if (typename == null) {
				missingField(reader, "__typename")
			}

			return Member(
				typename = typename,
				state = memberData
			)
		}

		public fun write(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			`value`: Member
		) {
			
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typename)
			// No separate name is written for state; its fields sit beside __typename in the open
			// object.
			SignupFlowStateAdapter.write(writer, customScalarAdapters, value.state)
		}
	}
}
