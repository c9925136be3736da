/*
 * Shows a bottom sheet of dealer link icons and reports which one is tapped to the parent
 * fragment. onAttach takes the listener from the parent fragment. onCreateView inflates the
 * binding, routes every icon's clicks to onClick and then sets each icon's visibility from the
 * dealer's URLs. The callbacks pass no URL, so the parent must resolve the link itself.
 */
package com.cydenix.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.BottomSheetLinksBinding

/**
 * When carDealer is null, setData changes nothing and each icon keeps the visibility set in the
 * layout.
 */
class DealerLinksBottomSheetDialog(val carDealer : CarDealer? = null) : BottomSheetDialogFragment(), View.OnClickListener {
    lateinit var binding: BottomSheetLinksBinding

    /**
     * Stays null when there is no parent fragment, and every click then only dismisses the sheet.
     */
    var linkSelectedListener: LinkSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before setActions and setData, since both read the lateinit binding.
        binding = BottomSheetLinksBinding.inflate(inflater, container, false)

        setActions()
        setData()

        return binding.root
    }

    private fun setActions() {
        binding.imgInstagram.setOnClickListener(this)
        binding.imgWeb.setOnClickListener(this)
        binding.imgFacebook.setOnClickListener(this)
        binding.imgEbay.setOnClickListener(this)
        binding.imgAutoScout.setOnClickListener(this)
        binding.imgMobileDe.setOnClickListener(this)
    }

    private fun setData(){
        if(carDealer != null){
            // Null and "" both give GONE, while any non-empty string gives VISIBLE without
            // checking its format. The same rule holds for the five checks below.
            binding.imgInstagram.visibility = if(carDealer.instagramUrl?.isNotEmpty() == true){
                View.VISIBLE
            } else View.GONE

            binding.imgFacebook.visibility = if(carDealer.facebookUrl?.isNotEmpty() == true){
                View.VISIBLE
            } else View.GONE

            binding.imgAutoScout.visibility = if(carDealer.autoscoutUrl?.isNotEmpty() == true){
                View.VISIBLE
            } else View.GONE

            binding.imgEbay.visibility = if(carDealer.ebayUrl?.isNotEmpty() == true){
                View.VISIBLE
            } else View.GONE

            binding.imgWeb.visibility = if(carDealer.webUrl?.isNotEmpty() == true){
                View.VISIBLE
            } else View.GONE

            binding.imgMobileDe.visibility = if(carDealer.mobileDeUrl?.isNotEmpty() == true){
                View.VISIBLE
            } else View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A null parentFragment casts to null without an exception, but a parent that does not
            // implement the interface throws ClassCastException.
            linkSelectedListener = parentFragment as LinkSelectedListener?
        } catch (e: ClassCastException) {
            // Rethrown so that a wrong host fails at attach time instead of clicks being silently
            // lost.
            throw ClassCastException(context.packageName
                    + "must implement LinkSelectedListener.. This fragment is intended for use with childManager. Are you maybe calling from activity ? That is not supported")
        }catch (e: Exception){
            // Any other failure is only printed, leaving the listener unchanged.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.imgWeb -> {
                linkSelectedListener?.onWebSelected()
            }

            R.id.imgAutoScout -> {
                linkSelectedListener?.onAutoScoutSelected()
            }

            R.id.imgFacebook -> {
                linkSelectedListener?.onFacebookSelected()
            }

            R.id.imgEbay -> {
                linkSelectedListener?.onEbaySelected()
            }

            R.id.imgInstagram -> {
                linkSelectedListener?.onInstagramSelected()
            }

            R.id.imgMobileDe -> {
                linkSelectedListener?.onMobileDeSelected()
            }
        }
        // Runs after every click, including ids not matched above and clicks made while the
        // listener is null.
        dismiss()
    }

    interface LinkSelectedListener {
        fun onWebSelected()

        fun onAutoScoutSelected()

        fun onFacebookSelected()

        fun onEbaySelected()

        fun onInstagramSelected()

        fun onMobileDeSelected()
    }

}
