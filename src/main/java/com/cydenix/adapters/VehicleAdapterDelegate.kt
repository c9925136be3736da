/*
 * Acts as an adapter delegate that handles UserVehicle items in a mixed list. It inflates the row
 * binding into a VehicleViewHolder and forwards row clicks to the ContractAdapter listener, tagged
 * with VEHICLE_TYPE.
 */
package com.cydenix.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydenix.adapters.ContractAdapter.RecyclerViewClickListener
import com.cydenix.adapters.holders.VehicleViewHolder
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.wms.mobile.clientapp.databinding.RowVehicleItemBinding

class VehicleAdapterDelegate(val recyclerView: RecyclerView,val clickListener: RecyclerViewClickListener) : AdapterDelegate<@JvmSuppressWildcards List<Any>>() {

    /**
     * Items of any other type are left to the other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int) = items[position] is UserVehicle


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowVehicleItemBinding.inflate(layoutInflater, parent, false)
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vehicleItem = items[position]
        // Both casts depend on isForViewType having matched this position; a mismatch throws
        // ClassCastException.
        val vehicleVH = holder as VehicleViewHolder
        vehicleVH.bind(vehicleItem as UserVehicle)
        // The position is read when the click happens, not when the row was bound, so it follows
        // later moves; it can be -1 once the row has been removed.
        vehicleVH.itemView.setOnClickListener { clickListener.onClick(it, vehicleVH.adapterPosition, 0, ContractAdapter.VEHICLE_TYPE) }
    }
}
