/*
 * Fills one vehicle row of a RecyclerView. bind writes the manufacturer, registration number and
 * identification number into three text fields. It then loads a picture whose URI is kept in
 * shared preferences, under a key built from the identification number.
 */
package com.cydenix.adapters.holders

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.wms.mobile.clientapp.databinding.RowVehicleItemBinding
import com.yc.utils.common.SharedPrefsUtil

class VehicleViewHolder(val rowVehicleItemBinding: RowVehicleItemBinding) :
    RecyclerView.ViewHolder(rowVehicleItemBinding.root) {

    fun bind(vehicle: UserVehicle?) {
        rowVehicleItemBinding.titleText1.text = vehicle?.manufacturer
        rowVehicleItemBinding.titleText2.text = vehicle?.registration_number
        rowVehicleItemBinding.titleText3.text = vehicle?.identification_number
        vehicle?.apply {
            setVehicleImage(this)
        }
    }

    fun setVehicleImage(vehicle: UserVehicle) {
        val savedImageUri = SharedPrefsUtil.getString(
            CydeNixApplication.getContext(),
            "vehicle_image" + vehicle.identification_number, null
        )
        // A stored URI is loaded with Glide and scaled to fit inside the logo view. With no URI,
        // any earlier request on the view is cleared, so a recycled row does not keep another
        // vehicle's picture.
        savedImageUri?.let {
            Glide.with(itemView)
                .load(Uri.parse(it))
                .apply(RequestOptions().fitCenter())
                .into(rowVehicleItemBinding.ivListProductLogo)
        } ?: run {
            Glide.with(itemView).clear(rowVehicleItemBinding.ivListProductLogo)
        }
    }

}
