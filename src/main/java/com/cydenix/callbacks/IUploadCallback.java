/*
 * Signals upload success or upload error, with no data on either path.
 */
package com.cydenix.callbacks;

public interface IUploadCallback {

    void onSuccess();

    void onError();
}
