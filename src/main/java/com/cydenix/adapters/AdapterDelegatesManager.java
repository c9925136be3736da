package com.cydenix.adapters;

/**
 * Keeps the delegates of one adapter under their view types and hands view holder creation and
 * binding to the delegate of the holder's view type.
 */
public class AdapterDelegatesManager<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<T> {

    public AdapterDelegatesManager() {
        super();
    }
}
