/*
 * Parses canned replies for NgpProgressSaveSlotMutation through Apollo's parseJsonResponse. A
 * reply with a generation and a null crc is read, while one lacking generation throws.
 */
package app.graphql2

import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class PersistedMutationResponseTest {
    /**
     * The JSON literals use single quotes, which are turned into double quotes here, so no string
     * value may itself contain an apostrophe.
     */
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json.replace('\'', '"')))

    @Test
    fun saveSlotReadsItsReplyAndRejectsOneWithoutGeneration() {
        val mutation = NgpProgressSaveSlotMutation("slot1", null, "ZGF0YQ==", null)
        val saved = mutation.parseJsonResponse(reader("{'data':{'progressSaveSlot':{'generation':4,'crc':null}}}")).data!!
        assertEquals(4, saved.progressSaveSlot.generation)
        assertNull(saved.progressSaveSlot.crc)
        assertEquals("8ba3a913-8998-4c45-b5a4-d8ca42e51dbe", mutation.id())

        assertThrows(Exception::class.java) {
            mutation.parseJsonResponse(reader("{'data':{'progressSaveSlot':{'crc':'1'}}}"))
        }
    }
}
