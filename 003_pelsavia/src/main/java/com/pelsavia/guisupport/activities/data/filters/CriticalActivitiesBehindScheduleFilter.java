package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CriticalActivityPathType;

import java.sql.Types;

/**
 * Class that represents a standard critical activities behind schedule filter.
 */
public class CriticalActivitiesBehindScheduleFilter
    implements ActivityFilter
{
    /**
     * The project to display activities behind schedule from.
     */
    private Projwbs m_project;
    
    /**
     * True to use "at complete" baseline, 
     * false to use the project baseline.
     */
    private boolean m_useAtCompleteBaseline;
    
    /**
     * Create the filter.
     * 
     * @param project                   The project to display activities behind schedule from.
     * @param useAtCompleteBaseline     True to use "at complete" baseline, 
     *                                  false to use the project baseline.
     */
    public CriticalActivitiesBehindScheduleFilter(Projwbs project, boolean useAtCompleteBaseline) 
    {
        // Set data
        m_project = project;
        // No null check is done here, but createFilter reads m_project, so a project must be set
        // before it runs.
        m_useAtCompleteBaseline = useAtCompleteBaseline;
    }
    
    /**
     * Get the selected project.
     * 
     * @return The selected project.
     */
    public Projwbs getProject() 
    {
        return m_project;
    }
    
    /**
     * Set the selected project.
     * 
     * @param project  The new selected project.
     */
    public void setProject(Projwbs project) 
    {
        m_project = project;
    }
    
    /**
     * Use "at complete" baseline?
     * 
     * @return [true] use "at complete" baseline,
     *         [false] use project baseline.
     */
    public boolean useAtCompleteBaseline() 
    {
        return m_useAtCompleteBaseline;
    }
    
    /**
     * Use "at complete" baseline?
     * 
     * @param useAtCompleteBaseline [true] use "at complete" baseline,
     *                              [false] use project baseline.
     */
    public void setUseAtCompleteBaseline(boolean useAtCompleteBaseline) 
    {
        m_useAtCompleteBaseline = useAtCompleteBaseline;
    }
    
    /**
     * @see {@link ActivityFilter#createFilter(PRequestOptions)}.
     */
    @Override
    public String createFilter(PRequestOptions options)
        throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(50);
        
        // Exclude activities where baseline finish is on or after self finish
        if(m_useAtCompleteBaseline) {
            // Only activities whose chosen baseline finish falls before their own finish are kept.
            // BaselineFinish2 is the at-complete baseline and BaselineFinish1 is the project
            // baseline.
            filter.append("BaselineFinish2 < SelfFinish");
        }
        else {
            filter.append("BaselineFinish1 < SelfFinish");
        }
        
        // Exclude activities from not the selected project
        // Exclude LOE, Summary, and completed activities.
        filter.append(" and ProjectId = ? and ActivityType <> '").append(ActivityType.LEVEL_OF_EFFORT);
        // Each append opens a quoted literal that the next append closes. The literal opened after
        // COMPLETED is closed by the leading quote of both branches below, so any new branch must
        // also start with "'".
        filter.append("' and ActivityType <> '").append(ActivityType.WBS_SUMMARY); 
        filter.append("' and ActivityStatus != '").append(ActivityStatus.COMPLETED);
       
        // check project's critical path setting        
        CriticalActivityPathType type = CriticalActivityPathType.getCriticalActivityPathType(
        		m_project.getRawString(ProjwbsDef.FLD_ProjectCriticalPathType));  
        
        if (type == CriticalActivityPathType.LONGEST_PATH) {
        	// Longest-path projects use the driving path flag in place of the total float limit.
        	filter.append("' and DrivingPathFlag='Y'");
        }
        else {
        	// This subquery refers to task.proj_id, so it only works inside a query that exposes
        	// the task table under that name.
        	filter.append("' and TotalFloat <= (select proj_setting_value from pe_project_wbs_setting where proj_setting_name = 'ProjectCriticalDrtnHrCnt' and pe_project_wbs_setting.wbs_id = task.proj_id)");  
        }
                   	
        options.addBindParam(Types.INTEGER, Integer.valueOf(getBaselineProjectId(m_project)));
        options.addBindParam(Types.INTEGER, Integer.valueOf(m_project.getRawString(ProjwbsDef.FLD_ProjectId)));
               
        return filter.toString();
    }
    
    /**
     * Get the baseline project id assigned to the WBS, or the project id if none is assigned.
     */
    private String getBaselineProjectId(Projwbs wbs) {
    	// If the summary baseline id is empty after trimming, the project's own id is used.
    	// createFilter parses the result with Integer.valueOf, so it must be a decimal integer
    	// string.
    	String baselineProjectId = StrUtil.trim(wbs.getRawString(ProjwbsDef.FLD_SummaryBaselineProjectId));

    	if (StrUtil.isEmpty(baselineProjectId)) {
    		baselineProjectId = wbs.getRawString(ProjwbsDef.FLD_ProjectId);
    	}

    	return baselineProjectId;
    }
    
}
