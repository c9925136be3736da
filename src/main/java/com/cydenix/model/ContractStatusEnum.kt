package com.cydenix.model

/**
 * Status of a contract as the backend names it; unknown and missing names give UNKNOWN.
 */
enum class ContractStatusEnum {
    NEW,
    ACTIVE,
    PENDING,
    ENDED,
    CANCELLED,
    UNKNOWN;

    companion object {
        fun getContractStatusByName(name: String?): ContractStatusEnum =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
