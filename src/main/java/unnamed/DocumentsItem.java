package unnamed;

/**
 * The contacts row of the city's documents: the link to them.
 */
public final class DocumentsItem extends ContactsItem {
    public final String title;
    public final String url;

    public DocumentsItem(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
