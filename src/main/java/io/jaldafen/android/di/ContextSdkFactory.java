/*
 * Adapts a ContextSdkModule to a Provider of Context; each get calls the module again and fails on
 * null, leaving caching to the component's DoubleCheck wrapper.
 */
package io.jaldafen.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the SDK {@link Context} from a {@link ContextSdkModule}.
 */
public final class ContextSdkFactory implements Provider<Context> {
  private final ContextSdkModule module;

  public ContextSdkFactory(ContextSdkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContextSdk(module);
  }

  public static ContextSdkFactory create(ContextSdkModule module) {
    return new ContextSdkFactory(module);
  }

  public static Context provideContextSdk(ContextSdkModule instance) {
    Context context = instance.provideContextSdk();
    // A null context fails here rather than later inside UserRepositoryFactory, which reads this
    // provider.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
