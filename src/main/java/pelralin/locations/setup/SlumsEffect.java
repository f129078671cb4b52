/*
 * Sets up the slums location with 16 encounter cards, 10 of them vagabonds, and 9 unit rewards,
 * then shuffles both stashes so each draw from the front is random.
 */
package pelralin.locations.setup;

import pelralin.city.CityState;
import pelralin.locations.LocationListener;

/**
 * Location setup data
 */
public class SlumsEffect extends LocationListener {
	public SlumsEffect(CityState cityState) {
		super(cityState);
		setLocationCard("slums");
		info.addCard("vagabond", 10);
		info.addCard("mutant", 2);
		info.addCard("mother", 2);
		info.addCard("pink", 2);
		info.addUnitRewardCard("vagabond", 5);
		info.addUnitRewardCard("mutant", 1);
		info.addUnitRewardCard("mother", 1);
		info.addUnitRewardCard("pink", 2);
		info.encounterStash.shuffle();
		info.unitRewardStash.shuffle();
	}
}
