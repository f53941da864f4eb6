package unnamed;

public final class ContextCombiner implements m03 {
    @Override
    public final Object invoke(Object accObj, Object elementObj) {
        re1 acc = (re1) accObj;
        re1.a element = (re1.a) elementObj;
        // id1 elements are replaced by their F() result before being added to the accumulator.
        if (element instanceof id1) {
            return acc.plus(((id1) element).F());
        } else {
            return acc.plus(element);
        }
    }
}
