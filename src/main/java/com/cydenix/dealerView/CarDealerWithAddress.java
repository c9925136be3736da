/*
 * Pairs a CarDealer with a latitude and longitude in final fields set once at construction.
 */
package com.cydenix.dealerView;

import com.cydenix.persistance.entities.CarDealer;

public class CarDealerWithAddress {

	public final CarDealer carDealer;
	/**
	 * Plain doubles, so a missing coordinate cannot be held as null.
	 */
	public final double lat;
	public final double lon;

	public CarDealerWithAddress(final CarDealer carDealer, final double lat, final double lon) {
		this.carDealer = carDealer;
		this.lat = lat;
		this.lon = lon;
	}

	public CarDealer getCarDealer() {
		return carDealer;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}
}
