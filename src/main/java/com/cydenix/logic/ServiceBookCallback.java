/*
 * Callback that hands a loaded list of service book items to its caller.
 */
package com.cydenix.logic;

import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.List;

public interface ServiceBookCallback {
    void onItemsLoaded(List<ServiceBookItem> serviceBookList);
}
