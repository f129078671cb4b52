/*
 * Resolves one chosen interaction for the selected card. It rolls against the interaction's
 * difficulty, using the card's stat as the number of rolls, and hands the result to the deck
 * view's results processor. It then closes the action window and refreshes the deck view.
 */
package pelralin.encounter;

import pelralin.cards.BadgerCard;
import pelralin.cards.CardInteraction;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import pyramide9.objects.Dice;

public class PlayerCardActionSelectListener extends ChangeListener
{
    private final CardInteraction interaction;
    private final PlayerDeckView view;
    private final EncounterView encounterView;
    private final BadgerCard card;
    private final BadgerCard encounter;

    public PlayerCardActionSelectListener(CardInteraction interaction, PlayerDeckView view, EncounterView encounterView, BadgerCard card, BadgerCard encounter)
    {
        this.interaction = interaction;
        this.view = view;
        this.encounterView = encounterView;
        this.card = card;
        this.encounter = encounter;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor)
    {
        int difficulty = interaction.roll;
        // The card's stat for this interaction's roll id; PlayerCardSelectListener builds this
        // listener only when the card has that key.
        int stat = card.info.info.customValuesInt.get(interaction.rollID).value;
        // Best of stat rolls with bounds 1 and 10; e.g. stat 3 rolling 2, 8 and 5 gives 8, which
        // meets difficulty 7, and a tie also succeeds.
        int roll = Dice.getRandomIntBestOfRolls(1, 10, stat).value;

        // Set before processing, because an activeUnit failure removes this card.
        view.resultsProcessor.activeCard = card;

        Gdx.app.log("debug", "Roll stuff. Rolled " + roll + ", needed "
                + difficulty);
        if(roll >= difficulty)
        {
            view.resultsProcessor.clearAndEnable();
            view.resultsProcessor.processInteractionSuccess(interaction);
            Gdx.app.log("debug", "success");
        }
        else
        {
            view.resultsProcessor.clearAndEnable();
            view.resultsProcessor.processInteractionFailure(interaction);
            Gdx.app.log("debug", "fail");
        }

        encounterView.encounterIsDone = true;
        view.actionWindow.disable();
        // Refreshed so the deck shows any card gained or lost.
        view.recalculate();
    }
}
