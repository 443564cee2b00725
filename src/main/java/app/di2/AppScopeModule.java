package app.di2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory holder that hands out the app scope from AppModule.INSTANCE.
 */
public abstract class AppScopeModule implements Factory {

    /**
     * Fails through Preconditions.checkNotNullFromProvides rather than returning null when AppModule yields no
     * scope.
     */
    public static CoroutineScope provideAppScope(){
        return (CoroutineScope) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppScope());
    }
}
