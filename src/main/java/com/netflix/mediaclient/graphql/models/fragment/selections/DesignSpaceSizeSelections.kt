/*
 * Describes, for Apollo's response handling, which fields to read from an object holding four
 * design space sizes, one for each edge. The object's selection list asks for `__typename` and
 * then the `top`, `bottom`, `start` and `end` fields, and each of those fields nests its own list
 * from this object. The four nested lists are built the same way: a non-null `__typename` plus an
 * inline fragment on `CLCSDesignSpaceSize`. That fragment takes its fields from
 * `DesignSpaceSizeFragmentSelections.root()`, so any change to that fragment applies to all four
 * edges at once.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.DesignSpaceSizeType
import com.netflix.mediaclient.graphql.models.type.StringType

/**
 * Compiled selections with the `top`, `bottom`, `start` and `end` design space sizes.
 */
public object DesignSpaceSizeSelections {
  /**
   * `__typename` is read first so the parser knows the concrete type before it matches the
   * `CLCSDesignSpaceSize` fragment below.
   */
  private val top: List<CompiledSelection> = listOf(CompiledField.Builder(
	  	name = "__typename", 
		type = StringType.type().notNull()
	  	).build(), 
	  	CompiledFragment.Builder(
			  typeCondition = "CLCSDesignSpaceSize", 
			  possibleTypes = listOf("CLCSDesignSpaceSize")
  				).selections(DesignSpaceSizeFragmentSelections.root()).build())
  /**
   * This list is built exactly like `top`, but it is a separate list instance.
   */
  private val bottom: List<CompiledSelection> = listOf(CompiledField.Builder(
	  	name = "__typename", 
		type = StringType.type().notNull()
	  	).build(), 
	  	CompiledFragment.Builder(
			  typeCondition = "CLCSDesignSpaceSize", 
			  possibleTypes = listOf("CLCSDesignSpaceSize")
  				).selections(DesignSpaceSizeFragmentSelections.root()).build())
  /**
   * Same shape as `top`; it is read for the `start` edge.
   */
  private val start: List<CompiledSelection> = listOf(CompiledField.Builder(
	  	name = "__typename", 
		type = StringType.type().notNull()
	  	).build(), 
	  	CompiledFragment.Builder(
			  typeCondition = "CLCSDesignSpaceSize", 
			  possibleTypes = listOf("CLCSDesignSpaceSize")
  				).selections(DesignSpaceSizeFragmentSelections.root()).build())
  /**
   * Same shape as `top`; it is read for the `end` edge.
   */
  private val end: List<CompiledSelection> = listOf(CompiledField.Builder(
	  	name = "__typename", 
		type = StringType.type().notNull()
	  	).build(), 
	  	CompiledFragment.Builder(
			  typeCondition = "CLCSDesignSpaceSize", 
			  possibleTypes = listOf("CLCSDesignSpaceSize")
  				).selections(DesignSpaceSizeFragmentSelections.root()).build())
  /**
   * This is declared after the four edge lists because Kotlin runs object property initializers in
   * textual order, and moving it above them would pass nulls to `selections(...)`. The edge fields
   * have no `notNull()`, so each may come back null.
   */
  private val selections: List<CompiledSelection> = listOf(
	  	CompiledField.Builder(
	  		name = "__typename", 
			type = StringType.type().notNull()
	  		).build(),
	  	CompiledField.Builder(
	  		name = "top", 
			type = DesignSpaceSizeType.type()
	  		).selections(top).build(),
	  	CompiledField.Builder(
	  		name = "bottom", 
			type = DesignSpaceSizeType.type()
	  		).selections(bottom).build(),
	  	CompiledField.Builder(
	  		name = "start", 
			type = DesignSpaceSizeType.type()
	  		).selections(start).build(),
	  	CompiledField.Builder(
	  		name = "end", 
			type = DesignSpaceSizeType.type()
	  		).selections(end).build())

  /**
   * Every call returns the same prebuilt list, made once when the object is initialized.
   */
  @JvmStatic
  public fun root(): List<CompiledSelection> = selections
}
