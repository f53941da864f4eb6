/*
 * One-argument function whose branch is fixed by kind. Kind 0 passes the payload as the countries
 * bottom-sheet activity and the argument as a CountrySelection to a static helper. Any other kind
 * treats the payload as a byte array and passes it with the argument, as an Integer, to another
 * helper; a value of the wrong type fails its cast.
 */
package unnamed;

import io.jaldafen.android.presentation.chat.cqB;
import io.jaldafen.android.presentation.mvp.bottom_sheets.countries.CountriesBottomSheetSdkActivity;
import io.jaldafen.android.presentation.mvp.bottom_sheets.countries.CountriesBottomSheetSdkActivity$cqa;

public final class SwitchInvoker
implements UnaryFunction {
    public final int kind;
    public final Object payload;

    public SwitchInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return CountriesBottomSheetSdkActivity$cqa.b((CountriesBottomSheetSdkActivity)payload, (CountrySelection)object);
            default: {
                byte[] byteArray = (byte[])payload;
                return cqB.d((Integer)object, byteArray);
            }
        }
    }
}
