/*
 * Compose content lambda that runs the wrapped content only while the Boolean held in the holder's
 * state is true. The value read is also passed to the composer before the branch, and both
 * branches end with composer.e().
 */
package unnamed;

public final class ComposeBoxLambda extends Lambda implements Function2 {
    public final ContentGate.Holder $isDetachedFromWindow$delegate;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> $shouldThemeMessages;

    public ComposeBoxLambda(ContentGate.Holder holder, Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> content) {
        super(2);
        this.$isDetachedFromWindow$delegate = holder;
        this.$shouldThemeMessages = (Function2<androidx.compose.runtime.a, Integer, Unit>)content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
        int changed = ((Number)changedArg).intValue();
        // The call receives the low changed bit and whether the next bit pair is not 2. For
        // example, changed = 2 passes 0 and false. When the call returns false, the body is
        // skipped and composer.w() runs.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            Boolean value = (Boolean)((ValueState)this.$isDetachedFromWindow$delegate.state).getValue();
            // Unboxing throws NullPointerException if the state holds null.
            boolean booleanValue = value;
            composer.o(value);
            boolean valueChanged = composer.d(booleanValue);
            if (booleanValue) {
                Integer zero = 0;
                // The content receives 0 as its changed argument.
                this.$shouldThemeMessages.invoke(composer, zero);
            } else {
                composer.p(valueChanged);
            }

            composer.e();
        } else {
            composer.w();
        }

        return Unit.INSTANCE;
    }
}
