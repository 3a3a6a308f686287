/*
 * Holds soc and mcu strings with no setters. The parcel wrapper fills both fields by reflection.
 */
package be.fenmemex.terva.model;

import org.parceler.Parcel;

@Parcel
public class Firmware {
	private String soc, mcu;

	public String getSoc() {
		return soc;
	}

	public String getMcu() {
		return mcu;
	}
}
