package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ActivityViewCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * ActivityView Calculate Engine customizations.
 * 
 * @see ActivityView
 */
public class ActivityViewCE extends AbstractViewPrefCE
{
    /**
     * The direct dependents list for the FLD_GroupCalc field.
     */
    private static final String[] dependentFields;

    // Assign dependentFields
    static
    {
        // Fields that depend directly on GroupCalc; applyViewPrefValues pushes preference values
        // into each of them.
        dependentFields = ActivityViewDef.ACTIVITYVIEW_DEF
                .getDirectDependentFields(ActivityViewDef.FLD_GroupCalc);
    }

    // Staticly initialize ActivityView Class Variables
    static
    {
        CalculateEngineImpl.prepareFields(ActivityViewDef.ACTIVITYVIEW_DEF);
    }

    /**
     * ActivityViewCE constructor.
     * 
     * @param engine engine
     */
    public ActivityViewCE(LDBEngine engine)
    {
        super(engine, ActivityViewDef.ACTIVITYVIEW_DEF);
    }

    /**
     * Master dispatch routine to find and call appropriate dispatchers to calculate fields that
     * require compilcated processing.
     * 
     * @param sField field name
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws IOException IOException
     * @throws PhoenixException PhoenixException
     * @throws SQLException SQLException
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        ActivityViewCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }

    /**
     * Calculate the GroupCalc field.
     * 
     * @param prs The {@link PrmRowSet} to calculate on.
     * @param fieldColMap The {@link Map} of field column mappings being affected by the calculation.
     * @throws SQLException SQLException
     * @throws PrmRowSetException PrmRowSetException
     * @throws PhoenixException PhoenixException
     * @throws IOException IOException
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException, IOException
    {
        final int viewPrefIdIndex = findColumnIndex(ActivityViewDef.FLD_ActivityViewId,
                fieldColMap);

        // GroupCalc is filled by loading the stored view preferences for each view id in the row
        // set.
        loadViewPrefs(prs, viewPrefIdIndex);

    }
    
    /**
     * Calculate the AssociatedUsers field.
     * 
     * @param prs The {@link PrmRowSet} to calculate on.
     * @param fieldColMap The {@link Map} of field column mappings being affected by the calculation.
     * @throws SQLException SQLException
     * @throws PrmRowSetException PrmRowSetException
     * @throws PhoenixException PhoenixException
     * @throws IOException IOException
     */
    public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException, IOException
    {
        final int colActivityViewId = findColumnIndex(ActivityViewDef.FLD_ActivityViewId,
                fieldColMap);
        final int colActivityViewUserIdArray = findColumnIndex(
                ActivityViewDef.FLD_ActivityViewUserIdArray, fieldColMap);
        final int colActivityViewUserNameArray = findColumnIndex(
                ActivityViewDef.FLD_ActivityViewUserNameArray, fieldColMap);
        
        ViewUserSupport.fillUserIdAndNameArrays(dbEngine, prs,
                colActivityViewId,
                colActivityViewUserIdArray, colActivityViewUserNameArray);        
    }

    /**
     * Applies the values from the given name value pair map into the fields of the
     * activity view.
     * 
     * @param prs The {@link PrmRowSet} to calculate on.
     * @param columnValueMap The {@link Map} of name value pairs to apply on the ActivityView.
     * @throws PrmRowSetException PrmRowSetException
     */
    @Override
    protected void applyViewPrefValues(PrmRowSet prs, Map<String, String> columnValueMap)
            throws PrmRowSetException
    {
        // Preference keys are prefixed with the view type and a dot, e.g. "<ACTIVITY_VIEW>.field".
        final String ns = ViewType.ACTIVITY_VIEW.toString() + '.';

        // push the view pref field values into each of the view's dependent fields
        for (int i = 0; i < dependentFields.length; i++)
        {
            setProjectCodeDisplay(prs, columnValueMap, ns, dependentFields[i]);
        }
    }
    
    /**
     * Sometimes we need to make sure that removed fields are not present in saved definitions so that the UI
     * does not need to worry about it.
     * 
     * @param fieldType field type
     * @param definition definition as a string with the user's group by values
     * @return definition ready for saving
     */
    @Override
    protected String normalizeGroupValue(String fieldType, String definition) {
        // EstimatedWeight is removed from group-by definitions before they are saved.
        final String[] deprecations = { "EstimatedWeight" }; 
        final DeprecationRemover remover = new DeprecationRemover(deprecations);
        
        return remover.stripDeprecatedDefinitions(fieldType, definition);
    }
}
