/*
 * Stand-in for the lucky wheel library's prize (rubikstudio.library, not served by the registries
 * this project builds from): the members the app uses.
 */
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int icon;
    public int color;
}
