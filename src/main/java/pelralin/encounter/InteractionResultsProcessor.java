/*
 * Applies the result of a rolled interaction at the current location. It writes a success or
 * failure report into the encounter view's outcome window and adjusts the player deck by the
 * interaction's effect code. It marks the encounter done and adds a button back to the city.
 * Neither process method clears the window, so the caller opens and clears it first.
 */
package pelralin.encounter;

import pelralin.cards.BadgerCard;
import pelralin.cards.CardInteraction;
import pelralin.city.PlayerDeck;
import pelralin.locations.LocationInfo;

import java.util.Objects;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.rpg.model.RPGModelDataProvider;
import pyramide9.listeners.onclick.StateChangeListener;

public class InteractionResultsProcessor
{
    private final LocationInfo locationInfo;
    private final PlayerDeck playerDeck;
    private final EncounterView view;

    /**
     * The card used for the roll; only an activeUnit failure reads it.
     */
    public BadgerCard activeCard;

    public InteractionResultsProcessor(LocationInfo locationInfo, PlayerDeck playerDeck, EncounterView view)
    {
        this.locationInfo = locationInfo;
        this.playerDeck = playerDeck;
        this.view = view;
    }

    public void processInteractionSuccess(CardInteraction interaction)
    {
        // success alerts user of success and gives reward to user
        view.encounterIsDone = true;
        Objects.requireNonNull(interaction);
        Objects.requireNonNull(interaction.successEffectCode);
        String rewardString = "";

        // Only a random-unit success effect changes the deck, adding a card code chosen by the
        // location; any other code leaves the reward text empty.
        if(interaction.successEffectCode.equalsIgnoreCase(CardInteraction.RANDOM_UNIT))
        {
            String code = locationInfo.pickUnitRewardCardCode();
            playerDeck.addCard(code);

            rewardString = RPGModelDataProvider.instance().items.getByCode(code).name();
        }

        view.outcome.add("Success!");
        view.outcome.tableRow();
        view.outcome.add("You get: " + rewardString);
        view.outcome.tableRow();

        // The button returns to the city state.
        view.outcome.addButton("All right!").addListenerChain(new StateChangeListener("city"));

        // Every success raises the location's control count by one, whatever its effect code; the
        // failure path never changes it.
        locationInfo.controlCounter++;
    }

    /**
     * Opens and empties the outcome window so it holds only the next result.
     */
    public void clearAndEnable()
    {
        view.outcome.enable();
        view.outcome.clear();
    }

    public void processInteractionFailure(CardInteraction interaction)
    {
        // Set first, so the encounter counts as finished even if a null check below throws.
        view.encounterIsDone = true;

        Objects.requireNonNull(interaction);
        Objects.requireNonNull(interaction.failEffectCode);
        String rewardString = "";

        // Losses are keyed on the failure's own effect, failEffectCode.
        if(interaction.failEffectCode.equalsIgnoreCase(CardInteraction.RANDOM_UNIT))
        {
            // A random card is taken from the deck and named in the report.
            Card card = playerDeck.removeRandomItem();
            rewardString = card.name();
        }

        if(interaction.failEffectCode.equalsIgnoreCase(CardInteraction.ACTIVE_UNIT))
        {
            // activeUnit needs this class's activeCard to be set. PlayerCardActionSelectListener,
            // and AbilityResultsProcessor for a failure it hands on, set it before processing.
            playerDeck.removeItem(activeCard.info, 1);
            rewardString = activeCard.info.name();
        }

        view.outcome.add("Failure!");
        view.outcome.tableRow();
        view.outcome.add("You lose: " + rewardString);
        view.outcome.tableRow();

        // The button only returns to the city; the control count stays as it was.
        view.outcome.addButton("Dammit.").addListenerChain(new StateChangeListener("city"));
    }
}
