package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.CBSStatus;
import com.pelsavia.integration.client.xml.xmlexporter.objects.CbsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 *  The CBS BO class
 *
 */
public class CBS extends BusinessObject {
	/**
		Loads the Project object that is associated to this CBS.
         <blockquote><i> 
		  Note: User security constraints apply.
		 </i></blockquote>		
	 *
	 *@param		fields the names of the fields to load in the project object.
	 *
	 *@exception	com.pelsavia.ServerException  	 
	 *@exception	com.pelsavia.integration.network.NetworkException  
	 *@exception	com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 *@return		The loaded project object or null if no project could be found or accessed 
	 */
	public Project loadProject(String[] fields)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException {
		// Joins this CBS's ProjectObjectId to the project's ObjectId; the two arrays pair up by
		// position, so their order must match.
		BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF,
			Project.getInternalDefaultLoadFields(), fields, null, null,
			new String[] {
				"ProjectObjectId" //$NON-NLS-1$
			}, new String[] {
				"ObjectId" //$NON-NLS-1$
			}, Project.getInternalAllFieldsSet(), null, null);
        // A null iterator and an empty one are both treated as "no accessible project", so callers
        // only ever see null or the first match.
        if(boi!=null && boi.hasNext()){
            return boi.next();
        }
        else{
            return null;
        }
    }

	/**
	 *  Returns the objectId of this cbs.<br>
	 *  The type of the objectId return value is {@link com.pelsavia.common.value.ObjectId ObjectId}.<br>
	 *
	 *@return    The objectId
	 */
	@Override
	public ObjectId /* WSS IGNORE NC */ getObjectId()
		throws
			BusinessObjectException {
		// Field indexes 0 to 9 in the getters and setters are positions in the CBS_DEF field
		// layout; renumbering one without the definition reads or writes the wrong column.
		return getObjectIdField(0);
	}

	/**
	 *  Sets the objectId for this cbs.<br>
	 *  The type of the objectId value is {@link com.pelsavia.common.value.ObjectId ObjectId}.<br>
	 *
	 *@param  objectId  The objectId
	 */
	@Override
	public void /* WSS IGNORE NC */ setObjectId(ObjectId /* WSS IGNORE NC */ objectId)
		throws
			BusinessObjectException {
		setObjectIdField(0, objectId);
	}

	/**
	 *  Returns the CBSCode of this cbs.<br>
	 *  Indicates the CBS Code.
	 *  <blockquote><b>
	 *   Note: This property is required for a CBS object before the create method is called. 
	 *  </b></blockquote>
	 *
	 *@return  String The CBSCode
	 */
	public String /* WSS IGNORE NC */ getCBSCode()
		throws
			BusinessObjectException {
		return getStringField(1);
	}

	/**
	 *  Sets the CBSCode for this cbs.<br>
	 *  Indicates the CBS Code.
	 *  <blockquote><b>
	 *   Note: This property is required for a CBS object before the create method is called. 
	 *  </b></blockquote>
	 *
	 *@param  cbsCode The CBSCode, at most 120 characters
	 */
	public void /* WSS IGNORE NC */ setCBSCode(String cbsCode)
		throws
			BusinessObjectException {
		// A null code passes the length check and is stored as null; only non-null values over 120
		// characters are rejected, and nothing is written in that case.
		if ((null != cbsCode) && cbsCode.length() > 120)
				throw new InvalidValueException(
				"Field \"CBSCode\" in CBS may not contain more than 120 characters."); //$NON-NLS-1$

		// Index 1 is the code, which create() requires, so clearing it with null makes a later
		// create fail the required-field check.
		setStringField(1, cbsCode);
	}

	/**
	 *  Returns the projectObjectId of this cbs.<br>
	 *  A link to the Project BO object
	 *  <blockquote><b>
	 *   Note: This property is required for a CBS object before the create method is called. 
	 *  </b></blockquote>
	 *
	 *@return  ObjectId The projectObjectId
	 */
	public ObjectId /* WSS IGNORE NC */ getProjectObjectId()
		throws
			BusinessObjectException {
		return getObjectIdField(2);
	}

	/**
	 *  Sets the projectObjectId for this cbs.<br>
	 *  A link to the Project BO object
	 *  <blockquote><b>
	 *   Note: This property is required for a CBS object before the create method is called. 
	 *  </b></blockquote>
	 *
	 *@param  projectObjectId The projectObjectId
	 */
	public void /* WSS IGNORE NC */ setProjectObjectId(ObjectId /* WSS IGNORE NC */ projectObjectId)
		throws
			BusinessObjectException {
		// Index 2 is the project link used by loadProject; create() also requires it.
		setObjectIdField(2, projectObjectId);
	}

	/**
	 *  Returns the ParentObjectId of this cbs.<br>
	 *  A link to the CBS BO object
	 *  .
	 *
	 *@return  ObjectId The ParentObjectId
	 */
	public ObjectId /* WSS IGNORE NC */ getParentObjectId()
		throws
			BusinessObjectException {
		// Index 3 links to another CBS as parent; null is accepted and stored as is.
		return getObjectIdField(3);
	}

	/**
	 *  Sets the ParentObjectId for this cbs.<br>
	 *  A link to the CBS BO object
	 *  .
	 *@param  parentObjectId The ParentObjectId
	 */
	public void /* WSS IGNORE NC */ setParentObjectId(ObjectId /* WSS IGNORE NC */ parentObjectId)
		throws
			BusinessObjectException {
		setObjectIdField(3, parentObjectId);
	}

	/**
	 *  Returns the CBSDescription of this cbs.<br>
	 *  CBS Description.
	 *
	 *@return  String The CBSDescription
	 */
	public String /* WSS IGNORE NC */ getCBSDescription()
		throws
			BusinessObjectException {
		return getStringField(4);

	}

	/**
	 *  Sets the CBSDescription for this cbs.<br>
	 *   CBS Description.
	 *@param  description The CBSDescription, at most 4000 characters
	 */
	public void /* WSS IGNORE NC */ setCBSDescription(String description)
		throws
			BusinessObjectException {

		// Same rule as the code: null is allowed, and a value over 4000 characters throws before
		// index 4 is touched.
		if (null != description && description.length() > 4000)
				throw new InvalidValueException(
				"Field \"CBSDescription\" in CBS may not contain more than 4000 characters."); //$NON-NLS-1$

		setStringField(4, description);

	}

	/**
	 *  Returns the CBSStatus of this cbs.<br>
	 *  CBS Status
	 *
	 *
	 *@return  CBSStatus The CBSStatus
	 */
	public CBSStatus /* WSS IGNORE NC */ getCBSStatus()
		throws
			BusinessObjectException {
		// The status is held as its string value and converted on each read, so the stored string
		// must be one that CBSStatus.getCBSStatus recognises.
		String statusValue = getStringField(5);
		return CBSStatus.getCBSStatus(statusValue);
	}

	/**
	 *  Sets the CBSStatus for this cbs.
	 *   <blockquote>
	 *  CBS Status
	 * </blockquote>
	 *
	 *
	 *@param  cbsStatus The CBSStatus
	 */
	public void /* WSS IGNORE NC */ setCBSStatus(CBSStatus cbsStatus)
		throws
			BusinessObjectException {

		// A null status is stored as a null string rather than rejected.
		String stringRepresentation = cbsStatus == null ? null : cbsStatus
				.getValue();
		setStringField(5, stringRepresentation);
	}

	/**
	 *  Returns the LastUpdateDate of this cbs.<br>
	 *  The date the CBS was last updated.
	 *
	 *
	 *@return  Date The LastUpdateDate
	 */
	public Date /* WSS IGNORE NC */ getLastUpdateDate()
		throws
			BusinessObjectException {
		// Indexes 6 to 9 (update and create date and user) have getters only and are not in
		// writableFields.
		return getDateField(6);
	}

	/**
	 *  Returns the LastUpdateUser of this cbs.<br>
	 *  The user name of the person who last updated the CBS.
	 *
	 *@return  String The LastUpdateUser
	 */
	public String /* WSS IGNORE NC */ getLastUpdateUser()
		throws
			BusinessObjectException {
		return getStringField(7);
	}

	/**
	 *  Returns the CreateDate of this cbs.<br>
	 *  The date the CBS was created.
	 *
	 *
	 *@return  Date The CreateDate
	 */
	public Date /* WSS IGNORE NC */ getCreateDate()
		throws
			BusinessObjectException {
		return getDateField(8);
	}

	/**
	 *  Returns the CreateUser of this cbs.<br>
	 *  The user name of the person who created the CBS
	 *
	 *@return  String The CreateUser
	 */
	public String /* WSS IGNORE NC */ getCreateUser()
		throws
			BusinessObjectException {
		return getStringField(9);
	}

	/**
	 * Used by both create methods; it must name only fields that are also in writableFields, or a
	 * new object could never satisfy it.
	 */
	private final static String[] requiredCreateFields = {
		"CBSCode", "ProjectObjectId"
	};

	/**
	 *
	 *  Returns the required field names for creating the CBS object
	 *
	 *  <br>The required fields are:<br><ul>
	 *     <li>CBS Code</li><li>ProjectObjectId</li>
	 *  </ul>
	 *
	 *@return    An array of Strings containing all the required fields
	 *
	 **/
	public /* WSS IGNORE NC */ static String[] getRequiredCreateFields()
	{
		// Each static accessor returns a fresh copy, so callers may change the returned array
		// without altering the class's field lists.
		int numFields = requiredCreateFields.length;
		String[] fields = new String[numFields];
		System.arraycopy(requiredCreateFields, 0, fields, 0, numFields);
		return fields;
	}

	private final static String[] filterableFields = {
		"CBSCode",
		"CBSDescription",
		"CBSStatus",
		"CreateDate",
		"CreateUser",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentObjectId",
		"ProjectObjectId"
	};

	/**
	 *  Returns an array of fields usable for field search, filter and sorting
	 *
	 *@return    An array of Strings containing all the filterable fields
	 *
	 **/
	public /* WSS IGNORE NC */ static String[] getFilterableFields()
	{
		int numFields = filterableFields.length;
		String[] fields = new String[numFields];
		System.arraycopy(filterableFields, 0, fields, 0, numFields);
		return fields;
	}

	/**
	 * These fields are always loaded along with any fields the caller asks for in load and
	 * loadProject.
	 */
	private final static String[] internalDefaultLoadFields = {
         "CBSCode",
        "ObjectId"
	};

	/**
	 *  Returns the fields loaded by default by the methods having the "defaultFields" as argument.
	 *
	 *  <br>The default loaded fields are:<br>
	 *  <ul><li>
	 *       CBSCode
	 *   </li><li>
	 *       ObjectId
	 *   </li>
	 *  </ul>
	 *  
	 * @return    An array of Strings containing all the loaded fields by default
	 *
	 **/
	public /* WSS IGNORE NC*/ static String[] getInternalDefaultLoadFields() {
		int numFields = internalDefaultLoadFields.length;
		String[] fields = new String[numFields];
		System.arraycopy(internalDefaultLoadFields, 0, fields, 0, numFields);
		return fields;
	}

	private final static String[] allFields = {
		"CBSCode",
		"CBSDescription",
		"CBSStatus",
		"CreateDate",
		"CreateUser",
		"LastUpdateDate",
		"LastUpdateUser",
		"ObjectId",
		"ParentObjectId",
		"ProjectObjectId"
	};

	/**
	 *  Returns an array of all available fields, i.e. the fields that can be loaded
	 *
	 *@return    An array of Strings containing all the fields of this class
	 *
	 **/
	public /* WSS IGNORE NC */ static String[] getAllFields()
	{
		int numFields = allFields.length;
		String[] fields = new String[numFields];
		System.arraycopy(allFields, 0, fields, 0, numFields);
		return fields;
	}

	/**
	 * Built once from allFields during class initialisation; the two must list the same names,
	 * since loads check requested fields against this set.
	 */
	private final static Set<String> allFieldsSet = new HashSet<String>();
	static {
		for (int index = 0; index < allFields.length; index++) {
			allFieldsSet.add(allFields[index]);
		}
	}

	/**
	 *@return    The allFieldsSet value
	 */
	protected static Set<String> getAllFieldsSet() {
	    return allFieldsSet;
	}

	/**
	 @return    An array of Strings containing all the fields of this class
	 */
	public static String[] getInternalAllFields() {
	    return getAllFields();
	}

	public static Set<String> getInternalAllFieldsSet() {
	    return getAllFieldsSet();
	}

	/**
	 * ObjectId is writable here, unlike the audit fields, which stay read-only.
	 */
	private final static String[] writableFields =
	    {
	        "CBSCode", /* WSS IGNORE NC */
	        "CBSDescription",
	        "CBSStatus",
	        "ObjectId", /* WSS IGNORE NC */
	        "ParentObjectId",
	        "ProjectObjectId"
	};

	/**
	 *  Returns an array of all writable fields
	 *
	 *@return    An array containing the names of all the writable fields of this class
	 *
	 **/
	public /* WSS IGNORE NC */static String[] getWritableFields() {
	    int numFields = writableFields.length;
	    String[] fields = new String[numFields];
	    System.arraycopy(writableFields, 0, fields, 0, numFields);
	    return fields;
	}

	private final static String[] defaultXmlExportFields = {
	    "CBSCode",
	    "CBSDescription",
	    "CBSStatus",
	    "CreateDate",
	    "CreateUser",
	    "LastUpdateDate",
	    "LastUpdateUser",
	    "ObjectId",
	    "ParentObjectId",
	    "ProjectObjectId"
	};

	/**
	 *  Returns an array of the default XML export fields.
	 *
	 *  @deprecated  This method is deprecated.
	 *
	 *@return    An array containing the names of the default XML export fields.
	 *
	 **/
	@Deprecated
	public /* WSS IGNORE NC */static String[] getDefaultXMLExportFields() {
	    int numFields = defaultXmlExportFields.length;
	    String[] fields = new String[numFields];
	    System.arraycopy(defaultXmlExportFields, 0, fields, 0, numFields);
	    return fields;
	}

	private final static String[] minimumXmlExportFields = {
	    "CBSCode",
	    "ObjectId",
	    "ProjectObjectId"
	};

	/**
	 *  Returns an array of the minimum XML export fields.
	 *
	 *@return    An array containing the names of the minimum XML export fields.
	 *
	 **/
	public /* WSS IGNORE NC */static String[] getMinimumXMLExportFields() {
	    int numFields = minimumXmlExportFields.length;
	    String[] fields = new String[numFields];
	    System.arraycopy(minimumXmlExportFields, 0, fields, 0, numFields);
	    return fields;
	}

	/**
	 *  Returns a XML string representation of the CBS object fields.
	 *
	 *@return    A XML string containing the fields of the BO
	 */
	@Override
	public /* WSS IGNORE NC */ String toString() {

		// The platform line separator ends each exported line, so the output differs between
		// operating systems.
		String eol = System.getProperty("line.separator"); //$NON-NLS-1$
		String tab = "\t";
		String encoding = "UTF-8"; //$NON-NLS-1$

		// Instantiate target stream
		StringWriter sw = new StringWriter();

		// Instantiate XML exporter
		PrintWriter pw = new PrintWriter(sw);

		CbsExporter cbsExporter = new CbsExporter(session,
				 new ExportContext(tab, eol, encoding));
		// Only fields already loaded on this instance are exported, so a partly loaded CBS
		// produces a partial document.
		Set<String> hsFields = new HashSet<String>();

		String[] fields = getLoadedFields();

		for (int i = 0; i < fields.length; i++) {
			hsFields.add(fields[i]);
		}
		// Any export failure is swallowed, so toString never throws; after an error the string may
		// be truncated or empty.
		try {
			// Write CBS document
            cbsExporter.writeDocument(pw,this, hsFields);
		} catch (Exception ex) {
            // Export errors are ignored; whatever was written is returned
		}

        
		// Flush stream and return buffer content
		pw.flush();
		return sw.toString();
	}

	/**
	 *  Constructor
	 *
	 *@param  session                                                current
	 *      session
	 *
	 */
	public CBS(Session session)
	{
		super /* WSS IGNORE NC */(session, CBSDef.CBS_DEF);
	}

	/**
	 *  Constructor
	 *
	 *@param  session                          current session
	 *@param  objectId          		the object id used to load the data in
	 *
	 *@exception  BusinessObjectException
	 */
	public CBS(Session session, ObjectId /* WSS IGNORE NC */ objectId)
		throws
			BusinessObjectException {
		super /* WSS IGNORE NC */(session, CBSDef.CBS_DEF, objectId);
	}

	/*
	 *  Constructor from a row of a row set
	 *  @exception  BusinessObjectException
	 */
	public CBS(Session session, PrmRowSet rowSet, int index)
		throws
			BusinessObjectException
	{
		super /* WSS IGNORE NC */(session, CBSDef.CBS_DEF, rowSet, index);
	}

	// /* WSS IGNORE NC */ BO OPERATIONS Implementation.

	/**
	 *  Create the CBS object.
	 *
	 *@return                                         ObjectId The objectId of the
	 *      new CBS object
	 *@exception  com.pelsavia.ServerException       the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
	public ObjectId /* WSS IGNORE NC */ create()
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Fails unless CBSCode and ProjectObjectId have been set on this instance.
		return super./* WSS IGNORE NC */createObject(getRequiredCreateFields());
	}

	/**
	 *  Create the CBS objects.
	 *
	 *@param  session                                 current session
	 *@param  cbss						array of cbss
	 *@return												array of
	 *      objectdIDs of the
	 *      new CBS objects
	 *@exception  com.pelsavia.ServerException       the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
	public static ObjectId[] create(Session session, CBS[] cbss)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Every element of cbss must carry the same required fields as a single create.
		return BusinessObject.createObjects(session, getRequiredCreateFields(), cbss);
	}

	/**
	 *  Load the CBS object.
	 *
	 *@param  session                        current session
	 *@param  fields                     the fields names to be loaded
	 * @param objectId 
	 *@return                                        the CBS object
	 *@exception  com.pelsavia.ServerException      the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
	public static CBS load(Session session, String[] fields, ObjectId /* WSS IGNORE NC */ objectId)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// A null fields array falls back to the default load fields in the base-class call; names
		// outside allFieldsSet are checked against the set passed here.
		return (CBS) BusinessObject.loadObject(session,
				CBSDef.CBS_DEF,
				getInternalDefaultLoadFields(),
				fields, objectId, getInternalAllFieldsSet(), null, null);
	}

	/**
	 *  Load the CBS objects.
	 *
	 *@param  session                                current session
	 *@param  fields                             the fields names to load
	 *@param  objectIds                              the objectId
	 *@return    An iterator on the CBS objects.
	 *@exception  com.pelsavia.ServerException         the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
	public static BOIterator<CBS> load(Session session, String[] fields, ObjectId[] objectIds)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Same field rules as the single-object load, applied to each id in objectIds.
		return BusinessObject.loadObjects(session, CBSDef.CBS_DEF,
				getInternalDefaultLoadFields(), fields, objectIds, getInternalAllFieldsSet(), null, null);
	}

	/**
	 *  Updates the instance with its fields
	 */
    @Override
	public void /* WSS IGNORE NC */ update()
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		super.update();
	}

	/**
	 *  Update the CBS objects.
	 *
	 *@param  session                          the session
	 *@param  cbss     the CBS objects to write into the database.
	 *@exception  com.pelsavia.ServerException       the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
	public static void /* WSS IGNORE NC */ update(Session session, CBS[] cbss)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.updateObjects(session, cbss);
	}

	/**
	 *  Delete the CBS object.
	 *
	 *@exception  com.pelsavia.ServerException        the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
    @Override
	public void /* WSS IGNORE NC */ delete()
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		super.delete();
	}

	/**
	 *  Delete the CBS objects.
	 *
	 *@param  session                           current session
	 *@param  cbss the CBS objects to delete from the database.
	 *@exception  com.pelsavia.ServerException        the server exception
	 *@exception  com.pelsavia.integration.network.NetworkException
	 *@exception  com.pelsavia.integration.client.bo.BusinessObjectException
	 *
	 */
	public static void /* WSS IGNORE NC */ delete(Session session, CBS[] cbss)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The null argument is passed straight through to the base-class delete of all the given
		// objects.
		BusinessObject.deleteObjects(session, cbss, null);
	}

}
