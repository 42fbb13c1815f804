/*
 * Pairs a field fragment with a value in one of three nullable slots: string, boolean or int.
 * Nothing here enforces that exactly one slot is filled.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment
import com.netflix.mediaclient.data.graphql.type.SetFieldSupertype

public data class SetField(
  public val __typename: String,
  public val field: Field,
  public val stringValue: String?,
  public val booleanValue: Boolean?,
  public val intValue: Int?
) : SetFieldSupertype {
  public data class Field(
    public val __typename: String,
    public val fieldFragment: FieldFragment
  )
}
