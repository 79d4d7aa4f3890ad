package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ActivityLWFViewCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for the ActivityLWFView business object; it shares the view preference flow
 * of AbstractViewPrefCE with the filter engine but keys on the activity view id.
 */
public class ActivityLWFViewCE extends AbstractViewPrefCE
{
    /**
     * The fields that depend directly on GroupCalc.
     */
    private static final String[] groupCalcDependentFields =
        ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF.getDirectDependentFields(
            ActivityLWFViewDef.FLD_GroupCalc);

    /**
     * Registration runs once when the class is loaded, so the definition is known to
     * CalculateEngineImpl before any field is dispatched.
     */
    static
    {
        // Static initializer to add this calculation engine to the
        // ActivityLWFView business object definition.
        CalculateEngineImpl.registerDefinition(ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF);
    }

    /**
     * Constructor to create a CalculateEngine for ActivityLWFView.
     *
     * @param engine reference to LDBEngine
     */
    public ActivityLWFViewCE(LDBEngine engine)
    {
        super(engine, ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs_primary,
                         Map<String, Integer> fieldColumnMap)
        throws IOException, PhoenixException, SQLException
    {
        // ActivityLWFViewCalcDispatcher decides which calc_ method handles each field name.
        ActivityLWFViewCalcDispatcher.calcField(this, fieldName, prs_primary, fieldColumnMap);
    }

    public void calc_GroupCalc(PrmRowSet prs_primary,
                               Map<String, Integer> fieldColumnMap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Preferences are keyed by ActivityViewId, so that column must be present in the row set
        // for GroupCalc.
        int viewPrefIdIndex = findColumn(
            ActivityLWFViewDef.FLD_ActivityViewId, fieldColumnMap);
        loadAllFields(prs_primary, viewPrefIdIndex);
    }

    /**
     * Populate the Associated Users arrays.
     */
    public void calc_AssociatedUsers(PrmRowSet prs_primary,
                                     Map<String, Integer> cmap)
        throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // Each index must resolve before loadAssociatedUsers, which reads the view id and fills
        // both user arrays by position.
        int colActivityViewId = findColumn(
            ActivityLWFViewDef.FLD_ActivityViewId, cmap);
        int colActivityViewUserIdArray = findColumn(
            ActivityLWFViewDef.FLD_ActivityViewUserIdArray, cmap);
        int colActivityViewUserNameArray = findColumn(
            ActivityLWFViewDef.FLD_ActivityViewUserNameArray, cmap);

        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs_primary, colActivityViewId,
                          colActivityViewUserIdArray,
                          colActivityViewUserNameArray);
    }

    /**
     * Apply User Preferences from the table to each of the columns.
     *
     * @param prs_primary The current Prime result set record to update.
     * @param viewPrefsMap The loaded User Preference settings (Table column
     *                     names to their values)
     */
    @Override
    protected void populateAllFields(PrmRowSet prs_primary, Map<String, String> viewPrefsMap)
            throws PrmRowSetException
    {
        // Preference keys carry the ACTIVITY_LWF_VIEW prefix plus a dot, so entries from other
        // view types are not picked up.
        String ops = ViewType.ACTIVITY_LWF_VIEW.toString() + '.';
        for (int i = 0; i < groupCalcDependentFields.length; ++i)
        {
            // Each GroupCalc dependent column is updated from the map using the prefixed key.
            populateField(prs_primary, viewPrefsMap, ops, groupCalcDependentFields[i]);
        }
    }

    /**
     * Trim values that contain deprecated entries.
     */
    @Override
    protected String stripDeprecatedDefinitions(String name, String value)
    {
        // Values naming EstimatedWeight are trimmed so the deprecated entry is not written back
        // into the view.
        String deprecations[] = new String[] {"EstimatedWeight"};
        DeprecationRemover remover = new DeprecationRemover(deprecations);
        return remover.stripDeprecatedDefinitions(name, value);
    }
}
