/*
 * Stamps the cart view model with the change time, passes that same time to
 * StoryUseCases.changeItemCount, and stores any count it returns.
 */
package unnamed

import ru.albevio.rolly.data.CartItem

suspend fun changeItemCount(
    viewModel: CartViewModel,
    item: CartItem,
    lastCount: Int,
    newCount: Int,
    counterViewModel: CountersViewModel,
) {
    val time = System.currentTimeMillis()
    viewModel.lastChangeTime = time
    val change = StoryUseCases.changeItemCount(
        viewModel.storage,
        viewModel.apiHelper,
        null,
        item,
        lastCount,
        newCount,
        counterViewModel,
        time,
    )
    // A null change, or a change whose count is null, leaves lastCount as it was.
    if (change?.count != null) viewModel.lastCount = change.count!!
}
