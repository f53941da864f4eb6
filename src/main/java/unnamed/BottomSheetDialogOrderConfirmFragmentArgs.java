/*
 * Carries the six navigation arguments an order-confirmation bottom sheet needs: a city name, the
 * city's work begin and end strings, integer delivery and payment types, and a payment name.
 * fromBundle reads them from an Android Bundle, checking each key in a fixed order and calling
 * ArgumentErrors.fail on the first one that is absent or, for a string, null. The resulting object
 * is immutable, and equals, hashCode and toString cover all six fields, so two argument sets built
 * from the same bundle values compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BottomSheetDialogOrderConfirmFragmentArgs implements NavArgs {
    public final String cityName;
    public final String cityWorkBegin;
    public final String cityWorkEnd;
    public final int deliveryType;
    public final int paymentType;
    public final String paymentName;

    /**
     * The two ints come first in the parameter list, ahead of the four strings, unlike the field
     * order; nothing here checks the strings for null, so callers other than fromBundle must pass
     * non-null values for equals and hashCode to work.
     */
    public BottomSheetDialogOrderConfirmFragmentArgs(int deliveryType, int paymentType, String cityName, String cityWorkBegin, String cityWorkEnd, String paymentName) {
        this.cityName = cityName;
        this.cityWorkBegin = cityWorkBegin;
        this.cityWorkEnd = cityWorkEnd;
        this.deliveryType = deliveryType;
        this.paymentType = paymentType;
        this.paymentName = paymentName;
    }

    public static final BottomSheetDialogOrderConfirmFragmentArgs fromBundle(Bundle bundle) {
        // Sets the bundle's class loader before any read, so values stored in it are unmarshalled
        // with the loader that loaded this class.
        bundle.setClassLoader(BottomSheetDialogOrderConfirmFragmentArgs.class.getClassLoader());
        // Keys are checked in the order cityName, cityWorkBegin, cityWorkEnd, deliveryType,
        // paymentType, paymentName; for example a bundle lacking both cityWorkEnd and paymentType
        // reports only cityWorkEnd.
        if (bundle.containsKey("cityName")) {
            String string = bundle.getString("cityName");
            if (string != null) {
                if (bundle.containsKey("cityWorkBegin")) {
                    String string2 = bundle.getString("cityWorkBegin");
                    if (string2 != null) {
                        if (bundle.containsKey("cityWorkEnd")) {
                            String string3 = bundle.getString("cityWorkEnd");
                            if (string3 != null) {
                                if (bundle.containsKey("deliveryType")) {
                                    // Integer arguments only need the key to be present; getInt
                                    // cannot yield null, so there is no second check as there is
                                    // for strings.
                                    int i = bundle.getInt("deliveryType");
                                    if (bundle.containsKey("paymentType")) {
                                        int i2 = bundle.getInt("paymentType");
                                        if (bundle.containsKey("paymentName")) {
                                            String string4 = bundle.getString("paymentName");
                                            if (string4 != null) {
                                                return new BottomSheetDialogOrderConfirmFragmentArgs(i, i2, string, string2, string3, string4);
                                            }
                                            // Each failure path calls fail with a message naming
                                            // the argument and then returns null, so no partially
                                            // filled object is ever built.
                                            ArgumentErrors.fail("Argument \"paymentName\" is marked as non-null but was passed a null value.");
                                            return null;
                                        }
                                        ArgumentErrors.fail("Required argument \"paymentName\" is missing and does not have an android:defaultValue");
                                        return null;
                                    }
                                    ArgumentErrors.fail("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
                                    return null;
                                }
                                ArgumentErrors.fail("Required argument \"deliveryType\" is missing and does not have an android:defaultValue");
                                return null;
                            }
                            ArgumentErrors.fail("Argument \"cityWorkEnd\" is marked as non-null but was passed a null value.");
                            return null;
                        }
                        ArgumentErrors.fail("Required argument \"cityWorkEnd\" is missing and does not have an android:defaultValue");
                        return null;
                    }
                    ArgumentErrors.fail("Argument \"cityWorkBegin\" is marked as non-null but was passed a null value.");
                    return null;
                }
                ArgumentErrors.fail("Required argument \"cityWorkBegin\" is missing and does not have an android:defaultValue");
                return null;
            }
            ArgumentErrors.fail("Argument \"cityName\" is marked as non-null but was passed a null value.");
            return null;
        }
        ArgumentErrors.fail("Required argument \"cityName\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetDialogOrderConfirmFragmentArgs)) {
            return false;
        }
        BottomSheetDialogOrderConfirmFragmentArgs bottomSheetDialogOrderConfirmFragmentArgs = (BottomSheetDialogOrderConfirmFragmentArgs) obj;
        // Strings are compared with equals and ints with ==, in field order; this dereferences
        // this object's strings, relying on the non-null values that fromBundle guarantees.
        return this.cityName.equals(bottomSheetDialogOrderConfirmFragmentArgs.cityName) && this.cityWorkBegin.equals(bottomSheetDialogOrderConfirmFragmentArgs.cityWorkBegin) && this.cityWorkEnd.equals(bottomSheetDialogOrderConfirmFragmentArgs.cityWorkEnd) && this.deliveryType == bottomSheetDialogOrderConfirmFragmentArgs.deliveryType && this.paymentType == bottomSheetDialogOrderConfirmFragmentArgs.paymentType && this.paymentName.equals(bottomSheetDialogOrderConfirmFragmentArgs.paymentName);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps and adding
        // the ints directly, so objects that are equal get the same hash.
        return ((((Objects2.mixHash(Objects2.mixHash(this.cityName.hashCode() * 31, 31, this.cityWorkBegin), 31, this.cityWorkEnd) + this.deliveryType) * 31) + this.paymentType) * 31) + this.paymentName.hashCode();
    }

    @Override
    public final String toString() {
        // Produces the form BottomSheetDialogOrderConfirmFragmentArgs(cityName=...,
        // cityWorkBegin=..., and so on through paymentName=...), with appendWithSuffix adding the
        // last value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("BottomSheetDialogOrderConfirmFragmentArgs(cityName=");
        sb.append(this.cityName);
        sb.append(", cityWorkBegin=");
        sb.append(this.cityWorkBegin);
        sb.append(", cityWorkEnd=");
        sb.append(this.cityWorkEnd);
        sb.append(", deliveryType=");
        sb.append(this.deliveryType);
        sb.append(", paymentType=");
        sb.append(this.paymentType);
        sb.append(", paymentName=");
        return StringBuilderUtils.appendWithSuffix(sb, this.paymentName, ')');
    }
}
