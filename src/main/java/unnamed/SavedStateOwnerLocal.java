/*
 * Resolves, once at class initialization, the composition local that provides the
 * StateRegistryOwner. It calls the platform accessor getLocalSavedStateRegistryOwner by reflection
 * and keeps the result only when it is an androidx.compose.runtime.e; otherwise a FallbackLocal
 * built from DefaultOwnerFactory(1) is used.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class SavedStateOwnerLocal {

  public static final androidx.compose.runtime.e<StateRegistryOwner> savedStateOwnerLocal;

  static {
    Object pending;
    try {
      ClassLoader classLoader = StateRegistryOwner.class.getClassLoader();
      Class<?> cls = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
      Method method = cls.getMethod("getLocalSavedStateRegistryOwner", new Class[0]);
      Annotation[] declaredAnnotations = method.getAnnotations();
      boolean annotationPresent = false;
      for (Annotation annotation : declaredAnnotations) {
        if (annotation instanceof KeepAnnotation) {
          annotationPresent = true;
          break;
        }
      }
      pending = null;
      // An accessor carrying the marker annotation is not invoked
      if (!annotationPresent) {
        Object invoke = method.invoke(null, new Object[0]);
        if (invoke instanceof androidx.compose.runtime.e) {
          pending = invoke;
        }
      }
    } catch (Throwable th) {
      // Catching Throwable keeps a missing class or method, or a failing call, from breaking class
      // initialization; the failure just selects the fallback.
      pending = new Outcome.Failure(th);
    }
    androidx.compose.runtime.e local = (androidx.compose.runtime.e) (pending instanceof Outcome.Failure ? null : pending);
    if (local == null) {
      DefaultOwnerFactory factory = new DefaultOwnerFactory(1);
      local = new FallbackLocal<>(factory);
    }
    savedStateOwnerLocal = local;
  }
}
