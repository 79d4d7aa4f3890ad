package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.spread.AssignmentPeriodPerformanceSpreadDef;
import com.pelsavia.bo.spread.AssignmentSpreadDef;
import com.pelsavia.bo.spread.LoadSpreadSettings;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Logical calculation engine for assignment business objects
 */

public class AssignmentCE extends OriCalculateEngine
{
	

	private void copySpreadValues(Spread dest, Spread src, String fieldName)
	{
		if(dest == null || src == null) 
		{
			return;
		}
		int destIdx = dest.findField(fieldName);
		int srcIdx = src.findField(fieldName);
		
		// Values are matched by bucket start date rather than index, so dest may have a different
		// bucket layout than src. Does nothing if either spread is null.
		for(int i=0; i<src.getPeriodNum(); i++)
		{
			dest.setValue(src.getBucketStartDate(i), destIdx, src.getValue(i, srcIdx));
		}
	}
	
	private Map<Integer, Spread> loadResourceLimitSpreads(Set<String> rsrcIdSet, java.util.Date startDate, java.util.Date endDate, 
			SpreadBucketType bucketType, SpreadBucketDates bucketDates)
	{
		StringBuilder query = 
			new StringBuilder("select rsrc_id, max(enddate),sum(limit) from resourceusage where startdate between ? and ? " 
					+ " and ");
		query.append(SQLStatementUtil.getKeyORClause("rsrc_id", rsrcIdSet));
		
		// Monday is the default week start, kept if the preference row is missing or its read
		// fails; a failure is only logged.
		DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;
		try
		{
			PrmRowSet startOfWeekRowset = dbHelper.executeSelect("select week_start_day_num from prefer", null);
			startOfWeekRowset.beforeFirst();
			if (startOfWeekRowset.next()) {
				String weekString = startOfWeekRowset.getString(1);
				startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
			}
		} catch (PrmRowSetException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (PhoenixException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (IOException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		}
		
		// The week grouping expression depends on the week start day and database type, so sums of
		// limit are per resource per week.
		String dateString = OverallocationUtil.getGroupByWeekClause(startOfWeek, dbHelper.getDBType(), null);
		query.append(" GROUP BY rsrc_id, ");
		query.append(dateString);
		// Ordering by resource then week puts each resource's rows together in date order for
		// createSpreadMap.
		query.append(" order by rsrc_id, ");
		query.append(dateString);
		
		PrmBindParam[] dateRanges = new PrmBindParam[2];
		dateRanges[0] = new PrmBindParam(Types.TIMESTAMP, startDate);
		dateRanges[1] = new PrmBindParam(Types.TIMESTAMP, endDate);
		
		PrmRowSet rs;
		try {
			rs = dbHelper.executeSelect(query.toString(), dateRanges);
			
			final String[] spreadField =
			{
				"ResourceLimit"
			};
			int[] spreadFieldTypes = containsCalculatedField( spreadField );
			// Column 3 is sum(limit); columns 1 and 2 passed below are rsrc_id and max(enddate).
			final int[] spreadDataIndexes = {3};

			return SpreadUtil.createSpreadMap(startDate, endDate, bucketType, rs, 1, 2, spreadDataIndexes, 
				spreadField, spreadFieldTypes, bucketDates);
			
		} catch (PrmRowSetException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (PhoenixException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		} catch (IOException e) {
			LogFactory.getLogger(AssignmentCE.class).error(e.getMessage());
		}
		
		// Reached only after a logged query failure; callers get null, not an empty map.
		return null;
	}

	private boolean saveOrRestorePrefixFields(boolean plusServices)
	{
		// Prefix fields are saved or restored when services are included or split weeks are
		// enabled.
		return plusServices || LoadSpreadSettings.isSplitWeek();
	}

	private Map<String, List<ResourceRate>> loadResourceRatesByResourceId(final Set<String> rrRsrcIdSet)
	throws PhoenixException
	{
		String sFieldsList = null;
		
		sFieldsList = "ResourceId, CostQtyType, ShiftPeriodId, StartDate, MaxUnitsPerTime, "
			+ "CostPerQuantity, CostPerQuantity2, CostPerQuantity3, " + "CostPerQuantity4, CostPerQuantity5";

		Map<String, List<ResourceRate>> map = new HashMap<String, List<ResourceRate>>();
		// An empty id set skips the query and yields an empty map.
		if ( rrRsrcIdSet.size() > 0 )
		{
			// Build the filter string listing the resources to retrieve resource rates for
			StringBuilder sbFilter = new StringBuilder();
			sbFilter.append( SQLStatementUtil.getKeyORClause( ResourceRateDef.FLD_ResourceId,
				rrRsrcIdSet ) );
			// ResourceId must lead the sort for the grouping loop below; ShiftPeriodId and
			// StartDate then keep each resource's rates in shift and date order within its list.
			sbFilter.append( " ORDER BY ResourceId, ShiftPeriodId, StartDate" );
			ResourceRate[] rsrcRates = 
				(ResourceRate[]) ServerDAOFactory.getInstance().getDAO(ResourceRate.class).
					load( dbHelper.getPTransaction(), sFieldsList, sbFilter.toString() );

			// Put into the map, grouped by resource
			if ( rsrcRates != null  &&  rsrcRates.length > 0 )
			{
				ObjectId prevId = null;
				List<ResourceRate> rrList = new ArrayList<ResourceRate>();
				for ( ResourceRate rsrcRate : rsrcRates )
				{
					ObjectId aId = rsrcRate.getResourceId();
					
					// Rows arrive ordered by ResourceId, so a change of id closes the current
					// group; grouping is only correct while the query keeps that ORDER BY. The
					// size check skips the first row, where prevId is still null.
					if ( !aId.equals( prevId )  &&  rrList.size() > 0 )
					{
						map.put( prevId.toString(), rrList );
						rrList = new ArrayList<ResourceRate>();
					}
					rrList.add( rsrcRate );
					
					prevId = aId;
				}

				if ( rrList.size() > 0 )
				{
					// The last group is never closed by an id change inside the loop, so it is
					// stored here; prevId is non-null because at least one row was added.
					map.put( prevId.toString(), rrList );
				}
			}
		}
		return map;
	}
	
	
	private Map<String, List<RoleRate>> loadRoleRatesByRoleId(final Set<String> roleIdSet)
	throws PhoenixException
	{
		String sFieldsList = null;
		
		sFieldsList = "RoleId, CostQtyType, StartDate, MaxUnitsPerTime, "
			+ "CostPerQuantity, CostPerQuantity2, CostPerQuantity3, " + "CostPerQuantity4, CostPerQuantity5";

		Map<String, List<RoleRate>> map = new HashMap<String, List<RoleRate>>();
		if ( roleIdSet.size() > 0 )
		{
			// Build the filter string listing the roles to retrieve role rates for
			StringBuilder sbFilter = new StringBuilder();
			sbFilter.append( SQLStatementUtil.getKeyORClause( RoleRateDef.FLD_RoleId,
				roleIdSet ) );
			// RoleId must lead the sort so each role's rates come back contiguous for the grouping
			// loop.
			sbFilter.append( " ORDER BY RoleId, StartDate" );
			RoleRate[] roleRates = 
				(RoleRate[]) ServerDAOFactory.getInstance().getDAO(RoleRate.class).
					load( dbHelper.getPTransaction(), sFieldsList, sbFilter.toString() );

			if ( roleRates != null  &&  roleRates.length > 0 )
			{
				ObjectId prevId = null;
				List<RoleRate> rrList = new ArrayList<RoleRate>();
				for ( RoleRate roleRate : roleRates )
				{
					ObjectId aId = roleRate.getRoleId();
					
					// Same run-length grouping as for resource rates: relies on the ORDER BY
					// RoleId, and the first row never triggers a put because the list is empty.
					if ( !aId.equals( prevId )  &&  rrList.size() > 0 )
					{
						map.put( prevId.toString(), rrList );
						rrList = new ArrayList<RoleRate>();
					}
					rrList.add( roleRate );
					
					prevId = aId;
				}

				if ( rrList.size() > 0 )
				{
					map.put( prevId.toString(), rrList );
				}
			}
		}
		return map;
	}

	private Map<String, Resource> loadResourcesById(final Set<String> rsrcSet)
	throws PhoenixException
	{
		Map<String, Resource> map = new HashMap<String, Resource>();
		
		if ( rsrcSet.size() > 0 )
		{
			String sFieldsList = "ResourceId, ShiftId";
			String sFilter = SQLStatementUtil.getKeyORClause( ResourceDef.FLD_ResourceId, 
				rsrcSet )  +  " order by ResourceId";
			
			Resource[] rsrcs = 
				(Resource[]) ServerDAOFactory.getInstance().getDAO( Resource.class
					).load(  dbHelper.getPTransaction(), sFieldsList, sFilter );
			
			if ( rsrcs != null  &&  rsrcs.length > 0 )
			{
				for ( Resource rsrc : rsrcs )
				{
					map.put( rsrc.getResourceId().toString(), rsrc );
				}
			}
		}
		return map;
	}
	
	
	private Map<String, Roles> loadRolesById(final Set<String> roleSet)
	throws PhoenixException
	{
		Map<String, Roles> map = new HashMap<String, Roles>();
		
		if ( roleSet.size() > 0 )
		{
			String sFilter = SQLStatementUtil.getKeyORClause( RolesDef.FLD_RoleId, 
				roleSet )  +  " order by RoleId";
			
			Roles[] roles = 
				(Roles[]) ServerDAOFactory.getInstance().getDAO( Roles.class
					).load(  dbHelper.getPTransaction(), "RoleId", sFilter );
			
			if ( roles != null  &&  roles.length > 0 )
			{
				for ( Roles role : roles )
				{
					map.put( role.getRoleId().toString(), role );
				}
			}
		}
		return map;
	}
	
	private Map<String, ShiftPeriod[]> loadShiftPeriodsByShiftId(final Map<String, Resource> resourceMap)
	throws PhoenixException
	{
		Map<String, ShiftPeriod[]> map = new HashMap<String, ShiftPeriod[]>();
		
		Set<ObjectId> shiftSet = new HashSet<ObjectId>();
		for ( Resource rsrc : resourceMap.values() )
		{
			ObjectId shiftId = rsrc.getShiftId();
			// Resources with no shift contribute nothing; if none has a shift the query is skipped
			// and an empty map is returned.
			if ( shiftId != null )
			{
				shiftSet.add( shiftId );
			}
		}
		
		if ( shiftSet.size() > 0 )
		{
			String sFieldsList = "ShiftId, ShiftPeriodId, ShiftStartTime";
			String sFilter = SQLStatementUtil.getKeyORClause( ShiftPeriodDef.FLD_ShiftId, 
				shiftSet )  +  " ORDER BY ShiftId, ShiftStartTime";
			
			ShiftPeriod[] shiftPeriods = 
				(ShiftPeriod[]) ServerDAOFactory.getInstance().getDAO( ShiftPeriod.class
					).load(  dbHelper.getPTransaction(), sFieldsList, sFilter );
			
			if ( shiftPeriods != null  &&  shiftPeriods.length > 0 )
			{
				ObjectId previousShiftId = null;
				List<ShiftPeriod> spList = new ArrayList<ShiftPeriod>();
				
				for ( ShiftPeriod shiftPeriod : shiftPeriods )
				{
					ObjectId currentShiftId = shiftPeriod.getShiftId();
					
					// Grouping depends on the ORDER BY ShiftId; each finished run is copied into a
					// new array before the list is cleared, so clearing does not affect arrays
					// already stored.
					if ( !currentShiftId.equals( previousShiftId )  &&  spList.size() > 0 )
					{
						map.put( previousShiftId.toString(), 
							spList.toArray( new ShiftPeriod[spList.size()] ) );
						spList.clear();
					}
					spList.add( shiftPeriod );
					
					previousShiftId = currentShiftId;
				}
				
				if ( spList.size() > 0 )
				{
					map.put( previousShiftId.toString(), spList.toArray( new ShiftPeriod[spList.size()] ) );
				}
			}
		}
		return map;
	}

	private String[] toFieldDefs(String[] spreadFields)
	{
		List<String> spreadFieldList = new ArrayList<String>();

		for (String spreadField : spreadFields)
		{
			addSpreadFieldWithDependencies(spreadFieldList, spreadField);
		}

		return spreadFieldList.toArray(new String[spreadFieldList.size()]);
	}

	private void addSpreadFieldWithDependencies(List<String> spreadFieldList, String spreadField)
	{
		// The contains check stops recursion on fields already added, so shared or circular
		// dependencies are listed once. Each field precedes its dependencies in the result.
		if ( !spreadFieldList.contains(spreadField))
		{
			spreadFieldList.add(spreadField);
			SpreadFieldDef spreadFieldDef = AssignmentSpreadDef.findSpreadFieldDef(spreadField);
			// A name found in neither definition leaves spreadFieldDef null and the next call
			// throws NullPointerException.
			if ( spreadFieldDef == null ) // If it isnt a regular, it may be a pp spread field. 
			   spreadFieldDef = AssignmentPeriodPerformanceSpreadDef.findSpreadFieldDef(spreadField);
			
			String[] depFields = spreadFieldDef.getDependentFields();
			
			if ( depFields != null)
			{
				for (String depField : depFields)
				{
					addSpreadFieldWithDependencies(spreadFieldList, depField);
				}
			}
		}
	}
	
	private int[] containsCalculatedField( String[] spreadFields )
	{
		int[] types = new int[spreadFields.length];
		
		for ( int i = 0 ; i < spreadFields.length ; i++ )
		{
			SpreadFieldDef sfDef = AssignmentSpreadDef.findSpreadFieldDef( spreadFields[i] );
			// Same fallback lookup as for dependencies; an unknown field name throws
			// NullPointerException here.
			if ( sfDef == null ) // If it isnt a regular, it may be a pp spread field. 
			   sfDef = AssignmentPeriodPerformanceSpreadDef.findSpreadFieldDef( spreadFields[i] );
			
			types[i] = sfDef.getSpreadFieldType();
		}
		return types;
	}

	public void calc_UnitAbbrev(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		try
		{
			int colRsrcId = getColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap), 
				colUnitAbbrev = getColumnIndex(AssignmentDef.FLD_UnitAbbrev, fieldColMap);

			Set<Object> ids = new HashSet<Object>(prs.getColumnValues(colRsrcId));
			// Remove null values that show up as a member of the set.
			ids.remove(null);
			if (!ids.isEmpty())
			{
				// Security checks are bypassed only around this one load and the option is removed
				// right after; if load throws, the option stays set.
				dbHelper.getPTransaction().getRequest().getRequestOptions().setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, BOCalendarDef.BOCALENDAR_BO_NAME);
				// Only material resources are loaded, so non-material ids get no entry in
				// idToUnit.
				Resource[] rsrcs = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class).load(dbHelper.getPTransaction(), "ResourceId, UnitAbbrev", "ResourceType = 'RT_Mat' and " + SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, ids));
				dbHelper.getPTransaction().getRequest().getRequestOptions().removeOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
				
				// If the load returns null, no row is updated and UnitAbbrev keeps whatever it
				// held.
				if (rsrcs != null)
				{
					int colRsrcType = getColumnIndex(AssignmentDef.FLD_ResourceType, fieldColMap);
					Map<Integer, String> idToUnit = new HashMap<Integer, String>();
					for (Resource r : rsrcs)
					{
						// Keyed by the integer primary key, so lookups below parse the row's
						// resource id to Integer; a material id absent from the map writes null.
						idToUnit.put(r.getResourceId().getPrimaryKeyObject(), r.getUnitAbbrev());
					}
					
					prs.beforeFirst();
					while (prs.next())
					{
						if (prs.getString(colRsrcId) != null)
						{
							Integer iRsrcId = Integer.valueOf(prs.getString(colRsrcId));
							ResourceType rtRsrcType = ResourceType.getResourceType(prs.getString(colRsrcType));
							
							if (rtRsrcType == ResourceType.MATERIAL)
							{
								prs.updateString(colUnitAbbrev, idToUnit.get(iRsrcId));
							}
							else
							{
								prs.updateNull(colUnitAbbrev);
							}
						}
						else
						{
							prs.updateNull(colUnitAbbrev);
						}
					}	
				}
			}
		}
		catch (MultipartObjectIdException mpoie)
		{
			throw new PhoenixException("Failed loading unit abbreviations for material assignments", mpoie);
		}
	}
	
	public void calc_UnitName(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		
		int colRsrcId = getColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
		int colRsrcType = getColumnIndex(AssignmentDef.FLD_ResourceType, fieldColMap);
		int colUnitName = getColumnIndex(AssignmentDef.FLD_UnitName, fieldColMap);
		
		prs.beforeFirst();
		while (prs.next())
		{
			if (prs.getString(colRsrcId) != null)
			{
				// The resource id column must hold a numeric string, or parseInt throws
				// NumberFormatException.
				int iRsrcId = Integer.parseInt(prs.getString(colRsrcId));
				ResourceType rtRsrcType = ResourceType.getResourceType(prs.getString(colRsrcType));
				
				if (rtRsrcType == ResourceType.MATERIAL)
				{
					// One load per material row; rows whose resource is not found keep their
					// existing UnitName.
					Resource temprsrc = (Resource)ServerDAOFactory.getInstance().getDAO(Resource.class).load(dbHelper.getPTransaction(), "UnitName", new ObjectId(iRsrcId));
					if (temprsrc != null)
					{
						prs.updateString(colUnitName, temprsrc.getUnitName());
					}
				}
				else
				{
					prs.updateNull(colUnitName);
				}
			}
			else
			{
				prs.updateNull(colUnitName);
			}
		}	
	}
	

	public void calc_ActivityDates(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		try
		{
			int colActivityStartDate = getColumnIndex(AssignmentDef.FLD_ActivityStartDate, fieldColMap);
			int colActivityFinishDate = getColumnIndex(AssignmentDef.FLD_ActivityFinishDate, fieldColMap);
			int colActualStart = getColumnIndex(AssignmentDef.FLD_ActualStart, fieldColMap);
			int colActualFinish = getColumnIndex(AssignmentDef.FLD_ActualFinish, fieldColMap);
			
			prs.beforeFirst();
			while (prs.next())
			{
				// Start and finish are computed only when their columns were requested, a negative
				// index meaning absent.
				if (colActivityStartDate >= 0)
				{
					BeginDate bd = computeBeginDate(prs, fieldColMap);
					ConstraintType type = getConstraintType(prs,fieldColMap);
					
			//Tmpdate is a null value if colActualStart was not included in the fieldColMap.
					Date tmpDate = null;
					if(colActualStart >= 0)
					{
						tmpDate = prs.getDate(colActualStart);
					}
					
					// The timestamp subtype records why the date is set: any constraint gives
					// PrmTimestampWithConstraint, else an actual date gives PrmTimestamp, else a
					// plain Timestamp.
					if(type != ConstraintType.NULL)
						prs.updateTimestamp(colActivityStartDate, new PrmTimestampWithConstraint(bd.getTime()));
					else if(tmpDate != null)
						prs.updateTimestamp(colActivityStartDate, new PrmTimestamp(bd.getTime()));
					else
						prs.updateTimestamp(colActivityStartDate, new Timestamp(bd.getTime()));
				}
				if (colActivityFinishDate >= 0)
				{
					// getActivityFinishDate returns null when the chosen finish date is null, and
					// ed.getTime() then throws NullPointerException.
					EndDate ed = getActivityFinishDate(prs, fieldColMap);
					ConstraintType type = getConstraintType(prs,fieldColMap);
					Date tmpDate = null;
					if(colActualFinish >= 0)
					{
						tmpDate = prs.getDate(colActualFinish);
					}
					if(type != ConstraintType.NULL)
						prs.updateTimestamp(colActivityFinishDate, new PrmTimestampWithConstraint(ed.getTime()));
					else if(tmpDate != null)
						prs.updateTimestamp(colActivityFinishDate, new PrmTimestamp(ed.getTime()));
					else
						prs.updateTimestamp(colActivityFinishDate, new Timestamp(ed.getTime()));
				}
			}
		}
		catch (PrmRowSetException mpoie)
		{
			// Rewrapped with a message naming the assignment step; the original exception is kept
			// as the cause.
			throw new PrmRowSetException("Failed populating activity dates on assignments", mpoie);
		}
	}

	private EndDate getActivityFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
	throws PrmRowSetException 
	{
		
		int colActualFinish = getColumnIndex(AssignmentDef.FLD_ActActualFinish, fieldColMap);
		int colRemainingFinish = getColumnIndex(AssignmentDef.FLD_ActRemainingFinish, fieldColMap);
		int colActivityStatus = getColumnIndex(AssignmentDef.FLD_ActActivityStatus, fieldColMap);

		ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
		Date finishDate;
		// Completed activities use the actual finish and all others the remaining finish.
		if(activityStatus == ActivityStatus.COMPLETED)
		{
			finishDate = prs.getDate(colActualFinish);
		}
		else
		{
			finishDate = prs.getDate(colRemainingFinish);
		}
		
		if(null == finishDate)
			return null;
		
		EndDate finishEndDate = new EndDate(finishDate.getTime());
		
		return finishEndDate;
	}
	
	private ConstraintType getConstraintType(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
	{
		int colConstraintType = getColumnIndex(AssignmentDef.FLD_ActConstraintType, fieldColMap);
		
		ConstraintType constraintType = ConstraintType.getConstraintType(prs.getString(colConstraintType));
		
		return constraintType;
	}
}
