package io.jaldafen.android.data.service;

import com.google.gson.Gson;

import unnamed.UserRepository;
import unnamed.dq4;
import unnamed.ya6;

/**
 * Writes CarrotService's fields directly, so userRepository and gson must stay assignable from
 * this package.
 */
public final class CarrotServiceMembersInjector implements dq4<CarrotService> {
  private final ya6<UserRepository> userRepositoryProvider;

  private final ya6<Gson> gsonProvider;

  public CarrotServiceMembersInjector(
      ya6<UserRepository> userRepositoryProvider, ya6<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static dq4<CarrotService> create(
      ya6<UserRepository> userRepositoryProvider, ya6<Gson> gsonProvider) {
    return new CarrotServiceMembersInjector(userRepositoryProvider, gsonProvider);
  }

  /**
   * Calls get() on both providers on every injection, and userRepository is set before gson.
   */
  @Override
  public void injectMembers(CarrotService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectUserRepository(
      CarrotService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGson(CarrotService instance, Gson gson) {
    instance.gson = gson;
  }
}
