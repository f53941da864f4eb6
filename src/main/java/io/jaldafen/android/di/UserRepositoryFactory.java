package io.jaldafen.android.di;

import android.content.Context;

import unnamed.UserRepository;
import unnamed.e46;
import unnamed.ya6;

/**
 * Supplies the {@link UserRepository} from a {@link UserRepositoryModule} and the SDK context.
 */
public final class UserRepositoryFactory implements ya6<UserRepository> {
  private final UserRepositoryModule module;

  private final ya6<Context> contextProvider;

  public UserRepositoryFactory(UserRepositoryModule module, ya6<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is fetched from contextProvider on every get(), not at construction, so this
   * factory can be created before any context is requested.
   */
  @Override
  public UserRepository get() {
    return getUserRepository(module, contextProvider.get());
  }

  public static UserRepositoryFactory create(UserRepositoryModule module,
      ya6<Context> contextProvider) {
    return new UserRepositoryFactory(module, contextProvider);
  }

  /**
   * Lets a caller pass the context directly and bypass contextProvider. The module still builds
   * the repository.
   */
  public static UserRepository getUserRepository(UserRepositoryModule instance, Context context) {
    UserRepository userRepository = instance.getUserRepository(context);
    e46.e(userRepository);
    return userRepository;
  }
}
