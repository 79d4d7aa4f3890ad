/*
 * Describes the ChangeSet business object over the chghead table: a transaction id key, the
 * transaction date, the requesting user's id and name, and four read-only audit fields. Unlike the
 * CBS and CRDocumentMapper definitions, it builds its maps with buildFieldIdsByName and
 * buildFieldIdsByIntegrationName. It also calls a StaticBusinessObjectDef constructor that takes
 * the database name, the whole key arrays and the extra key name. It declares no joins and no
 * cost-field override, and the single CHANGESET_DEF instance is reached through getInstance.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public  class ChangeSetDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1914657809;
    public static final String CHANGESET_BO_NAME = "ChangeSet";
    public final static String CHANGESET_SERVER_BO_NAME = "ChangeSet";
    public final static String CHANGESET_INTEGRATION_BO_NAME = "ChangeSet";
    private static final String dbTableName = "chghead";
    private static final String databaseName = "PMDB";
    private static final String extraKeyName = null;
    private static final String extraKeyField = null;
    /**
     * Each ID_ value equals the FieldDef first argument and its index in fieldDefs; for example,
     * ID_RequestUserName is 3 and fieldDefs[3] is RequestUserName.
     */
    public static final int ID_TransactionId = 0;
    public static final String FLD_TransactionId = "TransactionId";
    public static final int ID_TransactionDate = 1;
    public static final String FLD_TransactionDate = "TransactionDate";
    public static final int ID_RequestUserId = 2;
    public static final String FLD_RequestUserId = "RequestUserId";
    public static final int ID_RequestUserName = 3;
    public static final String FLD_RequestUserName = "RequestUserName";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Both arrays are passed whole to the constructor, so field 0, TransactionId, is the only key
     * and there is no optional key.
     */
    private static final int[] keyFieldIds = new int[] { 0 };
    private static final int[] optionalKeyIds = new int[] {};
    private static final String[] indexedFieldNames = new String[] { "RequestUserId", "RequestUserName", "TransactionDate" };
    private static final String defaultFilter = null;
    private final static JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
    /**
     * Integration names come from the name pair in each pipe-separated attribute string:
     * TransactionId is exposed as ObjectId, TransactionDate as Date, and RequestUserId as
     * RequestUserObjectId. TransactionDate is also the only field with an ODS attribute, whose
     * name is changedate.
     */
    private final static FieldDef[] fieldDefs = new FieldDef[] {
            new FieldDef(0, "TransactionId", "=" + "chghead.transaction_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,ObjectId"),
            new FieldDef(1, "TransactionDate", "=" + "chghead.transaction_date", 4001, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,Date").setODS("name,changedate"),
            new FieldDef(2, "RequestUserId", "=" + "chghead.request_user_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,RequestUserObjectId"),
            new FieldDef(3, "RequestUserName", "=" + "chghead.request_user_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,RequestUserName"),
            new FieldDef(4, "CreateDate", "=" + "chghead.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,CreateDate"),
            new FieldDef(5, "LastUpdateDate", "=" + "chghead.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,LastUpdateDate"),
            new FieldDef(6, "CreateUser", "=" + "chghead.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,CreateUser"),
            new FieldDef(7, "LastUpdateUser", "=" + "chghead.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true"+"|"+"orderable,true"+"|"+"name,LastUpdateUser")
    };
    private static String[] searchIndexFields = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFieldNames = new String[0];
    /**
     * Must follow fieldDefs and precede CHANGESET_DEF, because the constructor receives both maps
     * and static initializers run top to bottom.
     */
    private final static Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);
    private final static Map<String, Integer> fieldIdsByIntegrationName = buildFieldIdsByIntegrationName(fieldDefs);
    /**
     * This is the sole instance; the private constructor keeps any other from being made.
     */
    public static final ChangeSetDef CHANGESET_DEF = new ChangeSetDef();
    
    public static ChangeSetDef getInstance() {
        return CHANGESET_DEF;
    }
    
    /**
     * Unlike the other two definitions, this call passes databaseName and extraKeyName, and hands
     * over the key arrays whole rather than as a first element or -1.
     */
    private ChangeSetDef() {
        super(CHANGESET_BO_NAME, CHANGESET_SERVER_BO_NAME, CHANGESET_INTEGRATION_BO_NAME, dbTableName, databaseName, 
        		 false, false, keyFieldIds, optionalKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByIntegrationName, joinedObjectDefs, indexedFieldNames, defaultFilter, false, extraKeyField, extraKeyName);
    }
    
    @Override
    public String toString() {
        return "BusinessObjectDef[ChangeSet]";
    }
    
    /**
     * Fixed at false. The overrides below return shared empty arrays and a null display field, so
     * ChangeSet declares no search fields.
     */
    @Override
    public boolean canCreate() {
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndexFields;
    }
    
    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }
    
    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFieldNames;
    }
}
