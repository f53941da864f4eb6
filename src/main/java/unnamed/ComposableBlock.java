/*
 * Restart callback for a composable. It keeps the content, click action, modifier, style and the
 * changed and default bitmasks, and when invoked with a composer it renders again through
 * ContentRenderer.render with those same arguments.
 */
package unnamed;

public final class ComposableBlock
extends LambdaBase
implements BinaryFunction {
    public final ContentBlock $content;
    public final Action<UnitValue> $onClick;
    public final ElementModifier $modifier;
    public final StyleSpec $style;
    public final int $$changed;
    public final int $$default;

    public ComposableBlock(ContentBlock contentBlock, Action action, ElementModifier modifier, StyleSpec style, int changed, int defaults) {
        super(2);
        this.$content = contentBlock;
        this.$onClick = action;
        this.$modifier = modifier;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        ((Number)object2).intValue();
        // Bit 0 is set before the update, e.g. a stored mask of 4 is passed on as 5.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        ContentRenderer.render(this.$content, this.$onClick, this.$modifier, this.$style, composer, changedFlags, defaults);
        return UnitValue.INSTANCE;
    }
}
