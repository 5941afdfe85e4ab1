/*
 * Opens one Realm database named "viva.realm" and shares that instance across the process through
 * a lazily created singleton.
 */
package com.android.aidraw.viva.util;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class APRealm {
    static APRealm shareInstance;

    public static APRealm getShareInstance() {
        if (shareInstance == null) {
            synchronized (APImageWorkerManager.class) {
                if (shareInstance == null) {
                    shareInstance = new APRealm();
                }
            }
        }
        return shareInstance;
    }

    private Realm backgroundThreadRealm;

    /**
     * The Realm opens at construction, and because the constructor is public, a direct call opens
     * a separate instance.
     */
    public APRealm() {
        backgroundThreadRealm = Realm.getInstance(new RealmConfiguration.Builder().name("viva.realm").build());
    }

    public Realm getBackgroundThreadRealm() {
        return backgroundThreadRealm;
    }
}
