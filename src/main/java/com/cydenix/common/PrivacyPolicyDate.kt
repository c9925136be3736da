/*
 * Wraps the privacy-policy acceptance time in epoch milliseconds.
 */
package com.cydenix.common

data class PrivacyPolicyDate(val dateInMillis: Long)
