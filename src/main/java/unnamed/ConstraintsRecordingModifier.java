/*
 * Layout modifier that records the constraints of each measure pass in a mutable state and exposes
 * that state for observation. Measuring passes through unchanged: the child is measured with the
 * same constraints and placed inside a layout of the child's own size. Intrinsic queries use the
 * default implementations.
 */
package unnamed;

public final class ConstraintsRecordingModifier implements ConstraintsSource, MeasuringModifier {
  public final MutableValue state;

  public ConstraintsRecordingModifier() {
    // The state holds ZERO_CONSTRAINTS until the first measure pass replaces it.
    long constraints = ImageLoaderUtils.ZERO_CONSTRAINTS;
    this.state = MutableStates.of(new BoxedConstraints(constraints));
  }

  @Override
  public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicChild child, int size) {
    return IntrinsicDefaults.minIntrinsicWidth(this, scope, child, size);
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicChild child, int size) {
    return IntrinsicDefaults.minIntrinsicHeight(this, scope, child, size);
  }

  @Override
  public final MeasureOutcome measure(MeasureContext measure, ChildMeasurable measurable, long constraints) {
    BoxedConstraints boxed = new BoxedConstraints(constraints);
    MutableValue state = this.state;
    // Written before the child is measured, so observers see the newest constraints even if
    // measuring the child throws.
    state.update(null, boxed);

    MeasuredLayout measured = measurable.measure(constraints);

    return measure.layout(
      measured.width,
      measured.height,
      EmptyLines.EMPTY,
      new PlaceChild(measured)
    );
  }

  @Override
  public final androidx.compose.ui.d then(androidx.compose.ui.d other) {
    return ModifierChain.combine(this, other);
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicChild child, int size) {
    return IntrinsicDefaults.maxIntrinsicWidth(this, scope, child, size);
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicChild child, int size) {
    return IntrinsicDefaults.maxIntrinsicHeight(this, scope, child, size);
  }

  @Override
  public final boolean all(UnaryCallback predicate) {
    return ElementPredicates.all(this, predicate);
  }

  @Override
  public final Object observe(ResumeHandle continuation) {
    // Observation reads the same state object that measure writes.
    return SnapshotFlows.collect(new ConstraintsReader(state), continuation);
  }

  @Override
  public final Object fold(Object initial, BinaryCallback operation) {
    // As a single element, fold applies the operation once, with this modifier.
    return operation.invoke(initial, this);
  }
}
