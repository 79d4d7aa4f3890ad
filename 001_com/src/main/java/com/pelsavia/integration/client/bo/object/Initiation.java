package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.enm.InitiationStatus;
import com.pelsavia.integration.client.bo.support.InitiationBase;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.InitiationExporter;
import com.pelsavia.integration.collab.initiation.InitiationStage;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines the Initiation class for the Initiation business object type. 
 */
public class Initiation extends InitiationBase
{
    /* static fields */

    /**
     * Default filterable fields. You can get a String array with the allowable values for filtering 
     * by using the static getFilterableFields() method.
     */
    private static final String filterableFields[] = {

        "CreateDate",

        "CreateUser",

        "CurrentStageName",

        "CurrentStageNumber",

        "InitiatedDate",

        "InitiatorObjectId",

        "IsBaseline",

        "LastUpdateDate",

        "LastUpdateUser",

        "Name",

        "ObjectId",

        "ProcessFlag",

        "ProjectObjectId",

        "StageModifiedFlag",

        "Status",

        "WorkflowTemplateId"};

    // list of default fields used by internal hidden loads
    private static final String internalDefaultLoadFields[] = {

        "InitiatorObjectId",

        "ObjectId",

        "ProjectObjectId",

        "WBSObjectId"};

    /**
     * Default ALL fields.
     */
    private static final String allFields[] = {

        "CreateDate",

        "CreateUser",

        "CurrentStageName",

        "CurrentStageNumber",

        "InitiatedDate",

        "InitiatorName",

        "InitiatorObjectId",

        "IsBaseline",

        "LastUpdateDate",

        "LastUpdateUser",

        "Name",

        "ObjectId",

        "ProcessFlag",

        "ProjectObjectId",

        "StageModifiedFlag",

        "Status",

        "WorkflowTemplateId"};

    /**
     * Filled once by the static block below and returned without copying by getAllFieldsSet;
     * callers must not modify it.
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
     * Default XML export ordering and fieldnames.
     * Fields here match the list of returned field values from the getDefaultXMLExportFields() method.
     */

    private static final String defaultXMLExportFields[] = {

        "CreateDate",

        "CreateUser",

        "CurrentStageName",

        "CurrentStageNumber",

        "InitiatedDate",

        "InitiatorName",

        "InitiatorObjectId",

        "IsBaseline",

        "LastUpdateDate",

        "LastUpdateUser",

        "Name",

        "ObjectId",

        "ProcessFlag",

        "ProjectObjectId",

        "StageModifiedFlag",

        "Status",

        "WorkflowTemplateId"};

    /*
     * instance methods
     */

    /**
     * Creates a new Initiation with no initial field values.
     *
     * @param session the Session object
     */
    public Initiation(Session session)
    {
        super(session, InitiationDef.INITIATION_DEF);
    }
    
    /**
     * Creates a new Initiation with an initial value for the object id.
     *
     * @param session the Session object
     */
    public Initiation(Session session, ObjectId objectId)
    throws BusinessObjectException
    {
        super(session, InitiationDef.INITIATION_DEF, objectId);
    }

    /**
     * Not user callable.
     *
     * @param session internal - the Session object
     * @param rowSet internal - the data row
     * @param rowIndex internal - the row index within the rowset
     */
    public Initiation(Session session,
                          PrmRowSet rowSet,
                          int rowIndex)
    throws BusinessObjectException
    {
        super(session, InitiationDef.INITIATION_DEF, rowSet, rowIndex);
    }
    
    
    /**
     * Loads an Initiation record from the database through the
     * object ID.<p>
     * 
     * <b>Examples</b><p>
     * 
     * Load an Initiation record from the database if the id is
     * known.<p>
     * <code>Initiation o = Initiation.load(session, null,
     * new ObjectId(1));</code><p>
     * <code>if (o != null)
     * {
     *     System.out.println(o.getName());
     * }</code><p>
     * 
     * Load an Initiation record from the database if the id is
     * known and retrieve only certain fields.<p>
     * <code>String[] fields = {"Name"};</code>
     * <code>Initiation o = Initiation.load(session, fields,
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
     * @return a loaded Initiation instance
     */
    public static Initiation load(Session session, String[] fields, ObjectId key)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return (Initiation) BusinessObject.loadObject(session,
                                                      InitiationDef.INITIATION_DEF,
                                                      getInternalDefaultLoadFields(),
                                                      fields, key,
                                                      getInternalAllFieldsSet(),
                                                      null, null);
    }

    /**
     * Loads Initiation records from the database through an object
     * ID array.
     *
     * @param session the session object
     * @param fields an array of fields to retrieve from the server
     * @param keys the id's of the objects to retrieve from the server
     * @throws BusinessObjectException
     * @throws ServerException
     * @throws NetworkException
     * @return an Iterator of loaded Initiation instances
     */
    public static BOIterator<Initiation> load(Session session, String[] fields, ObjectId[] keys)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session, InitiationDef.INITIATION_DEF,
                                            getInternalDefaultLoadFields(),
                                            fields, keys,
                                            getInternalAllFieldsSet(),
                                            null, null);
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
         // Joins this object's ProjectObjectId to Project.ObjectId; returns null when no project
         // matches.
         BOIterator<Project> relationIterator = loadRelatedObjects(
           ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(),
           filter, null,
           null, new String[]{"ProjectObjectId"},
           new String[]{"ObjectId"}, Project.getInternalAllFieldsSet(),
           null, null);

         if (relationIterator != null && relationIterator.hasNext())
             return (Project) relationIterator.next();
         else
             return null;
     }
    /**
     * The relationship accessor for the one-to-one relationship 'Initiator'.<p>
     *
     * This relationship accessor works only on an instance of this class.
     *
     * @param filter the fields to load
     * @return a loaded User instance
     * related with the object this API is called on
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
     public User loadUser(String[] filter)
     throws ServerException, NetworkException, BusinessObjectException
     {
         // The Initiator relationship joins InitiatorObjectId to User.ObjectId, so the accessor is
         // named after User, not Initiator.
         BOIterator<User> relationIterator = loadRelatedObjects(
           UserDef.USER_DEF, User.getInternalDefaultLoadFields(),
           filter, null,
           null, new String[]{"InitiatorObjectId"},
           new String[]{"ObjectId"}, User.getInternalAllFieldsSet(),
           null, null);

         if (relationIterator != null && relationIterator.hasNext())
             return (User) relationIterator.next();
         else
             return null;
     }
    /**
    * Returns the stages of this initiation.
    *
    * @return the array of InitiationStage
    * @throws ServerException
    *        if unexpected error situation on the server.
    * @throws BusinessObjectException
    * @throws java.rmi.RemoteException
      */
    @Override
    public InitiationStage[] loadAllStages()
    throws ServerException, BusinessObjectException, RemoteException
    {
        // Stage loading is delegated unchanged to InitiationBase and may throw RemoteException.
        return super.loadAllStages();
    }

   	/**
   	* Returns the specified stages of this initiation.
   	*
   	* @param stageNumbers an array of stage numbers belonging to the initiation.
   	* @return the array of InitiationStage
   	* @throws ServerException
   	*        if unexpected error situation on the server.
   	* @throws BusinessObjectException
   	* @throws java.rmi.RemoteException
   	  */
    @Override
    public InitiationStage[] loadStages(int[] stageNumbers)
    throws ServerException, BusinessObjectException, RemoteException
    {
        return super.loadStages(stageNumbers);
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
        // Field slots come from the definition and are not contiguous here: 0, 1, then 4, 5, 6, 8
        // and so on up to 28. The gaps must be kept when editing indexes.
        return getObjectIdValue(
            0);
    }

                
    // ProjectObjectId
    public ObjectId getProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(
            1);
    }

                
    // InitiatorName
    public String getInitiatorName()
    throws BusinessObjectException
    {
        // InitiatorName is in allFields and the export list but not in filterableFields, so it can
        // be read but not filtered on.
        return getStringValue(
            4);
    }

                
    // InitiatorObjectId
    public ObjectId getInitiatorObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(
            5);
    }

                
    // CurrentStageName
    public String getCurrentStageName()
    throws BusinessObjectException
    {
        return getStringValue(
            6);
    }

                
    // StageModifiedFlag
    public boolean getStageModifiedFlag()
    throws BusinessObjectException
    {
        return getBooleanValue(
            8);
    }

    
    // InitiatedDate
    public Date getInitiatedDate()
    throws BusinessObjectException
    {
        return getDateValue(
            9);

    }

                
    // Name
    public String getName()
    throws BusinessObjectException
    {
        return getStringValue(
            10);
    }

                
    // WorkflowTemplateId
    public String getWorkflowTemplateId()
    throws BusinessObjectException
    {
        return getStringValue(
            11);
    }

                
    // CurrentStageNumber
    public int getCurrentStageNumber()
    throws BusinessObjectException
    {
        return getIntValue(
            13);
    }

                
    // Status
    public InitiationStatus getStatus()
    throws BusinessObjectException
    {
      InitiationStatus status;
      // The stored string is mapped to the enum; an unknown or NULL value becomes IT_Initiated, so
      // this getter never returns null or NULL.
      status = InitiationStatus.getInitiationStatus(getStringValue(
            14));
      if (status == null || status.equals(InitiationStatus.NULL))
          status = InitiationStatus.getInitiationStatus("IT_Initiated");
      return status;
    }

            
    // ProcessFlag
    public boolean getProcessFlag()
    throws BusinessObjectException
    {
        return getBooleanValue(
            16);
    }

    
    // CreateDate
    public Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateValue(
            24);

    }

    
    // LastUpdateDate
    public Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateValue(
            25);

    }

                
    // CreateUser
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringValue(
            26);
    }

                
    // LastUpdateUser
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringValue(
            27);
    }

                
    // IsBaseline
    public boolean getIsBaseline()
    throws BusinessObjectException
    {
        // A missing IsBaseline value is read as false.
        Boolean value = getFieldValue(
            28).getBoolean();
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
     * Gets the writable fields for this type of
     * business object; there are none.
     *
     * @return an empty array
     */
    public static String[] getWritableFields()
    {
        // Initiation has no setters, so the writable list is always a new empty array.
        return new String[0];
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
        InitiationExporter exporter =
            new InitiationExporter(session, new ExportContext("\t", System.getProperty("line.separator"), "UTF-8"));

        Set<String> fields = new HashSet<String>();
        String [] toStringFields = getToStringFields();
        // The export uses only the getToStringFields subset.
        for(int ii=0; ii<toStringFields.length; ii++)
        {
            fields.add(toStringFields[ii]);
        }

        // Export errors are ignored so toString cannot throw; the output may be empty.
        try
        {
            exporter.writeDocument(writer, this, fields);
        } catch (Exception e)
        { // ignore e; the stringWriter will be empty.
        }
        // Flushing is required before reading the buffer.
        writer.flush();
        return stringWriter.toString();
    }

}// Initiation
