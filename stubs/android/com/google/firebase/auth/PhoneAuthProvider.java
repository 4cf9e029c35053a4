/*
 * Stand-in for com.google.firebase.auth.PhoneAuthProvider of Firebase Auth, which the registry
 * does not serve. No SMS is sent and nothing goes over the network.
 *
 * - getCredential(verificationId, smsCode) (called by LoginPhoneActivityConfirmAction) only
 *   wraps the two strings; FirebaseAuth.signInWithCredential checks them.
 * - verifyPhoneNumber(...) (for the phone screen, whose fields verificationId and resendToken hold
 *   what onCodeSent hands over) takes the digits of the number. With fewer than 6 digits it calls
 *   onVerificationFailed with FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER").
 *   Otherwise it calls onCodeSent(VERIFICATION_PREFIX + digits, a new ForceResendingToken), e.g.
 *   "+34 600 111 222" gives "stub-verification:34600111222". It never auto-verifies, so
 *   onVerificationCompleted and onCodeAutoRetrievalTimeOut are never called. Timeout, activity and
 *   resend token are accepted and ignored. Callbacks run on the main thread.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseException;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    /** Every verification id this stand-in hands out is this prefix followed by the digits. */
    public static final String VERIFICATION_PREFIX = "stub-verification:";

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthProvider getInstance(FirebaseAuth auth) {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken forceResendingToken) {
        final String digits = digitsOf(phoneNumber);
        Handler main = new Handler(Looper.getMainLooper());
        if (digits.length() < 6) {
            final FirebaseAuthInvalidCredentialsException e = new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.");
            main.post(() -> callbacks.onVerificationFailed(e));
        } else {
            final ForceResendingToken token = new ForceResendingToken();
            main.post(() -> callbacks.onCodeSent(VERIFICATION_PREFIX + digits, token));
        }
    }

    static String digitsOf(String phoneNumber) {
        StringBuilder sb = new StringBuilder();
        if (phoneNumber != null) {
            for (int i = 0; i < phoneNumber.length(); i++) {
                char c = phoneNumber.charAt(i);
                if (c >= '0' && c <= '9') sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The callbacks of verifyPhoneNumber. */
    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    /** Opaque token handed to onCodeSent, to be passed back to verifyPhoneNumber on resend. */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
