/*
 * Hands back a list of ready File objects, or signals an error.
 */
package com.cydenix.callbacks;

import java.io.File;
import java.util.List;

public interface OnFillesReadyCallback {
    void filesReady(List<File> fileList);

    void onError();
}
