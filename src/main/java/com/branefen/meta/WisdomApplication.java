/*
 * Publishes the running Application through a static getter, filled in onCreate, so getApplication
 * returns null before then.
 */
package com.branefen.meta;

import android.app.Application;

public class WisdomApplication extends Application {

    private static WisdomApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static WisdomApplication getApplication() {
        return application;
    }
}
