// Stand-in for the sign-in service: a signed-in user, known by its id.
package com.google.firebase.auth

class FirebaseUser(val uid: String)
