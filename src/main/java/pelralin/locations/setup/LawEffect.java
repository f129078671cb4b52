/*
 * Sets up the law location with 12 encounter cards and 15 vagabond unit rewards, shuffling both
 * stashes after all cards are added so draws from the front are random.
 */
package pelralin.locations.setup;

import pelralin.city.CityState;
import pelralin.locations.LocationListener;

/**
 * Location setup data
 */
public class LawEffect extends LocationListener {
	public LawEffect(CityState cityState) {
		super(cityState);
		setLocationCard("law");
		info.addCard("armour", 2);
		info.addCard("sniper", 2);
		info.addCard("inquisitor", 3);
		info.addCard("prosecutor", 3);
		info.addCard("drone", 2);
		
		info.addUnitRewardCard("vagabond", 15);
		info.encounterStash.shuffle();
		info.unitRewardStash.shuffle();
	}
}
