/*
 * Resolves a card's special ability with a single roll against the ability's difficulty. The deck
 * view's ability processor then applies the success or failure, after which the action window
 * closes and the deck view refreshes.
 */
package pelralin.encounter;

import pelralin.cards.BadgerCard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import pyramide9.objects.Dice;

public class PlayerCardSpecialAbilitySelectListener extends ChangeListener
{
    private final PlayerDeckView view;
    private final EncounterView encounterView;
    private final BadgerCard card;
    private final BadgerCard encounter;

    public PlayerCardSpecialAbilitySelectListener(PlayerDeckView view, EncounterView encounterView, BadgerCard card, BadgerCard encounter)
    {
        this.view = view;
        this.encounterView = encounterView;
        this.card = card;
        this.encounter = encounter;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor)
    {
        int difficulty = card.getAbilityDifficulty();
        // Best of a single roll, so the card's stats play no part; e.g. difficulty 6 needs a roll
        // of 6 or more.
        int roll = Dice.getRandomIntBestOfRolls(1, 10, 1).value;

        // Set first: both process methods read it, and the failure path passes it on to the
        // interaction processor.
        view.abilityResultsProcessor.activeCard = card;

        Gdx.app.log("debug", "Process ability: " + card.getAbilityCode());
        Gdx.app.log("debug", "Roll stuff. Rolled " + roll + ", needed "
                + difficulty);
        if(roll >= difficulty)
        {
            // The ability processor opens and clears the outcome window itself, so nothing clears
            // it here.
            view.abilityResultsProcessor.processInteractionSuccess();
            Gdx.app.log("debug", "success");
        }
        else
        {
            view.abilityResultsProcessor.processInteractionFailure();
            Gdx.app.log("debug", "fail");
        }


        view.actionWindow.disable();
        view.recalculate();
    }
}
