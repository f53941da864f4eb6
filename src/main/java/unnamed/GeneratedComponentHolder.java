package unnamed;

/**
 * Something that holds a generated dependency component: the application, an activity, a fragment
 * or a service.
 */
public interface GeneratedComponentHolder {
    Object generatedComponent();
}
