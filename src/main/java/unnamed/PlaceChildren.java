/*
 * One-argument callback handed to the layout call; it places each measured child in its list at
 * offset 0, 0, in list order, and returns the unit result.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaceChildren extends BaseLambda implements OneArgFunction {
    public final ArrayList list;

    public PlaceChildren(ArrayList arrayList) {
        super(1);
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredChild.Scope layout = (MeasuredChild.Scope) obj;
        ArrayList arrayList = this.list;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            MeasuredChild.Scope.place(layout, (MeasuredChild) arrayList.get(i), 0, 0);
        }
        return UnitResult.INSTANCE;
    }
}
