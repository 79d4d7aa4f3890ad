/*
 * Builds, for each project id found in an assignment row set, an int[4] of baseline project ids.
 * Slot 0 comes from the row's baseline-project column and slot 1 from the current user's baseline
 * project map. constructBaselineProjectInfo then checks the positive candidate ids against projwbs
 * rows and records the original project of each one confirmed. getBaselineIdByIndex hands an id
 * out only when it is confirmed, is not the project itself and is 0 or traced back to that
 * project; otherwise it returns -1. constructBaselineProjectInfo must run before any getter.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class BaselineAssignmentProjectInfo {

	private final PTransaction transaction;
	/**
	 * Slot 0 holds the row's own baseline id and slot 1 the user's primary baseline id; slots 2
	 * and 3 are never filled here and stay 0.
	 */
	private final Map<String,int[]> baselineIdsByProject = new HashMap<String,int[]>();
	/**
	 * Stays null until setPrimaryBaseLineProjectIds is called or constructBaselineProjectInfo
	 * loads the user record; it maps project id to a baseline project id kept as text.
	 */
	private Map<String,String> primaryBaseLineProjectIds = null;

	private final PrmRowSet projectRows;

	private final Map<String, Integer> fieldColMap;

	private final BusinessObjectDef assignmentDef;
	
	/**
	 * Positive candidate baseline ids not yet returned by the projwbs query; getBaselineIdByIndex
	 * rejects any id still in this set.
	 */
	private final Set<Integer> unresolvedBaselineIds = new HashSet<Integer>();
	
	/**
	 * Confirmed baseline project id mapped to the project it was copied from, used to check that a
	 * baseline belongs to the asking project.
	 */
	private final Map<Integer, Integer> originalProjectIds = new HashMap<Integer, Integer>();


    public BaselineAssignmentProjectInfo(PTransaction pTran, BusinessObjectDef assignmentDef, Map<String, Integer> fieldColMap, PrmRowSet prs)
    {
        transaction = pTran;
        projectRows = prs;
        this.fieldColMap = fieldColMap;
        this.assignmentDef = assignmentDef;
    }
    
    /**
     * All collaborators are null here, so only the map-based methods work on such an instance, not
     * the ones that read the row set or column map.
     */
    protected BaselineAssignmentProjectInfo()
    {
        projectRows = null;
        transaction = null;
        assignmentDef = null;
        fieldColMap = null;
    }


	// Field id of the project id column
	protected int getProjectIdFieldId()
	{
		return 10;
	}

	// Field id of the project baseline id column
	protected int getBlProjectIdFieldId()
	{
		return 200;
	}

    public void constructBaselineProjectInfo() throws PrmRowSetException, PhoenixException
    {
        int colProjectId          = getColumnIndex(getProjectIdFieldId());
        int colProjectBLProjectId = getColumnIndex(getBlProjectIdFieldId());

        List<String> projectIdList = new ArrayList<String>();
        // The user map is loaded at most once, and a map given earlier through
        // setPrimaryBaseLineProjectIds is used instead of it.
        if (primaryBaseLineProjectIds == null) {
        	User[] user = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction, UserDef.FLD_BaselineProjectIdMap,"UserId = " + transaction.getUserId());
        	if (user != null && user.length > 0) {
        		primaryBaseLineProjectIds = user[0].getBaselineProjectIdMap();
        	}
        	// An empty map keeps the get call below safe when the user has no record or no map.
        	if (primaryBaseLineProjectIds == null) {
        		primaryBaseLineProjectIds = new HashMap<String, String>();
        	}
        }
        // A new array is built only when the project id differs from the previous row's, so
        // consecutive rows of one project share a single array; "-1" is the starting value that
        // forces a build on the first row.
        projectRows.beforeFirst();
        String oldProjId = "-1";
        int[] baselineProjectIds = null;
        while(projectRows.next()) {
            String projectId = projectRows.getString(colProjectId);
            if (!oldProjId.equals(projectId))
            {
                oldProjId = projectId;
                baselineProjectIds   = new int[4];
                baselineProjectIds[0] = projectRows.getInt(colProjectBLProjectId);
                String userBLProjectId = primaryBaseLineProjectIds.get(projectId);
                int userProjectId = 0;
                // Text that does not parse, such as "12a", leaves userProjectId at 0, which
                // getBaselineIdByIndex later returns as 0.
                if (userBLProjectId != null) {
                	try {
                		//Validate if Project Id is an Integer
                		userProjectId = Integer.parseInt(userBLProjectId.trim());
                	}
                	catch(Exception e) {
                		userProjectId = 0;
                	}
                }
                baselineProjectIds[1] = userProjectId;
                if (baselineProjectIds[0] > 0) {
                	unresolvedBaselineIds.add(baselineProjectIds[0]);
                }
                // A user entry pointing a project at itself (project "55" mapped to "55") is not
                // queued for checking.
                if (!projectId.equals(String.valueOf(baselineProjectIds[1])) && baselineProjectIds[1] > 0) {
                	unresolvedBaselineIds.add(baselineProjectIds[1]);
                }
                projectIdList.add(projectId);
            }
            // Runs for every row, but rows of the same project put the same array again, so the
            // map holds one entry per project.
            setBaselineInfo(projectId, baselineProjectIds);
        }
        
        //  Validate baselines
        String projwbsFieldList = ProjwbsDef.FLD_ProjectId + "," + ProjwbsDef.FLD_ProjectOriginalId;
        String projwbsFilter = "";
        
        // The query runs only when there is a positive candidate; with none, every stored id is
        // treated as resolved.
        if (unresolvedBaselineIds.size() > 0) {
        	// The filter keeps rows whose ProjectId is a candidate and whose original id is one of
        	// this row set's projects, both flags 'Y'; which candidate belongs to which project is
        	// checked later in getBaselineIdByIndex.
        	projwbsFilter += SQLStatementUtil.getORClause(ProjwbsDef.FLD_ProjectId, unresolvedBaselineIds.toArray());
        	if (projwbsFilter.length() > 0 && projectIdList.size() > 0) 
        		projwbsFilter += " AND ";
        	if (projectIdList.size() > 0)
        		projwbsFilter += SQLStatementUtil.getORClause(ProjwbsDef.FLD_ProjectOriginalId, projectIdList.toArray());
        	
    		projwbsFilter += " AND " + ProjwbsDef.FLD_ProjectFlag + "= 'Y' AND " + ProjwbsDef.FLD_ProjectProjectFlag + "= 'Y'";
        	
        	Projwbs[] validProjectBaselines = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, projwbsFieldList, projwbsFilter);
        	if (validProjectBaselines != null) {
        	
	        	for (Projwbs validBaseline : validProjectBaselines) {
	        		if (validBaseline.getProjectOriginalId() != null) {
	        			// Only rows with an original id are recorded here, but every returned id
	        			// is removed from the unresolved set below.
	        			originalProjectIds.put(validBaseline.getProjectId().toInteger(), validBaseline.getProjectOriginalId().toInteger());
	        		}
	        		unresolvedBaselineIds.remove(validBaseline.getProjectId().toInteger());
	        	}
        	}
        	
        }

    }

    public void setBaselineInfo(String projectId, int[] baselineIds)
    {
        baselineIdsByProject.put(projectId, baselineIds);
    }

    public int getProjectBaselineId(String projectId)
    {
    	return getBaselineIdByIndex(projectId, 0);
    }

    public int getPrimaryBaselineId(String projectId)
    {
    	return getBaselineIdByIndex(projectId, 1);
    }

    /**
     * Moves the row set cursor to the first row and answers for that row's project only.
     */
    public int getProjectBaselineId() throws PrmRowSetException
    {
        int colProjectId = getColumnIndex(getProjectIdFieldId());

        projectRows.first();
        String projectId = projectRows.getString(colProjectId);
        return getBaselineIdByIndex(projectId, 0);
    }

    public int getPrimaryBaselineId() throws PrmRowSetException
    {
        int colProjectId = getColumnIndex(getProjectIdFieldId());

        projectRows.first();
        String projectId = projectRows.getString(colProjectId);
        return getBaselineIdByIndex(projectId, 1);
    }
    
    /**
     * For example, project "10" stored as {25, 0, 0, 0}, with 25 confirmed and original 10: index
     * 0 gives 25 and index 1 gives 0. An unresolved id, an id equal to the project's own number,
     * or an index outside 0 to 3 gives -1. projectId must be numeric and already stored.
     */
    public int getBaselineIdByIndex(String projectId, int idx)
    {
        int[] baselineProjectIds = baselineIdsByProject.get(projectId);
        int result = -1;
		if (baselineProjectIds.length>idx && idx >= 0 && /* Check if it is not unresolved */ !unresolvedBaselineIds.contains(baselineProjectIds[idx]) && Integer.parseInt(projectId) != baselineProjectIds[idx]) {
			// String.valueOf turns a missing map entry into the text "null", which never equals a
			// numeric projectId, so a confirmed id without an original yields -1 unless it is 0.
			String expectedOriginalproject = String.valueOf(originalProjectIds.get(baselineProjectIds[idx]));
			if (baselineProjectIds[idx] == 0 || (expectedOriginalproject != null && expectedOriginalproject.equals(projectId)))
				result = baselineProjectIds[idx];
		}
        return result;
    }

    
    /**
     * Returns -1 when the column map has no entry for the field's name.
     */
    private int getColumnIndex(int fieldId)
    {
        Integer i = fieldColMap.get(assignmentDef.getFieldName(fieldId));
        if (i == null)
            return -1;
        else
            return i.intValue();
    }

	/**
	 * This takes effect only if called before constructBaselineProjectInfo, because the arrays are
	 * filled there.
	 */
	public void setPrimaryBaseLineProjectIds(Map<String, String> baseLineProjectIds ) {
		this.primaryBaseLineProjectIds = baseLineProjectIds;		
	}
	
	public boolean projectBaselinesSet() {
		return hasBaselineAt(0);
	}

	/**
	 * Reads the stored ids without checking them, so a positive id that later fails validation
	 * still counts as set.
	 */
	private boolean hasBaselineAt(int index) {
		Set<Entry<String, int[]>> entries = baselineIdsByProject.entrySet();
		for (Entry<String, int[]> entry : entries) {
			int[] blIds = entry.getValue();
			if (blIds != null && blIds.length > index && blIds[index] > 0) {
				return true;
			}
		}
		return false;
	}

	public boolean primaryBaselinesSet() {
		return hasBaselineAt(1);
	}

	/**
	 * Compares slot 0 and slot 1 as stored; a project with 0 in both slots is not a difference.
	 */
	public boolean projectPrimaryBaselinesAreDifferent() {
		Set<Entry<String, int[]>> entries = baselineIdsByProject.entrySet();
		for (Entry<String, int[]> entry : entries) {
			int[] blIds = entry.getValue();
			if (blIds != null && blIds.length >= 2 && blIds[0] != blIds[1]) {
				return true;
			}
		}
		return false;
	}

}
