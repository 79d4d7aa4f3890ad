package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.PortfolioType;
import com.pelsavia.integration.client.bo.loaders.Portfolio;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectPortfolioExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**

    A <b>ProjectPortfolio</b> object.
    <p>

*/
public class ProjectPortfolio extends Portfolio
{
    // Field ids in the built ProjectPortfolioDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_PortfolioUserIdArray = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.safeGetFieldId("PortfolioUserIdArray");
    private static final int COL_PortfolioUserNameArray = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.safeGetFieldId("PortfolioUserNameArray");
    private static final int FLD_CreateDate = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_Description = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("Description");
    private static final int FLD_IncludeClosedProjects = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("IncludeClosedProjects");
    private static final int FLD_IncludeWhatIfProjects = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("IncludeWhatIfProjects");
    private static final int FLD_LastUpdateDate = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("Name");
    private static final int FLD_ObjectId = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_Type = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("Type");
    private static final int FLD_UserName = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_UserObjectId = ProjectPortfolioDef.PROJECTPORTFOLIO_DEF.getIntegrationFieldId("UserObjectId");





    /**
     * Loads the single User this portfolio belongs to, joining this object's UserObjectId to the
     * user's ObjectId. Returns null when the iterator is null or empty, so callers must check for
     * null rather than expect an exception when no owner is found.
     */
    public User loadUser(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The user's default load fields are passed together with the caller's fields, and the
        // user's full field set bounds what may be requested. No where clause, order, request
        // options or transaction are supplied.
        BOIterator<User> boi =  loadRelatedObjects((BusinessObjectDef) UserDef.USER_DEF, User.getInternalDefaultLoadFields(),     fields,
                (String) null, (String) null, new String[]{"UserObjectId"}, new String[]{"ObjectId"},
                User.getInternalAllFieldsSet(), (PRequestOptions) null, (RemoteTXId) null);
        // Only the first match is taken; any further rows are ignored without notice.
        if(boi != null && boi.hasNext())
        return boi.next();
        else
        return null;
    }




    
    
    /**
     * Add a Project to an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void addProject(Project obj)
        throws BusinessObjectException
    {
        super.addProject(obj);
    }

    
    
    
    /**
     * Add an array of Projects to an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void addProjects(Project[] objs)
        throws BusinessObjectException
    {
        super.addProjects(objs);
    }

    
    
    
    /**
     * Add a Project to an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void addProject(ObjectId obj)
        throws BusinessObjectException
    {
        super.addProject(obj);
    }

    
    
    
    /**
     * Add an array of Projects to an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void addProjects(ObjectId[] objs)
        throws BusinessObjectException
    {
        super.addProjects(objs);
    }

    
    
    
    /**
     * Remove a Project from an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void removeProject(Project obj)
        throws BusinessObjectException
    {
        super.removeProject(obj);
    }

    
    
    
    /**
     * Remove an array of Projects from an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void removeProjects(Project[] objs)
        throws BusinessObjectException
    {
        super.removeProjects(objs);
    }

    
    
    
    /**
     * Remove a Project from an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void removeProject(ObjectId obj)
        throws BusinessObjectException
    {
        super.removeProject(obj);
    }

    
    
    
    /**
     * Remove an array of Projects from an existing list of Projects.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public void removeProjects(ObjectId[] objs)
        throws BusinessObjectException
    {
        super.removeProjects(objs);
    }

    
    
    
    /**
     * Check to determine if this object is associated with the specified Project object
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public boolean containsProject(Project obj)
        throws BusinessObjectException
    {
        return super.containsProject(obj);
    }

    
    
    
    /**
     * Check to determine if this object is associated with the specified ObjectId
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public boolean containsProject(ObjectId obj)
        throws BusinessObjectException
    {
        return super.containsProject(obj);
    }

    
    
    
    /**
     * Get the ObjectIds of all Project objects that are associated with this object.
     *
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     */
    @Override
    public ObjectId[] getProjectObjectIds()
        throws BusinessObjectException
    {
        return super.getProjectObjectIds();
    }

    
    
    
    /**
     * Load all Project objects that are associated with this object.
     * <p>
     * fields is a String array containing the field descriptors for each field
     * that you wish to load.
     *<p>
     * sWhereClause is a String that contains the where clause to be applied to the query.
     * <p>
     * sOrderBy is a String that contains the order by clause to order the results
     *
     * @exception  com.pelsavia.integration.network.NetworkException        Thrown to indicate a network failure.
     * @exception  com.pelsavia.ServerException        Thrown if any error occurs while the server attempts to process the request.
     * @exception  com.pelsavia.integration.client.bo.BusinessObjectException Thrown on any attempt to
     *              illegally access, modify, or create data
     * @see Project
     * @see Project#getFilterableFields
     */
    @Override
    public BOIterator<Project> loadProjects(String[] fields, String sWhereClause,
            String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return super.loadProjects(fields, sWhereClause, sOrderBy);
    }





    // //////////////////////////////////////////////////
    //
    // Field accessors
    //
    // //////////////////////////////////////////////////



    /**
        Get the value of the <code>ObjectId</code> field.
        <p>
        The field uniquely identifies each ProjectPortfolio.

        @return the <BR>
            The field uniquely identifies each ProjectPortfolio.
    */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }


    /**
        Set the value of the <code>ObjectId</code> field.
        <p>
        The field uniquely identifies each ProjectPortfolio.

        @param o - the <BR>
            The field uniquely identifies each ProjectPortfolio.
    */
    @Override
    public void setObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // ObjectId is the key and may never be cleared; a null is rejected before the field is
        // touched.
        if(o == null)
            throw new InvalidValueException("Field \"ObjectId\" in ProjectPortfolio may not be set to null.");
        setObjectIdField(FLD_ObjectId, o);
    }



    /**
        Get the value of the <code>UserObjectId</code> field.
        <p>
        The field is a foreign key to the parent user.

        @return the <BR>
            The field is a foreign key to the parent user.
    */
    public ObjectId getUserObjectId()
        throws BusinessObjectException
    {
        return getObjectIdField(FLD_UserObjectId);
    }


    /**
        Set the value of the <code>UserObjectId</code> field.
        <p>
        The field is a foreign key to the parent user.

        @param o - the <BR>
            The field is a foreign key to the parent user.
    */
    public void setUserObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // Unlike ObjectId, this foreign key accepts null with no check.
        setObjectIdField(FLD_UserObjectId, o);
    }



    /**
        Get the value of the <code>Name</code> field.
        <p>
        The field establishes a name for this object <BR>
        which can be used to identify the ProjectPortfolio.

        @return the <BR>
            The field establishes a name for this object <BR>
            which can be used to identify the ProjectPortfolio.
    */
    public String getName()
        throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }


    /**
        Set the value of the <code>Name</code> field.
        <p>
        The field establishes a name for this object <BR>
        which can be used to identify the ProjectPortfolio.

        @param s - the <BR>
            The field establishes a name for this object <BR>
            which can be used to identify the ProjectPortfolio.
    */
    public void setName(String s)
        throws BusinessObjectException
    {
        // The checks run in order: null first so the length and trim calls cannot fail, then the
        // 40 character limit on the untrimmed value, then blank rejection. "   " passes the length
        // check but fails the trim check; a value of 41 characters fails even if it is mostly
        // spaces.
        if(s == null)
            throw new InvalidValueException("Field \"Name\" in ProjectPortfolio may not be set to null.");
        if(s.length() > 40)
            throw new InvalidValueException("Field \"Name\" in ProjectPortfolio may not contain more than " + "40 characters.");
        if(s.trim().length() == 0)
            throw new InvalidValueException("Field \"Name\" in ProjectPortfolio may not be of zero length.");
        // The value is stored as given, untrimmed, so leading and trailing spaces are kept.
        setStringField(FLD_Name, s);
    }



    /**
        Get the value of the <code>Type</code> field.
        <p>
        The field determines the portfolio type.

        @return the <BR>
            The field determines the portfolio type.
    */
    public PortfolioType getType()
        throws BusinessObjectException
    {
        // The raw stored code is mapped to the enum here, not validated when set; there is no
        // setter for Type in this class, and Type is absent from the writable fields.
        String sType = getStringField(FLD_Type);
        PortfolioType type = PortfolioType.getPortfolioType(sType);
        // An unknown code (null lookup) and the explicit NULL constant are treated alike and
        // replaced by the "PT_MAN" type, so this getter never returns null or PortfolioType.NULL
        // as long as that lookup succeeds.
        if(type == null || type.equals(PortfolioType.NULL))
            type = PortfolioType.getPortfolioType("PT_MAN"); //Default value.
        return type;
    }


    /**
        Get the value of the <code>IncludeClosedProjects</code> field.
        <p>
        The field A flag that determines whether
        the portfolio includes closed projects.

        @return the <BR>
            The field A flag that determines whether <BR>
            the portfolio includes closed projects.
    */
    public boolean getIncludeClosedProjects()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_IncludeClosedProjects);
    }


    /**
        Set the value of the <code>IncludeClosedProjects</code> field.
        <p>
        The field A flag that determines whether
        the portfolio includes closed projects.

        @param b - the <BR>
            The field A flag that determines whether <BR>
            the portfolio includes closed projects.
    */
    public void setIncludeClosedProjects(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_IncludeClosedProjects, b);
    }



    /**
        Get the value of the <code>IncludeWhatIfProjects</code> field.
        <p>
        The field A flag that determines whether
        the portfolio includes what-if projects.

        @return the <BR>
            The field A flag that determines whether <BR>
            the portfolio includes what-if projects.
    */
    public boolean getIncludeWhatIfProjects()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_IncludeWhatIfProjects);
    }


    /**
        Set the value of the <code>IncludeWhatIfProjects</code> field.
        <p>
        The field A flag that determines whether
        the portfolio includes what-if projects.

        @param b - the <BR>
            The field A flag that determines whether <BR>
            the portfolio includes what-if projects.
    */
    public void setIncludeWhatIfProjects(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_IncludeWhatIfProjects, b);
    }



    /**
        Get the value of the <code>Description</code> field.
        <p>
        The field may contain descriptive text for this Portfolio,
        or may be left null.

        @return the <BR>
            The field may contain descriptive text for this Portfolio, <BR>
            or may be left null.
    */
    public String getDescription()
        throws BusinessObjectException
    {
        return getStringField(FLD_Description);
    }


    /**
        Set the value of the <code>Description</code> field.
        <p>
        The field may contain descriptive text for this Portfolio,
        or may be left null.

        @param s - the <BR>
            The field may contain descriptive text for this Portfolio, <BR>
            or may be left null.
    */
    public void setDescription(String s)
        throws BusinessObjectException
    {
        // Null is allowed and clears the description; only a non-null value longer than 255
        // characters is rejected. Empty or blank text is accepted.
        if(s != null && s.length() > 255)
            throw new InvalidValueException("Field \"Description\" in ProjectPortfolio may not contain more than " + "255 characters.");
        setStringField(FLD_Description, s);
    }



    /**
        Get the value of the <code>UserName</code> field.
        <p>
        The field is associated with UserObjectId

        @return the <BR>
            The field is associated with UserObjectId
    */
    public String getUserName()
        throws BusinessObjectException
    {
        return getStringField(FLD_UserName);
    }



    /**
        Get the value of the <code>PortfolioUserIdArray</code> field.
        <p>
        The field holds the IDs of the portfolio users.

        @return the <BR>
            The field holds the IDs of the portfolio users.
    */
    public String[] getPortfolioUserIdArray()
        throws BusinessObjectException
    {
        return getStringArrayField(COL_PortfolioUserIdArray);
    }


    /**
        Set the value of the <code>PortfolioUserIdArray</code> field.
        <p>
        The field holds the IDs of the portfolio users.

        @param s - the <BR>
            The field holds the IDs of the portfolio users.
    */
    public void setPortfolioUserIdArray(String[] s)
        throws BusinessObjectException
    {
        // No null or length check; the array is passed through as given.
        setStringArrayField(COL_PortfolioUserIdArray, s);
    }



    /**
        Get the value of the <code>PortfolioUserNameArray</code> field.
        <p>
        The field holds the names of the portfolio users.

        @return the <BR>
            The field holds the names of the portfolio users.
    */
    public String[] getPortfolioUserNameArray()
        throws BusinessObjectException
    {
        return getStringArrayField(COL_PortfolioUserNameArray);
    }


    /**
        Set the value of the <code>PortfolioUserNameArray</code> field.
        <p>
        The field holds the names of the portfolio users.

        @param s - the <BR>
            The field holds the names of the portfolio users.
    */
    public void setPortfolioUserNameArray(String[] s)
        throws BusinessObjectException
    {
        setStringArrayField(COL_PortfolioUserNameArray, s);
    }



    /**
        Get the value of the <code>CreateDate</code> field.
        <p>
        The field holds the date the object was created.

        @return the <BR>
            The field holds the date the object was created.
    */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        // The field indexes are not contiguous (9 then 20); each index must match the slot order
        // in the schema definition, not the order of the accessors here.
        return getDateField(FLD_CreateDate);
    }



    /**
        Get the value of the <code>LastUpdateDate</code> field.
        <p>
        The field holds the date the object was last changed.

        @return the <BR>
            The field holds the date the object was last changed.
    */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }



    /**
        Get the value of the <code>CreateUser</code> field.
        <p>
        The field holds the user who created the object.

        @return the <BR>
            The field holds the user who created the object.
    */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }



    /**
        Get the value of the <code>LastUpdateUser</code> field.
        <p>
        The field holds the user who last changed the object.

        @return the <BR>
            The field holds the user who last changed the object.
    */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }






    // //////////////////////////////////////////////////
    //
    // Class methods
    //
    // //////////////////////////////////////////////////
    private static final String[] requiredCreateFields =
    {

        "Name",

    };

    /** Gets the list of required fields.
        <p>
        @return A <code>String[]</code> containing the list required
        fields for the create method.
    */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot change the shared static list; the same pattern is
        // used by every list getter below.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }



    /**
     * Names allowed in a load filter. The array fields and ProjectIdList are not in this list, so
     * they cannot be used in a where clause.
     */
    private static final String[] filterableFields =
    {

        "CreateDate",
        "CreateUser",
        "Description",
        "IncludeClosedProjects",
        "IncludeWhatIfProjects",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "Type",
        "UserName",
        "UserObjectId",

    };

    /** Gets the list of filterable fields.
        This identifies the fields that can be specified in the
        filter when performing load operation.
        <p>
        @return A <code>String[]</code> containing the list of
        fields that are available for building filter string
        for load operation.
    */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * Always loaded in addition to the caller's fields. ProjectIdList appears here but not in
     * allFields, so it is loaded internally without being a requestable field.
     */
    private static final String[] defaultLoadFields =
    {

        "ObjectId",
        "ProjectIdList",
        "Type",
        "UserObjectId",

    };

    /** Gets the list of default load fields.
        This identifies the fields that will be retrieved by
        default when performing load operation.
        <p>
        @return A <code>String[]</code> containing the list of
        fields that will be retrieved for the load method
        by default.
    */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = defaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }



    /**
     * Master list of requestable fields; the set built from it bounds which field names a load
     * accepts.
     */
    private static final String[] allFields =
    {

        "CreateDate",
        "CreateUser",
        "Description",
        "IncludeClosedProjects",
        "IncludeWhatIfProjects",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "PortfolioUserIdArray",
        "PortfolioUserNameArray",
        "Type",
        "UserName",
        "UserObjectId",

    };

    /** Gets the list of all fields.
        This identifies all the fields that can be retrieved.
        <p>
        @return A <code>String[]</code> containing the list of
        all the fields that can be retrieved for this object.
    */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }



    /**
     * Built once in the static initializer from allFields; the same mutable set is handed out by
     * getAllFieldsSet with no copy, so callers must not modify it.
     */
    private static final Set<String> allFieldsSet = new HashSet<>();
    /**
     * This must run after allFields is assigned; static initializers run in text order, and
     * allFields is declared above.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
            allFieldsSet.add(allFields[i]);
    }

    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }


    /**
     * Type, UserName and the create/update audit fields are not included, because they have no
     * setters here or are maintained elsewhere.
     */
    private static final String[] writableFields =
    {

        "Description",
        "IncludeClosedProjects",
        "IncludeWhatIfProjects",
        "Name",
        "ObjectId",
        "PortfolioUserIdArray",
        "PortfolioUserNameArray",
        "UserObjectId",

    };

    /** Gets the list of all writable fields.
        This identifies all the fields that can be written to.
        <p>
        @return A <code>String[]</code> containing the list of
        all the fields that can be updated for this object.
    */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * Same contents as allFields; kept for the deprecated getter only.
     */
    private static final String[] defaultXmlExportFields =
    {

        "CreateDate",
        "CreateUser",
        "Description",
        "IncludeClosedProjects",
        "IncludeWhatIfProjects",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "PortfolioUserIdArray",
        "PortfolioUserNameArray",
        "Type",
        "UserName",
        "UserObjectId",

    };
 /** Gets the list of default fields used during XML export.
        This identifies the fields that will be retrieved by default
        when exporting an XML.
        <p>
        @return A <code>String[]</code> containing the list of
        fields that will be exported in the XML document
        by default.
    */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Name, ObjectId and UserObjectId are the fewest fields an XML export carries.
     */
    private static final String[] minimumXmlExportFields =
    {

        "Name",
        "ObjectId",
        "UserObjectId",

    };
 /** Gets the list of minimum fields required during XML export.
        This identifies the fields that will be retrieved at minimum
        when exporting an XML.

        @return A <code>String[]</code> containing the list of
        fields that will be exported in the XML document.
    */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Get a string that contains an XML representation of the object. This will
     * export all loaded fields in the object.
     * <p>
     *
     * @return a string that contains an XML representation of the object.
     *
     */
    @Override
    public String toString()
    {
        // Builds XML only from the fields already loaded; nothing is fetched from the server.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ProjectPortfolioExporter projectportfolioExporter = new ProjectPortfolioExporter(session,
            new ExportContext(spacing, separator, encoding));

        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }
        // Any export failure is swallowed, so toString never throws but may return partial or
        // empty text.
        try {
            projectportfolioExporter.writeDocument(pw, this, hsFields);
        } catch (Exception ex) {
        }
        // The PrintWriter buffers, so it must be flushed before reading the StringWriter or output
        // may be lost.
        pw.flush();

        return sw.toString();
    }

    // //////////////////////////////////////////////////
    //
    // Constructors and static factory methods.
    //
    // //////////////////////////////////////////////////

    /** Construct a new, uninitialized <code>ProjectPortfolio</code>
        item.
        @param session The <code>Session</code> under which this object
            is to be constructed.
        <p>
    */
    public ProjectPortfolio(Session session)
    {
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
    }


    /** Construct a new <code>ProjectPortfolio</code>
        item with the given unique key.
        <p>
        @param session The <code>Session</code> under which this object is
            constructed.
        @param objId  The unique ID of the object.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
        <p>
    */
    public ProjectPortfolio(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, objId);
    }



    public ProjectPortfolio(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, rowSet, iIndex);
    }



    // //////////////////////////////////////////////////
    //
    // Operators
    //
    // //////////////////////////////////////////////////

    /** Create the object in the database.
        The fields returned by {@link #getRequiredCreateFields} must
        have been set prior to the create method being called.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
        @return  The object's ObjectId
    */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Fails before any server call if a required field such as Name has not been set.
        return super.createWithRequiredFields(getRequiredCreateFields() );
    }


    /** Create an array of ProjectPortfolio objects
        in the database.
        <p>
        @return The ObjectIds of the created objects
        @param session - A session with the Integration API server
        @param array - An array of objects to be created.
        <p>
    */
    public static ObjectId[] create(Session session,
        ProjectPortfolio[] array)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The same required-field list is applied to every element of the array.
        return BusinessObject.createAll(session,
            getRequiredCreateFields(), (BusinessObject[])array);
    }


    /**
    * Load a previously created ProjectPortfolio
    * <p>
    * @return the loaded object
    * @param session  A session with the Integration API server
    * @param fields An array containing the fields that are to be loaded
    * into the object.
    * @param objId The ObjectId of the object being loaded
    * <p>
    */
    public static ProjectPortfolio load(Session session, String[] fields,
        ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are merged with the caller's fields, and the full field set
        // rejects unknown names.
        return (ProjectPortfolio)BusinessObject.loadObject(session,
            ProjectPortfolioDef.PROJECTPORTFOLIO_DEF,
            getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(),
            null,
            null);
    }


    /**
    * Load an array of ProjectPortfolio objects from the database.
    * <p>
    * @return the array of objects
    * @param session  A session with the Integration API server
    * @param fields An array containing the fields that are to be loaded
    * into the object.
    * @param objIds An array of ObjectIds of the objects being loaded
    * <p>
    */
    public static BOIterator<ProjectPortfolio> load(
        Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session,
        ProjectPortfolioDef.PROJECTPORTFOLIO_DEF,
        getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(),
        null,
        null);
    }


    /**
        Update the value of the object in the database.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
    */
    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }


    /**
        Update an array of objects in the database.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
            <p>
        @param session - A session with the Integration API server
        @param array - Array of objects, whose field values are to be updated in the database
    */
    public static void update(Session session,
        ProjectPortfolio[] array)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateAll(session,
            (BusinessObject[])array);
    }


    /** Delete the object from the database.
    @exception  com.pelsavia.ServerException
        Thrown if any error occurs while the server attempts to process the request.
    @exception  com.pelsavia.integration.network.NetworkException
        Thrown to indicate a network failure.
    @exception  com.pelsavia.integration.client.bo.BusinessObjectException
        Thrown on any attempt to illegally access, modify, or create data.
    <p>
    */
    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }


    /** Delete an array of objects from the database.
        @param session - A session with the Integration API server.
        @param array - Array of objects to delete.
        <p>
        @exception  com.pelsavia.ServerException
            Thrown if any error occurs while the server attempts to process the request.
        @exception  com.pelsavia.integration.network.NetworkException
            Thrown to indicate a network failure.
        @exception  com.pelsavia.integration.client.bo.BusinessObjectException
            Thrown on any attempt to illegally access, modify, or create data.
            <p>
    */
    public static void delete(Session session,
        ProjectPortfolio[] array)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // No extra delete options are passed (null).
        BusinessObject.deleteAll(session,
            (BusinessObject[])array, null);
    }


}
