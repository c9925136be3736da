/*
 * Three values, with UN_KNOWN distinct from both ALLOWED and DENIED.
 */
package com.cydenix.helpers;

public enum ServiceStatus {
    UN_KNOWN,
    ALLOWED,
    DENIED
}
