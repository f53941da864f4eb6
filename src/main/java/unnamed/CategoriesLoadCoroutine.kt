package unnamed

/**
 * Hands the categories load to the view model's scope with its box store.
 */
internal class CategoriesLoadCoroutine(private val viewModel: SelectCityViewModel) { suspend operator fun invoke() { viewModel.scope.execute(CategoriesLoadBlock(viewModel.scope, viewModel.boxStore)) } }
