/*
 * The three states a request can report: success, error or loading.
 */
package com.cydenix.viewModels;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
