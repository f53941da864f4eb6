package unnamed;

/**
 * A value handed out once through LiveData: the first reader takes it, and later readers, such as
 * an observer attached again after the view is recreated, get null.
 */
public final class Event<T> {
    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
