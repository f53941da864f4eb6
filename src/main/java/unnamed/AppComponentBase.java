package unnamed;

import java.util.Set;

import ru.albevio.rolly.App;

/**
 * The singleton component's contract: injects the application and builds the activity and
 * fragment components.
 */
public abstract class AppComponentBase {
    public abstract void injectApp(App app);

    public abstract ActivityComponentBuilder activityComponentBuilder();

    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * An empty set or a first value of true disables the fragment getContext() fix.
     */
    public abstract Set<Boolean> getConfig();
}
