/*
 * Describes the CBS business object to the framework: its names, the cbs table, ten fields with
 * their column expressions and integration attributes, one join to Project, and the ids used to
 * address each field. Static fields are initialized top to bottom, so the field array and both
 * name-to-id maps already exist when the single CBS_DEF instance is built and handed to the
 * StaticBusinessObjectDef constructor. Callers reach that instance through getInstance or CBS_DEF,
 * and the private constructor allows no other. The cost-field set is computed in a static block
 * after the instance exists, and the remaining methods return fixed values.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public  class CBSDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1643051558;
    public static final String CBS_BO_NAME = "CBS";
    public final static String CBS_SERVER_BO_NAME = "CBS";
    public final static String CBS_INTEGRATION_BO_NAME = "CBS";
    private static final String dbTableName = "cbs";
    private static final String databaseName = "PMDB";
    private static final String extraKeyName = null;
    private static final String extraKeyField = null;
    /**
     * Each ID_ constant equals the first FieldDef argument and that field's position in fieldDefs;
     * for example, ID_CBSCode is 1 and fieldDefs[1] is CBSCode. Renumbering one side without the
     * other would make index-based lookups hit the wrong field.
     */
    public static final int ID_CBSId = 0;
    public static final String FLD_CBSId = "CBSId";
    public static final int ID_CBSCode = 1;
    public static final String FLD_CBSCode = "CBSCode";
    public static final int ID_ProjectId = 2;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ParentCBSObjectId = 3;
    public static final String FLD_ParentCBSObjectId = "ParentCBSObjectId";
    public static final int ID_CBSDescription = 4;
    public static final String FLD_CBSDescription = "CBSDescription";
    public static final int ID_CBSStatus = 5;
    public static final String FLD_CBSStatus = "CBSStatus";
    public static final int ID_LastUpdateDate = 6;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    public static final int ID_CreateDate = 8;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_CreateUser = 9;
    public static final String FLD_CreateUser = "CreateUser";
    /**
     * Only element 0 is passed to the constructor, so CBSId becomes the key field; because the
     * optional key array is empty, the constructor receives -1 in its place.
     */
    private static final int[] keyFieldIds = new int[] { 0 };
    private static final int[] optionalKeyIds = new int[] {};
    private static final String[] indexedFieldNames = new String[] { "CBSCode", "ProjectId" };
    private static final String defaultFilter = null;
    /**
     * The single join ties cbs.proj_id, the column behind ProjectId, to project.proj_id, with
     * DeleteMethod.Nothing as its delete behaviour.
     */
    private final static JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] { new JoinedObjectDef("Project", new String[] {"cbs.proj_id" + "=" + "project.proj_id",}, "CBS", 2, "Projwbs", 36, DeleteMethod.Nothing, false, "1") };
    /**
     * Integration attributes are pipe-separated key,value pairs, so CBSId is exposed under the
     * integration name ObjectId and ProjectId as ProjectObjectId. The four audit fields carry
     * FieldAccess.ReadOnly together with a matching access,ReadOnly pair.
     */
    private final static FieldDef[] fieldDefs = new FieldDef[] {
            new FieldDef(0, "CBSId", "=" + "cbs.cbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,ObjectId"),
            new FieldDef(1, "CBSCode", "=" + "cbs.cbs_code", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,CBSCode"),
            new FieldDef(2, "ProjectId", "=" + "cbs.proj_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,ProjectObjectId"),
            new FieldDef(3, "ParentCBSObjectId", "=" + "cbs.parent_cbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,ParentObjectId"),
            new FieldDef(4, "CBSDescription", "=" + "cbs.description", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 4000).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,CBSDescription"),
            new FieldDef(5, "CBSStatus", "=" + "cbs.status", 4011, FieldAccess.None, false, false, null, "CBSStatus").setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,CBSStatus"+"|"+"enumType,CBSStatus"+"|"+"notNull,false"),
            new FieldDef(6, "LastUpdateDate", "=" + "cbs.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate"+"|"+"filterable,true"+"|"+"orderable,true"+"|"+"access,ReadOnly"),
            new FieldDef(7, "LastUpdateUser", "=" + "cbs.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser"+"|"+"filterable,true"+"|"+"orderable,true"+"|"+"access,ReadOnly"),
            new FieldDef(8, "CreateDate", "=" + "cbs.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate"+"|"+"filterable,true"+"|"+"orderable,true"+"|"+"access,ReadOnly"),
            new FieldDef(9, "CreateUser", "=" + "cbs.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser"+"|"+"filterable,true"+"|"+"orderable,true"+"|"+"access,ReadOnly")
    };
    private static String[] searchIndexFields = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFieldNames = new String[0];
    /**
     * These maps must sit after fieldDefs and before CBS_DEF, because static initializers run in
     * textual order and the constructor passes both maps on.
     */
    private final static Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
    private final static Map<String, Integer> fieldIdsByIntegrationName = buildIntegrationFieldNameToIndexMap(fieldDefs);
    /**
     * Must stay below every static the constructor reads; if it were placed above them, the
     * constructor would see null for those fields.
     */
    public static final CBSDef CBS_DEF = new CBSDef();
    
    /**
     * Always true for CBS.
     */
    public boolean isGlobal() {
        return true;
    }
    
    public static CBSDef getInstance() {
        return CBS_DEF;
    }
    
    /**
     * Passes keyFieldIds[0], which is 0 (CBSId), as the key and -1 for the empty optional key,
     * along with the maps and join array built above. The remaining false, -1 and null arguments
     * are fixed for this object.
     */
    private CBSDef() {
        super(
            CBS_BO_NAME,
            CBS_SERVER_BO_NAME,
            CBS_INTEGRATION_BO_NAME,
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
        return "BusinessObjectDef[CBS]";
    }
    
    /**
     * Fixed at false for CBS.
     */
    public boolean canCreate() {
        return false;
    }

    /**
     * The three search methods return shared static values that are empty arrays or null here, so
     * CBS declares no search index, display or stored fields.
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
     * Static blocks execute in textual order, so this block runs after CBS_DEF has been
     * constructed, and COST_FIELDS is null until it finishes. None of the ten CBS fields has
     * logical type 4002, so the resulting set is empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // Wrapped as unmodifiable because the same set instance is returned to every caller of
        // getCostFields.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
