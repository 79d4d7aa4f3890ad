package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BatchReportExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines the BatchReport class for the Batch Report business object type.
 */
public class BatchReport extends BusinessObject
{
    /* static fields */

    /**
     * Default filterable fields. You can get a String array with the allowable values for filtering
     * by using the static getFilterableFields() method.
     */
    private static final String filterableFields[] = {

        "CreateDate",

        "CreateUser",

        "IsBaseline",

        "LastUpdateDate",

        "LastUpdateUser",

        "Name",

        "ObjectId",

        "ProjectObjectId"};

    // list of default fields used by internal hidden loads
    private static final String internalDefaultLoadFields[] = {

        "ObjectId",

        "ProjectObjectId"};

    /**
     * Default ALL fields.
     */
    private static final String allFields[] = {

        "CreateDate",

        "CreateUser",

        "IsBaseline",

        "LastUpdateDate",

        "LastUpdateUser",

        "Name",

        "ObjectId",

        "ProjectObjectId"};

    /**
     * Built once from allFields in the static block below and shared by every caller; it is
     * returned without copying, so callers must not modify it.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();

    static
    {
        for (int i=0; i<allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * A String array with the allowable values for updating by using the static getWritableFields() method.
     */
    private static final String writableFields[] = {

        "Name",

        "ObjectId"};

    /**
     * Default XML export ordering and fieldnames.
     * Fields here match the list of returned field values from the getDefaultXMLExportFields() method.
     */

    private static final String defaultXMLExportFields[] = {

        "CreateDate",

        "CreateUser",

        "IsBaseline",

        "LastUpdateDate",

        "LastUpdateUser",

        "Name",

        "ObjectId",

        "ProjectObjectId"};

    /*
     * instance methods
     */

    /**
     * Creates a new BatchReport with no initial field values.
     *
     * @param session the Session object
     */
    public BatchReport(Session session)
    {
        super(session, BatchReportDef.BATCHREPORT_DEF);
    }
    
    /**
     * Creates a new BatchReport with an initial value for the object id.
     *
     * @param session the Session object
     */
    public BatchReport(Session session, ObjectId objectId)
    throws BusinessObjectException
    {
        super(session, BatchReportDef.BATCHREPORT_DEF, objectId);
    }

    /**
     * Not user callable.
     *
     * @param session internal - the Session object
     * @param rowSet internal - the data row
     * @param rowIndex internal - the row index within the rowset
     */
    public BatchReport(Session session,
                          PrmRowSet rowSet,
                          int rowIndex)
    throws BusinessObjectException
    {
        super(session, BatchReportDef.BATCHREPORT_DEF, rowSet, rowIndex);
    }

    /**
     *
     * Updates this object in the database. <p>
     *
     * <b>Examples</b><p>
     *
     * Update a BatchReport record in the database when the id is
     * known.<p>
     *
     * <code>BatchReport o = BatchReport.load(session, null,
     * new ObjectId(1));</code><p>
     * <code>o.update();</code><p>
     *
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     */
    @Override
    public void update()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }


    /**
     * Loads a BatchReport record from the database through the
     * object ID.<p>
     *
     * <b>Examples</b><p>
     *
     * Load a BatchReport record from the database if the id is
     * known.<p>
     * <code>BatchReport o = BatchReport.load(session, null,
     * new ObjectId(1));</code><p>
     * <code>if (o != null)
     * {
     *     System.out.println(o.getName());
     * }</code><p>
     *
     * Load a BatchReport record from the database if the id is
     * known and retrieve only certain fields.<p>
     * <code>String[] fields = {"Name"};</code>
     * <code>BatchReport o = BatchReport.load(session, fields,
     * new ObjectId(1));</code><p>
     * <code>if (o != null)
     * {
     *     System.out.println(o.getName());
     * }</code><p>
     *
     * @param session the session object
     * @param fields an array of fields to retrieve from the server
     * @param key the id of the object to retrieve from the server
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     * @return a loaded BatchReport instance
     */
    public static BatchReport load(Session session, String[] fields, ObjectId key)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Caller-supplied fields are merged with the internal default load fields and checked
        // against the all-fields set; a null fields array is allowed, as in the examples above.
        return (BatchReport) BusinessObject.loadObject(session,
                                                      BatchReportDef.BATCHREPORT_DEF,
                                                      getInternalDefaultLoadFields(),
                                                      fields, key,
                                                      getInternalAllFieldsSet(),
                                                      null, null);
    }

    /**
     * Loads BatchReport records from the database through an object
     * ID array.
     *
     * @param session the session object
     * @param fields an array of fields to retrieve from the server
     * @param keys the id's of the objects to retrieve from the server
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     * @return an Iterator of loaded BatchReport instances
     */
    public static BOIterator<BatchReport> load(Session session, String[] fields, ObjectId[] keys)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session, BatchReportDef.BATCHREPORT_DEF,
                                            getInternalDefaultLoadFields(),
                                            fields, keys,
                                            getInternalAllFieldsSet(),
                                            null, null);
    }
    

    /**
     * Updates the given objects in the database.
     *
     * @param session the Session object
     * @param list the objects to update
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     */   
    public static void update(Session session,
        BatchReport[] list)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Writes every object in the array in one call.
        BusinessObject.updateAll(session, list);
    }

    /**
     * The relationship accessor for the one-to-one relationship 'Project'.<p>
     *
     * This relationship accessor works only on an instance of this class.
     *
     * @param filter the fields to load
     * @return a loaded Project instance
     * related with the object this API is called on
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
     public Project loadProject(String[] filter)
     throws ServerException, NetworkException, BusinessObjectException
     {
         // The link goes from this object's ProjectObjectId to Project.ObjectId; this object must
         // have ProjectObjectId loaded for the lookup to find a row.
         BOIterator<Project> relationIterator = loadRelated(
           ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(),
           filter, null,
           null, new String[]{"ProjectObjectId"},
           new String[]{"ObjectId"}, Project.getInternalAllFieldsSet(),
           null, null);

         // Returns null when no related project exists instead of throwing.
         if (relationIterator != null && relationIterator.hasNext())
             return (Project) relationIterator.next();
         else
             return null;
     }
    /*
     * Getters for each field. If foreign keys exist for this
     * type, their getters follow the data getters.
     */

    // ObjectId
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        // The numeric argument is the field's slot in the business object definition, not its
        // position in allFields; BatchReport uses slots 0 to 7.
        return getObjectIdValue(
            0);
    }
    @Override
    public void setObjectId(ObjectId param)
    throws BusinessObjectException
    {
        // ObjectId is writable but never null.
        if (param == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in BatchReport may not be set to null.");
        }
        
        setObjectIdValue(
            0, param);
    }	// Name
    public String getName()
    throws BusinessObjectException
    {
        return getStringValue(
            1);
    }
    public void setName(String param)
    throws BusinessObjectException
    {
        if (param == null)
        {
            throw new InvalidValueException("Field \"Name\" in BatchReport may not be set to null.");
        }
        // Checks run in order: null, then over 80 characters, then blank after trimming. A name of
        // only spaces is rejected even though its raw length is non-zero; the untrimmed value is
        // what gets stored.
        if (param.length() > 80)
        {
            throw new InvalidValueException("Field \"Name\" in BatchReport may not contain more than 80 characters.");
        }
        if (param.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in BatchReport may not be of zero length.");
        }
        
        // Now set the value in our business object.
        setStringValue(
            1, param);
    }	// ProjectObjectId
    /**
     * ProjectObjectId has no setter; it is read-only here.
     */
    public ObjectId getProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(
            2);
    }
    // CreateDate
    public Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateValue(
            3);
    }
    // LastUpdateDate
    public Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateValue(
            4);
    }
    // CreateUser
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringValue(
            5);
    }
    // LastUpdateUser
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringValue(
            6);
    }
    // IsBaseline
    public boolean getIsBaseline()
    throws BusinessObjectException
    {
        Boolean value = getFieldValue(
            7).getBoolean();
        // A missing IsBaseline value is reported as false, so callers never see null.
        if (value == null)
        {
            value = false;
        }
        return value.booleanValue();
    }
    
    /**
     * Gets a copy of the array of filterable fields for this type of
     * business object.
     *
     * @return an array of Strings with the filterable field names
     */
    public static String[] getFilterableFields()
    {
        int length = filterableFields.length;
        String[] fieldsCopy = new String[length];
        // Every array getter returns a fresh copy so callers cannot alter the static lists.
        System.arraycopy(filterableFields, 0, fieldsCopy, 0, length);
        return fieldsCopy;
    }

    /**
     * Gets a copy of the array of fields used by default for internal
     * hidden loads by this type of business object.
     *
     * @return an array of Strings with the loaded field names
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int length = internalDefaultLoadFields.length;
        String[] fieldsCopy = new String[length];
        System.arraycopy(internalDefaultLoadFields, 0,
            fieldsCopy, 0, length);
        return fieldsCopy;
    }

    /**
     * Gets a copy of the array of all the fields for this type of
     * business object.
     *
     * @return an array of Strings with the all field names
     */
    public static String[] getAllFields()
    {
        int length = allFields.length;
        String[] fieldsCopy = new String[length];
        System.arraycopy(allFields, 0, fieldsCopy, 0, length);
        return fieldsCopy;
    }

    /**
     * Protected method to get the set of all fields for this type of
     * business object.  This returns a Set not any array.
     *
     * @return a Set of all field names
     */
     protected static Set<String> getAllFieldsSet()
     {
         return allFieldsSet;
     }

     /**
     * Returns an array of all the fields for this type of
     * business object.
     *
     * @return an array of Strings with all the field names
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Gets the set of all fields for this type of
     * business object.  This returns a Set not any array.
     *
     * @return a Set of all field names
     */
     public static Set<String> getInternalAllFieldsSet()
     {
         return getAllFieldsSet();
     }

   /**
     * Gets a copy of the set of writable fields for this type of
     * business object.
     *
     * @return an array of Strings with the writable field names
     */
    public static String[] getWritableFields()
    {
        int length = writableFields.length;
        String[] fieldsCopy = new String[length];
        System.arraycopy(writableFields, 0, fieldsCopy, 0, length);
        return fieldsCopy;
    }

    /**
     * Gets a copy of the default set of fields for this type of
     * business object used by XML export.
     *
     * @return an array of Strings with the XML export field names
     */
    public static String[] getDefaultXMLExportFields()
    {
        int length = defaultXMLExportFields.length;
        String[] fieldsCopy = new String[length];
        System.arraycopy(defaultXMLExportFields, 0, fieldsCopy, 0, length);
        return fieldsCopy;
    }

    /**
     * Return an XML representation of the fields of this object.
     *
     * @return a String that indicates an XML representation of this instance
     */
    @Override
    public String toString()
    {
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        BatchReportExporter exporter =
            new BatchReportExporter(session, new ExportContext("\t", System.getProperty("line.separator"), "UTF-8"));

        Set<String> fields = new HashSet<String>();
        String [] toStringFields = getToStringFields();
        // Only the fields chosen by getToStringFields are exported, not the full default export
        // list.
        for(int ii=0; ii<toStringFields.length; ii++)
        {
            fields.add(toStringFields[ii]);
        }

        // Any export failure is swallowed so toString never throws; the result may then be partial
        // or empty.
        try
        {
            exporter.writeDocument(writer, this, fields);
        } catch (Exception e)
        { // ignore e; the stringWriter will be empty.
        }
        // The PrintWriter buffers, so it must be flushed before reading the StringWriter.
        writer.flush();
        return stringWriter.toString();
    }

}// BatchReport
