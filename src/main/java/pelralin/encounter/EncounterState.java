/*
 * Encounter screen state that owns one EncounterView and registers it, under "encounter", as its
 * main view.
 */
package pelralin.encounter;

import pyramide9.mvc.states.PyramideState;

public class EncounterState extends PyramideState
{
    public EncounterView view = new EncounterView();

    public EncounterState()
    {
        super("encounter");
        this.mainView = view;
    }

    @Override
    public void show()
    {
        super.show();
    }
}
