package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.XmlBlobFieldUtil;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.WorkspaceActivityDef;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DocumentType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Update engine for workspaces: keeps settings in sync with prefs and keeps activity links and
 * their repository folders in step with the assigned activities list.
 */
public class SpwUE extends ContentRepositoryUpdateEngine
{
	public SpwUE(PTransaction pTran) {super(pTran);}

	/** Return a string containing all fields that need to be loaded.
	 * 
	 * Subclasses can add more fields if any rule uses those fields.
	 * 
	 * @param bo the current business object
	 * @return comma separated list of fields to load
	 */
	@Override
	protected String getFieldsToLoad(BusinessObject bo) throws PhoenixException
	{
		Set<String> fieldSet = new TreeSet<String>();
		// WorkspacePrefs is loaded only when a field that feeds Settings changed, since
		// syncSettingsWithPrefs reads it.
		if(isSettingsChanged((Spw)bo) )
			fieldSet.add(SpwDef.FLD_WorkspacePrefs);  
		
		// Field 8 holds the assigned activity id list; the project id is needed for the inserts in
		// syncWorkspaceAssociations.
		if(bo.isFieldChanged(8) )
		{
			fieldSet.add(SpwDef.FLD_ProjectId);  
			fieldSet.add(SpwDef.FLD_AssignedActivitiesIdList);
		}
		
		return(collectionToCsv(fieldSet));
	}
	
	/** Perform bizrule stuff.
	 * 
		Place to perform any special biz rule stuff. 
		This is called during db transaction.
	 *	 * 
	 * @param bo
	 * @return list of BOs created by this function
	 * @throws PhoenixException
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo ) throws PhoenixException
	{
		List<? extends BusinessObject> boCreated = null;
		
		// Settings are not regenerated while the create engine is running.
		if ( getCalledByCreateEngine() == false )
		{
			 // check bo't settings have been modified
			if ( isSettingsChanged((Spw)bo) )
			{
				// generate the settings blob if the workspace prefs has been modified
				// we expect that the client will modify the WorkspacePrefs prior
				// to performing an update
				
				syncSettingsWithPrefs((Spw) bo); // and set modified info
			}
		}	 
		// Always returns null; no business objects are created here.
		return(boCreated);		 
	}
	
	/** Synchronizes the workspace activity associations when the assigned activities change.
	 * 
	 */	
	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo ) 
		throws PhoenixException
	{
		if(bo.isFieldChanged(8))
		{
			// Activity links are stored in the workspace activity table, keyed by task_id.
			syncWorkspaceAssociations((Spw)bo,8,WorkspaceActivityDef.WORKSPACEACTIVITY_DEF.getTableName(),
					"task_id");
		}		 
	}
	
	// check whether any settings-derived fields in the workspace have changed 
	//
	private boolean isSettingsChanged(Spw spw)
	{		
		int				iFieldNumber;
		FieldDef[] 		fieldDefs = SpwDef.SPW_DEF.getFieldDef();
		
		// The field index doubles as the isFieldChanged index, so field definitions must be
		// ordered by field number.
		for ( iFieldNumber = 0; iFieldNumber < fieldDefs.length; iFieldNumber++ )
		{
			// isFieldChanged check if any dependent field changes
			if ( spw.isFieldChanged(iFieldNumber) 
					&& fieldDefs[iFieldNumber].getDependentFieldNames().equals(SpwDef.FLD_Settings)  )
				return(true);			
		}
		
		return(false);
	}
	
	//private method
	private void syncSettingsWithPrefs (Spw spw ) throws PhoenixException
	{

		ObjectId		uid = getPTransaction().getUserId();	
		java.sql.Date theDate;

		User user = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(getPTransaction(), UserDef.FLD_ActualName, uid);
		// The stored name is Base64URL-encoded, not plain text.
		spw.setLastModifiedBy(Base64URLEncoder.encode(user.getActualName()));
		theDate = new java.sql.Date(System.currentTimeMillis());
		// there shouldn't be any date time string issues as long as we don't convert this to
		// a string, which we don't
		//1.最後に更新したユーザー名
		//2.最後に更新した日
		spw.setLastModifiedDate(theDate);
		//3.設定値の XML Blob
		spw.setSettings(spw.getWorkspacePrefs()); // take what comes in
		
		XmlBlobFieldUtil.writeFieldsToBlob(spw, "Settings");
		spw.setWorkspacePrefs(spw.getSettings());
		
	}

	/**
 	* 
 	* @param csv <code>String</code> containing comma-separated IDs
 	* @param list <code>Collection</code> to which to append IDs from <code>csv</code>
 	*/	
	public void addCsvToCollection(String csv, Collection<String> list) {
		
		// A null list adds nothing; empty tokens between commas are skipped by StringTokenizer.
		if (csv == null)
			return;
		
		StringTokenizer st = new StringTokenizer(csv, ",");
		
		while (st.hasMoreTokens())
			list.add(st.nextToken().trim());
	}
	
	/**
 	 * @param list <code>Collection</code> containing or more <u>string</u> items
 	 * @return comma-separated string containing all items in <code>list</code>
 	 */
	 public String collectionToCsv(Collection<String> list)
	 {
		// The leading comma is added before every item, so the first character is stripped at the
		// end.
		if (list.isEmpty())
			return "";
		
		StringBuilder sb = new StringBuilder();
		Iterator<String> i = list.iterator();
		
		while (i.hasNext())
			sb.append(',').append(i.next());
		
		return (sb.substring(1));
	 }

	/**
 	 * Synchronize tables to reflect newly-updated IDs list
 	 * 
 	 * @param spw <code>Spw</code> containing newly updated xxx_id_list attributes
 	 * @param ID_IdList index of field containing <code>IdList</code> to be synchronized
 	 * @param sTableName table to delete from and insert to 
 	 * @param sFieldName field to delete and insert
 	 */
	private static String toIntegerCsv(Collection<String> ids)
	{
		// Each id is parsed as an integer before going into SQL; a non-numeric id throws
		// NumberFormatException. For " 12" the output is "12".
		List<String> list = new ArrayList<String>(ids.size());
		for (String id : ids)
			list.add(Integer.valueOf(id.trim()).toString());
		return collectionToCsvStatic(list);
	}

	private static String collectionToCsvStatic(Collection<String> list)
	{
		StringBuilder sb = new StringBuilder();
		for (String s : list)
			sb.append(',').append(s);
		return sb.length() == 0 ? "" : sb.substring(1);
	}

	/**
	 * Computes set differences between the original and new id lists, then deletes the removed
	 * links and inserts the added ones. For "1,2,3" to "2,4": delete 1 and 3, insert 4.
	 */
	private void syncWorkspaceAssociations(Spw spw, int ID_IdList, String sTableName,
			String sFieldName) throws PhoenixException {

		// initialize local variables
		Set<String> sOriginal = new TreeSet<String>();
		addCsvToCollection((String) spw.getOriginalValue(ID_IdList), sOriginal);
			
		Set<String> sNew = new TreeSet<String>();
		addCsvToCollection((String) spw.getValue(ID_IdList), sNew);

		// Perform the set math needed to determine what to delete and insert
		// sToRemove holds the original values no longer present
		Set<String> sToRemove = new TreeSet<String>();
		sToRemove.addAll(sOriginal);
		sToRemove.removeAll(sNew);
		// remove values currently in the workspace from the list of new
		// values, leaving only the deltas to insert
		Set<String> sToAdd = new TreeSet<String>();
		sToAdd.addAll(sNew);
		sToAdd.removeAll(sOriginal);

		String sProjId = spw.getProjectId().toString();	
		String sql;

		if (sToRemove.isEmpty() == false) {
			// there is something to be removed
			String sSpwId = spw.getWorkspaceId().toString();
			sql = "delete from " + sTableName 
			   + " where workspace_id=" + sSpwId
			   + " AND " + sFieldName + " in (" + toIntegerCsv(sToRemove) + ")";
			// Deletes are queued in the transaction, while the inserts below run at once through
			// executeSQL.
			logTrace(sql);				
			addDMLSQLToTransaction(sql);
			
			//Delete the CR Grouping which contains all activity Documents
			deleteWorkgroupActivityDocuments(sToRemove, sSpwId); 
			
		}

		if (sToAdd.isEmpty() == false) {
		
			String sqlInsert = "insert into " + sTableName + "(workspace_id,"
					+ "proj_id," + sFieldName + ") values (?,?,?)";
			int[] bindParamTypes = new int[] { Types.INTEGER, Types.INTEGER,
					Types.INTEGER };

			// add any IDs that were not already present
			Integer iProjId = Integer.valueOf(sProjId);
			Integer iWorkspaceId = Integer.valueOf(spw.getWorkspaceId().toString());

			Iterator<String> it = sToAdd.iterator();
			while (it.hasNext()) {
				Integer iId = Integer.valueOf(it.next());
				Object[] bindParams = new Object[] { iWorkspaceId, iProjId, iId	};
				executeSQL(sqlInsert, bindParamTypes, bindParams);

				// for activities, add the activity's documents to the workgroup
				if (WorkspaceActivityDef.WORKSPACEACTIVITY_DEF.getTableName().equals(sTableName)) {
					addActivityDocumentsToWorkgroup(iId, iWorkspaceId,
							sProjId);
				}
			}
			
		}

	}
	
	/**
	 * Deletes the content repository folders of the workgroup activities
	 * that are removed from the workspace.
	 * 
	 * @param activityIds the list of activity IDs that were unlinked
	 * @param workgroupId the workspace id
	 * 
	 */
	
	private void deleteWorkgroupActivityDocuments(Set<String> activityIds, String workgroupId) 
			throws PhoenixException{
			
			CRSessionTO crSession = new CRSessionTO();
			PrmRowSet actWorkgroup;
			crSession.setUserId(getPTransaction().getUserId().toString());
			crSession.setLoginName(getLoginName());
			// The session carries an empty password; identity comes from user id and login name.
			crSession.setPassword("");
			crSession.setDbId(getPTransaction().getDBID());
			
			ContentManagement cm =
				ContentManagementFactory.getContentManagement();
	
			// With no initialized content repository, no folders are deleted.
			if ( cm.isInitialized(crSession) )
			{
			    StringBuilder placeholders = new StringBuilder();
			    // Slot 0 is the workspace id; the activity ids fill slots from 1 in set order to
			    // match the placeholders.
			    PrmBindParam[] param = new PrmBindParam[1 + activityIds.size()];
			    param[0] = new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(workgroupId));			
			    int iParam = 1;
			    for (String activityId : activityIds)
			    {
			    	if (iParam > 1)
			    		placeholders.append(',');
			    	placeholders.append('?');
			    	param[iParam++] = new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(activityId.trim()));
			    }

			    String sQuery = "select DISTINCT tw.cr_external_key from taskwksp tw, task t where " +
			    			"tw.workspace_id = ? and " +
			    			"tw.task_id = t.task_id and " +
			    			"tw.task_id in (" + placeholders + ")"; 
			    
			    
			    try
				{
			    	actWorkgroup = executeSelect(sQuery, param);
			    	String workgroupActivityUuid;
			    	actWorkgroup.beforeFirst();
			    	CRFolderTO activityNode;

					// Delete the folder of each workgroup activity found.
				    while (actWorkgroup.next())
				    {
				    	workgroupActivityUuid = actWorkgroup.getString(1);
				    	
				        // Activities without an external key have no folder and are skipped.
				        if(workgroupActivityUuid != null){
				        	activityNode = new CRFolderTO();
				        	activityNode.setUuid(workgroupActivityUuid);
				            cm.delete(crSession, activityNode);    
				        }
				    			
				    }
				}
				catch (IOException e)
				{
				    throw new PhoenixException("Communication exception handling Workgroup Activity Documents", e);
				}
				catch (PrmRowSetException e)
				{
				    throw new PhoenixException("Database exception handling Workgroup Activity Documents", e);
				}
				catch(ContentRepositoryException e)
				{
					throw new PhoenixException("Content Repository error handling Workgroup Activity Documents", e);	
				}
	        }
	
	}

	private void addActivityDocumentsToWorkgroup(Integer activityId, Integer workgroupId,
			String projectId) throws PhoenixException {
		
		ContentManagement	cm	= ContentManagementFactory.getContentManagement();
		// Deletion builds its session by hand, while insertion uses createSession.
		CRSessionTO			crg	= createSession();
		
		Map<Integer, List<String>> 	activityDocMap 	= null;
		List<String> 				actDocUuids		= null;
		
		if (cm.isInitialized(crg) ) {
			String sql;
			
			try {
				// This query excludes NON_COLLABORATION documents from the selection
				StringBuilder sqlString = new StringBuilder();
				sqlString.append("select cr_external_doc_key, task_id from taskdoc td,document d where task_id = ? and td.doc_id = d.doc_id ");
				// The document type is written into the SQL as a literal, not bound as a
				// parameter.
				sqlString.append(" and d.DOC_MGMT_TYPE <> '").append(DocumentType.NON_COLLABORATION.toString()).append('\'');
				sqlString.append(" order by task_id");
				sql = sqlString.toString();
				
				PrmBindParam bindParams[] = new PrmBindParam[1];
				bindParams[0] = new PrmBindParam(java.sql.Types.INTEGER, activityId);
				PrmRowSet activityDocuments = executeSelect(sql, bindParams);
				// Activity document Uuid to be added to the workgroup
				String doUuid;
				Integer currentActivityId;

				if(activityDocuments!=null) {
					
					activityDocMap = new HashMap<Integer, List<String>>();
					
					activityDocuments.beforeFirst();
					actDocUuids = new ArrayList<String>();

					// Collect the document Uuids per activity into the activityDocMap.
					while(activityDocuments.next())
					{
						// The query is bound to one task_id, so every row maps the same activity
						// to the single shared list.
						currentActivityId = activityDocuments.getInt(2);
						doUuid = activityDocuments.getString( 1 );

						actDocUuids.add(doUuid);
						activityDocMap.put(currentActivityId, actDocUuids);
					}
					
					// Called even when no documents were found, with an empty map.
					addWorkgroupActivityDocuments(projectId, workgroupId, activityDocMap);
				}
			}
			catch (IOException e)
			{
			    	throw new PhoenixException("Communication exception handling Workgroup Activity Documents", e);
			}
			catch (PrmRowSetException e)
			{
			    	throw new PhoenixException("Database exception handling Workgroup Activity Documents", e);
			}
			
		}
	}
	
	

}
