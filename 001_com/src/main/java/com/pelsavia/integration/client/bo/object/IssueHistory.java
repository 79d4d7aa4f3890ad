package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.IssueHistoryExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Client side representation of the IssueHistory business object.
 * Access to this data is read-only.
 * <LI>See:
 * <UL>
 * <LI>{@link BusinessObject}</LI>
 * <LI>{@link com.pelsavia.integration.client.Session Session}</LI>
 * </UL>
 *
 */

public class IssueHistory extends BusinessObject
{
    
    /**
     * Retrieves the <code>Project</code> object to which this <code>IssueHistory</code> object
     * corresponds.
     * @param  optionFields     <code>String[]</code> identifying fields that
     *                          should be loaded into the client business object.
     * @return Project The loaded <code>Project</code> object, or <code>null</code>
     *                 if none was found
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public Project loadProject(String[] optionFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Project> boiter;
        // Matches this object's ProjectObjectId to the project's ObjectId; a null iterator or no
        // match yields null.
        boiter = loadRelatedObjects(ProjectDef.PROJECT_DEF,
                  Project.getInternalDefaultLoadFields(),
                  optionFields,
                  null,
                  null,
                  new String[] {"ProjectObjectId"},
                  new String[] {"ObjectId"},
                  Project.getInternalAllFieldsSet(),
                  null,
                  null);
        
        if (boiter != null && boiter.hasNext())
        {
            // Only the first match is returned; any further rows are ignored.
            return boiter.next();
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Retrieves the <code>ProjectIssue</code> object to which this <code>IssueHistory</code> object
     * corresponds.
     * @param  optionFields     <code>String[]</code> identifying fields that
     *                          should be loaded into the client business object.
     * @return ProjectIssue The loaded <code>ProjectIssue</code> object, or <code>null</code>
     *                      if none was found
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ProjectIssue loadProjectIssue(String[] optionFields)
    throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<ProjectIssue> boiter;
        // Matches ProjectIssueObjectId to the issue's ObjectId; these key fields are in the
        // internal default load list, so they are requested on every load.
        boiter = loadRelatedObjects(ProjectIssueDef.PROJECTISSUE_DEF,
                  ProjectIssue.getInternalDefaultLoadFields(),
                  optionFields,
                  null,
                  null,
                  new String[] {"ProjectIssueObjectId"},
                  new String[] {"ObjectId"},
                  ProjectIssue.getInternalAllFieldsSet(),
                  null,
                  null);
        
        if (boiter != null && boiter.hasNext())
        {
            // Only the first match is returned.
            return boiter.next();
        }
        else
        {
            return null;
        }
    }

    /**
     * @return The value for the field <code>Notes</code>
     * @throws BusinessObjectException
     */
    public String getNotes()
    throws BusinessObjectException
    {
        // Notes is held as a LongString; a missing value maps to null.
        LongString value = getLongStringValue(0);
        return (value == null) ? null : value.toString();
    }

    /**
     * @return The value for the field <code>ProjectIssueObjectId</code>
     * @throws BusinessObjectException
     */
    public ObjectId getProjectIssueObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(1);
    }

    /**
     * @return The value for the field <code>ProjectObjectId</code>
     * @throws BusinessObjectException
     */
    public ObjectId getProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdValue(2);
    }

    /**
     * @return The value for the field <code>CreateDate</code>
     * @throws BusinessObjectException
     */
    public Date getCreateDate()
    throws BusinessObjectException
    {
        return getDateValue(3);
    }

    /**
     * @return The value for the field <code>LastUpdateDate</code>
     * @throws BusinessObjectException
     */
    public Date getLastUpdateDate()
    throws BusinessObjectException
    {
        return getDateValue(4);
    }

    /**
     * @return The value for the field <code>CreateUser</code>
     * @throws BusinessObjectException
     */
    public String getCreateUser()
    throws BusinessObjectException
    {
        return getStringValue(5);
    }

    /**
     * @return The value for the field <code>LastUpdateUser</code>
     * @throws BusinessObjectException
     */
    public String getLastUpdateUser()
    throws BusinessObjectException
    {
        return getStringValue(6);
    }

    /**
     * @return The value for the field <code>IsBaseline</code>
     * @throws BusinessObjectException
     */
    public boolean getIsBaseline()
    throws BusinessObjectException
    {
        // Reads the raw field value so a null can be told apart and reported as false.
        Boolean value = getFieldValue(7).getBoolean();
        // A missing IsBaseline value is reported as false, never as an error.
        return (value == null) ? false : value.booleanValue();
    }

    /**
     * @return The value for the field <code>IsTemplate</code>
     * @throws BusinessObjectException
     */
    public boolean getIsTemplate()
    throws BusinessObjectException
    {
        Boolean value = getFieldValue(8).getBoolean();
        // Same rule as IsBaseline: null is reported as false.
        return (value == null) ? false : value.booleanValue();
    }

    /**
     * @return array of field names that can be used in a filter expression.
     */
    public static String[] getFilterableFields(
        )
    {
        int         iNumFields;
        String[]    fields;

        iNumFields = filterableFields.length;
        fields = new String[iNumFields];
        // Returns a copy; Notes is the only field here that cannot be filtered on.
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
        // Both key fields are copied out so the related-object loaders always have the values they
        // match on.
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
        // The shared static set is returned, not a copy; changing it affects every load.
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
        // This object is read-only; a new empty array is returned, never null.
        return new String[] {};
    }

    /**
     * @return  array of field names that are exported by
     *          default while exporting to XML. It is never null and
     *          doesn't contain duplicates.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields(
        )
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        // Returns a copy; the list equals allFields, so Notes is exported by default.
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * @return array of field names required for a minimum
     *          export to XML. It is never null and
     *          doesn't contain duplicates.
     */
    public static String[] getMinimumXMLExportFields(
        )
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        // A minimal export carries both key fields, matching the internal default load fields.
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
        final IssueHistoryExporter           issuehistoryExporter;
        final Set<String>                      hsFields;
        final String[]                         fields;
              int                              i;

        //
        // Use the IssueHistoryExporter feature to dump the
        // object's XML representation to a string buffer.
        //
        sw = new StringWriter();
        pw = new PrintWriter(sw);

        issuehistoryExporter = new IssueHistoryExporter(
            session,
            new ExportContext(
                indent,
                lineSeparator,
                encodingName
                )
            );

        hsFields = new HashSet<String>();
        // Only loaded fields are exported, so the output reflects the options used to load.
        fields = getLoadedFields();
        for (i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        try
        {
            // Exceptions are swallowed, so toString never throws but may return partial or empty
            // XML.
            issuehistoryExporter.writeDocument(pw, this, hsFields);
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
     * Constructs an empty IssueHistory.
     *
     * @param   session     <code>Session</code> object representing
     *                      the connection to the database on which
     *                      the business object is to be instantiated.
     */
    public IssueHistory(
        Session session
        )
    {
        super(session, IssueHistoryDef.ISSUEHISTORY_DEF);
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
    public IssueHistory(
        Session     session,
        ObjectId    objectId
        ) 
    throws BusinessObjectException
    {
        super(session, IssueHistoryDef.ISSUEHISTORY_DEF, objectId);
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
    public IssueHistory(
        Session     session,
        PrmRowSet   rs,
        int         currRow
        )
    throws BusinessObjectException
    {
        super(session, IssueHistoryDef.ISSUEHISTORY_DEF, rs, currRow);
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
     * @return  <code>IssueHistory</code> object containing the data loaded.
     */
    public static IssueHistory load(
        Session     session,
        String[]    options,
        ObjectId    objectId
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Both key fields are requested whatever options holds, through the internal default load
        // fields.
        return (IssueHistory)loadObject(
            session,
            IssueHistoryDef.ISSUEHISTORY_DEF,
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
    public static BOIterator<IssueHistory> load(
        Session     session,
        String[]    options,
        ObjectId[]    objectIds
        )
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadObjects(
            session,
            IssueHistoryDef.ISSUEHISTORY_DEF,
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
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ProjectIssueObjectId",
        "ProjectObjectId"
    };  

    /**
     * Names of fields loaded internally.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ProjectIssueObjectId",
        "ProjectObjectId"
    };

    /**
     * Names of all fields.
     */
    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Notes",
        "ProjectIssueObjectId",
        "ProjectObjectId"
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
     * Names of fields available by default in an XML export.
     */
    private final static String[] defaultXmlExportFields = 
    {
        "CreateDate",
        "CreateUser",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Notes",
        "ProjectIssueObjectId",
        "ProjectObjectId"
    };

    /**
     * Names of fields required for a minimum XML export.
     */
    private static final String[] minimumXmlExportFields =
    {
        "ProjectIssueObjectId",
        "ProjectObjectId"
    };
}
