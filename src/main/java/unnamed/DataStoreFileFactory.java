/*
 * One of two zero-argument actions chosen by n: case 0 resolves the preferences DataStore file for
 * a context, and any other value notifies a cancellation listener before returning p88.a.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DataStoreFileFactory extends tw3 implements ZeroArgFunction {

    public final int n;
    public final Object target;

    public DataStoreFileFactory(int i, Object obj) {
        super(0);
        this.n = i;
        this.target = obj;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (this.n) {
            case 0:
                Context context = (Context) this.target;
                String str = DataStoreNames.storeName;
                // getClass() throws if the store name is null before it is concatenated; e.g. name
                // "app" yields filesDir/datastore/app.preferences_pb under the application
                // context.
                str.getClass();
                String concat = str.concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
            default:
                ((CancellationListener) this.target).onCancel();
                return p88.a;
        }
    }
}
