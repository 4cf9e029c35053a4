/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth of Firebase Auth, which the registry does not
 * serve. Signing in needs no network: one process-wide instance keeps the current user in memory.
 * Members: getInstance(), signInWithCredential(credential), getCurrentUser(), signOut().
 *
 * signInWithCredential returns an already completed gms Task (listeners run on the main thread):
 * - Phone (PhoneAuthCredential from PhoneAuthProvider.getCredential(verificationId, code)):
 *   the verification id must be PhoneAuthProvider.VERIFICATION_PREFIX followed by at least 6 digits
 *   (what verifyPhoneNumber hands out), else it fails with ERROR_INVALID_VERIFICATION_ID.
 *   The code is accepted when it is exactly 6 digits and not "000000"; any other code (wrong length,
 *   non-digits, empty, or "000000", the one well-formed wrong code) fails with
 *   FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE").
 *   On success uid = "phone-" + the digits, e.g. "phone-34600111222".
 * - Google (GoogleAuthProvider.getCredential(idToken, accessToken)): an id token of the form
 *   "stub-google-id-token:" + accountId (what the GoogleSignIn stand-in hands out) gives
 *   uid = "google-" + accountId; any other non-empty id token gives
 *   uid = "google-" + the first 32 hex digits of SHA-256(idToken as UTF-8). A null or empty id token
 *   fails with FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL").
 * The user's id token is "stub-token:" + uid (FirebaseUser.getIdToken), so a server can accept
 * (uid, token) for auth/phone/signin and auth/google/signin when token equals "stub-token:" + uid.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseAuth {

    /** The prefix of the Google id tokens the GoogleSignIn stand-in hands out. */
    public static final String GOOGLE_ID_TOKEN_PREFIX = "stub-google-id-token:";

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String uid;
        try {
            uid = uidFor(credential);
        } catch (FirebaseAuthInvalidCredentialsException e) {
            return Tasks.forException(e);
        }
        FirebaseUser user = new FirebaseUser(uid);
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    private static String uidFor(AuthCredential credential) throws FirebaseAuthInvalidCredentialsException {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String id = phone.verificationId();
            String digits = id != null && id.startsWith(PhoneAuthProvider.VERIFICATION_PREFIX)
                    ? id.substring(PhoneAuthProvider.VERIFICATION_PREFIX.length()) : "";
            if (digits.length() < 6 || !PhoneAuthProvider.digitsOf(digits).equals(digits)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                        "The verification ID used to create the phone auth credential is invalid.");
            }
            String code = phone.smsCode();
            if (code == null || code.length() != 6 || !PhoneAuthProvider.digitsOf(code).equals(code)
                    || code.equals("000000")) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                        "The sms verification code used to create the phone auth credential is invalid.");
            }
            return "phone-" + digits;
        }
        if (credential instanceof GoogleAuthCredential) {
            String idToken = ((GoogleAuthCredential) credential).idToken();
            if (idToken == null || idToken.isEmpty()) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential has no id token.");
            }
            if (idToken.startsWith(GOOGLE_ID_TOKEN_PREFIX) && idToken.length() > GOOGLE_ID_TOKEN_PREFIX.length()) {
                return "google-" + idToken.substring(GOOGLE_ID_TOKEN_PREFIX.length());
            }
            return "google-" + sha256Hex(idToken).substring(0, 32);
        }
        throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is not supported.");
    }

    private static String sha256Hex(String s) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
