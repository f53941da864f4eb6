package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the link the server gave for a profile row once it has loaded; no link, nothing opens.
 */
public final class UrlLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final MainFragment fragment;

    public UrlLambda(int kind, MainFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object url) {
        if (url instanceof String && !((String) url).isEmpty()) {
            fragment.openUrl((String) url);
        }
        return Unit.INSTANCE;
    }
}
