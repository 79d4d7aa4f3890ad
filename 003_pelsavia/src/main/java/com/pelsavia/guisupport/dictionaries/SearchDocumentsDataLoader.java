/*
 * Searches the documents of one project, then drops repository-stored documents the current user
 * may not view. The AbstractSearchDataLoader hooks configure the search: the WPDocument type, a
 * "(ProjectId = ?)" condition whose parameter getOptions binds from the project, and the caller's
 * load and search fields. load runs the inherited search, then checks each repository document
 * with the content management service. That check uses a CR session built from the loaded user and
 * the server session given to setServerSession. Documents that are not in the repository pass
 * through unchanged.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.ganttdata.ServerSessionAccessor;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.security.CRDocumentAccessControlHelper;
import com.pelsavia.bo.security.ICRAccessControllable;
import com.pelsavia.enm.DocumentType;
import com.pelsavia.guisupport.common.AbstractSearchDataLoader;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;

import java.sql.Types;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class SearchDocumentsDataLoader
  extends AbstractSearchDataLoader implements ServerSessionAccessor
{
  private static final long serialVersionUID = 5313851125169257052L;

  /**
   * Transient, so it is not serialized with the loader and is null after deserialization until
   * setServerSession is called again.
   */
  protected transient PSessionCommands m_serverSession;

  private final String[] m_loadFields;

  private final String[] m_searchFields;

  private final String m_searchValue;

  private final Projwbs m_project;

  public SearchDocumentsDataLoader(Properties properties, String[] loadFields, String[] searchFields,
      String searchValue, Projwbs project)
  {
    super(properties);
    m_loadFields = loadFields;
    m_searchFields = searchFields;
    m_searchValue = searchValue;
    m_project = project;
  }

  @Override
  public String getBOType()
  {
    return WPDocumentDef.WPDOCUMENT_BO_NAME;
  }

  @Override
  public String getCondition()
  {
    // The single placeholder here is filled by the one INTEGER bind parameter that getOptions
    // adds.
    return "(ProjectId = ?)";
  }

  @Override
  public String[] getLoadFields()
  {
    return m_loadFields;
  }

  @Override
  public String[] getSearchFields()
  {
    return m_searchFields;
  }

  @Override
  public String getSearchValue()
  {
    return m_searchValue;
  }

  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    // The cast relies on the inherited load returning a DefaultRemoteDataStore, whose
    // removeBusinessObjects and addBusinessObjects are used below.
    DefaultRemoteDataStore ds = (DefaultRemoteDataStore) super.load();
    Set<WPDocument> docs = ds.getBusinessObjects(WPDocument.class);
    // With no documents found, the store is returned untouched.
    if (docs != null && docs.size() > 0)
    {
      WPDocument[] docArray = docs.toArray(new WPDocument[docs.size()]);
      Set<WPDocument> accessibleDocs = new HashSet<WPDocument>();
      // One CR session is built and reused for every document's access check.
      CRSessionTO crSession = getCRSession();
      int lenght = docArray.length;
      try
      {
        // Keep only the repository documents the user can view; other documents are kept as they are.
        for (int i = lenght - 1; i >= 0; i--)
        {
          WPDocument doc = docArray[i];
          // The management type is compared case-insensitively with the repository-document type
          // name. Only matching documents go through the access check.
          if (doc.getValue(WPDocumentDef.FLD_ManagementType).equalsIgnoreCase(
              DocumentType.REPOSITORYDOCUMENT.toString()))
          {
            if (isDocumentAvailable(crSession, doc
                .getRawString(WPDocumentDef.FLD_ContentRepositoryDocumentId)))
            {
              accessibleDocs.add(doc);
            }
          }
          else
          {
            // Documents not stored in the content repository are always accessible.
            accessibleDocs.add(doc);
          }
        }
      }
      catch (Exception e)
      {
        // An exception ends the loop early. The documents not yet checked are the lower indices,
        // because the loop runs from the end. They are missing from accessibleDocs, and the store
        // is still replaced below.
        LoggerFactory.getLogger(SearchDocumentsDataLoader.class).error("", e);
      }
      // Removing every WPDocument before adding the kept ones replaces the set rather than merging
      // into it.
      ds.removeBusinessObjects(WPDocument.class);
      ds.addBusinessObjects(accessibleDocs.toArray(new WPDocument[accessibleDocs.size()]));
    }
    return ds;
  }

  @Override
  public PRequestOptions getOptions()
  {
    PRequestOptions options = new PRequestOptions();
    // The loader's session is attached to the project before its project id is read for binding.
    m_project.setSession(m_session);
    // bind the project id to the condition
    options.addBindParam(Types.INTEGER, m_project.getRawString(ProjwbsDef.FLD_ProjectId));
    return options;
  }

  @Override
  public void setServerSession(PSessionCommands session)
  {
    m_serverSession = session;
  }

  protected boolean isDocumentAvailable(CRSessionTO crSession, String documentId) throws Exception
  {
    // Gets the repository description for the document id, then asks the access helper whether
    // this user may view it. The helper takes the CR session's user id parsed as an int, the
    // project, the description and the server session.
    CRTO crto = ContentManagementFactory.getContentManagement().getDescription(crSession,
        documentId);
    ICRAccessControllable sp = new CRDocumentAccessControlHelper(Integer
        .parseInt(crSession.getUserId()), m_project, (CRDocumentTO) crto, m_serverSession);
    if (sp.canView())
    {
      return true;
    }
    return false;
  }

  protected CRSessionTO getCRSession()
  {
    // If loading the user fails, the error is logged and the CR session is returned without user
    // fields.
    CRSessionTO to = new CRSessionTO();
    try
    {
      User user = loadUser(m_session, null);
      to.setUserId(user.getRawString(UserDef.FLD_UserId));
      to.setLoginName(user.getValue(UserDef.FLD_UserName));
      to.setUserName(user.getValue(UserDef.FLD_ActualName));
      to.setPassword("");
    }
    catch (PhoenixException pe)
    {
      LoggerFactory.getLogger(SearchDocumentsDataLoader.class).error("", pe);
    }
    return to;
  }
}
