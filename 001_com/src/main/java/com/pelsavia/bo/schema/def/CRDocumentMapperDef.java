/*
 * Describes the CRDocumentMapper business object: eight fields mapped to columns of the
 * document_mapper table, keyed by DocId, with no joins and no integration attributes on any field.
 * Static fields initialize in textual order, so fieldDefs and both name-to-id maps exist before
 * the single CRDOCUMENTMAPPER_DEF instance receives them through the StaticBusinessObjectDef
 * constructor. The cost-field set is filled in a static block after the instance is created, and
 * the other methods return fixed values.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public  class CRDocumentMapperDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 301865401;
    public static final String CRDOCUMENTMAPPER_BO_NAME = "CRDocumentMapper";
    public final static String CRDOCUMENTMAPPER_SERVER_BO_NAME = "CRDocumentMapper";
    public final static String CRDOCUMENTMAPPER_INTEGRATION_BO_NAME = "";
    private static final String dbTableName = "document_mapper";
    private static final String databaseName = "PMDB";
    private static final String extraKeyName = null;
    private static final String extraKeyField = null;
    /**
     * Each ID_ value matches the FieldDef first argument and the field's array position; for
     * example, ID_PageNumber is 7 and fieldDefs[7] is PageNumber.
     */
    public static final int ID_DocId = 0;
    public static final String FLD_DocId = "DocId";
    public static final int ID_DocumentName = 1;
    public static final String FLD_DocumentName = "DocumentName";
    public static final int ID_DocumentType = 2;
    public static final String FLD_DocumentType = "DocumentType";
    public static final int ID_DocumentExternalKey = 3;
    public static final String FLD_DocumentExternalKey = "DocumentExternalKey";
    public static final int ID_ParentExternalKey = 4;
    public static final String FLD_ParentExternalKey = "ParentExternalKey";
    public static final int ID_DocumentSize = 5;
    public static final String FLD_DocumentSize = "DocumentSize";
    public static final int ID_ParentVersion = 6;
    public static final String FLD_ParentVersion = "ParentVersion";
    public static final int ID_PageNumber = 7;
    public static final String FLD_PageNumber = "PageNumber";
    private static final int[] keyFieldIds = new int[] { 0 };
    private static final int[] optionalKeyIds = new int[] {};
    private static final String[] indexedFieldNames = new String[] { "DocumentType", "DocumentExternalKey", "ParentExternalKey" };
    private static final String defaultFilter = null;
    /**
     * Empty, so CRDocumentMapper declares no joined objects.
     */
    private final static JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
    /**
     * Every text field is given an upper length value of 4000. DocumentExternalKey additionally
     * gets a default value, and PageNumber is the only field whose seventh constructor argument is
     * true. No field here calls setIntegrationAttributes.
     */
    private final static FieldDef[] fieldDefs = new FieldDef[] {
            new FieldDef(0, "DocId", "=" + "document_mapper.doc_id", 4006, FieldAccess.None, false, false, null, null),
            new FieldDef(1, "DocumentName", "=" + "document_mapper.doc_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000),
            new FieldDef(2, "DocumentType", "=" + "document_mapper.doc_type", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000),
            new FieldDef(3, "DocumentExternalKey", "=" + "document_mapper.doc_external_key", 4010, FieldAccess.None, false, false, null, null).setDefaultValue("CR_EXTERNAL_KEY", (String) null).setLengthRanges(null, 4000),
            new FieldDef(4, "ParentExternalKey", "=" + "document_mapper.parent_external_key", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000),
            new FieldDef(5, "DocumentSize", "=" + "document_mapper.doc_size", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000),
            new FieldDef(6, "ParentVersion", "=" + "document_mapper.parent_version", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000),
            new FieldDef(7, "PageNumber", "=" + "document_mapper.page_number", 4007, FieldAccess.None, false, true, null, null)
    };
    private static String[] searchIndexFields = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFieldNames = new String[0];
    /**
     * Must stay below fieldDefs and above CRDOCUMENTMAPPER_DEF, because the constructor reads
     * these maps and static initializers run top to bottom.
     */
    private final static Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private final static Map<String, Integer> fieldIdsByIntegrationName = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * This is the sole instance, since the constructor is private. It is created before
     * COST_FIELDS is assigned.
     */
    public static final CRDocumentMapperDef CRDOCUMENTMAPPER_DEF = new CRDocumentMapperDef();
    
    public static CRDocumentMapperDef getInstance() {
        return CRDOCUMENTMAPPER_DEF;
    }
    
    /**
     * The key field id is keyFieldIds[0], which is 0 (DocId); the optional key id becomes -1
     * because optionalKeyIds is empty.
     */
    private CRDocumentMapperDef() {
        super(
            CRDOCUMENTMAPPER_BO_NAME,
            CRDOCUMENTMAPPER_SERVER_BO_NAME,
            CRDOCUMENTMAPPER_INTEGRATION_BO_NAME,
            dbTableName,
            false,
            false,
            keyFieldIds[0],
            optionalKeyIds.length > 0 ? optionalKeyIds[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIdsByName,
            fieldIdsByIntegrationName,
            joinedObjectDefs,
            indexedFieldNames,
            defaultFilter,
            false,
            extraKeyField,
            null,
            false);
    }
    
    @Override
    public String toString() {
        return "BusinessObjectDef[CRDocumentMapper]";
    }
    
    /**
     * Fixed at false for this object.
     */
    public boolean canCreate() {
        return false;
    }

    /**
     * The search methods return shared empty arrays and a null display field, so no search fields
     * are declared.
     */
    public String[] getSearchIndices() {
        return searchIndexFields;
    }
    
    public String getSearchDisplayField() {
        return searchDisplayField;
    }
    
    public String[] getSearchStoredFields() {
        return searchStoredFieldNames;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Executes after the instance is built. None of the eight logical types is 4002, so
     * COST_FIELDS ends up as an empty unmodifiable set, and getCostFields returns that same set to
     * every caller.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
