/*
 * Calculates derived fields of activity view preferences on top of the view-preference base.
 * calc_GroupCalc resolves the view id column and lets the inherited loadAllFields do the loading.
 * populateAllFields names the grouped fields, each under the activity view namespace.
 * calc_AssociatedUsers hands the id and user array columns to ViewUserSupport.
 * stripDeprecatedDefinitions drops EstimatedWeight from definitions.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.dispatch.ActivityViewCEDispatch;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Class to calculate field dependencies on ActivityView
 */
public class ActivityViewCE extends AbstractViewPrefCE {
    /**
     * These are the fields that depend directly on GroupCalc in the definition; they are fixed
     * once per class and drive populateAllFields.
     */
    private final static String[] GROUP_CALC_FIELDS =
            ActivityViewDef.ACTIVITYVIEW_DEF.getDirectDependentFields(ActivityViewDef.FLD_GroupCalc);

    static {
        initFields(ActivityViewDef.ACTIVITYVIEW_DEF);
    }

    public ActivityViewCE(LDBEngine dbEngine) {
        super(dbEngine, ActivityViewDef.ACTIVITYVIEW_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        ActivityViewCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * Load the entire groupCalc field.
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int viewPrefIdIndex = findColumn(ActivityViewDef.FLD_ActivityViewId, fieldColMap);
        loadAllFields(prs, viewPrefIdIndex);
    }

    /**
     * Calculate functional users.
     */
    public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        int colActivityViewId = findColumn(ActivityViewDef.FLD_ActivityViewId, fieldColMap);
        int colActivityViewUserIdArray = findColumn(ActivityViewDef.FLD_ActivityViewUserIdArray, fieldColMap);
        int colActivityViewUserNameArray = findColumn(ActivityViewDef.FLD_ActivityViewUserNameArray, fieldColMap);
        // Only column positions are resolved from fieldColMap here; the work on the rows is left
        // to ViewUserSupport.
        ViewUserSupport.calcAssociatedUsers(m_dBEngine, prs, colActivityViewId,
                colActivityViewUserIdArray, colActivityViewUserNameArray);
    }

    @Override
    protected void populateAllFields(PrmRowSet prs, Map<String, String> columnValueMap) throws PrmRowSetException {
        // The namespace is the view type text followed by a dot. It is built once before the loop
        // and then passed unchanged with each GROUP_CALC_FIELDS entry.
        String ns = ViewType.ACTIVITY_VIEW.toString() + '.';
        for (int i = 0; i < GROUP_CALC_FIELDS.length; i++)
        {
            populateField(prs, columnValueMap, ns, GROUP_CALC_FIELDS[i]);
        }
    }

    @Override
    protected String stripDeprecatedDefinitions(String fieldType, String definition) {
        // EstimatedWeight is the only name treated as deprecated, and a fresh remover is built on
        // every call; to strip more names, add them to this array.
        String[] deprecations = new String[] {"EstimatedWeight"};
        DeprecationRemover remover = new DeprecationRemover(deprecations);
        return remover.stripDeprecatedDefinitions(fieldType, definition);
    }
}
