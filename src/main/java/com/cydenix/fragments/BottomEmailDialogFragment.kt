/*
 * Shows a bottom sheet listing the user's contracts and a general mail action for a car dealer.
 * Contracts come from ContractViewModel's LiveData and are pushed into an EmailSendAdapter. A
 * tapped contract is handed to the host activity's onEmailSelected and the sheet closes. The
 * general mail view opens an email to the current or favourite dealer, if that dealer has an
 * address. The dealer is cached in favoriteDealer by an observer set up in onCreateView.
 */
package com.cydenix.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydenix.adapters.EmailSendAdapter
import com.cydenix.adapters.OnFragmentInteractionListener
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.persistance.entities.Contract
import com.cydenix.util.IntentUtils
import com.cydenix.viewModels.CarDealerViewModel
import com.cydenix.viewModels.ContractViewModel
import com.cydenix.wms.mobile.clientapp.databinding.FragmentBottomsheetEmailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomEmailDialogFragment : Hilt_BottomEmailDialogFragment() {


    lateinit var binding: FragmentBottomsheetEmailBinding
    val viewModel: ContractViewModel by viewModels()
    var interfaceCallback: OnFragmentInteractionListener? = null
    /**
     * Starts empty, so the adapter built in linkUi shows no rows until the contracts observer
     * first delivers a list.
     */
    var mContractList: List<Contract> = ArrayList<Contract>()
    private var adapter: EmailSendAdapter? = null
    var carDealerViewModel: CarDealerViewModel? = null
    var favoriteDealer: CarDealer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // Scoped to this fragment, unlike any activity-shared instance, so the dealer lookup lives
        // and dies with this sheet.
        carDealerViewModel = ViewModelProvider(this).get(CarDealerViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast sits outside the try, so a non-Activity context fails with the plain cast
        // error rather than the message below.
        val activity = context as Activity
        try {
            // The host must implement the listener, because contract taps are forwarded to it with
            // a non-null assertion.
            interfaceCallback = activity as OnFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomsheetEmailBinding.inflate(inflater, container, false)
        // Must run before the observers are registered: the contracts observer calls
        // adapter?.updateContracts, which would skip updates if the adapter did not exist yet.
        linkUi()
        setActions()
        viewModel.contracts.observe(viewLifecycleOwner) {
            mContractList = it
            adapter?.updateContracts(mContractList)
        }
        // Keeps favoriteDealer in step with the LiveData. Until the first value arrives it stays
        // null, and the general mail tap only dismisses.
        carDealerViewModel?.getCurrentDealerOrFavoriteIfExists()
            ?.observe(viewLifecycleOwner) { dealership: CarDealer? ->
                favoriteDealer = dealership
            }
        return binding.root
    }

    fun linkUi() {
        adapter = EmailSendAdapter(mContractList) { contract: Contract ->
            interfaceCallback!!.onEmailSelected(contract)
            // Each contract tap closes the sheet right after notifying the host.
            dismiss()
        }
        binding.rvContracts.layoutManager = LinearLayoutManager(context)
        binding.rvContracts.adapter = adapter
    }


    fun setActions() {
        binding.viewGeneralMail.setOnClickListener {
            // Needs both a dealer and a non-null email. A dealer whose email is null sends
            // nothing, yet the sheet still closes below.
            if (favoriteDealer != null
                && favoriteDealer?.email != null
            ) {
                IntentUtils.openEmailIntent(
                    activity,
                    favoriteDealer?.email, favoriteDealer?.name
                )
            }
            if (!isDetached) {
                dismiss()
            }
        }
    }
}
