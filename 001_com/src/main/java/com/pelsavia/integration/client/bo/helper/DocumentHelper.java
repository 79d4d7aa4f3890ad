package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.DocumentStatusName;
import com.pelsavia.integration.client.bo.enm.DocumentType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Document;
import com.pelsavia.integration.client.bo.object.DocumentCategory;
import com.pelsavia.integration.client.bo.object.DocumentStatusCode;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

//--------------------------------------------------------------------------
public class DocumentHelper extends BOHelperImpl<Document> implements InternalBOHelper<Document>
{
    /**
     * Constructor creates and initializes the look-up tables used by the DocumentHelper.
     */
	DocumentHelper() throws BusinessObjectException
	{
        super("Document", false, true, false);

        // Documents nest: ParentObjectId, registered below, refers to another Document.
        hierarchical = true;
        // A document is identified by ObjectId alone.
        keyFields.add("ObjectId");
        pluralName = "Documents";

        loggingFieldName = "";

        wsdlGroup = "Global";
	    wsdlVersion = "V1";

        // These sizes must equal the number of entries filled in below: 32 getters and 21 setters.
        // Adding a field without raising the matching size throws ArrayIndexOutOfBoundsException,
        // which the NoSuchMethodException handler does not catch. A size larger than the count
        // leaves null slots at the end of the arrays.
        fieldIndexes = new HashMap<String, Integer>(32);
        getters =  new Method[32];
        fieldTypes = new int[32];

        writableFieldIndexes = new HashMap<String, Integer>(21);
        setters = new Method[21];
        setterTypes = new int[21];

        // Each id field is mapped to the business object it refers to. ParentObjectId points back
        // to Document, which is how one document refers to another.
        objectIdClassNames.put("ActivityObjectId","Activity");
        objectIdClassNames.put("DocumentCategoryObjectId","DocumentCategory");
        objectIdClassNames.put("DocumentStatusCodeObjectId","DocumentStatusCode");
        objectIdClassNames.put("ParentObjectId","Document");
        objectIdClassNames.put("ProjectObjectId","Project");
        objectIdClassNames.put("ResourceObjectId","Resource");

        addLoadAssociation("Project", "loadProject");
        addLoadAssociation("Resource", "loadResource");
        // Both of these entries are registered under Document. Only the method name separates
        // loading the parent document from loading the child documents.
        addLoadAssociation("Document", "loadParentDocument");
        addLoadAssociation("Document", "loadDocumentChildren");
        addLoadAssociation("DocumentStatusCode", "loadDocumentStatusCode");
        addLoadAssociation("DocumentCategory", "loadDocumentCategory");
        addLoadAssociation("ProjectDocument", "loadProjectDocuments");
        addLoadAssociation("UDFValue", "loadUDFValues");

	    // ParentObjectId is the only fill-down field. It is the same field that links a document
	    // to its parent.
	    fillDownFields = new String[] {"ParentObjectId"};
      
	    // Some field index lookups
	    Class<Document> CLASS = Document.class;
	    
	    // If any getter or setter named below is missing from Document, the whole constructor
	    // fails with one BusinessObjectException that wraps the NoSuchMethodException. Renaming an
	    // accessor on Document therefore breaks this helper when it is constructed, not when the
	    // field is first used.
	    try
	    {
	        // Each entry writes getters[i] and fieldTypes[i] before it registers the name with
	        // i++, so all three tables stay aligned on one slot. Moving the increment earlier
	        // would shift every later field by one.
	        int i=0;
	        
	        // A null parameter-type array asks getMethod for a method with no parameters.
	        getters[i] = CLASS.getMethod("getActivityObjectId", (Class[]) null);

	        fieldTypes[i] = 10;

	        fieldIndexes.put("ActivityObjectId", i++);

	        getters[i] = CLASS.getMethod("getObjectId", (Class[]) null);
	
	        fieldTypes[i] = 10;
	
	        fieldIndexes.put("ObjectId", i++);

	        getters[i] = CLASS.getMethod("getParentObjectId", (Class[]) null);

	        fieldTypes[i] = 10;

	        fieldIndexes.put("ParentObjectId", i++);

	        getters[i] = CLASS.getMethod("getProjectObjectId", (Class[]) null);
	
	        fieldTypes[i] = 10;
	
	        fieldIndexes.put("ProjectObjectId", i++);

	        // ProjectId, ResourceId, ResourceName, DocumentStatusCodeName and DocumentCategoryName
	        // have getters but no setters. They can be read through these tables but never
	        // written.
	        getters[i] = CLASS.getMethod("getProjectId", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("ProjectId", i++);

	        getters[i] = CLASS.getMethod("getResourceObjectId", (Class[]) null);
	
	        fieldTypes[i] = 10;
	
	        fieldIndexes.put("ResourceObjectId", i++);

	        getters[i] = CLASS.getMethod("getResourceId", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("ResourceId", i++);

	        getters[i] = CLASS.getMethod("getResourceName", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("ResourceName", i++);

	        getters[i] = CLASS.getMethod("getTitle", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("Title", i++);

	        getters[i] = CLASS.getMethod("getReferenceNumber", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("ReferenceNumber", i++);

	        getters[i] = CLASS.getMethod("getDocumentStatusCodeObjectId", (Class[]) null);
	
	        fieldTypes[i] = 10;
	
	        fieldIndexes.put("DocumentStatusCodeObjectId", i++);

	        getters[i] = CLASS.getMethod("getDocumentStatusName", (Class[]) null);
	
	        // The codes for DocumentStatusName here and DocumentType below differ from the other
	        // fields. They go with the enum-typed setters registered further down.
	        fieldTypes[i] = 200;
	
	        fieldIndexes.put("DocumentStatusName", i++);

	        getters[i] = CLASS.getMethod("getDocumentStatusCodeName", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("DocumentStatusCodeName", i++);

	        getters[i] = CLASS.getMethod("getDocumentCategoryObjectId", (Class[]) null);
	
	        fieldTypes[i] = 10;
	
	        fieldIndexes.put("DocumentCategoryObjectId", i++);

	        getters[i] = CLASS.getMethod("getDocumentCategoryName", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("DocumentCategoryName", i++);

	        getters[i] = CLASS.getMethod("getAuthor", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("Author", i++);

	        getters[i] = CLASS.getMethod("getVersion", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("Version", i++);

	        getters[i] = CLASS.getMethod("getRevisionDate", (Class[]) null);
	
	        fieldTypes[i] = 4;
	
	        fieldIndexes.put("RevisionDate", i++);

	        getters[i] = CLASS.getMethod("getDeliverable", (Class[]) null);
	
	        fieldTypes[i] = 2;
	
	        fieldIndexes.put("Deliverable", i++);

	        getters[i] = CLASS.getMethod("getPrivateLocation", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("PrivateLocation", i++);

	        getters[i] = CLASS.getMethod("getPublicLocation", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("PublicLocation", i++);

	        getters[i] = CLASS.getMethod("getSequenceNumber", (Class[]) null);
	
	        fieldTypes[i] = 9;
	
	        fieldIndexes.put("SequenceNumber", i++);

	        getters[i] = CLASS.getMethod("getDescription", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("Description", i++);

	        getters[i] = CLASS.getMethod("getDocumentType", (Class[]) null);
	
	        fieldTypes[i] = 145;
	
	        fieldIndexes.put("DocumentType", i++);

	        getters[i] = CLASS.getMethod("getContentRepositoryDocumentInternalId", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("ContentRepositoryDocumentInternalId", i++);

	        getters[i] = CLASS.getMethod("getGUID", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("GUID", i++);

	        // CreateDate, LastUpdateDate, CreateUser, LastUpdateUser, IsBaseline and IsTemplate
	        // are also read-only here. They fill getter slots 26 to 31 and have no setter entries.
	        // RevisionDate, by contrast, is writable.
	        getters[i] = CLASS.getMethod("getCreateDate", (Class[]) null);
	
	        fieldTypes[i] = 4;
	
	        fieldIndexes.put("CreateDate", i++);

	        getters[i] = CLASS.getMethod("getLastUpdateDate", (Class[]) null);
	
	        fieldTypes[i] = 4;
	
	        fieldIndexes.put("LastUpdateDate", i++);

	        getters[i] = CLASS.getMethod("getCreateUser", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("CreateUser", i++);

	        getters[i] = CLASS.getMethod("getLastUpdateUser", (Class[]) null);
	
	        fieldTypes[i] = 12;
	
	        fieldIndexes.put("LastUpdateUser", i++);

	        getters[i] = CLASS.getMethod("getIsBaseline", (Class[]) null);
	
	        fieldTypes[i] = 2;
	
	        fieldIndexes.put("IsBaseline", i++);

	        getters[i] = CLASS.getMethod("getIsTemplate", (Class[]) null);
	
	        fieldTypes[i] = 2;
	
	        fieldIndexes.put("IsTemplate", i++);

            Class<? extends EnumType> CLASS_ENUM_DOCUMENTTYPE = DocumentType.class;
            Class<? extends DocumentStatusName> CLASS_ENUM_DOCUMENTSTATUSNAME = DocumentStatusName.class;

	        // Setter slots are numbered from zero again, separately from getter slots, so
	        // writableFieldIndexes and fieldIndexes give different numbers for the same field. For
	        // example, Title is getter slot 8 but setter slot 5, and GUID is getter slot 25 but
	        // setter slot 20. Never use an index from fieldIndexes to look up a setter.
	        i=0;
            setters[i] = CLASS.getMethod("setActivityObjectId", objectIdClass);

            // Each setter type repeats the type code of the same field's getter, for example 12
            // for Title in both tables. Change both tables together when a field changes.
            setterTypes[i] = 10;

            writableFieldIndexes.put("ActivityObjectId", i++);

	        setters[i] = CLASS.getMethod("setObjectId", objectIdClass);
	
	        setterTypes[i] = 10;
	
	        writableFieldIndexes.put("ObjectId", i++);

	        setters[i] = CLASS.getMethod("setParentObjectId", objectIdClass);
	
	        setterTypes[i] = 10;
	
	        writableFieldIndexes.put("ParentObjectId", i++);

	        setters[i] = CLASS.getMethod("setProjectObjectId", objectIdClass);
	
	        setterTypes[i] = 10;
	
	        writableFieldIndexes.put("ProjectObjectId", i++);

	        setters[i] = CLASS.getMethod("setResourceObjectId", objectIdClass);
	
	        setterTypes[i] = 10;
	
	        writableFieldIndexes.put("ResourceObjectId", i++);

	        setters[i] = CLASS.getMethod("setTitle", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("Title", i++);

	        setters[i] = CLASS.getMethod("setReferenceNumber", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("ReferenceNumber", i++);

	        setters[i] = CLASS.getMethod("setDocumentStatusCodeObjectId", objectIdClass);
	
	        setterTypes[i] = 10;
	
	        writableFieldIndexes.put("DocumentStatusCodeObjectId", i++);

	        // Class.getMethod matches parameter types exactly. setDocumentStatusName must be
	        // declared with a DocumentStatusName parameter and setDocumentType with a DocumentType
	        // parameter. A setter declared with any other parameter type is not found.
	        setters[i] = CLASS.getMethod("setDocumentStatusName", CLASS_ENUM_DOCUMENTSTATUSNAME);
	
	        setterTypes[i] = 200;
	
	        writableFieldIndexes.put("DocumentStatusName", i++);

	        setters[i] = CLASS.getMethod("setDocumentCategoryObjectId", objectIdClass);
	
	        setterTypes[i] = 10;
	
	        writableFieldIndexes.put("DocumentCategoryObjectId", i++);

	        setters[i] = CLASS.getMethod("setAuthor", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("Author", i++);

	        setters[i] = CLASS.getMethod("setVersion", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("Version", i++);

	        setters[i] = CLASS.getMethod("setRevisionDate", dateClass);
	
	        setterTypes[i] = 4;
	
	        writableFieldIndexes.put("RevisionDate", i++);

	        setters[i] = CLASS.getMethod("setDeliverable", booleanClass);
	
	        setterTypes[i] = 2;
	
	        writableFieldIndexes.put("Deliverable", i++);

	        setters[i] = CLASS.getMethod("setPrivateLocation", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("PrivateLocation", i++);

	        setters[i] = CLASS.getMethod("setPublicLocation", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("PublicLocation", i++);

	        // SequenceNumber is looked up with intPrimitiveClass. The exact-match lookup fails if
	        // the setter's parameter type differs from that class.
	        setters[i] = CLASS.getMethod("setSequenceNumber", intPrimitiveClass);
	
	        setterTypes[i] = 9;
	
	        writableFieldIndexes.put("SequenceNumber", i++);

	        setters[i] = CLASS.getMethod("setDescription", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("Description", i++);

	        setters[i] = CLASS.getMethod("setDocumentType", CLASS_ENUM_DOCUMENTTYPE);
	
	        setterTypes[i] = 145;
	
	        writableFieldIndexes.put("DocumentType", i++);

	        setters[i] = CLASS.getMethod("setContentRepositoryDocumentInternalId", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("ContentRepositoryDocumentInternalId", i++);

	        setters[i] = CLASS.getMethod("setGUID", stringClass);
	
	        setterTypes[i] = 12;
	
	        writableFieldIndexes.put("GUID", i++);

	    }
	    catch ( NoSuchMethodException e )
	    {
	        throw new BusinessObjectException("Unable to initialize DocumentHelper object", e);
	    }

		// Set non-null fields
        nonNullableFields.add("IsTemplate");
        nonNullableFields.add("ObjectId");
        nonNullableFields.add("Version");
        nonNullableFields.add("SequenceNumber");
        nonNullableFields.add("Title");
        nonNullableFields.add("DocumentType");
        nonNullableFields.add("Deliverable");
	    
	    // This runs last, once the field tables and the non-null set are complete.
	    cacheVarCharLengths();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of the required fields for a returned BO class 
	 * @return array of the names of the required fields
	 */
	@Override
	public String[] getRequiredCreateFields() {
		return Document.getRequiredCreateFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of all predicate and operational fields supported by the BO class 
	 * @return array of the names of the predicate and operational fields
	 */
	@Override
	public String[] getAllFields() {
		return Document.getAllFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of all queryable fields supported by the BO class 
	 * @return array of the names of the queryable fields
	 */
	@Override
	public String[] getFilterableFields() {
		return Document.getFilterableFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of all writable fields of the BO class 
	 * @return array of the names of the writable fields
	 */
	@Override
	public String[] getWritableFields() {
		return Document.getWritableFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of the default load fields of a BO class 
	 * @return array of the names of the default load fields
	 */
	@Override
	public String[] getInternalDefaultLoadFields() {
		return Document.getInternalDefaultLoadFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of the minimum XML export fields of a BO class 
	 * @return array of the names of the minimum XML export fields
	 */
	@Override
	public String[] getMinimumXMLExportFields() {
		return Document.getMinimumXMLExportFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Return an array of the names of the main load fields of a BO class 
	 * @return array of the names of the main load fields
	 */
	@Override
	public String[] getMainFields() {
		return Document.getMainFields();
	}
	
    //----------------------------------------------------------------------
	/**
	 * Function returns the definition of this object type
	 * @return the object type definition.
	 */
	@Override
    protected BusinessObjectDef getDef()
	{
		// The same definition object is passed to every query and load below.
		return WPDocumentDef.WPDOCUMENT_DEF;
	}

    //----------------------------------------------------------------------
	/**
	 * Function creates a new empty <code>Document</code> object.
	 * 
	 * @param conn
	 *            the session with the P6 server
	 * @return the new business object which has not been initialized.
	 */
	@Override
	public Document newBusinessObject(Session conn)
	{
		return new Document(conn);
	}

    //----------------------------------------------------------------------
	/**
	 * Function creates a new <code>Document</code> object and sets its
	 * <code>ObjectId</code> value.
	 * 
	 * @param conn
	 *            the session with the P6 server
	 * @param ObjectId
	 *            the objectId of the object being created
	 * @return the new business object.
	 */
	@Override
	public Document newBusinessObject(Session conn, ObjectId ObjectId)
        throws BusinessObjectException
	{
		return new Document(conn, ObjectId);
	}

	//----------------------------------------------------------------------
	/**
	 * @param rs The result set containing the Document information.
	 * @param offset The offset into the result set for the given Document's information.
	 */
	protected Document newDocumentFromRowSet(Session conn, PrmRowSet rs, int offset)
	    throws BusinessObjectException
	{
	    try {
	        // A null or empty row set yields null rather than an object, so callers, including
	        // newBusinessObjectFromRowSet, must handle a null result. A non-empty set is read
	        // starting at offset.
	        if (rs == null || rs.size() == 0)
				// No values for the object were retrieved.
				return null;
			else
				return new Document(conn, rs, offset);

	    } catch (Exception e) {
	        // Every exception raised while reading the row, a BusinessObjectException included, is
	        // wrapped in a new BusinessObjectException with the same message.
	        throw new BusinessObjectException(e.getMessage(), e);
	    }
	}

	//----------------------------------------------------------------------
	/**
	 * Creates a temporary array for retrieved BOs of the given length. Used by
	 * the base BO Iterator class to collect loaded BOs for later retrieval.
	 * 
	 * @param length
	 *            the length of the array of retrieved BOs
	 * @return an array of BOs of the requested type.
	 */
	@Override
	public Document[] createBusinessObjectArray(int length)
	{
		return new Document[length];
	}

	//----------------------------------------------------------------------
	/**
	 * Loads a list of <code>Document</code> objects matching a specified
	 * where clause.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param fields
	 *            the fields of each object to be initialized.
	 * @param sWhereClause
	 *            a query string which specifies the filter criteria.
	 * @param sOrderBy
	 *            a comma separated list of field on which to order the query
	 *            results.
	 * @param options
	 *            the <code>PRequestOptions</code> object which configures
	 *            paging, cutoff date and batching
	 * @param txId
	 *            the remote transaction id to associate with this request. May
	 *            be <code>null</code>.
	 * @return a list containing the retrieved <code>Document</code> object(s).
	 * @throws ServerException
	 *             if a fault occurs attempting to process the request, e.g. if
	 *             there is an error parsing the where clause.
	 * @throws NetworkException
	 *             if the closeable iterator cannot be closed for any reason
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<Document> load(Session session, String[] fields,
			String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
			throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.queryObjectsWhere(session, WPDocumentDef.WPDOCUMENT_DEF,
				fields, Document.getInternalDefaultLoadFields(), Document.getInternalAllFieldsSet(), sWhereClause,
				sOrderBy, options, txId);
	}

	//----------------------------------------------------------------------
	/**
	 * Loads a list of <code>Document</code> objects.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param fields
	 *            the fields of each object to be initialized.
	 * @param ids
	 *            the objectIds of the objects to be retrieved.
	 * @param options
	 *            the <code>PRequestOptions</code> object which configures
	 *            paging, cutoff date and batching
	 * @param txId
	 *            the remote transaction id to associate with this request. May
	 *            be <code>null</code>.
	 * @return a list containing the retrieved <code>Document</code> object(s).
	 * @throws ServerException
	 *             if a fault occurs attempting to process the request.
	 * @throws NetworkException
	 *             if the closeable iterator cannot be closed for any reason
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<Document> load(Session session, String[] fields,
			ObjectId[] ids, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException,
            BusinessObjectException
	{
		return BOHelperBase.loadObjectsById(session, WPDocumentDef.WPDOCUMENT_DEF, fields,
				Document.getInternalDefaultLoadFields(), Document.getInternalAllFieldsSet(), ids, options, txId);
	}

	//----------------------------------------------------------------------
	/**
	 * Creates a set of <code>Document</code> objects.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param objs
	 *            the <code>Document</code> objects to be created.
	 * @return an array containing the <code>ObjectId</code> values of the the
	 *         created objects.
	 * @throws ServerException
	 *             if a fault occurs attempting to create an object.
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public ObjectId[] create(Session session, List objs) throws ServerException,
			NetworkException, BusinessObjectException
	{
        // toArray into a Document array throws ArrayStoreException if the list holds anything
        // other than Document objects. An empty list is passed on as a zero-length array. The same
        // applies to the update and delete methods below.
        return Document.create(session, (Document[]) objs.toArray(new Document[objs.size()]));
	}

    //----------------------------------------------------------------------
    /**
     * Creates a set of <code>Document</code> objects.
     *
     * @param session
     *            the connection to the P6 server.
     * @param objs
     *            the <code>Document</code> objects to be created.
     * @param opt
	 *            the <code>PRequestOptions</code> object which configures
	 *            paging, cutoff date and batching.
     * @param txId
     *            the remote transaction id to associate with this request. May
     *            be <code>null</code>.
     * @return an array containing the <code>ObjectId</code> values of the the
     *         created objects.
     * @throws ServerException
     *             if a fault occurs attempting to create an object.
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    protected ObjectId[] createObjects(Session session, List objs, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The required create fields come through getRequiredCreateFields, so an override of that
        // method changes what is passed here.
        return BOHelperBase.createObjects(session, getRequiredCreateFields(),
                (Document[]) objs.toArray(new Document[objs.size()])
                , opt, txId);
    }

	//----------------------------------------------------------------------
	/**
	 * Loads a list of <code>Document</code> objects matching a specified
	 * where clause.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param boParent
	 *            the parent object for which to load child collection of
	 *            documents.
	 * @param fields
	 *            the fields of each object to be initialized.
	 * @param sWhereClause
	 *            a query string which specifies the filter criteria.
	 * @param sOrderBy
	 *            a comma separated list of field on which to order the query
	 *            results.
	 * @return a list containing the retrieved <code>Document</code> object(s).
	 * @throws ServerException
	 *             if a fault occurs attempting to process the request, e.g. if
	 *             there is an error parsing the where clause.
	 * @throws NetworkException
	 *             if the closeable iterator cannot be closed for any reason
	 * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<Document> load(Session session, BusinessObject boParent, String[] fields,
			String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
	{
	    // With no parent, documents are loaded through the session's enterprise load manager.
	    // Otherwise each listed parent type loads its own documents. The checks run in order, and
	    // the first matching type wins.
	    if (boParent == null)
	    {
	        return session.getEnterpriseLoadManager().loadDocuments(fields, sWhereClause, sOrderBy);
	    }
	    
		// If boParent is not null, ensure it is type of Project
		else if (boParent instanceof Project)
		{
			return ((Project) boParent).loadDocuments(fields,sWhereClause, sOrderBy);
		}
		// If boParent is not null, ensure it is type of Resource
		else if (boParent instanceof Resource)
		{
			return ((Resource) boParent).loadDocuments(fields,sWhereClause, sOrderBy);
		}
		// If boParent is not null, ensure it is type of ProjectDocument
		else if (boParent instanceof ProjectDocument)
		{
			// A ProjectDocument refers to a single document, so the one loaded object is wrapped
			// in a DetachedBOIterator. The where clause and order-by are not passed on and have no
			// effect in this branch.
			return new DetachedBOIterator<Document>(((ProjectDocument) boParent).loadDocument(fields));
		}
		// If boParent is not null, ensure it is type of DocumentStatusCode
		else if (boParent instanceof DocumentStatusCode)
		{
			return ((DocumentStatusCode) boParent).loadDocuments(fields,sWhereClause, sOrderBy);
		}
		// If boParent is not null, ensure it is type of BaselineProject
		else if (boParent instanceof BaselineProject)
		{
			return ((BaselineProject) boParent).loadDocuments(fields,sWhereClause, sOrderBy);
		}
		// If boParent is not null, ensure it is type of DocumentCategory
		else if (boParent instanceof DocumentCategory)
		{
			return ((DocumentCategory) boParent).loadDocuments(fields,sWhereClause, sOrderBy);
		}
		else
		{
			// Any parent type not matched above is rejected.
			throw new BusinessObjectException("Invalid parent for this type of business object.");
		}
	}

	//----------------------------------------------------------------------
	/**
	 * Loads a list of <code>Document</code> objects matching a specified
	 * where clause.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param boParent
	 *            the parent object for which to load child collection of
	 *            documents.
	 * @param fields
	 *            the fields of each object to be initialized.
	 * @param sWhereClause
	 *            a query string which specifies the filter criteria.
	 * @param sOrderBy
	 *            a comma separated list of field on which to order the query
	 *            results.
	 * @param options
	 *            the <code>PRequestOptions</code> object which configures
	 *            paging, cutoff date and batching
	 * @param txId
	 *            the remote transaction id to associate with this request. May
	 *            be <code>null</code>.
	 * @return a list containing the retrieved <code>Document</code> object(s).
	 * @throws ServerException
	 *             if a fault occurs attempting to process the request, e.g. if
	 *             there is an error parsing the where clause.
	 * @throws NetworkException
	 *             if the closeable iterator cannot be closed for any reason
	 * @throws BusinessObjectException
	 */
	@Override
    public BOIterator<Document> load(Session session, BusinessObject boParent, String[] fields,
            String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId)
            throws ServerException, NetworkException, BusinessObjectException
	{
	    // In each branch the two string arrays pair a field read from the parent with a field of
	    // Document. Most parents match their ObjectId against a key on the document, such as
	    // ProjectObjectId or DocumentCategoryObjectId. A ProjectDocument runs the other way: its
	    // DocumentObjectId is matched against the document's ObjectId. A BaselineProject matches
	    // on ProjectObjectId, the same as a Project. The type checks run in order, so a parent
	    // matching more than one type takes the first branch.
	    if (boParent == null)
        {
			// With no parent, this runs the same query as the load without a parent that takes
			// options and a transaction id.
			return BOHelperBase.queryObjectsWhere(session, WPDocumentDef.WPDOCUMENT_DEF,
					fields, Document.getInternalDefaultLoadFields(), Document.getInternalAllFieldsSet(), sWhereClause,
					sOrderBy, options, txId);
        }
        // If boParent is not null, ensure it is type of Project
        else if (boParent instanceof Project)
        {
            // Query related objects
            return BOHelperBase.queryObjects(boParent, WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), 
                fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
            new String[] {"ProjectObjectId"},
            Document.getInternalAllFieldsSet(), options, txId);
        }
		// If boParent is not null, ensure it is type of Resource
		else if (boParent instanceof Resource)
		{
			// Query related objects
			return BOHelperBase.queryObjects(boParent, WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), 
					fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
					new String[] {"ResourceObjectId"},
					Document.getInternalAllFieldsSet(), options, txId);
		}
		// If boParent is not null, ensure it is type of ProjectDocument
		else if (boParent instanceof ProjectDocument)
		{
			// Query related objects
			return BOHelperBase.queryObjects(boParent, WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), 
					fields, sWhereClause, sOrderBy, new String[] {"DocumentObjectId"}, 
					new String[] {"ObjectId"},
					Document.getInternalAllFieldsSet(), options, txId);
		}
		// If boParent is not null, ensure it is type of DocumentStatusCode
		else if (boParent instanceof DocumentStatusCode)
		{
			// Query related objects
			return BOHelperBase.queryObjects(boParent, WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), 
					fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
					new String[] {"DocumentStatusCodeObjectId"},
					Document.getInternalAllFieldsSet(), options, txId);
		}
		// If boParent is not null, ensure it is type of BaselineProject
		else if (boParent instanceof BaselineProject)
		{
			// Query related objects
			return BOHelperBase.queryObjects(boParent, WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), 
					fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
					new String[] {"ProjectObjectId"},
					Document.getInternalAllFieldsSet(), options, txId);
		}
		// If boParent is not null, ensure it is type of DocumentCategory
		else if (boParent instanceof DocumentCategory)
		{
			// Query related objects
			return BOHelperBase.queryObjects(boParent, WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), 
					fields, sWhereClause, sOrderBy, new String[] {"ObjectId"}, 
					new String[] {"DocumentCategoryObjectId"},
					Document.getInternalAllFieldsSet(), options, txId);
		}
		else
		{
			// The accepted parent types are the same as in the load without options. Any other
			// type is rejected here.
			throw new BusinessObjectException("Invalid parent for this type of business object.");
		}
	}

	//----------------------------------------------------------------------
	/**
	 * Loads a list of <code>Document</code> objects by their objectIds.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param fields
	 *            the fields of each object to be initialized.
	 * @param ids
	 *            the objectIds of the objects to be retrieved.
	 * @return a list containing the retrieved <code>Document</code> object(s).
	 * @throws ServerException
	 *             if a fault occurs attempting to process the request.
     * @throws NetworkException if a network error occurs during communication with the server.
     * @throws BusinessObjectException
	 */
	@Override
	public BOIterator<Document> load(Session session, String[] fields, ObjectId[] ids)
        throws ServerException, NetworkException, BusinessObjectException
    {
	    return Document.load(session, fields, ids);
    }

	//----------------------------------------------------------------------
	/**
	 * Loads the <code>Document</code> object matching a specified
	 * objectId.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param fields
	 *            the fields of each object to be initialized.
	 * @param objectId
	 *            the objectId of the object to be retrieved.
	 * @return the retrieved <code>Document</code> object.
	 * @throws ServerException
	 *             if a fault occurs attempting to process the request.
     * @throws NetworkException if a network error occurs during communication with the server.
	 * @throws BusinessObjectException
	 */
	@Override
	public Document load(Session session, String[] fields, ObjectId objectId)
        throws ServerException, NetworkException, BusinessObjectException
	{
		return Document.load(session, fields, objectId);
	}

	//----------------------------------------------------------------------
	/**
	 * Updates a set of <code>Document</code> objects.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param objs
	 *            the <code>Document</code> objects to be updated.
	 * @throws ServerException
	 *             if a fault occurs attempting to update an object.
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public void update(Session session, List objs) throws ServerException,
			NetworkException, BusinessObjectException
    {
        Document.update(session, (Document[]) objs
                .toArray(new Document[objs.size()]));
	}

    //----------------------------------------------------------------------
    /**
     * Updates a set of <code>Document</code> objects.
     *
     * @param session the connection to the P6 server.
     * @param objs the <code>Document</code> objects to be updated.
     * @param opt the <code>PRequestOptions</code> object which configures
     *                paging, cutoff date and batching.
     * @param txId the remote transaction id to associate with this request. May
     *             be <code>null</code>.
     * @throws ServerException if a fault occurs attempting to update an object.
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    protected void updateObjects(Session session, List objs, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOHelperBase.updateObjects(session, (Document[]) objs
        .toArray(new Document[objs.size()]), opt, txId);
    }
    
	//----------------------------------------------------------------------
	/**
	 * Deletes a set of <code>Document</code> objects.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param objs
	 *            the <code>Document</code> objects to be deleted.
	 * @throws ServerException
	 *             if a fault occurs attempting to delete an object.
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public void delete(Session session, List objs) throws ServerException,
			NetworkException, BusinessObjectException
    {
        Document.delete(session, (Document[]) objs
                .toArray(new Document[objs.size()]));
	}
    
	//----------------------------------------------------------------------
	/**
	 * Deletes a set of <code>Document</code> objects with a replacement
	 * parent. Not supported for this type; always throws.
	 * 
	 * @param session
	 *            the connection to the P6 server.
	 * @param objs
	 *            the <code>Document</code> objects to be deleted.
	 * @param replacementId
	 *            the replacement parent that should be assigned to the children
	 *            of the object(s) being deleted.
	 * @throws ServerException
	 *             if a fault occurs attempting to delete an object.
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	@Override
	public void delete(Session session, List objs, ObjectId replacementId)
        throws ServerException, NetworkException, BusinessObjectException
	{
		// Document cannot be deleted with a replacement
		throw new BusinessObjectException(
				"Document objects may not be deleted with a replacement parent.");
	}
	
    //----------------------------------------------------------------------
    /**
     * Deletes a set of <code>Document</code> objects.
     *
     * @param session
     *            the connection to the P6 server.
     * @param objs
     *            the <code>Document</code> objects to be deleted.
     * @param opt
     *            the <code>PRequestOptions</code> object which configures
     *            paging, cutoff date and batching.
     * @param txId
     *            the remote transaction id to associate with this request. May
     *            be <code>null</code>.
     * @throws ServerException
     *             if a fault occurs attempting to delete an object.
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    protected void deleteObjects(Session session, List objs, PRequestOptions opt, RemoteTXId txId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The replacement is always null here. This matches the overload that takes a replacement
        // id, which always throws for documents.
        BOHelperBase.deleteObjectsWithReplacement(session, (Document[]) objs
        .toArray(new Document[objs.size()]), null, opt, txId);        
    }
    
    //----------------------------------------------------------------------------
    /**
     * Helper function that retrieves the appropriate BusinessObject type.
     * 
     * @param session The session.
     * @param rs The RowSet.
     * @param offset The offset
     * 
     * @return The BusinessObject.
     */
    @Override
    protected BusinessObject newBusinessObjectFromRowSet(
            Session session, PrmRowSet rs, int offset)
        throws BusinessObjectException
    {
        // This delegates to newDocumentFromRowSet, so a null or empty row set returns null here
        // too.
        return newDocumentFromRowSet(session, rs, offset);
    }
}
