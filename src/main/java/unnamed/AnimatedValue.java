/*
 * Keeps an animated value in an AnimationState, and animateTo, snapTo and stop each hand their
 * work to mutatorMutex. animateTo builds a TargetAnimation from the current value, the current
 * velocity and the target, and passes it with the last frame time to a RunAnimationBlock. snapTo
 * ends any animation, clearing velocity, frame time and isRunning, then clamps the target and
 * writes it to both the state's value and targetValue. The bounds used for clamping are picked
 * from the dimension of the velocity vector.
 */
package unnamed;

/**
 * Holds a single value that can be animated towards a target or snapped to a new value,
 * optionally kept within lower and upper bounds.
 */
public final class AnimatedValue<T, V extends AnimationVector> {

  public final Scope2<T, V> converter;
  public final T visibilityThreshold;
  public final AnimationState<T, V> state;
  public final MutableState isRunning;
  public final MutableState targetValue;
  public final MutatorMutex mutatorMutex;
  public final V defaultLowerBound;
  public final V defaultUpperBound;
  public final V lowerBound;
  public final V upperBound;

  public AnimatedValue(Object initialValue, Scope2 converter, Object visibilityThreshold) {
    this.converter = converter;
    this.visibilityThreshold = (T) visibilityThreshold;
    this.state = new AnimationState<>(converter, initialValue, null, 60);
    this.isRunning = androidx.compose.runtime.l.g(Boolean.FALSE);
    this.targetValue = androidx.compose.runtime.l.g(initialValue);
    this.mutatorMutex = new MutatorMutex();
    new SpringSpec<>(3, visibilityThreshold);
    // Bounds follow the runtime class of the state's velocity vector: 1D, 2D and 3D vectors get
    // their matching defaults, and any other class falls through to the 4D ones.
    V velocity = this.state.velocityVector;
    AnimationVector lower;
    if (velocity instanceof AnimationVector1D) {
      lower = AnimatableDefaults.LOWER_BOUND_1D;
    } else if (velocity instanceof AnimationVector2D) {
      lower = AnimatableDefaults.LOWER_BOUND_2D;
    } else if (velocity instanceof AnimationVector3D) {
      lower = AnimatableDefaults.LOWER_BOUND_3D;
    } else {
      lower = AnimatableDefaults.LOWER_BOUND_4D;
    }
    this.defaultLowerBound = (V) lower;
    V velocity2 = this.state.velocityVector;
    AnimationVector upper;
    if (velocity2 instanceof AnimationVector1D) {
      upper = AnimatableDefaults.UPPER_BOUND_1D;
    } else if (velocity2 instanceof AnimationVector2D) {
      upper = AnimatableDefaults.UPPER_BOUND_2D;
    } else if (velocity2 instanceof AnimationVector3D) {
      upper = AnimatableDefaults.UPPER_BOUND_3D;
    } else {
      upper = AnimatableDefaults.UPPER_BOUND_4D;
    }
    this.defaultUpperBound = (V) upper;
    // Both working bounds start equal to the defaults, which is the case clampToBounds treats as
    // unbounded.
    this.lowerBound = defaultLowerBound;
    this.upperBound = defaultUpperBound;
  }

  /**
   * Clamps the given value to the current bounds when they differ from the defaults.
   */
  public static final Object clampToBounds(AnimatedValue animatedValue, Object value) {
    Scope2 converter = animatedValue.converter;
    AnimationVector upper = animatedValue.upperBound;
    AnimationVector lower = animatedValue.lowerBound;
    // Clamping only happens when a bound differs from its default; otherwise value is returned as
    // the same object, without any conversion.
    if (!Intrinsics.areEqual(lower, animatedValue.defaultLowerBound) || !Intrinsics.areEqual(upper, animatedValue.defaultUpperBound)) {
      AnimationVector vector = (AnimationVector) converter.toVector().invoke(value);
      int size = vector.getSize();
      boolean clamped = false;
      // Each component outside its range is coerced in place in the vector from toVector, e.g. 1.5
      // with bounds 0 and 1 becomes 1.0. The vector is turned back into a value only if some
      // component moved.
      for (int i = 0; i < size; i++) {
        if (vector.get(i) < lower.get(i) || vector.get(i) > upper.get(i)) {
          vector.set(i, Ranges.coerceIn(vector.get(i), lower.get(i), upper.get(i)));
          clamped = true;
        }
      }
      if (clamped) {
        return converter.fromVector().invoke(vector);
      }
    }
    return value;
  }

  /**
   * Resets the velocity and frame time and marks the animation as no longer running.
   */
  public static final void endAnimation(AnimatedValue animatedValue) {
    AnimationState state = animatedValue.state;
    // Velocity and frame time are cleared first, so both are already reset when isRunning is set
    // to false.
    state.velocityVector.reset();
    state.lastFrameTimeNanos = Long.MIN_VALUE;
    MutableState isRunning = animatedValue.isRunning;
    Boolean falseValue = Boolean.FALSE;
    ((SnapshotMutableState) isRunning).setValue(falseValue);
  }

  /**
   * Animates from the current value and velocity to target under mutatorMutex and returns whatever
   * mutate returns, which may be the suspension marker. Bit 8 of mask drops block, so with mask 8
   * no per-frame callback is passed on.
   */
  public static Object animateTo(AnimatedValue animatedValue, Object target, AnimationSpec animationSpec, FileFilter block, SuspendLambdaBase continuation, int mask) {
    // The current velocity vector is turned into a value here, and back into a vector as the
    // animation's initial velocity.
    Object endV = animatedValue.converter.fromVector().invoke(animatedValue.state.velocityVector);
    FileFilter onFrame = (mask & 8) != 0 ? null : block;
    Object startValue = animatedValue.getValue();
    Scope2 converter = animatedValue.converter;
    TargetAnimation animation = new TargetAnimation<>(animationSpec, converter, startValue, target, (AnimationVector) converter.toVector().invoke(endV));
    // The last frame time is read here, before mutate runs, so the block gets the value from the
    // moment animateTo was called.
    long startTimeNanos = animatedValue.state.lastFrameTimeNanos;
    return MutatorMutex.mutate(animatedValue.mutatorMutex, new RunAnimationBlock(animatedValue, endV, animation, startTimeNanos, onFrame, null), continuation);
  }

  /**
   * Reads the state's valueState, the same holder that snapTo writes.
   */
  public final T getValue() {
    return (T) ((SnapshotMutableState) state.valueState).getValue();
  }

  /**
   * Ends any running animation and sets the value, clamped to the bounds, without animating.
   */
  public final Object snapTo(Continuation2 continuation, Object target) {
    // Under mutatorMutex this rethrows a failed result, ends any animation, then writes the
    // clamped target to valueState and targetValue, so both hold the same object.
    @DebugMetadata(c = "androidx.compose.animation.core.Animatable$snapTo$2", f = "Animatable.kt", l = {}, m = "invokeSuspend")
    final class SnapTo extends SuspendLambdaBase implements FileFilter {
      public SnapTo(Continuation2<? super SnapTo> completion) {
        super(1, (Continuation2) completion);
      }

      @Override
      public final Continuation2<Unit> create(Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new SnapTo((Continuation2) completion);
      }

      @Override
      public final Object invoke(Object completion) {
        return ((SnapTo) (Object) create((Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        AnimatedValue<T, V> animatedValue = AnimatedValue.this;
        AnimatedValue.endAnimation(animatedValue);
        Object clamped = AnimatedValue.clampToBounds(animatedValue, target);
        ((SnapshotMutableState) animatedValue.state.valueState).setValue(clamped);
        ((SnapshotMutableState) animatedValue.targetValue).setValue(clamped);
        return Unit.INSTANCE;
      }
    }
    SnapTo block = new SnapTo(null);
    Object result = MutatorMutex.mutate(mutatorMutex, block, continuation);
    // Only the suspension marker is passed up; any other result of mutate is replaced by Unit.
    if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Runs a StopBlock under the same mutex as animateTo and snapTo, returning the suspension marker
   * or Unit in the same way as snapTo.
   */
  public final Object stop(SuspendLambdaBase continuation) {
    StopBlock stopBlock = new StopBlock((AnimatedValue<Object, AnimationVector>) (AnimatedValue) this, null);
    Object result = MutatorMutex.mutate(mutatorMutex, stopBlock, continuation);
    if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Bit 4 of mask replaces visibilityThreshold with null: mask 4 passes null, and mask 0 passes
   * the given threshold.
   */
  public AnimatedValue(Object initialValue, Scope2 converter, Object visibilityThreshold, int mask) {
    this(initialValue, converter, (mask & 4) != 0 ? null : visibilityThreshold);
  }
}
