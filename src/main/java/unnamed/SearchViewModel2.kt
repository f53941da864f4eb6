/*
 * A view model that keeps the current search text in LiveData, seeded from the repository and
 * saved back to it, and shows a loading flag around each search. searchAndLoad sets the flag,
 * stores the query, runs SearchCoroutine on DispatcherHolder.dispatcher and clears the flag. It
 * then starts the dictionaries load and returns the search result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.objectbox.BoxStore

internal open class SearchViewModel2(private val apiContext: ApiContext,
                                     private val repository: AppStateContract,
                                     private val boxStore: BoxStore) : ViewModel() {
    private val searchQuery = MutableLiveData<String>()

    /**
     * This block runs after searchQuery is created, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        searchQuery.value = repository.searchQuery
    }

    val searchQueryView: MutableLiveData<String> = searchQuery
    private val loadingState = MutableLiveData<Boolean>()
    val loadingView: MutableLiveData<Boolean> = loadingState
    suspend fun searchAndLoad(query: String, params: SearchParams, token: String, city: String): SearchResult {
        loadingState.postValue(true)
        setSearchQuery(query)
        val t = apiContext.executeIn(DispatcherHolder.dispatcher, SearchCoroutine(
            query, params, apiContext, token, city, repository, 1
        )
        )
        loadingState.postValue(false)
        apiContext.execute(DictionariesLoadCoroutine(apiContext, boxStore, repository))
        return t
    }


    fun clearCache() {
        repository.clearCache()
    }

    fun addFilter(filter: FilterItem?) {
        repository.addFilter(filter)
    }

    fun setSearchQuery(query: String) {
        // Empty or unchanged text is ignored, so saveSearchQuery runs only on a real change. For
        // example, setting "tea" twice saves it once.
        if (searchQuery.value != query && query.length > 0) {
            searchQuery.value = query
            repository.saveSearchQuery(query)
        }
    }
}
