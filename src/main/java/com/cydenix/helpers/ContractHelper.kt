/*
 * Merges contracts that share an external id into one entry per id. Contracts whose id is "0",
 * null or empty pass through untouched and come first in the result; the merged ones follow in
 * hash-map order.
 */
package com.cydenix.helpers

import com.cydenix.persistance.entities.Contract

object ContractHelper {
    fun filterContracts(listOfContracts: List<Contract>): List<Contract> {
        val empty: MutableList<Contract> = mutableListOf()
        listOfContracts.forEach {
            if (it.externalId == "0" || it.externalId == null || it.externalId!!.isEmpty())
                empty.add(it)
        }

        // order list by valid_to
        val contractExternalIdWithValue = listOfContracts.filter {
            (it.externalId != "0" && it.externalId != null && it.externalId!!.isNotEmpty())
        }

        // Sorting by validTo descending makes the first contract seen for each id the one with the
        // latest end date, and that instance is the one kept.
        val sortedList = contractExternalIdWithValue.sortedByDescending {it.validTo}
        val mapList: HashMap<String?, Contract> = HashMap()
        sortedList.forEach {
            if (!mapList.containsKey(it.externalId)) {
                mapList[it.externalId] = it
            } else {
                // Each later duplicate ends earlier or at the same time, so the kept contract ends
                // up with validFrom and dateOfSale from the earliest-ending one; this mutates the
                // input object.
                val contract = mapList[it.externalId]
                contract?.validFrom = it.validFrom
                contract?.dateOfSale = it.dateOfSale
                if (contract != null) mapList[contract.externalId] = contract
            }
        }

        return if (mapList.isNotEmpty()) {
            empty + mapList.entries.map { it.value }
        } else {
            empty
        }
    }
}
