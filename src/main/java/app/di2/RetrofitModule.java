package app.di2;

import checks.NullChecks;

import inject.Factory;

import retrofit2.Retrofit;

/**
 * Factory holder that supplies the Retrofit instance from AppModule.INSTANCE.
 */
public abstract class RetrofitModule implements Factory {

    /**
     * A null result from AppModule is rejected by requireProvided instead of being passed on.
     */
    public static Retrofit provideRetrofit(){
        return (Retrofit) NullChecks.requireProvided(AppModule.INSTANCE.provideRetrofit());
    }
}
