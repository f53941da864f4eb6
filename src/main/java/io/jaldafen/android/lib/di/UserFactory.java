/*
 * Supplies the UserRepository stored in RepositoryModule, refusing to return null.
 */
package io.jaldafen.android.lib.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import unnamed.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFactory implements Provider<UserRepository> {
  private final RepositoryModule module;

  public UserFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUser(module);
  }

  public static UserFactory create(RepositoryModule module) {
    return new UserFactory(module);
  }

  public static UserRepository provideUser(RepositoryModule instance) {
    UserRepository userRepository = instance.provideUser();
    // Throws NullPointerException when RepositoryModule was constructed with a null repository, so
    // that failure surfaces on the first request rather than when the component is built.
    Preconditions.checkNotNullFromProvides(userRepository);
    return userRepository;
  }
}
