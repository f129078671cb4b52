package pelralin.encounter;

import pelralin.cards.BadgerCard;
import pelralin.city.PlayerDeck;
import pelralin.locations.LocationInfo;

import java.util.Objects;

/**
 * Resolves special-ability rolls by ability code. Most abilities pass through to an encounter
 * interaction, so interactionResultsProcessor must be set before use.
 */
public class AbilityResultsProcessor
{
    private final LocationInfo locationInfo;
    private final PlayerDeck playerDeck;
    private final EncounterView view;
    public InteractionResultsProcessor interactionResultsProcessor;

    /**
     * Set by PlayerCardSpecialAbilitySelectListener before each roll.
     */
    public BadgerCard activeCard;

    public AbilityResultsProcessor(LocationInfo locationInfo, PlayerDeck playerDeck, EncounterView view)
    {
        this.locationInfo = locationInfo;
        this.playerDeck = playerDeck;
        this.view = view;
    }

    /**
     * Codes are tested one after another, not as else-if. A code not listed only clears and shows
     * the outcome window. A passing-through ability counts as a success of the named interaction.
     */
    public void processInteractionSuccess()
    {
        // success alerts user of success and gives reward to user
        String code = activeCard.getAbilityCode();
        view.outcome.enable();
        view.outcome.clear();

        if(code.equals("suicide"))
        {
            // The encounter card must have a "combat" interaction, or the null check in
            // InteractionResultsProcessor throws.
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("scan"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("matrix"));
        }

        if(code.equals("activation"))
        {
            // Swaps one copy of this card for a new killerbot. No interaction is resolved, so
            // encounterIsDone is left unchanged and no return button is added.
            playerDeck.remove(activeCard.info, 1);
            playerDeck.addCard("killerbot");
            view.outcome.add("Activation and power-up. Meet your new friend: Killerbot");
        }

        if(code.equals("shortcut"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("stealth"));
        }

        if(code.equals("feed"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("brainwash"))
        {
            // Adds a copy of the encounter card itself to the deck. As with activation, no return
            // button is added.
            playerDeck.addCard(view.encounterCard.info.code);
            view.outcome.add(view.encounterCard.info.name() + " is your new friend!");
        }

        if(code.equals("hit"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("augmented"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("hack"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("hackmatrix"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("matrix"));
        }

        if(code.equals("killall"))
        {
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }
    }

    /**
     * On failure, most abilities cost the card but still win their interaction. augmented,
     * hackmatrix and killall are not listed, so they leave an empty outcome window.
     */
    public void processInteractionFailure()
    {
        // fail alerts user of fail and gives punishment to user (or cancells reward picking)
        Objects.requireNonNull(activeCard);
        // The ability's card is the active unit that a handed-on activeUnit failure takes.
        interactionResultsProcessor.activeCard = activeCard;
        String code = activeCard.getAbilityCode();
        view.outcome.enable();
        view.outcome.clear();

        if(code.equals("suicide"))
        { // lose the card, process interaction success of combat
            playerDeck.remove(activeCard.info, 1);
            view.outcome.add("Ex-Military died.");
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("activation"))
        { // just lose the card - no other side effects
            playerDeck.remove(activeCard.info, 1);
            view.outcome.add("Rest in pieces, Junkpile.");
        }

        if(code.equals("scan"))
        { // lose the card, and process interaction success of matrix
            playerDeck.remove(activeCard.info, 1);
            view.outcome.add("Psychic is one with the Matrix now.");

            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("matrix"));
        }

        if(code.equals("shortcut"))
        {// lose the card, and process interaction success of stealth
            playerDeck.remove(activeCard.info, 1);
            view.outcome.add("Vagabond ran away.");

            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("stealth"));
        }

        if(code.equals("feed"))
        {
            // no loss - just success in combat
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("brainwash"))
        {
            // remove the card, but also fail combat interaction
            playerDeck.remove(activeCard.info, 1);
            view.outcome.add("Slaver ran away.");

            // The interaction failure runs on top of losing this card.
            interactionResultsProcessor.processInteractionFailure(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("hit"))
        {
            // Nothing special here, let's just make it win hand to hand combat
            interactionResultsProcessor.processInteractionSuccess(view.encounterCard.getInteractionByCode("combat"));
        }

        if(code.equals("hack"))
        {
            // just fail combat, no additional punishment
            interactionResultsProcessor.processInteractionFailure(view.encounterCard.getInteractionByCode("combat"));
        }
    }
}
