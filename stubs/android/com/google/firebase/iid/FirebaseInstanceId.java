/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId of Firebase Instance ID (push token),
 * which the registry does not serve. Members the app calls: getInstance() and getInstanceId().
 * getInstanceId() returns an already completed real gms Task (listeners run on the main thread)
 * whose token is computed once per install: a random UUID kept in the application's
 * SharedPreferences file "stub_firebase_iid" under "token". The application is found through
 * android.app.ActivityThread.currentApplication(); when there is none, the UUID is kept in memory
 * for this process only.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String memoryToken;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(token()));
    }

    private synchronized String token() {
        Context app = currentApplication();
        if (app == null) {
            if (memoryToken == null) memoryToken = UUID.randomUUID().toString();
            return memoryToken;
        }
        SharedPreferences prefs = app.getSharedPreferences("stub_firebase_iid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        return token;
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
