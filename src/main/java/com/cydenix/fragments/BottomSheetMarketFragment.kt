/*
 * Shows a bottom sheet with links to a dealer's sale market page and used car page. Each link
 * appears as an image and a text view. The dealer is stored in the fragment arguments under
 * "carDealer" and read back through the carDealer getter. setActions hides each link whose URL is
 * null or empty. A tap opens the URL with an ACTION_VIEW intent through IntentUtils and then
 * dismisses the sheet.
 */
package com.cydenix.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.util.IntentUtils
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.BottomSheetMarketLinksBinding

class BottomSheetMarketFragment : BottomSheetDialogFragment,
    View.OnClickListener {
    /** Kept in the arguments, so the sheet that the system makes anew (a rotation) has it too. */
    val carDealer: CarDealer
        get() = requireArguments().getParcelable("carDealer")!!
    var binding: BottomSheetMarketLinksBinding? = null

    /**
     * Needed so the framework can recreate the fragment itself; the dealer then comes from the
     * restored arguments.
     */
    constructor()

    constructor(carDealer: CarDealer) {
        arguments = Bundle().apply { putParcelable("carDealer", carDealer) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetMarketLinksBinding.inflate(inflater, container, false)
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActions()
    }

    fun setActions() {
        binding?.imgMarket?.setOnClickListener(this)
        binding?.imgMarketUsedCar?.setOnClickListener(this)
        binding?.txtMarket?.setOnClickListener(this)
        binding?.txtMarketUsedCar?.setOnClickListener(this)
        // Both views of a link share one rule: a URL of "" or null gives GONE, and any non-empty
        // URL gives VISIBLE.
        binding?.imgMarket?.setVisibility(
            if (carDealer.saleMarketUrl != null && !carDealer.saleMarketUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
        binding?.txtMarket?.setVisibility(
            if (carDealer.saleMarketUrl != null && !carDealer.saleMarketUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
        binding?.imgMarketUsedCar?.setVisibility(
            if (carDealer.usedCarSalesUrl != null && !carDealer.usedCarSalesUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
        binding?.txtMarketUsedCar?.setVisibility(
            if (carDealer.usedCarSalesUrl != null && !carDealer.usedCarSalesUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
    }

    override fun onClick(view: View?) {
        // The image and the text of the same link route to one open method, so both behave
        // identically.
        when (view?.getId()) {
            R.id.imgMarket -> openMarketLink()
            R.id.imgMarketUsedCar -> openUsedCarLink()
            R.id.txtMarket -> openMarketLink()
            R.id.txtMarketUsedCar -> openUsedCarLink()
        }
    }

    fun openUsedCarLink() {
        // Reached only through a visible view, so the URL here is non-empty. Whether it parses
        // into something openable is left to IntentUtils.
        IntentUtils.executeIntent(
            context, Intent(
                Intent.ACTION_VIEW,
                Uri.parse(carDealer.usedCarSalesUrl)
            )
        )
        // Dismisses after handing off the intent, whether or not any app handled it.
        dismiss()
    }

    fun openMarketLink() {
        IntentUtils.executeIntent(
            context, Intent(
                Intent.ACTION_VIEW,
                Uri.parse(carDealer.saleMarketUrl)
            )
        )
        dismiss()
    }
}
