/*
 * Replaces all stored dictionary entries with the server's list. It then saves to prefs the
 * entries for the user's city that have content, and returns the full list.
 */
package unnamed

import io.objectbox.BoxStore
import ru.albevio.rolly.data.DictionaryEntry
import java.util.Collections

class DictionariesLoadCoroutine(

    private val remote: ApiHelper,

    private val boxStore: BoxStore,

    private val prefs: AppStateContract
) {

    suspend fun load(): List<DictionaryEntry> {

        val list = remote.api.getStringConstants(DefaultHeaders.cachedHeaders)
        val box = boxStore.boxFor(DictionaryEntry::class.java)
        // Clearing first means an empty server list leaves the box empty.
        box.removeAll()
        if (list.isNotEmpty()) {
            box.put(list)
        }

        val userCityId = prefs.getCity()?.id
        val existing = list.filter { it.cityId == userCityId && !it.content.isNullOrBlank() }

        // With no city, the filter keeps only entries whose city id is null. With nothing matched,
        // one placeholder entry carrying the city's name and id is saved.
        if (existing.isEmpty()) {
            val userCity = prefs.getCity()

            prefs.setDictionaryEntries(Collections.singletonList(
                DictionaryEntry(0L, "code", 0, userCity?.name, userCity?.id, "title", "key", "content")
            ))
        } else {
            prefs.setDictionaryEntries(existing)
        }
        return list
    }
}
