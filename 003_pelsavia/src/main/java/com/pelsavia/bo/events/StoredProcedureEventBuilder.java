/*
 * Builds a ServiceEvent for a stored-procedure ProcessType, tagged with the table name from
 * ProjwbsDef and the type's name. createEvent picks one handler for the type. The handler checks
 * how many ids it got and writes each one as an integer property under a fixed name. The shared
 * Type, Group and Name properties are added afterwards. Only the two template handlers use the
 * engine: they turn their first id from a WBS row into a project id.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.ServiceEvent;

public class StoredProcedureEventBuilder {

	/**
	 * Read only by the template handlers, which throw when it is null; the other event types work
	 * with a null engine.
	 */
	private final LDBEngine m_engine;
	
	public StoredProcedureEventBuilder(LDBEngine engine) {
		m_engine = engine;
	}
	
	public BusinessEvent createEvent(ProcessType pt, ObjectId ... ids ) {
		return createEventMessage(pt, ids);
	}

	private BusinessEvent createEventMessage(ProcessType pt, ObjectId ... ids) {

		ServiceEvent evt = new ServiceEvent(ProjwbsDef.getInstance().getTableName(), pt.toString(), null);
		
		switch (pt) {
		case SP_COPYPROJECTASBASELINE:
			copyAsBaseline(evt, ids);
			break;
		case SP_COPYPROJECT:
			copyProject(evt, ids);
			break;
		case SP_COPYBASELINEPROJECT:
			copyBaselineProject(evt, ids);
			break;
		case SP_CREATEPROJECTFROMTEMPLATE:
			createProjectFromTemplate(evt, ids);
			break;
		case SP_CREATECOPYASTEMPLATE:
			createCopyAsTemplate(evt, ids);
			break;
		case SP_CONVERTPROJECTTOBASELINE:
			convertProjectToBaseline(evt, ids);
			break;
		case SP_RESTOREBASELINEPROJECT:
			restoreBaselineProject(evt, ids);
			break;
		default:
			// Any other ProcessType is rejected here, before any message properties are added.
			throw new IllegalArgumentException("Invalid type for stored procedure events: " + pt.getDescription());
		}
		
		// Runs for every accepted type, including template events whose project lookup returned
		// null, so those still carry Type, Group and Name.
		createMessageProperties(pt, evt);
		return evt;
	}

	/**
	 * Requires exactly numIds ids, not at least that many. A varargs call with no ids passes an
	 * empty array, which fails the length test rather than the null test.
	 */
	private void checkIds(int numIds, ObjectId ... ids) {
		if (ids == null || numIds != ids.length) {
			throw new IllegalArgumentException("Failed to publish an event for a stored procedure due to not enough information given to publisher.");
		}
	}

	private String stripSpaces(String desc) {
		if (desc == null){
			return null;
		}
		return desc.replaceAll(" ", "");
	}

	/**
	 * A null id throws NullPointerException here, which handleEvent in the helper catches and
	 * logs.
	 */
	void writeObjectId(ServiceEvent evt, String propertyName, ObjectId id){
			evt.addProperty( propertyName, id.toInteger()  );
	}

	private void copyAsBaseline(ServiceEvent evt, ObjectId ... ids) {

		checkIds(3, ids);

		writeObjectId(evt, "NewBaselineProjectObjectId", ids[0]  );
		writeObjectId(evt, "EPSObjectId", ids[1]  );
		writeObjectId(evt, "ObjectId", ids[2]  );
	}

	private void copyProject(ServiceEvent evt, ObjectId ... ids) {

		checkIds(3, ids);

		writeObjectId(evt, "NewProjectObjectId", ids[0]  );
		writeObjectId(evt, "EPSObjectId", ids[1]  );
		writeObjectId(evt, "ObjectId", ids[2]  );
	}

	private void copyBaselineProject(ServiceEvent evt, ObjectId ... ids) {
		checkIds(3, ids);
		
		// Unlike the other three-id handlers, the second id here becomes ObjectId and the third
		// BaselineProjectObjectId, so callers must order ids to match.
		writeObjectId(evt, "NewBaselineProjectObjectId", ids[0] );
		writeObjectId(evt, "ObjectId", ids[1] );
		writeObjectId(evt, "BaselineProjectObjectId", ids[2] );
	}

	private void createProjectFromTemplate(ServiceEvent evt, ObjectId ... ids) {
		checkIds(3, ids);
		
		// ids[0] is a WBS id, not a project id: it is replaced by the proj_id of its projwbs row
		// before being written.
		ObjectId newProjectObjectId = loadProjectFromWBS(m_engine, ids[0]);
		// When the lookup yields null, no ids are written, but the event is still completed and
		// returned with only its descriptive properties.
		if (newProjectObjectId == null){
			return;
		}

		writeObjectId(evt, "NewProjectObjectId", newProjectObjectId );
		writeObjectId(evt, "EPSObjectId", ids[1] );
		writeObjectId(evt, "ObjectId", ids[2] );

	}

	private void createCopyAsTemplate(ServiceEvent evt, ObjectId ... ids) {
		checkIds(3, ids);
		
		ObjectId newTemplateProjectObjectId = loadProjectFromWBS(m_engine, ids[0]);
		if (newTemplateProjectObjectId == null){
			return;
		}
		writeObjectId(evt, "NewTemplateProjectObjectId", newTemplateProjectObjectId );
		writeObjectId(evt, "EPSObjectId", ids[1] );
		writeObjectId(evt, "ObjectId", ids[2] );
	}

	private void convertProjectToBaseline(ServiceEvent evt, ObjectId ... ids) {
		checkIds(2, ids);

		writeObjectId(evt, "NewBaselineProjectObjectId", ids[0] );
		writeObjectId(evt, "ObjectId", ids[1] );
	}
	
	private void restoreBaselineProject(ServiceEvent evt, ObjectId ... ids) {
		checkIds(1, ids);
		
		writeObjectId(evt, "ObjectId", ids[0] );
	}

	private void createMessageProperties(ProcessType pt, ServiceEvent evt){
		evt.addProperty( "Type", "Special Operation");
		evt.addProperty( "Group",  ProcessType.Category.SP.getDescription());
		evt.addProperty( "Name", pt.getDescription() );
	}

	/**
	 * Selects wbs_id and proj_id from projwbs for the given WBS id, advances once and parses
	 * proj_id into an ObjectId when hasMoreData() is then false. In every other case, and on any
	 * exception inside the try such as a non-numeric proj_id, the result is null.
	 */
	private static ObjectId loadProjectFromWBS(LDBEngine engine, ObjectId wbsid) {
			
		ObjectId projectId = null;
		// Checked outside the try, so a null engine throws to the caller instead of producing
		// null.
		if (engine == null) {
			throw new NullPointerException("engine cannot be null when loading project from wbs.");
		}
		try {
            PrmRowSet loadedwbs = engine.executeSelect(
                    "wbs_id,proj_id", "projwbs",
                    "wbs_id=" + wbsid);
	
			loadedwbs.beforeFirst();
			loadedwbs.next();
			if (!loadedwbs.hasMoreData()) { 
				String idStr = loadedwbs.getString("proj_id");
				projectId = new ObjectId(Integer.parseInt(idStr));
			}
		}catch (Exception e){
		}
		
		return projectId;
	}
}
