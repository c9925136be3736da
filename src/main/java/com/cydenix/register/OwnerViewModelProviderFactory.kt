/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.cydenix.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelProviderFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else
                null
        } ?: fragment.defaultViewModelProviderFactory
}
