/*
 * Lays out one encounter: a background, two labels for the encounter card's interactions, the
 * player's deck view and an outcome window. setEncounter must run before show. It replaces the
 * encounter card, fills the labels and wires the deck view to this card, location and view. show
 * then resets the outcome window, the selection and the action window, and picks music by location
 * code.
 */
package pelralin.encounter;

import pelralin.cards.BadgerCard;
import pelralin.cards.CardInteraction;
import pelralin.locations.LocationInfo;

import java.util.List;

import pyramide9.archetypes.cards.Card;
import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.multimedia.Music;
import pyramide9.mvc.views.PyramideView;
import pyramide9.preui.elements.PyramideImage;
import pyramide9.preui.elements.PyramideLabel;
import pyramide9.preui.elements.windows.PyramideWindow;

public class EncounterView extends PyramideView
{
    private PlayerDeckView playerDeckView;
    private PyramideImage background;
    private PyramideLabel interactionLabel;
    private PyramideLabel interactionLabel2;

    public BadgerCard encounterCard;

    public LocationInfo locationInfo;
    public PyramideWindow outcome;
    public boolean encounterIsDone; // this is for enabling and disabling
    // encounter window and slot.

    @Override
    public void init()
    {
        super.init();
        background = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode("background").image);
        stage.addActor(background);
        // Not touchable, so hit detection skips it and clicks reach the actors in front.
        background.setTouchable(false);

        // Placeholder text until setEncounter fills both labels; width is capped at 300.
        interactionLabel = new PyramideLabel("zero");
        interactionLabel2 = new PyramideLabel("zero");
        stage.addActor(interactionLabel);
        stage.addActor(interactionLabel2);

        interactionLabel.setMaxWidth(300);
        interactionLabel2.setMaxWidth(300);

        playerDeckView = new PlayerDeckView();
        playerDeckView.init(stage);

        outcome = new PyramideWindow("Outcome");
        stage.addActor(outcome);
        outcome.setPosition(450, 50);
        // Grown by 160 in width and 40 in height beyond its starting size.
        outcome.setWidth(outcome.getWidth() + 160);
        outcome.setHeight(outcome.getHeight() + 40);

    }

    public void setEncounter(Card card, LocationInfo locationInfo)
    {
        this.locationInfo = locationInfo;
        // Reset so the deck's cards can start an interaction again; the results processors set it
        // back to true once a result is in.
        encounterIsDone = false;

        // The previous encounter card is cleared before a new one is built and placed at (60,
        // 250).
        if(encounterCard != null)
        {
            encounterCard.clear();
        }

        encounterCard = new BadgerCard(card, false);
        encounterCard.attachToStage(stage);
        encounterCard.move(60, 250);

        int xOffset = 40;
        int yOffset = -200;

        // Labels sit 40 to the right of the card's right edge and 200 below its top; the second
        // label is 100 lower still.
        interactionLabel.setPosition(encounterCard.getX() + encounterCard.getWidth() + xOffset, encounterCard.getY() + encounterCard.getHeight() + yOffset);
        interactionLabel2.setPosition(encounterCard.getX() + encounterCard.getWidth() + xOffset, encounterCard.getY() + encounterCard.getHeight() + yOffset - 100);

        List<CardInteraction> interactionList = encounterCard.getCardInteractions();
        // The encounter card needs at least one interaction. A second one is optional; without it,
        // the second label is blanked with a space.
        interactionLabel.setText(interactionList.get(0).toString());
        if(interactionList.size()>1) interactionLabel2.setText(interactionList.get(1).toString());
        else interactionLabel2.setText(" ");


        // The deck view needs all three set before recalculate, which places the cards and sets up
        // its window.
        playerDeckView.encounterCard = encounterCard;
        playerDeckView.locationInfo = this.locationInfo;
        playerDeckView.encounterView = this;

        playerDeckView.recalculate(stage); // Set positions of cards and init window
    }

    @Override
    public void show()
    {
        super.show();
        outcome.disable();
        // Clears any card selection and the action window left from the previous encounter.
        playerDeckView.selectedCard.value = null;
        playerDeckView.actionWindow.disable();

        // locationInfo is only set by setEncounter, so show depends on it having run. Law plays
        // its own track; the other four locations share one.
        if(locationInfo.locationCard.info.code.equals("matrix"))
        {
            Music.instance().play("Downpour_03");
        }

        if(locationInfo.locationCard.info.code.equals("streets"))
        {
            Music.instance().play("Downpour_03");
        }

        if(locationInfo.locationCard.info.code.equals("slums"))
        {
            Music.instance().play("Downpour_03");
        }

        if(locationInfo.locationCard.info.code.equals("law"))
        {
            Music.instance().play("energy_01");
        }

        if(locationInfo.locationCard.info.code.equals("factory"))
        {
            Music.instance().play("Downpour_03");
        }

        // The switch to this screen comes after setEncounter, whose deck check may already have
        // switched to "loss": check again, last, so that the loss stands.
        playerDeckView.checkForEligibleCards();
    }
}
