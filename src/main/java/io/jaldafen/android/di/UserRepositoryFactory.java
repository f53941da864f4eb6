/*
 * Builds a UserRepository from a UserRepositoryModule and a Context pulled from a separate
 * provider. Unlike the other factories it has a dependency, so the component must hand it an
 * already built context provider. get resolves the context first, then asks the module and rejects
 * a null repository.
 */
package io.jaldafen.android.di;

import android.content.Context;

import unnamed.UserRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the {@link UserRepository} from a {@link UserRepositoryModule} and the SDK context.
 */
public final class UserRepositoryFactory implements Provider<UserRepository> {
  private final UserRepositoryModule module;

  private final Provider<Context> contextProvider;

  public UserRepositoryFactory(UserRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    // The context is fetched on every get; with the component's memoized context provider that is
    // one shared object.
    return getUserRepository(module, contextProvider.get());
  }

  public static UserRepositoryFactory create(UserRepositoryModule module,
      Provider<Context> contextProvider) {
    return new UserRepositoryFactory(module, contextProvider);
  }

  public static UserRepository getUserRepository(UserRepositoryModule instance, Context context) {
    UserRepository userRepository = instance.getUserRepository(context);
    Preconditions.checkNotNullFromProvides(userRepository);
    return userRepository;
  }
}
