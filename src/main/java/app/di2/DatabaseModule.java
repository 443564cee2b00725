package app.di2;

import android.app.Application;

import checks.NullChecks;

import com.braretia.braretia.data.room.ArzineDatabase;

import inject.Factory;

/**
 * Factory holder for the Room database, delegating construction to AppModule.INSTANCE.
 */
public abstract class DatabaseModule implements Factory {

    /**
     * The callback is handed through unchanged, so any work it does on database events comes from
     * the caller's instance.
     */
    public static ArzineDatabase provideDatabase(
            Application context,
            ArzineDatabase.DatabaseCallback databaseCallback){
        return (ArzineDatabase) NullChecks.requireProvided(AppModule.INSTANCE.provideDatabase(context, databaseCallback));
    }
}
