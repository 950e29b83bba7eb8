package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's result of a sign-up or sign-in: the app reads nothing from it.
 */
public interface AuthResult {
}
