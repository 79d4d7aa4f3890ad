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
import java.util.Set;

/**
 * Works out, for each project in the activity row set, the project baseline and the user's
 * primary, secondary and tertiary baselines, and which of them may be reported.
 */
public class BaselineProjectInfo
{

    private final PTransaction transaction;

    /**
     * Per project id: index 0 is the project's own baseline, indexes 1 to 3 the user's three
     * selected baselines; 0 means none.
     */
    private final Map<String, int[]> projectBaselineIds = new HashMap();
    private Map<String, String> primaryBaseLineProjectIds = null;
    // primary, secondary, tertiary,
    private Map<String, String> secondaryBaseLineProjectIds = null;
    private Map<String, String> tertiaryBaseLineProjectIds = null;

    private final PrmRowSet rowSet;
    private final Map<String, Integer> fieldColMap;
    private final BusinessObjectDef activityDef;
    
    /**
     * Baseline ids that failed validation; getBaselineIdByIndex returns -1 for any id left in
     * here.
     */
    private final Set<Integer> excludedBaselineIds = new HashSet();
    /**
     * Maps a valid baseline project id to the project it was copied from.
     */
    private final Map<Integer, Integer> originalProjectIdMap = new HashMap();

    public BaselineProjectInfo(
            final PTransaction pTran,
            final BusinessObjectDef activityDef,
            final Map<String, Integer> fieldColMap,
            final PrmRowSet prs)
    {
        this.transaction = pTran;
        this.rowSet = prs;
        this.fieldColMap = fieldColMap;
        this.activityDef = activityDef;
    }

    // creates an instance without a transaction, row set or field mapping
    protected BaselineProjectInfo()
    {
        this.rowSet = null;
        this.transaction = null;
        this.activityDef = null;
        this.fieldColMap = null;
    }

    /**
     * Field ids looked up in activityDef; subclasses may override them for other definitions.
     */
    protected int getProjectIdFieldId()
    {
        return 8;
    }

    protected int getProjectBLProjectIdFieldId()
    {
        return 17;
    }

    public void constructBaselineProjectInfo()
            throws PrmRowSetException, PhoenixException
    {
        int colProjectId = this.getFieldColumnIndex(getProjectIdFieldId());
        int colProjectBLProjectId = this.getFieldColumnIndex(getProjectBLProjectIdFieldId());

        List<String> projectIdList = new ArrayList();
        StringBuilder sb = new StringBuilder();

        // Only the user maps not already supplied through the setters are loaded, as a
        // comma-separated field list.
        if (primaryBaseLineProjectIds == null)
            sb.append(UserDef.FLD_BaselineProjectIdMap).append(",");
        if (secondaryBaseLineProjectIds == null)
            sb.append(UserDef.FLD_BaselineProjectIdMap2).append(",");
        if (tertiaryBaseLineProjectIds == null)
            sb.append(UserDef.FLD_BaselineProjectIdMap3).append(",");
        if (sb.length() > 0)
        { // one of baseline id is not set, so need to read user info
            User user[] = (User[]) ServerDAOFactory.getInstance().getDAO(User.class).load(
                    transaction, sb.substring(0, sb.length() - 1).toString(), "UserId = " + transaction.getUserId());
            if (user != null && user.length > 0)
            {
                if (primaryBaseLineProjectIds == null)
                    primaryBaseLineProjectIds = user[0].getBaselineProjectIdMap();
                if (secondaryBaseLineProjectIds == null)
                    secondaryBaseLineProjectIds = user[0].getBaselineProjectIdMap2();
                if (tertiaryBaseLineProjectIds == null)
                    tertiaryBaseLineProjectIds = user[0].getBaselineProjectIdMap3();
            }
            // Maps the user lacks become empty, so later lookups never see null.
            if(primaryBaseLineProjectIds == null)
                primaryBaseLineProjectIds = new HashMap();
            if(secondaryBaseLineProjectIds == null)
                secondaryBaseLineProjectIds = new HashMap();
            if(tertiaryBaseLineProjectIds == null)
                tertiaryBaseLineProjectIds = new HashMap();
        }
        rowSet.beforeFirst();

        String projectIdKey;
        String oldProjId = "-1";
        int[] baselineProjectIds = null;
        // Consecutive rows of the same project reuse one array; this relies on rows being grouped
        // by project id, otherwise a project is evaluated again and listed twice.
        while (rowSet.next())
        {
            projectIdKey = rowSet.getString(colProjectId);
            if (!oldProjId.equals(projectIdKey))
            {
                oldProjId = projectIdKey;
                baselineProjectIds = new int[4];
                baselineProjectIds[0] = rowSet.getInt(colProjectBLProjectId);

                int userProjectId1 = lookupUserBaselineId(projectIdKey, primaryBaseLineProjectIds);
                int userProjectId2 = lookupUserBaselineId(projectIdKey, secondaryBaseLineProjectIds);
                int userProjectId3 = lookupUserBaselineId(projectIdKey, tertiaryBaseLineProjectIds);

                baselineProjectIds[1] = userProjectId1;
                baselineProjectIds[2] = userProjectId2;
                baselineProjectIds[3] = userProjectId3;
                
                // Every candidate id is provisionally excluded; only those confirmed by the
                // Projwbs query below are removed again.
                if(baselineProjectIds[0] > 0)
                    excludedBaselineIds.add(baselineProjectIds[0]);
                // A user baseline equal to the project itself is not excluded here;
                // getBaselineIdByIndex returns -1 for it instead.
                if ((!projectIdKey.equals(String.valueOf(baselineProjectIds[1])))
                        && baselineProjectIds[1] > 0)
                {
                    // Activity.project and the baseline project of its primary selected baseline
                    //            project are NOT same. 
                    excludedBaselineIds.add(baselineProjectIds[1]);
                }
                if ((!projectIdKey.equals(String.valueOf(baselineProjectIds[2]))) 
                        && baselineProjectIds[2] > 0)
                {
                    // Activity.project and the baseline project of its secondary selected baseline
                    //            project are NOT same. 
                    excludedBaselineIds.add(baselineProjectIds[2]);
                    
                }
                if ((!projectIdKey.equals(String.valueOf(baselineProjectIds[3]))) 
                        && baselineProjectIds[3] > 0)
                {
                    // Activity.project and the baseline project of its tertiary selected baseline
                    //            project are NOT same. 
                    excludedBaselineIds.add(baselineProjectIds[3]);                    
                }
                
                projectIdList.add(projectIdKey);
            }

            this.setBaselineInfo(projectIdKey, baselineProjectIds);
        }
                
        // Dn't consider baseline projects which are not originals 
        // i.e., projectasgn.ProjectId <> projectasgn.ProjectOriginalId
        String projwbsFieldList = ProjwbsDef.FLD_ProjectId + "," + ProjwbsDef.FLD_ProjectOriginalId;
        String projwbsFilter = "";
        
        // With no candidates there is no query, and originalProjectIdMap stays empty.
        if(excludedBaselineIds.size() > 0)
        { // populate all the BL projects having ProjectFlag = Y and ProjectProjectFlag = Y
            projwbsFilter += SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId , excludedBaselineIds);
            // Restricts to baselines whose original is one of the row set's projects and which are
            // flagged as projects on both flags.
            if(projwbsFilter.length() > 0 && projectIdList.size() > 0)
                projwbsFilter += " AND ";
            if(projectIdList.size() > 0)
                projwbsFilter += SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectOriginalId , projectIdList);             
            projwbsFilter += " AND " + ProjwbsDef.FLD_ProjectFlag + "= 'Y' AND " +
                    ProjwbsDef.FLD_ProjectProjectFlag + "= 'Y'";
            
            Projwbs validProjectBaselines[] = (Projwbs[]) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(
                transaction, projwbsFieldList, projwbsFilter);
            if(validProjectBaselines != null )
            {
                for(Projwbs validBaseline  : validProjectBaselines)
                {
                    if(validBaseline.getProjectOriginalId() != null)
                        originalProjectIdMap.put(validBaseline.getProjectId().toInteger(), 
                            validBaseline.getProjectOriginalId().toInteger());
                    // Any id returned by the query counts as valid and leaves the excluded set.
                    excludedBaselineIds.remove(validBaseline.getProjectId().toInteger());
                }
            }            

        }
    }

    /**
     * Missing or unparsable entries give 0, meaning no baseline.
     */
    private int lookupUserBaselineId(String projectIdKey, Map<String, String> baseLineProjectIds)
    {
        String userBLProjectId = baseLineProjectIds.get(projectIdKey);
        int userProjectId1 = 0;
        if (userBLProjectId != null)
        {
            try
            {
                userProjectId1 = Integer.parseInt(userBLProjectId.trim());
            }
            catch (Exception e)
            {
                userProjectId1 = 0;
            }
        }
        return userProjectId1;
    }

    public void setBaselineInfo(String projectId, int[] baselineIds)
    {
        projectBaselineIds.put(projectId, baselineIds);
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
     * Uses the project of the first row only.
     */
    public int getProjectBaselineId()
            throws PrmRowSetException
    {
        int colProjectId = this.getFieldColumnIndex(getProjectIdFieldId());
        rowSet.first();
        return getBaselineIdByIndex(rowSet.getString(colProjectId), 0);
    }

    public int getPrimaryBaselineId()
            throws PrmRowSetException
    {
        int colProjectId = this.getFieldColumnIndex(getProjectIdFieldId());
        rowSet.first();
        return getBaselineIdByIndex(rowSet.getString(colProjectId), 1);
    }

    /**
     * Returns -1 when the index is out of range, the id is excluded or equals the project itself.
     * Otherwise returns the id if it is 0 or its recorded original is this project, e.g. baseline
     * 42 with original 7 is returned for project "7" only. The projectId must have been loaded, or
     * the array lookup fails with a NullPointerException; it must also be numeric.
     */
    public int getBaselineIdByIndex(String projectId, int idx)
    {
        int[] baselineProjectIds = projectBaselineIds.get(projectId);
        int result = -1;
        if (baselineProjectIds.length <= idx || idx < 0
                ||  excludedBaselineIds.contains(baselineProjectIds[idx]))
            return result;
        
        // if selected baseline project id and activity's project id are same,
        //  don't set selected baseline project id
        if (Integer.parseInt(projectId) == baselineProjectIds[idx])
        {
            result = -1;
        }
        else
        {
            // validate baselineProjectIds[idx] against its original project
            String expectedOriginalproject = String.valueOf(originalProjectIdMap
                .get(Integer.valueOf(baselineProjectIds[idx])));
            
            // String.valueOf of a missing map entry gives "null", which never equals a numeric
            // project id, so unvalidated ids yield -1.
            if (baselineProjectIds[idx] == 0
                || (expectedOriginalproject != null && expectedOriginalproject.equals(projectId)))
            {
                result = baselineProjectIds[idx];
            }
        }
        return result;
    }

    /**
     * Returns the index of the column representing the requested field.
     * 
     * @param fieldId
     *            the ID of the field whose column index we should retrieve.
     * @return integer index of the column representing the requested field.
     */
    private int getFieldColumnIndex(int fieldId)
    {
        Integer i = fieldColMap.get(this.activityDef.getFieldName(fieldId));
        if (i == null)
            return -1;
        return i.intValue();
    }

    public void setPrimaryBaseLineProjectIds(Map<String, String> baseLineProjectIds)
    {
        primaryBaseLineProjectIds = baseLineProjectIds;
    }

    public void setSecondaryBaseLineProjectIds(Map<String, String> baseLineProjectIds)
    {
        this.secondaryBaseLineProjectIds = baseLineProjectIds;
    }

    public void setTertiaryBaseLineProjectIds(Map<String, String> baseLineProjectIds)
    {
        this.tertiaryBaseLineProjectIds = baseLineProjectIds;
    }

    /**
     * Returns truth value of whether at least one of this instance's projects
     * (or the projects of one of this instance's activityRowSets) has a project baseline 
     * project set. Note, if this method returns false, then no projects (or projects of 
     * activityRowSets) has a baseline set.
     * 
     * @return truth value of whether at least one of this instance's projects
     *   (or the projects of one of this instance's activityRowSets) has a project baseline 
     *   project set. Note, if this method returns false, then no projects (or projects of 
     *   activityRowSets) has a baseline set.
     */
    public boolean projectBaselinesSet()
    {
        return anyBaselineSetAt(0);
    }
	
	/**
     * Returns truth value of whether at least one of this instance's projects
     * or one of the relationship projects has a project baseline 
     * project set. Note, if this method returns false, then no projects 
     * or projects of successor/predecessors rows
     * has a baseline set.
     * 
     * @param index Index of the baseline id to check.
     * @return truth value of whether at least one of this instance's projects
     *   has a project baseline project based on index param.
     */
    private boolean anyBaselineSetAt(int index)
    {
        Set<Map.Entry<String,int[]>> entries = projectBaselineIds.entrySet();
        int[] blIds;
        for (Map.Entry<String,int[]> entry : entries)
        {
            blIds = entry.getValue();
            if (blIds != null && blIds.length > index && blIds[index] > 0)
                return true;
        }
        return false;
    }
	
    /**
     * Returns truth value of whether at least one of this instance's projects
     * or one of the relationship projects has a primary project baseline 
     * project set. Note, if this method returns false, then no projects 
     * or projects of successor/predecessors rows
     * has a baseline set.
     * 
     * @return truth value of whether at least one of this instance's projects
     *   has an primary project baseline project set. 
     */
    public boolean primaryBaselinesSet()
    {
        return anyBaselineSetAt(1);
    }

    /**
     * Returns truth value of whether at least one of this instance's projects
     * or one of the relationship projects has a secondary project baseline 
     * project set.
     * 
     * @return truth value of whether at least one of this instance's projects
     *   has an secondary project baseline project set.
     */
    public boolean secondaryBaselinesSet()
    {
        return anyBaselineSetAt(2);
    }

    /**
     * Returns truth value of whether at least one of this instance's projects
     * or one of the relationship projects has a tertiary project baseline 
     * project set.
     * 
     * @return truth value of whether at least one of this instance's projects
     *   has an tertiary project baseline project set.
     */
    public boolean tertiaryBaselinesSet()
    {
        return anyBaselineSetAt(3);
    }
    
    
    /**
     * Returns truth value of whether any pair of this instance's projects AND/OR 
     * pairs of projects defined from the predecessor/successor activityRowSets  
     * have different primary baseline project set.
     * 
     * @return truth value of whether any pair of projects have different primary 
     * baseline project set.
     */
    public boolean projectPrimaryBaselinesAreDifferent()
    {
        Set<Map.Entry<String,int[]>> entries  = projectBaselineIds.entrySet();
        int[] blIds;
        for (Map.Entry<String,int[]> entry : entries)
        {
            blIds = entry.getValue();
            // True when any project's own baseline differs from any of its user baselines, not
            // when two projects differ.
            if (blIds != null && blIds.length >= 4)
            {
                // 0 = project baseline; 1..3 = user baselines
                if(blIds[0] != blIds[1] || blIds[0] != blIds[2] || blIds[0] != blIds[3])
                    return true;
            }
        }
        return false;
    }


}
