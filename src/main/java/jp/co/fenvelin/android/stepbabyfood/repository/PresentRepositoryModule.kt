/*
 * Tells Hilt to supply PresentRepository wherever IPresentRepository is injected, as one instance
 * in the singleton component.
 */
package jp.co.fenvelin.android.stepbabyfood.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PresentRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindIPresentRepository(
        presentRepository: PresentRepository
    ): IPresentRepository
}
