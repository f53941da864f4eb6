/*
 * Maps its argument in one of two ways chosen by stringPadStart: 0 formats a byte as hex, and any
 * other value finds a navigation graph's start node.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class SwitchFunction implements Function1 {

    public final int stringPadStart;

    public SwitchFunction(final int stringPadStart) {
        this.stringPadStart = stringPadStart;
    }

    @Override
    public final Object invoke(final Object b) {
        switch (stringPadStart) {
            case 0: {
                Byte value = (Byte) b;
                // Gives two lowercase, zero-padded hex digits; negative bytes are shown unsigned,
                // e.g. 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            default: {
                NavDestination initial = (NavDestination) b;
                NavDestination startNode;
                // Only a NavGraph is searched; any other destination, or a start id that findNode
                // does not resolve, gives null.
                if (initial instanceof NavGraph) {
                    NavGraph graph = (NavGraph) initial;
                    startNode = graph.findNode(graph.getStartDestinationId());
                } else {
                    startNode = null;
                }
                return startNode;
            }
        }
    }
}
