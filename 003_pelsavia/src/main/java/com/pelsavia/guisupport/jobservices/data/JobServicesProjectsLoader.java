package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.projects.ProjectUtils;

import java.sql.Types;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Picker loader for Projwbs rows that applies user access control to each load. For job type
 * "JT_Unifier" it also drops projects not flagged for Unifier.
 */
public class JobServicesProjectsLoader extends JobServicesPickerDataLoader {

	private static final long serialVersionUID = 1299441986775986473L;

	private String m_jobType; 

	/**
	 * Rows are sorted by ProjwbsType descending first, then parent, sequence number and id.
	 * Siblings under one parent therefore come out in sequence order.
	 */
	public static final String ORDER_BY = " ORDER BY ProjwbsType DESC, ParentWbsId , SequenceNum , WbsId ";
	
	private static final String[] PROJWBS_LOAD_FIELDS = {
		ProjwbsDef.FLD_WbsId,
		ProjwbsDef.FLD_ParentWbsId,
		ProjwbsDef.FLD_ProjwbsType,
		ProjwbsDef.FLD_ProjectId,
		ProjwbsDef.FLD_Name,
		ProjwbsDef.FLD_ShortName,
		ProjwbsDef.FLD_ProjectDataDate,
		ProjwbsDef.FLD_StatusCode,
		ProjwbsDef.FLD_HasOBSAccess,
		ProjwbsDef.FLD_IsProjectOwner,
		ProjwbsDef.FLD_IsProjectMember,
		ProjwbsDef.FLD_UnifierEnabledFlag,
	};

	/**
	 * Same string as ProjectUtils.PROJECT_FILTER. Both getFilter and the search loader start from
	 * it.
	 */
	public static final String WBS_FILTER = ProjectUtils.PROJECT_FILTER;


	/**
	 *Use this object when creating project Picker component. 
	 * 
	 * @param properties remote properties.
	 * @param parentIdField parentId field to be used as a field in query.
	 * @param filter additional filter (activity filter, WHERE clause, etc).
	 */
	public JobServicesProjectsLoader(
			Properties properties, 
			String parentIdField, 
			String filter)
	{
		super(properties, 
				Projwbs.class,
				parentIdField,
				PROJWBS_LOAD_FIELDS,
				null,
				filter,
				ORDER_BY);
	}

	
	/**
	* Creates a loader that uses the parent WBS id as the parent id field.
	* 
	* @param properties remote properties.
	* @param filter additional filter (usually activity filter or OBS filter).
	*/
	public JobServicesProjectsLoader(Properties properties, String filter)
	{
		this(properties, ProjwbsDef.FLD_ParentWbsId, filter);
	}
	
	public JobServicesProjectsLoader(Properties properties, Class<? extends BusinessObject> type,
			String parentIdField,
			String[] loadFields,
			String parentId,
			String auxFilter) 
	{
		super(
				properties, 
				type, 
				parentIdField,
				loadFields,
				parentId,
				auxFilter,
				ORDER_BY
				);
	}
	

	public RemoteDataStore load() throws RemoteDataException {
		// The session is created outside the try so the catch can use its localizer. A failure
		// here propagates without the localized wrapping.
		PSessionCommands session =
			DataLoaderSessionCreator.createSession(m_properties);
		try
		{
			DefaultRemoteDataStore dataStore = (DefaultRemoteDataStore) super.load();
			// Access control is applied to the full result before any Unifier rows are removed.
			initUserAccessControl(session, dataStore);
			
			// A null or empty job type skips filtering. Only the exact, case-sensitive
			// "JT_Unifier" triggers it.
			if (m_jobType != null && !m_jobType.equals("")) {
				if (m_jobType.equals("JT_Unifier")) {
					filterResultsForUnifier(dataStore);
				}
			}

			return dataStore;
				
		}
		catch (Exception e) {
			// Any exception, including a RemoteDataException from super.load, is logged and
			// rethrown as a localized RemoteDataException.
			LoggerFactory.getLogger(JobServicesProjectsLoader.class)
			.error("Failed to projwbs objects in JobServicesProjectsLoader.", e);
			throw new RemoteDataException(session.getStringLocalizer().getLocalString("gantt.exception.cantloaddata_Projects"), e);
		}
	}

	/* Removes from the datastore the projects that are not enabled
	 * for unifier job services.
	 */
	public void filterResultsForUnifier(RemoteDataStore ds) throws Exception {
		
		Set<? extends BusinessObject> Results = ds.getBusinessObjects(Projwbs.class);
		
		Iterator<? extends BusinessObject> it = Results.iterator();
		
		
		while(it.hasNext()) {
			BusinessObject bo = it.next();
			// Only rows whose type equals "Project" ignoring case can be removed. WBS rows are
			// always kept.
			boolean isProjType = (bo.getValue(ProjwbsDef.FLD_ProjwbsType) !=null &&
					bo.getValue(ProjwbsDef.FLD_ProjwbsType).equalsIgnoreCase("Project"));
			
			// A null flag, or any value other than "true" ignoring case, counts as not enabled.
			boolean isUnifierEnabled = (bo.getValue(ProjwbsDef.FLD_UnifierEnabledFlag) !=null &&
					bo.getValue(ProjwbsDef.FLD_UnifierEnabledFlag).equalsIgnoreCase("true"));
			
			if (isProjType && !isUnifierEnabled) {
				ds.removeBusinessObject(bo);
			}
		}
	}
	
	/**
	 * Defines filter for JS app projects
	 * 
	 * @param projList project list
	 * @return returns filter
	 */
	public static String getFilter(String projList)
	{
		// A null or empty projList returns WBS_FILTER unchanged. For "A,B" the result is
		// WBS_FILTER + " AND ((<WbsId OR clause>) or (<ProjectId OR clause>)) ", so each id may
		// match either a WBS id or a project id.
		StringBuilder filter = new StringBuilder(WBS_FILTER);
		
		if (!StrUtil.isEmpty(projList))
		{
			List<String> projIdList = StrUtil.csvToList(projList);
			String[] projIds = projIdList.toArray(new String[projIdList.size()]);
		
			String wbsIdClause = SQLStatementUtil.getORClause(ProjwbsDef.FLD_WbsId, projIds, Types.VARCHAR);
			String projIdClause = SQLStatementUtil.getORClause(ProjwbsDef.FLD_ProjectId, projIds, Types.VARCHAR);
			
			// The outer parentheses keep the OR from loosening the conditions already in
			// WBS_FILTER.
			filter.append(" AND ((");
			filter.append(wbsIdClause);
			filter.append(") or (");
			filter.append(projIdClause);
			filter.append(")) ");
		}
		
		return filter.toString();
	}
	
	//
	// Getter/Setter methods
	//
	
	/**
	 * Returns the job services type.
	 */
	public String getJobServiceType() 
	{
		return m_jobType;
	}

	/**
	 * Sets the job services type.
	 * 
	 * @param jobType the job services type to set
	 */
	public void setJobServiceType(String jobType) 
	{
		this.m_jobType = jobType;
	}

}
