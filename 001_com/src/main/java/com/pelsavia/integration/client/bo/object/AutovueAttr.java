package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AutovueAttrDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objectfields.AutovueAttrXmlExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Property Attribute
*/

public class AutovueAttr extends BusinessObject
{
/**
     * Returns the value of the AV Property Id field in Property Attribute.
     * 
     * @return The AV Property Id of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public ObjectId getAVPropertyId() throws BusinessObjectException
    {
        // Slot numbers follow field storage order, not the alphabetical lists below. AVPropertyId
        // is slot 0 here but third in allFields.
        return getObjectIdField(0);
    }


    /**
     * Sets the value of the AV Property Id field in Property Attribute.
     * 
     * @param avPropertyId The AV Property Id of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public void setAVPropertyId(ObjectId avPropertyId)
    throws BusinessObjectException
    {

            // Null is passed through unchecked, unlike the ID setters in ActivityComment.
            // AVPropertyId is not one of the required create fields.
            setObjectIdField(0, avPropertyId);
    }


    /**
     * Returns the value of the Document External Key field in Property Attribute.
     * 
     * @return The Document External Key of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public String getDocumentExternalKey() throws BusinessObjectException
    {
        return getStringField(1);
    }


    /**
     * Sets the value of the Document External Key field in Property Attribute.
     * 
     * @param documentExternalKey The Document External Key of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public void setDocumentExternalKey(String documentExternalKey)
    throws BusinessObjectException
    {
        // Null skips the check, and only non-null values longer than 4000 characters are rejected,
        // so an empty or blank key is stored as given. A 4000-character key passes and a
        // 4001-character key fails.
        if (documentExternalKey != null &&
               documentExternalKey.length() > 4000)
        {
            throw new InvalidValueException(
               "Field \"DocumentExternalKey\" in AutovueAttr may not contain more than 4000 characters.");
        }

        setStringField(1, documentExternalKey);
    }


    /**
     * Returns the value of the AV Property Name field in Property Attribute.
     * 
     * @return The AV Property Name of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public String getAVPropertyName() throws BusinessObjectException
    {
        // This field has no setter and is absent from writableFields. The same holds for
        // AVPropertyLastUpdated, AVPropertyType and AVCreateUser.
        return getStringField(2);
    }


    /**
     * Returns the value of the AV Property Last Updated field in Property Attribute.
     * 
     * @return The AV Property Last Updated of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public Date getAVPropertyLastUpdated() throws BusinessObjectException
    {
        return getDateField(3);
    }


    /**
     * Returns the value of the AV Property External Doc Key field in Property Attribute.
     * 
     * @return The AV Property External Doc Key of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public String getAVPropertyExternalDocKey() throws BusinessObjectException
    {
        return getStringField(4);
    }


    /**
     * Sets the value of the AV Property External Doc Key field in Property Attribute.
     * 
     * @param avflagrecordid The AV Property External Doc Key of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public void setAVPropertyExternalDocKey(String avflagrecordid)
    throws BusinessObjectException
    {
        // Same 4000-character rule as DocumentExternalKey. The parameter name differs from the
        // field, but the value goes to slot 4, AVPropertyExternalDocKey.
        if (avflagrecordid != null &&
               avflagrecordid.length() > 4000)
        {
            throw new InvalidValueException(
               "Field \"AVPropertyExternalDocKey\" in AutovueAttr may not contain more than 4000 characters.");
        }

        setStringField(4, avflagrecordid);
    }


    /**
     * Returns the value of the AV Property Type name field in Property Attribute.
     * 
     * @return The AV Property Type name of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public String getAVPropertyType() throws BusinessObjectException
    {
        return getStringField(5);
    }


    /**
     * Returns the value of the AV Create User field in Property Attribute.
     * 
     * @return The AV Create User of Property Attribute.
     * @throws BusinessObjectException if one or more errors occurred.
     */
    public String getAVCreateUser() throws BusinessObjectException
    {
        return getStringField(6);
    }


    /**
     * The required fields for creating a Property Attribute.
     */
    static private final String[] requiredCreateFields =
    {
        "AVPropertyExternalDocKey",
        "DocumentExternalKey"
    };

    /**
     * Returns the required fields for creating an Property Attribute.<p>
     *
     * Use this method to retrieve the fields you must include when prepare
     * creating new Property Attribute objects.
     * 
     * @return a String array containing the required fields in the Property
     * 	       Attribute business object definition.
     */
    public static String[] getRequiredCreateFields()
    {
        // defensive copying
        int iNumFields = requiredCreateFields.length;
        // A copy is returned so that callers cannot alter the static array used by both create
        // paths.
        String[] clientFields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }

    /**
     * The filterable fields for Property Attribute.
     */
    static private final String[] filterableFields =
    {
        "AVCreateUser",
        "AVPropertyExternalDocKey",
        "AVPropertyId",
        "AVPropertyLastUpdated",
        "AVPropertyName",
        "AVPropertyType",
        "DocumentExternalKey"
    };

    /**
     * Returns the filterable fields for Property Attribute.<p>
     *
     * Use this method to retrieve the fields which you can filter with the
     * setWhereClause methods.
     * 
     * @return a String array containing the filterable fields in the Property
     * 	       Attribute business object definition.
     */
    static public String[] getFilterableFields()
    {
        // defensive copying
        int iNumFields = filterableFields.length;
        // A copy is returned. Every field of this object is filterable.
        String[] clientFields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }

    /**
     * Identical to allFields, so the default load fields passed to every load already name every
     * field of this object.
     */
    static private final String[] internalDefaultLoadFields =
    {
        "AVCreateUser",
        "AVPropertyExternalDocKey",
        "AVPropertyId",
        "AVPropertyLastUpdated",
        "AVPropertyName",
        "AVPropertyType",
        "DocumentExternalKey"
    };

    static public String[] getInternalDefaultLoadFields()
    {
        // defensive copying
        int iNumFields = internalDefaultLoadFields.length;
        String[] clientFields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }

    /**
     * This list is alphabetical and matches filterableFields and defaultXmlExportFields entry for
     * entry. The shared lookup set is built from it.
     */
    static private final String[] allFields =
    {
        "AVCreateUser",
        "AVPropertyExternalDocKey",
        "AVPropertyId",
        "AVPropertyLastUpdated",
        "AVPropertyName",
        "AVPropertyType",
        "DocumentExternalKey"
    };


    /**
     * Returns all fields in Property Attribute.<p>
     *
     * Use this method to retrieve all the fields in the Property Attribute
     * business object definition.
     * 
     * @return a String array containing all the fields in the Property
     * 		   Attribute business object definition.
     */
    static public String[] getAllFields()
    {
        // defensive copying
        int iNumFields = allFields.length;
        String[] clientFields = new String[iNumFields];
        System.arraycopy(allFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }

    /**
     * @exclude
     */
    static final private Set<String> allFieldsSet = new HashSet<String>();

    /**
     * Fills the shared set once, when the class loads. It must stay below allFields because static
     * initializers run in textual order.
     */
    static
    {
        for(int i0 = 0; i0 < allFields.length; i0++)
        {
            allFieldsSet.add(allFields[i0]);
        }
    }

    /**
     * @exclude
     */
    static protected Set<String> getAllFieldsSet()
    {
        // Returns the shared set itself, not a copy. The same instance goes to both load methods,
        // so callers must not modify it.
        return allFieldsSet;
    }

    /**
     * @exclude
     */
    static public String[] getInternalAllFields()
    {
        // Returns a fresh copy through getAllFields, while getInternalAllFieldsSet returns the
        // shared set.
        return AutovueAttr.getAllFields();
    }

    /**
     * @exclude
     */
    static public Set<String> getInternalAllFieldsSet()
    {
        return AutovueAttr.getAllFieldsSet();
    }

    /**
     * These are exactly the fields with setters: the two required create fields plus AVPropertyId.
     */
    static private final String[] writableFields =
    {
        "AVPropertyExternalDocKey",
        "AVPropertyId",
        "DocumentExternalKey"
    };

    /**
     * Returns the writable fields in Property Attribute.<p>
     *
     * Use this method to retrieve the fields which you must include in any
     * Property Attribute object you send to the setFieldValues methods.
     * 
     * @return a String array containing the writable fields in the Property
     * 	       Attribute business object definition.
     */
    static public String[] getWritableFields()
    {
        // defensive copying
        int iNumFields = writableFields.length;
        String[] clientFields = new String[iNumFields];
        System.arraycopy(writableFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }

    static private final String[] defaultXmlExportFields =
    {
        "AVCreateUser",
        "AVPropertyExternalDocKey",
        "AVPropertyId",
        "AVPropertyLastUpdated",
        "AVPropertyName",
        "AVPropertyType",
        "DocumentExternalKey"
    };

    /**
     * Returns the fields exported in the default XML Export.<p>
     *
     * Use this method to retrieve the Property Attribute default XML Export
     * fields.
     * 
     * @deprecated It is recommended to use the minimum fields
     * 						 returned by {@link #getMinimumXMLExportFields() getMinimumXMLExportFields}.
     * 
     * @return a String array containing the fields exported in the default
     * 	       XML Export for Property Attribute.
     */
    @Deprecated
    static public String[] getDefaultXMLExportFields()
    {
        // defensive copying
        int iNumFields = defaultXmlExportFields.length;
        String[] clientFields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }

    /**
     * Same two keys as requiredCreateFields.
     */
    static private final String[] minimumXmlExportFields =
    {
        "AVPropertyExternalDocKey",
        "DocumentExternalKey"
    };

    /**
     * Returns the minimum fields required during an XML Import.<p>
     *
     * Use this method to retrieve the minimum fields required to import an
     * AutoVue Attribute object. For optimization, use this method for XML
     * Export.
     * 
     * @return a String array containing the minimum fields required during
     * an XML Import for AutoVue Attribute.
     */
    static public String[] getMinimumXMLExportFields()
    {
        // defensive copying
        int iNumFields = minimumXmlExportFields.length;
        String[] clientFields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, clientFields, 0, iNumFields);
        return clientFields;
    }


    /**
     * Returns a String representation of the AutovueAttr.
     * 
     * @return A String representation of the AutovueAttr.
     */
    @Override
    public String toString()
    {
        // The platform line separator is used, so line endings differ between operating systems.
        String strLineSeparator = System.getProperty("line.separator");
        String strTabSpacing = "\t";
        String strEncoding = "UTF-8";

        // Create stringwriter and printwriter
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // Prepare for export
        AutovueAttrXmlExporter autovueAttrExporter = new AutovueAttrXmlExporter(session,
                                                                       new ExportContext(strTabSpacing,
                                                                                           strLineSeparator,
                                                                                           strEncoding));
        // Only fields already loaded are exported, so the output depends on what was loaded.
        Set<String> hsFields = new HashSet<String>();
        String[] strFields = getLoadedFields();
        for(int i0 = 0; i0 < strFields.length; i0++)
        {
            hsFields.add(strFields[i0]);
        }

        // Perform export
        try
        {
            // Any exception from the exporter is swallowed, so toString never throws. The result
            // may be partial XML or an empty string.
            autovueAttrExporter.writeDocument(pw, this,
                                               hsFields);
        }
        catch (Exception e)
        {
            // do nothing
        }

        // Flush the printwriter and return string representation of xml
        pw.flush();
        return sw.toString();
    }

    /**
     * Constructs a <code>AutovueAttr</code> object with the given
     * Session.<p>
     *
     * Constructs a new business object which you can use in creating,
     * updating, or deleting a business object with the given Session.
     * 
     * @param session the user's network session.
     */
    public AutovueAttr( Session session )
    {
        // Unlike the other two constructors, this one is given neither an object ID nor a result
        // row.
        super( session, AutovueAttrDef.AUTOVUEATTR_DEF );
    }


    public AutovueAttr( Session session, ObjectId objId )
        throws BusinessObjectException
    {
        super( session, AutovueAttrDef.AUTOVUEATTR_DEF, objId );
    }


    /**
     * Builds the object from row iRow of an already fetched result set.
     */
    public AutovueAttr( Session session, PrmRowSet results, int iRow )
        throws BusinessObjectException
    {
        super( session, AutovueAttrDef.AUTOVUEATTR_DEF, results, iRow );
    }


    /**
     * Creates a single Property Attribute.<p>
     *
     * Creates a single Property Attribute with the data given in the
     * <code>setFieldValues</code> methods, and requesting the required
     * fields.
     * 
     * @return An ObjectId containing the object ID of the new Property
     * 		   Attribute which you can use in queries.
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred.
     * @throws BusinessObjectException if one or more business object errors
     * 		   occurred.
     */
    public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The two external keys are sent as the required create fields. The batch create uses the
        // same list.
        return super.createObject(getRequiredCreateFields());
    }


    /**
     * Creates one or more Property Attributes. <p>
     *
     * Creates one or more Property Attributes using set values and requesting the
     * required fields.
     * 
     * @param session the user's network session.
     * @param autovueAttrs The Property Attributes objects you want to create.
     * @return An array using the object ID of the new Property Attributes which
     * 		   you can use in queries.
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred.
     * @throws BusinessObjectException if one or more business object errors
     * 		   occurred.
     */
    static public ObjectId[] create(Session session,
                                AutovueAttr[] autovueAttrs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(session,
                                  getRequiredCreateFields(),
                                  autovueAttrs);
    }

    /**
    * Loads an Property Attribute with a given object ID, specifying the fields.
    * 
    * @param session the network session to the server
    * @param fields the fields you want to load.
    * @param objId the object ID of the property attribute you want to load.
    * 
    * @return A new AutovueAttr object.
    * 
    * @throws ServerException if an error occurred at the server.
    * @throws NetworkException if a communication error occurred; for example,
    *     the connection was closed during a remote procedure call.
    * @throws BusinessObjectException if a business object error occurred.
    */
    static public AutovueAttr load(Session session,
                        String[] fields,
                        ObjectId objId)
       throws ServerException, NetworkException, BusinessObjectException
    {
        // The result is cast to AutovueAttr, so the definition passed must stay AUTOVUEATTR_DEF.
        return (AutovueAttr) BusinessObject.loadObject(session,
                                   AutovueAttrDef.AUTOVUEATTR_DEF, 
                                   getInternalDefaultLoadFields(),
                                   fields,
                                   objId,
                                   getInternalAllFieldsSet(),
                                   null, null);
    }

    /**
     * Loads one or more Property Attributes, specifying the fields.<p>
     * Use this method to load one or more property attributes with the given
     * object IDs and requested fields.
     *
     * @param session       the network session to the server
     * @param fields        the fields you want to load
     * @param objIds        an array of object IDs of the property
     *                      attributes you want to load.
     * 
     * @return An BOIterator containing AutovueAttr business objects.
     * 
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred; for example,
     *     the connection was closed during a remote procedure call.
     * @throws BusinessObjectException if a business object error occurred.
     */
    static public BOIterator<AutovueAttr> load(Session session,
                                 String[] fields,
                                 ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Returns an iterator built with the same default and allowed field sets as the
        // single-object load.
        return BusinessObject.loadObjects(session,
                                  AutovueAttrDef.AUTOVUEATTR_DEF,
                                  getInternalDefaultLoadFields(),
                                  fields,
                                  objIds,
                                  getInternalAllFieldsSet(),
                                  null, null);
    }


    /**
     * Updates the Property Attribute with values that have changed.<p>
     *
     * Updates the Property Attribute with changed values you made using the
     * <code>setFieldValues</code> methods.
     * 
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred.
     * @throws BusinessObjectException if one or more business object errors
     * 		   occurred.
     */
    @Override
    public void update()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }


    /**
     * Updates one or more Property Attributes with values that have changed. <p>
     *
     * Updates one or more Property Attributes with changed values you made using
     * the <code>setFieldValues</code> methods.
     * 
     * @param session the user's network session.
     * @param autovueAttrs The Property Attributes objects you want to update.
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred.
     * @throws BusinessObjectException if one or more business object errors
     * 		   occurred.
     */
    static public void update(Session session, 
                                AutovueAttr[] autovueAttrs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Sends the whole array through a single updateObjects call.
        BusinessObject.updateObjects(session, autovueAttrs);
    }

    /**
     * Deletes the Property Attribute.<p>
     *
     * Deletes the Property Attribute with the object ID specified by this
     * business object.
     * 
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred.
     * @throws BusinessObjectException if one or more business object errors
     * 		   occurred.
     */
    @Override
    public void delete()
    throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }


    /**
     * Deletes one or more Property Attributes.<p>
     *
     * Deletes one or more Property Attributes with the object IDs specified by
     * the business objects in the array.
     * 
     * @param session the user's network session.
     * @param autovueAttrs The Property Attributes objects you want to delete.
     * @throws ServerException if an error occurred at the server.
     * @throws NetworkException if a communication error occurred.
     * @throws BusinessObjectException if one or more business object errors
     * 		   occurred.
     */
    static public void delete(Session session, 
                                AutovueAttr[] autovueAttrs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes every object in the array through a single deleteObjects call.
        BusinessObject.deleteObjects(session, autovueAttrs, null);
    }

}
