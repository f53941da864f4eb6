/*
 * Android Property that reads and writes an ImageView's image matrix, so the matrix can be driven
 * by property animations.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix = new Matrix();
    
    @java.lang.Override()
    public final Object get(Object view) {
        // The one matrix field is overwritten on every get, so a returned value changes on the
        // next read unless the caller copies it.
        this.matrix.set(((ImageView)view).getImageMatrix());
        return (Object)this.matrix;
    }
    
    @java.lang.Override()
    public final void set(Object view, Object matrix) {
        ((ImageView)view).setImageMatrix((Matrix)matrix);
    }
    
    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
}
