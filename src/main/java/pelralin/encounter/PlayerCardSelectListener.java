/*
 * Handles a click on one of the player's cards. While the encounter is open, it fills the action
 * window with one button per interaction the card can roll for. It adds the card's special ability
 * when the deck view allows it. It then has the deck view check for eligible cards.
 */
package pelralin.encounter;

import pelralin.cards.BadgerCard;
import pelralin.cards.CardInteraction;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.List;

public class PlayerCardSelectListener extends ChangeListener
{
    private final PlayerDeckView view;
    private final EncounterView encounterView;
    private final BadgerCard card;
    private final BadgerCard encounter;

    public PlayerCardSelectListener(PlayerDeckView view, EncounterView encounterView, BadgerCard card, BadgerCard encounter)
    {
        this.view = view;
        this.encounterView = encounterView;
        this.card = card;
        this.encounter = encounter;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor)
    {

        // Once a result is in, clicks only rerun the eligibility check below.
        if(!encounterView.encounterIsDone)
        {
            // Cleared first so that buttons from a previously selected card don't remain.
            view.actionWindow.clear();
            view.actionWindow.enable();

            // one button per encounter interaction the selected card has a stat for
            List<CardInteraction> interactionList = encounter.getCardInteractions();
            for(CardInteraction interaction : interactionList)
            {
                if(card.info.info.customValuesInt.containsKey(interaction.rollID))
                {
                    // The label pairs the roll's name with the card's stat as the roll count, e.g.
                    // "..., best of 3 rolls."
                    view.actionWindow.addButton(CardInteraction.rollNames.get(interaction.rollID) + ", best of " +
                            card.info.info.customValuesInt.get(interaction.rollID).value + " rolls.").addListenerChain(new PlayerCardActionSelectListener(interaction, view, encounterView, card, encounter));
                }
            }

            checkSpecialAbility();

        }
        // Runs whether or not any options were built.
        view.checkForEligibleCards();
    }

    private void checkSpecialAbility()
    {
        // Adds the ability button after the interaction buttons; its label shows the difficulty as
        // a minimum, e.g. "...: 6+".
        if(view.checkSpecialAbility(card, encounter))
        {
            view.actionWindow.addButton(card.getAbilityName() + ": " + card.getAbilityDifficulty() + "+")
                    .addListenerChain(new PlayerCardSpecialAbilitySelectListener(view, encounterView, card, encounter));

        }
    }
}
