package unnamed;

/**
 * What a load of the cart's rows hands its observers (ShapeData).
 */
public interface ShapeSource {
}
