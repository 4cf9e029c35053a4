/*
 * Supplies app-wide bindings: the Application as Context, Gson, the Room database, and
 * interface-to-implementation bindings for the repository and its database, network, socket and
 * preference helpers. Each @Singleton method yields one instance per component, so every injector
 * shares the same helpers and database.
 */
package com.zenmerel.ulindr.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.zenmerel.ulindr.repo.AppDataRepo
import com.zenmerel.ulindr.repo.DataRepo
import com.zenmerel.ulindr.repo.db.AppDatabaseHelper
import com.zenmerel.ulindr.repo.db.AppDb
import com.zenmerel.ulindr.repo.db.DatabaseHelper
import com.zenmerel.ulindr.repo.db.DatabaseInfo
import com.zenmerel.ulindr.repo.net.AppNetHelper
import com.zenmerel.ulindr.repo.net.NetHelper
import com.zenmerel.ulindr.repo.pref.AppPrefHelper
import com.zenmerel.ulindr.repo.pref.PrefHelper
import com.zenmerel.ulindr.repo.pref.PreferenceInfo
import com.zenmerel.ulindr.repo.socket.AppSocketHelper
import com.zenmerel.ulindr.repo.socket.SocketHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AndroidModule {

    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    internal fun provideDataRepository(appDataRepository: AppDataRepo): DataRepo = appDataRepository

    /**
     * Dates are read and written with the pattern yyyy-MM-dd HH:mm:ss, and setLenient lets Gson
     * accept malformed JSON that it would otherwise reject.
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient()
            .create()

    @Provides
    @Singleton
    internal fun provideSocketHelper(appSocketHelper: AppSocketHelper): SocketHelper = appSocketHelper

    @Provides
    @Singleton
    internal fun providePreferencesHelper(appPreferencesHelper: AppPrefHelper): PrefHelper = appPreferencesHelper

    @Provides
    @DatabaseInfo
    internal fun provideDatabaseName(): String = "ulindr_local.db"

    /**
     * On a schema version change with no migration, Room drops and recreates the tables, so local
     * data is lost instead of the app failing.
     */
    @Provides
    @Singleton
    internal fun provideAppDatabase(@DatabaseInfo dbName: String, context: Context): AppDb =
            Room.databaseBuilder(context, AppDb::class.java, dbName)
                    .fallbackToDestructiveMigration()
                    .build()

    @Provides
    @Singleton
    internal fun provideDbHelper(appDbHelper: AppDatabaseHelper): DatabaseHelper = appDbHelper

    @PreferenceInfo
    @Provides
    internal fun providePreferenceName(): String = "ulindr_pref"

    @Provides
    @Singleton
    internal fun provideNetHelper(appNetHelper: AppNetHelper): NetHelper = appNetHelper

}
