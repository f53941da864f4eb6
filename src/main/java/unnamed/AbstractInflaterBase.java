/*
 * Abstract BaseAdapter base that holds a LayoutInflater and two public int fields for subclasses.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class AbstractInflaterBase extends android.widget.BaseAdapter {

    public LayoutInflater inflater;

    public int selectedIndex;

    public int itemCount;

}
