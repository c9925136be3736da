/*
 * Receives the service book item that was selected.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.ServiceBookItem;

public interface ServiceBookClickListener
{
    void onItemSelected(ServiceBookItem serviceBookItem);
}
