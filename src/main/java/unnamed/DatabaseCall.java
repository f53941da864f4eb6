/*
 * Deferred query: when called, it runs ensureOpen on the owner's helper, then passes the three
 * stored strings in order to connection.query and returns the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseCall
implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final DatabaseOwner owner;

    public DatabaseCall(DatabaseOwner databaseOwner, String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = databaseOwner;
    }

    @Override
    public final Object call() throws Exception {
        DatabaseOwner owner = this.owner;
        // ensureOpen must run first, because the connection is read from the helper only after it.
        owner.helper.ensureOpen();
        DatabaseConnection connection = owner.helper.connection;
        Checks.checkNotNull(connection);
        String second = this.second;
        String third = this.third;
        return connection.query(this.first, second, third);
    }
}
