package com.cydenix.adapters;

/**
 * One view type of a list adapter: it decides which items it shows, creates their view holders
 * and binds them. Delegates are combined by an AdapterDelegatesManager.
 */
public abstract class AdapterDelegate<T> extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T> {
}
