/*
 * Shows a dealer dialog with two actions and a cancel link. Each action calls one listener method
 * and then closes the dialog. Instances are built only through newInstance. The binding is set in
 * onCreate, so it exists only once the dialog has been shown.
 */
package com.cydenix.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatDialog

import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.DialogLocateDealerBinding

/**
 * The listener is declared nullable and mutable, but the click handler dereferences it with !!.
 */
class LocateDealerDialog private constructor(
    context: Context,
    var mDealerListener: LocateDealerListener?,
    val showAllDealers: Boolean = true,
) :
    AppCompatDialog(context), View.OnClickListener {

    lateinit var binding: DialogLocateDealerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = DialogLocateDealerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // A transparent window background hides the default dialog frame, so only the inflated
            // layout is drawn.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            setActions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setActions() {
        binding.btnLocateDealer.setOnClickListener(this)
        binding.btnViewAllDealers.setOnClickListener(this)
        binding.txtCancel.setOnClickListener(this)
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        binding.btnViewAllDealers.visibility = if (showAllDealers) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtCancel -> {
                dismiss()
            }
            R.id.btnViewAllDealers -> {
                // The listener is called before dismiss(). If mDealerListener has been set to
                // null, the !! throws a NullPointerException on click.
                mDealerListener!!.viewAllDealers()
                dismiss()
            }
            R.id.btnLocateDealer -> {
                mDealerListener!!.locateDealer()
                dismiss()
            }
        }
    }

    interface LocateDealerListener {
        fun locateDealer()
        fun viewAllDealers()
    }

    companion object {
        /**
         * The listener parameter is non-null here, so a dialog built through this factory starts
         * with a listener.
         */
        fun newInstance(
            context: Context,
            listener: LocateDealerListener,
            showAllDealers: Boolean,
        ): LocateDealerDialog {
            return LocateDealerDialog(context, listener, showAllDealers)
        }
    }
}
