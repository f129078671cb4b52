/*
 * Sets up the factory location with 15 encounter cards (10 junkpile, 3 upgrade, 2 upgradeboss) and
 * 13 unit rewards, then shuffles both stashes so draws from the front come in random order.
 */
package pelralin.locations.setup;

import pelralin.city.CityState;
import pelralin.locations.LocationListener;

/**
 * Location setup data
 */
public class FactoryEffect extends LocationListener {
	public FactoryEffect(CityState cityState) {
		super(cityState);
		setLocationCard("factory");
		info.addCard("junkpile", 10);
		info.addCard("upgrade", 3);
		info.addCard("upgradeboss", 2);
		info.addUnitRewardCard("junkpile", 5);
		info.addUnitRewardCard("killerbot", 2);
		info.addUnitRewardCard("upgrade", 4);
		info.addUnitRewardCard("upgradeboss", 2);
		info.encounterStash.shuffle();
		info.unitRewardStash.shuffle();
	}
}
