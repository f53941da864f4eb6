/*
 * Wraps a size computation as a one-argument function, with arity 1 passed to tw3. Given an
 * integer size, it calls up5.a with the captured density, constraints, alignment, provider and
 * size, and fixes the orientation to horizontal and the alignment argument to ga.a.n.
 */
package unnamed;

public final class ContentSizeLambda extends tw3 implements yz2 {
    public final g04 $density;
    public final long $contentConstraints;
    public final op5 $alignment;
    public final long $constraints;
    public final ga.c $alignmentProvider;
    public final int $sizeInt;

    @Override
    public final Object invoke(Object i) {
        // The argument must be a Number, and only its int value is passed on. Layout direction is
        // read from density on every call rather than captured.
        return up5.a($density,
                ((Number) i).intValue(),
                $contentConstraints,
                $alignment,
                $constraints,
                tm5.Horizontal,
                ga.a.n,
                $alignmentProvider,
                $density.getLayoutDirection(),
                false,
                $sizeInt);
    }

    public ContentSizeLambda(g04 density, long contentConstraints, op5 alignment, long constraints, ga.c alignmentProvider, int sizeInt) {
        super(1);
        this.$density = density;
        this.$contentConstraints = contentConstraints;
        this.$alignment = alignment;
        this.$constraints = constraints;
        this.$alignmentProvider = alignmentProvider;
        this.$sizeInt = sizeInt;
    }
}
