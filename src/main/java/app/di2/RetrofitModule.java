package app.di2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/**
 * Factory holder that supplies the Retrofit instance from AppModule.INSTANCE.
 */
public abstract class RetrofitModule implements Factory {

    /**
     * A null result from AppModule is rejected by checkNotNullFromProvides instead of being passed on.
     */
    public static Retrofit provideRetrofit(){
        return (Retrofit) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit());
    }
}
