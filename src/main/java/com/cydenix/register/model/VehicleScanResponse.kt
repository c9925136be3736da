package com.cydenix.register.model

/**
 * The vehicle data the document scanner read from a registration certificate. Every field may be
 * missing; model, maker and powerKw have the certificate's raw fields d3, d1 and p2P4 as
 * fall-backs, field151/field152 are the front and back tyres.
 */
data class VehicleScanResponse(
    val documentId: String? = null,
    val registrationNumber: String? = null,
    val ez: String? = null,
    val vin: String? = null,
    val model: String? = null,
    val d3: String? = null,
    val maker: String? = null,
    val d1: String? = null,
    val powerKw: String? = null,
    val p2P4: String? = null,
    val ccm: String? = null,
    val field151: String? = null,
    val field152: String? = null,
    val firstname: String? = null,
    val name: String? = null,
    val address: String? = null
)
