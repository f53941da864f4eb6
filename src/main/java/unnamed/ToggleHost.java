/*
 * An interface with a nested Listener callback that receives a changed boolean value.
 */
package unnamed;

public interface ToggleHost extends BaseInterface {
    public interface Listener {
        void onChanged(boolean value);
    }

}
