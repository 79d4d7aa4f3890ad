package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.base.ProjectCodeBase;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectCodeExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <code>ProjectCode</code> represents a project code that may be assigned
 * to projects through project code assignments.
 * <code>ProjectCode</code> also enables a user to logically organize project
 * codes in a hierarchy.
 */

public class ProjectCode extends ProjectCodeBase
{
    // Field ids in the built ProjectCodeDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_CodeValueWeight = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("CodeValueWeight");
    private static final int COL_CreateDate = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("CreateDate");
    private static final int COL_CreateUser = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("CreateUser");
    private static final int COL_LastUpdateDate = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("LastUpdateDate");
    private static final int COL_LastUpdateUser = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("LastUpdateUser");
    private static final int COL_ParentProjectCodeId = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("ParentProjectCodeId");
    private static final int COL_ProjectCodeId = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("ProjectCodeId");
    private static final int COL_ProjectCodeName = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("ProjectCodeName");
    private static final int COL_ProjectCodeType = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("ProjectCodeType");
    private static final int COL_ProjectCodeTypeId = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("ProjectCodeTypeId");
    private static final int COL_SequenceNum = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("SequenceNum");
    private static final int COL_ShortName = ProjectCodeDef.PROJECTCODE_DEF.getFieldId("ShortName");

	/**
	 * Loads the code type of this object.
	 * @param fieldNames  list of fields to load
	 * @return a <code>ProjectCodeType</code> object containing the loaded data
	 * @throws com.pelsavia.ServerException
	 * @throws com.pelsavia.integration.network.NetworkException
	 * @throws com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public ProjectCodeType loadProjectCodeType(String[] fieldNames)
		throws ServerException, NetworkException, BusinessObjectException
    {
        // Follows this code's CodeTypeObjectId to the ObjectId of a ProjectCodeType, so at most
        // one row is expected; the first one is returned.
        BOIterator<ProjectCodeType> boi = loadRelated(ProjectCodeTypeDef.PROJECTCODETYPE_DEF,
                                                     ProjectCodeType.getInternalDefaultLoadFields(),
                                                     fieldNames,
                                                     null, // no where clause
                                                     null, // no order by clause
                                                     new String[] {"CodeTypeObjectId"},
                                                     new String[] {"ObjectId"},
                                                     ProjectCodeType.getInternalAllFieldsSet(),
                                                     null, // no request options
                                                     null); // no external transaction
        // Returns null when nothing matches, for example when the linked code type cannot be
        // found, instead of throwing.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }

	/**
	 * Loads the parent object of this object.
	 * @param fieldNames  list of fields to load
	 * @return a <code>ProjectCode</code> object containing the loaded data
	 * @throws com.pelsavia.ServerException
	 * @throws com.pelsavia.integration.network.NetworkException
	 * @throws com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public ProjectCode loadParentProjectCode(String[] fieldNames)
		throws ServerException, NetworkException, BusinessObjectException
	{
        // Follows ParentObjectId to the ObjectId of another ProjectCode; a top-level code has no
        // parent, so null is returned below in that case.
        BOIterator<ProjectCode> boi = loadRelated(ProjectCodeDef.PROJECTCODE_DEF,
												getInternalDefaultLoadFields(),
												fieldNames,
												null, // no where clause
												null, // no order by clause
												new String[] {"ParentObjectId"},
												new String[] {"ObjectId"},
												getInternalAllFieldsSet(),
												null, // no request options
												null); // no external transaction
		// An empty or null iterator means there is no parent record, and the caller receives null.
		if (boi != null && boi.hasNext())
		{
            return boi.next();
        }
        else
        {
			return null;
		}
	}

	/**
	 * Adds a new child object to this object and associates the new
	 * child with this object.
	 * @param projectcodechild the new child to be added
	 * @return <code>ObjectId</code> of the newly created object
	 * @throws com.pelsavia.ServerException
	 * @throws com.pelsavia.integration.network.NetworkException
	 * @throws com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public ObjectId createProjectCodeChild(ProjectCode projectcodechild)
	    throws ServerException, NetworkException, BusinessObjectException
	{
        // Copies this object's ObjectId into the child's ParentObjectId before creating it, so the
        // child must still supply the other required create fields, CodeTypeObjectId and
        // CodeValue.
        return createChild(projectcodechild,
                  getRequiredCreateFields(),
                  new String[] {"ObjectId"},
                  new String[] {"ParentObjectId"});
	}

	/**
	 * Adds one or more new child objects to this object and associates the new
	 * children with this object.
	 * @param projectcodechildren array of one or more new children to be added
	 * @return array of <code>ObjectId</code> objects referencing the created
	 * children 
	 * @throws com.pelsavia.ServerException
	 * @throws com.pelsavia.integration.network.NetworkException
	 * @throws com.pelsavia.integration.client.bo.BusinessObjectException
	 */
	public ObjectId[] createProjectCodeChildren(
		ProjectCode[] projectcodechildren)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Same linkage as for a single child: each new child's ParentObjectId is set from this
		// object's ObjectId, and each child must carry the required create fields.
		return createChildren(projectcodechildren,
							 getRequiredCreateFields(),
							 new String[] {"ObjectId"},
							 new String[] {"ParentObjectId"});
	}

	/**
	 * Returns an interator for bulk loading of child iterators of this objects.
	 * The supplied filter and order clauses are applied in addition to the
	 * parent-child relationship between this object and the children to be
	 * loaded.
	 * @param fieldNames  list of fields to load
	 * @param sWhereClause filter clause to apply when loading data
	 * @param sOrderByClause order clause to apply when loading data
	 * @return and instance of a <code>BOIterator</code> that may be used
	 * to access the loaded data.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	public BOIterator<ProjectCode> loadProjectCodeChildren(
		String[] fieldNames,
		String sWhereClause,
		String sOrderByClause)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Children are the ProjectCodes whose ParentObjectId equals this ObjectId; the caller's
		// where and order clauses are added to that link, so a null clause loads all direct
		// children.
		return loadRelated(
			ProjectCodeDef.PROJECTCODE_DEF,
			getInternalDefaultLoadFields(),
			fieldNames,
			sWhereClause,
			sOrderByClause,
			new String[]
			{
				"ObjectId"}, new String[]
			{
				"ParentObjectId"}, getInternalAllFieldsSet(), null, // no request options
			null); // no external transaction
	}
	
    /**
     * Returns an iterator for the child <code>ProjectCodeAssignment</code>s of this
     * object. The supplied filter and order clauses are applied in addition to the
     * parent-child relationship between this object and the children to be loaded.
     * @param fieldNames  list of fields to load
     * @param sWhereClause filter clause to apply when loading data
     * @param sOrderByClause order clause to apply when loading data
     * @return an <code>BOIterator</code> that may be used to
     * access the loaded data
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */
    public BOIterator<ProjectCodeAssignment> loadProjectCodeAssignments(
        String[] fieldNames,
        String sWhereClause,
        String sOrderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Assignments are matched on ProjectCodeObjectId equal to this code's ObjectId, with the
        // caller's filter and ordering added on top.
        return loadRelated(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                                                               ProjectCodeAssignment.getInternalDefaultLoadFields(),
                                                               fieldNames,
                                                               sWhereClause,
                                                               sOrderByClause,
                                                               new String[] {"ObjectId"},
                                                               new String[] {"ProjectCodeObjectId"},
                                                               ProjectCodeAssignment.getInternalAllFieldsSet(),
                                                               null, // no request options
                                                               null); // no external transaction
    }

    /**
     * Returns an interator for the <code>Project</code>s to which this
     * object is assigned. The supplied filter and order clauses are applied
     * in addition to the many-to-many relationship between <code>Project</code>
     * and <code>ProjectCode</code>.
     * @param fieldNames  list of fields to load
     * @param sWhereClause filter clause to apply when loading data
     * @param sOrderByClause order clause to apply when loading data
     * @return and instance of a <code>BOIterator</code> that may be used
     * to access the loaded data.
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */
    @Override
    public BOIterator<Project> loadProjects(
        String[] fieldNames,
        String sWhereClause,
        String sOrderByClause)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return super.loadProjects(fieldNames,
                                  sWhereClause,
                                  sOrderByClause);
    }

    /**
     * Loads the users assigned to this project code (the ProjectCodeUser records whose
     * CodeObjectId is this code's ObjectId).
     */
    public ProjectCodeUser[] loadProjectCodeUser(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<ProjectCodeUser> boi = loadRelatedObjects(ProjectCodeUserDef.PROJECTCODEUSER_DEF,
            ProjectCodeUser.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ObjectId" }, new String[] { "CodeObjectId" },
            ProjectCodeUser.getInternalAllFieldsSet(), null, null);
        List<ProjectCodeUser> users = new ArrayList<ProjectCodeUser>();
        while (boi != null && boi.hasNext())
            users.add(boi.next());
        return users.toArray(new ProjectCodeUser[users.size()]);
    }

    /**
     * Gets the <code>ObjectId</code> value for the
     * <code>ObjectId</code> field.
     * @return <code>ObjectId</code> value for the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // The numeric argument is the field's slot in the underlying definition; the getters and
        // setters for one field must use the same slot. For example, ObjectId is slot 0 and
        // ParentObjectId is slot 1.
        return getObjectIdValue(COL_ProjectCodeId);
    }

    /**
     * Sets the <code>ObjectId</code> value for the
     * <code>ObjectId</code> field.
     * @param objectId new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     * @throws InvalidValueException if parameter is null
     */
    @Override
    public void setObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // ObjectId may not be null, while ParentObjectId below accepts null, which lets a code sit
        // at the top of the hierarchy.
        if (objectId == null)
        {
            throw new InvalidValueException(
                "Field \"ObjectId\" in ProjectCode may not be set to null.");
        }

        setObjectIdValue(COL_ProjectCodeId, objectId);
    }

    /**
     * Gets the <code>ObjectId</code> value for the
     * <code>ParentObjectId</code> field.
     * @return <code>ObjectId</code> value for the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public ObjectId getParentObjectId()
        throws BusinessObjectException
    {
        return getObjectIdValue(COL_ParentProjectCodeId);
    }

    /**
     * Sets the <code>ObjectId</code> value for the
     * <code>ParentObjectId</code> field.
     * @param objectId new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     */
    public void setParentObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // No null check here: a null parent is allowed and leaves the code without a parent.
        setObjectIdValue(COL_ParentProjectCodeId, objectId);
    }

    /**
     * Gets the <code>ObjectId</code> value for the
     * <code>CodeTypeObjectId</code> field.
     * @return <code>ObjectId</code> value for the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public ObjectId getCodeTypeObjectId()
        throws BusinessObjectException
    {
        return getObjectIdValue(COL_ProjectCodeTypeId);
    }

    /**
     * Sets the <code>ObjectId</code> value for the
     * <code>CodeTypeObjectId</code> field.
     * @param objectId new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     * @throws InvalidValueException if parameter is null.
     */
    public void setCodeTypeObjectId(ObjectId objectId)
        throws BusinessObjectException
    {
        // Every code must belong to a code type, so null is refused.
        if (objectId == null)
        {
            throw new InvalidValueException(
                "Field \"CodeTypeObjectId\" in ProjectCode may not be set to null.");
        }

        setObjectIdValue(COL_ProjectCodeTypeId, objectId);
    }

    /**
     * Gets the <code>String</code> value for the
     * <code>CodeTypeName</code> field.
     * @return <code>String</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public String getCodeTypeName()
        throws BusinessObjectException
    {
        return getStringValue(COL_ProjectCodeType);
    }

    /**
     * Gets the <code>String</code> value for the
     * <code>Description</code> field.
     * @return <code>String</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public String getDescription()
        throws BusinessObjectException
    {
        return getStringValue(COL_ProjectCodeName);
    }

    /**
     * Sets the <code>String</code> value for the
     * <code>Description</code> field.
     * @param val new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     * @throws InvalidValueException if parameter is longer than 100 characters
     */
    public void setDescription(String val)
        throws BusinessObjectException
    {
        // Null is accepted for Description; only non-null text longer than 100 characters is
        // refused.
        if (val != null && val.length() > 100)
        {
            throw new InvalidValueException(
                "Field \"Description\" in ProjectCode may not contain more than 100 characters.");
        }

        setStringValue(COL_ProjectCodeName, val);
    }

    /**
     * Gets the <code>String</code> value for the
     * <code>CodeValue</code> field.
     * @return <code>String</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public String getCodeValue()
        throws BusinessObjectException
    {
        return getStringValue(COL_ShortName);
    }

    /**
     * Sets the <code>String</code> value for the
     * <code>CodeValue</code> field.
     * @param val new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     * @throws InvalidValueException if parameter is longer than 60 characters
     * if the parameter is a zero-length String
     * or if parameter is null.
     */
    public void setCodeValue(String val)
        throws BusinessObjectException
    {
        // The checks run in this order: null first, so that the length and trim calls below cannot
        // fail with a NullPointerException.
        if (val == null)
        {
            throw new InvalidValueException(
                "Field \"CodeValue\" in ProjectCode may not be set to null.");
        }

        if (val.length() > 60)
        {
            throw new InvalidValueException(
                "Field \"CodeValue\" in ProjectCode may not contain more than 60 characters.");
        }

        // The trim means values made only of whitespace, such as three spaces, are refused as if
        // they were empty, even though the value stored is not trimmed.
        if (val.trim().length() == 0)
        {
            throw new InvalidValueException(
                "Field \"CodeValue\" in ProjectCode may not be of zero length.");
        }

        setStringValue(COL_ShortName, val);
    }

    /**
     * Gets the <code>int</code> value for the
     * <code>SequenceNumber</code> field.
     * @return <code>int</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public int getSequenceNumber()
        throws BusinessObjectException
    {
        return getIntValue(COL_SequenceNum);
    }

    /**
     * Sets the <code>int</code> value for the
     * <code>SequenceNumber</code> field.
     * @param val new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     */
    public void setSequenceNumber(int val)
        throws BusinessObjectException
    {
        setIntValue(COL_SequenceNum, val);
    }

    /**
     * Gets the <code>double</code> value for the
     * <code>Weight</code> field.
     * @return <code>double</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public double getWeight()
        throws BusinessObjectException
    {
        return getDoubleValue(COL_CodeValueWeight);
    }

    /**
     * Sets the <code>double</code> value for the
     * <code>Weight</code> field.
     * @param val new value for field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException is this field is read-only
     * @throws InvalidValueException if parameter is < 0 or > 999999
     */
    public void setWeight(double val)
        throws BusinessObjectException
    {
        // The valid range is 0 to 999999 inclusive; for example 999999 is accepted and 999999.5 is
        // refused. A NaN fails both comparisons and is therefore not refused by these checks.
        if (val < 0)
        {
            throw new InvalidValueException(
                "Value for field \"Weight\" in ProjectCode may not be set to less than 0.");
        }

        if (val > 999999)
        {
            throw new InvalidValueException(
                "Value for field \"Weight\" in ProjectCode may not be set to greater than 999999.");
        }

        setDoubleValue(COL_CodeValueWeight, val);
    }

    /**
     * Gets the <code>Date</code> value for the
     * <code>CreateDate</code> field.
     * @return <code>Date</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        return getDateValue(COL_CreateDate);
    }

    /**
     * Gets the <code>Date</code> value for the
     * <code>LastUpdateDate</code> field.
     * @return <code>Date</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return getDateValue(COL_LastUpdateDate);
    }

    /**
     * Gets the <code>String</code> value for the
     * <code>CreateUser</code> field.
     * @return <code>String</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringValue(COL_CreateUser);
    }

    /**
     * Gets the <code>String</code> value for the
     * <code>LastUpdateUser</code> field.
     * @return <code>String</code> value of the field
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException if this field is not loaded
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringValue(COL_LastUpdateUser);
    }

    /**
     * Set of fields required in order to successfully create an instance of this object.
     */
    private final static String[] requiredCreateFields = {"CodeTypeObjectId",
                                                          "CodeValue"};

    /**
     * Gets the set of fields that is required in order to create an instance of this object.
     * @return array of required create fields.
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot alter the static array; the same pattern is used by
        // every field-list getter below.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * List of fields that may be used in filter clauses.
     */
    private final static String[] filterableFields = {"CodeTypeName",
                                                      "CodeTypeObjectId",
                                                      "CodeValue",
                                                      "CreateDate",
                                                      "CreateUser",
                                                      "Description",
                                                      "LastUpdateDate",
                                                      "LastUpdateUser",
                                                      "ObjectId",
                                                      "ParentObjectId",
                                                      "SequenceNumber",
                                                      "Weight"};

    /**
     * Gets list of fields that may be used in filter clauses when loading
     * data.
     * @return array of filterable fields.
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Internal list of fields that will always be loaded whenever data for
     * this object is retrieved.
     */
    private final static String[] internalDefaultLoadFields = {"CodeTypeObjectId",
                                                               "ObjectId",
                                                               "ParentObjectId"};

    /**
     * Gets internal list of fields that will always be loaded whenever data
     * for this object is retrieved.
     * @return internal default fields to load.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Array of fields (name) that this class understands.
     */
    private final static String[] allFields = {"CodeTypeName",
                                               "CodeTypeObjectId",
                                               "CodeValue",
                                               "CreateDate",
                                               "CreateUser",
                                               "Description",
                                               "LastUpdateDate",
                                               "LastUpdateUser",
                                               "ObjectId",
                                               "ParentObjectId",
                                               "SequenceNumber",
                                               "Weight"};

    /**
     * Gets the array of fields (name) that this class understands.
     * @return array of all fields.
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * <code>HashSet</code> of fields (name) that are supported by this
     * object.
     */
    private final static Set<String> allFieldsSet = new HashSet<String>();

    /**
     * Returns the shared <code>Set</code> of fields (name) that this
     * class understands.
     * @return  set containing all fields.
     */
    protected static Set<String> allFieldsSet()
    {
        // Returns the shared mutable set itself, not a copy; a caller that adds or removes names
        // changes the supported fields for every ProjectCode.
        return allFieldsSet;
    }

    /**
     * Gets array of fields (name) that this object understands.
     * @return array of supported fields.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Gets <code>Set</code> of fields (name) that this object understands.
     * @return set of supported fields.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet();
    }

    /**
     * Fills the shared set once at class load time from allFields; the set and the array must list
     * the same names, since loads check requested fields against the set while getAllFields
     * returns the array.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

    /**
     * List of fields that may be updated.
     */
    private final static String[] writableFields = {"CodeTypeObjectId",
                                                    "CodeValue",
                                                    "Description",
                                                    "ObjectId",
                                                    "ParentObjectId",
                                                    "SequenceNumber",
                                                    "Weight"};

    /**
     * Gets the list of fields that may be updated.
     * @return the list of fields that may be updated.
     */
    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Default list of field names to use when exporting data for this
     * object in XML format when no specific field names are given.
     */
    private final static String[] defaultXmlExportFields = {"CodeTypeName",
                                                            "CodeTypeObjectId",
                                                            "CodeValue",
                                                            "CreateDate",
                                                            "CreateUser",
                                                            "Description",
                                                            "LastUpdateDate",
                                                            "LastUpdateUser",
                                                            "ObjectId",
                                                            "ParentObjectId",
                                                            "SequenceNumber",
                                                            "Weight"};

    /**
     * Gets the default list of field names to use when exporting data for
     * this object in XML format when no specific field names are given.
     * @return Set of fields to export to XML.
     * @deprecated replaced by the equivalent set of
     * fields returned by
     * 		{@link #getWritableFields()} and
     * 		{@link #getInternalDefaultLoadFields()} 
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
     * Minimum set of fields required when exporting to XML in order
     * to facilitate creation, update, and deletion of this object.
     */
    private final static String[] minimumXmlExportFields = {"CodeTypeObjectId",
                                                            "CodeValue",
                                                            "ObjectId",
                                                            "ParentObjectId"};

    /**
     * Gets the minimum list of field names required to successfully
     * use the XML exported by writeXML.
     * @return minimum fields required to successfully use XML export 
     */
    public static String[] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Emits the XML text representation of this object as a String using
     * all default formatting options. All loaded fields of this object
     * will be emitted.
     * @return emitted XML content
     * @see ProjectCode#getMinimumXMLExportFields()
     */
    @Override
    public String toString()
    {
        // The separator is taken from the line.separator system property, so the line endings in
        // the output depend on the platform the code runs on.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        // The exporter writes into an in-memory buffer, so toString never touches a file or
        // stream; the text is only complete after the flush below.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ProjectCodeExporter projectcodeExporter = new ProjectCodeExporter(
            session,
            new ExportContext(spacing, separator, encoding));
        // Only fields that are currently loaded are exported, so an object loaded with few fields
        // yields correspondingly little XML rather than failing on unloaded fields.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; ++i)
        {
            hsFields.add(fields[i]);
        }

        // Any failure while exporting is swallowed, so toString never throws; on error the result
        // is whatever XML was written before the failure, possibly an empty string.
        try
        {
            projectcodeExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }

        // PrintWriter may hold buffered characters; without this flush the returned string could
        // be cut short.
        pw.flush();

        return sw.toString();
    }

    /**
     * Constructs an object initialized with no field values.  To save
	 * a new object, the application will need populate the 
	 * required fields for this object as returned by
	 * {@link #getRequiredCreateFields()}
	 * using the methods for the field type. Then, invoke the
	 * {@link com.pelsavia.integration.client.bo.object.ProjectCode#create}
	 * method to save the data to the Primavera database.
     * @param session client-server connection to use when accessing
     * this object
     */

    public ProjectCode(Session session)
    {
        super(session, ProjectCodeDef.PROJECTCODE_DEF);
    }

    /**
     * Constructs the object for ProjectCode which has the given 
	 * <code>ObjectId</code>. If an instance cannot be constructed,
	 * then <code>BusinessObjectException</code> is thrown.
     * @param session client-server connection to use when accessing
     * this object
     * @param objId ProjectCode's object ID
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException integrity error occurs
     */

    public ProjectCode(Session session, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, ProjectCodeDef.PROJECTCODE_DEF, objId);
    }

    /**
     * Constructs this object populated with the set of data from 
	 * the <code>PrmRowSet</code> passed as a parameter.
	 * Because this is used internally only, the application 
	 * should only use the appropriate methods to load an instance.
     * @param session client-server connection to use when accessing
     * this object
     * @param rowSet row set containing data to set into new object
     * @param iIndex row index in row set from which to load data
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException integrity error occurs
     */

    public ProjectCode(Session session, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, ProjectCodeDef.PROJECTCODE_DEF, rowSet, iIndex);
    }

    /**
     * Adds this new object to the Primavera database.
     * @return <code>ObjectId</code> of the newly created object
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     * @see #getRequiredCreateFields()
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the required create fields so that creation can check that CodeTypeObjectId and
        // CodeValue are set.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Adds the given new objects to the Primavera database.
     * @param session connection to create objects in
     * @param projectcodes array of new objects to be saved in the Primavera
     * database
     * @return array of <code>ObjectId</code> objects that reference the
     * created objects
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     * @see #getRequiredCreateFields()
     */
    public static ObjectId[] create(
        Session session,
        ProjectCode[] projectcodes) throws ServerException, NetworkException, BusinessObjectException
    {
        // Each object in the array is checked against the same required fields as in a single
        // create.
        return BusinessObject.createAll(session,
                                    getRequiredCreateFields(),
                                    projectcodes);
    }

    /**
     * Gets data for this object from the Primavera database. The object must have
     * been constructed with a valid <code>ObjectId</code> in order to load the
     * correct data.
     * @param session client-server connection to use when accessing                
     * 				this object
     * @param fieldNames list of fields to load
     * @param objId ProjectCode's object ID
     * @return an object from the Primavera database
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */
    public static ProjectCode load(
        Session session,
        String[] fieldNames,
        ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are always loaded together with the requested fieldNames, so
        // ObjectId, ParentObjectId and CodeTypeObjectId are available even when they are not asked
        // for.
        return (ProjectCode)BusinessObject.loadObject(session,
                            ProjectCodeDef.PROJECTCODE_DEF,
                            getInternalDefaultLoadFields(),
                            fieldNames,
                            objId,
                            getInternalAllFieldsSet(),
                            null,
                            null);
    }

    /**
     * Loads user-specified fields for objects with the given <code>ObjectId</code>
     * objects from the Primavera database.
     * @param session client-server connection to use when accessing this object
     * @param fieldNames list of fields to load
     * @param objIds the IDs to specify which objects to load
     * @return <code>BOIterator</code> containing loaded data to be accessed
     * @throws com.pelsavia.ServerException
     * @throws com.pelsavia.integration.network.NetworkException
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException
     */

    public static BOIterator<ProjectCode> load(
        Session session,
        String[] fieldNames,
        ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session,
                             ProjectCodeDef.PROJECTCODE_DEF,
                             getInternalDefaultLoadFields(),
                             fieldNames,
                             objIds,
                             getInternalAllFieldsSet(),
                             null,
                             null);
    }

    /**
     * Updates this object on the Primavera database with new values.
     * The field(s) that will be updated are any that has been modified
     * by a call to for those fields and are also writable. This object
     * must have been constructed with a valid <code>ObjectId</code>
     * in order to save the data to the correct record. 
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */
    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Saves data for the given objects on the Primavera database with new values.
     * The field(s) that will be updated are any that has been modified
     * and are also writable. Each object must have been constructed with
     * a valid <code>ObjectId</code> in order to save the data to the
     * correct record.
     * @param session client-server connection to use when accessing                
     * 					object
     * @param projectcodes array of one or more objects to update
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */

    public static void update(
        Session session,
        ProjectCode[] projectcodes) throws ServerException,
        NetworkException,
        BusinessObjectException
    {
        BusinessObject.updateAll(session, projectcodes);
    }

    /**
     * Deletes this object from the Primavera database. The object must have
     * been constructed with a valid <code>ObjectId</code>
     * in order to reference the correct record to be deleted.
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */
    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }

    /**
     * Deletes records from the Primavera database associated with the
     * <code>ObjectId</code> objects in the array that is passed as a
     * parameter.
     * @param session client-server connection to use when accessing
     * this object
     * @param projectcodes objects to delete from the Primavera database
     * @throws com.pelsavia.ServerException server error occurs
     * @throws com.pelsavia.integration.network.NetworkException communication error occurs  (optional exception)
     * @throws com.pelsavia.integration.client.bo.BusinessObjectException data integrity error occurs
     */

    public static void delete(
        Session session,
        ProjectCode[] projectcodes) throws ServerException,
        NetworkException,
        BusinessObjectException
    {
        // Deletion uses each object's ObjectId; the null passes no further options.
        BusinessObject.deleteAll(
            session,
            projectcodes,
            null);
    }
}
