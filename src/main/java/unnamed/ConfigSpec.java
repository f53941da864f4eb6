/*
 * An immutable spec of limit, offset and strategy that builds a new ProducerImpl from those three
 * values on each create call; equals and hashCode both cover all three fields.
 */
package unnamed;

public final class ConfigSpec<T> implements ItemFactory<T> {
    public final int limit;
    public final int offset;
    public final Strategy strategy;

    // Bit 1 of flags selects the default limit, bit 4 the default strategy; offset is always 0.
    public ConfigSpec(int limit, Strategy strategy, int flags) {
        // For example, flags 5 sets bits 1 and 4, which gives limit 300 and
        // DefaultStrategy.DEFAULT whatever arguments are passed.
        this(((flags & 1)) != 0 ? 300 : limit, 0, ((flags & 4)) != 0 ? DefaultStrategy.DEFAULT : strategy);
    }

    @Override
    public boolean equals(Object other) {
        if((other instanceof ConfigSpec) && ((ConfigSpec)other).limit == this.limit && ((ConfigSpec)other).offset == this.offset && aq3.d(((ConfigSpec)other).strategy, this.strategy)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A limit of 300 with strategy hash h and offset 0 gives (9300 + h) * 31.
        return (this.limit * 0x1F + this.strategy.hashCode()) * 0x1F + this.offset;
    }

    @Override
    public Producer create(Scope2 scope) {
        // The scope is not used, so every call returns a fresh producer built from the same three
        // values.
        return new ProducerImpl<>(this.limit, this.offset, this.strategy);
    }

    public ConfigSpec(int limit, int offset, Strategy strategy) {
        super();
        this.limit = limit;
        this.offset = offset;
        this.strategy = strategy;
    }
}
