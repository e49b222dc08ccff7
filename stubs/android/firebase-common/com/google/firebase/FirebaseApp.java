// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which no registry here
// serves. Keeps the application context for the other Firebase stand-ins; nothing is contacted.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp sInstance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseApp(context.getApplicationContext());
        }
        return sInstance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
