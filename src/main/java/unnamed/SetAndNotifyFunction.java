/*
 * Four-argument callback that copies the incoming numbers into the owner's shared bounds object
 * and then calls the owner's listener with the anchor, the source's key and those bounds.
 */
package unnamed;

public final class SetAndNotifyFunction extends ArityFunction implements QuadFunction {
    public final BoundsHolder owner;
    public final BoundsSource source;

    public SetAndNotifyFunction(BoundsHolder boundsHolder, BoundsSource boundsSource) {
        super(4);
        this.owner = boundsHolder;
        this.source = boundsSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument may be any Number and is narrowed to int, so 10.7 becomes 10.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        BoundsHolder holder = this.owner;
        holder.bounds.set(intValue, intValue2, intValue3, intValue4);
        // The listener receives the same mutable bounds instance, which the next invocation
        // overwrites.
        holder.listener.onBoundsChanged(holder.anchor, this.source.key, holder.bounds);
        return UnitValue.INSTANCE;
    }
}
