// Stand-in for the sign-in service (firebase-auth is not served): nobody is ever signed in.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? = null

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseAuth()
    }
}
