/*
 * Dagger module that binds IFirestoreUsersRepository to FirestoreUsersRepository as a singleton,
 * so every injection shares one instance.
 */
package jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FirestoreUsersRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindIFirestoreUsersRepository(impl: FirestoreUsersRepository): IFirestoreUsersRepository
}
