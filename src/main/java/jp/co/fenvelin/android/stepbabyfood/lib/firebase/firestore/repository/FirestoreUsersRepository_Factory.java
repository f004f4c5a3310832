/*
 * Dagger factory for FirestoreUsersRepository, which needs no dependencies. create returns one
 * shared factory kept in a nested holder class that is loaded only on first use, while each get
 * builds a new repository.
 */
package jp.co.fenvelin.android.stepbabyfood.lib.firebase.firestore.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirestoreUsersRepository_Factory implements Factory<FirestoreUsersRepository> {
  @Override
  public FirestoreUsersRepository get() {
    return newInstance();
  }

  public static FirestoreUsersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirestoreUsersRepository newInstance() {
    return new FirestoreUsersRepository();
  }

  private static final class InstanceHolder {
    private static final FirestoreUsersRepository_Factory INSTANCE = new FirestoreUsersRepository_Factory();
  }
}
