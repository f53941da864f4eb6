package unnamed;

import android.view.View;

/**
 * A list row's holder for rows of type T: BaseViewHolder under the name the contacts rows use.
 */
public abstract class BaseViewHolder2<T> extends BaseViewHolder<T> {
    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
