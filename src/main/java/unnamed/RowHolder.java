package unnamed;

/**
 * The bonuses screen's first rule row, whose texts are set directly; nothing of it is kept.
 */
public final class RowHolder {
}
