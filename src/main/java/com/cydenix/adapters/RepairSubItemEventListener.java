/*
 * Reports deletions and description or price edits of a sub-item, which is identified by an int.
 */
package com.cydenix.adapters;

public interface RepairSubItemEventListener
{
    void onSubItemDelete(int subItem);

    void onDescriptionChanged(int subItem, String description);

    void onPriceChanged(int subItem, double price);
}
