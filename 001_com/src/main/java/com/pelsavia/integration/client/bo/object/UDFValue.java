package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's UDFValue business object, backed by UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF; UDFValueHelper names its
 * accessors and field lists.
 */
public class UDFValue extends BusinessObject
{
    /**
     * Field ids are resolved by name once, when the class loads. Each string must match a field
     * name in USERDEFINEDFIELDVALUE_DEF, and the same names must appear in the field lists below.
     */
    private static final int FLD_UDFTypeObjectId = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("UDFTypeObjectId");
    private static final int FLD_ForeignObjectId = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("ForeignObjectId");
    private static final int FLD_ProjectObjectId = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_Text = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Text");
    private static final int FLD_Indicator = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Indicator");
    private static final int FLD_Double = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Double");
    private static final int FLD_Integer = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Integer");
    private static final int FLD_Cost = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Cost");
    private static final int FLD_StartDate = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_FinishDate = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_UDFTypeSubjectArea = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("UDFTypeSubjectArea");
    private static final int FLD_UDFTypeTitle = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("UDFTypeTitle");
    private static final int FLD_UDFTypeDataType = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("UDFTypeDataType");
    private static final int FLD_UDFCodeObjectId = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("UDFCodeObjectId");
    private static final int FLD_CodeValue = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("CodeValue");
    private static final int FLD_Description = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Description");
    private static final int FLD_CreateDate = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_IsBaseline = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_Formula = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("Formula");
    private static final int FLD_IsTemplate = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_IsUDFTypeCalculated = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("IsUDFTypeCalculated");
    private static final int FLD_IsUDFTypeConditional = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("IsUDFTypeConditional");
    private static final int FLD_ConditionalIndicator = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("ConditionalIndicator");
    private static final int FLD_ObjectId = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getIntegrationFieldId("ObjectId");

    public UDFValue(Session s)
    {
        super(s, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF);
    }

    public UDFValue(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, o);
    }

    public UDFValue(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, prs, iIndex);
    }

    public ObjectId getUDFTypeObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_UDFTypeObjectId);
    }

    public ObjectId getForeignObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ForeignObjectId);
    }

    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ProjectObjectId);
    }

    public String getText()
            throws BusinessObjectException
    {
        return getStringField(FLD_Text);
    }

    public UDFIndicator getIndicator()
            throws BusinessObjectException
    {
        // The value is stored as a string. UDFIndicator.getUDFIndicator must map back whatever
        // setIndicator stored through getValue, or the value will not survive a round trip.
        return UDFIndicator.getUDFIndicator(getStringField(FLD_Indicator));
    }

    public double getDouble()
            throws BusinessObjectException
    {
        return getDoubleField(FLD_Double);
    }

    public int getInteger()
            throws BusinessObjectException
    {
        return getIntField(FLD_Integer);
    }

    public Cost getCost()
            throws BusinessObjectException
    {
        return getCostField(FLD_Cost);
    }

    public BeginDate getStartDate()
            throws BusinessObjectException
    {
        return getBeginDateField(FLD_StartDate);
    }

    public EndDate getFinishDate()
            throws BusinessObjectException
    {
        return getEndDateField(FLD_FinishDate);
    }

    public UDFSubjectArea getUDFTypeSubjectArea()
            throws BusinessObjectException
    {
        // Subject area and data type belong to the UDF type and are read-only here: neither has a
        // setter or an entry in writableFields.
        return UDFSubjectArea.getUDFSubjectArea(getStringField(FLD_UDFTypeSubjectArea));
    }

    public String getUDFTypeTitle()
            throws BusinessObjectException
    {
        return getStringField(FLD_UDFTypeTitle);
    }

    public UDFDataType getUDFTypeDataType()
            throws BusinessObjectException
    {
        return UDFDataType.getUDFDataType(getStringField(FLD_UDFTypeDataType));
    }

    public ObjectId getUDFCodeObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_UDFCodeObjectId);
    }

    public String getCodeValue()
            throws BusinessObjectException
    {
        return getStringField(FLD_CodeValue);
    }

    public String getDescription()
            throws BusinessObjectException
    {
        return getStringField(FLD_Description);
    }

    public Date getCreateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_CreateDate);
    }

    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        return getDateField(FLD_LastUpdateDate);
    }

    public String getCreateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    public boolean getIsBaseline()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsBaseline);
    }

    public String getFormula()
            throws BusinessObjectException
    {
        return getStringField(FLD_Formula);
    }

    public boolean getIsTemplate()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsTemplate);
    }

    public boolean getIsUDFTypeCalculated()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsUDFTypeCalculated);
    }

    public boolean getIsUDFTypeConditional()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsUDFTypeConditional);
    }

    public int getConditionalIndicator()
            throws BusinessObjectException
    {
        return getIntField(FLD_ConditionalIndicator);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public void setUDFTypeObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_UDFTypeObjectId, value);
    }

    public void setForeignObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ForeignObjectId, value);
    }

    public void setText(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Text, value);
    }

    public void setIndicator(UDFIndicator enm)
            throws BusinessObjectException
    {
        // A null enum stores null instead of failing, which clears the indicator.
        setStringField(FLD_Indicator, enm == null ? null : enm.getValue());
    }

    public void setDouble(double value)
            throws BusinessObjectException
    {
        setDoubleField(FLD_Double, value);
    }

    public void setInteger(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_Integer, value);
    }

    public void setCost(Cost value)
            throws BusinessObjectException
    {
        setCostField(FLD_Cost, value);
    }

    public void setStartDate(BeginDate value)
            throws BusinessObjectException
    {
        setBeginDateField(FLD_StartDate, value);
    }

    public void setFinishDate(EndDate value)
            throws BusinessObjectException
    {
        setEndDateField(FLD_FinishDate, value);
    }

    public void setUDFCodeObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_UDFCodeObjectId, value);
    }

    /**
     * Both create methods send this list. Double and Integer have setters and are writable, but
     * they are not listed here.
     */
    private static final String[] requiredCreateFields =
    {
        "Cost",
        "FinishDate",
        "ForeignObjectId",
        "Indicator",
        "StartDate",
        "Text",
        "UDFCodeObjectId",
        "UDFTypeObjectId",
    };

    /**
     * Returns a fresh copy so callers cannot alter the shared static array. Every array getter
     * below follows the same pattern.
     */
    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CodeValue",
        "ConditionalIndicator",
        "Cost",
        "CreateDate",
        "CreateUser",
        "Description",
        "Double",
        "FinishDate",
        "ForeignObjectId",
        "Formula",
        "Indicator",
        "Integer",
        "IsBaseline",
        "IsTemplate",
        "IsUDFTypeCalculated",
        "IsUDFTypeConditional",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProjectObjectId",
        "StartDate",
        "Text",
        "UDFCodeObjectId",
        "UDFTypeDataType",
        "UDFTypeObjectId",
        "UDFTypeSubjectArea",
        "UDFTypeTitle",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * The filterable fields are exactly allFields, returned as a separate copy.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Both load methods pass this list together with the caller's fields.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
        "UDFTypeObjectId",
        "ForeignObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    /**
     * ProjectObjectId, CodeValue, Description, Formula and the UDFType* fields are absent here and
     * have no setter, so they are read-only through this class.
     */
    private static final String[] writableFields =
    {
        "Cost",
        "Double",
        "FinishDate",
        "ForeignObjectId",
        "Indicator",
        "Integer",
        "StartDate",
        "Text",
        "UDFCodeObjectId",
        "UDFTypeObjectId",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * ObjectId is exported here, but it is neither writable nor required for create.
     */
    private static final String[] minimumXMLExportFields =
    {
        "Cost",
        "FinishDate",
        "ForeignObjectId",
        "Indicator",
        "ObjectId",
        "StartDate",
        "Text",
        "UDFCodeObjectId",
        "UDFTypeObjectId",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * This runs after allFields is set because static initialisers execute in textual order.
     * Moving this block, or the allFieldsSet declaration, above allFields is a compile-time
     * forward-reference error.
     */
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        // Delegates to getAllFields, so the result is also a copy.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // This returns the shared set itself, not a copy like the array getters. A caller that
        // changes it changes what every later load of this type is given.
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, UDFValue[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static UDFValue load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast relies on loadObject building the object from the def passed here.
        return (UDFValue) BusinessObject.loadObject(s, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UDFValue> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UDFValue[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UDFValue[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the associated Project object. */
    public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Joins this value's ProjectObjectId to Project's ObjectId. Only the first match is
        // returned, and the result is null when the iterator is null or empty.
        BOIterator<Project> boi = loadRelatedObjects(ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "ProjectObjectId" }, new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated UDFCode object. */
    public UDFCode loadUDFCode(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern, joining UDFCodeObjectId to UDFCode's ObjectId.
        BOIterator<UDFCode> boi = loadRelatedObjects(UserDefinedCodeDef.USERDEFINEDCODE_DEF, UDFCode.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "UDFCodeObjectId" }, new String[] { "ObjectId" }, UDFCode.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }

    /** Loads the associated UDFType object. */
    public UDFType loadUDFType(String[] fields) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same pattern, joining UDFTypeObjectId to UDFType's ObjectId.
        BOIterator<UDFType> boi = loadRelatedObjects(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, UDFType.getInternalDefaultLoadFields(), fields, null, null,
            new String[] { "UDFTypeObjectId" }, new String[] { "ObjectId" }, UDFType.getInternalAllFieldsSet(), null, null);
        return boi != null && boi.hasNext() ? boi.next() : null;
    }
}
