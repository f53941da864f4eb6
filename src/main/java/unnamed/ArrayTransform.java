/*
 * Transformable whose single operation takes a float array and returns nothing.
 */
package unnamed;

public interface ArrayTransform extends Transformable {
    void transform(float[] fArr);
}
