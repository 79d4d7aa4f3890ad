/*
 * Loads the documents of a project into a remote data store and keeps repository documents only
 * when the current user may view them. load opens a session from the stored properties, refreshes
 * its user, queries WPDocument records by project ID, then runs each repository document through
 * the inherited isDocumentAvailable, which also yields the parent UUID recorded in a map sent back
 * as a store property. The WBS and project IDs given to the constructor drive both the query and
 * that access check.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.WPDocument;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.DocumentType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.pmapp.common.session.AppletSession;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;

import java.io.Serializable;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Remoting data loader used to load a list of documents for a project.
 * Repository documents are only included if the user can view them.
 */
public class ProjectDocumentDataLoader extends ActivityDocumentDataLoader
{
    private static final long serialVersionUID = -635873154733996868L;

    /**
     * These field names are requested from the DAO and also recorded as the store's loaded fields,
     * so both use the same CSV list.
     */
    private final String[] m_loadFields;
    
    /**
     * Constructs the loader for the documents of a project.
     * 
     * @param loadFields the set of fields that must be loaded for the WPDocument business objects
     * @param properties the properties used to create the session
     * @param wbsId WBS ID
     * @param projectId Project ID
     */
    public ProjectDocumentDataLoader(final String[] loadFields, Properties properties, Integer wbsId, Integer projectId)
    {
      // No ID is passed up; the query below filters on project ID rather than on the inherited ID
      // field.
      super(null, properties, wbsId, projectId);
      m_loadFields = loadFields;
        
    }

  @Override
  public RemoteDataStore load() throws RemoteDataException
  {
    Set<WPDocument> accessibleDocs = new HashSet<WPDocument>();
    Map<String, String> documentToParentMap = new HashMap<String, String>();
    try
    {
      m_psession = DataLoaderSessionCreator.createSession(m_properties);
      DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_psession);

      // Cleanly refresh user.
      User user = loadUser(m_psession, ds);
      // The clone becomes the session's user object, which requires the session to be an
      // AppletSession; getCRSession later reads the user ID and names from it.
      user = user.clone();
      ((AppletSession) m_psession).setUserObject(user);
      WPDocument[] wpDocuments;
      
      // Without a WBS ID nothing is queried and an empty store is returned, even though the filter
      // itself binds only the project ID.
      if (m_wbsId != null)
      {

        PRequestOptions options = new PRequestOptions();
        options.addBindParam(Types.INTEGER, m_projectId);
        String filter = "ProjectId = ? order by DocumentTitle";

        wpDocuments = ClientDAOFactory.getInstance().getDAO(WPDocument.class).load(m_psession, StrUtil.collectionToCSV(Arrays.asList(m_loadFields)), filter, options, null);
      }
      else
      {
        wpDocuments = new WPDocument[0];
      }

      // Built once from the session user and reused for every repository document check in the
      // loop.
      CRSessionTO crSession = getCRSession();

      int length = wpDocuments.length;
      for (int i = length - 1; i >= 0; i--)
      {
        WPDocument doc = wpDocuments[i];

        // Only documents whose management type matches the repository type, ignoring case, go
        // through the access check; all others are kept unchecked.
        if (doc.getValue(WPDocumentDef.FLD_ManagementType).equalsIgnoreCase(DocumentType.REPOSITORYDOCUMENT.toString()))
        {
          // A null result means the description lookup threw or the user cannot view the document,
          // so the document is dropped.
          CRTO crto = isDocumentAvailable(crSession, doc.getRawString(WPDocumentDef.FLD_ContentRepositoryDocumentId));
          if (crto != null)
          {
            // Keyed by repository document ID; if two documents share one, the lower index,
            // visited last, wins.
            documentToParentMap.put(doc.getRawString(WPDocumentDef.FLD_ContentRepositoryDocumentId), crto.getParentUuid());
            accessibleDocs.add(doc);
          }
        }
        else
        {
          accessibleDocs.add(doc);
        }
      }

      ds.addBusinessObjects(accessibleDocs.toArray(new WPDocument[accessibleDocs.size()]));
      ds.setLoadedFields(WPDocument.class, StrUtil.collectionToCSV(Arrays.asList(m_loadFields)));
      ds.setProperty("doc_to_parent_uuid", (Serializable)documentToParentMap);
      return ds;
    }
    catch (Exception pe)
    {
      // Any failure, including session creation or the query, is logged and yields a null store.
      LoggerFactory.getLogger(ProjectDocumentDataLoader.class).error("", pe);
      return null;
    }
  }
}
