/*
 * Defines, as one static definition, the business object that links a resource to a code of a
 * given code type. It reads from the table alias rsrcrcat and joins three other aliases: rsrc,
 * rcattype and rcatval. Static initializers run in a fixed order: first the joined-object array,
 * then the field array, then two name-lookup maps built from that array, and last the singleton,
 * whose private constructor hands all of them to StaticBusinessObjectDef. Each field carries a
 * column expression and an access level. Most fields also carry integration attributes that give
 * them external names under the integration object ResourceCodeAssignment.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ResourceResourceCodeDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 1413887151L;

    public static final String RESOURCERESOURCECODE_BO_NAME = "ResourceResourceCode";
    public static final String RESOURCERESOURCECODE_SERVER_BO_NAME = "ResourceResourceCode";
    /**
     * The integration-facing name differs from the business object and server names, which are
     * identical.
     */
    public static final String RESOURCERESOURCECODE_INTEGRATION_BO_NAME = "ResourceCodeAssignment";

    private static final String tableAlias = "rsrcrcat";
    private static final String schemaId = "PMDB";

    private static final String auxiliaryName = null;

    /**
     * Each ID_ constant equals the index where its FieldDef is stored in fieldDefs, and the FLD_
     * constant beside it is that field's name. For example, ID_ResourceCodeType is 4 and is stored
     * in fDefs[4], so inserting a field means renumbering every later ID_ and growing the array.
     */
    public static final int ID_ResourceId = 0;
    public static final String FLD_ResourceId = "ResourceId";
    public static final int ID_ResourceCodeTypeId = 1;
    public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";
    public static final int ID_ResourceCodeId = 2;
    public static final String FLD_ResourceCodeId = "ResourceCodeId";
    public static final int ID_ParentResourceCodeId = 3;
    public static final String FLD_ParentResourceCodeId = "ParentResourceCodeId";
    public static final int ID_ResourceCodeType = 4;
    public static final String FLD_ResourceCodeType = "ResourceCodeType";
    public static final int ID_ResourceCodeName = 5;
    public static final String FLD_ResourceCodeName = "ResourceCodeName";
    public static final int ID_ResourceCodeConcatName = 6;
    public static final String FLD_ResourceCodeConcatName = "ResourceCodeConcatName";
    public static final int ID_ResourceCodeShortName = 7;
    public static final String FLD_ResourceCodeShortName = "ResourceCodeShortName";
    public static final int ID_ResourceName = 8;
    public static final String FLD_ResourceName = "ResourceName";
    public static final int ID_ResourceShortName = 9;
    public static final String FLD_ResourceShortName = "ResourceShortName";
    public static final int ID_UPPERResourceCodeType = 10;
    public static final String FLD_UPPERResourceCodeType = "UPPERResourceCodeType";
    public static final int ID_ResourceType = 11;
    public static final String FLD_ResourceType = "ResourceType";
    public static final int ID_SecureCodeFlag = 12;
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
    public static final int ID_CreateDate = 13;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 14;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 15;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 16;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The primary key is given as field indexes 0 and 1, that is ResourceId and
     * ResourceCodeTypeId, and there are no secondary keys.
     */
    private static final int[] primaryKeyIndexes = new int[] {ID_ResourceId,
        ID_ResourceCodeTypeId};
    private static final int[] secondaryKeyIndexes = new int[] {};

    /**
     * Key fields are also given by name, in the order ResourceId then ResourceCodeId.
     */
    private static final String[] keyFieldNames = new String[] {FLD_ResourceId,
        FLD_ResourceCodeId};

    private static final String extraKeyName = null;
    private static final JoinedObjectDef[] joinedObjectDefs;

    static {
        // Each join names a related business object, a condition linking rsrcrcat to another
        // alias, and the local field index it keys on. The field expressions below read columns
        // through these aliases (rsrc, rcattype and rcatval). All three joins use
        // DeleteMethod.Nothing.
        JoinedObjectDef[] jObjDefs = new JoinedObjectDef[3];

        jObjDefs[0] = new JoinedObjectDef("Resource",
            new String[] {"rsrcrcat.rsrc_id=rsrc.rsrc_id"},
            RESOURCERESOURCECODE_BO_NAME, new int[] {ID_ResourceId},
            "Resource",
            new int[] {0}, DeleteMethod.Nothing, false,
            "1");

        jObjDefs[1] = new JoinedObjectDef("ResourceCodeType",
            new String[] {"rsrcrcat.rsrc_catg_type_id=rcattype.rsrc_catg_type_id"},
            RESOURCERESOURCECODE_BO_NAME, new int[] {ID_ResourceCodeTypeId},
            "ResourceCodeType",
            new int[] {0},
            DeleteMethod.Nothing, false, "1");

        jObjDefs[2] = new JoinedObjectDef("ResourceCode",
            new String[] {"rsrcrcat.rsrc_catg_id=rcatval.rsrc_catg_id"},
            RESOURCERESOURCECODE_BO_NAME, new int[] {ID_ResourceCodeId},
            "ResourceCode",
            new int[] {2}, DeleteMethod.Nothing, false,
            "1");
        joinedObjectDefs = jObjDefs;
    }

    private static final FieldDef[] fieldDefs;

    static {
        // The length must equal the number of ID_ constants, 17, because each slot is filled at
        // its ID. A shorter array would throw ArrayIndexOutOfBoundsException inside this static
        // block and the class would fail to initialise.
        FieldDef[] fDefs = new FieldDef[17];

        // Expressions starting with "=" name a column, or an SQL function of one, under a table
        // alias. Integration attributes are pipe-separated key,value pairs, so this field is
        // exposed externally as ResourceObjectId, filterable, orderable and supporting eventing.
        fDefs[0] = new FieldDef(ID_ResourceId
            , FLD_ResourceId, "=rsrcrcat.rsrc_id", 4006, 
            FieldAccess.None, false, true, null, null)
            .setHidden(true).setIntegrationAttributes("filterable,true|"
                + "orderable,true|" + "name,ResourceObjectId|" + 
                    "supportsEventing,true");

        // Unlike the other two hidden id fields, this one is ClientReadOnly and also carries
        // access,ReadOnly for integration.
        fDefs[1] = new FieldDef(ID_ResourceCodeTypeId
            , FLD_ResourceCodeTypeId, "=rsrcrcat.rsrc_catg_type_id", 
            4006, FieldAccess.ClientReadOnly, false, true, null, null)
            .setHidden(true).setIntegrationAttributes("filterable,true|"
            + "orderable,true|" + "name,"
            + "ResourceCodeTypeObjectId|" + "access,ReadOnly|" + 
                    "supportsEventing,true");

        fDefs[2] = new FieldDef(ID_ResourceCodeId
            , FLD_ResourceCodeId, "=rsrcrcat.rsrc_catg_id", 4006, 
            FieldAccess.None, false, true,  null, null)
            .setHidden(true).setIntegrationAttributes("filterable,true|"
            + "orderable,true|" + "name,ResourceCodeObjectId|" + 
                    "supportsEventing,true");

        // Read through the joined rcatval alias and given no integration attributes.
        // ResourceCodeConcatName names this field as one of its inputs.
        fDefs[3] = new FieldDef(ID_ParentResourceCodeId
            , FLD_ParentResourceCodeId, "=rcatval.parent_rsrc_catg_id"
            , 4006, FieldAccess.ReadOnly, false, false,  null, null)
            .setHidden(true);

        fDefs[4] = new FieldDef(ID_ResourceCodeType
            , FLD_ResourceCodeType, "=rcattype.rsrc_catg_type"
            , 4010, FieldAccess.ReadOnly, false, false,  null, null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes("filterable,true|" + "orderable,true|"
            + "access,ReadOnly|" + 
                    "name,ResourceCodeTypeName");

        fDefs[5] = new FieldDef(ID_ResourceCodeName
            , FLD_ResourceCodeName, "=rcatval.rsrc_catg_name"
            , 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|" + "orderable,true|"
            + "name,ResourceCodeDescription|" + 
                    "access,ReadOnly");

        // Derived from the short name and the parent code
        fDefs[6] = new FieldDef(ID_ResourceCodeConcatName
            , FLD_ResourceCodeConcatName, FLD_ResourceCodeShortName + "," +
                FLD_ParentResourceCodeId, 4010, 
            FieldAccess.ReadOnly, false, false, null, null);

        // ResourceCodeConcatName's expression is built from this field's FLD_ constant as the text
        // "ResourceCodeShortName,ParentResourceCodeId", so changing either constant changes that
        // expression as well.
        fDefs[7] = new FieldDef(ID_ResourceCodeShortName
            , FLD_ResourceCodeShortName, "=rcatval.rsrc_catg_short_name"
            , 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 40)
            .setIntegrationAttributes("filterable,true|" + "orderable,true|"
            + "name,ResourceCodeValue|" + 
                    "access,ReadOnly");

        fDefs[8] = new FieldDef(ID_ResourceName
            , FLD_ResourceName, "=rsrc.rsrc_name"
            , 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 100)
            .setIntegrationAttributes("filterable,true|" + "orderable,true|"
            + "access,ReadOnly|" + 
                    "name,ResourceName");

        // Exposed to integration under the name ResourceId, while the internal ResourceId field at
        // index 0 is exposed as ResourceObjectId. Keep the two apart when mapping external names
        // to fields.
        fDefs[9] = new FieldDef(ID_ResourceShortName
            , FLD_ResourceShortName, "=rsrc.rsrc_short_name"
            , 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 20)
            .setIntegrationAttributes("filterable,true|" + "orderable,true|"
            + "name,ResourceId|" + 
                    "access,ReadOnly");

        // The value is computed in the expression by upper-casing the code type column, and it has
        // neither integration attributes nor a length range.
        fDefs[10] = new FieldDef(ID_UPPERResourceCodeType
            , FLD_UPPERResourceCodeType, "=upper(rcattype.rsrc_catg_type)"
            , 4010, FieldAccess.ReadOnly, false, false, null, null);

        // This is the only field in this class whose last constructor argument is non-null
        // ("ResourceType").
        fDefs[11] = new FieldDef(ID_ResourceType
            , FLD_ResourceType, "=rsrc.rsrc_type"
            , 4011, FieldAccess.ReadOnly, false, false, null, "ResourceType");

        // Reads the rcattype column super_flag under the field name SecureCodeFlag, with the
        // length capped at 1.
        fDefs[12] = new FieldDef(ID_SecureCodeFlag
            , FLD_SecureCodeFlag, "=rcattype.super_flag"
            , 4017, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 1);

        // The four audit fields at indexes 13 to 16 read from rsrcrcat itself, are all read-only,
        // and keep their field names as their integration names.
        fDefs[13] = new FieldDef(ID_CreateDate
            , FLD_CreateDate, "=rsrcrcat.create_date"
            , 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|" + 
                    "orderable,true|access,ReadOnly");

        fDefs[14] = new FieldDef(ID_LastUpdateDate
            , FLD_LastUpdateDate, "=rsrcrcat.update_date"
            , 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|" + 
                    "filterable,true|orderable,true|" + "access,ReadOnly");

        fDefs[15] = new FieldDef(ID_CreateUser, FLD_CreateUser
            , "=rsrcrcat.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|" + 
                    "orderable,true|access,ReadOnly");

        fDefs[16] = new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser
            , "=rsrcrcat.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
            .setLengthRanges(null, 255)
            .setIntegrationAttributes("name,LastUpdateUser|" + 
                    "filterable,true|orderable,true|" + "access,ReadOnly");

        // Published only after every slot is filled, so readers of fieldDefs never see a partly
        // built array.
        fieldDefs = fDefs;
    }

    private static String[] searchIndices = new String[] {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] {};

    /**
     * Both maps are built from fieldDefs, so they must be declared after the static block that
     * assigns it. Static initializers run in source order, and an earlier declaration would see
     * fieldDefs as null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdMap(fieldDefs);

    private static final Map<String, Integer> fieldPositionsByName = buildFieldPositionMap(fieldDefs);

    /**
     * Declared after every static value the constructor passes on. If moved higher, the
     * constructor would receive null for the arrays and maps not yet assigned.
     */
    public static final ResourceResourceCodeDef RESOURCERESOURCECODE_DEF =
        new ResourceResourceCodeDef();

    /**
     * Returns true unconditionally; nothing in this class restricts creation.
     */
    @Override
    public boolean canCreate() {
        return true;
    }

    /**
     * The constructor is private, so this field is the only instance.
     */
    public static ResourceResourceCodeDef getInstance() {
        return RESOURCERESOURCECODE_DEF;
    }

    private ResourceResourceCodeDef() {
        // Passes the alias, schema id, key arrays, fields, maps and joins built above. "Resource"
        // sits in the position where the portfolio definition passes its null parentBoName.
        super(RESOURCERESOURCECODE_BO_NAME,
            RESOURCERESOURCECODE_SERVER_BO_NAME,
            RESOURCERESOURCECODE_INTEGRATION_BO_NAME, tableAlias, schemaId,
            false, true, primaryKeyIndexes, secondaryKeyIndexes, -1, -1,
            fieldDefs, fieldIdsByName, fieldPositionsByName,
            joinedObjectDefs, keyFieldNames, extraKeyName, false,
            "Resource", auxiliaryName);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[ResourceResourceCode]";
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
