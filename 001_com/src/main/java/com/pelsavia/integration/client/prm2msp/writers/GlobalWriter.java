/*
 * Gathers the global objects an export depends on and then writes the tracked calendars. The
 * preprocess methods walk the EPS, resource and role hierarchies up to their ancestors. They
 * record every object those items reference in the shared ObjectTracker: OBS, calendars, roles,
 * shifts, currencies, units of measure, UDF types and codes. All state comes from the
 * ProjectExportFacilitator given to the constructor. writeCalendars reads the "ResourceCalendar"
 * ids that preprocessResources tracks, so preprocessing has to happen before the calendars are
 * written.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceRole;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.client.xml.xmlexporter.ExportFilter;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.BOHierarchyMap;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GlobalWriter
{

	private final Session session;
	private PrintStream printStream;
	private final SpacingCache spacingCache;

	/**
	 * Shared with the facilitator: the preprocess methods add object ids here under collection
	 * names, and writeCalendars and the other writers read them back.
	 */
	private ObjectTracker objectTracker;

	private XMLExporter xmlExporter = null;
	private List<XMLExporterListener> xmlExporterListeners = null;
	ProjectExportFacilitator exportFacilitator = null;

	public GlobalWriter(ProjectExportFacilitator helper, PrintStream ps)
	{
		this.session = helper.getSession();
		this.printStream = ps;
		this.spacingCache = helper.getSpacingCache();
		this.xmlExporter = helper.getXmlExporter();
		this.xmlExporterListeners = helper.getXmlExporterListeners();
		this.exportFacilitator = helper;
		this.objectTracker = helper.getObjectTracker();
	}

	/**
	 * Replaced by a new CalendarWriter for each calendar batch that writeCalendars exports, so
	 * after that call it holds the writer of the last batch.
	 */
	CalendarWriter calendarWriter = null;

	/**
	 * Splits the tracked calendars into a global set and a resource set, loads each set with the
	 * validated field list, and writes the global batch first (passing 2) and then the resource
	 * batch (passing 1). It ends by handing the highest exported calendar id to the calendar
	 * mappings delegate.
	 */
	public void writeCalendars()
		throws
			BusinessObjectException,
			NetworkException,
			ServerException
	{
		// Is the Calendar collection included?
		// If not then just bail out.
		ExportFilter lpCalendars = (ExportFilter)objectTracker.getFilter(
			"Calendar");
		// With no filter or an excluded filter, nothing is written and the calendar-mapping
		// adjustment at the end is also skipped.
		if (lpCalendars == null || !lpCalendars.isIncluded())
			return;

		ObjectId[] objectIds = objectTracker.getTracked("Calendar");

		// Sets keep each id once, so a calendar reached both directly and as a base calendar is
		// exported a single time.
		Set<ObjectId> hsGlobalCalendars = new HashSet<ObjectId>();
		Set<ObjectId> hsResourceCalendars = new HashSet<ObjectId>();
		if(objectIds != null && objectIds.length > 0)
		{
			// Only the classification fields are loaded here; the full field set is loaded later
			// per batch.
			BOIterator<Calendar> boiCalendars = Calendar.load(
					this.session,
					new String[]{"Type", "Name", "BaseCalendarObjectId"},
					objectIds);
			while (boiCalendars.hasNext())
			{
				Calendar calendar = boiCalendars.next();
				ObjectId baseCalObjId = calendar.getBaseCalendarObjectId();
				// A base calendar always goes into the global set, whatever the type of the
				// calendar that references it.
				if(baseCalObjId != null)
				{
					hsGlobalCalendars.add(baseCalObjId);
				}
				// GLOBAL goes to the global set, PROJECT calendars are dropped, and every other
				// type goes to the resource set.
				if(calendar.getType().equals(CalendarType.GLOBAL))
				{
					hsGlobalCalendars.add(calendar.getObjectId());
				}
				else if(! calendar.getType().equals(CalendarType.PROJECT))
				{
					hsResourceCalendars.add(calendar.getObjectId());
				}
			}
		}

		// Calendars referenced by resources
		ObjectId[] resourceCalendarObjectIds =
				objectTracker.getTracked("ResourceCalendar");
		if(resourceCalendarObjectIds != null && resourceCalendarObjectIds.length > 0)
		{
			BOIterator<Calendar> boiCalendars = Calendar.load(
					this.session,
					new String[]{"ObjectId", "Type", "BaseCalendarObjectId"},
					resourceCalendarObjectIds);
			while (boiCalendars.hasNext())
			{
				Calendar calendar = boiCalendars.next();
				CalendarType type = calendar.getType();
				// Unlike the loop above, every non-GLOBAL calendar here, PROJECT included, lands
				// in the resource set.
				if(type.equals(CalendarType.GLOBAL))
				{
					hsGlobalCalendars.add(calendar.getObjectId());
				}
				else
				{
					hsResourceCalendars.add(calendar.getObjectId());
					ObjectId baseCalObjId = calendar.getBaseCalendarObjectId();
					//Global calendar may be base calendar for some resource calendar
					if(baseCalObjId != null)
					{
						hsGlobalCalendars.add(baseCalObjId);
					}
				}
			}
		}

		// toArray never returns null, so the check below passes or fails only on the length.
		ObjectId[] globalCalendarObjectIds = hsGlobalCalendars.toArray(
			new ObjectId[hsGlobalCalendars.size()]);

		if(globalCalendarObjectIds != null && globalCalendarObjectIds.length > 0)
		{
			// The requested fields are the filter's fields checked against this writer's field set
			// and the writable Calendar fields; the calendars are then reloaded with exactly that
			// list.
			calendarWriter = new CalendarWriter(exportFacilitator);
		// Validate the fields
		Set<String> hsCalendarFields = calendarWriter.validateFields(
			lpCalendars.getFields(),
			calendarWriter.getFieldsSet(),
			Calendar.getWritableFields(),
			false,
			false);
		String[] calendarFields = (String[])hsCalendarFields.toArray(
			new String[hsCalendarFields.size()]);
		BOIterator<Calendar> boiCalendars = Calendar.load(
			this.session,
			calendarFields,
			globalCalendarObjectIds);
		calendarWriter.exportBusinessObjectCollection(
			this.printStream,
			boiCalendars,
			2,
			hsCalendarFields,
			null);
		}

		// The variable is reused to hold the deduplicated resource set instead of the raw tracked
		// ids.
		resourceCalendarObjectIds = hsResourceCalendars.toArray(
				new ObjectId[hsResourceCalendars.size()]);

		if( resourceCalendarObjectIds.length > 0)
		{
			calendarWriter = new CalendarWriter(exportFacilitator);
			// Validate the fields
			Set<String> hsCalendarFields = calendarWriter.validateFields(
				lpCalendars.getFields(),
				calendarWriter.getFieldsSet(),
				Calendar.getWritableFields(),
				false,
				false);
			String[] calendarFields = (String[])hsCalendarFields.toArray(
				new String[hsCalendarFields.size()]);
			BOIterator<Calendar> boiCalendars = Calendar.load(
				this.session,
				calendarFields,
				resourceCalendarObjectIds);
			calendarWriter.exportBusinessObjectCollection(
				this.printStream,
				boiCalendars,
				1,
				hsCalendarFields,
				null);
		}

		// Highest id over both batches, e.g. ids 5, 12 and 9 give 12; with no calendars at all the
		// delegate receives 0.
		int maxCalObjId = 0;
		ArrayList<ObjectId> objIdsList = new ArrayList<ObjectId>();
		objIdsList.addAll(Arrays.asList(globalCalendarObjectIds));
		objIdsList.addAll(Arrays.asList(resourceCalendarObjectIds));

		for(int i=0; i<objIdsList.size(); i++) {
			if(maxCalObjId < objIdsList.get(i).toInteger())
			{
				maxCalObjId = objIdsList.get(i).toInteger();
			}
		}
		exportFacilitator.getCalendarMappingsDelegate().adjustResourceCalendarObjectId(maxCalObjId);
	}

	//////////////////////////////////////////////////
	// Handles the "pre-processing" tasks of exporting
	// global objects.
	//

	/**
	 * Preprocesses the EPS structure, resource roles, resources
	 * and roles, tracking the objects they reference.
	 */
	public void preprocessGlobalObjects(ObjectTracker objectTracker)
		throws
			BusinessObjectException,
			NetworkException,
			ServerException
	{
		// The order matters: resource roles are gathered from the tracked resources before their
		// hierarchy is expanded, and preprocessRoles runs last so that it also expands the roles
		// tracked by the two preceding steps.
		preprocessEPSs();
		preprocessResourceRoles(); 
		preprocessResources();
		preprocessRoles();
	}

	/**
	 * Tracks the EPS structure. Also tracks OBS and UDF Types.
	 */
	public void preprocessEPSs()
		throws
			BusinessObjectException,
			NetworkException,
			ServerException
	{
		// Look up corresponding collection tag.
		ExportFilter lpEPS = lookupCollection("EPS");
		if (!lpEPS.isIncluded())
			return;

		// Handle terminal ObjectIds.
		ObjectId[] objectIds = objectTracker.getTracked("EPS");
		// Only the first tracked EPS id is used; from it the loop loads one EPS per step,
		// following parent ids until an EPS has no parent.
		if (objectIds != null && objectIds.length != 0)
		{
			BOHierarchyMap boMap = new BOHierarchyMap("EPS");
			EPS eps = EPS.load(session, null, objectIds[0]);

			while (eps != null)
			{
				boMap.addKey(eps.getObjectId(), eps.getParentObjectId(), eps);

				// The OBS of every EPS on the chain is tracked, not only the starting one.
				objectTracker.track("OBS", eps.getOBSObjectId());

				ObjectId epsParentObjectId = eps.getParentObjectId();
				if (epsParentObjectId != null)
				{
					eps = EPS.load(this.session, null, epsParentObjectId);
				}
				else
				{
					eps = null;
				}
			}

			// Track the EPS chain up to the root ...
			objectTracker.trackAll("EPS", boMap.getAllKeys());
			ObjectId[] allEPSObjectIds = boMap.getAllKeys();

			if (allEPSObjectIds != null && allEPSObjectIds.length > 0)
			{
				List<EPS> epsList = new ArrayList<EPS>();

				for (int i = 0; i < allEPSObjectIds.length; i++)
				{
					// Keys recorded without a loaded object give null and are left out of the
					// array.
					EPS e = (EPS)boMap.getValue(allEPSObjectIds[i]);
					if (e != null) epsList.add(e);
				}

				EPS[] epss = epsList.toArray(new EPS[epsList.size()]);

				// The EPSWriter is used here only to collect the UDF type ids referenced by the
				// chain, which are then tracked.
				EPSWriter epsExporter = new EPSWriter(exportFacilitator);
				epsExporter.trackUDFTypeObjectIds(epss);
				ObjectId[] epsUDFTypeObjectIds = epsExporter.getReferencedUDFTypeObjectIds();
				for (ObjectId epsUDFTypeObjectId : epsUDFTypeObjectIds)
				{
					objectTracker.track("UDFType", epsUDFTypeObjectId);
				}
			}
		}
	}
	
	/**
	 * Tracks resource roles associated with resources. 
	 */
	public void preprocessResourceRoles()
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Look up corresponding collection tag.
		ExportFilter lpRsrcRole = lookupCollection("ResourceRole");
		if (!lpRsrcRole.isIncluded())
			return;

		// track resource roles for resources		
		ObjectId[] resourceObjIds =
			objectTracker.getTracked("Resource");

		// This happens before the empty check, so the ResourceForResourceRole collection receives
		// the tracked resources even when there are none.
		objectTracker.trackAll("ResourceForResourceRole", resourceObjIds);
				
		// do not track Resource Role if there are no resources tracked 
		if (resourceObjIds == null || resourceObjIds.length <= 0)
			return;

		String whereClause = null;
		try
		{
			// If the ids cannot be turned into an OR clause, the exception is swallowed and the
			// load below runs with a null where clause.
			whereClause = SQLStatementUtil.getKeyORClause(
				"ResourceObjectId", resourceObjIds);
		}
		catch (MultipartObjectIdException e) {}
		
		BOIterator<ResourceRole> boiResourceRole = this.session
				.getEnterpriseLoadManager().loadResourceRoles(null, 
														whereClause, 
														null);
		if (boiResourceRole != null) 
		{		
			while (boiResourceRole.hasNext()) 
			{
				ResourceRole rsrcRole = boiResourceRole.next();				
				// Each role a tracked resource plays is tracked, so preprocessRoles later expands
				// its parent hierarchy as well.
				objectTracker.track("Role", rsrcRole.getRoleObjectId());
			}
		}
	}

	/**
	 * Tracks UDF Types, UDF Values, Resource Code Types and Values.
	 */
	public void preprocessResources()
		throws
			BusinessObjectException,
			ServerException,
			NetworkException
	{
		// Look up corresponding collection tag.
		ExportFilter lpResources = lookupCollection("Resource");
		if (!lpResources.isIncluded())
			return;

		// Handle terminal ObjectIds.
		ObjectId[] objectIds = objectTracker.getTracked("Resource");
		if (objectIds == null || objectIds.length == 0)
			return;

		// A null field list is passed, so all fields are loaded; this load reads only the ids
		// tracked when the method starts.
		BOIterator<Resource> boiResources = Resource.load(
			this.session, null, objectIds);
		BOHierarchyMap boMap = new BOHierarchyMap("Resource");
		while (boiResources.hasNext())
		{
			Resource resource = boiResources.next();
			boMap.addKey(
				resource.getObjectId(),
				resource.getParentObjectId(),
				resource);

			// Track Calendar associated with this resource.
			objectTracker.track("ResourceCalendar", resource.getCalendarObjectId());

			objectTracker.track("Role", resource.getPrimaryRoleObjectId());
			objectTracker.track("Shift", resource.getShiftObjectId());
			objectTracker.track("Currency", resource.getCurrencyObjectId());
			objectTracker.track("UnitOfMeasure", resource.getUnitOfMeasureObjectId());
		}

		// Each round loads the parents missing from the map. For a tracked resource three levels
		// below a loaded root, round one loads its parent, round two its grandparent, and then no
		// parents are missing, so the loop stops with iCount at 2. Ancestors more than 30 rounds
		// away stay unloaded.
		int iCount = 0;
		ObjectId[] missingParents = boMap.getMissingParents();

		// Load at most 30 levels of missing parent resources.
		// Avoid infinite loops.
		while (missingParents != null && missingParents.length > 0 && iCount < 30)
		{
			boiResources = Resource.load(this.session, null, missingParents);
			while (boiResources.hasNext())
			{
				Resource resource = boiResources.next();
				boMap.addKey(
					resource.getObjectId(),
					resource.getParentObjectId(),
					resource);

				// Track Calendar associated with this resource.
				objectTracker.track("ResourceCalendar", resource.getCalendarObjectId());

				objectTracker.track("Role", resource.getPrimaryRoleObjectId());
				objectTracker.track("Shift", resource.getShiftObjectId());
				objectTracker.track("Currency", resource.getCurrencyObjectId());
				objectTracker.track("UnitOfMeasure", resource.getUnitOfMeasureObjectId());
			}

			// Get a list of "holes" in our map.  Keep chasing down
			// these holes until (a) we run out, or (b) the level
			// limit is reached.
			missingParents = boMap.getMissingParents();

			// Safety net.
			iCount++;
		}

		// Track the resource structure.
		ObjectId[] allResourceObjectIds = boMap.getAllKeys();
		// The tracker now also holds every ancestor loaded by the loop, not just the resources
		// tracked at the start.
		objectTracker.trackAll("Resource", allResourceObjectIds);

		//
		// ===============================================================
		// PRELOAD/PREPROCESSING STEP:
		// ===============================================================
		//
		// Load the UDF values and code assignments of the tracked
		// resources in a single step each, and hand them off to the
		// ResourceWriter.
		//
		if (allResourceObjectIds != null && allResourceObjectIds.length > 0)
		{
			ExportFilter lpUDFValue = objectTracker.getFilter("UDFValue");
			Map<ObjectId, List<UDFValue>> resUDFAssignments = null;
			if (lpUDFValue != null && lpUDFValue.isIncluded())
			{
				String orClause = null;
				try
				{
					orClause = SQLStatementUtil.getKeyORClause(
						"ForeignObjectId", allResourceObjectIds);
				}
				catch (MultipartObjectIdException e) {}
				// The result is grouped by subject area, but only the RESOURCE entry is kept; it
				// is null when no values matched.
				Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments =
					loadUDFAssignments("UDFTypeSubjectArea = '" +
					UDFSubjectArea.RESOURCE.getValue() + "' and " + orClause);
				resUDFAssignments = (Map<ObjectId, List<UDFValue>>)
					hmUDFAssignments.get(UDFSubjectArea.RESOURCE);
			}

			// Does the user want to fetch resource code assignments?
			Map<ObjectId, List<ResourceCodeAssignment>> codeAssignments = null;
			ExportFilter lpResCodeAsgn = objectTracker.getFilter(
				"ResourceCodeAssignment");
			if (lpResCodeAsgn != null && lpResCodeAsgn.isIncluded())
			{
				// Code assignments are loaded for the resources tracked at the start only, so
				// ancestors added by the loop get no entry in this map.
				codeAssignments = loadResourceCodeAssignments(objectIds);
			}

			// Get a Resource[] holding the resources from this batch
			// of resources currently being preprocessed ...
			List<Resource> rsrcList = new ArrayList<Resource>();
			for (int i = 0; i < allResourceObjectIds.length; i++)
			{
				Resource rsrc = (Resource) boMap.getValue(allResourceObjectIds[i]);
				if (rsrc != null)
				{
					rsrcList.add(rsrc);
				}

			}

			Resource[] resources = (Resource[])
				rsrcList.toArray(new Resource[rsrcList.size()]);

			// ===============================================================
			// Preload the code fields from the ResourceWriter ...
			// ===============================================================
			//
			ResourceWriter resourceExporter =
				new ResourceWriter(
					exportFacilitator,
					resUDFAssignments, codeAssignments);
			resourceExporter.trackResourceCodeFields(resources);
			// The codes referenced by the resources' code fields are tracked under ResourceCode.
			BusinessObjectWriter.trackReferencedCodes(
				objectTracker,
				resourceExporter.getReferencedCodes(),
				"ResourceCode");

			//  Track UDF Type referenced by resources.
			resourceExporter.trackUDFTypeObjectIds(resources);

			ObjectId[] resourceUDFTypeObjectIds =
				resourceExporter.getReferencedUDFTypeObjectIds();
			for (ObjectId resourceUDFTypeObjectId : resourceUDFTypeObjectIds)
			{
				objectTracker.track("UDFType", resourceUDFTypeObjectId);
			}
		}
	}

	/**
	 * Expands the tracked roles to include their ancestors (up to 30 rounds, as for resources) and
	 * tracks the whole set. It then preloads role code assignments and tracks the codes they
	 * reference under RoleCode. No UDF values are loaded for roles, so the RoleWriter receives a
	 * null UDF map.
	 */
	public void preprocessRoles()
		throws BusinessObjectException, NetworkException, ServerException
	{
		// Look up corresponding collection tag.
		ExportFilter lpRoles = lookupCollection("Role");
		if (!lpRoles.isIncluded())
			return;

		// Handle terminal ObjectIds.
		ObjectId[] objectIds =
			objectTracker.getTracked("Role");
		if (objectIds == null || objectIds.length == 0)
			return;

		BOHierarchyMap boMap = new BOHierarchyMap("Role");
		BOIterator<Role> boiRoles = Role.load(this.session, null, objectIds);
		while(boiRoles.hasNext())
		{
			Role role = boiRoles.next();
			boMap.addKey(role.getObjectId(), role.getParentObjectId(), role);
		}

		int iCount = 0;
		ObjectId[] missingParents = boMap.getMissingParents();

		// Load at most 30 levels of missing parent roles.
		// Avoid infinite loops.
		while (missingParents != null && missingParents.length > 0 && iCount < 30)
		{
			boiRoles = Role.load(this.session, null, missingParents);
			while(boiRoles.hasNext())
			{
				Role role = boiRoles.next();
				boMap.addKey(role.getObjectId(), role.getParentObjectId(), role);
			}

			// Get a list of "holes" in our map.  Keep chasing down
			// these holes until (a) we run out, or (b) the level
			// limit is reached.
			missingParents = boMap.getMissingParents();

			// Safety net.
			iCount++;
		}

		ObjectId[] allRoleObjectIds = boMap.getAllKeys();
		objectTracker.trackAll("Role", allRoleObjectIds);

		//
		// PRELOAD/PREPROCESSING STEP:  Preload the related "RoleCodeAssignment"
		// objects.
		//
		Map<ObjectId, List<RoleCodeAssignment>> codeAssignments = null;
		ExportFilter lpRoleCodeAsgn = objectTracker.getFilter("RoleCodeAssignment");
		if (lpRoleCodeAsgn != null && lpRoleCodeAsgn.isIncluded())
		{
			// As for resources, only the roles tracked at the start are passed, not the ancestors
			// the loop added.
			codeAssignments = loadRoleCodeAssignments(objectIds);
		}

		// Get a Role[] holding the roles from this batch
		// of roles currently being preprocessed ...
		List<Role> roleList = new ArrayList<Role>();
		for (int i = 0; i < allRoleObjectIds.length; i++)
		{
			Role role = (Role) boMap.getValue(allRoleObjectIds[i]);
			if (role != null)
			{
				roleList.add(role);
			}
		}

		Role[] roles = (Role[])
			roleList.toArray(new Role[roleList.size()]);

		// ===============================================================
		// Preload the code assignments from the RoleWriter ...
		// ===============================================================
		//
		Map<ObjectId, List<UDFValue>> roleUDFAssignments = null;
		RoleWriter roleExporter =
			new RoleWriter(
			exportFacilitator, roleUDFAssignments,
			codeAssignments);
		roleExporter.trackRoleCodeFields(roles);
		BusinessObjectWriter.trackReferencedCodes(
			objectTracker,
			roleExporter.getReferencedCodes(),
			"RoleCode");

	}

	/////////////////////////////////////////////////////////////
	// Utility methods ...
	//

	private ExportFilter lookupCollection(String className)
	{
		// A new filter is built on every call from the exporter and its listeners for the given
		// collection name.
		return (ExportFilter)ExportFilter.createFilter(
			xmlExporter,
			xmlExporterListeners,
			className);
	}

	/**
	 * Runs one UDF value load with the given where clause and groups the rows by subject area,
	 * then by foreign object id, keeping load order in each list. For example, two RESOURCE values
	 * for resource 7 give {RESOURCE: {7: [v1, v2]}}. An empty result gives an empty outer map, so
	 * callers' lookups return null.
	 */
	private Map<UDFSubjectArea, Map< ObjectId, List<UDFValue>>> loadUDFAssignments(
		String whereClause)
		throws
			BusinessObjectException,
			NetworkException,
			ServerException
	{
		EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
		final String[] fields = {
			"UDFTypeObjectId",
			"ForeignObjectId",
			"UDFTypeSubjectArea",
			"UDFTypeDataType",
			"UDFCodeObjectId",
			"CodeValue",
			"Cost",
			"Double",
			"FinishDate",
			"Indicator",
			"Integer",
			"StartDate",
			"Text"
		};

		Map<UDFSubjectArea, Map<ObjectId, List<UDFValue>>> hmUDFAssignments =
			new HashMap<UDFSubjectArea, Map<ObjectId, List<UDFValue>>>();

		BOIterator<UDFValue> boiUDFValue =
			elm.loadUDFValues(fields, whereClause, null);
		while (boiUDFValue.hasNext())
		{
			UDFValue uv = (UDFValue)boiUDFValue.next();

			UDFSubjectArea sa = uv.getUDFTypeSubjectArea();
			ObjectId foreignOid = uv.getForeignObjectId();

			// Hash map of "Object ID to List of values".  This map holds
			// all of the values for a given subject area.
			Map<ObjectId, List<UDFValue>> hmOidValue =
				(Map<ObjectId, List<UDFValue>>)hmUDFAssignments.get(sa);
			if (hmOidValue == null)
			{
				hmOidValue = new HashMap<ObjectId, List<UDFValue>>();
				hmUDFAssignments.put(sa, hmOidValue);
			}

			// List holding all of the UDFValues for a given object
			// ID.
			List<UDFValue> listValue = (List<UDFValue>)hmOidValue.get(foreignOid);
			if (listValue == null)
			{
				listValue = new ArrayList<UDFValue>();
				hmOidValue.put(foreignOid, listValue);
			}
			listValue.add(uv);
		}
		return hmUDFAssignments;
	}

	/**
	 * Loads the code assignments for the given resource ids in one call and groups them by
	 * resource id; a resource with no assignments has no key.
	 */
	private Map<ObjectId, List<ResourceCodeAssignment>> loadResourceCodeAssignments(
		ObjectId[] objectIds)
		throws
			BusinessObjectException,
			NetworkException,
			ServerException
	{
		EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
		String[] fields =
		{
			"ResourceCodeObjectId",
			"ResourceCodeTypeObjectId",
			"ResourceCodeValue",
			"ResourceObjectId",
			"ResourceCodeTypeName"
		};

		Map<ObjectId, List<ResourceCodeAssignment>> codeAssignments =
			new HashMap<ObjectId, List<ResourceCodeAssignment>>();

		String whereClause = null;
		try
		{
			whereClause = SQLStatementUtil.getKeyORClause(
				"ResourceObjectId", objectIds);
		}
		catch (MultipartObjectIdException e) {}
		BOIterator<ResourceCodeAssignment> boiCodeAssignment =
			elm.loadResourceCodeAssignments(fields, whereClause, null);
		while (boiCodeAssignment.hasNext())
		{
			ResourceCodeAssignment asgn = boiCodeAssignment.next();
			ObjectId resourceObjId = asgn.getResourceObjectId();
			List<ResourceCodeAssignment> listValue = codeAssignments.get(resourceObjId);
			if (listValue == null)
			{
				listValue = new ArrayList<ResourceCodeAssignment>();
				codeAssignments.put(resourceObjId, listValue);
			}
			listValue.add(asgn);
		}
		return codeAssignments;
	}

	/**
	 * Loads the code assignments for the given role ids in one call and groups them by role id; a
	 * role with no assignments has no key.
	 */
	private Map<ObjectId, List<RoleCodeAssignment>> loadRoleCodeAssignments(
		ObjectId[] objectIds) 
		throws
			BusinessObjectException,
			NetworkException, 
			ServerException 
	{
		EnterpriseLoadManager elm = this.session.getEnterpriseLoadManager();
		String[] fields =
		{
			"RoleCodeObjectId",
			"RoleCodeTypeObjectId",
			"RoleCodeValue",
			"RoleObjectId",
			"RoleCodeTypeName"
		};

		Map<ObjectId, List<RoleCodeAssignment>> codeAssignments =
			new HashMap<ObjectId, List<RoleCodeAssignment>>();

		String whereClause = null;
		try 
		{
			whereClause = SQLStatementUtil.getKeyORClause(
				"RoleObjectId", objectIds);
		}
		catch (MultipartObjectIdException e) {}
		
		BOIterator<RoleCodeAssignment> boiCodeAssignment =
			elm.loadRoleCodeAssignments(fields, whereClause, null);
		while( boiCodeAssignment.hasNext() )
		{
			RoleCodeAssignment asgn = boiCodeAssignment.next();
			ObjectId roleObjId = asgn.getRoleObjectId();
			List<RoleCodeAssignment> listValue = codeAssignments.get(roleObjId);
			if( listValue == null )
			{
				listValue = new ArrayList<RoleCodeAssignment>();
				codeAssignments.put(roleObjId, listValue);
			}
			listValue.add(asgn);
		}
		return codeAssignments;
	}

}
