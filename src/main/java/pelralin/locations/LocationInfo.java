/*
 * Holds one location's card plus two stashes, one of encounter cards and one of unit reward cards,
 * filled by code lookups in the item registry and drawn from the front. Each draw removes the
 * card, and a draw from an empty stash returns null.
 */
package pelralin.locations;

import pelralin.cards.BadgerCard;
import pelralin.city.LocationStash;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;

public class LocationInfo {
	
	public final Card locationCard;
	public final LocationStash encounterStash = new LocationStash();   // to co muzu nakonec potkat
	public final LocationStash unitRewardStash = new LocationStash();  // jednotky
	public int controlCounter;
	
	public LocationInfo(Card locationCard) {
		this.locationCard = locationCard;
	}

	/**
	 * Adds amount separate copies; zero or a negative amount adds nothing.
	 */
	public void addCard(String code, int amount) {
		for (int x = 0; x < amount; x++) {
			addCard(code);
		}
	}

	public void addUnitRewardCard(String code, int amount) {
		for (int x = 0; x < amount; x++) {
			addUnitRewardCard(code);
		}
	}

	
	
	public void addCard(String code) {
		Card card = new Card(RPGModelDataProvider.instance().items.getByCode(code));
		encounterStash.add(card);
	}
	
	public void addUnitRewardCard(String code) {
		Card card = new Card(RPGModelDataProvider.instance().items.getByCode(code));
		unitRewardStash.add(card);
	}
	
	/**
	 * Takes and removes the first reward card and returns just its code, so a stash of three drops
	 * to two.
	 */
	public String pickUnitRewardCardCode() {
		if(!unitRewardStash.getItemList().isEmpty()) {
			Card card = unitRewardStash.getItemList().getByIndex(0);
			unitRewardStash.getItemList().remove(0);
			return card.info.code;
		}
		return null;
	}
	
	/**
	 * Draws the same way as the reward pick but wraps the card as a BadgerCard with the flag
	 * false.
	 */
	public BadgerCard pickCard() {
		if(!encounterStash.getItemList().isEmpty()) {
			Card card = encounterStash.getItemList().getByIndex(0); 
			encounterStash.getItemList().remove(0);
			return new BadgerCard(card, false);
		}
		return null;
	}
}
