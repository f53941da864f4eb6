/*
 * Function that passes its Integer argument to a static helper in the countries bottom-sheet
 * package and returns that helper's result.
 */
package unnamed;

public final class CountryIdMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return io.jaldafen.android.presentation.mvp.bottom_sheets.countries.cqa.e((Integer)value);
   }
}
