/*
 * City map state: owns a CityView as its main view and keeps a public slot for the encounter
 * state.
 */
package pelralin.city;

import pelralin.encounter.EncounterState;

import pyramide9.mvc.states.PyramideState;

public class CityState extends PyramideState
{
    private CityView view = new CityView();
    public EncounterState encounterState;

    public CityState()
    {
        super("city");
        this.mainView = view;
    }

    @Override
    public void init()
    {
        // Set before super.init so that CityView.init, which passes cityState to every location
        // effect it builds, has the reference.
        view.cityState = this;
        super.init();
    }

    @Override
    public void show()
    {
        super.show();
    }
}
