/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException of Firebase Auth,
 * which the registry does not serve. FirebaseAuth.signInWithCredential fails with it for a wrong
 * phone code, an unknown verification id or an empty Google token, and PhoneAuthProvider reports
 * it for a malformed phone number. The app shows getMessage(); getErrorCode() names the case.
 * It extends the real com.google.firebase.FirebaseException of play-services-basement.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
