/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of the proxies Realm generates for
 * managed objects. The in-memory stand-in makes no proxies, so no model here is one.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
