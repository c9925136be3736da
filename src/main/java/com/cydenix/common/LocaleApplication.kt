/*
 * Wraps the app locale string read from resources for injection.
 */
package com.cydenix.common

data class LocaleApplication(val locale: String)
