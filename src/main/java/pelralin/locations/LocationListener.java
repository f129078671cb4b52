package pelralin.locations;

import pelralin.cards.BadgerCard;
import pelralin.city.CityState;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;
import pyramide9.listeners.onclick.StateChangeListener;

/**
 * Listener for fronts, spawns BadgerCards from fronts. 
 * Every LocationListener has its own encounter stash, so clicking on the front takes the next card from it.
 */
public abstract class LocationListener extends ChangeListener {
	
	public LocationInfo info;

	protected final CityState cityState;
	
	/**
	 * info stays null until a subclass calls setLocationCard, so this must happen before any
	 * click.
	 */
	protected LocationListener(CityState cityState) {
		this.cityState = cityState;
	}

	protected void setLocationCard(String code) {
		info = new LocationInfo(new Card(RPGModelDataProvider.instance().items.getByCode(code)));
	}
	
	@Override
	public void changed(ChangeEvent event, Actor actor) {
		// Each click uses up one encounter card. Once the stash is empty, clicks do nothing.
		BadgerCard card = info.pickCard();
		if(card != null) {
			Gdx.app.log("debug", "Got card: "+card.info.name());
			// The encounter is set before the state switch, so the view already holds it when
			// shown.
			cityState.encounterState.view.setEncounter(card.info, this.info);
			new StateChangeListener("encounter").run();
		}
	}
}
