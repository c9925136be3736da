/*
 * Response body carrying the list of country strings returned by the server.
 */
package com.cydenix.model

data class CountriesRkvResponse(
    val countries: List<String>
)
