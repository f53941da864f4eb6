/*
 * Default module the builder creates when none is given; each call wraps the passed Context in a
 * new UserRepository.
 */
package io.jaldafen.android.di;

import android.content.Context;

import unnamed.UserRepository;

public class UserRepositoryModule {
    public UserRepository getUserRepository(Context context) {
        return new UserRepository(context);
    }
}
