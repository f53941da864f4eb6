/*
 * Turns a configured Retrofit instance into a CarrotApi implementation through Retrofit.create.
 */
package io.jaldafen.android.lib.di;

import io.jaldafen.android.lib.CarrotApi;

import retrofit2.Retrofit;

public class ApiModule {

     public CarrotApi provideApi(Retrofit retrofit) {
          return retrofit.create(CarrotApi.class);
     }

}
