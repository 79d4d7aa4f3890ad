/*
 * Supplies the fixed schema metadata for the Roles business object: integer field IDs and their
 * names, and a FieldDef for each field. Each FieldDef maps its field either to a column expression
 * on the roles table or a joined table (text starting with "="), or to other fields it is built
 * from. Ten JoinedObjectDefs link a role to its parent, its children and related tables. Static
 * arrays and maps are handed to StaticBusinessObjectDef by the private constructor, which then
 * adds a sequence-number definition and two parent-scoped unique constraints. ROLES_DEF is
 * declared last so every static it reads is already initialized when it is built.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;

import java.util.Map;

/**
 * Schema metadata for business object {@code Roles}.
 *
 * <p>Table is "roles" and we use "PMDB" for the database.
 */
public class RolesDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization identifier for this definition class; changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2130932321L;

    /** The business object name. */
    public static final String ROLES_BO_NAME = "Roles";

    /** The server business object name. */
    public static final String ROLES_SERVER_BO_NAME = "Roles";
    /**
     * Unlike the other two names, the integration name is singular; the constructor passes all
     * three to the superclass in the order BO name, server name, integration name.
     */
    public static final String ROLES_INTEGRATION_BO_NAME = "Role";

    /* Constants describing database details for the business object. */
    private static final String tableName = "roles";
    /**
     * The table name is also the prefix used in this file's column expressions and join clauses,
     * such as "=roles.role_id" and "roles.parent_role_id*=roles.role_id". Renaming the table means
     * updating those strings as well.
     */
    private static final String dbName = "PMDB";
    /**
     * Passed as the last argument of the superclass constructor, so no owner name is set for this
     * definition.
     */
    private static final String ownerName = null;

    // ///////////////////////////
    // Define fields' metadata.
    // ///////////////////////////

    /**
     * Parent role in the role hierarchy.
     */
    public static final int ID_ParentRoleId = 0;
    /**
     * Maps to roles.parent_role_id, is hidden, and is exposed to integration as ParentObjectId. It
     * is the only parentIdFieldIds entry, the first key of the sequence-number definition and of
     * both unique constraints, and the local key of the RolesParent join. Each ID equals the index
     * of its FieldDef in fieldDefs (0 here, 40 for SelectColumn), so adding or reordering fields
     * means keeping IDs and array order in step.
     */
    public static final String  FLD_ParentRoleId = "ParentRoleId";
    /**
     * Primary key.
     */
    public static final int ID_RoleId = 1;
    /**
     * Maps to roles.role_id and is the single idFieldIds entry. Every join except RolesParent uses
     * it as the local key, and RolesChild matches it against the child rows' parent_role_id. It is
     * hidden and exposed to integration as ObjectId with eventing support.
     */
    public static final String  FLD_RoleId = "RoleId";
    /**
     * Its definition text is "ParentRoleId" with no leading "=", so it names a source field rather
     * than a column, the same form RoleConcatName uses for the fields it is built from. It is
     * read-only.
     */
    public static final int ID_ParentRoleName = 2;
    public static final String  FLD_ParentRoleName = "ParentRoleName";
    /**
     * Reads rolfolio.rlfolio_id, a column of the table reached through the RoleRolePortfolio join,
     * whose clause uses plain "=" rather than the "*=" form most other joins use.
     */
    public static final int ID_PortfolioId = 3;
    public static final String  FLD_PortfolioId = "PortfolioId";
    /**
     * Reads sumtrsrc.proj_id, from the table reached through the AssignmentSummary join, and is
     * read-only.
     */
    public static final int ID_ProjectId = 4;
    public static final String  FLD_ProjectId = "ProjectId";
    /**
     * Sequence number among roles with the same parent.
     */
    public static final int ID_SequenceNum = 5;
    /**
     * Maps to roles.seq_num and is hidden, exposed to integration as SequenceNumber. The
     * constructor pairs it with ParentRoleId in the SequenceNumberDef, so the numbering is grouped
     * by parent rather than across the whole table.
     */
    public static final String  FLD_SequenceNum = "SequenceNum";
    /**
     * Role Id, unique among roles with the same parent.
     */
    public static final int ID_RoleShortName = 6;
    /**
     * Maps to roles.role_short_name with a maximum length of 40 and no lower bound (the first
     * argument of setLengthRanges is null). Integration sees it as Id, marked notEmpty, with its
     * length constraint named MaxRoleIdLength. It is the first alternate key and, with
     * ParentRoleId, forms a unique constraint, so two roles under one parent cannot both use short
     * name "ENG", while roles under different parents can.
     */
    public static final String  FLD_RoleShortName = "RoleShortName";
    /**
     * Role name, unique among roles with the same parent.
     */
    public static final int ID_RoleName = 7;
    /**
     * Maps to roles.role_name with a maximum length of 100, and is exposed to integration as Name
     * with notEmpty. It is the second alternate key and, with ParentRoleId, forms the second
     * unique constraint.
     */
    public static final String  FLD_RoleName = "RoleName";
    public static final int ID_RoleDescription = 8;
    /**
     * Maps to roles.role_descr and is the only field here with type code 4018. Integration exposes
     * it as Responsibilities and marks it neither filterable nor orderable.
     */
    public static final String  FLD_RoleDescription = "RoleDescription";
    /**
     * Upper case of RoleName.
     */
    public static final int ID_UpperRoleName = 9;
    /**
     * Read-only column expression upper(roles.role_name) evaluated in SQL, so a role named "Lead
     * Planner" reads back as "LEAD PLANNER". It has no setter path of its own.
     */
    public static final String  FLD_UpperRoleName = "UpperRoleName";
    /**
     * Upper case of RoleShortName.
     */
    public static final int ID_UpperRoleShortName = 10;
    /**
     * Read-only upper(roles.role_short_name); a short name "eng" reads back as "ENG". It pairs
     * with UpperRoleName as the case-folded copy of the other alternate key.
     */
    public static final String  FLD_UpperRoleShortName = "UpperRoleShortName";
    /**
     * Built from RoleShortName, RoleId and ParentRoleId.
     */
    public static final int ID_RoleConcatName = 11;
    /**
     * Its definition text lists three source field names, RoleShortName, RoleId and ParentRoleId,
     * instead of a column, and the field is read-only.
     */
    public static final String  FLD_RoleConcatName = "RoleConcatName";
    public static final int ID_ResourceList = 12;
    /**
     * Definition text is the bare field name "RoleId", not a column expression, and the field is
     * read-only, so its value is not read from any table column listed here.
     */
    public static final String  FLD_ResourceList = "ResourceList";
    public static final int ID_RolePortfolioList = 13;
    /**
     * Same form as ResourceList: read-only, with "RoleId" as its only source and no column
     * mapping.
     */
    public static final String  FLD_RolePortfolioList = "RolePortfolioList";
    /**
     * Built from CostPerQuantity and CostQtyType.
     *
     * @see #FLD_CostPerQuantity
     * @see #FLD_CostQtyType
     */
    public static final int ID_PricePerUnit = 14;
    /**
     * Defined as "CostPerQuantity,CostQtyType" with type code 4014 and writable access
     * (FieldAccess.None, not ReadOnly). All five PricePerUnit fields share CostQtyType as their
     * second source, while each takes its own CostPerQuantity column.
     */
    public static final String  FLD_PricePerUnit = "PricePerUnit";
    /**
     * Built from CostPerQuantity2 and CostQtyType.
     *
     * @see #FLD_CostPerQuantity2
     * @see #FLD_CostQtyType
     */
    public static final int ID_PricePerUnit2 = 15;
    /**
     * Pairs CostPerQuantity2 with the shared CostQtyType.
     */
    public static final String  FLD_PricePerUnit2 = "PricePerUnit2";
    /**
     * Built from CostPerQuantity3 and CostQtyType.
     *
     * @see #FLD_CostPerQuantity3
     * @see #FLD_CostQtyType
     */
    public static final int ID_PricePerUnit3 = 16;
    /**
     * Pairs CostPerQuantity3 with the shared CostQtyType.
     */
    public static final String  FLD_PricePerUnit3 = "PricePerUnit3";
    /**
     * Built from CostPerQuantity4 and CostQtyType.
     *
     * @see #FLD_CostPerQuantity4
     * @see #FLD_CostQtyType
     */
    public static final int ID_PricePerUnit4 = 17;
    /**
     * Pairs CostPerQuantity4 with the shared CostQtyType.
     */
    public static final String  FLD_PricePerUnit4 = "PricePerUnit4";
    /**
     * Built from CostPerQuantity5 and CostQtyType.
     *
     * @see #FLD_CostPerQuantity5
     * @see #FLD_CostQtyType
     */
    public static final int ID_PricePerUnit5 = 18;
    /**
     * Pairs CostPerQuantity5 with the shared CostQtyType; changing CostQtyType's definition
     * affects all five PricePerUnit fields at once.
     */
    public static final String  FLD_PricePerUnit5 = "PricePerUnit5";
    /**
     * The date this object was created.
     */
    public static final int ID_CreateDate = 19;
    /**
     * Maps to roles.create_date and is read-only both in its FieldAccess and in its integration
     * attributes (access,ReadOnly).
     */
    public static final String  FLD_CreateDate = "CreateDate";
    /**
     * The date this object was last updated.
     */
    public static final int ID_LastUpdateDate = 20;
    /**
     * Maps to roles.update_date, not a column named last_update_date, and is read-only like
     * CreateDate.
     */
    public static final String  FLD_LastUpdateDate = "LastUpdateDate";
    /**
     * The user who created this object.
     */
    public static final int ID_CreateUser = 21;
    /**
     * Maps to roles.create_user, read-only, with a maximum length of 255.
     */
    public static final String  FLD_CreateUser = "CreateUser";
    /**
     * The user who last updated this object.
     */
    public static final int ID_LastUpdateUser = 22;
    /**
     * Maps to roles.update_user, read-only with a maximum length of 255. Unlike CreateUser, its
     * fourth FieldDef flag is set, as it is for RoleId, SequenceNum, RoleShortName and RoleName.
     */
    public static final String  FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Calculate cost from units flag.
     */
    public static final int ID_CostQuantityLinkFlag = 23;
    /**
     * Maps to roles.def_cost_qty_link_flag, limited to one character and defaulting to "Y".
     * Integration exposes it as CalculateCostFromUnits.
     */
    public static final String  FLD_CostQuantityLinkFlag = "CostQuantityLinkFlag";
    /**
     * Default cost per quantity type.
     */
    public static final int ID_CostQtyType = 24;
    /**
     * Maps to roles.cost_qty_type, defaults to "QT_Hour", is capped at 24 characters, and is
     * hidden. It is the second source of every PricePerUnit field.
     */
    public static final String  FLD_CostQtyType = "CostQtyType";
    public static final int ID_ProjectRoleSpread = 25;
    /**
     * Type code 1111 with spread info Summarized/ByRole, sourced from RoleId and read-only. For
     * integration it names SummaryAssignmentSpreadFieldProvider as its spread definition, and
     * setODS marks it not exposed.
     */
    public static final String  FLD_ProjectRoleSpread = "ProjectRoleSpread";
    public static final int ID_WBSRoleSpread = 26;
    /**
     * Same spread type, category and source as ProjectRoleSpread, but with no integration or ODS
     * attributes attached.
     */
    public static final String  FLD_WBSRoleSpread = "WBSRoleSpread";
    /**
     * Cost per quantity.
     */
    public static final int ID_CostPerQuantity = 27;
    /**
     * Maps to rolerate.cost_per_qty, from the RoleRate join, and is hidden. setValueRanges bounds
     * it from 0 to 9999999999999.99 using FieldDef.parseNumber, so 125.50 falls inside the range
     * and -1 falls below it.
     */
    public static final String  FLD_CostPerQuantity = "CostPerQuantity";
    /**
     * Cost per quantity 2.
     */
    public static final int ID_CostPerQuantity2 = 28;
    /**
     * Maps to rolerate.cost_per_qty2 with the same hidden flag and 0 to 9999999999999.99 range as
     * CostPerQuantity.
     */
    public static final String  FLD_CostPerQuantity2 = "CostPerQuantity2";
    /**
     * Cost per quantity 3.
     */
    public static final int ID_CostPerQuantity3 = 29;
    /**
     * Maps to rolerate.cost_per_qty3 with the same range and hidden flag.
     */
    public static final String  FLD_CostPerQuantity3 = "CostPerQuantity3";
    /**
     * Cost per quantity 4.
     */
    public static final int ID_CostPerQuantity4 = 30;
    /**
     * Maps to rolerate.cost_per_qty4 with the same range and hidden flag.
     */
    public static final String  FLD_CostPerQuantity4 = "CostPerQuantity4";
    /**
     * Cost per quantity 5.
     */
    public static final int ID_CostPerQuantity5 = 31;
    /**
     * Maps to rolerate.cost_per_qty5, the last of the five rate columns; each feeds the matching
     * PricePerUnit field.
     */
    public static final String  FLD_CostPerQuantity5 = "CostPerQuantity5";
    public static final int ID_IsAssigned = 32;
    /**
     * Read-only, sourced from RoleId, with type code 4009, a code it shares only with
     * SelectColumn.
     */
    public static final String  FLD_IsAssigned = "IsAssigned";
    public static final int ID_RoleCodeId = 33;
    /**
     * Maps to rolercat.role_catg_id, reached through the RoleRoleCode join, whose clause uses
     * plain "=".
     */
    public static final String  FLD_RoleCodeId = "RoleCodeId";
    public static final int ID_RoleCodeTypeId = 34;
    /**
     * Maps to rolercat.role_catg_type_id through the same RoleRoleCode join as RoleCodeId.
     */
    public static final String  FLD_RoleCodeTypeId = "RoleCodeTypeId";
    public static final int ID_EnterpriseDataUsage = 35;
    /**
     * Server-only field sourced from RoleId, with type code 4007 like SequenceNum. The five fields
     * that follow all name it as their source.
     */
    public static final String  FLD_EnterpriseDataUsage = "EnterpriseDataUsage";
    public static final int ID_Used = 36;
    /**
     * Server-only, built from EnterpriseDataUsage, with its third FieldDef flag set. Only this
     * field and the four after it set that flag.
     */
    public static final String  FLD_Used = "Used";
    public static final int ID_CurrentProjectCount = 37;
    /**
     * Server-only, built from EnterpriseDataUsage, with the same flag pattern as Used.
     */
    public static final String  FLD_CurrentProjectCount = "CurrentProjectCount";
    public static final int ID_OldProjectCount = 38;
    /**
     * Server-only, built from EnterpriseDataUsage, with the same flag pattern as Used.
     */
    public static final String  FLD_OldProjectCount = "OldProjectCount";
    public static final int ID_LastUsedDate = 39;
    /**
     * Server-only, built from EnterpriseDataUsage, with type code 4001 like CreateDate and
     * LastUpdateDate.
     */
    public static final String  FLD_LastUsedDate = "LastUsedDate";
    public static final int ID_SelectColumn = 40;
    /**
     * Built from EnterpriseDataUsage like the four fields before it, but with FieldAccess.None
     * instead of ServerOnly, and it defaults to "N".
     */
    public static final String  FLD_SelectColumn = "SelectColumn";

    /** List of identity related field IDs. */
    private final static int[] idFieldIds = new int[]{ID_RoleId};

    /** List of field IDs for generating the {@code parentId} in a business object hierarchy. */
    private final static int[] parentIdFieldIds = new int[]{ID_ParentRoleId};

    /** List of alternate key fields for this business object. */
    private final static String[] alternateKeyFields = new String[]
        {
            FLD_RoleShortName,
            FLD_RoleName

        };
    /**
     * Null is passed to the superclass as the default sort field, so this definition names no sort
     * field of its own.
     */
    private final static String defaultSortField = null;

    /** Joined objects on this business object. */
    private final static JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
        {

            // JoinedObjectDef for "RolesParent" (roles).
            // Cardinality: 1.
            // Alias clause: roles.parent_role_id*=roles.role_id

            new JoinedObjectDef(
                "RolesParent",
                new String[]{"roles.parent_role_id*=roles.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_ParentRoleId},
                "Roles",
                new int[]{ID_RoleId},
                DeleteMethod.Nothing,
                false,
                "1"
            ),
            // JoinedObjectDef for "RolesChild" (roles).
            // Cardinality: n.
            // Alias clause: roles.role_id*=roles.parent_role_id

            new JoinedObjectDef(
                "RolesChild",
                new String[]{"roles.role_id*=roles.parent_role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "Roles",
                new int[]{ID_ParentRoleId},
                DeleteMethod.DeleteRow,
                false,
                "n"
            ),
            // JoinedObjectDef for "Resource" (rsrc).
            // Cardinality: n.
            // Alias clause: roles.role_id*=rsrc.role_id

            new JoinedObjectDef(
                "Resource",
                new String[]{"roles.role_id*=rsrc.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "Resource",
                new int[]{3},
                DeleteMethod.UpdateToNull,
                false,
                "n"
            ),
            // JoinedObjectDef for "ResourceRole" (rsrcrole).
            // Cardinality: n.
            // Alias clause: roles.role_id*=rsrcrole.role_id

            new JoinedObjectDef(
                "ResourceRole",
                new String[]{"roles.role_id*=rsrcrole.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "ResourceRole",
                new int[]{1},
                DeleteMethod.DeleteRow,
                false,
                "n"
            ),
            // JoinedObjectDef for "Assignment" (taskrsrc).
            // Cardinality: n.
            // Alias clause: roles.role_id*=taskrsrc.role_id

            new JoinedObjectDef(
                "Assignment",
                new String[]{"roles.role_id*=taskrsrc.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "Assignment",
                new int[]{37},
                DeleteMethod.UpdateToNull,
                true,
                "n"
            ),
            // JoinedObjectDef for "AssignmentSummary" (sumtrsrc).
            // Cardinality: n.
            // Alias clause: roles.role_id*=sumtrsrc.role_id

            new JoinedObjectDef(
                "AssignmentSummary",
                new String[]{"roles.role_id*=sumtrsrc.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "AssignmentSummary",
                new int[]{5},
                DeleteMethod.UpdateToNull,
                false,
                "n"
            ),
            // JoinedObjectDef for "RoleRolePortfolio" (rolfolio).
            // Cardinality: n.
            // Alias clause: roles.role_id=rolfolio.role_id

            new JoinedObjectDef(
                "RoleRolePortfolio",
                new String[]{"roles.role_id=rolfolio.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "RoleRolePortfolio",
                new int[]{1},
                DeleteMethod.DeleteRow,
                false,
                "n"
            ),
            // JoinedObjectDef for "RoleRoleLimit" (rolelimit).
            // Cardinality: n.
            // Alias clause: roles.role_id=rolelimit.role_id

            new JoinedObjectDef(
                "RoleRoleLimit",
                new String[]{"roles.role_id=rolelimit.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "RoleLimit",
                new int[]{1},
                DeleteMethod.DeleteRow,
                false,
                "n"
            ),
            // JoinedObjectDef for "RoleRate" (rolerate).
            // Cardinality: n.
            // Alias clause: roles.role_id*=rolerate.role_id

            new JoinedObjectDef(
                "RoleRate",
                new String[]{"roles.role_id*=rolerate.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "RoleRate",
                new int[]{1},
                DeleteMethod.Nothing,
                false,
                "n"
            ),
            // JoinedObjectDef for "RoleRoleCode" (rolercat).
            // Cardinality: n.
            // Alias clause: roles.role_id=rolercat.role_id

            new JoinedObjectDef(
                "RoleRoleCode",
                new String[]{"roles.role_id=rolercat.role_id"},
                ROLES_BO_NAME,
                new int[]{ID_RoleId},
                "RoleRoleCode",
                new int[]{0},
                DeleteMethod.Nothing,
                false,
                "n"
            ), // End joinedObjectDefs.
        };

    /**
     * Field definitions.
     */
    private final static FieldDef[] fieldDefs = new FieldDef[]
        {
            // Field definition for "ParentRoleId".
            new FieldDef(
                ID_ParentRoleId,
                FLD_ParentRoleId,
                "=roles.parent_role_id",

                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId"),
            // Field definition for "RoleId".
            new FieldDef(
                ID_RoleId,
                FLD_RoleId,
                "=roles.role_id",

                4006,
                FieldAccess.None,
                false,
                true,
                null,
                null

            ).setHidden(true).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
            // Field definition for "ParentRoleName".
            new FieldDef(
                ID_ParentRoleName,
                FLD_ParentRoleName,
                "ParentRoleId",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "PortfolioId".
            new FieldDef(
                ID_PortfolioId,
                FLD_PortfolioId,
                "=rolfolio.rlfolio_id",

                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ),
            // Field definition for "ProjectId".
            new FieldDef(
                ID_ProjectId,
                FLD_ProjectId,
                "=sumtrsrc.proj_id",

                4006,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null

            ),
            // Field definition for "SequenceNum".
            new FieldDef(
                ID_SequenceNum,
                FLD_SequenceNum,
                "=roles.seq_num",

                4007,
                FieldAccess.None,
                false,
                true,
                null,
                null

            ).setHidden(true).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
            // Field definition for "RoleShortName".
            new FieldDef(
                ID_RoleShortName,
                FLD_RoleShortName,
                "=roles.role_short_name",

                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null

            ).setLengthRanges(null, 40).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,Id|lengthConstraint,MaxRoleIdLength|notEmpty,true|supportsEventing,true"),
            // Field definition for "RoleName".
            new FieldDef(
                ID_RoleName,
                FLD_RoleName,
                "=roles.role_name",

                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null

            ).setLengthRanges(null, 100).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
            // Field definition for "RoleDescription".
            new FieldDef(
                ID_RoleDescription,
                FLD_RoleDescription,
                "=roles.role_descr",

                4018,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setIntegrationAttributes("filterable,false|orderable,false|name,Responsibilities"),
            // Field definition for "UpperRoleName".
            new FieldDef(
                ID_UpperRoleName,
                FLD_UpperRoleName,
                "=upper(roles.role_name)",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "UpperRoleShortName".
            new FieldDef(
                ID_UpperRoleShortName,
                FLD_UpperRoleShortName,
                "=upper(roles.role_short_name)",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "RoleConcatName".
            new FieldDef(
                ID_RoleConcatName,
                FLD_RoleConcatName,
                "RoleShortName,RoleId,ParentRoleId",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "ResourceList".
            new FieldDef(
                ID_ResourceList,
                FLD_ResourceList,
                "RoleId",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "RolePortfolioList".
            new FieldDef(
                ID_RolePortfolioList,
                FLD_RolePortfolioList,
                "RoleId",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "PricePerUnit".
            new FieldDef(
                ID_PricePerUnit,
                FLD_PricePerUnit,
                "CostPerQuantity,CostQtyType",

                4014,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ),
            // Field definition for "PricePerUnit2".
            new FieldDef(
                ID_PricePerUnit2,
                FLD_PricePerUnit2,
                "CostPerQuantity2,CostQtyType",

                4014,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ),
            // Field definition for "PricePerUnit3".
            new FieldDef(
                ID_PricePerUnit3,
                FLD_PricePerUnit3,
                "CostPerQuantity3,CostQtyType",

                4014,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ),
            // Field definition for "PricePerUnit4".
            new FieldDef(
                ID_PricePerUnit4,
                FLD_PricePerUnit4,
                "CostPerQuantity4,CostQtyType",

                4014,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ),
            // Field definition for "PricePerUnit5".
            new FieldDef(
                ID_PricePerUnit5,
                FLD_PricePerUnit5,
                "CostPerQuantity5,CostQtyType",

                4014,
                FieldAccess.None,
                false,
                false,
                null,
                null
            ),
            // Field definition for "CreateDate".
            new FieldDef(
                ID_CreateDate,
                FLD_CreateDate,
                "=roles.create_date",

                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null

            ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
            // Field definition for "LastUpdateDate".
            new FieldDef(
                ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=roles.update_date",

                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null

            ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
            // Field definition for "CreateUser".
            new FieldDef(
                ID_CreateUser,
                FLD_CreateUser,
                "=roles.create_user",

                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null

            ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
            // Field definition for "LastUpdateUser".
            new FieldDef(
                ID_LastUpdateUser,
                FLD_LastUpdateUser,
                "=roles.update_user",

                4010,
                FieldAccess.ReadOnly,
                false,
                true,
                null,
                null

            ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
            // Field definition for "CostQuantityLinkFlag".
            new FieldDef(
                ID_CostQuantityLinkFlag,
                FLD_CostQuantityLinkFlag,
                "=roles.def_cost_qty_link_flag",

                4017,
                FieldAccess.None,
                false,
                true,
                null,
                null

            ).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes("name,CalculateCostFromUnits|filterable,true|orderable,true"),
            // Field definition for "CostQtyType".
            new FieldDef(
                ID_CostQtyType,
                FLD_CostQtyType,
                "=roles.cost_qty_type",

                4010,
                FieldAccess.None,
                false,
                true,
                null,
                null

            ).setDefaultValue("QT_Hour", null).setLengthRanges(null, 24).setHidden(true),
            // Field definition for "ProjectRoleSpread".
            new FieldDef(
                ID_ProjectRoleSpread,
                FLD_ProjectRoleSpread,
                "RoleId",

                1111,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,ProjectRoleSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider").setODS("exposed,false"),
            // Field definition for "WBSRoleSpread".
            new FieldDef(
                ID_WBSRoleSpread,
                FLD_WBSRoleSpread,
                "RoleId",

                1111,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole),
            // Field definition for "CostPerQuantity".
            new FieldDef(
                ID_CostPerQuantity,
                FLD_CostPerQuantity,
                "=rolerate.cost_per_qty",

                4002,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true),
            // Field definition for "CostPerQuantity2".
            new FieldDef(
                ID_CostPerQuantity2,
                FLD_CostPerQuantity2,
                "=rolerate.cost_per_qty2",

                4002,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true),
            // Field definition for "CostPerQuantity3".
            new FieldDef(
                ID_CostPerQuantity3,
                FLD_CostPerQuantity3,
                "=rolerate.cost_per_qty3",

                4002,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true),
            // Field definition for "CostPerQuantity4".
            new FieldDef(
                ID_CostPerQuantity4,
                FLD_CostPerQuantity4,
                "=rolerate.cost_per_qty4",

                4002,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true),
            // Field definition for "CostPerQuantity5".
            new FieldDef(
                ID_CostPerQuantity5,
                FLD_CostPerQuantity5,
                "=rolerate.cost_per_qty5",

                4002,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setHidden(true),
            // Field definition for "IsAssigned".
            new FieldDef(
                ID_IsAssigned,
                FLD_IsAssigned,
                "RoleId",

                4009,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "RoleCodeId".
            new FieldDef(
                ID_RoleCodeId,
                FLD_RoleCodeId,
                "=rolercat.role_catg_id",

                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ),
            // Field definition for "RoleCodeTypeId".
            new FieldDef(
                ID_RoleCodeTypeId,
                FLD_RoleCodeTypeId,
                "=rolercat.role_catg_type_id",

                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null

            ),
            // Field definition for "EnterpriseDataUsage".
            new FieldDef(
                ID_EnterpriseDataUsage,
                FLD_EnterpriseDataUsage,
                "RoleId",

                4007,
                FieldAccess.ServerOnly,
                false,
                false,
                null,
                null
            ),
            // Field definition for "Used".
            new FieldDef(
                ID_Used,
                FLD_Used,
                "EnterpriseDataUsage",

                4010,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null
            ),
            // Field definition for "CurrentProjectCount".
            new FieldDef(
                ID_CurrentProjectCount,
                FLD_CurrentProjectCount,
                "EnterpriseDataUsage",

                4010,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null
            ),
            // Field definition for "OldProjectCount".
            new FieldDef(
                ID_OldProjectCount,
                FLD_OldProjectCount,
                "EnterpriseDataUsage",

                4010,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null
            ),
            // Field definition for "LastUsedDate".
            new FieldDef(
                ID_LastUsedDate,
                FLD_LastUsedDate,
                "EnterpriseDataUsage",

                4001,
                FieldAccess.ServerOnly,
                true,
                false,
                null,
                null
            ),
            // Field definition for "SelectColumn".
            new FieldDef(
                ID_SelectColumn,
                FLD_SelectColumn,
                "EnterpriseDataUsage",

                4009,
                FieldAccess.None,
                true,
                false,
                null,
                null
            ).setDefaultValue("N", null),

        };

    /**
     * Search metadata: list of search indices supported by this BO.
     */
    private static String[] searchIndices = new String[]{};

    /**
     * Search metadata: the default search display field for this BO.
     */
    private static String searchDisplayField = null;

    /**
     * Search metadata: list of search stored fields for this BO.
     */
    private static String[] searchStoredFields = new String[]{};

    /**
     * Map of field IDs by name.
     */
    private final static Map<String,Integer> fieldIdByNameMap =
        buildFieldIdByNameMap(fieldDefs);

    /**
     * Map of field positions.
     */
    private final static Map<String,Integer> fieldPositionMap =
        buildFieldPositionMap(fieldDefs);

    /**
     * Singleton.
     */
    public final static RolesDef ROLES_DEF = new RolesDef();

    /**
     * Always reports this business object as global; there is no condition.
     */
    @Override
    public boolean isGlobal() {return true;}

    /** Singleton access to this business object definition. */
    public static RolesDef getInstance()
    {
        // Returns the one instance built during static initialization. The private constructor
        // makes this and ROLES_DEF the only ways to obtain it, so every call returns the same
        // object.
        return ROLES_DEF;
    }

    /**
     * Constructor.
     */
    private RolesDef()
    {
        // The constructor hands over the static arrays, including ten joins. RolesParent links
        // parent_role_id to role_id with cardinality "1"; the other nine key on RoleId with
        // cardinality "n". On delete, RolesChild, ResourceRole, RoleRolePortfolio and
        // RoleRoleLimit use DeleteRow. Resource, Assignment and AssignmentSummary use
        // UpdateToNull, and the rest use Nothing. Only Assignment sets the boolean flag. After
        // super returns, the body sets the sequence-number definition (ParentRoleId, SequenceNum)
        // and unique constraints on (ParentRoleId, RoleShortName) and (ParentRoleId, RoleName).
        // These steps pass this, so they must stay after the super call.
        super(
            // Business Object metadata.
            ROLES_BO_NAME,
            ROLES_SERVER_BO_NAME,
            ROLES_INTEGRATION_BO_NAME,
            tableName,
            dbName,
            true,
            true,

            // Structure metadata.
            idFieldIds,
            parentIdFieldIds,
            -1,
            -1,
            fieldDefs,
            fieldIdByNameMap,
            fieldPositionMap,
            joinedObjectDefs,
            alternateKeyFields,
            defaultSortField,
            true,

            "Resource",
            ownerName
        );

        // Set the sequence numbers.
        this.sequenceNumberDef = new SequenceNumberDef(
            this, new int[] {ID_ParentRoleId, ID_SequenceNum});

        // Set the unique constraints.
        this.uniqueConstraintDefs = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(
                this, 
                new int[] {ID_ParentRoleId, ID_RoleShortName}, 
                "null"), 
            new UniqueConstraintDef(
                this, 
                new int[] {ID_ParentRoleId, ID_RoleName}, 
                "null")
        };
    }

    @Override
    public String toString()
    {
        // Produces "BusinessObjectDef[Roles]" from the business object name constant.
        return "BusinessObjectDef[" + 
            ROLES_BO_NAME + "]";
    }

    @Override
    public boolean canCreate()
    {
        // Creation is always permitted for this business object; there is no condition.
        return true;
    }

    @Override
    public String[] getSearchIndices()
    {
        // Returns the shared zero-length array, so no search indices are reported for this
        // business object.
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField()
    {
        // Returns null, so no default search display field is defined.
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields()
    {
        // Returns the shared zero-length array, so no search stored fields are defined.
        return searchStoredFields;
    }
}
