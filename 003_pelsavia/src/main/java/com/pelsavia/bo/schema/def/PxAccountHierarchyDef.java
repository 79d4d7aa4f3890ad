/*
 * Defines the PxAccountHierarchy business object: fourteen fields on table costaccounthierarchy
 * that link a parent object to a child object. Besides the two object IDs, the fields give each
 * end's name, ID, sequence number and level count, plus a levels-between count, a
 * child-has-children flag and a full path. Static data is built in textual order: the field array,
 * two name-to-index maps built from it, an empty cost-field set, then the singleton. The private
 * constructor passes these to StaticBusinessObjectDef, and getInstance returns that one instance.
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

public class PxAccountHierarchyDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -827071767L;


    //
    // Initialize static variables
    //

    public static final String PXACCOUNTHIERARCHY_BO_NAME = "PxAccountHierarchy";
    public static final String PXACCOUNTHIERARCHY_SERVER_BO_NAME = "PxAccountHierarchy";
    public static final String PXACCOUNTHIERARCHY_INTEGRATION_BO_NAME = "";

    private static final String PXACCOUNTHIERARCHY_TABLE_NAME = "costaccounthierarchy";
    private static final String PXACCOUNTHIERARCHY_ODS_ATTR = null;

    private static final boolean PXACCOUNTHIERARCHY_CAN_HAVE_UDF = false;
    private static final boolean PXACCOUNTHIERARCHY_SUPPORTS_EVENTS = false;
    private static final String PXACCOUNTHIERARCHY_EVENT_GROUP = null;

    private static final boolean PXACCOUNTHIERARCHY_REQUIRES_CALENDAR = false;
    private static final boolean PXACCOUNTHIERARCHY_USE_NEW_UPDATE_RULES = false;

    /**
     * The ID constants run 0 to 13 and each equals its FieldDef's array position. Inserting a
     * field in the middle means renumbering every later ID, its index comment and its array slot
     * together.
     */
    public static final int ID_PxAccountHierarchyId = 0;
    public static final String FLD_PxAccountHierarchyId = "PxAccountHierarchyId";
    public static final int ID_ParentObjectId = 1;
    public static final String FLD_ParentObjectId = "ParentObjectId";
    public static final int ID_ChildObjectId = 2;
    public static final String FLD_ChildObjectId = "ChildObjectId";
    public static final int ID_ParentName = 3;
    public static final String FLD_ParentName = "ParentName";
    public static final int ID_ParentId = 4;
    public static final String FLD_ParentId = "ParentId";
    public static final int ID_ParentSequenceNumber = 5;
    public static final String FLD_ParentSequenceNumber = "ParentSequenceNumber";
    public static final int ID_ChildName = 6;
    public static final String FLD_ChildName = "ChildName";
    public static final int ID_ChildId = 7;
    public static final String FLD_ChildId = "ChildId";
    public static final int ID_ChildSequenceNumber = 8;
    public static final String FLD_ChildSequenceNumber = "ChildSequenceNumber";
    public static final int ID_ParentLevelsBelowRoot = 9;
    public static final String FLD_ParentLevelsBelowRoot = "ParentLevelsBelowRoot";
    public static final int ID_ChildLevelsBelowRoot = 10;
    public static final String FLD_ChildLevelsBelowRoot = "ChildLevelsBelowRoot";
    public static final int ID_LevelsBetween = 11;
    public static final String FLD_LevelsBetween = "LevelsBetween";
    public static final int ID_ChildHasChildren = 12;
    public static final String FLD_ChildHasChildren = "ChildHasChildren";
    public static final int ID_FullPath = 13;
    public static final String FLD_FullPath = "FullPath";

    /**
     * Index 0 picks PxAccountHierarchyId as primary key. -1 lies outside 0 to 13, so no field is
     * named as parent, project or foreign key.
     */
    private static final int PXACCOUNTHIERARCHY_PK_FIELD = 0;
    private static final int PXACCOUNTHIERARCHY_PARENTKEY_FIELD = -1;
    private static final int PXACCOUNTHIERARCHY_PROJECT_KEY = -1;
    private static final int PXACCOUNTHIERARCHY_FOREIGN_KEY = -1;

    /**
     * Only the two object ID fields are required on create. The trailing comma is legal Java and
     * adds no element, so the array has two entries.
     */
    private static final String[] PXACCOUNTHIERARCHY_REQ_FOR_CREATE = {
        FLD_ParentObjectId,
        FLD_ChildObjectId,
    };

    private static final String PXACCOUNTHIERARCHY_BOFILTER = null;
    private static final JoinedObjectDef[] PXACCOUNTHIERARCHY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Field names mostly follow their column names, but FullPath maps to column fullpathname. Only
     * entry 0 passes true as its seventh argument; the other thirteen pass false.
     */
    private static final FieldDef[] PXACCOUNTHIERARCHY_FIELDS_DEF = new FieldDef[] {
        // 0
        new FieldDef(ID_PxAccountHierarchyId, FLD_PxAccountHierarchyId, "=costaccounthierarchy.costaccounthierarchy_id",
             4006, FieldAccess.None, false, true, null, null),

        // 1
        new FieldDef(ID_ParentObjectId, FLD_ParentObjectId, "=costaccounthierarchy.parentobjectid",
             4006, FieldAccess.None, false, false, null, null),

        // 2
        new FieldDef(ID_ChildObjectId, FLD_ChildObjectId, "=costaccounthierarchy.childobjectid",
             4006, FieldAccess.None, false, false, null, null),

        // 3
        new FieldDef(ID_ParentName, FLD_ParentName, "=costaccounthierarchy.parentname",
             4010, FieldAccess.None, false, false, null, null),

        // 4
        new FieldDef(ID_ParentId, FLD_ParentId, "=costaccounthierarchy.parentid",
             4010, FieldAccess.None, false, false, null, null),

        // 5
        new FieldDef(ID_ParentSequenceNumber, FLD_ParentSequenceNumber, "=costaccounthierarchy.parentsequencenumber",
             4007, FieldAccess.None, false, false, null, null),

        // 6
        new FieldDef(ID_ChildName, FLD_ChildName, "=costaccounthierarchy.childname",
             4010, FieldAccess.None, false, false, null, null),

        // 7
        new FieldDef(ID_ChildId, FLD_ChildId, "=costaccounthierarchy.childid",
             4010, FieldAccess.None, false, false, null, null),

        // 8
        new FieldDef(ID_ChildSequenceNumber, FLD_ChildSequenceNumber, "=costaccounthierarchy.childsequencenumber",
             4007, FieldAccess.None, false, false, null, null),

        // 9
        new FieldDef(ID_ParentLevelsBelowRoot, FLD_ParentLevelsBelowRoot, "=costaccounthierarchy.parentlevelsbelowroot",
             4007, FieldAccess.None, false, false, null, null),

        // 10
        new FieldDef(ID_ChildLevelsBelowRoot, FLD_ChildLevelsBelowRoot, "=costaccounthierarchy.childlevelsbelowroot",
             4007, FieldAccess.None, false, false, null, null),

        // 11
        new FieldDef(ID_LevelsBetween, FLD_LevelsBetween, "=costaccounthierarchy.levelsbetween",
             4007, FieldAccess.None, false, false, null, null),

        // 12
        new FieldDef(ID_ChildHasChildren, FLD_ChildHasChildren, "=costaccounthierarchy.childhaschildren",
             4009, FieldAccess.None, false, false, null, null),

        // 13
        new FieldDef(ID_FullPath, FLD_FullPath, "=costaccounthierarchy.fullpathname",
             4010, FieldAccess.None, false, false, null, null),

    };

    /**
     * Built from the completed field array, so it must be declared after it. Static fields
     * initialize in textual order, and an earlier declaration would pass null.
     */
    private static final Map<String, Integer> PXACCOUNTHIERARCHY_FIELD_MAP
        = buildFieldNameToIndexMap(PXACCOUNTHIERARCHY_FIELDS_DEF);

    /**
     * Derived from the same array as the field map above, so it carries the same ordering
     * requirement.
     */
    private static final Map<String, Integer> PXACCOUNTHIERARCHY_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(PXACCOUNTHIERARCHY_FIELDS_DEF);

    private static final Set<String> PXACCOUNTHIERARCHY_COST_FIELDS;

    static
    {
        // 14 matches the field count but is only HashSet's initial capacity. Nothing is added, so
        // the set is always empty.
        Set<String> cfs = new HashSet<String>(14);

        // The read-only wrapper means getCostFields hands every caller the same empty set, and any
        // attempt to add to it throws UnsupportedOperationException.
        PXACCOUNTHIERARCHY_COST_FIELDS =
            Collections.unmodifiableSet(cfs);
    }

    // Static instantiation of BoDef Singleton
    public static final PxAccountHierarchyDef PXACCOUNTHIERARCHY_DEF = new PxAccountHierarchyDef();

    //
    // Accessors
    //

    public static PxAccountHierarchyDef getInstance()
    {
        // Returns the instance created during class initialization. Because it is declared after
        // every definition field, the constructor sees them all set.
        return PXACCOUNTHIERARCHY_DEF;
    }

    public Set<String> getCostFields()
    {
        return PXACCOUNTHIERARCHY_COST_FIELDS;
    }

    //
    // Constructor and helper definition methods
    //

    /* @override */
    public String toString()
    {
        return "BusinessObjectDef[PxAccountHierarchy]";
    }

    private PxAccountHierarchyDef()
    {
        // Arguments are positional, with a literal false between the UDF flag and the primary-key
        // index. Unlike ProjwbsCostDef, nothing follows super here, so m_uniqueConstraints keeps
        // whatever value the superclass leaves in it.
        super(
            PXACCOUNTHIERARCHY_BO_NAME,
            PXACCOUNTHIERARCHY_SERVER_BO_NAME,
            PXACCOUNTHIERARCHY_INTEGRATION_BO_NAME,
            PXACCOUNTHIERARCHY_TABLE_NAME,
            PXACCOUNTHIERARCHY_CAN_HAVE_UDF,
            false,
            PXACCOUNTHIERARCHY_PK_FIELD,
            PXACCOUNTHIERARCHY_PARENTKEY_FIELD,
            PXACCOUNTHIERARCHY_PROJECT_KEY,
            PXACCOUNTHIERARCHY_FOREIGN_KEY,
            PXACCOUNTHIERARCHY_FIELDS_DEF,
            PXACCOUNTHIERARCHY_FIELD_MAP,
            PXACCOUNTHIERARCHY_INTEGRATION_FIELD_MAP,
            PXACCOUNTHIERARCHY_JOINEDOBJECTS_DEF,
            PXACCOUNTHIERARCHY_REQ_FOR_CREATE,
            PXACCOUNTHIERARCHY_BOFILTER,
            PXACCOUNTHIERARCHY_REQUIRES_CALENDAR,
            PXACCOUNTHIERARCHY_EVENT_GROUP,
            PXACCOUNTHIERARCHY_ODS_ATTR,
            PXACCOUNTHIERARCHY_USE_NEW_UPDATE_RULES);

    }
}
