package app.di2;

import app.userinfo.UserInfoDao;

import checks.NullChecks;

import com.braretia.braretia.data.room.ArzineDatabase;

import inject.Factory;

/**
 * Factory holder exposing UserInfoDao, which is built from the given database.
 */
public abstract class SecondDaoModule implements Factory {

    /**
     * The DAO is tied to whichever database instance is passed in, and a null result is rejected.
     */
    public static UserInfoDao provideSecondDao(
            ArzineDatabase database
    ){
        return (UserInfoDao) NullChecks.requireProvided(AppModule.INSTANCE.provideUserInfoDao(database));
    }
}
