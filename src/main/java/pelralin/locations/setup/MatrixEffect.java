/*
 * Sets up the matrix location with 7 encounter cards, including one netqueen, and 7 unit rewards
 * of hackers and psychics, then shuffles both stashes.
 */
package pelralin.locations.setup;

import pelralin.city.CityState;
import pelralin.locations.LocationListener;

/**
 * Location setup data
 */
public class MatrixEffect extends LocationListener {
	public MatrixEffect(CityState cityState) {
		super(cityState);
		setLocationCard("matrix");
		info.addCard("netqueen", 1);
		info.addCard("psychic", 2);
		info.addCard("hacker", 4);
		info.addUnitRewardCard("hacker", 5);
		info.addUnitRewardCard("psychic", 2);
		info.encounterStash.shuffle();
		info.unitRewardStash.shuffle();
	}
}
