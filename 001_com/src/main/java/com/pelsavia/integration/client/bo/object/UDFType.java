package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's UDFType business object, backed by UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF; UDFTypeHelper names its
 * accessors and field lists.
 */
public class UDFType extends com.pelsavia.integration.client.bo.loaders.UDFValue2
{
    /**
     * Field ids are resolved by integration name when the class loads. A renamed field must change
     * here and in the name lists below.
     */
    private static final int FLD_ObjectId = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_SubjectArea = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("SubjectArea");
    private static final int FLD_Title = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("Title");
    private static final int FLD_DataType = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("DataType");
    private static final int FLD_IsSecureCode = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("IsSecureCode");
    private static final int FLD_IsCalculated = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("IsCalculated");
    private static final int FLD_IsConditional = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("IsConditional");
    private static final int FLD_Formula = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("Formula");
    private static final int FLD_SummaryMethod = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("SummaryMethod");
    private static final int FLD_CreateDate = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF.getIntegrationFieldId("LastUpdateUser");

    public UDFType(Session s)
    {
        super(s, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
    }

    public UDFType(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, o);
    }

    public UDFType(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public UDFSubjectArea getSubjectArea()
            throws BusinessObjectException
    {
        // The stored string is mapped through UDFSubjectArea, and setSubjectArea writes
        // enm.getValue() back. The two mappings must agree for a value to round-trip.
        return UDFSubjectArea.getUDFSubjectArea(getStringField(FLD_SubjectArea));
    }

    public String getTitle()
            throws BusinessObjectException
    {
        return getStringField(FLD_Title);
    }

    public UDFDataType getDataType()
            throws BusinessObjectException
    {
        return UDFDataType.getUDFDataType(getStringField(FLD_DataType));
    }

    public boolean getIsSecureCode()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsSecureCode);
    }

    /**
     * IsCalculated, IsConditional, Formula and SummaryMethod are read-only: they are in allFields,
     * but none has a setter or is in writableFields.
     */
    public boolean getIsCalculated()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsCalculated);
    }

    public boolean getIsConditional()
            throws BusinessObjectException
    {
        return getBooleanField(FLD_IsConditional);
    }

    public String getFormula()
            throws BusinessObjectException
    {
        return getStringField(FLD_Formula);
    }

    public String getSummaryMethod()
            throws BusinessObjectException
    {
        return getStringField(FLD_SummaryMethod);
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

    @Override
    public void setObjectId(ObjectId value)
            throws BusinessObjectException
    {
        setObjectIdField(FLD_ObjectId, value);
    }

    public void setSubjectArea(UDFSubjectArea enm)
            throws BusinessObjectException
    {
        // A null enum stores null in the field; otherwise the enum's string value is stored.
        setStringField(FLD_SubjectArea, enm == null ? null : enm.getValue());
    }

    public void setTitle(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Title, value);
    }

    public void setDataType(UDFDataType enm)
            throws BusinessObjectException
    {
        // The null handling is the same as in setSubjectArea.
        setStringField(FLD_DataType, enm == null ? null : enm.getValue());
    }

    public void setIsSecureCode(boolean value)
            throws BusinessObjectException
    {
        setBooleanField(FLD_IsSecureCode, value);
    }

    /**
     * All four fields must be set for create() and the batch create. Each one is also in
     * writableFields and has a setter above.
     */
    private static final String[] requiredCreateFields =
    {
        "DataType",
        "IsSecureCode",
        "SubjectArea",
        "Title",
    };

    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so callers cannot change the static array. Every list getter in this
        // class does the same.
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "DataType",
        "Formula",
        "IsCalculated",
        "IsConditional",
        "IsSecureCode",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "SubjectArea",
        "SummaryMethod",
        "Title",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    public static String[] getFilterableFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    private static final String[] internalDefaultLoadFields =
    {
        "ObjectId",
    };

    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, internalDefaultLoadFields.length);
        return fields;
    }

    private static final String[] writableFields =
    {
        "DataType",
        "IsSecureCode",
        "ObjectId",
        "SubjectArea",
        "Title",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    /**
     * This is the required create fields plus ObjectId.
     */
    private static final String[] minimumXMLExportFields =
    {
        "DataType",
        "IsSecureCode",
        "ObjectId",
        "SubjectArea",
        "Title",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    /**
     * The set is filled in the static block below, which must stay after allFields. Static
     * initialisers run in textual order, and a null array would throw on iteration.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        for (String field : allFields)
        {
            allFieldsSet.add(field);
        }
    }

    public static String[] getInternalAllFields()
    {
        // This returns a fresh copy on each call. getInternalAllFieldsSet instead returns the
        // shared set, which callers must not modify.
        return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * This uses the same required list as the batch create, so the two change together.
     */
    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, UDFType[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static UDFType load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return (UDFType) BusinessObject.loadObject(s, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<UDFType> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, UDFType[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, UDFType[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the UDFValue objects associated with this UDFType. */
    public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This joins the type's ObjectId to each value's UDFTypeObjectId. The caller's where
        // clause and ordering are passed through unchanged.
        return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, UDFValue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "UDFTypeObjectId" }, UDFValue.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the UDFCode objects of this UDFType (the codes whose CodeTypeObjectId is this type's ObjectId). */
    public BOIterator<UDFCode> loadUDFCodes(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // The where clause and ordering go to the query as given, as in loadUDFValues.
        return loadRelatedObjects(UserDefinedCodeDef.USERDEFINEDCODE_DEF, UDFCode.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "CodeTypeObjectId" }, UDFCode.getInternalAllFieldsSet(), null, null);
    }
}
