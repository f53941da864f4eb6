package unnamed;

/**
 * Converts indices between an input and an output numbering, steps to neighbouring input indices
 * and exposes a current object.
 */
public interface IndexMapper {

    int toInputIndex(int outputIndex);

    int toOutputIndex(int inputIndex);

    Object getCurrent();

    int getPreviousIndex(int inputIndex);

    int getNextIndex(int inputIndex);
}
