/*
 * Supplies the six pages of a ViewPager2 flow in a fixed order, with payment as the last page.
 * FragmentStateAdapter asks for a fresh fragment per position through createFragment.
 */
package com.cydenix.payment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PaymentFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return NUM_PAGES
    }

    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 5 falls back to the vehicle check page.
        return when (position) {
            0 -> VehicleCheckFragment()
            1 -> ProductInfoFragment()
            2 -> DataInputFragment()
            3 -> OfferSummaryFragment()
            4 -> DownloadOfferFragment()
            5 -> PaymentFragment()
            else -> VehicleCheckFragment()
        }
    }

    companion object {
        /**
         * Must equal the number of positions createFragment handles, or pages past the last branch
         * repeat the fallback.
         */
        const val NUM_PAGES = 6
    }
}
