/*
 * Describes the basetype table of the PMDB database: seven fields with their columns, access
 * levels and integration names, and no joins. The fields and maps are built in declaration order
 * and handed to the superclass through the single BASELINETYPE_DEF instance, whose constructor
 * then adds a sequence-number definition and a unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;

import java.util.Map;

/**
 * Represents the physical schema metadata for the BaselineType BO.
 */

public class BaselineTypeDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -135230193L;

    public static final String BASELINETYPE_BO_NAME = "BaselineType";

    public static final String BASELINETYPE_SERVER_BO_NAME = "BaselineType";

    public static final String BASELINETYPE_INTEGRATION_BO_NAME = "BaselineType";

    private static final String tableName = "basetype";
    private static final String databaseName = "PMDB";
    private static final String ownerName = null;
    private static final String parentName = null;

    public static final int ID_BaselineTypeId = 0;
    public static final String FLD_BaselineTypeId = "BaselineTypeId";
    /**
     * Hidden field exposed as SequenceNumber; the constructor uses its ID as the sequence number
     * field.
     */
    public static final int ID_SequenceNum = 1;
    public static final String FLD_SequenceNum = "SequenceNum";
    public static final int ID_Type = 2;
    public static final String FLD_Type = "Type";
    public static final int ID_CreateDate = 3;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 4;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 5;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 6;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    private static final int primaryKeyIds[] = { 0 };
    private static final int alternateKeyIds[] = {  };
    /**
     * Type is both the only key field name and the only field of the unique constraint.
     */
    private static final String keyFieldNames[] = { FLD_Type };
    private static final String sortExpression = null;

    /**
     * Empty, so every field expression reads only basetype columns.
     */
    private static final JoinedObjectDef joinedObjects[] = {
    };

    /**
     * Listed in ID order; each expression starting with = names a basetype column, and the ID and
     * Type fields have access None while the audit fields are read-only.
     */
    private static final FieldDef fieldDefs[] = {
        new FieldDef(ID_BaselineTypeId, FLD_BaselineTypeId, "=basetype.base_type_id", 4006, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=basetype.base_type_seq_num", 4007, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new FieldDef(ID_Type, FLD_Type, "=basetype.base_type",4010, com.pelsavia.bo.support.FieldAccess.None, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=basetype.create_date",4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=basetype.update_date",4001, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=basetype.create_user",4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=basetype.update_user",4010, com.pelsavia.bo.support.FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    private static String[] searchIndices = new String[] { };

    private static String searchDisplayField = null;

    private static String[] searchStoredFields = new String[] {  };

    /**
     * Must stay between fieldDefs and BASELINETYPE_DEF, because static fields initialise in
     * textual order and the constructor reads these maps.
     */
    private static final Map<String, Integer> fieldIdsByName = indexFieldsByName(fieldDefs);
    private static final Map<String, Integer> fieldIdsByLabel = indexFieldsByLabel(fieldDefs);

    public static final BaselineTypeDef BASELINETYPE_DEF = new BaselineTypeDef();
    public static BaselineTypeDef getInstance() {
        return BASELINETYPE_DEF;
    }

    public boolean isGlobal() {
        return true;
    }

    private BaselineTypeDef()
    {
        // Unlike BOCalendarDef, the second boolean flag is false and parentName is null.
        super(BASELINETYPE_BO_NAME, BASELINETYPE_SERVER_BO_NAME, BASELINETYPE_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds,
            alternateKeyIds, -1, -1, fieldDefs,
            fieldIdsByName, fieldIdsByLabel,
            joinedObjects, keyFieldNames, sortExpression, false, parentName, ownerName);

        // Refers to SequenceNum (ID 1); it is assigned after super because sequenceNumberDef is a
        // superclass field.
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[]{1});

        // Requires Type (ID 2) to be unique.
        this.uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{2}, "null")
        };

    }

    public String toString()
    {
        return "BusinessObjectDef[BaselineType]";
    }

    public boolean canCreate()
    {
        return true;
    }

    /**
     * Returns the shared empty static array, so callers must not alter it.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }

}
