package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows on the product card whether the product is a favourite (kind 1), without telling the
 * server.
 */
public final class FavoriteCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final ProductDetailFragment fragment;

    public FavoriteCallback(int kind, ProductDetailFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        fragment.setFavorite(Boolean.TRUE.equals(value), false);
        return Unit.INSTANCE;
    }
}
