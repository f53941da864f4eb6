/*
 * A layout widget that keeps its children in an array, with childCount counting the filled slots.
 * When dependencies are collected, every child is first added to the group and only then are the
 * dependents of each child followed through DependencyGraph.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainer extends LayoutWidget {
    public int childCount = 0;
    /**
     * Only the first childCount slots are read. Slots beyond that are ignored.
     */
    public LayoutWidget[] children = new LayoutWidget[4];

    public final void collectDependencies(int i, WidgetGroup group, ArrayList arrayList) {
        // Register every child in the group before following their dependents.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            LayoutWidget child = this.children[i2];
            ArrayList<LayoutWidget> groupWidgets = group.widgets;
            // The contains check keeps each child in group.widgets only once, even if this method
            // runs again.
            if (!groupWidgets.contains(child)) {
                groupWidgets.add(child);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            DependencyGraph.addDependents(this.children[i3], i, arrayList, group);
        }
    }

    /**
     * Empty hook with no layout work of its own.
     */
    public void onLayout() {
    }
}
