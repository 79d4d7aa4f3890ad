/*
 * Describes the ActivityStepTemplateItem business object as fixed metadata. This covers its
 * mapping onto the procitem table in the PMDB schema, ten field definitions, a key on Id, a
 * default sort by Name, a sequence-number rule and a uniqueness rule. All the metadata sits in
 * static constants that the private constructor hands to StaticBusinessObjectDef. One shared
 * instance is exposed through ACTIVITYSTEPTEMPLATEITEM_DEF and getInstance. The constants are
 * declared above that instance, so Java's textual static-initialization order sets them before the
 * constructor reads them.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityStepTemplateItemDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1638637198L;

    public static final String   ACTIVITYSTEPTEMPLATEITEM_BO_NAME             = "ActivityStepTemplateItem";
    public static final String   ACTIVITYSTEPTEMPLATEITEM_SERVER_BO_NAME      = ACTIVITYSTEPTEMPLATEITEM_BO_NAME;
    public static final String   ACTIVITYSTEPTEMPLATEITEM_INTEGRATION_BO_NAME = "ActivityStepTemplateItem";

    private static final String  tableName                 = "procitem";
    private static final String  schemaName                = "PMDB";
    private static final String  extraName                 = null;
    private static final String  altName                   = null;
    
    /**
     * Each ID_ constant is paired with an FLD_ name and equals the position of its FieldDef in
     * fieldDefs, running from Id at 0 to LastUpdateUser at 9, so keep the two in step when adding
     * a field.
     */
    public static final int   ID_Id = 0;
    public static final String   FLD_Id = "Id";
    public static final int   ID_GroupId = 1;
    public static final String   FLD_GroupId = "GroupId";
    public static final int   ID_SequenceNumber = 2;
    public static final String   FLD_SequenceNumber = "SequenceNumber";
    public static final int   ID_Name = 3;
    public static final String   FLD_Name = "Name";
    public static final int   ID_Weight = 4;
    public static final String   FLD_Weight = "Weight";
    public static final int   ID_Description = 5;
    public static final String   FLD_Description = "Description";
    public static final int   ID_CreateDate = 6;
    public static final String   FLD_CreateDate = "CreateDate";
    public static final int   ID_LastUpdateDate = 7;
    public static final String   FLD_LastUpdateDate = "LastUpdateDate";
    public static final int   ID_CreateUser = 8;
    public static final String   FLD_CreateUser = "CreateUser";
    public static final int   ID_LastUpdateUser = 9;
    public static final String   FLD_LastUpdateUser = "LastUpdateUser";
    
    /**
     * Id alone forms the key, and no auxiliary fields are declared.
     */
    private static final int[]      keyFieldIds               = new int[] { ID_Id };
    private static final int[]      auxFieldIds               = new int[0];

    /**
     * Default ordering uses Name only.
     */
    private static final String[]      sortFieldNames     = new String[] { FLD_Name };
    private static final String      defaultFilter      = null;

    private static final JoinedObjectDef[]  joinedObjects     = new JoinedObjectDef[0];

    /**
     * Each entry maps a field to a procitem column through an expression of the form =table.column
     * and chains setters for limits and integration attributes. The integration string is a
     * pipe-separated list of key,value pairs whose name entry may differ from the field name, so
     * Id is exposed as ObjectId and GroupId as ActivityStepTemplateObjectId. Name is capped at 120
     * characters, Weight defaults to 1 within 0 to 999999 at one decimal place, and the four audit
     * fields are ReadOnly.
     */
    private static final FieldDef[]  fieldDefs                = new FieldDef[]
    {
		new FieldDef(ID_Id, FLD_Id, "=procitem.proc_item_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
		new FieldDef(ID_GroupId, FLD_GroupId, "=procitem.proc_group_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepTemplateObjectId"),
		new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, "=procitem.seq_num", 4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber|access,ReadOnly"),
		new FieldDef(ID_Name, FLD_Name, "=procitem.proc_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|name,Name"),
		new FieldDef(ID_Weight, FLD_Weight, "=procitem.proc_wt", 4020, FieldAccess.None, false, false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,Weight"),
		new FieldDef(ID_Description, FLD_Description, "=procitem.proc_descr", 4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,Description"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=procitem.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=procitem.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=procitem.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=procitem.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Both lookup maps are built from fieldDefs during static initialization, so they must stay
     * below it; declared earlier they would see fieldDefs still null.
     */
    private static final Map<String, Integer>  fieldIdsByName = buildNameMap(fieldDefs);
    private static final Map<String, Integer>  fieldIdsByAlias = buildAliasMap(fieldDefs);

    /**
     * Empty search arrays and a null display field, returned as the same instances by the search
     * getters at the end of the class.
     */
    private static String[] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[0];

    // ----------------------------------------------------------------------

	public static final ActivityStepTemplateItemDef ACTIVITYSTEPTEMPLATEITEM_DEF = new ActivityStepTemplateItemDef();

    /**
     * Returns the single instance created during class initialization; the constructor is private,
     * so no other instance exists.
     */
    public static ActivityStepTemplateItemDef getInstance()
    {
        return ACTIVITYSTEPTEMPLATEITEM_DEF;
    }

    /**
     * Passes the static metadata to the superclass first, then fills two inherited fields. The
     * sequence-number and unique-constraint definitions both take this, so they are built only
     * after the superclass part is complete.
     */
    private ActivityStepTemplateItemDef()
    {
        super(ACTIVITYSTEPTEMPLATEITEM_BO_NAME, ACTIVITYSTEPTEMPLATEITEM_SERVER_BO_NAME, ACTIVITYSTEPTEMPLATEITEM_INTEGRATION_BO_NAME, tableName, schemaName, true, false,
            keyFieldIds, auxFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, sortFieldNames, defaultFilter, false, altName, extraName);

        // SequenceNumber is the only field covered by the sequence-number definition.
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[]{ ID_SequenceNumber });

        // GroupId and Name together make up the only unique constraint on this object.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(this, new int[]{ ID_GroupId, ID_Name }, "null")
        };
    }

    // ----------------------------------------------------------------------

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + ACTIVITYSTEPTEMPLATEITEM_BO_NAME + "]";
    }

    // ----------------------------------------------------------------------

    @Override
    public boolean canCreate()
    {
        // Creation is allowed for this object.
        return true;
    }
    
    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared static array itself, so a caller that writes into it changes what
        // every later caller sees.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
