package app.di2;

import checks.NullChecks;

import inject.Factory;

import scope.AppScope;

/**
 * Factory holder that hands out the app scope from AppModule.INSTANCE.
 */
public abstract class AppScopeModule implements Factory {

    /**
     * Fails through NullChecks.requireProvided rather than returning null when AppModule yields no
     * scope.
     */
    public static AppScope provideAppScope(){
        return (AppScope) NullChecks.requireProvided(AppModule.INSTANCE.provideAppScope());
    }
}
