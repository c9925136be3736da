/*
 * Wraps a fragment in a no-argument function that always returns that same instance.
 */
package com.cydenix.register

import androidx.fragment.app.Fragment

private class ViewModelsDefaultFragmentProducer<T : Fragment>(
    private val thisViewModels: T
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
