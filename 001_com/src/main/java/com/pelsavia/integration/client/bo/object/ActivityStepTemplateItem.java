package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityStepTemplateGroupDef;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityStepTemplateItemExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * A single step of an {@link ActivityStepTemplate}.
 */
public class ActivityStepTemplateItem extends BusinessObject
{
    //
    //  Many-One Navigation
    //

    /**
     *  Access the ActivityStepTemplate related to this ActivityStepTemplateItem.
     */
    public ActivityStepTemplate loadActivityStepTemplate(
            String[] fields)
        throws 
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // This is the reverse of the template's item navigation. The item's
        // ActivityStepTemplateObjectId is matched to the template's ObjectId.
        BOIterator<ActivityStepTemplate> boi = loadRelatedObjects(
            ActivityStepTemplateGroupDef.ACTIVITYSTEPTEMPLATEGROUP_DEF,
            ActivityStepTemplate.getInternalDefaultLoadFields(),
            fields,
            (String) null,
            (String) null,
            new String[] { "ActivityStepTemplateObjectId" },
            new String[] { "ObjectId" },
            ActivityStepTemplate.getInternalAllFieldsSet(),
            null,
            null
        );
        // A null or empty result gives null, for example when the parent is gone. Only the first
        // match is returned.
        if (boi !=  null && boi.hasNext())
            return boi.next();
        else
            return null;
        
    }

    //
    //  One-Many Navigation
    //

    /**
     *  Access the UDFValues related to this ActivityStepTemplateItem.
     */
    public BOIterator<UDFValue> loadUDFValues(
            String[] fields,
            String sWhereClause,
            String sOrderBy)
        throws 
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // A null or empty where clause falls to the second branch. An empty string is treated the
        // same as null.
        if ( sWhereClause != null && sWhereClause.length() > 0 )
        {
            // The caller's clause is wrapped in parentheses before the subject-area filter is
            // added with "and". Without them, a caller clause using "or" would escape the PROCITEM
            // restriction. For example, "A or B" becomes "(A or B) and
            // (UDFTypeSubjectArea='PROCITEM')".
            StringBuilder extendedWhereClause = new StringBuilder("(");
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");
            extendedWhereClause.append("UDFTypeSubjectArea='PROCITEM')");
            
            return loadRelatedObjects (
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(),
                fields,
                extendedWhereClause.toString(),
                sOrderBy,
                new String[] { "ObjectId" },
                new String[] { "ForeignObjectId" },
                UDFValue.getInternalAllFieldsSet(),
                (PRequestOptions) null,
                null
            );
        }
        // Even with no caller filter, values are limited to the PROCITEM subject area. This keeps
        // the ForeignObjectId match from picking up UDF values of other object types that share
        // the same id.
        return loadRelatedObjects(
            UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
            UDFValue.getInternalDefaultLoadFields(),
            fields,
            "UDFTypeSubjectArea='PROCITEM'",
            sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ForeignObjectId" },
            UDFValue.getInternalAllFieldsSet(),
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
        return getObjectIdField(0);
    }

    @Override
    public void setObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        if( o == null)
        {
            throw new InvalidValueException(
                "Field \"ObjectId\" in ActivityStepTemplateItem may not be set to null."
            );
        }

        setObjectIdField(
            0,
            o
        );
    }    

    /**
     * Slot 1 holds the link to the parent template. It is required for create() and is part of the
     * default load fields.
     */
    public ObjectId getActivityStepTemplateObjectId()
        throws
            BusinessObjectException
    {
        return getObjectIdField(1);
    }

    public void setActivityStepTemplateObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        // Null is refused, so an item cannot be detached from its template through this setter.
        if( o == null)
        {
            throw new InvalidValueException(
                "Field \"ActivityStepTemplateObjectId\" in ActivityStepTemplateItem may not be set to null."
            );
        }

        setObjectIdField(
            1,
            o
        );
    }    

    public int getSequenceNumber()
        throws
            BusinessObjectException
    {
        return getIntField(2);
    }

    public String getName()
        throws
            BusinessObjectException
    {
        return getStringField(3);
    }

    public void setName(String s)
        throws
            BusinessObjectException
    {
        if( s == null)
        {
            throw new InvalidValueException(
                "Field \"Name\" in ActivityStepTemplateItem may not be set to null."
            );
        }

        // The same 120-char limit as the template name, counted in Java chars.
        if ( s.length() > 120)
        {
            throw new InvalidValueException(
                "Field \"Name\" in ActivityStepTemplateItem may not contain more than 120 characters."
            );
        }

        setStringField(
            3,
            s
        );
    }    

    public double getWeight()
        throws
            BusinessObjectException
    {        
        FormattedDouble fd = getFormattedDoubleField(4);
        // An unset weight reads as 0, so a caller cannot tell an unset weight from an explicit
        // zero.
        return (fd == null) ? 0 : fd.doubleValue();
    }

    public void setWeight(double d)
        throws
            BusinessObjectException
    {
        // The range is 0 to 999999 inclusive. Both bounds are allowed, and a value such as
        // 999999.5 is rejected. NaN passes both comparisons because they are false for NaN.
        if( d < (double) 0)
        {
            throw new InvalidValueException(
                "Value for field \"Weight\" in ActivityStepTemplateItem may not be set to less than 0."
            );
        }

        if( d > (double) 999999)
        {
            throw new InvalidValueException(
                "Value for field \"Weight\" in ActivityStepTemplateItem may not be set to greater than 999999."
            );
        }

        setDoubleField(
            4,
            new FormattedDouble(d)
        );
    }    

    public String getDescription()
        throws
            BusinessObjectException
    {
        LongString ls = getLongStringField(5);
        // Unlike Weight, a missing Description stays null rather than becoming an empty string.
        return (ls == null) ? null : ls.toString();
    }

    /**
     * There is no null or length check, so null is wrapped into a LongString as it is.
     */
    public void setDescription(String s)
        throws
            BusinessObjectException
    {

        setLongStringField(
            5,
            new LongString(
                s
            )
        );
    }

    public java.util.Date getCreateDate()
        throws
            BusinessObjectException
    {
        return getDateField(6);
    }

    public java.util.Date getLastUpdateDate()
        throws
            BusinessObjectException
    {
        return getDateField(7);
    }

    public String getCreateUser()
        throws
            BusinessObjectException
    {
        return getStringField(8);
    }

    public String getLastUpdateUser()
        throws
            BusinessObjectException
    {
        return getStringField(9);
    }


    //
    //  Required create fields
    //

    private static final String[] requiredCreateFields = 
    {
        "ActivityStepTemplateObjectId",
        "Name",
    };

    
    /**
     * Returns the required fields for create() or create(Session, ActivityStepTemplateItem[])
     * method calls.
     * @return String[] of field names
     * @see ActivityStepTemplateItem
     * @see #create()
     * @see #create(Session, ActivityStepTemplateItem[])
     */
    public static String[] getRequiredCreateFields()
    {
        // Both the parent link and Name must be set before create().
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
        "ActivityStepTemplateObjectId",
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight",
    };

    
    /**
     * Returns the filterable field names.
     * @return String[] of field names
     * @see ActivityStepTemplateItem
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
        "ActivityStepTemplateObjectId",
        "ObjectId",
    };

    
    /**
     * Returns the internal default load fields.
     * @return String[] of field names
     * @see ActivityStepTemplateItem
     * @see ActivityStepTemplateItem#getFilterableFields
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
        "ActivityStepTemplateObjectId",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight",
    };

    
    /**
     * Returns the field names that are included in "All Fields".
     * @return String[] of field names
     * @see ActivityStepTemplateItem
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
        return allFieldsSet;
    }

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
        // This returns a new array built from a copy of the set, so the order is the HashSet's
        // order, not the alphabetical order of allFields.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    /**
     * Returns a Set of Strings where each String is a
     * case-sensitive field for this class.
     * @return  A set of strings that are field names.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        // Unlike the template class, this returns a copy, so callers cannot change the cached set.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields;
    }



    //
    //  Main fields
    //

    private static final String[] mainFields = 
    {
        "ActivityStepTemplateObjectId",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight",
    };

    
    /**
     * Returns the field names that are included in "Main Fields".
     * @return String[] of field names
     * @see ActivityStepTemplateItem
     */
    public static String[] getMainFields()
    {
        int iNumFields = mainFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(
            mainFields,
            0,
            fields,
            0,
            iNumFields
        );
        return fields;
    }



    //
    //   Writable Fields
    //

    private static final String[] writableFields = 
    {
        "ActivityStepTemplateObjectId",
        "Description",
        "Name",
        "ObjectId",
        "Weight",
    };

    
    /**
     * Returns the writable field names.
     * @return String[] of field names
     * @see ActivityStepTemplateItem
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
        "ActivityStepTemplateObjectId",
        "CreateDate",
        "CreateUser",
        "Description",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
        "Weight",
    };

    
    /**
     * Returns the default XML export field names.
     * @see ActivityStepTemplateItem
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
        "ActivityStepTemplateObjectId",
        "Name",
        "ObjectId",
    };

    
    /**
     * Returns the minimum XML export field names.
     * @see ActivityStepTemplateItem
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
        // This works the same way as the template's toString: the platform line separator, only
        // loaded fields exported, and export errors swallowed.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        // Create the StringWriter that will be used to populate 
        //its internal StringBuffer.
        StringWriter sw = new StringWriter();

        // Create the appropriate XML Exporter for the object type.
        PrintWriter pw = new PrintWriter(sw);
        ActivityStepTemplateItemExporter activitysteptemplateitemExporter =
            new ActivityStepTemplateItemExporter(
                session,
                new ExportContext(
                    spacing,
                    separator,
                    encoding));

        // Populate a Set with the names of the fields
        // on this class.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for( int i = 0 ; i < fields.length ; i++ )
        {
            hsFields.add(fields[i]);
        }

        // Do the actual export to XML.  Exceptions 
        // which can happen are ignored in this case.
        try
        {
             // Any exception is ignored here, so the returned text may be partial XML.
             activitysteptemplateitemExporter.writeDocument(pw, this,
                 hsFields);
        }
        catch (Exception e) {}

        // The flush pushes the PrintWriter's buffer into the StringWriter before it is read.
        pw.flush();

        // Return a String representing the XML data for this object.
        return sw.toString();
    }

    //
    // Constructor
    //
    /**
     * Creates an instance of <code>ActivityStepTemplateItem</code> without an object identifier.
     */
    public ActivityStepTemplateItem(Session session)
    {
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF);
    }

    /**
     * Creates an instance of <code>ActivityStepTemplateItem</code> using the object identifier.
     */
    public ActivityStepTemplateItem(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, objId);
    }

    /**
     * Creates an instance of <code>ActivityStepTemplateItem</code> from a row of the given row set.
     */
    public ActivityStepTemplateItem(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF, rowSet, iIndex);
    }

    //
    //     ActivityStepTemplateItem Methods
    //

    /**
    * Creates the current ActivityStepTemplateItem.
    * 
    * @see ActivityStepTemplateItem#getRequiredCreateFields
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
        // The object must have ActivityStepTemplateObjectId and Name set beforehand.
        return super.createObject(
            getRequiredCreateFields()
        );
    }


    /**
    *  Creates all ActivityStepTemplateItems.
    * 
    *  @see ActivityStepTemplateItem#getRequiredCreateFields
    *  @return  An array of ObjectIds for the created ActivityStepTemplateItems
    *  @exception ServerException - an error occurred on the server, possibly
    *                               an invalid value.
    *  @exception NetworkException - network errors were encountered when 
    *                                contacting the server.
    */
    public static ObjectId[] create(
        Session session,
        ActivityStepTemplateItem[] activitysteptemplateitems)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return BusinessObject.createObjects(  
            session,
            getRequiredCreateFields(),
            activitysteptemplateitems
        );
    }


    /**
    * Loads the single instance of ActivityStepTemplateItem, populated according to the
    * fields parameter.
    * 
    * @param fields - A list of the requested fields.  A list of 
    *                 valid fields can be acquired by using 
    *                 getFilterableFields and getAllFields 
    * @see ActivityStepTemplateItem#getFilterableFields
    * @see ActivityStepTemplateItem#getAllFields
    * @return                  An object identified by 
    *                          the specified objectID with the data loaded as requested.
    * @exception ServerException - an error occurred on the server, see 
    *                              ServerException.getErrorCode() for error code.
    * @exception NetworkException - network errors were encountered when 
    *                               contacting the server.
    */
    public static ActivityStepTemplateItem load(
        Session session,
        String[] fields,
        ObjectId objId)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The default load fields include the parent link, so a loaded item can always navigate to
        // its template.
        return (ActivityStepTemplateItem) BusinessObject.loadObject(
            session,
            ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
            getInternalDefaultLoadFields(),
            fields,
            objId,
            getInternalAllFieldsSet(),
            null,
            null
        );
    }

    
    /**
       * Loads the instances of ActivityStepTemplateItem, populated according to the
       * fields parameter.
       * 
       * @param fields - A list of the requested fields.  A list of 
       *                 valid fields can be acquired by using 
       *                 getFilterableFields and getAllFields 
       * @see ActivityStepTemplateItem#getFilterableFields
       * @see ActivityStepTemplateItem#getAllFields
       * @return An Iterator of all the loaded ActivityStepTemplateItems.
       * @exception ServerException - an error occurred on the server, see 
       *                              ServerException.getErrorCode() for error code.
       * @exception NetworkException - network errors were encountered when 
       *                               contacting the server.
       */
      public static BOIterator<ActivityStepTemplateItem> load(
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
            ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_DEF,
            getInternalDefaultLoadFields(),
            fields,
            objIds,
            getInternalAllFieldsSet(),
            null,
            null
        );
    }


    /**
     * Updates the single instance of ActivityStepTemplateItem.
     * @see #update(Session, ActivityStepTemplateItem[])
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
     * Updates all ActivityStepTemplateItems(s).
     * 
     * @param    session       the client server connection
     * @param    activitysteptemplateitems    the array of ActivityStepTemplateItems to be updated.
     * @exception ServerException - an error occurred on the server, see 
     *                              ServerException.getErrorCode() for error code,
     *                              possibly an invalid value on the server.
     * @exception NetworkException - network errors were encountered when 
     *                               contacting the server.
     */
    public static void update(
        Session session,
        ActivityStepTemplateItem[] activitysteptemplateitems)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        BusinessObject.updateObjects(
            session,
            activitysteptemplateitems
        );
    }


    /**
     * Deletes the current ActivityStepTemplateItem.
     * @see #delete(Session, ActivityStepTemplateItem[])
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
         super.delete();
    }

    /**
     * Deletes the specified ActivityStepTemplateItems.
     * @param session - The client server connection.
     * @param activitysteptemplateitems - The array of ActivityStepTemplateItems to be deleted.
     * @exception ServerException - an error occurred on the server, see 
     *                              ServerException.getErrorCode() for error code,
     *                              possibly an invalid value on the server.
     * @exception NetworkException - network errors were encountered when 
     *                               contacting the server.
     */
    public static void delete(
        Session session,
        ActivityStepTemplateItem[] activitysteptemplateitems
    )
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // The third argument passes null for the delete options.
        BusinessObject.deleteObjects(
            session,
            activitysteptemplateitems,
            null
        );
    }
}
