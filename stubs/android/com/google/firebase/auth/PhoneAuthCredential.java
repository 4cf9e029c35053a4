/*
 * Stand-in for com.google.firebase.auth.PhoneAuthCredential of Firebase Auth, which the registry
 * does not serve. Made by PhoneAuthProvider.getCredential(verificationId, smsCode); it only holds
 * the two strings. FirebaseAuth.signInWithCredential checks them (rule in FirebaseAuth's header).
 */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    String verificationId() {
        return verificationId;
    }

    String smsCode() {
        return smsCode;
    }
}
