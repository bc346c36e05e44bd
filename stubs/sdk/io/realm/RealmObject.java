/*
 * Stand-in for Realm's io.realm.RealmObject (realm-android-library, whose native library cannot load on this
 * JVM): the base class of the stored models. No member of it is called.
 */
package io.realm;

public abstract class RealmObject {
}
