/*
 * Sets up the streets location with 11 encounter cards of seven kinds and 8 unit rewards, two each
 * of four kinds, then shuffles both stashes.
 */
package pelralin.locations.setup;

import pelralin.city.CityState;
import pelralin.locations.LocationListener;

/**
 * Location setup data
 */
public class StreetsEffect extends LocationListener {
	public StreetsEffect(CityState cityState) {
		super(cityState);
		// setLocationCard must come first because it creates the info that the adds below fill.
		setLocationCard("streets");
		info.addCard("armour", 2);
		info.addCard("sniper", 2);
		info.addCard("inquisitor", 1);
		info.addCard("prosecutor", 1);
		info.addCard("drone", 1);
		info.addCard("exmilitary", 2);
		info.addCard("pink", 2);

		info.addUnitRewardCard("exmilitary", 2);
		info.addUnitRewardCard("psychic", 2);
		info.addUnitRewardCard("hacker", 2);
		info.addUnitRewardCard("pink", 2);
		info.encounterStash.shuffle();
		info.unitRewardStash.shuffle();
	}
}
