package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.albevio.rolly.data.City;

@DebugMetadata(
   c = "ru.albevio.rolly.ui.activities.main.selectcity.SelectCityViewModel$filterCities$1",
   f = "SelectCityViewModel.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class FilterCitiesCoroutine extends SuspendLambdaBase implements Function2 {
   public final SelectCityViewModel viewModel;
   public final List<City> cities;
   public final String query;

   public FilterCitiesCoroutine(SelectCityViewModel viewModel, List<City> cities, String query, Continuation2<? super FilterCitiesCoroutine> continuation) {
      super(2, (Continuation2)continuation);
      this.viewModel = viewModel;
      this.cities = cities;
      this.query = query;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
      // Builds a fresh copy with the same view model, cities and query.
      return (Continuation2<Unit>)(Continuation2)new FilterCitiesCoroutine(this.viewModel, this.cities, this.query, (Continuation2)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FilterCitiesCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.checkResult(result);
      androidx.lifecycle.n cityList = this.viewModel.cityList;
      // A new list on every run, so earlier results are never changed after being handed out.
      ArrayList<City> filtered = new ArrayList<>();

      for (City city : this.cities) {
         if (StringPrefixes.startsWith(city.getName(), this.query, true)) {
            filtered.add(city);
         }
      }

      // Passed on even when no city matched.
      cityList.k(filtered);
      return Unit.INSTANCE;
   }
}
