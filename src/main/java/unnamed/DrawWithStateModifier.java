/*
 * Wraps a modifier via draw.a.b with a StateDrawBlock built from the color in LOCAL_THEME_COLORS,
 * the state function and the ripple flag. A new block is made and passed to E only when a check on
 * color, state or flag returns true, or when g() returns the a_2.a sentinel. Otherwise the object
 * g() returned is used.
 */
package unnamed;

/**
 * Draws with the current theme color and the given state, caching the draw block
 * until one of its inputs changes.
 */
public final class DrawWithStateModifier extends Lambda implements ThreeArgFunction {

  public final ZeroArgFunction<Boolean> $state;
  public final boolean $rippleStateLayer;

  public DrawWithStateModifier(boolean rippleStateLayer, ZeroArgFunction state) {
    super(3);
    this.$state = state;
    this.$rippleStateLayer = rippleStateLayer;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    androidx.compose.ui.d modifier = (androidx.compose.ui.d) object;
    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object2;
    composer.L(-196777734);
    long color = ((ThemeColors) composer.M(ThemeLocals.LOCAL_THEME_COLORS)).color;
    // Non-short-circuit | makes all three check calls run on every invocation, whatever the
    // earlier ones return.
    boolean changed = composer.j(color) | composer.K(this.$state);
    boolean invalid = changed | composer.d(this.$rippleStateLayer);
    Object cached = composer.g();
    if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
      cached = new StateDrawBlock(color, this.$state, this.$rippleStateLayer);
      composer.E(cached);
    }
    androidx.compose.ui.d result = androidx.compose.ui.draw.a.b(modifier, (FileFilter) cached);
    composer.D();
    return result;
  }
}
