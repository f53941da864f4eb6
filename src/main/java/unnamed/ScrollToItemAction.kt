package unnamed

/**
 * Scrolls to the item at index, wrapping the receiving scroll scope with the list state and
 * passing the current layout info.
 */
class ScrollToItemAction(
    private val listState: ListStateHolder,
    private val index: Int,
) {

    suspend operator fun ScrollScope.invoke() {
        val scrollScope = ListScrollScope(this, listState)
        val layoutInfo = listState.state.value.layoutInfo
        scrollToItem(scrollScope, index, 100, layoutInfo)
    }

}
