/*
 * Builds clickable card views for every card in the player's deck during an encounter, colours
 * each by whether it can act against the current encounter card, and switches to the "loss" state
 * when none can. init must run first to fetch the deck and place the Actions window;
 * recalculate(Stage) then stores the stage and rebuilds the views, moves the selection to the new
 * view and hands that card to both results processors. encounterView, locationInfo and
 * encounterCard are passed to listeners and processors during each rebuild.
 */
package pelralin.encounter;

import pelralin.PelralinDataProvider;
import pelralin.cards.BadgerCard;
import pelralin.city.PlayerDeck;
import pelralin.locations.LocationInfo;

import com.badlogic.gdx.scenes.scene2d.Stage;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.cards.CompositeCard;
import pyramide9.archetypes.cards.CompositeCardList;
import pyramide9.datamodel.Slot;
import pyramide9.listeners.onclick.SetSlotListener;
import pyramide9.listeners.onclick.StateChangeListener;
import pyramide9.mvc.views.Recalculable;
import pyramide9.preui.elements.windows.PyramideWindow;
import pyramide9.preui.processors.ColourGenerator;

public class PlayerDeckView implements Recalculable {

	private PlayerDeck deck;
	private CompositeCardList cards;

	public PyramideWindow actionWindow;
	
	public InteractionResultsProcessor resultsProcessor;
	public AbilityResultsProcessor abilityResultsProcessor;

	public EncounterView encounterView;
	public LocationInfo locationInfo;
	public BadgerCard encounterCard;

	/**
	 * Holds the card the player last clicked; a SetSlotListener on each view writes it, and a
	 * rebuild moves it to the new view of the same deck card.
	 */
	public Slot<BadgerCard> selectedCard = new Slot<BadgerCard>();

	public float startX = 800;
	public float startY = 200;
	/**
	 * Vertical step between stacked deck cards: the card at index i sits at startY + offsetY*i, so
	 * the third card (i = 2) lands at 200 - 60 = 140.
	 */
	public float offsetY = -30;
	
	public float actionStartX = 1100;
	public float actionStartY = 300;
	private Stage stage;

	/**
	 * Returns true only when the card has an ability code and either no target or a target the
	 * encounter satisfies: respectable, human and police are checked as tags on the encounter's
	 * info, combat, matrix and stealth as its interaction types, and any other target gives false.
	 * encounter must be non-null whenever the card names a target.
	 */
	public boolean checkSpecialAbility(BadgerCard card, BadgerCard encounter) {
		boolean isValid = false;
		if (card != null && card.getAbilityCode() != null) {
						
			//special ability chosen
			
			if (card.getAbilityTarget() == null) {
				isValid = true;
			} else {
				
				if (card.getAbilityTarget().equals("respectable")) {
					if (encounter.info.info.hasTag("respectable")) {
						isValid = true;
					}
				}
				
				if (card.getAbilityTarget().equals("human")) {
					if (encounter.info.info.hasTag("human")) {
						isValid = true;
					}
				}
				
				if (card.getAbilityTarget().equals("combat")) {
					if (encounter.containsInteractionType("combat")) {
						isValid = true;
					}
				}

				if (card.getAbilityTarget().equals("matrix")) {
					if (encounter.containsInteractionType("matrix")) {
						isValid = true;
					}
				}
				
				if (card.getAbilityTarget().equals("police")) {
					if (encounter.info.info.hasTag("police")) {
						isValid = true;
					}
				}
				
				if (card.getAbilityTarget().equals("stealth")) {
					if (encounter.containsInteractionType("stealth")) {
						isValid = true;
					}
				}	
				
				
			}
		}
		 
		return isValid;
	}

	/**
	 * Green marks the kept selection, orange a card with an eligible action or usable ability,
	 * default the rest; the loss state fires when no card is green or orange, which includes an
	 * empty deck.
	 */
	public void checkForEligibleCards() {
		boolean hasEligibleCards = false;

		for (CompositeCard c : cards) {
			BadgerCard card = (BadgerCard) c;

			// A rebuild makes new card views, so the selection is matched by the deck card it shows.
			if (selectedCard.value != null && card.info == selectedCard.value.info) {
				selectedCard.value = card;
				card.setTitleBoxColour(ColourGenerator.instance().getColour(
						"green"));
				hasEligibleCards = true;
			} else {
				if (card.checkHasEligibleActions(encounterCard)
						|| checkSpecialAbility(card, encounterCard)) {
					card.setTitleBoxColour(ColourGenerator.instance()
							.getColour("orange"));

					hasEligibleCards = true;
				} else {
					card.setTitleBoxColour(ColourGenerator.instance()
							.getColour("default"));
				}
			}
		}

		if (!hasEligibleCards) {
			new StateChangeListener("loss").run();
		}
	}

	/**
	 * Creates the card list and fetches the deck, so it must run before any recalculate; it does
	 * not keep the stage, which recalculate(Stage) stores.
	 */
	public void init(Stage stage) {
		deck = PelralinDataProvider.instance().playerDeck;
		cards = new CompositeCardList();

		actionWindow = new PyramideWindow("Actions");
		actionWindow.setPosition(actionStartX, actionStartY);
		
		// The window is grown by 100 wide and 60 high beyond its own default size.
		actionWindow.setWidth(actionWindow.getWidth() + 100);
		actionWindow.setHeight(actionWindow.getHeight() + 60);		
				
		stage.addActor(actionWindow);
		
	}

	public void recalculate(){
		// Old views are dropped from the list and new ones made from the deck, so positions and
		// listeners follow the current deck order.
		cards.clear();
		for (Card c : deck.items) {
			BadgerCard card = new BadgerCard(c, true);
			card.move(startX, startY + offsetY*cards.size());
			cards.add(card);
			// Each view gets two chained listeners: one that stores it in selectedCard and a
			// PlayerCardSelectListener bound to this view and the encounter card.
			card.addChainListener(new SetSlotListener<BadgerCard>(selectedCard,
					card)).addChainListener(
					new PlayerCardSelectListener(this, encounterView, card,
							encounterCard));
			card.attachToStage(stage);
		}
		// Runs before the processors are built because it moves selectedCard to the new view they
		// receive as activeCard.
		checkForEligibleCards();

		resultsProcessor = new InteractionResultsProcessor(locationInfo, deck, encounterView);
		resultsProcessor.activeCard = selectedCard.value;
		
		abilityResultsProcessor = new AbilityResultsProcessor(locationInfo, deck, encounterView);
		abilityResultsProcessor.activeCard = selectedCard.value;
		
		// The ability processor is given the interaction processor created just above.
		abilityResultsProcessor.interactionResultsProcessor = resultsProcessor;
	}
	
	@Override
	public void recalculate(Stage stage) {
		
		// The stage is stored first because the rebuild attaches each new view to it.
		this.stage=stage;
		
			recalculate();
		
		
	}
	
}
