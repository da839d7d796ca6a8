/*
 * Subclasses FirebaseMessagingService without overriding anything, so its inherited behavior
 * applies unchanged.
 */
package com.calvedex.shoppingshare.Service

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService: FirebaseMessagingService()
