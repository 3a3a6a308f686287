/*
 * Holds one unlocked flag with no setter; the parcel wrapper sets it by reflection.
 */
package be.fenmemex.terva.model;

import org.parceler.Parcel;

@Parcel
public class NotWornSettings {
	private boolean unlocked;

	public boolean isUnlocked() {
		return unlocked;
	}
}
