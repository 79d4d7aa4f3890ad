package com.pelsavia.bo.rules.engines;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.sql.Types;
import java.util.BitSet;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {

    /**
     * These are the fields loaded for the role lookup in prepareForCreate.
     */
    public static final String ROLE_FIELDS  = StrUtil.toCSV(RolesDef.FLD_RoleId, RolesDef.FLD_CostQuantityLinkFlag);
 

	// Flag set to true when client passes actual units as a data field of this assignment
	private boolean m_bActualUnitsSetByClient = false;
	private boolean m_bNeedRecalcPlannedCost = false;
	private boolean m_bNeedRecalcActualCost = false;
	private boolean m_bNeedRecalcRemainingCost = false;
	private boolean m_bNeedApplyRemainingRule = false;
	private java.util.Set<Assignment> m_assignments;
	private java.util.List<Assignment> m_assignmentsInBatch;
	private Activity m_activity;
	private java.util.BitSet m_bsActivityDataChanged = new java.util.BitSet(4);
	private boolean m_bDoRollUp = true;
	private boolean m_lastInBatch = false;



	@Override
	public void prepareForCreate(Assignment newAssignment, Assignment defaultAssignment) throws PhoenixException {
		ObjectId  resourceId = null;
		ObjectId  roleId     = null;
		RateSource newRateSource  = null;
		RateSource defaultRateSource = RateSource.RESOURCE;

		// All cost fields start at zero on the default record.
		for (String costField : AssignmentDef.ASSIGNMENT_DEF.getCostFields())  {
             defaultAssignment.setValue(costField,Cost.ZERO_COST);
		}
		// Throw if neither resource, role nor rate source was given.
		if (newAssignment.isFieldChanged(13)) {
			resourceId = newAssignment.getResourceId();
		}
		if (newAssignment.isFieldChanged(154)) {
			newRateSource = newAssignment.getRateSource();
		}
		if (newAssignment.isFieldChanged(26)) {
			roleId = newAssignment.getRoleId();
		}
		// At least one of resource, role or rate source must be set by the client, otherwise
		// creation fails.
		if ( (resourceId == null) && (roleId == null) && (newRateSource == null) )  {
			String msg = getLocalizer().getLocalString("err.resid_or_roleid_mustbeset");
			throw new BusinessRuleException(msg);
		}
		Activity activity = getDataSource().getCachedBusinessObject(Activity.class,
		        newAssignment.getActivityId(),
		        ACTIVITY_FIELDS);
		ActivityType actType = activity.getActivityType();

		// Milestones cannot carry assignments.
		if (actType == ActivityType.MILESTONE || actType == ActivityType.FINISH_MILESTONE)
			throw new PhoenixException("Cannot assign resource/role to milestone activity.");

		Projwbs project = getDataSource().getCachedBusinessObjectWithFields(Projwbs.class,activity.getProjectId(),
           StrUtil.toCSV(ProjwbsDef.FLD_ProjectCostAccountId, ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag,
                ProjwbsDef.FLD_ProjectCalendarId,
                ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_RateTypeDefault,ProjwbsDef.FLD_DriveActivityDatesDefault, ProjwbsDef.FLD_ProjectCurrencyId));

		defaultAssignment.setAccountId(project.getProjectCostAccountId());
		defaultAssignment.setProjectId(project.getProjectId());
		defaultAssignment.setDriveActivityDates(project.getDriveActivityDatesDefault());
        // A missing or NULL project default rate type falls back to COSTPERQTY.
        RateType projDefRateType = RateType.getRateType(project.getRateTypeDefault().toString());
        if ( (projDefRateType == null) ||  (projDefRateType == RateType.NULL))
              projDefRateType = RateType.COSTPERQTY;
		defaultAssignment.setRateType(projDefRateType);

		defaultAssignment.setCurveId(null);
		defaultAssignment.setCostPerQuantity(null);
		defaultAssignment.setValue(125, null);
		defaultAssignment.setGuid(GuidHelper.getEncodedGuid());

		UnitsPerTime upt = null;

		// Handle various combinations of if resource_id of role_id or both or rate_source are passed in.
		if (newRateSource == null) {
			if (resourceId != null) {
				defaultRateSource = RateSource.RESOURCE;
				// With both resource and role passed, the role drives the rate source only when
				// PRESERVE_RATE_SOURCE_AND_COSTS is enabled.
				if (roleId != null && optionEnabled(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS)) {
					defaultRateSource = RateSource.ROLE;
				}
			} else if (roleId != null) {
				defaultRateSource = RateSource.ROLE;
			} else {
				defaultRateSource = RateSource.OVERRIDE;
			}
		} else {
			// When the client passes a rate source, the default record gets OVERRIDE, while the
			// branch below is chosen from the client's value.
			defaultAssignment.setRateSource(RateSource.OVERRIDE);
			defaultRateSource = newRateSource;
		}

		// make sure the resource_id is not null and the rate_source is resource
		if (resourceId != null && RateSource.RESOURCE == defaultRateSource) {
			
			Resource lookupResource = getDataSource().getCachedBusinessObjectWithFields(
			        Resource.class,
			        resourceId,
			        RESOURCE_FIELDS);

			defaultAssignment.setResourceType(lookupResource.getResourceType());
			defaultAssignment.setSyncUnitsFromCost(lookupResource.getDefCostQtyLinkFlag());
			// Resource-dependent activities follow the resource calendar; all other activities use
			// the activity calendar.
			if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT) {
				defaultAssignment.setCalendarId(lookupResource.getCalendarId());
			} else {
				defaultAssignment.setCalendarId(activity.getCalendarId());
			}


			// If resource not Material, set overtime factor
			if (lookupResource.getResourceType() != ResourceType.MATERIAL) {
				// Do not override explicitly passed in overtime factor
				if (!newAssignment.isFieldChanged(125))
					defaultAssignment.setOvertimeFactor(lookupResource.getOvertimeFactor());
				
				ObjectId primaryRoleId = lookupResource.getPrimaryRoleId();
				if (primaryRoleId != null) {
					// Use the primary role only if the resource actually holds it
					java.util.Set<ResourceRole> resourceRoles = getDataSource().getBusinessObjects(
					        ResourceRole.class,
					        StrUtil.toCSV(
					                ResourceRoleDef.FLD_ResourceRoleId,
					                ResourceRoleDef.FLD_SkillLevel),
					        ResourceRoleDef.FLD_ResourceId + "=? AND "
					                + ResourceRoleDef.FLD_RoleId + "=?",
					        new PrmBindParam(Types.INTEGER, resourceId.toInteger()),
					        new PrmBindParam(Types.INTEGER, primaryRoleId.toInteger()));
					// The primary role is used only if the resource actually holds it. Proficiency
					// is taken from the first matching row.
					if (!CollectionUtils.isEmpty(resourceRoles)) {
						defaultAssignment.setRoleId(primaryRoleId);
						defaultAssignment.setAssignmentProficiencyInt(resourceRoles.iterator().next().getSkillLevel());
					}
				}

			}
			else {
				// Material resources never get a role on the default record.
				defaultAssignment.setRoleId(null);
			}
			
			upt = lookupResource.getDefaultUnitsPerTime();
			if ( newRateSource == null )
			   defaultAssignment.setRateSource(RateSource.RESOURCE);
			if (roleId == null) {
				defaultAssignment.setRoleId(null);
			}
		} 
		else if (roleId != null && RateSource.ROLE == defaultRateSource) {

			// Role assignemtn - Calendar_id is always Activity.calendar_id
			ObjectId calId = activity.getCalendarId();
			defaultAssignment.setCalendarId(calId);

			defaultAssignment.setResourceId(null);
			// For now Role Resource type is Labor. Later, TODO add handling for Material and other non LaboralType roles
			defaultAssignment.setResourceType(ResourceType.LABOR);
			defaultAssignment.setAssignmentProficiencyInt(3);
			// Default UPT for role is 1
			upt = UnitsPerTime.ONE_UNITSPERTIME;

			if ( newRateSource == null )
			    defaultAssignment.setRateSource(RateSource.ROLE);

			Roles lookupRole = getDataSource().getCachedBusinessObjectWithFields(Roles.class,roleId,ROLE_FIELDS);
			defaultAssignment.setSyncUnitsFromCost(lookupRole.getCostQuantityLinkFlag());
		} 
		else { // No resource or role. Override rate source
			defaultAssignment.setCalendarId(activity.getCalendarId());
			if ( newRateSource == null )
			   defaultAssignment.setRateSource(RateSource.OVERRIDE);
			defaultAssignment.setRoleId(null);
			defaultAssignment.setResourceId(null);
		}

		// Units per time passed by the client are not overwritten. In the override branch upt
		// stays null.
		if (!newAssignment.isFieldChanged(45)) 
		          defaultAssignment.setPlannedUnitsPerTime(upt);
		if (!newAssignment.isFieldChanged(96))
			     defaultAssignment.setRemainingUnitsPerTime(upt);

		
		GlobalCache globalCache = getDataSource().getTransaction().getGlobalCache();
        // This needs the calendar id set by whichever branch ran above, because intValue is called
        // on it directly.
        CalendarFacade cal = globalCache.getCalendar(defaultAssignment.getCalendarId().intValue(),getDataSource().getTransaction());

       // Default planned dates come from the activity's planned dates, moved onto working time
       // of the assignment calendar.

		boolean isFromAPIImport = isImport();
	         
	    // During an import a client-given planned start is kept, but the snapped start still
	    // drives the finish and duration computed below.
	    Date startDate = CalendarUtil.getNextWorkingStartDate(cal,activity.getPlannedStart());
		if ((!isFromAPIImport) || (!newAssignment.isFieldChanged(42)))
	           defaultAssignment.setPlannedStart(new BeginDate(startDate));

	      // Planned finish is the previous working finish before the activity's planned finish.

	    Date finishDate =CalendarUtil.getPrevWorkingFinishDate(cal,activity.getPlannedFinish());
	    Duration dur = null;
	    // If snapping leaves the start after the finish, the duration becomes zero and the finish
	    // is moved to the start, so the dates never cross.
	    if ( PrmDateUtil.compareTwoDates(startDate,finishDate) > 0 ) 
	    { 
		   	 dur = Duration.ZERO_DURATION;
	         finishDate = startDate;
	    }
		else
		{
			dur = CalendarUtil.getDuration(cal, startDate,finishDate);
		}
	         if ( (!isFromAPIImport) || (!newAssignment.isFieldChanged(43)))
			    defaultAssignment.setPlannedFinish(new EndDate(finishDate));
			    // Each of these date setters has its own guard, whatever the indentation suggests.
			    // Outside an import the default is always set. During an import it is set only
			    // when the client left that value unset.
			    if ((!isFromAPIImport) || (!newAssignment.isFieldChanged(46)))
		       defaultAssignment.setPlannedDuration(dur);
		
	     	// Remaining dates are defaulted only when the activity has both of them. Otherwise
	     	// they are cleared, even for an import that passed them.
	     	if((activity.getRemainingStart() != null) && (activity.getRemainingFinish() != null))
			{
			     Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, (activity.getRemainingStart()));
				 if ( (!isFromAPIImport)  || (!newAssignment.isFieldChanged(89)))
			         defaultAssignment.setRemainingStart(new BeginDate(remainStart));
                 Date remainFinish = CalendarUtil.getPrevWorkingFinishDate(cal, (activity.getRemainingFinish()));
			    Duration remainDur  = null;
			    if ( PrmDateUtil.compareTwoDates(remainStart,remainFinish) > 0 ) 
			    {
			    	remainDur = Duration.ZERO_DURATION;
			    	remainFinish = remainStart;
			    }
			    else
			      remainDur = CalendarUtil.getDuration(cal, remainStart,remainFinish);
			    if ( (!isFromAPIImport) || (!newAssignment.isFieldChanged(90)))
			        defaultAssignment.setRemainingFinish(new EndDate(remainFinish));
			    if ( (!isFromAPIImport) || (!newAssignment.isFieldChanged(111)))
					defaultAssignment.setRemainingDuration(remainDur);
			}   
			else
			{
				defaultAssignment.setRemainingStart(null);
				defaultAssignment.setRemainingFinish(null);
			}
	
		Date actStart = activity.getActualStart();
		if (actStart != null)
		{
			defaultAssignment.setActualStart(new BeginDate(actStart));
		}
		else
			defaultAssignment.setActualStart(null);
		// An actual finish is copied only together with an actual start, and it is clamped so it
		// never precedes that start.
		if ((actStart != null) && (activity.getActualFinish() != null))
		{
			Date actFinish = activity.getActualFinish();
			if (PrmDateUtil.compareTwoDates(actStart,actFinish) > 0)
			  actFinish = actStart;
			defaultAssignment.setActualFinish(new EndDate(actFinish));
		}
		else
			defaultAssignment.setActualFinish(null);

		ResourceType resourceType = defaultAssignment.getResourceType();
		// Currency is defaulted only when the client left it unset. A rate source passed by the
		// client takes precedence over the default one.
		if (!newAssignment.isFieldChanged(4))
		{
			RateSource rateSource = defaultAssignment.getRateSource();
			if (newAssignment.isFieldChanged(154))
				rateSource = newAssignment.getRateSource();
			newAssignment.setCurrencyId(activity.getCurrencyId());    
			setAssignmentCurrency(newAssignment, rateSource, resourceId, project.getProjectCurrencyId());
		}
		// Past period defaults are applied only when a resource type is known and it is not
		// MATERIAL.
		if ( (resourceType != null) && (ResourceType.MATERIAL != resourceType) )
		{
			setDefaultPastPeriodValues(newAssignment, resourceType);
		}
	       
		return;
	}

	@Override
	public void reset() {
		// Only per-record state is cleared here. The rollup settings from setRollup and
		// setDoRollup survive a reset.
		m_bsActivityDataChanged   = new java.util.BitSet(4);
		m_activity                = null;
		m_assignments             = null;
		m_bNeedRecalcPlannedCost  = false;
		m_bNeedRecalcActualCost   = false;
		m_bNeedRecalcRemainingCost= false;
		m_bNeedApplyRemainingRule = false;
		m_bActualUnitsSetByClient = false;
	}

	/**
	 * Enables rollup and records whether this is the last call in the batch and the
	 * other assignments of the batch.
	 */
	public void setRollup( boolean lastInBatch, java.util.List<Assignment> assignmentsInBatch) {
		// This always re-enables rollup, undoing any earlier setDoRollup(false).
		m_bDoRollUp        = true;
		m_lastInBatch      = lastInBatch;
		m_assignmentsInBatch =  assignmentsInBatch;
	}


	public void setDoRollup(final boolean doRollup) {
		m_bDoRollUp = doRollup;
	}


	@Override
	public void performAdditionalBatchRules(Collection<Assignment> bos) throws PhoenixException
	  {

		// Imports skip the duplicate-resource check entirely.
		if (isImport())
			return;

		// The copy gives index access, so each reported error carries the position of its record.
		List<Assignment> assignments = Lists.newArrayList(bos);

		BatchException batchException = null;
		boolean processAllRecords = optionEnabled(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
	
		for (int i = 0 ; i < assignments.size(); i++)
		{
			Assignment  batchAssignment = assignments.get(i);


			// Only records whose checked fields changed are tested for duplicates.
			if (!(batchAssignment.isFieldChanged(13) || batchAssignment.isFieldChanged(2)))	
				     continue;

			Projwbs projwbs = getProjwbs(batchAssignment.getProjectId());
			boolean multiAssignFlag = projwbs.getProjectRsrcMultiAssignFlag();

			if (!multiAssignFlag)
			{
				for (int j = 0; j < assignments.size(); j++)
				{
					Assignment otherAssignment = assignments.get(j);

					if (i == j)
						continue;

					// A null resource id never counts as a duplicate. Because j covers the whole
					// list, both members of a duplicate pair are reported, each at its own index.
					if (batchAssignment.getResourceId() != null && batchAssignment.getResourceId().equals(otherAssignment.getResourceId()) &&
						batchAssignment.getActivityId().equals(otherAssignment.getActivityId()))
					{
						// Without BATCH_PROCESS_ALL_RECORDS the first duplicate aborts the batch.
						// With it, errors are collected by index and thrown together after the
						// loop.
						if (!processAllRecords)
							throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");

						batchException = BatchException.addBatchException(batchException,
						                                                  new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."),
						                                                  i);
					}

				}
				// The batch is also compared against the assignments recorded by setRollup.
				if(m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0)
				{
					for (Assignment assign : m_assignmentsInBatch)
					{
						if (batchAssignment.getResourceId() != null && batchAssignment.getResourceId().equals(assign.getResourceId()) &&
						    batchAssignment.getActivityId().equals(assign.getActivityId()))
						{
							if (!processAllRecords)
								throw new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once.");

							batchException = BatchException.addBatchException(batchException,
							                                                  new BusinessRuleException("This project does not permit the same resource to be assigned to an activity more than once."),
							                                                  i);
						}
					}
				}
			}
		}

		if (batchException != null)
			throw batchException;

	}

	
	public void primaryResourceFlagChanged(Collection<Assignment> assignments) throws PhoenixException {

		// On create, labor assignments may set the activity's primary resource. On update, only
		// the flag reset below applies.
		if ( isCreate() ) {

			Map<ObjectId, Activity> hmActivity = Maps.newHashMap();

			for (Assignment assignment : assignments) {
			    if ( assignment.getResourceType() == ResourceType.LABOR) {
					
				     boolean primaryRsrcFlag = false;

				    if ( assignment.isFieldChanged(20) ) {
					    primaryRsrcFlag = assignment.getPrimaryResourceFlag();
				      }

				    ObjectId  actId = assignment.getActivityId();
				    ObjectId  rsrcId = assignment.getResourceId();

				    Activity activity;
				    // Activities are cached by id so that later assignments in the same call see
				    // the primary resources set by earlier ones. For example, with two labor
				    // assignments on one activity and no flag passed, the first becomes primary
				    // and the second is skipped because the activity already has one.
				    if ( hmActivity.containsKey(actId) ) {
					     activity = hmActivity.get(actId);
				    }
				    else {
					activity = getActivity(assignment.getActivityId());    
					hmActivity.put(activity.getActivityId(), activity);
				    }

				    if ( rsrcId != null) {
					   // An explicit true always replaces the activity's primary resource. An
					   // explicit false leaves it unchanged. An unset flag only fills an empty
					   // slot.
					   if ( primaryRsrcFlag ) {
							 activity.setPrimaryResourceId(rsrcId);
						}
					    else if ( ! assignment.isFieldChanged(20) ) {
					            if ( activity.getPrimaryResourceId() == null ) {
						       activity.setPrimaryResourceId(rsrcId);
						 }
					   }
				  }
		    }
		    else {
		        // The primary resource flag applies only to labor resources.
			if ( assignment.isFieldChanged(20)) {
				assignment.resetField(20);
			}
		    }
		}
	    }
		else {

		     for (Assignment assignment : assignments) {
		       if ( assignment.getResourceType() != ResourceType.LABOR && assignment.isFieldChanged(20)) 
			        assignment.resetField(20);
		   }
		}

	}	
 }
