/*
 * Tells Hilt to supply SharedPreferenceRepository wherever ISharedPreferenceRepository is
 * injected, keeping one instance in the singleton component.
 */
package jp.co.fenvelin.android.stepbabyfood.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SharedPreferenceRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindISharedPreferenceRepository(
        sharedPreferenceRepository: SharedPreferenceRepository
    ): ISharedPreferenceRepository
}
