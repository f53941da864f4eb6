/*
 * A composable lambda that builds a clickable Material surface. The constructor captures all the
 * surface parameters, and invoke(composer, changed) does the work during composition. invoke
 * extends the modifier with the minimum interactive size and picks a background, blending the
 * surface tint over the surface color when tonal elevation applies. It then layers shadow, border,
 * background, clip and click handling, emits a layout node with a top-start box measure policy,
 * and runs content inside that node.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.material3.MinimumInteractiveModifier;

public final class MinimumTouchTargetContent extends LambdaBase implements TwoArgFunction {
    public final androidx.compose.ui.d modifier;
    public final Shape shape;
    public final long color;
    public final float tonalElevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final ZeroArgFunction<UnitValue> onClick;
    public final ComposableContent content;

    /**
     * The parameter order differs from the field order: shadowElevation comes after onClick.
     * super(2) records the two-argument arity.
     */
    public MinimumTouchTargetContent(androidx.compose.ui.d modifier, Shape shape, long color, float tonalElevation, BorderStroke border, InteractionSource interactionSource, boolean enabled, ZeroArgFunction onClick, float shadowElevation, ComposableContent content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // When the low two bits of the changed flags equal 2 and composer.t() is true,
        // composer.w() runs in place of the whole build.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.w();
        } else {
            LocalValue enforcement = MinimumInteractiveLocals.enforcement;
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.a;
            androidx.compose.ui.d sized = this.modifier.h(minimumInteractive);
            ColorScheme colorScheme = (ColorScheme) composer.M(ColorSchemeLocals.localColorScheme);
            boolean tonalElevationEnabled = (Boolean) composer.M(ColorSchemeLocals.localTonalElevationEnabled);
            long background = colorScheme.surface;
            long color = this.color;
            // The tint applies only when the color equals the surface color and tonal elevation is
            // enabled. The alpha is (ln(1+e)*4.5+2)/100, where e is the elevation. For e=1 that is
            // about (0.693*4.5+2)/100 ≈ 0.051. An elevation of zero leaves the plain surface
            // color.
            if (ColorUtils.sameColor(color, background) && tonalElevationEnabled) {
                float elevation = this.tonalElevation;
                if (!DpUtils.dpEquals(elevation, 0.0f)) {
                    background = ColorCompositing.compositeOver(ColorUtils.copyWithAlpha(colorScheme.surfaceTint, ((((float) Math.log(1.0f + elevation)) * 4.5f) + 2.0f) / 100.0f), background);
                }
            } else {
                // Any other color, or a surface color with tonal elevation disabled, is used as
                // the background unchanged.
                background = color;
            }
            // The shadow elevation is converted to pixels with the current Density. Only a
            // positive result adds the shadow layer.
            float shadowPx = ((Density) composer.M(CompositionLocals.localDensity)).toPx(this.shadowElevation);
            Shape shape = this.shape;
            androidx.compose.ui.d borderModifier = androidx.compose.ui.d.a.a;
            // When there is no shadow, the starting value of borderModifier is appended unchanged,
            // and that same value is reused below when border is null.
            androidx.compose.ui.d shadowed = sized.h(shadowPx > 0.0f ? androidx.compose.ui.graphics.a.b(borderModifier, 0.0f, shadowPx, shape, false, 124895) : borderModifier);
            BorderStroke stroke = this.border;
            // The border uses the stroke's width and brush on the same shape as the shadow and
            // clip.
            if (stroke != null) {
                borderModifier = new BorderModifierNodeElement(stroke.width, stroke.brush, shape);
            }
            // The chain order is: minimum size, shadow, border, androidx.compose.foundation.a.a
            // with the background and shape, and then the clip to that shape.
            androidx.compose.ui.d clipped = ClipModifiers.clip(androidx.compose.foundation.a.a(shadowed.h(borderModifier), background, shape), shape);
            Indication indication = Ripples.create(0, 7, composer);
            // androidx.compose.foundation.d.a receives the interaction source, the ripple
            // indication, the enabled flag and onClick, and is applied after the clip.
            androidx.compose.ui.d clickable = androidx.compose.foundation.d.a(clipped, this.interactionSource, indication, this.enabled, null, this.onClick, 24);
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.Presets.topStart, true);
            // The key hash and composition locals are read before the node is opened, so the
            // setters below can store them on it.
            int keyHash = composer.F();
            CompositionLocalMap locals = composer.A();
            androidx.compose.ui.d materialized = androidx.compose.ui.c.c(composer, clickable);
            LayoutNode.NodeFactory factory = ComposeUiNode.Setters.constructor;
            // A null composer.u() ends in ComposerChecks.invalidApplier followed by throw null, so
            // node creation never proceeds without it.
            if (composer.u() == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer.s();
            // When composer.n() is true, a new node is built from the factory. Otherwise
            // composer.B() is called instead.
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.B();
            }
            NodeUpdater.set(ComposeUiNode.Setters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Setters.setCompositionLocals, composer, locals);
            ComposeUiNode.Setters.HashSetter setKeyHash = ComposeUiNode.Setters.setCompositeKeyHash;
            // The key hash is written on creation, or whenever the stored value differs from
            // keyHash.
            if (composer.n() || !ObjectUtils.areEqual(composer.g(), keyHash)) {
                composer.E(keyHash);
                composer.a(keyHash, setKeyHash);
            }
            NodeUpdater.set(ComposeUiNode.Setters.setModifier, composer, materialized);
            // content runs inside the node with changed flags 0, and composer.J() follows it to
            // close the node.
            this.content.invoke(composer, 0);
            composer.J();
        }
        return UnitValue.INSTANCE;
    }
}
