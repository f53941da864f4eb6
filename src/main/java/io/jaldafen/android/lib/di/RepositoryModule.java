/*
 * Hands back the UserRepository given at construction; if that was null, UserFactory throws when
 * it is requested.
 */
package io.jaldafen.android.lib.di;

import unnamed.UserRepository;

public class RepositoryModule {
    private UserRepository userRepository;

    public RepositoryModule(UserRepository rep) {
        this.userRepository = rep;
    }

    public UserRepository provideUser() {
        return userRepository;
    }
}
