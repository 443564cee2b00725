/*
 * Supplies the LocalStore that AppModule builds from the given database; checkNotNullFromProvides
 * fails instead of passing on a null.
 */
package app.di2;

import localstore.LocalStore;

import dagger.internal.Preconditions;

import com.braretia.braretia.data.room.ArzineDatabase;

import dagger.internal.Factory;

public abstract class DaoModule implements Factory {

    public static LocalStore provideDao(ArzineDatabase database) {
        return (LocalStore) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalStore(database));
    }
}
