/*
 * Coroutine body that filters a list of cities by a name prefix and publishes the matches. create
 * copies the view model, city list and query into a fresh instance bound to a new continuation.
 * invoke builds such an instance and runs invokeSuspend at once, and invokeSuspend does all the
 * filtering in one pass with no suspension points. The outcome replaces the value of the view
 * model's city list LiveData with a newly built ArrayList, so the input list is never modified.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import ru.albevio.rolly.data.City;

@DebugMetadata(
   c = "ru.albevio.rolly.ui.activities.main.selectcity.SelectCityViewModel$filterCities$1",
   f = "SelectCityViewModel.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
public final class FilterCitiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SelectCityViewModel viewModel;
   public final List<City> cities;
   public final String query;

   public FilterCitiesCoroutine(SelectCityViewModel viewModel, List<City> cities, String query, Continuation<? super FilterCitiesCoroutine> continuation) {
      super(2, (Continuation)continuation);
      this.viewModel = viewModel;
      this.cities = cities;
      this.query = query;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>)(Continuation)new FilterCitiesCoroutine(this.viewModel, this.cities, this.query, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FilterCitiesCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the result carries a failure, before any filtering starts.
      ResultKt.throwOnFailure(result);
      MutableLiveData cityList = this.viewModel.getCityList();
      ArrayList<City> filtered = new ArrayList<>();

      for (City city : this.cities) {
         // The match is a case-insensitive prefix test. With query "mo", "Moscow" matches but
         // "Smolensk" does not, and an empty query keeps every city.
         if (StringsKt.startsWith(city.getName(), this.query, true)) {
            filtered.add(city);
         }
      }

      // setValue is LiveData's main-thread setter, so this coroutine has to run on the main
      // thread.
      cityList.setValue(filtered);
      return Unit.INSTANCE;
   }
}
