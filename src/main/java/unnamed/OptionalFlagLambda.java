/*
 * A zero-argument function that returns FALSE when no provider was given, and otherwise the
 * Boolean result of a FlagCheckLambda built with 2 and that provider.
 */
package unnamed;

public final class OptionalFlagLambda extends LambdaBase implements ZeroArgFunction {
    public final FlagProvider $provider;

    public OptionalFlagLambda(FlagProvider provider) {
        super(0);
        this.$provider = provider;
    }

    @Override
    public final Object invoke() {
        FlagProvider provider = this.$provider;
        if (provider != null) {
            // The result is unboxed and then boxed again, so a null result from FlagCheckLambda
            // would throw NullPointerException here.
            return ((Boolean) new FlagCheckLambda(2, provider).invoke()).booleanValue();
        }
        return Boolean.FALSE;
    }
}
