/*
 * Declares what the library's dependency graph exposes: the API client, Context, Gson and user
 * repository, plus two inject entry points.
 */
package io.jaldafen.android.lib.di;

import android.content.Context;

import com.google.gson.Gson;

import io.jaldafen.android.lib.CarrotApi;

import unnamed.UserRepository;

public interface LibComponent {
     void inject(RepositoryModule repositoryModule);
     void inject(ApiModule apiModule);

     CarrotApi getCarrotApi();
     Context getContext();
     Gson getGson();
     UserRepository getUserRep();

}
