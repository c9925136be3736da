/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier. The cast throws
 * ClassCastException for any other result.
 */
package com.cydenix.register

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsDefaultOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
