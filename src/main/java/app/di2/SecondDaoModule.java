/*
 * Supplies the UserInfoDao that AppModule derives from the database, with a null result rejected
 * by checkNotNullFromProvides rather than returned.
 */
package app.di2;

import app.userinfo.UserInfoDao;

import dagger.internal.Preconditions;

import com.braretia.braretia.data.room.ArzineDatabase;

import dagger.internal.Factory;

public abstract class SecondDaoModule implements Factory {

    public static UserInfoDao provideSecondDao(
            ArzineDatabase database
    ){
        return (UserInfoDao) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserInfoDao(database));
    }
}
