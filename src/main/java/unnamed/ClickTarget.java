package unnamed;

/**
 * What ClickForwarder hands a click on to.
 */
public interface ClickTarget {
    void onClicked();
}
