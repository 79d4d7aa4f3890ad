package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.GlobalReplaceExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Client-side representation of the GlobalReplace business object.
 * <LI>See:
 * <UL>
 * <LI>{@link BusinessObject}</LI>
 * <LI>{@link com.pelsavia.integration.client.Session Session}</LI>
 * </UL>
 *
 */
public class GlobalReplace
    extends BusinessObject
{
    /**
     * @return  the value for the field GreplaceObjectId.
     * @throws  BusinessObjectException
     */
    public ObjectId getGreplaceObjectId()
    throws BusinessObjectException
    {
        // Field positions passed to the base accessors are fixed per field; the getter and setter
        // of one field must use the same position (0 here).
        return getObjectIdValue(0);
    }

    /**
     * Sets the value for the field GreplaceObjectId.
     * @param   value   value to which the field is to be set.
     * @throws  InvalidValueException   if <code>value</code> is
     *                                  <code>null</code>.
     * @throws  BusinessObjectException
     */
    public void setGreplaceObjectId(
        ObjectId    value
        ) 
    throws BusinessObjectException
    {
        // GreplaceObjectId is the only field here that rejects null; the check runs before the
        // base setter, so a null leaves the stored value unchanged.
        if (value == null) {
            throw new InvalidValueException(
                "Field \"GreplaceObjectId\" in GlobalReplace may not" +
                " be set to null."
                );
        }

        setObjectIdValue(0, value);
    }
    
    /**
     * @return  the value for the field GlobalReplaceName.
     * @throws  BusinessObjectException
     */
    public String getGlobalReplaceName()
    throws BusinessObjectException
    {
        return getStringValue(1);
    }

    /**
     * Sets the value for the field GlobalReplaceName.
     * @param   value   value to which the field is to be set.
     * @throws  InvalidValueException   if <code>value</code>
     *                                  has more than 255 characters.
     * @throws  BusinessObjectException
     */
    public void setGlobalReplaceName(
        String  value
        ) 
    throws BusinessObjectException
    {
        // Null passes this check and is stored as is; only a non-null string over 255 characters
        // is rejected, so exactly 255 is accepted.
        if (value != null && value.length() > 255) {
            throw new InvalidValueException(
                "Field \"GlobalReplaceName\" in GlobalReplace may not" +
                " contain more than 255 characters."
                );
        }
        
        setStringValue(1, value);

    }
    /**
     * @return  the value for the field GlobalReplaceData.
     * @throws  BusinessObjectException
     */
    public String getGlobalReplaceData()
    throws BusinessObjectException
    {
        // The base accessor can return null when no value is held; that case maps to a null String
        // rather than a call on a null LongString.
        LongString value = getLongStringValue(3);

        return (value == null) ? null : value.toString();
    }

    /**
     * Sets the value for the field GlobalReplaceData.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setGlobalReplaceData(
        String  value
        ) 
    throws BusinessObjectException
    {
        // Every value, including null, is wrapped in a new LongString; the getter unwraps it with
        // toString.
        setLongStringValue(3, new LongString(value));
    }
    
    /**
     * @return  the value for the field UserObjectId.
     * @throws  BusinessObjectException
     */
    public ObjectId getUserObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(4);
    }

    /**
     * Sets the value for the field UserObjectId.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setUserObjectId(
        ObjectId    value
        ) 
    throws BusinessObjectException
    {
        // Unlike GreplaceObjectId, null is passed through to the base setter without a check.
        setObjectIdValue(4, value);
    }
    
    /**
     * @return  the value for the field SubjectAreaType.
     * @throws  BusinessObjectException
     */
    public String getSubjectAreaType()
    throws BusinessObjectException
    {
        return getStringValue(5);
    }

    /**
     * Sets the value for the field SubjectAreaType.
     * @param   value   value to which the field is to be set.
     * @throws  InvalidValueException   if <code>value</code>
     *                                  has more than 255 characters.
     * @throws  BusinessObjectException
     */
    public void setSubjectAreaType(
        String  value
        ) 
    throws BusinessObjectException
    {
        // Same rule as GlobalReplaceName: null is allowed and only more than 255 characters is
        // rejected.
        if (value != null && value.length() > 255) {
            throw new InvalidValueException(
                "Field \"SubjectAreaType\" in GlobalReplace may not" +
                " contain more than 255 characters."
                );
        }
        
        setStringValue(5, value);

    }
    
    /**
     * @return  the value for the field SearchCriteria.
     * @throws  BusinessObjectException
     */
    public String getSearchCriteria()
    throws BusinessObjectException
    {
        return getStringValue(6);
    }

    /**
     * Sets the value for the field SearchCriteria.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setSearchCriteria(
        String  value
        ) 
    throws BusinessObjectException
    {
        // No length check is made on this field before it is stored.
        setStringValue(6, value);

    }
    
    /**
     * @return  the value for the field ReplaceFieldNameOne.
     * @throws  BusinessObjectException
     */
    public String getReplaceFieldNameOne()
    throws BusinessObjectException
    {
        return getStringValue(7);
    }

    /**
     * Sets the value for the field ReplaceFieldNameOne.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setReplaceFieldNameOne(
        String  value
        ) 
    throws BusinessObjectException
    {
        setStringValue(7, value);

    }
    
    /**
     * @return  the value for the field AllProjects.
     * @throws  BusinessObjectException
     */
    public boolean getAllProjects()
    throws BusinessObjectException
    {
        return getBooleanValue(8);
    }

    /**
     * Sets the value for the field AllProjects.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setAllProjects(
        boolean value
        ) 
    throws BusinessObjectException
    {
        // The primitive parameter means this setter can never pass null for AllProjects.
        setBooleanValue(8, value);
    }
    
    /**
     * @return  the value for the field ProjectIds.
     * @throws  BusinessObjectException
     */
    public String getProjectIds()
    throws BusinessObjectException
    {
        return getStringValue(9);
    }

    /**
     * Sets the value for the field ProjectIds.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setProjectIds(
        String  value
        ) 
    throws BusinessObjectException
    {
        setStringValue(9, value);

    }
    
    /**
     * @return  the value for the field ProjectIdName.
     * @throws  BusinessObjectException
     */
    public String getProjectIdName()
    throws BusinessObjectException
    {
        return getStringValue(10);
    }

    /**
     * Sets the value for the field ProjectIdName.
     * @param   value   value to which the field is to be set.
     * @throws  BusinessObjectException
     */
    public void setProjectIdName(
        String  value
        ) 
    throws BusinessObjectException
    {
        setStringValue(10, value);

    }
    
    /**
     * @return  array of field names that can be used in a filter expression.
     */
    public static String[] getFilterableFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = filterableFields.length;
        fields = new String[iNumFields];
        // A copy is returned so callers cannot change the shared static array; the copy is
        // shallow, which is enough because String is immutable.
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * @return  array of field names that are loaded internally. It is never null 
     *          and doesn't contain duplicates.
     */
    public static String[] getInternalDefaultLoadFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = internalDefaultLoadFields.length;
        fields = new String[iNumFields];
        // Copied for the same reason: load passes this list to the base loader, and a caller edit
        // to the static array would change every later load.
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);

        return fields;
    }    
       
    /**
     * @return  array of all field names. It is always non-null and
     *          doesn't contain duplicates.
     */
    public static String[] getAllFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = allFields.length;
        fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * @return  <code>Set</code> containing names of all fields.
     */
    protected static Set<String> getAllFieldsSet(
        )
    {
        // The shared static set is returned, not a copy; a caller that modifies it changes the
        // field set every load in this class uses.
        return allFieldsSet;
    }

    /**
     * @return  array of all field names. It is always non-null and
     *          doesn't contain duplicates.
     */
    public static String[] getInternalAllFields(
        )
    {
        // Delegates so the public and internal lists cannot drift apart.
        return getAllFields();
    }

    /**
     * @return  <code>Set</code> containing names of all fields.
     */
    public static Set<String> getInternalAllFieldsSet(
        )
    {
        // Returns the same shared set as getAllFieldsSet, so the same no-modify rule applies.
        return getAllFieldsSet();
    }

    /**
     * @return  array of names of those fields that may be written.
     */
    public static String[] getWritableFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = writableFields.length;
        fields = new String[iNumFields];
        // Each call allocates a new array, so callers may change the result freely.
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * @return  array of writable field names that are exported by
     *          default while exporting to XML. It is never null and
     *          doesn't contain duplicates.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = defaultXmlExportFields.length;
        fields = new String[iNumFields];
        // Returns a copy; in this class it lists the same ten fields as allFields.
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Retrieves the minimum field set required while exporting to XML. It is never null and
     *          doesn't contain duplicates.
     */
    public static String[] getMinimumXMLExportFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = minimumXmlExportFields.length;
        fields = new String[iNumFields];
        // Only GreplaceObjectId is required, so a minimal export always carries the key.
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Returns a string representation of this business object.
     *
     * @return  String representation of this business object, according
     *          to the XML schema definition for this object in XML.
     */
    @Override
    public String toString(
        )
    {
        final String                           lineSeparator = System.getProperty("line.separator");
        final String                           indent = "\t";
        final String                           encodingName = "UTF-8";
        final StringWriter                     sw;
        final PrintWriter                      pw;
        final GlobalReplaceExporter            globalreplaceExporter;
        final Set<String>                      hsFields;
        final String[]                         fields;
              int                              i;

        //
        // Use the GlobalReplaceExporter feature to dump the
        // object's XML representation to a string buffer.
        //
        sw = new StringWriter();
        // StringWriter keeps everything in memory, so writeDocument cannot fail on output I/O.
        pw = new PrintWriter(sw);

        globalreplaceExporter = new GlobalReplaceExporter(
            session,
            new ExportContext(
                indent,
                lineSeparator,
                encodingName
                )
            );

        hsFields = new HashSet<String>();
        // Only fields loaded into this instance are exported; an object with no loaded fields
        // produces a document with no field values.
        fields = getLoadedFields();
        for (i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        try
        {
            // Any exception here is swallowed, so toString never throws but may return partial or
            // empty XML.
            globalreplaceExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // Shouldn't happen, since we're not doing I/O.
        }
        // Flush before reading the buffer so nothing written through the PrintWriter is lost.
        pw.flush();

        return sw.toString();
    }

    /**
     * Constructs an empty GlobalReplace.
     *
     * @param   session     <code>Session</code> object representing
     *                      the connection to the database on which
     *                      the business object is to be instantiated.
     */
    public GlobalReplace(
        Session session
        )
    {
        // Binds this object to the GlobalReplace schema definition; fields are empty until set.
        super(session, GlobalReplaceDef.GLOBALREPLACE_DEF);
    }

    /**
     * Initializes this object with data fetched from the
     * database.
     * @param   session         <code>Session</code> object representing
     *                          the connection to the database from which
     *                          the business object is to be loaded.
     * @param   objectId        the <code>ObjectId</code> value uniquely
     *                          identifying the database row that contains
     *                          the field values to be loaded into this
     *                          business object.
     * @throws  BusinessObjectException
     */
    public GlobalReplace(
        Session     session,
        ObjectId    objectId
        ) 
    throws BusinessObjectException
    {
        // Loading happens in the base constructor, which may throw BusinessObjectException if the
        // row cannot be loaded.
        super(session, GlobalReplaceDef.GLOBALREPLACE_DEF, objectId);
    }

    /**
     * Initializes this object from a row set.
     *
     * @param   session         <code>Session</code> object representing
     *                          the connection to the database from which
     *                          the business object is to be loaded.
     * @param   rs              PrmRowSet from which the attributes need to be set
     * @param   currRow         The row number in the PrmRowSet
     * @throws  BusinessObjectException
     */
    public GlobalReplace(
        Session     session,
        PrmRowSet   rs,
        int         currRow
        )
    throws BusinessObjectException
    {
        // currRow selects which row of rs supplies the field values.
        super(session, GlobalReplaceDef.GLOBALREPLACE_DEF, rs, currRow);
    }

    /**
     * Loads data from the database into a client business object.
     * @param   session         <code>Session</code> object representing
     *                          the connection to the database from which
     *                          the business object is to be loaded.
     * @param   options         <code>String[]</code> identifying fields that
     *                          should be loaded into the client business object.
     * @param   objectId        <code>ObjectId</code> value identifying the database
     *                          row whose field values have to be loaded into the
     *                          client business object.
     * @return  <code>GlobalReplace</code> object containing the data loaded.
     */
    public static GlobalReplace load(
        Session     session,
        String[]    options,
        ObjectId    objectId
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The internal default load fields are passed apart from options, so GreplaceObjectId is
        // requested even when options does not name it.
        return(GlobalReplace)loadObject(
            session,
            GlobalReplaceDef.GLOBALREPLACE_DEF,
            getInternalDefaultLoadFields(),
            options,
            objectId,
            getInternalAllFieldsSet(),
            null,
            null
            );
    }

    /**
     * Loads data from the database into client business objects.
     * @param   session         <code>Session</code> object representing
     *                          the connection to the database from which
     *                          the business object is to be loaded.
     * @param   options         <code>String[]</code> identifying fields that
     *                          should be loaded into the client business objects.
     * @param   objectIds       <code>ObjectId[]</code> identifying the database 
     *                          rows whose field values have to be loaded into the
     *                          client business objects.
     * @return  <code>BOIterator</code> over business objects containing the data loaded.
     */
    public static BOIterator<GlobalReplace> load(
        Session     session,
        String[]    options,
        ObjectId[]  objectIds
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Same field rules as the single load; the result iterates over one object per id found.
        return loadObjects(
            session,
            GlobalReplaceDef.GLOBALREPLACE_DEF,
            getInternalDefaultLoadFields(),
            options,
            objectIds,
            getInternalAllFieldsSet(),
            null,
            null
            );
    }

    /**
     * Updates the database representation of this object to
     * match this business object instance.
     *
     * @throws  ServerException
     * @throws  NetworkException
     * @throws  BusinessObjectException
     */
    @Override
    public void update(
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Present only to expose the base update; it adds no behaviour of its own.
        super.update();
    }
        
    /**
     * Updates the database representations of the given objects to
     * match these business object instances.
     *
     * @throws  ServerException
     * @throws  NetworkException
     * @throws  BusinessObjectException
     */
    public static void update(
        Session                         session,
        GlobalReplace[]                  boArray
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Writes every element of boArray through the given session in one call.
        updateObjects(session, boArray);
    }

    /**
     * Names of fields that can be used in a filter expression.
     */
    private static final String[] filterableFields =
    {
        "GreplaceObjectId",
        "UserObjectId"
    };

    /**
     * Names of fields loaded internally.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "GreplaceObjectId"
    };

    /**
     * Names of all fields.
     */
    private static final String[] allFields =
    {
        "AllProjects",
        "GlobalReplaceData",
        "GlobalReplaceName",
        "GreplaceObjectId",
        "ProjectIdName",
        "ProjectIds",
        "ReplaceFieldNameOne",
        "SearchCriteria",
        "SubjectAreaType",
        "UserObjectId"
    };

    /**
     * <code>Set</code>ified version of 'allFields'.
     */
    private final static Set<String> allFieldsSet = new HashSet<String>(); static
    {
        // This block must stay below the allFields declaration: static initializers run top-down,
        // and reading allFields earlier would not compile.
        for(int i = 0; i < allFields.length; ++i)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * Names of those fields that may be written.
     */
    private static final String[] writableFields =
    {
        "AllProjects",
        "GlobalReplaceData",
        "GlobalReplaceName",
        "GreplaceObjectId",
        "ProjectIdName",
        "ProjectIds",
        "ReplaceFieldNameOne",
        "SearchCriteria",
        "SubjectAreaType",
        "UserObjectId"
    };

    /**
     * Names of fields available by default in an XML export.
     */
    private final static String[] defaultXmlExportFields = 
    {
        "AllProjects",
        "GlobalReplaceData",
        "GlobalReplaceName",
        "GreplaceObjectId",
        "ProjectIdName",
        "ProjectIds",
        "ReplaceFieldNameOne",
        "SearchCriteria",
        "SubjectAreaType",
        "UserObjectId"
    };

    /**
     * Names of fields required for a minimum XML export.
     */
    private static final String[] minimumXmlExportFields =
    {
        "GreplaceObjectId"
    };

}
