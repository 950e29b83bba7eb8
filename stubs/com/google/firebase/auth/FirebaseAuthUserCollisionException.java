package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's failure when an e-mail address is already registered.
 */
public class FirebaseAuthUserCollisionException extends Exception {

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
