package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ThresholdParameterDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ThresholdParameterType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ThresholdParameterWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * An ThresholdParameter business object. See also ThresholdParameterDef.
 */
public class ThresholdParameter extends BusinessObject
{
    /**
     * Load associated ProjectThreshold objects.
     *
     * @param fields            The fields to load.
     * @param sWhereClause     The user-specified selection criteria.
     * @param sOrderBy         The user-specified order-by criteria.
     * @return          The BOIterator over the associated ProjectThresholds.
     */
    public BOIterator<ProjectThreshold> loadProjectThresholds(String[] fields,
        String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The join maps this object's ObjectId onto each ProjectThreshold's
        // ThresholdParameterObjectId, so only thresholds that reference this parameter are
        // returned. The caller's fields are merged with ProjectThreshold's default load fields and
        // checked against its full field set.
        return this.<ProjectThreshold>loadRelated(
            ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
            ProjectThreshold.getInternalDefaultLoadFields(), fields,
            sWhereClause, sOrderBy,
            new String [] { "ObjectId" }, new String [] { "ThresholdParameterObjectId" }, ProjectThreshold.getInternalAllFieldsSet(),
                null, null);
    }

    /**
     * Load associated ProjectIssue objects.
     *
     * @param fields            The fields to load.
     * @param sWhereClause     The user-specified selection criteria.
     * @param sOrderBy         The user-specified order-by criteria.
     * @return          The BOIterator over the associated ProjectIssues.
     */
    public BOIterator<ProjectIssue> loadProjectIssues(String[] fields,
        String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same join as loadProjectThresholds: this ObjectId is matched against
        // ProjectIssue.ThresholdParameterObjectId, so the iterator covers only issues raised
        // against this parameter.
        return this.<ProjectIssue>loadRelated(
            ProjectIssueDef.PROJECTISSUE_DEF,
            ProjectIssue.getInternalDefaultLoadFields(), fields,
            sWhereClause, sOrderBy,
            new String [] { "ObjectId" }, new String [] { "ThresholdParameterObjectId" }, ProjectIssue.getInternalAllFieldsSet(),
                null, null);
    }

    /**
     * Get the ObjectId field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
    throws BusinessObjectException
    {
        // Field slot 0 holds the ObjectId; the numeric slots used by these getters must stay in
        // step with ThresholdParameterDef.
        return getObjectIdValue(0);
    }

    /**
     * Get the Name field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getName()
    throws BusinessObjectException
    {
        return getStringValue(6);
    }

    /**
     * Get the Type field value.
     *
     * @return The value of the field.
     * @exception  BusinessObjectException
     */
    public ThresholdParameterType getType()
    throws BusinessObjectException
    {
        // The raw string at slot 7 is mapped to the enum; a value the enum does not know is
        // returned however getThresholdParameterType maps it, with no fallback here, unlike
        // Timesheet.getStatus.
        String sType = getStringValue(7);
        return ThresholdParameterType.getThresholdParameterType(sType);
    }

    /**
     * Get the CreateDate field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public java.util.Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateValue(9);
    }

    /**
     * Get the LastUpdateDate field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public java.util.Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateValue(10);
    }

    /**
     * Get the CreateUser field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringValue(11);
    }

    /**
     * Get the LastUpdateUser field value.
     *
     * @return The value of the field, or null if it contains no data.
     * @exception  BusinessObjectException
     */
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringValue(12);
    }

    /**
     * Kept in alphabetical order because getFilterableFields promises that order and copies the
     * array unchanged.
     */
    private static final String [] filterableFieldNames = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "Type" };

    /**
     * Returns the fields that are filterable for this business object type.
     *
     * @return The filterable field names in alphabetical order.
     */
    public static String[] getFilterableFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = filterableFieldNames.length;

        // A copy is returned so callers cannot alter the shared static array.
        String[] fields = new String[ iNumFields ];
        System.arraycopy(filterableFieldNames, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * ObjectId is always loaded, whatever fields the caller asks for, so a loaded object can still
     * be identified.
     */
    private static final String [] defaultLoadFields = {
        "ObjectId" };

    /**
     * Returns the default load fields.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = defaultLoadFields.length;

        String[] fields = new String[ iNumFields ];
        System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Must list every loadable field in alphabetical order; allFieldsSet is built from this array,
     * so a field left out here cannot be loaded.
     */
    private static final String[] allFieldNames = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "Type"
    };

    /**
     * Returns all load fields in alphabetical order.
     *
     * @return The field names sorted in alphabetical order.
     */
    public static String[] getAllFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = allFieldNames.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Filled once in the static block below and handed out by reference, not copied; callers must
     * not modify it.
     */
    private static final java.util.Set<String> allFieldsSet = new java.util.HashSet<>();

    /**
     * Runs after allFieldNames is initialised, because static initialisers execute in textual
     * order; moving this block above the array would leave the set empty.
     */
    static
    {
        for (int i = 0; i < allFieldNames.length; i++)
        {
            allFieldsSet.add(allFieldNames[i]);
        }
    }

    /**
     * Returns all load fields as a set.
     *
     * @return The set of all field names.
     */
    protected static java.util.Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Same as getAllFields().
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Same as getAllFieldsSet().
     */
    public static java.util.Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }

    /**
     * The writable fields in this business object.
     *
     * @return The writable fields, or an empty array, if there are no writable fields.
     */
    public static String[] getWritableFields()
    {
        // Every field is read-only for this object, so an empty array is returned rather than
        // null.
        return new String[0];
    }

    private static final String [] defaultXmlExportFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "Type"
    };

    /**
     * Returns the default XML export fields in alphabetical order.
     *
     * @return The field names sorted in alphabetical order.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final String [] minimumXmlExportFields =
    {
        "ObjectId"
    };

    /**
     * Returns the minimum XML export fields in alphabetical order.
     *
     * @return The field names sorted in alphabetical order.
     */
    public static String[] getMinimumXMLExportFields()
    {
        //
        // Return fields in alphabetical order.
        //
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[ iNumFields ];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Returns string representation of this business object.
     *
     * @return String representation of business object.
     */
    @Override
    public String toString()
    {
        // Uses the platform line separator, so the text differs between operating systems.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter      sw = new StringWriter();
        PrintWriter       pw = new PrintWriter(sw);

        ThresholdParameterWriter thresholdparameterExporter =
            new ThresholdParameterWriter(
                    session,
                    new ExportContext(spacing,
                                           separator,
                                           encoding));

        // The exporter writes only fields that have actually been loaded; asking it for unloaded
        // fields could fail.
        Set<String> hsFields = new HashSet<>();

        String[] fields = getLoadedFields();
        for(int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        // Any export failure is swallowed so toString never throws; the result is then whatever
        // was written before the failure, possibly an empty string.
        try
        {
            thresholdparameterExporter.writeDocument(pw, this,
                    hsFields);
        }
        catch(Exception e)
        {
        }

        // PrintWriter buffers output, so it must be flushed before the StringWriter contents are
        // read.
        pw.flush();
        return sw.toString();
    }

    /**
     * Creates a new non-persistent business object instance.
     *
     * @param session  The Session context for this business object.
     */
    public ThresholdParameter(Session session)
    {
        // Creates an object with no server identity yet; it has to be loaded or created before it
        // refers to a stored row.
        super(session, ThresholdParameterDef.THRESHOLDPARAMETER_DEF);
    }

    public ThresholdParameter(Session session, ObjectId objId)
    throws BusinessObjectException
    {
        super(session, ThresholdParameterDef.THRESHOLDPARAMETER_DEF, objId);
    }

    public ThresholdParameter(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
    {
        super(session, ThresholdParameterDef.THRESHOLDPARAMETER_DEF, rowSet, iIndex);
    }

    /**
     * Load the business object.
     *
     * @param session    The Session context for this load request.
     * @param fields     The field names to load.
     * @param objId      The ObjectId of the business object to load.
     * @return        The loaded business object.
     */
    public static ThresholdParameter load(Session session, String[] fields,
                                       ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The requested fields are combined with the default load fields and validated against the
        // full field set, so an unknown field name is rejected rather than ignored.
        return (ThresholdParameter)BusinessObject.loadObject(
                  session,
                  ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
                  getInternalDefaultLoadFields(), fields,
                  objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the business objects that have the specified primary keys.
     *
     * @param session    The Session context for this load request.
     * @param fields     The field names to load.
     * @param objIds     The primary keys.
     * @return        The loaded business objects.
     */
    public static com.pelsavia.integration.client.bo.BOIterator<ThresholdParameter> load(Session session,
                                                           String[] fields,
                                                           ObjectId[] objIds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Loads many objects in a single request; the iterator order follows the server's result,
        // not necessarily the order of objIds.
        return BusinessObject.loadObjects(
                    session,
                    ThresholdParameterDef.THRESHOLDPARAMETER_DEF,
                    getInternalDefaultLoadFields(), fields,
                    objIds, getInternalAllFieldsSet(), null, null);
    }
}
