package app.di2;

import app.localstore.LocalStore;

import checks.NullChecks;

import com.braretia.braretia.data.room.ArzineDatabase;

import inject.Factory;

/**
 * Factory holder exposing LocalStore, which is built from the given database.
 */
public abstract class DaoModule implements Factory {

    /**
     * Every call asks AppModule again; nothing here caches the store.
     */
    public static LocalStore provideDao(ArzineDatabase database) {
        return (LocalStore) NullChecks.requireProvided(AppModule.INSTANCE.provideLocalStore(database));
    }
}
