/*
 * Keeps a workspace's assigned-activity list and its preference blob in step with the database and
 * the content repository. When field 7 changes, performUpdatesWithinTransaction parses the old and
 * new comma-separated id lists, diffs them, queues deletes and inserts on taskwksp, and removes or
 * adds the matching repository documents. When a field whose dependent field is Settings changes,
 * performBizRule stamps the current user and date and rewrites the Settings blob from
 * WorkspacePrefs. getRequiredFields uses the same two change tests to request the fields those
 * paths read.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.BlobToFieldTranslator;
import com.pelsavia.bo.base.PTransaction;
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
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

public class SpwUE extends ContentRepositoryUpdateEngine
{
    public SpwUE( PTransaction pTran )
    {
        super( pTran );
    }


    protected String getRequiredFields( BusinessObject bo ) throws PhoenixException
    {
        // A TreeSet keeps the names sorted and unique, so the CSV is the same whichever branches
        // add them; with neither change the set is empty and collectionToCsv returns "".
        Set<String> fieldSet = new TreeSet<String>();

        if ( preferencesChanged( (Spw)bo ) )
            fieldSet.add( SpwDef.FLD_WorkspacePrefs );
        // The update path for field 7 reads the project id and the id list, so both are requested
        // together when it changed.
        if ( bo.isFieldChanged( 7 ) )
        {
            fieldSet.add( SpwDef.FLD_ProjectId );
            fieldSet.add( SpwDef.FLD_AssignedActivitiesIdList );
        }
        return collectionToCsv( fieldSet );
    }

    public List<? extends BusinessObject> performBizRule( BusinessObject bo ) throws PhoenixException
    {
        // Preference rewriting runs only on updates, never during creation; both paths return
        // null.
        if ( getCalledByCreateEngine() )
            return null;

        if ( preferencesChanged( (Spw)bo ) )
            updatePreferences( (Spw)bo );

        return null;
    }


    public void performUpdatesWithinTransaction( BusinessObject bo ) throws PhoenixException
    {
        if ( bo.isFieldChanged( 7 ) )
        {
            Spw spw = (Spw)bo;
            String sTableName = WorkspaceActivityDef.WORKSPACEACTIVITY_DEF.getTableName();
            Set<String> sOriginal = new TreeSet<String>();
            // Both lists become sorted sets, so order and repeated ids in the CSV don't matter;
            // sToRemove is old minus new and sToAdd is new minus old. Example: old "10, 11,12" and
            // new "11,13" give remove {10,12} and add {13}, and 11 is left untouched. A null value
            // yields an empty set.
            addCsvToCollection( (String)spw.getOriginalValue( 7 ), sOriginal );
            Set<String> sNew = new TreeSet<String>();
            addCsvToCollection( (String)spw.getValue( 7 ), sNew );
            Set<String> sToRemove = new TreeSet<String>();
            sToRemove.addAll( sOriginal );
            sToRemove.removeAll( sNew );
            Set<String> sToAdd = new TreeSet<String>();
            sToAdd.addAll( sNew );
            sToAdd.removeAll( sOriginal );
            String sProjId = spw.getProjectId().toString();

            // The removed ids go into the IN list as text, already trimmed by addCsvToCollection;
            // the repository documents for the same ids are deleted after the row delete is
            // queued.
            if ( !sToRemove.isEmpty() )
            {
                String sSpwId = spw.getWorkspaceId().toString();
                String sql = "DELETE FROM taskwksp WHERE workspace_id=" + sSpwId + " AND task_id in ("
                    + collectionToCsv( sToRemove ) + ")";
                TRACESQL( sql );
                addDMLSQLToTransaction( sql );

                // delete the content repository documents
                this.deleteContentrepositoryDocuments( sToRemove, sSpwId );
            }

            if ( !sToAdd.isEmpty() )
            {
                // Each row's key comes from taskwksp_seq inside the SQL; workspace, project and
                // task ids are bound as integers, so Integer.valueOf throws NumberFormatException
                // on any non-numeric id.
                String sqlInsert = "INSERT INTO taskwksp (taskwksp_id,workspace_id,proj_id,task_id) VALUES "
                    + "(taskwksp_seq.nextval,?,?,?)";
                
                int[] bindParamTypes = {java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER};
                
                Integer iProjId = Integer.valueOf(sProjId);
                Integer iWorkspaceId = Integer.valueOf(spw.getWorkspaceId().toString());
                Integer iId;
                Object[] bindParams;
                
                // Ids are visited in TreeSet string order, e.g. "13" before "9"; each insert is
                // queued before the repository documents of that activity are handled.
                for ( Iterator<String> it = sToAdd.iterator(); it.hasNext(); )
                {
                    iId = Integer.valueOf(it.next());
                    bindParams = new Object[] {iWorkspaceId, iProjId, iId};
                    addDMLSQLToTransaction(sqlInsert, bindParamTypes, bindParams);
                    if ( WorkspaceActivityDef.WORKSPACEACTIVITY_DEF.getTableName().equals(sTableName) )
                        this.handleContentrepositoryDocuments( iId, iWorkspaceId, sProjId );
                }
            } // sToAdd.isEmpty() end
        } // isFieldChanged()
    } // performUpdatesWithinTransaction


    private boolean preferencesChanged( Spw spw )
    {
        // The array index is passed to isFieldChanged as the field id, so this depends on
        // getFieldDef returning definitions in field-id order.
        FieldDef[] fd = SpwDef.SPW_DEF.getFieldDef();

        for ( int fieldId = 0; fieldId < fd.length; ++fieldId )
        {
            // Returns at the first changed field whose dependent field names equal Settings; only
            // an exact match counts.
            if ( spw.isFieldChanged( fieldId ) && fd[fieldId].getDependentFieldNames().equals(
                SpwDef.FLD_Settings ) )
                return true;
        }
        return false;
    }


    private void updatePreferences( Spw spw ) throws PhoenixException
    {
        // save username and last update time
        ObjectId uid = getPTransaction().getUserId();
        // Only the actual name is loaded; it is Base64-URL encoded before being stored as
        // last-modified-by, and the date is built from the current time.
        User user = ServerDAOFactory.getInstance().getDAO( User.class ).load(
            getPTransaction(), UserDef.FLD_ActualName, uid );
        spw.setLastModifiedBy( Base64URLEncoder.encode( user.getActualName() ) );
        spw.setLastModifiedDate( new java.sql.Date( System.currentTimeMillis() ) );

        // ensure settings and workspacePrefs contain the same value
        spw.setSettings( spw.getWorkspacePrefs() );
        // Settings must hold the new WorkspacePrefs before updateBlob runs, and the copy
        // afterwards makes WorkspacePrefs carry whatever Settings holds after the blob update, so
        // the two end equal.
        BlobToFieldTranslator.updateBlob( spw, "Settings" );
        
        // copy the updated settings back into workspacePrefs
        spw.setWorkspacePrefs( spw.getSettings() );
    }


    public void addCsvToCollection( String csv, Collection<String> list )
    {
        // A null list adds nothing. StringTokenizer skips empty tokens, so "1,,2" gives 1 and 2,
        // but a token of only spaces trims to an empty string and is added.
        if ( csv == null )
            return; // Nothing to do

        for ( StringTokenizer st = new StringTokenizer( csv, "," ); st.hasMoreTokens(); )
            list.add( st.nextToken().trim() );
    }


    public String collectionToCsv( Collection<String> list )
    {
        if ( list.isEmpty() )
            return "";
        else
        {
            StringBuilder sb = new StringBuilder();

            // A comma goes before every element and the first character is dropped, e.g.
            // {"10","12"} gives ",10,12" and then "10,12"; the empty case returns "" before
            // anything is cut.
            for ( Iterator<String> i = list.iterator(); i.hasNext(); )
                sb.append( ',' ).append( i.next() );
            
            return sb.substring( 1 );
        }
    }


    private void deleteContentrepositoryDocuments( Set<String> activityIds, String workgroupId )
        throws PhoenixException
    {
        // The session carries the current user's id and login name with an empty password; if the
        // repository is not initialized for it, nothing is deleted and no error is raised.
        CRSessionTO crSession = new CRSessionTO();
        
        crSession.setUserId( getPTransaction().getUserId().toString() );
        crSession.setLoginName( getUserName() );
        crSession.setPassword( "" );
        
        ContentManagement cm = ContentManagementFactory.getContentManagement();

        if ( cm.isInitialized( crSession ) )
        {
            try
            {
                // Activity ids go into the IN list as text while the workspace id is bound, and
                // Integer.valueOf on it throws NumberFormatException if it is not numeric.
                // DISTINCT deletes each stored key once, and the join to task limits it to
                // activities present in task.
                String sql = "select DISTINCT tw.cr_external_key from taskwksp tw, task t where tw.workspace_id = ? "
                    + "and tw.task_id = t.task_id and tw.task_id in (" + collectionToCsv( activityIds ) + ")";
                PrmBindParam[] bindParams = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(workgroupId))};
                
                PrmRowSet actWorkgroup = executeSelect( sql, bindParams );
                String workgroupActivityUuid;
                CRFolderTO activityNode;

                actWorkgroup.beforeFirst();
                while ( actWorkgroup.next() )
                {
                    workgroupActivityUuid = actWorkgroup.getString( 1 );

                    // Rows with no stored key are skipped; each key is used as the uuid of the
                    // folder node removed from the repository.
                    if ( workgroupActivityUuid != null )
                    {
                        activityNode = new CRFolderTO();
                        activityNode.setUuid( workgroupActivityUuid );

                        cm.delete( crSession, activityNode );
                    }
                } // exists workgroup activity within project
            } // try sql call  
            catch ( IOException e )
            {
                // Each failure kind is rethrown as PhoenixException with its own message, keeping
                // the cause.
                throw new PhoenixException( "Communication exception handling Workgroup Activity Documents", e );
            }
            catch ( PrmRowSetException e )
            {
                throw new PhoenixException( "Database exception handling Workgroup Activity Documents", e );
            }
            catch ( ContentRepositoryException e )
            {
                throw new PhoenixException( "Content Repository error handling Workgroup Activity Documents", e );
            }
        }
    }


    private void handleContentrepositoryDocuments( Integer activityId, Integer workgroupId, String projectId )
        throws PhoenixException
    {
        ContentManagement cm = ContentManagementFactory.getContentManagement();
        // This path uses the session from getCRSession rather than building one; when the
        // repository is not initialized, nothing happens.
        if ( cm.isInitialized( getCRSession() ) )
        {
            Map<Integer, List<String>> activityDocMap = null;
    
            try
            {
                StringBuilder sqlString = new StringBuilder();
                sqlString.append( "select cr_external_doc_key, task_id from taskdoc td,document d where task_id = ? " );
                sqlString.append( "and td.doc_id = d.doc_id " );
                // Documents whose management type is NON_COLLABORATION are left out of the map.
                sqlString.append( " and d.DOC_MGMT_TYPE" ).append( " <> '" ).append( DocumentType.NON_COLLABORATION ).append( "'" );
                sqlString.append( " order by task_id" );
                
                PrmBindParam[] bindParams = new PrmBindParam[] {new PrmBindParam(java.sql.Types.INTEGER, activityId)};
                
                PrmRowSet activityDocuments = executeSelect( sqlString.toString(), bindParams );
    
                if ( activityDocuments != null )
                {
                    activityDocMap = new HashMap<Integer, List<String>>();
                    // One list is shared by every key, but the query is bound to a single task_id,
                    // so the map holds at most one entry, keyed by that activity.
                    List<String> actDocUuids = new ArrayList<String>();
                    Integer currentActivityId;
                    
                    activityDocuments.beforeFirst();
                    while ( activityDocuments.next() )
                    {
                        currentActivityId = activityDocuments.getInt( 2 );

                        actDocUuids.add( activityDocuments.getString( 1 ) );
                        activityDocMap.put( currentActivityId, actDocUuids );
                    }

                    // Called whenever the row set is non-null, even with no rows, in which case
                    // the map is empty.
                    this.addContentRepositoryWorkgroupActivity( projectId, workgroupId, activityDocMap );
                } // if activity documents exist
            }
            catch ( IOException e )
            {
                throw new PhoenixException( "Communication exception handling Workgroup Activity Documents", e );
            }
            catch ( PrmRowSetException e )
            {
                throw new PhoenixException( "Database exception handling Workgroup Activity Documents", e );
            }
        }
    }
}
