package unnamed;

import android.view.LayoutInflater;

public abstract class AbstractInflaterBase extends AdapterBase {

    public LayoutInflater inflater;

    public int selectedIndex;

    public int itemCount;

}
