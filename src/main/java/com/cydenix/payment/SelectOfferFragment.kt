/*
 * Lists the offers held by the activity-scoped PaymentViewModel in a vertical list. A tapped offer
 * goes to selectOffer.
 */
package com.cydenix.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydenix.adapters.OfferAdapter
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentSelectOfferBinding

/**
 * Lists the offers when the vehicle check gave more than one; the tapped one becomes the selected
 * offer (the host then closes this screen).
 */
class SelectOfferFragment : BasicFragment() {
    private lateinit var binding: FragmentSelectOfferBinding
    /**
     * This is the same instance as the other payment screens of the activity, which filled
     * offerResponse.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    override fun getTitle(): String = getString(R.string.ExtendContractTitle)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectOfferBinding.inflate(inflater, container, false)
        binding.rvOffers.layoutManager = LinearLayoutManager(context)
        // A null offerResponse shows an empty list. The list is read once when the view is built,
        // so later changes appear only after the view is created again.
        binding.rvOffers.adapter = OfferAdapter(paymentViewModel.offerResponse.orEmpty()) { offer ->
            paymentViewModel.selectOffer(offer)
        }
        return binding.root
    }
}
