package unnamed;

public final class CoroutineElement implements re1.a {

    public static final class Key implements re1.b<CoroutineElement> {
    }

    public static final Key KEY = new Key();

    @Override
    public final <R> R fold(R initial, m03<? super R, ? super re1.a, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends re1.a> E get(re1.b<E> key) {
        return re1.a.a_2.a(this, key);
    }

    @Override
    public final re1.b<?> getKey() {
        return KEY;
    }

    @Override
    public final re1 minusKey(re1.b<?> key) {
        return re1.a.a_2.b(this, key);
    }

    @Override
    public final re1 plus(re1 context) {
        return re1.a.a_2.c(this, context);
    }
}
