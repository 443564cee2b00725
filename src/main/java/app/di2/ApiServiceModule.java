/*
 * Static provider that gets the ApiService from AppModule for the given Retrofit and rejects a
 * null result through checkNotNullFromProvides.
 */
package app.di2;

import api.ApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class ApiServiceModule implements Factory {
    public static ApiService provideApiService(Retrofit retrofit){
        return (ApiService) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(retrofit));
    }

}
