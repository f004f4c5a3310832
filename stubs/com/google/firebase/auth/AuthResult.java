// Stand-in for Firebase Authentication: result of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
}
