/*
 * Assigns the two injectable fields of a CarrotService, either through injectMembers, which pulls
 * one value from each stored provider, or through the static setters for callers that already hold
 * the values.
 */
package io.jaldafen.android.data.service;

import com.google.gson.Gson;

import unnamed.UserRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CarrotServiceMembersInjector implements MembersInjector<CarrotService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public CarrotServiceMembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CarrotService> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new CarrotServiceMembersInjector(userRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CarrotService instance) {
    // Each call asks both providers again, so whether repeated injections share objects depends on
    // the providers passed in.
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
