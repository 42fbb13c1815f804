package type

import com.apollographql.apollo3.api.ObjectType

/** The root mutation type the persisted player-service operations are compiled against. */
class PlayerPrivacyType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Mutation").build()
    }
}
