package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * The BusinessObjectDef subclass for the ResourceCode BusinessObject.
 */
public class ResourceCodeDef extends StaticBusinessObjectDef
{
    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS
    ///////////////////////////////////////////////////////////////////////////
    private static final long serialVersionUID = -632234913L;


    /**
     * The BO name of this BusinessObject.
     */
    public static final String RESOURCECODE_BO_NAME = "ResourceCode";


    /**
     * The Integration BO name of this BusinessObject.
     */
    public static final String RESOURCECODE_INTEGRATION_BO_NAME = "ResourceCode";


    /**
     * The server class name of this BusinessObject.
     */
    public static final String RESOURCECODE_SERVER_BO_NAME = "ResourceCode";

    /**
     * The table name of this BusinessObject.
     */
    private static final String tableName = "rcatval";

    /**
     * The database name of this BusinessObject.
     */
    private static final String databaseName = "PMDB";

    /**
     * The source dataset of this BusinessObject.
     */
    private static final String sourceName = null;

    /**
     * The alternate source dataset of this BusinessObject.
     */
    private static final String altSourceName = null;



    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS: Field IDs
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The ID of the field "ResourceCodeTypeId".
     */
    public static final int ID_ResourceCodeTypeId = 0;


    /**
     * The name of ResourceCodeTypeId.
     */
    public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";

    /**
     * The ID of the field "ParentResourceCodeId".
     */
    public static final int ID_ParentResourceCodeId = 1;


    /**
     * The name of ParentResourceCodeId.
     */
    public static final String FLD_ParentResourceCodeId = "ParentResourceCodeId";

    /**
     * The ID of the field "ResourceCodeId".
     */
    public static final int ID_ResourceCodeId = 2;


    /**
     * The name of ResourceCodeId.
     */
    public static final String FLD_ResourceCodeId = "ResourceCodeId";

    /**
     * The ID of the field "SequenceNum".
     */
    public static final int ID_SequenceNum = 3;


    /**
     * The name of SequenceNum.
     */
    public static final String FLD_SequenceNum = "SequenceNum";

    /**
     * The ID of the field "ResourceCodeShortName".
     */
    public static final int ID_ResourceCodeShortName = 4;


    /**
     * The name of ResourceCodeShortName.
     */
    public static final String FLD_ResourceCodeShortName = "ResourceCodeShortName";

    /**
     * The ID of the field "UpperResourceCodeShortName".
     */
    public static final int ID_UpperResourceCodeShortName = 5;


    /**
     * The name of UpperResourceCodeShortName.
     */
    public static final String FLD_UpperResourceCodeShortName = "UpperResourceCodeShortName";

    /**
     * The ID of the field "ResourceCodeName".
     */
    public static final int ID_ResourceCodeName = 6;


    /**
     * The name of ResourceCodeName.
     */
    public static final String FLD_ResourceCodeName = "ResourceCodeName";

    /**
     * The ID of the field "MaxCodeLength".
     */
    public static final int ID_MaxCodeLength = 7;


    /**
     * The name of MaxCodeLength.
     */
    public static final String FLD_MaxCodeLength = "MaxCodeLength";

    /**
     * The ID of the field "ResourceCodeType".
     */
    public static final int ID_ResourceCodeType = 8;


    /**
     * The name of ResourceCodeType.
     */
    public static final String FLD_ResourceCodeType = "ResourceCodeType";

    /**
     * The ID of the field "TypeSequenceNumber".
     */
    public static final int ID_TypeSequenceNumber = 9;


    /**
     * The name of TypeSequenceNumber.
     */
    public static final String FLD_TypeSequenceNumber = "TypeSequenceNumber";

    /**
     * The ID of the field "UpperResourceCodeType".
     */
    public static final int ID_UpperResourceCodeType = 10;


    /**
     * The name of UpperResourceCodeType.
     */
    public static final String FLD_UpperResourceCodeType = "UpperResourceCodeType";

    /**
     * The ID of the field "ResourceCodeConcatName".
     */
    public static final int ID_ResourceCodeConcatName = 11;


    /**
     * The name of ResourceCodeConcatName.
     */
    public static final String FLD_ResourceCodeConcatName = "ResourceCodeConcatName";

    /**
     * The ID of the field "UpperShortName".
     */
    public static final int ID_UpperShortName = 12;


    /**
     * The name of UpperShortName.
     */
    public static final String FLD_UpperShortName = "UpperShortName";

    /**
     * The ID of the field "UpperResourceCodeName".
     */
    public static final int ID_UpperResourceCodeName = 13;


    /**
     * The name of UpperResourceCodeName.
     */
    public static final String FLD_UpperResourceCodeName = "UpperResourceCodeName";

    /**
     * The ID of the field "SecureCodeFlag".
     */
    public static final int ID_SecureCodeFlag = 14;


    /**
     * The name of SecureCodeFlag.
     */
    public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

    /**
     * The ID of the field "CreateDate".
     */
    public static final int ID_CreateDate = 15;


    /**
     * The name of CreateDate.
     */
    public static final String FLD_CreateDate = "CreateDate";

    /**
     * The ID of the field "LastUpdateDate".
     */
    public static final int ID_LastUpdateDate = 16;


    /**
     * The name of LastUpdateDate.
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The ID of the field "CreateUser".
     */
    public static final int ID_CreateUser = 17;


    /**
     * The name of CreateUser.
     */
    public static final String FLD_CreateUser = "CreateUser";

    /**
     * The ID of the field "LastUpdateUser".
     */
    public static final int ID_LastUpdateUser = 18;


    /**
     * The name of LastUpdateUser.
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";


    ///////////////////////////////////////////////////////////////////////////
    // CONSTANTS: Field Definitions
    ///////////////////////////////////////////////////////////////////////////

    /**
     * The array of primary key field IDs for this BusinessObject.
     */
    private static final int[] primaryKeyIds =
        {
            ID_ResourceCodeId,
        };

    /**
     * The array of optional key field IDs for this BusinessObject.
     */
    private static final int[] optionalKeyIds =
        {
            ID_ParentResourceCodeId,
        };

    /**
     * The array of primary key field names for this BusinessObject.
     */
    private static final String[] primaryKeyFields =
        {
            FLD_ResourceCodeTypeId,
            FLD_ResourceCodeShortName,
        };

    /**
     * The linked table name for this BusinessObject.
     */
    private static final String linkedTableName = null;

    /**
     * The joined objects for this BusinessObject.
     */
    private static final JoinedObjectDef[] joinedObjects =
        {
            new JoinedObjectDef("ResourceCodeType", new String[] { "rcatval.rsrc_catg_type_id=rcattype.rsrc_catg_type_id" }, RESOURCECODE_BO_NAME, new int[] { ID_ResourceCodeTypeId }, "ResourceCodeType", new int[] { 0 }, DeleteMethod.Nothing, false, "1"),

            new JoinedObjectDef("ResourceCodeParent", new String[] { "rcatval.parent_rsrc_catg_id*=rcatval.rsrc_catg_id" }, RESOURCECODE_BO_NAME, new int[] { ID_ParentResourceCodeId }, "ResourceCode", new int[] { ID_ResourceCodeId }, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("ResourceCodeChild", new String[] { "rcatval.rsrc_catg_id*=rcatval.parent_rsrc_catg_id" }, RESOURCECODE_BO_NAME, new int[] { ID_ResourceCodeId }, "ResourceCode", new int[] { ID_ParentResourceCodeId }, DeleteMethod.DeleteRow, false, "n"),

            new JoinedObjectDef("ResourceResourceCode", new String[] { "rcatval.rsrc_catg_id=rsrcrcat.rsrc_catg_id" }, RESOURCECODE_BO_NAME, new int[] { ID_ResourceCodeId }, "ResourceResourceCode", new int[] { 2 }, DeleteMethod.DeleteRow, false, "n"),
        };

    /**
     * The field definitions for this BusinessObject.
     */
    private static final FieldDef[] fieldDefs =
        {
            new FieldDef(ID_ResourceCodeTypeId, FLD_ResourceCodeTypeId, "=rcatval.rsrc_catg_type_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,ResourceCodeType|refersTo,ResourceCodeType"),

            new FieldDef(ID_ParentResourceCodeId, FLD_ParentResourceCodeId, "=rcatval.parent_rsrc_catg_id", 4006, FieldAccess.None, false, false, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),

            new FieldDef(ID_ResourceCodeId, FLD_ResourceCodeId, "=rcatval.rsrc_catg_id", 4006, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),

            new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=rcatval.seq_num", 4007, FieldAccess.None, false, true, null, null).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),

            new FieldDef(ID_ResourceCodeShortName, FLD_ResourceCodeShortName, "=rcatval.rsrc_catg_short_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"),

            new FieldDef(ID_UpperResourceCodeShortName, FLD_UpperResourceCodeShortName, "=upper(rcatval.rsrc_catg_short_name)", 4010, FieldAccess.None, false, true, null, null),

            new FieldDef(ID_ResourceCodeName, FLD_ResourceCodeName, "=rcatval.rsrc_catg_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Description"),

            new FieldDef(ID_MaxCodeLength, FLD_MaxCodeLength, "=rcattype.rsrc_catg_short_len", 4007, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_ResourceCodeType, FLD_ResourceCodeType, "=rcattype.rsrc_catg_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeName"),

            new FieldDef(ID_TypeSequenceNumber, FLD_TypeSequenceNumber, "=rcattype.seq_num", 4007, FieldAccess.ServerOnly, false, false, null, null),

            new FieldDef(ID_UpperResourceCodeType, FLD_UpperResourceCodeType, "=upper(rcattype.rsrc_catg_type)", 4010, FieldAccess.ReadOnly, false, false, null, null),

            // Computed from ParentResourceCodeId and ResourceCodeShortName
            new FieldDef(ID_ResourceCodeConcatName, FLD_ResourceCodeConcatName, "ParentResourceCodeId,ResourceCodeShortName", 4010, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,CodeConcatName|access,ReadOnly"),

            new FieldDef(ID_UpperShortName, FLD_UpperShortName, "=upper(rcatval.rsrc_catg_short_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_UpperResourceCodeName, FLD_UpperResourceCodeName, "=upper(rcatval.rsrc_catg_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),

            new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=rcattype.super_flag", 4017, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1),

            new FieldDef(ID_CreateDate, FLD_CreateDate, "=rcatval.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

            new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rcatval.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

            new FieldDef(ID_CreateUser, FLD_CreateUser, "=rcatval.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

            new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rcatval.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

        };

    /**
     * Always empty, so no search index is declared for ResourceCode. The static array is shared by
     * every caller of getSearchIndices.
     */
    private static String[] searchIndices = new String[0];

    /**
     * Null, so no search display field is set. Callers must handle null.
     */
    private static String searchDisplayField = null;

    /**
     * Always empty, so no fields are stored for search. The same array is returned on every call.
     */
    private static String[] searchStoredFields = new String[0];

    /**
     * The mapping of all field name aliases to field IDs.
     */
    private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);

    /**
     * The mapping of all field aliases to field IDs.
     */
    private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fieldDefs);


    ///////////////////////////////////////////////////////////////////////////
    // MEMBERS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * The instance of this def.
     */
    public static final ResourceCodeDef RESOURCECODE_DEF = new ResourceCodeDef();



    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC CLASS METHODS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Get the singleton instance of this def.
     * <p>
     * @return the singleton instance of this def.
     */
    public static ResourceCodeDef getInstance()
    {
        // This returns the single instance made during static initialisation. RESOURCECODE_DEF is
        // declared after fieldDefs, joinedObjects and the two field-id maps, so those are ready
        // when the constructor reads them. Moving this field above them would hand the constructor
        // null arrays.
        return RESOURCECODE_DEF;
    }



    ///////////////////////////////////////////////////////////////////////////
    // PROTECTED/PRIVATE CONSTRUCTOR
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Class Constructor.
     */
    private ResourceCodeDef()
    {
        // Here primaryKeyIds holds only ResourceCodeId, but primaryKeyFields names
        // ResourceCodeTypeId and ResourceCodeShortName. The two arrays are not parallel in this
        // def, so neither can be rebuilt from the other. ParentResourceCodeId is passed as the
        // optional key. It feeds the ResourceCodeParent and ResourceCodeChild self-joins on
        // rcatval. Both use "*=", so a code with no parent or no children still joins. The child
        // join and the ResourceResourceCode join use DeleteMethod.DeleteRow with cardinality "n".
        // The parent and type joins use DeleteMethod.Nothing with "1".
        super(RESOURCECODE_BO_NAME,
              RESOURCECODE_SERVER_BO_NAME,
              RESOURCECODE_INTEGRATION_BO_NAME,
              tableName,
              databaseName,
              false,
              false,
              primaryKeyIds,
              optionalKeyIds,
              -1,
              -1,
              fieldDefs,
              fieldIdsByName,
              fieldIdsByAlias,
              joinedObjects,
              primaryKeyFields,
              linkedTableName,
              false,
              altSourceName,
              sourceName);

        // Sequence numbers are kept per group of ResourceCodeTypeId and ParentResourceCodeId.
        // SequenceNum is the value held in order, so codes under the same parent within one type
        // form one ordered list. Changing the order of this array changes which fields form the
        // group and which field holds the number.
        this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_ResourceCodeTypeId, ID_ParentResourceCodeId, ID_SequenceNum });
        // The short name must be unique only among codes with the same type and the same parent.
        // Two codes under different parents, or of different types, may share a short name such as
        // "A". The constraint's last argument is the literal string "null", not a null reference.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]
            {
                new UniqueConstraintDef(this, new int[] { ID_ResourceCodeTypeId, ID_ParentResourceCodeId, ID_ResourceCodeShortName }, "null"),
            };

    }



    ///////////////////////////////////////////////////////////////////////////
    // PUBLIC OVERIDDEN INSTANCE METHODS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Accessor for the string name of this BODef.
     * @return the string name of this BODef.
     */
    @Override
    public String toString()
    {
        // This is a fixed text that names the BO. It does not include the table "rcatval".
        return "BusinessObjectDef[ResourceCode]";
    }

    /**
     * Accessor for whether this BODef can create BusinessObjects.
     * @return whether this BODef can create BusinessObjects.
     */
    @Override
    public boolean canCreate()
    {
        // Returns false, so this def does not create ResourceCode objects. The sequence number,
        // the unique constraint and the required fields (type id, id, sequence, short name and its
        // upper-cased copy, concat name) are still declared. ResourceCodeConcatName is computed
        // from ParentResourceCodeId and ResourceCodeShortName. It is marked ReadOnly for
        // integration, even though its FieldAccess is None.
        return false;
    }

    /**
     * Access the search indices.
     * @return the search indices.
     */
    @Override
    public String[] getSearchIndices()
    {
        // The same static array comes back on every call, with no copy.
        return searchIndices;
    }

    /**
     * Access the search display field.
     * @return the search display field.
     */
    @Override
    public String getSearchDisplayField()
    {
        // May return null, because no display field is set.
        return searchDisplayField;
    }

    /**
     * Access the search stored fields.
     * @return the stored fields.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // The same static empty array comes back on every call.
        return searchStoredFields;
    }
}
