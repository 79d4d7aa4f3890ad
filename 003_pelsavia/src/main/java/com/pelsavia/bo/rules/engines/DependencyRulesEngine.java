package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Sets;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DependencyType;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * DependencyRulesEngine is responsible for implementing any business rules specific to Dependency class or defining any
 * custom rules code.
 * 
 */
public class DependencyRulesEngine extends AbstractRulesEngine<Dependency>
{

    /**
     * Both endpoint activities are loaded with these fields: ProjectId is copied onto the
     * dependency, and ActivityId tells which loaded row is the successor.
     */
    private static final String LOADING_FIELDS = "ActivityId, ProjectId";
    /**
     * Constructor
     * 
     * @param dataSource
     * @param isCreate
     */
    public DependencyRulesEngine(BODataSource dataSource, boolean isCreate)
    {
        super(dataSource,isCreate);
        
    }

    /**
     * Sets a default value for the dependency type
     * 
     * @param bo The business object
     * @param defaultBO The server side object initialized with its default values.
     */
    @Override
    public void prepareForCreate(Dependency bo, Dependency defaultBO) throws PhoenixException
    {
         // Add default business rules here. These values are applied when the BO is created. The BO can override any or all of these values.
         defaultBO.setDependencyType(DependencyType.FINISH_TO_START);

         // Dependency type and lag are defaults only; values already set on the incoming BO
         // override them.
         defaultBO.setLag(new Duration(0.0));

        /**
         * Validate that the successor and predecessor activity IDs are set, are not the same, and that both
         * activities exist in the DB.
        *
        */ 
        ObjectId succId = bo.getSuccessorActivityId();
    	StringLocalizer localizer = getDataSource().getLocalizer();
    	PTransaction transaction = getDataSource().getTransaction();
    	// Both IDs are null-checked before the equality test and the filter below, which call
    	// methods on them.
    	if (succId == null)
    	{
    	    String sError = localizer.getFormattedLocalString("err.CannotBeNullFor",
    	                                                      transaction.getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_SuccessorActivityId),
    	                                                      transaction.getObjectTitle(DependencyDef.DEPENDENCY_BO_NAME));
    	    throw new BOFieldException(DependencyDef.FLD_SuccessorActivityId, sError);
    	}
    	ObjectId predId = bo.getPredecessorActivityId();
    	if( predId == null)
    	{
    	    String sError = localizer.getFormattedLocalString("err.CannotBeNullFor",
    	                                                      transaction.getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_PredecessorActivityId),
    	                                                      transaction.getObjectTitle(DependencyDef.DEPENDENCY_BO_NAME));
            throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId, sError);
    	}
    	// A dependency from an activity to itself is rejected before any database lookup.
    	if(predId.equals(succId))
    	{
    	    String sError = localizer.getFormattedLocalString("err.SelfActivityError",
    	                                                      transaction.getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_PredecessorActivityId),
    	                                                      transaction.getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_SuccessorActivityId));
    	    throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId, sError);
    	}

	// Load both activities to verify they exist and to copy their project IDs onto the dependency.
	String sFilter = SQLStatementUtil.getORClause(ActivityDef.FLD_ActivityId, new String[] {succId.toString(), predId.toString()});
	// A single OR query fetches both activities; at most two rows are expected because the IDs
	// differ.
	Set<Activity> activity = getDataSource().getBusinessObjects(Activity.class, LOADING_FIELDS, sFilter);

    // Fewer than two rows means one or both activities do not exist; the error lists both IDs
    // without saying which one is missing.
    if( activity.size() != 2)
    {
        String sError = localizer.getFormattedLocalString("err.Invalid0Or1Comma2",
        												  transaction.getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_PredecessorActivityId),
        												  transaction.getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_SuccessorActivityId),
        												  succId.toString() + ","+ predId.toString());
        throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId, sError);
    }

    Iterator<Activity> it = activity.iterator();
    Activity a1 =  it.next();	// The result order is not relied upon; check which one is the successor.
    Activity a2 = it.next();
    
    
    // The project IDs are set on defaultBO, not bo, so they apply as create-time defaults.
    if (a1.getActivityId().equals(succId))
    {
        defaultBO.setSuccessorProjectId(a1.getProjectId());
        defaultBO.setPredecessorProjectId(a2.getProjectId());
    }
    else
    {
        defaultBO.setSuccessorProjectId(a2.getProjectId());
        defaultBO.setPredecessorProjectId(a1.getProjectId());
    }
    }

    /*
     * Returns the list of field IDs that must to be loaded from the database for performing business rules. Add the
     * necessary field IDs to the set below.
     * 
     * @param bo The business object
     */
    @Override
    public Set<String> getRequiredFields(Dependency bo)
    {
        // 1: SuccessorActivityId, 5: PredecessorActivityId, 14: DependencyType
        if (!bo.isFieldChanged(DependencyDef.ID_SuccessorActivityId) && !bo.isFieldChanged(DependencyDef.ID_PredecessorActivityId)
            && !bo.isFieldChanged(DependencyDef.ID_DependencyType))
        {
            // If none of fields 1, 5 or 14 changed, no extra fields are loaded for the rules.
            return Collections.<String> emptySet();
        }

        // A new set is built on each call, so callers may modify it.
        return Sets.newHashSet(DependencyDef.FLD_SuccessorActivityId, DependencyDef.FLD_PredecessorActivityId,
                               DependencyDef.FLD_DependencyType);
    }

    /*
     * ActivityId was changed on a dependency. Revalidate the dependency type.
     * 
     * @param bo The business object
     */
    public void activityGroupChanged(Dependency bo) throws PhoenixException
    {
        BODataSource ds = getDataSource();
        // Only ActivityType is requested from the cache for each endpoint, which is all the type
        // checks below read.
        Activity pred = ds.getCachedBusinessObject(Activity.class, bo.getPredecessorActivityId(), ActivityDef.FLD_ActivityType);
        Activity succ = ds.getCachedBusinessObject(Activity.class, bo.getSuccessorActivityId(), ActivityDef.FLD_ActivityType);
        DependencyType dt = bo.getDependencyType();
        PTransaction trans = ds.getTransaction();
        StringLocalizer sl = trans.getStringLocalizer();

        // The dependency type is checked before the project IDs are refreshed, so an invalid type
        // throws before the BO changes. A MILESTONE successor rejects START_TO_FINISH and
        // FINISH_TO_FINISH.
        if ((succ.getActivityType() == ActivityType.MILESTONE)
                && ((dt == DependencyType.START_TO_FINISH) || (dt == DependencyType.FINISH_TO_FINISH)))
        {
            String sError = sl.getFormattedLocalString("err.InvalidDepType3", trans.getFieldTitle("Dependency", "DependencyType"));
            throw new BOFieldException("DependencyType", sError);
        }
        // A FINISH_MILESTONE predecessor rejects START_TO_FINISH and START_TO_START.
        if ((pred.getActivityType() == ActivityType.FINISH_MILESTONE)
                && ((dt == DependencyType.START_TO_FINISH) || (dt == DependencyType.START_TO_START)))
        {
            String sError = sl.getFormattedLocalString("err.InvalidDepType4", trans.getFieldTitle("Dependency", "DependencyType"));
            throw new BOFieldException("DependencyType", sError);
        }
        // A FINISH_MILESTONE successor rejects START_TO_START.
        if ((succ.getActivityType() == ActivityType.FINISH_MILESTONE) && (dt == DependencyType.START_TO_START))
        {
            String sError = sl.getFormattedLocalString("err.InvalidDepType2", trans.getFieldTitle("Dependency", "DependencyType"));
            throw new BOFieldException("DependencyType", sError);
        }
        
        /**
         * Update successor projectId when successorActivity changes (field 1: SuccessorActivityId).
         */

        if (bo.isFieldChanged(DependencyDef.ID_SuccessorActivityId))
        {

            ObjectId succId = bo.getSuccessorActivityId();
            // The activity is looked up again with ProjectId, because the earlier lookup loaded
            // only ActivityType. A missing activity raises a PhoenixException instead of leaving a
            // stale project ID.
            Activity a = getDataSource().getCachedBusinessObjectWithFields(Activity.class, succId, StrUtil.toCSV(ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId));
            if (null == a)
            {
                throw new PhoenixException("Successor Activity with ID: " + succId.toString() + " was not found");
            }
            bo.setSuccessorProjectId(a.getProjectId());

        }
        /**
         * Update predecessor projectId when predecessorActivity changes (field 5: PredecessorActivityId).
         */
        if (bo.isFieldChanged(DependencyDef.ID_PredecessorActivityId))
        {
            ObjectId predId = bo.getPredecessorActivityId();
            Activity a = getDataSource().getCachedBusinessObjectWithFields(Activity.class, predId, StrUtil.toCSV(ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId));
            if (null == a)
            {
                throw new PhoenixException("Precedeccesor Activity with ID: " + predId.toString() + " was not found");
            }
            bo.setPredecessorProjectId(a.getProjectId());
        }

    }
}
