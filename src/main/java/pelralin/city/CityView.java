/*
 * Builds the city map screen: a background, a pair of sound buttons and five location cards, each
 * wired to its own effect listener built with the city state. On every show, recalculate reads
 * each location effect's control counter. It disables locations that reached the threshold and
 * counts them. Once enough are controlled, it enables the law card. Reaching the threshold at law
 * switches to the "win" state.
 */
package pelralin.city;

import pelralin.cards.BadgerCard;
import pelralin.locations.setup.FactoryEffect;
import pelralin.locations.setup.LawEffect;
import pelralin.locations.setup.MatrixEffect;
import pelralin.locations.setup.SlumsEffect;
import pelralin.locations.setup.StreetsEffect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.util.ArrayList;
import java.util.List;

import pyramide9.archetypes.common.GameViewInfoProvider;
import pyramide9.listeners.onclick.HideListener;
import pyramide9.listeners.onclick.ShowListener;
import pyramide9.listeners.onclick.StateChangeListener;
import pyramide9.multimedia.Music;
import pyramide9.mvc.views.PyramideView;
import pyramide9.preui.elements.PyramideImage;
import pyramide9.preui.elements.PyramideImageButton;

public class CityView extends PyramideView
{
    /**
     * A location counts as controlled once its effect's controlCounter reaches this value, so 5/5
     * counts and 4/5 does not.
     */
    public static final int locationControlThreshold = 5;
    /**
     * How many of the four ordinary locations must be controlled before the law card is enabled.
     */
    public static final int lawUnlockThreshold = 3;

    private PyramideImage background;
    public CityState cityState;

    /**
     * Every attached card, in attach order: factory, matrix, slums, streets, law.
     */
    private List<BadgerCard> locations;

    private BadgerCard slums;
    private BadgerCard streets;
    private BadgerCard factory;
    private BadgerCard matrix;
    private BadgerCard law;

    private FactoryEffect factoryEffect;
    private MatrixEffect matrixEffect;
    private StreetsEffect streetsEffect;
    private SlumsEffect slumsEffect;
    private LawEffect lawEffect;

    private PyramideImageButton soundOn;
    private PyramideImageButton soundOff;

    private void attachCard(BadgerCard card)
    {
        // Puts the card on this view's stage and records it in locations, so the list must exist
        // first; init creates it before any card is attached.
        card.attachToStage(stage);
        locations.add(card);
    }

    @Override
    public void init()
    {
        super.init();

        // Added before every other actor, so the background is drawn beneath them.
        background = new PyramideImage(GameViewInfoProvider.instance().gameViewInfoList.getByCode("city-back").image);
        stage.addActor(background);

        soundOn = new PyramideImageButton(GameViewInfoProvider.instance().gameViewInfoList.getByCode("soundon").image);
        soundOff = new PyramideImageButton(GameViewInfoProvider.instance().gameViewInfoList.getByCode("soundoff").image);
        stage.addActor(soundOn);
        stage.addActor(soundOff);
        // Each button shows its partner and hides itself when clicked, so the pair swaps on every
        // press.
        soundOn.addListenerChain(new ShowListener(soundOff));
        soundOn.addListenerChain(new HideListener(soundOn));
        soundOff.addListenerChain(new ShowListener(soundOn));
        soundOff.addListenerChain(new HideListener(soundOff));
        // soundOn silences the music and soundOff turns it on again for the next track played.
        soundOn.addListenerChain(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                Music.instance().isEnabled = false;
                Music.instance().stop();
            }
        });
        soundOff.addListenerChain(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                Music.instance().isEnabled = true;
            }
        });
        // soundOff starts disabled; soundOn is the starting button.
        soundOff.disable();

        locations = new ArrayList<>();

        factory = new BadgerCard("factory", false);
        matrix = new BadgerCard("matrix", false);
        slums = new BadgerCard("slums", false);
        streets = new BadgerCard("streets", false);
        law = new BadgerCard("law", false);

        // Every effect is built with cityState, so it must already be set when init runs.
        factoryEffect = new FactoryEffect(cityState);
        matrixEffect = new MatrixEffect(cityState);
        streetsEffect = new StreetsEffect(cityState);
        slumsEffect = new SlumsEffect(cityState);
        lawEffect = new LawEffect(cityState);

        factory.addChainListener(factoryEffect);
        matrix.addChainListener(matrixEffect);
        streets.addChainListener(streetsEffect);
        slums.addChainListener(slumsEffect);
        law.addChainListener(lawEffect);

        attachCard(factory);
        attachCard(matrix);
        attachCard(slums);
        attachCard(streets);
        attachCard(law);

        // Four locations sit in a row, 300 apart at y=100. Law starts at the origin, disabled, and
        // only recalculate moves it onto a controlled location's place.
        factory.move(100, 100);
        matrix.move(400, 100);
        slums.move(700, 100);
        streets.move(1000, 100);
        law.move(0, 0);
        law.disable();
    }

    @Override
    public void show()
    {
        super.show();
        // Recalculated on every show, so control counts, locks and the law card's placement follow
        // the current counters whenever the map is shown again.
        recalculate();
    }

    @Override
    public void recalculate()
    {
        super.recalculate();

        // Counts the four ordinary locations at or past the control threshold, for comparison with
        // lawUnlockThreshold.
        int winCounter = 0;

        // Streets
        if(streetsEffect.info.controlCounter >= locationControlThreshold)
        {
            streets.disable();
            // A controlled location is disabled and keeps its last description. Law moves onto its
            // spot, so it ends on the last controlled one checked, in the order streets, matrix,
            // slums, factory.
            law.move(streets.getX(), streets.getY());
            winCounter++;
        }
        else
        {
            // Uncontrolled locations show their progress, e.g. "Control: 3/5".
            streets.setDescription("Control: " + streetsEffect.info.controlCounter + "/" + locationControlThreshold);
        }

        // Matrix
        if(matrixEffect.info.controlCounter >= locationControlThreshold)
        {
            matrix.disable();
            law.move(matrix.getX(), matrix.getY());
            winCounter++;
        }
        else
        {
            matrix.setDescription("Control: " + matrixEffect.info.controlCounter + "/" + locationControlThreshold);
        }

        // Slums
        if(slumsEffect.info.controlCounter >= locationControlThreshold)
        {
            slums.disable();
            law.move(slums.getX(), slums.getY());
            winCounter++;
        }
        else
        {
            slums.setDescription("Control: " + slumsEffect.info.controlCounter + "/" + locationControlThreshold);
        }

        // factory
        if(factoryEffect.info.controlCounter >= locationControlThreshold)
        {
            factory.disable();
            law.move(factory.getX(), factory.getY());
            winCounter++;
        }
        else
        {
            factory.setDescription("Control: " + factoryEffect.info.controlCounter + "/" + locationControlThreshold);
        }

        // Law
        if(winCounter >= lawUnlockThreshold)
        {
            // Example: streets 5, matrix 2, slums 6 and factory 5 give winCounter 3. That meets
            // the threshold, so law is enabled at the factory's position.
            law.enable();
            law.setDescription("Control: " + lawEffect.info.controlCounter + "/" + locationControlThreshold);

        }
        else
        {
            law.setDescription("Control: " + lawEffect.info.controlCounter + "/" + locationControlThreshold);
        }

        // Checked on every recalculate, independent of winCounter; reaching the threshold at law
        // starts the switch to "win" at once.
        if(lawEffect.info.controlCounter >= locationControlThreshold)
        {
            new StateChangeListener("win").run();
        }
    }
}
