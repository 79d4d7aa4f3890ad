package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The API's DocumentCategory business object, backed by WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF; DocumentCategoryHelper names its
 * accessors and field lists.
 */
public class DocumentCategory extends BusinessObject
{
    /**
     * These strings must match the definition's integration names exactly. Each id is resolved
     * from its name once, when the class loads, and reused by every get and set.
     */
    private static final int FLD_ObjectId = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_SequenceNumber = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_Name = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("Name");
    private static final int FLD_CreateDate = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_LastUpdateDate = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_CreateUser = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateUser = WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF.getIntegrationFieldId("LastUpdateUser");

    /**
     * A new object that has no ObjectId yet; fill the required create fields on it before calling
     * create.
     */
    public DocumentCategory(Session s)
    {
        super(s, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF);
    }

    public DocumentCategory(Session s, ObjectId o)
            throws BusinessObjectException
    {
        super(s, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, o);
    }

    /**
     * Builds the object from row iIndex of an already fetched row set rather than from an
     * ObjectId.
     */
    public DocumentCategory(Session s, PrmRowSet prs, int iIndex)
            throws BusinessObjectException
    {
        super(s, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, prs, iIndex);
    }

    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        return getObjectIdField(FLD_ObjectId);
    }

    public int getSequenceNumber()
            throws BusinessObjectException
    {
        return getIntField(FLD_SequenceNumber);
    }

    public String getName()
            throws BusinessObjectException
    {
        return getStringField(FLD_Name);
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

    public void setSequenceNumber(int value)
            throws BusinessObjectException
    {
        setIntField(FLD_SequenceNumber, value);
    }

    public void setName(String value)
            throws BusinessObjectException
    {
        setStringField(FLD_Name, value);
    }

    /**
     * Both required names are also in writableFields, so a new object can have each of them set
     * before create is called.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
        "SequenceNumber",
    };

    /**
     * Hands out a fresh copy, so a caller editing the array cannot change the static list. Both
     * create methods read the required names through here.
     */
    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        System.arraycopy(requiredCreateFields, 0, fields, 0, requiredCreateFields.length);
        return fields;
    }

    private static final String[] allFields =
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, allFields.length);
        return fields;
    }

    /**
     * Every name in allFields is filterable. This returns the same names as getAllFields, in its
     * own new array.
     */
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

    /**
     * Only these three names have setters. CreateDate, CreateUser, LastUpdateDate and
     * LastUpdateUser can be read but never set through this class.
     */
    private static final String[] writableFields =
    {
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, writableFields.length);
        return fields;
    }

    private static final String[] minimumXMLExportFields =
    {
        "Name",
        "ObjectId",
        "SequenceNumber",
    };

    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXMLExportFields.length];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, minimumXMLExportFields.length);
        return fields;
    }

    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Runs after allFields is assigned, because static initializers run in text order. If this
     * block moved above the allFields declaration, the loop would read null and class loading
     * would fail.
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
        return getAllFields();
    }

    /**
     * Returns the shared static set itself, not a copy, unlike every array getter here. A caller
     * that adds or removes a name changes the set for every later load of this type.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return allFieldsSet;
    }

    public ObjectId create()
            throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session s, DocumentCategory[] boObjArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(s, getRequiredCreateFields(), boObjArray);
    }

    public static DocumentCategory load(Session s, String[] fields, ObjectId o)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes loadObject builds a DocumentCategory for this definition. ObjectId, the
        // only default load field, is passed alongside the caller's own field list.
        return (DocumentCategory) BusinessObject.loadObject(s, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, getInternalDefaultLoadFields(), fields, o,
                getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<DocumentCategory> load(Session s, String[] fields, ObjectId[] oArray)
            throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(s, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF, getInternalDefaultLoadFields(), fields, oArray,
                getInternalAllFieldsSet(), null, null);
    }

    public static void update(Session s, DocumentCategory[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(s, bo);
    }

    public static void delete(Session s, DocumentCategory[] bo)
            throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.deleteObjects(s, bo, null);
    }

    /** Loads the Document objects associated with this DocumentCategory. */
    public BOIterator<Document> loadDocuments(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // The two name arrays pair by position. This object's ObjectId is matched to each
        // Document's DocumentCategoryObjectId, and the caller's where and order clauses are passed
        // on unchanged.
        return loadRelatedObjects(WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "DocumentCategoryObjectId" }, Document.getInternalAllFieldsSet(), null, null);
    }
}
