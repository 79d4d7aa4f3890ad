package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepTemplateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * A template of steps, made up of {@link ActivityStepTemplateItem}s.
 */
public class ActivityStepTemplate extends BusinessObject
{
    //
    //  One-Many Navigation
    //

    /**
     *  Access the ActivityStepTemplateItems related to this ActivityStepTemplate.
     */
    public BOIterator<ActivityStepTemplateItem> loadActivityStepTemplateItems(
            String[] fields,
            String sWhereClause,
            String sOrderBy)
        throws 
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Items are joined to this template by matching this object's ObjectId against each item's
        // ActivityStepTemplateObjectId. Item fields are checked against the item's own field set,
        // not this class's.
        return loadRelatedObjects(
            ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
            ActivityStepTemplateItem.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ActivityStepTemplateObjectId" },
            ActivityStepTemplateItem.getInternalAllFieldsSet(),
            null,
            null
        );
    }

    //
    //  Field Access Methods
    //

    @Override
    public ObjectId getObjectId()
        throws
            BusinessObjectException
    {
        // Field slot 0 holds ObjectId. The slot numbers used by these accessors must stay in step
        // with the template group definition passed to the constructors.
        return getObjectIdField(0);
    }

    /**
     * ObjectId is in the writable field list, so it can be set on the client. Null is rejected
     * here before any server call.
     */
    @Override
    public void setObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        if( o == null)
        {
            throw new InvalidValueException(
                "Field \"ObjectId\" in ActivityStepTemplate may not be set to null."
            );
        }

        setObjectIdField(
            0,
            o
        );
    }    

    public String getName()
        throws
            BusinessObjectException
    {
        // Slot 1 holds Name, the only field that create() requires.
        return getStringField(1);
    }

    public void setName(String s)
        throws
            BusinessObjectException
    {
        // Null is refused on the client, so a missing name fails here and not later on the server.
        if( s == null)
        {
            throw new InvalidValueException(
                "Field \"Name\" in ActivityStepTemplate may not be set to null."
            );
        }

        // The limit counts Java chars (UTF-16 units), not bytes. A 120-char name passes and a
        // 121-char name throws.
        if ( s.length() > 120)
        {
            throw new InvalidValueException(
                "Field \"Name\" in ActivityStepTemplate may not contain more than 120 characters."
            );
        }

        setStringField(
            1,
            s
        );
    }    

    /**
     * SequenceNumber has a getter but no setter, and it is not in the writable list, so it can
     * only be read on this client.
     */
    public int getSequenceNumber()
        throws
            BusinessObjectException
    {
        return getIntField(2);
    }

    /**
     * StepCount is read-only. It appears in the "all" and default export lists but not in the
     * filterable list, so it cannot be used in a where clause.
     */
    public int getStepCount()
        throws
            BusinessObjectException
    {
        return getIntField(3);
    }

    /**
     * Slots 4 to 7 hold the audit fields. They have getters only and are not writable from this
     * class.
     */
    public java.util.Date getCreateDate()
        throws
            BusinessObjectException
    {
        return getDateField(4);
    }

    public java.util.Date getLastUpdateDate()
        throws
            BusinessObjectException
    {
        return getDateField(5);
    }

    public String getCreateUser()
        throws
            BusinessObjectException
    {
        return getStringField(6);
    }

    public String getLastUpdateUser()
        throws
            BusinessObjectException
    {
        return getStringField(7);
    }


    //
    //  Required create fields
    //

    private static final String[] requiredCreateFields = 
    {
        "Name",
    };

    
    /**
     * Returns the required fields for create() or create(Session, ActivityStepTemplate[])
     * method calls.
     * @return String[] of field names
     * @see ActivityStepTemplate
     * @see #create()
     * @see #create(Session, ActivityStepTemplate[])
     */
    public static String[] getRequiredCreateFields()
    {
        // Each of these getters returns a fresh copy, so a caller who edits the returned array
        // cannot change the class-wide list.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            requiredCreateFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }


    //
    //  Filterable fields
    //

    private static final String[] filterableFields = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    
    /**
     * Returns the filterable field names.
     * @return String[] of field names
     * @see ActivityStepTemplate
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            filterableFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }

    //
    //  Internal default load fields
    //

    private static final String[] internalDefaultLoadFields = 
    {
        "ObjectId",
    };

    
    /**
     * Returns the internal default load fields.
     * @return String[] of field names
     * @see ActivityStepTemplate
     * @see ActivityStepTemplate#getFilterableFields
     * @see #getAllFields()
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            internalDefaultLoadFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }

    
    //
    //  All fields
    //

    private static final String[] allFields = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "StepCount",
    };

    
    /**
     * Returns the field names that are included in "All Fields".
     * @return String[] of field names
     * @see ActivityStepTemplate
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            allFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }


    /**
     * Holds all of the field names of this class. It is filled in the
     * static block below.
     * @see #getAllFieldsSet()
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();


    /**
     * Returns the cached set of all field names.
     */
    protected static Set<String> getAllFieldsSet()
    {
        // This returns the shared static set itself, not a copy. Any caller that changes it
        // changes the field validation used by every load for this type.
        return allFieldsSet;
    }

    /**
     * This block runs after the array initializers above it, since static initializers run in
     * textual order. If it were moved above the allFields declaration, the loop would see a null
     * array.
     */
    static
    {
        // Initialize the Set of all fields in a static initializer block
        for( int index = 0; index < allFields.length; index++ )
        {
            allFieldsSet.add(allFields[index]);
        }
    }


    //
    // All Fields
    //

    /**
     * Returns an array of Strings where each String is a
     * case-sensitive field for this class.
     * @return  An array of strings that are field names.
     */
    public static String[] getInternalAllFields()
    {
        // This hands back a fresh array copy, unlike getInternalAllFieldsSet below, which hands
        // back the shared set.
        return getAllFields();
    }

    /**
     * Returns a Set of Strings where each String is a
     * case-sensitive field for this class.
     * @return  A set of strings that are field names.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        // The cached set is exposed uncopied, and loadObject and loadRelatedObjects receive this
        // same instance.
        return getAllFieldsSet();
    }


    //
    //   Writable Fields
    //

    private static final String[] writableFields = 
    {
        "Name",
        "ObjectId",
    };

    
    /**
     * Returns the writable field names.
     * @return String[] of field names
     * @see ActivityStepTemplate
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            writableFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }


    //
    //   Default XML Export Fields
    //

    private static final String[] defaultXMLExportFields = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "StepCount",
    };

    
    /**
     * Returns the default XML export field names.
     * @see ActivityStepTemplate
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            defaultXMLExportFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }


    //
    //   Minimum XML Export Fields
    //

    private static final String[] minimumXMLExportFields = 
    {
        "Name",
        "ObjectId",
    };

    
    /**
     * Returns the minimum XML export field names.
     * @see ActivityStepTemplate
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXMLExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            minimumXMLExportFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }


    //
    // Utility method used to get a String of the data that is behind this class
    //
    @Override
    public String toString()
    {
        // Output uses the platform line separator, so the string differs between operating
        // systems.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        // Create the StringWriter that will be used to populate 
        //its internal StringBuffer.
        StringWriter sw = new StringWriter();

        // Create the appropriate XML Exporter for the object type.
        PrintWriter pw = new PrintWriter(sw);
        ActivityStepTemplateExporter activitysteptemplateExporter =
            new ActivityStepTemplateExporter(
                session,
                new ExportContext(
                    spacing,
                    separator,
                    encoding));

        // Populate a Set with the names of the fields
        // on this class.
        Set<String> hsFields = new HashSet<String>();
        // Only fields already loaded are exported, so an object loaded with just the default
        // fields prints little more than its ObjectId.
        String[] fields = getLoadedFields();
        for( int i = 0 ; i < fields.length ; i++ )
        {
            hsFields.add(fields[i]);
        }

        // Do the actual export to XML.  Exceptions 
        // which can happen are ignored in this case.
        try
        {
             // Any exception during export is swallowed. The result may then be partial or empty
             // XML, and it is never an error.
             activitysteptemplateExporter.writeDocument(pw, this,
                 hsFields);
        }
        catch (Exception e) {}

        // The flush is needed so that text buffered in the PrintWriter reaches the StringWriter
        // before it is read.
        pw.flush();

        // Return a String representing the XML data for this object.
        return sw.toString();
    }

    //
    // Constructor
    //
    /**
     * Creates an instance of <code>ActivityStepTemplate</code> without an object identifier.
     */
    public ActivityStepTemplate(Session session)
    {
        // This class is built on the step template group definition, not on an
        // ActivityStepTemplate-named definition. The item class uses the item definition.
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF);
    }

    /**
     * Creates an instance of <code>ActivityStepTemplate</code> using the object identifier.
     */
    public ActivityStepTemplate(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, objId);
    }

    /**
     * Creates an instance of <code>ActivityStepTemplate</code> from a row of the given row set.
     */
    public ActivityStepTemplate(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF, rowSet, iIndex);
    }

    //
    //     ActivityStepTemplate Methods
    //

    /**
    * Creates the current ActivityStepTemplate.
    * 
    * @see ActivityStepTemplate#getRequiredCreateFields
    * @return  The ObjectId of the new instance
    * @exception ServerException - an error occurred on the server, possibly
    *                               an invalid value.
    * @exception NetworkException - network errors were encountered when 
    *                               contacting the server.
    */
    public ObjectId create()
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The current required-field list is passed in, so the object must have Name set before
        // create() is called.
        return super.createObject(
            getRequiredCreateFields()
        );
    }


    /**
    *  Creates all ActivityStepTemplates.
    * 
    *  @see ActivityStepTemplate#getRequiredCreateFields
    *  @return  An array of ObjectIds for the created ActivityStepTemplates
    *  @exception ServerException - an error occurred on the server, possibly
    *                               an invalid value.
    *  @exception NetworkException - network errors were encountered when 
    *                                contacting the server.
    */
    public static ObjectId[] create(
        Session session,
        ActivityStepTemplate[] activitysteptemplates)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // The batch variant applies the same required-field list to every element of the array.
        return BusinessObject.createObjects(  
            session,
            getRequiredCreateFields(),
            activitysteptemplates
        );
    }


    /**
    * Loads the single instance of ActivityStepTemplate, populated according to the
    * fields parameter.
    * 
    * @param fields - A list of the requested fields.  A list of 
    *                 valid fields can be acquired by using 
    *                 getFilterableFields and getAllFields 
    * @see ActivityStepTemplate#getFilterableFields
    * @see ActivityStepTemplate#getAllFields
    * @return                  An object identified by 
    *                          the specified objectID with the data loaded as requested.
    * @exception ServerException - an error occurred on the server, see 
    *                              ServerException.getErrorCode() for error code.
    * @exception NetworkException - network errors were encountered when 
    *                               contacting the server.
    */
    public static ActivityStepTemplate load(
        Session session,
        String[] fields,
        ObjectId objId)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The default load fields (ObjectId) are passed alongside the caller's fields, so the
        // identifier is always requested.
        return (ActivityStepTemplate) BusinessObject.loadObject(
            session,
            ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
            getInternalDefaultLoadFields(),
            fields,
            objId,
            getInternalAllFieldsSet(),
            null,
            null
        );
    }

    
    /**
       * Loads the instances of ActivityStepTemplate, populated according to the
       * fields parameter.
       * 
       * @param fields - A list of the requested fields.  A list of 
       *                 valid fields can be acquired by using 
       *                 getFilterableFields and getAllFields 
       * @see ActivityStepTemplate#getFilterableFields
       * @see ActivityStepTemplate#getAllFields
       * @return An Iterator of all the loaded ActivityStepTemplates.
       * @exception ServerException - an error occurred on the server, see 
       *                              ServerException.getErrorCode() for error code.
       * @exception NetworkException - network errors were encountered when 
       *                               contacting the server.
       */
      public static BOIterator<ActivityStepTemplate> load(
        Session session,
        String[] fields,
        ObjectId[] objIds
        )
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return BusinessObject.loadObjects(
            session,
            ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
            getInternalDefaultLoadFields(),
            fields,
            objIds,
            getInternalAllFieldsSet(),
            null,
            null
        );
    }


    /**
     * Updates the single instance of ActivityStepTemplate.
     * @see #update(Session, ActivityStepTemplate[])
     * @exception ServerException - an error occurred on the server, see 
     *                              ServerException.getErrorCode() for error code,
     *                              possibly an invalid value on the server.
     * @exception NetworkException - network errors were encountered when 
     *                               contacting the server.
     */
    @Override
    public void update()
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        super.update();
    }

    /**
     * Updates all ActivityStepTemplates(s).
     * 
     * @param    session       the client server connection
     * @param    activitysteptemplates    the array of ActivityStepTemplates to be updated.
     * @exception ServerException - an error occurred on the server, see 
     *                              ServerException.getErrorCode() for error code,
     *                              possibly an invalid value on the server.
     * @exception NetworkException - network errors were encountered when 
     *                               contacting the server.
     */
    public static void update(
        Session session,
        ActivityStepTemplate[] activitysteptemplates)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        BusinessObject.updateObjects(
            session,
            activitysteptemplates
        );
    }


    /**
     * Deletes the current ActivityStepTemplate.
     * @see #delete(Session, ActivityStepTemplate[])
     * @exception ServerException - an error occurred on the server, see 
     *                              ServerException.getErrorCode() for error code,
     *                              possibly an invalid value on the server.
     * @exception NetworkException - network errors were encountered when 
     *                               contacting the server.
     */
    @Override
    public void delete()
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
         // Deleting a template does not touch its items here. Any cascade is left to the server.
         super.delete();
    }

    /**
     * Deletes the specified ActivityStepTemplates.
     * @param session - The client server connection.
     * @param activitysteptemplates - The array of ActivityStepTemplates to be deleted.
     * @exception ServerException - an error occurred on the server, see 
     *                              ServerException.getErrorCode() for error code,
     *                              possibly an invalid value on the server.
     * @exception NetworkException - network errors were encountered when 
     *                               contacting the server.
     */
    public static void delete(
        Session session,
        ActivityStepTemplate[] activitysteptemplates
    )
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // The third argument passes null for the delete options.
        BusinessObject.deleteObjects(
            session,
            activitysteptemplates,
            null
        );
    }
}
