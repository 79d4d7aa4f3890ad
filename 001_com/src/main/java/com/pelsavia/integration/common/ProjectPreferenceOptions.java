/*
 * Holds project preference values that arrive as strings, and records which of them have been set.
 * Each setter stores its value, converting boolean and integer preferences from text first. It
 * then adds that preference's external name, taken from the Fields enum, to one shared set.
 * Callers use getFieldsSet to tell a preference set to its default (false, 0 or null) from one
 * never set. Setters can run in any order, and calling a setter again only replaces the value,
 * because the set keeps each name once.
 */
package com.pelsavia.integration.common;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * POJO class that represents project user preferences
 */
public class ProjectPreferenceOptions implements Serializable {
	private static final long serialVersionUID = 8820530522274834718L;
	
	/**
	 * These initial values (null, false, 0) are what the getters return for preferences that were
	 * never set; only m_fieldsSet shows whether a value came from a setter.
	 */
	private String m_scheduleType = null;
	private boolean m_unifierEnabled = false;
	private String m_unifierProjNum = null;
	private String m_unifierProjName = null;
	private String m_unifierScheSheet = null;
	private String m_unifierDatamap = null;
	
	private boolean m_publicationFlag = false;
	private int m_publicationPriority = 0;
	private String m_lastPublishDate = null;
	private String m_publishLevel = null;
	private String m_deploymentName = null;
	private String m_deleteDeployment = null;
	
	private boolean m_unifierDeleteActs = false;
	private boolean m_unifierCbsTasks = false;
	private boolean m_unifierSyncWbs = false;
	private String m_unifierSyncWbsType = null;
	private int m_unifierWbsHierarchy = 0;
	
	private boolean m_projectBatchSumFlag = false;
	private String m_projectSummaryAssignmentLevel = null;
	private int m_projectMaxWBSSumLevel = 0;
	private String m_projectLastSummarizedDate = null;
	
	private String m_teamMemberViewableFields = null;
	private String m_historyLevel = null;
	private String m_historyInterval = null;
	
	/**
	 * Holds the external names (Fields.value() strings, not the enum constants) of every
	 * preference whose setter has completed. A setter called with null still adds its name.
	 */
	private Set<String> m_fieldsSet = new HashSet<String>();
	
	/**
	 * Maps each preference to its external name. Membership must be tested with the string, for
	 * example getFieldsSet().contains(Fields.HISTORY_LEVEL.value()).
	 */
	public enum Fields
	{
		SCHEDULE_TYPE ("ProjectScheduleType"),
		UNIFIER_ENABLED ("UnifierEnabledFlag"),
		UNIFIER_PROJ_NUM ("UnifierProjectNumber"),
		UNIFIER_PROJ_NAME ("UnifierProjectName"),
		UNIFIER_SCHE_SHEET ("UnifierScheduleSheetName"),
		UNIFIER_DATA_MAP ("UnifierDataMappingName"),
		
		PUBLICATION_FLAG ("EnablePublication"),
		PUBLICATION_PRIORITY ("PublicationPriority"),
		LAST_PUBLISH_DATE ("LastPublishedOn"),
		PUBLISH_LEVEL ("PublishLevel"),
		DEPLOYMENT_NAME ("DeploymentNames"),
		DELETE_DEPLOYMENT ("DeleteDeployments"),
		
		UNIFIER_DEL_ACTS ("UnifierDeleteActivitiesFlag"),
		UNIFIER_CBS_TASKS ("UnifierCBSTasksOnlyFlag"),
		UNIFIER_SYNC_WBS ("SyncWbsHierarchyFlag"),
		UNIFIER_SYNC_WBS_TYPE ("ScheduleWBSHierarchyType"),
		UNIFIER_WBS_HIERARCHY ("WBSHierarchyLevels"),
		
		PROJECT_SUM_FLAG ("EnableSummarization"),
		PROJ_SUM_LEVEL ("SummaryLevel"),
		MAX_SUM_LEVEL ("SummarizeToWBSLevel"),
		LAST_SUM_DATE ("LastSummarizedDate"),

		HISTORY_LEVEL ("HistoryLevel"),	
		HISTORY_INTERVAL ("HistoryInterval"),
		TM_VIEWFIELDS ("TeamMemberViewableFields");
		
		private String m_value;
		
		Fields(String value)
		{
			m_value = value;
		}
		
		public String value()
		{
			return m_value;
		}
	}

	/**
	 * Returns the stored text as given to the setter, or null if the setter never ran.
	 */
	public String getProjectScheduleType()
	{
		return m_scheduleType;
	}

	public void setProjectScheduleType(String scheduleType)
	{
		this.m_scheduleType = scheduleType;
		m_fieldsSet.add(Fields.SCHEDULE_TYPE.value());
	}

	public boolean getUnifierEnabledFlag()
	{
		return m_unifierEnabled;
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case. "yes", "1", an empty
	 * string and null all store false, and the field is still marked as set.
	 */
	public void setUnifierEnabledFlag(String unifierEnabled)
	{
		this.m_unifierEnabled = Boolean.parseBoolean(unifierEnabled);
		m_fieldsSet.add(Fields.UNIFIER_ENABLED.value());
	}

	public boolean getEnablePublication()
	{
		return m_publicationFlag;
	}

	/**
	 * Parsed the same way as the other flag setters, so "TRUE" enables publication and any other
	 * text disables it.
	 */
	public void setEnablePublication(String publicationFlag)
	{
		this.m_publicationFlag = Boolean.parseBoolean(publicationFlag);
		m_fieldsSet.add(Fields.PUBLICATION_FLAG.value());
	}

	public int getPublicationPriority()
	{
		return m_publicationPriority;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null, blank or non-numeric text such as
	 * "high". The add to m_fieldsSet runs after the parse, so a failed call leaves both the old
	 * value and the set unchanged. For example, "5" stores 5 and marks PublicationPriority.
	 */
	public void setPublicationPriority(String publicationPriority)
	{
		this.m_publicationPriority = Integer.parseInt(publicationPriority);
		m_fieldsSet.add(Fields.PUBLICATION_PRIORITY.value());

	}

	public String getLastPublishedOn()
	{
		return m_lastPublishDate;
	}

	/**
	 * The date is kept as the caller's text, with no parsing or format check, so any string,
	 * including null, is accepted.
	 */
	public void setLastPublishedOn(String lastPublishDate)
	{
		this.m_lastPublishDate = lastPublishDate;
		m_fieldsSet.add(Fields.LAST_PUBLISH_DATE.value());
	}

	public String getPublishLevel()
	{
		return m_publishLevel;
	}

	public void setPublishLevel(String publishLevel)
	{
		this.m_publishLevel = publishLevel;
		m_fieldsSet.add(Fields.PUBLISH_LEVEL.value());
	}
	
	public String getDeploymentNames()
	{
		return m_deploymentName;
	}

	/**
	 * All deployment names are kept in one string exactly as passed; this class does not split
	 * them.
	 */
	public void setDeploymentNames(String deploymentName)
	{
		this.m_deploymentName = deploymentName;
		m_fieldsSet.add(Fields.DEPLOYMENT_NAME.value());
	}
	
	public String getDeleteDeployments()
	{
		return m_deleteDeployment;
	}

	public void setDeleteDeployments(String deleteDeployment)
	{
		this.m_deleteDeployment = deleteDeployment;
		m_fieldsSet.add(Fields.DELETE_DEPLOYMENT.value());
	}
	
    public String getUnifierProjectNumber()
    {
        return m_unifierProjNum;
    }
    
    public void setUnifierProjectNumber(String unifierProjNum)
    {
        this.m_unifierProjNum = unifierProjNum;
        m_fieldsSet.add(Fields.UNIFIER_PROJ_NUM.value());
    }

    public String getUnifierProjectName()
    {
        return m_unifierProjName;
    }
    
    public void setUnifierProjectName(String unifierProjName)
    {
        this.m_unifierProjName = unifierProjName;
        m_fieldsSet.add(Fields.UNIFIER_PROJ_NAME.value());
    }

    public String getUnifierScheduleSheetName()
    {
        return m_unifierScheSheet;
    }
    
    public void setUnifierScheduleSheetName(String unifierScheSheet)
    {
        this.m_unifierScheSheet = unifierScheSheet;
        m_fieldsSet.add(Fields.UNIFIER_SCHE_SHEET.value());
    }
    
    public String getUnifierDataMappingName()
    {
        return m_unifierDatamap;
    }
    
    public void setUnifierDataMappingName(String unifierDatamap)
    {
        this.m_unifierDatamap = unifierDatamap;
        m_fieldsSet.add(Fields.UNIFIER_DATA_MAP.value());
    }

    public boolean getUnifierDeleteActivitiesFlag() 
    {
		return m_unifierDeleteActs;
	}

	/**
	 * A null or unrecognised string clears this flag to false instead of keeping the earlier
	 * value.
	 */
	public void setUnifierDeleteActivitiesFlag(String unifierDeleteActs) 
	{
		this.m_unifierDeleteActs = Boolean.parseBoolean(unifierDeleteActs);
		m_fieldsSet.add(Fields.UNIFIER_DEL_ACTS.value());
	}

	public boolean getUnifierCBSTasksOnlyFlag() 
	{
		return m_unifierCbsTasks;
	}

	public void setUnifierCBSTasksOnlyFlag(String unifierCbsTask) 
	{
		this.m_unifierCbsTasks = Boolean.parseBoolean(unifierCbsTask);
		m_fieldsSet.add(Fields.UNIFIER_CBS_TASKS.value());
	}

	public boolean getSyncWbsHierarchyFlag() 
	{
		return m_unifierSyncWbs;
	}

	public void setSyncWbsHierarchyFlag(String unifierSyncWbs) 
	{
		this.m_unifierSyncWbs = Boolean.parseBoolean(unifierSyncWbs);
		m_fieldsSet.add(Fields.UNIFIER_SYNC_WBS.value());
	}

	public String getScheduleWBSHierarchyType() 
	{
		return m_unifierSyncWbsType;
	}

	/**
	 * This type text is stored separately from the sync flag; setting one does not change the
	 * other or mark it as set.
	 */
	public void setScheduleWBSHierarchyType(String syncWbsType) 
	{
		this.m_unifierSyncWbsType= syncWbsType;
		m_fieldsSet.add(Fields.UNIFIER_SYNC_WBS_TYPE.value());
	}

	public int getWBSHierarchyLevels() 
	{
		return m_unifierWbsHierarchy;
	}

	/**
	 * Uses the same parse rule as setPublicationPriority. For example, "3" stores 3, "-1" stores
	 * -1, and "3.0" throws without marking the field.
	 */
	public void setWBSHierarchyLevels(String unifierWbsLevels) 
	{
		this.m_unifierWbsHierarchy = Integer.parseInt(unifierWbsLevels);
		m_fieldsSet.add(Fields.UNIFIER_WBS_HIERARCHY.value());
	}

	public boolean getEnableSummarization() 
	{
		return m_projectBatchSumFlag;
	}

	/**
	 * Summarization is enabled only when the text is "true", ignoring case; other text disables it
	 * but still records EnableSummarization as set.
	 */
	public void setEnableSummarization(String projectBatchSumFlag) 
	{
		this.m_projectBatchSumFlag = Boolean.parseBoolean(projectBatchSumFlag);
		m_fieldsSet.add(Fields.PROJECT_SUM_FLAG.value());
	}

	public String getSummaryLevel() 
	{
		return m_projectSummaryAssignmentLevel;
	}

	public void setSummaryLevel(String projectSummaryAssignmentLevel) 
	{
		this.m_projectSummaryAssignmentLevel = projectSummaryAssignmentLevel;
		m_fieldsSet.add(Fields.PROJ_SUM_LEVEL.value());
	}

	public int getSummarizeToWBSLevel() 
	{
		return m_projectMaxWBSSumLevel;
	}

	/**
	 * Parsed with Integer.parseInt, so a failed parse leaves the previous level and m_fieldsSet as
	 * they were.
	 */
	public void setSummarizeToWBSLevel(String projectMaxWBSSumLevel) 
	{
		this.m_projectMaxWBSSumLevel = Integer.parseInt(projectMaxWBSSumLevel);
		m_fieldsSet.add(Fields.MAX_SUM_LEVEL.value());
	}

	public String getLastSummarizedDate() 
	{
		return m_projectLastSummarizedDate;
	}

	/**
	 * Stored as raw text, like the last published date.
	 */
	public void setLastSummarizedDate(String projectLastSummarizedDate) 
	{
		this.m_projectLastSummarizedDate = projectLastSummarizedDate;
		m_fieldsSet.add(Fields.LAST_SUM_DATE.value());
	}

	public String getHistoryLevel()
	{
		return m_historyLevel;
	}

	public void setHistoryLevel(String historyLevel)
	{
		this.m_historyLevel = historyLevel;
		m_fieldsSet.add(Fields.HISTORY_LEVEL.value());
	}

	public String getHistoryInterval()
	{
		return m_historyInterval;
	}

	public void setHistoryInterval(String historyInterval)
	{
		this.m_historyInterval = historyInterval;
		m_fieldsSet.add(Fields.HISTORY_INTERVAL.value());
	}
	
	/**
	 * Returns the live set, not a copy. Changes a caller makes to it alter what later callers see
	 * and can falsely mark or unmark fields.
	 */
	public Set<String> getFieldsSet()
	{
		return m_fieldsSet;
	}

	public String getTeamMemberViewableFields()
	{
		return this.m_teamMemberViewableFields;
	}
	
	/**
	 * The viewable fields are held in one string as given. The name added to the set is
	 * TeamMemberViewableFields, so callers must check for that name.
	 */
	public void setTeamMemberViewableFields(String teamMemberViewableFields)
	{
		this.m_teamMemberViewableFields = teamMemberViewableFields;
		m_fieldsSet.add(Fields.TM_VIEWFIELDS.value());
	}
}
