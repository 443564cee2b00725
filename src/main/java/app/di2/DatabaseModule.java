/*
 * Builds the database through AppModule from the application and a database callback, failing
 * through checkNotNullFromProvides instead of returning null when AppModule yields none.
 */
package app.di2;

import android.app.Application;

import dagger.internal.Preconditions;

import com.braretia.braretia.data.room.ArzineDatabase;

import dagger.internal.Factory;

public abstract class DatabaseModule implements Factory {

    public static ArzineDatabase provideDatabase(
            Application context,
            ArzineDatabase.DatabaseCallback databaseCallback){
        return (ArzineDatabase) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context, databaseCallback));
    }
}
