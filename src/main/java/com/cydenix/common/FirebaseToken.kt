/*
 * Wraps an optional Firebase token string, null when none is stored.
 */
package com.cydenix.common

data class FirebaseToken(val token: String? = null)
