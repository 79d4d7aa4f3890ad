package com.pelsavia.guisupport.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientBOCreator;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.ServerSessionAccessor;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityDocument;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.security.CRDocumentAccessControlHelper;
import com.pelsavia.bo.security.ICRAccessControllable;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.to.admin.AutovueTO;

import java.io.Serializable;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Abstract class from which activity document data loaders are extended.
 */
public abstract class DocumentDataLoader extends AbstractRemoteDataLoader implements ServerSessionAccessor
{
    private static final long serialVersionUID = -3316407191977092390L;

    /**
     * The ID of the activity, assignment, or project being loaded.
     */
    protected String m_id;
    
    /**
     * The <code>PSession</code> to use to load the document data.
     */
    protected PSessionCommands m_psession;
    
    /**
     * The WBS ID to use to help verify access to CR documents.
     */
    protected Integer m_wbsId;
    
    /**
     * The project ID of the WBS to use to help verify access to CR documents.
     */
    protected Integer m_projectId;
    
    /**
     * Set this in order to be able to check permissions for the
     * CR documents.  If the server session is not set, if
     * the client is using collaboration then loading CR documents
     * will fail. If you are not using collaboration then you don't
     * need to worry about setting it.
     */
    protected transient PSessionCommands m_serverSession;
    
    protected Properties m_properties;
    
    /**
     * Any exception inside the try is logged and turns into a null return, not a
     * RemoteDataException. The Integer.valueOf on m_id runs before the try, so a non-numeric id
     * escapes as NumberFormatException.
     */
    public RemoteDataStore load() throws RemoteDataException
    {
        // The ID field comes first so each loaded document carries the parent ID that the filter
        // matches on.
        String fields = getIdField() + "," + StrUtil.toCSV(ActivityDocumentDef.FLD_ActivityDocumentId, ActivityDocumentDef.FLD_DocumentId, ActivityDocumentDef.FLD_ContentRepositoryDocumentId,
                ActivityDocumentDef.FLD_DocumentTitle, ActivityDocumentDef.FLD_DocumentCategoryName, ActivityDocumentDef.FLD_DocumentStatusName, ActivityDocumentDef.FLD_PublicLocation,
                ActivityDocumentDef.FLD_ManagementType, ActivityDocumentDef.FLD_DocumentVersion, ActivityDocumentDef.FLD_ActivityId);
        
        Map<String, String> documentToParentMap = new HashMap<String, String>();
        PRequestOptions options = new PRequestOptions();
        options.removeBindParams();
        // Binds m_id to the single placeholder in the "<id field> = ?" filter, so m_id must parse
        // as an integer.
        options.addBindParam(Types.INTEGER, Integer.valueOf(m_id));
        
        Set<ActivityDocument> documentSet = new HashSet<ActivityDocument>();
        
        try
        {
            m_psession = DataLoaderSessionCreator.createSession(m_properties);
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_psession);
            // Cleanly refresh user.
            User user = loadUser(m_psession, ds);
            user = user.clone();
            ((AppletSession)m_psession).setUserObject(user);
            
            // This must follow setUserObject, because getCRSession reads the user from the
            // session.
            CRSessionTO crSession = getCRSession();
            // This stays null when collaboration is off; it is reported as FALSE below.
            Boolean isAutoVueEnabled = null;
            String filter = getIdField() + " = ? ";
            
            // appending filter depending on the sub class
            filter = addAdditionalFilter(filter);
            
            ActivityDocument[] documents;
            // Without collaboration, every document is loaded in one query and none is
            // permission-checked. With collaboration, local documents pass unchecked and all
            // others go through getAccessibleCRDocuments.
            if (!isCollabEnabled(crSession))
            {
                // The order clause is appended after the subclass filter so it ends the statement.
                // Results go into a HashSet, so this ordering is not kept in the returned store.
                filter += " order by DocumentTitle ASC";
                
                documents = ClientDAOFactory.getInstance().getDAO(ActivityDocument.class).
                    load(m_psession, fields, filter, options, null);
            }
            else
            {
                String csFilter = filter + " AND ManagementType = 'DM_Local' order by DocumentTitle ASC";
                documents = ClientDAOFactory.getInstance().getDAO(ActivityDocument.class).
                    load(m_psession, fields, csFilter, options, null);
                String crFilter = filter + " AND ManagementType <> 'DM_Local' order by DocumentTitle ASC";
                ActivityDocument[] crDocs = ClientDAOFactory.getInstance().getDAO(ActivityDocument.class).
                    load(m_psession, fields, crFilter, options, null);
                
                documentSet.addAll(getAccessibleCRDocuments(crDocs, crSession, documentToParentMap));                
                isAutoVueEnabled = isAutoVueEnabled(crSession);
            }
            
            for (ActivityDocument doc : documents)
            {
              documentSet.add(doc);
            }

            // Documents are held in a HashSet, so the store's order does not follow the query's
            // title ordering.
            ds.addBusinessObjects(documentSet.toArray(new ActivityDocument[documentSet.size()]));
            ds.setLoadedFields(ActivityDocument.class, fields);
            ds.setProperty("auto_view_enabled", isAutoVueEnabled != null? isAutoVueEnabled : Boolean.FALSE);
            // The cast holds because the map is a HashMap, which is Serializable.
            ds.setProperty("doc_to_parent_uuid", (Serializable)documentToParentMap);
            return ds;
        }
        catch(Exception pe)
        {
          LoggerFactory.getLogger(DocumentDataLoader.class).error("", pe);
            return null;
        }
    }

    /** 
     * Appends additional filter 
     * @return String pertaining to additional filter. 
     * This is overridden in the necessary subclass
     */
    protected String additionalFilter()
    {
        // An empty string leaves the base filter unchanged.
        return ("");
    }
    
   /**
    * Appends additional filter  
    * @return String pertaining to additional filter. 
    */
  private String addAdditionalFilter(final String origFilter)
  {
    String result = origFilter;
    
    // appending filter depending on the sub class
    String additionalFilter = additionalFilter();
    
    // AND is prefixed only to a non-empty condition, so an empty one adds nothing.
    if(!StrUtil.isEmpty(additionalFilter))
    {
      additionalFilter = " AND " + additionalFilter;
    }
    
    result += additionalFilter;
 
    return result;
  }

    /**
   * Returns the field name for filtering on the ID field, such as
   * ActivityObjectId.
   */
    protected abstract String getIdField();

    /**
     * Returns a <code>Set</code> of <code>ActivityDocument</code> instances
     * with accessible CR documents.
     */
    protected Set<ActivityDocument> getAccessibleCRDocuments(ActivityDocument[] crDocuments, CRSessionTO crSession, Map<String, String>  documentToParentMap)
    {
        // Any failure is logged and the documents accepted so far are still returned. A null array
        // yields an empty set.
        Set<ActivityDocument> accessibleDocs = new HashSet<ActivityDocument>();
        try
        {
            int length = crDocuments.length;
            for (int i = length - 1; i >= 0; i--)
            {
                ActivityDocument doc = crDocuments[i];
                // Documents with an empty repository ID are left out entirely, not passed through
                // unchecked.
                if (doc.getRawString(ActivityDocumentDef.FLD_ContentRepositoryDocumentId).length() > 0)
                {
                    CRTO crto = isDocumentAvailable(crSession, doc.getRawString(ActivityDocumentDef.FLD_ContentRepositoryDocumentId));
                    if(crto != null)
                    {
                        // The map is keyed by repository document ID and gives the parent UUID
                        // reported by content management.
                        documentToParentMap.put(doc.getRawString(ActivityDocumentDef.FLD_ContentRepositoryDocumentId), crto.getParentUuid());
                        accessibleDocs.add(doc);
                    }
                }
            }
        }
        catch(Exception cre)
        {
          LoggerFactory.getLogger(DocumentDataLoader.class).error("", cre);
        }
        return accessibleDocs;
    }
    
    /**
     * Checks to see whether a CR document is available.
     */
    protected CRTO isDocumentAvailable(CRSessionTO crSession, String documentId)
    {
        // Returns the description only when the user may view it. Any exception, including a
        // non-numeric user ID or a non-document description, also yields null, so the document is
        // treated as unavailable.
        CRTO crto = null;
        try
        {
            crto = ContentManagementFactory.getContentManagement().getDescription(crSession, documentId);
            Projwbs project;
            // Without a WBS ID the access helper gets a null project. The project ID is applied
            // only when both IDs are set.
            if(m_wbsId != null)
            {
                // Uses m_serverSession, which is transient and set only through setServerSession.
                project = ClientBOCreator.create(m_serverSession, Projwbs.class, new ObjectId(m_wbsId));
                if(m_projectId != null)
                {
                    project.setRawValue(ProjwbsDef.FLD_ProjectId, m_projectId);
                }
            }
            else
            {
                project = null;
            }
            ICRAccessControllable sp = new CRDocumentAccessControlHelper (Integer.parseInt(crSession.getUserId()), project,  (CRDocumentTO)crto, m_serverSession);
            if (!sp.canView())
            {
                return null;
            }
            
            return crto;
        }
        catch(Exception e)
        {
        }
        
        return null;
    }
    
    /**
     * Returns the AutoVue configuration.
     */
    private Boolean isAutoVueEnabled(CRSessionTO crSession)
    {
        AutovueTO to = ContentManagementFactory.getContentManagement().getAutovueTO(crSession);
        // This may be null; load reports null as FALSE.
        return to.getAutovueEnabled();
    }
    
    /**
     * Returns a <code>CRSessionTO</code> instance that contains the data needed
     * for the Content Repository.
     */
    protected CRSessionTO getCRSession()
    {
        // On failure the partly filled transfer object is still returned. The password is always
        // sent empty.
        CRSessionTO to = new CRSessionTO();
        
        try
        {
            User user = m_psession.getUserObject();
            to.setUserId(user.getRawString(UserDef.FLD_UserId));
            to.setLoginName(user.getValue(UserDef.FLD_UserName));
            to.setUserName(user.getValue(UserDef.FLD_ActualName));
            to.setPassword("");
        }
        catch(PhoenixException pe)
        {
          LoggerFactory.getLogger(DocumentDataLoader.class).error("", pe);
        }
        
        return to;
    }
    
    /**
     * Returns whether collaboration is enabled.
     */
    protected boolean isCollabEnabled(CRSessionTO to)
    {
        ContentManagement cm = ContentManagementFactory.getContentManagement();
        // Collaboration counts as enabled exactly when content management reports it is
        // initialized for this session.
        return cm.isInitialized(to);
    }
    
    /********************************************
     * ServerSessionAccessor interface methods
     ********************************************/
    
    public void setServerSession(PSessionCommands session)
    {
        // The field is transient, so it is null after deserialization until this is called again.
        m_serverSession = session;
    }
}
