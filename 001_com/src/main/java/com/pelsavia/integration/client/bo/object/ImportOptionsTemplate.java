package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ImportOptionsTemplateExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Client-side representation of the ImportOptionsTemplate business object.
 * <LI>See:
 * <UL>
 * <LI>{@link BusinessObject}</LI>
 * <LI>{@link com.pelsavia.integration.client.Session Session}</LI>
 * </UL>
 *
 */


public class ImportOptionsTemplate extends BusinessObject
{
    // Field ids in the built ImportOptionsTemplateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ImportOptionsTemplateName = ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF.getFieldId("ImportOptionsTemplateName");
    private static final int COL_ImportOptionsTemplateType = ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF.getFieldId("ImportOptionsTemplateType");
    private static final int COL_ImportTemplateId = ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF.getFieldId("ImportTemplateId");
    private static final int COL_ViewData = ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF.getFieldId("ViewData");

    /**
     * @return  the value for the field ObjectId.
     * @throws  BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        // Overrides the base getObjectId to read the ObjectId field at position 0 of this
        // definition.
        return getObjectIdValue(COL_ImportTemplateId);
    }
    
    /**
     * @return  the value for the field Name.
     * @throws  BusinessObjectException
     */
    public String getName()
    throws BusinessObjectException
    {
        // This class has getters only; none of its fields can be set through it.
        return getStringValue(COL_ImportOptionsTemplateName);
    }
    
    /**
     * @return  the value for the field ViewData.
     * @throws  BusinessObjectException
     */
    public String getViewData()
    throws BusinessObjectException
    {
        LongString retVal = getLongStringValue(COL_ViewData);
        // A missing value maps to null instead of calling toString on a null LongString.
        return (retVal == null) ? null : retVal.toString();
    }
    
    /**
     * @return  the value for the field ImportOptionsTemplateType.
     * @throws  BusinessObjectException
     */
    public String getImportOptionsTemplateType()
    throws BusinessObjectException
    {
        return getStringValue(COL_ImportOptionsTemplateType);
    }
    
    /**
     * @return  array of field names that are exported by
     *          default while exporting to XML. It is never null and
     *          doesn't contain duplicates.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        // A copy is returned so callers cannot change the shared static array.
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }
    
    /**
     * @return array of field names required for a minimum
     *          export to XML. It is never null and
     *          doesn't contain duplicates.
     */       
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        // ObjectId alone is the minimal export, so every export carries the key.
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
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
        // ViewData is not filterable; only the three short fields can appear in a filter
        // expression.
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
        // Passed by load as the fields always requested, so ObjectId is loaded even if options
        // omits it.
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
        // The shared static set is returned, not a copy; changing it affects every later load.
        return allFieldsSet;
    }

    /**
     * @return  array of all field names. It is always non-null and
     *          doesn't contain duplicates.
     */
    public static String[] getInternalAllFields(
        )
    {
        return getAllFields();
    }

    /**
     * @return  <code>Set</code> containing names of all fields.
     */
    public static Set<String> getInternalAllFieldsSet(
        )
    {
        return getAllFieldsSet();
    }

    /**
     * @return  array of names of those fields that may be written.
     */
    public static String[] getWritableFields(
        )
    {
        // No fields are writable; a new empty array is returned on each call, never null.
        return new String[] {};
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
        final ImportOptionsTemplateExporter           importoptionstemplateExporter;
        final Set<String>                      hsFields;
        final String[]                         fields;
              int                              i;

        //
        // Use the ImportOptionsTemplateExporter feature to dump the
        // object's XML representation to a string buffer.
        //
        sw = new StringWriter();
        pw = new PrintWriter(sw);

        importoptionstemplateExporter = new ImportOptionsTemplateExporter(
            session,
            new ExportContext(
                indent,
                lineSeparator,
                encodingName
                )
            );

        hsFields = new HashSet<String>();
        // Only loaded fields are exported, so output depends on which options were used to load.
        fields = getLoadedFields();
        for (i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        try
        {
            // Exceptions are swallowed, so toString never throws but may return partial or empty
            // XML.
            importoptionstemplateExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // Shouldn't happen, since we're not doing I/O.
        }
        // Flush before reading the buffer so no written text is lost.
        pw.flush();

        return sw.toString();
    }
    
    /**
     * Constructs an empty ImportOptionsTemplate.
     *
     * @param   session     <code>Session</code> object representing
     *                      the connection to the database on which
     *                      the business object is to be instantiated.
     */
    public ImportOptionsTemplate(
        Session session
        )
    {
        super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF);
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
    public ImportOptionsTemplate(
        Session     session,
        ObjectId    objectId
        ) 
    throws BusinessObjectException
    {
        super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, objectId);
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
    public ImportOptionsTemplate(
        Session     session,
        PrmRowSet   rs,
        int         currRow
        )
    throws BusinessObjectException
    {
        super(session, ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, rs, currRow);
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
     * @return  <code>ImportOptionsTemplate</code> object containing the data loaded.
     */
    public static ImportOptionsTemplate load(
        Session     session,
        String[]    options,
        ObjectId    objectId
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        // ObjectId is requested through the internal default load fields whatever options holds.
        return (ImportOptionsTemplate)loadObject(
            session,
            ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF,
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
    public static BOIterator<ImportOptionsTemplate> load(
        Session     session,
        String[]    options,
        ObjectId[]  objectIds
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObjects(
            session,
            ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF,
            getInternalDefaultLoadFields(),
            options,
            objectIds,
            getInternalAllFieldsSet(),
            null,
            null
            );
    }
    
    /**
     * Names of fields that can be used in a filter expression.
     */
    private static final String[] filterableFields =
    {
        "ImportOptionsTemplateType",
        "Name",
        "ObjectId"
    };

    /**
     * Names of fields available by default in an XML export.
     */
    private final static String[] defaultXmlExportFields =
    {         
        "ImportOptionsTemplateType",
        "Name",
        "ObjectId",
        "ViewData"
    };

    /**
     * Names of fields loaded internally.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId"
    };

    /**
     * Names of all fields.
     */
    private static final String[] allFields =
    {
        "ImportOptionsTemplateType",
        "Name",
        "ObjectId",
        "ViewData"
    };

    /**
     * <code>Set</code>ified version of 'allFields'.
     */
    private final static Set<String> allFieldsSet = new HashSet<String>(); static
    {
        // Must follow the allFields declaration because static initializers run in textual order.
        for(int i = 0; i < allFields.length; ++i)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * Names of fields required for a minimum XML export.
     */
    private static final String[] minimumXmlExportFields =
    {
        "ObjectId"
    };

}
