/*
 * Holds the suspended state of ApiHelper.checkFavorites. The mutable fields keep its local values
 * alive across suspension points. When the awaited result arrives, invokeSuspend re-enters
 * checkFavorites with this object.
 */
package unnamed;

import java.util.Iterator;

import ru.albevio.rolly.data.Product;

@hp1(c = "ru.albevio.rolly.network.ApiHelper", f = "ApiHelper.kt", l = 2528, m = "checkFavorites", v = 2)
public final class CheckFavoritesContinuation extends yc1
{
    public final ApiHelper api;

    public FavoritesSession dispatcher;
    public RollyStorage scope;
    public Iterator favoritesIterator;
    public Object result;
    public Product product;
    public AppConfig cursor;
    public int label;
    public int index;
    public long timeMillis;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as resuming, so checkFavorites continues
        // from the saved label. Its real inputs come from the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.api.checkFavorites(null, this, null);
    }

    public CheckFavoritesContinuation(final ApiHelper api, final yc1 continuation) {
        super(continuation);
        this.api = api;
    }
}
