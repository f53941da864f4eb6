/*
 * Supplies the Context returned by a ContextModule, throwing NullPointerException instead of
 * handing out null.
 */
package io.jaldafen.android.lib.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextFactory implements Provider<Context> {
  private final ContextModule module;

  public ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Nothing is cached here; each call reaches the module again, so single-instance behaviour
    // comes from the DoubleCheck wrapper in the component.
    return provideContext(module);
  }

  public static ContextFactory create(ContextModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    Context context = instance.provideContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
