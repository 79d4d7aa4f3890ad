package com.pelsavia.integration.client.bo.cr;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * ContentRepositoryManager implements the API to interact with integration
 * server/UCM for the retrieval of UCM document from the activity.
 *  
 *  <p>
 *  This class is designed to get an activity's recent versions of UCM documents,
 *  download a specific version of a UCM document, get document's version history
 *  and get document's details.
 *  </p>
 *  
 *  @see Document
 *  @see ProjectDocument
 */
public class ContentRepositoryManager 
{
	/**
	 * Array of Document's field names.
	 */
	private static final String[] documentFieldNames
		= { 
			    "ReferenceNumber"
		      , "Title"
		      , "ContentRepositoryDocumentInternalId"
		  };
	
	/**
	 * ContentRepositoryManager constructor.
	 * @param session client session.
	 */
	public ContentRepositoryManager(Session session) 
	{
		this.session = session;
	}
	
	/**
	 * This method is used to retrieve an array of recent version of all the UCM documents 
	 * assigned to the given activity.
	 * 
	 * @param objId activity object id
	 * @return DocumentDetail[] array of documents detail, or null if there are none
	 * @throws Exception Exception thrown if an error occurred while communicating
	 * 					 with the server.
	 */
	public DocumentDetail[] getActivityRecentUCMDocumentVersions(ObjectId objId) 
	throws Exception
	{
		// The filter is built by string concatenation, so objId must not be null; toString() on
		// null throws a NullPointerException here.
		String sWhereClause = "ActivityObjectId=" + objId.toString();
		
		BOIterator<ProjectDocument> pdIter
			= session.getEnterpriseLoadManager()
				.loadProjectDocuments(
									null,
									sWhereClause, 
									""
            		  			);
		
		if (pdIter != null && pdIter.hasNext())
		{
			// Only runs when at least one project document exists, so the "or" trimmed below is
			// always present.
			String sql = "";

			StringBuilder sb = new StringBuilder();
			sb.append("((");
			
			while (pdIter.hasNext()) 
			{
				ProjectDocument pd = pdIter.next();
				// Each id adds "ObjectId=<id> or ", so two ids give "((ObjectId=1 or ObjectId=2 or
				// ".
				sb.append("ObjectId=").append(pd.getDocumentObjectId().toString()).append(" or ");
			}
			sql = sb.toString();
			
			//Removing last extra "or"
			sql = sql.substring(0, sql.lastIndexOf("or")) + ") and ContentRepositoryDocumentInternalId is not null)";
			
			BOIterator<Document> docs
				= session.getEnterpriseLoadManager()
					.loadDocuments(
								documentFieldNames,
								sql,
								""
								);
			
			if(docs != null && docs.hasNext())
			{
				// One key per document with a repository id; duplicates are kept as returned.
				List<String> externalKeys = new ArrayList<String>();
				
				 while(docs.hasNext())
				{
					Document doc = docs.next();
					externalKeys.add(doc.getContentRepositoryDocumentInternalId());
				}
				
				return session.getUCMDocumentsRecentVersion(externalKeys);
			}
		}
		
		// Null, not an empty array, when the activity has no documents or none carry a repository
		// id.
		return null;
	}
	
	/**
	 * This Method is used to download UCM documents for a specific version.
	 * 
	 * @param uuid 		String representing UUID of the document.
	 * @param version	String representing version of the document.
	 * @return byte[] 	containing content itself.
	 * @exception Exception Exception thrown if an error occurred while communicating with the server
	 */
	public byte[] getUCMDocument(String uuid, String version) 
	throws Exception 
	{
		return session.getUCMDocument(uuid, version);
	}
	
	/**
	 * This Method is used to get Versions History for a clicked UCM document.
	 * 
	 * @param uuid 		String representing UUID of the document.
	 * @return list of document versions
	 * @exception Exception Exception thrown if an error occurred while communicating with the server
	 */
	public DocumentVersion[] getUCMVersionHistory(String uuid)
	throws Exception
	{
		return session.getUCMVersionHistory(uuid);
	}
	
	/**
	 * This Method is used to get details for a clicked UCM document.
	 * 
	 * @param uuid 		String representing UUID of the document.
	 * @return DocumentDetail instance representing document details.
	 * @exception Exception thrown if an error occurred while communicating with the server.
	 */
	public DocumentDetail getUCMDocumentDetail(String uuid) 
	throws Exception 
	{
		return session.getUCMDocumentDetail(uuid);
	}

	/**
	 * Set once by the constructor; every server call in this class goes through it.
	 */
	private Session         session;
	
}
