/*
 * Defines the PxProjectCodeHierarchy business object over the projectcodehierarchy table, with 22
 * fields. Each field links a parent and a child code value and describes the code type, the names,
 * sequence numbers, weights and depths of both ends, and a full path. Static initialization runs
 * top to bottom. The field array comes first, then the name-to-index maps built from it, then an
 * empty cost-field set. The single shared PXPROJECTCODEHIERARCHY_DEF instance is created last and
 * passes all of them to the StaticBusinessObjectDef constructor. Some field names differ from
 * their column names, for example ParentDepth reads parentlevelsbelowroot, so code must look
 * fields up by the FLD constants.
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

public class PxProjectCodeHierarchyDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1955250061L;

    public static final String PXPROJECTCODEHIERARCHY_BO_NAME = "PxProjectCodeHierarchy";
    public static final String PXPROJECTCODEHIERARCHY_INTEGRATION_BO_NAME = "";
    public static final String PXPROJECTCODEHIERARCHY_SERVER_BO_NAME = "PxProjectCodeHierarchy";

    private static final String PXPROJECTCODEHIERARCHY_TABLE_NAME = "projectcodehierarchy";
    private static final String PXPROJECTCODEHIERARCHY_ODS_ATTR = null;
    private static final boolean PXPROJECTCODEHIERARCHY_CAN_HAVE_UDF = false;
    private static final boolean PXPROJECTCODEHIERARCHY_SUPPORTS_EVENTS =    false;
    private static final String PXPROJECTCODEHIERARCHY_EVENT_GROUP = null;
    private static final boolean PXPROJECTCODEHIERARCHY_REQUIRES_CALENDAR = false;
    private static final boolean PXPROJECTCODEHIERARCHY_USE_NEW_UPDATE_RULES = false;

    // constants for field IDs
    public static final int ID_PxProjectCodeHierarchyId = 0;
    /**
     * Each ID constant and its FLD name form a pair. The ID equals that field's position in
     * PXPROJECTCODEHIERARCHY_FIELDS_DEF, running from 0 to 21 with no gaps.
     */
    public static final String FLD_PxProjectCodeHierarchyId =
        "PxProjectCodeHierarchyId";
    public static final int ID_ParentObjectId = 1;
    public static final String FLD_ParentObjectId =
        "ParentObjectId";
    public static final int ID_ChildObjectId = 2;
    public static final String FLD_ChildObjectId =
        "ChildObjectId";
    public static final int ID_CodeTypeId = 3;
    public static final String FLD_CodeTypeId =
        "CodeTypeId";
    public static final int ID_CodeTypeName = 4;
    public static final String FLD_CodeTypeName =
        "CodeTypeName";
    public static final int ID_CodeTypeSequenceNumber = 5;
    public static final String FLD_CodeTypeSequenceNumber =
        "CodeTypeSequenceNumber";
    public static final int ID_IsSecure = 6;
    public static final String FLD_IsSecure =
        "IsSecure";
    public static final int ID_MaxCodeValueWeight = 7;
    public static final String FLD_MaxCodeValueWeight =
        "MaxCodeValueWeight";
    public static final int ID_CodeTypeWeight = 8;
    public static final String FLD_CodeTypeWeight =
        "CodeTypeWeight";
    public static final int ID_ParentName = 9;
    public static final String FLD_ParentName =
        "ParentName";
    public static final int ID_ParentShortName = 10;
    public static final String FLD_ParentShortName =
        "ParentShortName";
    public static final int ID_ParentSequenceNumber = 11;
    public static final String FLD_ParentSequenceNumber =
        "ParentSequenceNumber";
    public static final int ID_ParentCodeValueWeight = 12;
    public static final String FLD_ParentCodeValueWeight =
        "ParentCodeValueWeight";
    public static final int ID_ChildName = 13;
    public static final String FLD_ChildName =
        "ChildName";
    public static final int ID_ChildShortName = 14;
    public static final String FLD_ChildShortName =
        "ChildShortName";
    public static final int ID_ChildSequenceNumber = 15;
    public static final String FLD_ChildSequenceNumber =
        "ChildSequenceNumber";
    public static final int ID_ChildCodeValueWeight = 16;
    public static final String FLD_ChildCodeValueWeight =
        "ChildCodeValueWeight";
    public static final int ID_ParentDepth = 17;
    public static final String FLD_ParentDepth =
        "ParentDepth";
    public static final int ID_ChildDepth = 18;
    public static final String FLD_ChildDepth =
        "ChildDepth";
    public static final int ID_LevelsBetween = 19;
    public static final String FLD_LevelsBetween =
        "LevelsBetween";
    public static final int ID_ChildHasChildren = 20;
    public static final String FLD_ChildHasChildren =
        "ChildHasChildren";
    public static final int ID_FullPath = 21;
    public static final String FLD_FullPath =
        "FullPath";
    /**
     * Index 0 is PxProjectCodeHierarchyId, the first element of the field array, so it is the
     * primary key.
     */
    private static final int PXPROJECTCODEHIERARCHY_PK_FIELD = 0;
    /**
     * -1 cannot index the field array, so these three settings point at no field, unlike the key
     * index above.
     */
    private static final int PXPROJECTCODEHIERARCHY_PARENTKEY_FIELD = -1;
    private static final int PXPROJECTCODEHIERARCHY_PROJECT_KEY = -1;
    private static final int PXPROJECTCODEHIERARCHY_FOREIGN_KEY = -1;

    /**
     * Names the fields that are required when creating an object: both ends of the link. It refers
     * to the FLD constants, so renaming a field keeps this list in step.
     */
    private static final String[] PXPROJECTCODEHIERARCHY_REQ_FOR_CREATE =    {
                FLD_ParentObjectId,
                FLD_ChildObjectId
    };
    private static final String PXPROJECTCODEHIERARCHY_BOFILTER = null;
    
    private static final JoinedObjectDef[] PXPROJECTCODEHIERARCHY_JOINEDOBJECTS_DEF =    {
    };
    /**
     * Each column expression starts with "=" and names a column of projectcodehierarchy, the table
     * given above. Four weight fields limit values to the range 0 to 999999, parsed from strings
     * through FieldDef.parseNumber. IsSecure gives only an upper length bound of 1, with null as
     * the lower bound. The setters are chained onto the constructor result, so each returns the
     * FieldDef itself. Element order must match the ID constants, e.g. FullPath sits at position
     * 21.
     */
    private static final FieldDef[] PXPROJECTCODEHIERARCHY_FIELDS_DEF =
    {
        new FieldDef( ID_PxProjectCodeHierarchyId, FLD_PxProjectCodeHierarchyId, "=projectcodehierarchy.projectcodehierarchy_id",
                            4006, FieldAccess.None, false, true, null, null),
        new FieldDef( ID_ParentObjectId, FLD_ParentObjectId, "=projectcodehierarchy.parentcodevalueobjectid",
                            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ChildObjectId, FLD_ChildObjectId, "=projectcodehierarchy.childcodevalueobjectid",
                            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CodeTypeId, FLD_CodeTypeId, "=projectcodehierarchy.codetypeobjectid",
                            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CodeTypeName, FLD_CodeTypeName, "=projectcodehierarchy.codetypename",
                            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CodeTypeSequenceNumber, FLD_CodeTypeSequenceNumber, "=projectcodehierarchy.codetypesequencenumber",
                            4007, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_IsSecure, FLD_IsSecure, "=projectcodehierarchy.codetypeissecure",
                            4017, FieldAccess.None, false, false, null, null)
                            .setLengthRanges(null, 1),
        new FieldDef( ID_MaxCodeValueWeight, FLD_MaxCodeValueWeight, "=projectcodehierarchy.maxcodevalueweight",
                            4005, FieldAccess.None, false, false, null, null)
                            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")),
        new FieldDef( ID_CodeTypeWeight, FLD_CodeTypeWeight, "=projectcodehierarchy.codetypeweight",
                            4005, FieldAccess.None, false, false, null, null)
                            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")),
        new FieldDef( ID_ParentName, FLD_ParentName, "=projectcodehierarchy.parentcodevaluename",
                            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ParentShortName, FLD_ParentShortName, "=projectcodehierarchy.parentcodevalueshortname",
                            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ParentSequenceNumber, FLD_ParentSequenceNumber, "=projectcodehierarchy.parentcodevaluesequencenumber",
                            4007, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ParentCodeValueWeight, FLD_ParentCodeValueWeight, "=projectcodehierarchy.parentcodevalueweight",
                            4005, FieldAccess.None, false, false, null, null)
                            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")),
        new FieldDef( ID_ChildName, FLD_ChildName, "=projectcodehierarchy.childcodevaluename",
                            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ChildShortName, FLD_ChildShortName, "=projectcodehierarchy.childcodevalueshortname",
                            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ChildSequenceNumber, FLD_ChildSequenceNumber, "=projectcodehierarchy.childcodevaluesequencenumber",
                            4007, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ChildCodeValueWeight, FLD_ChildCodeValueWeight, "=projectcodehierarchy.childcodevalueweight",
                            4005, FieldAccess.None, false, false, null, null)
                            .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")),
        new FieldDef( ID_ParentDepth, FLD_ParentDepth, "=projectcodehierarchy.parentlevelsbelowroot",
                            4007, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ChildDepth, FLD_ChildDepth, "=projectcodehierarchy.childlevelsbelowroot",
                            4007, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_LevelsBetween, FLD_LevelsBetween, "=projectcodehierarchy.levelsbetween",
                            4007, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ChildHasChildren, FLD_ChildHasChildren, "=projectcodehierarchy.childhaschildren",
                            4009, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_FullPath, FLD_FullPath, "=projectcodehierarchy.fullpathname",
                            4010, FieldAccess.None, false, false, null, null)

    };

    /**
     * Derived from the finished field array, so it must be declared after it; a field added to the
     * array is picked up here without further edits.
     */
    private static final Map<String, Integer> PXPROJECTCODEHIERARCHY_FIELD_MAP =
                    StaticBusinessObjectDef.buildFieldNameToIndexMap(PXPROJECTCODEHIERARCHY_FIELDS_DEF);

    /**
     * Also derived from the field array, and passed to the constructor next to the plain name map.
     */
    private static final Map<String, Integer> PXPROJECTCODEHIERARCHY_INTEGRATION_FIELD_MAP =
                    StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap(PXPROJECTCODEHIERARCHY_FIELDS_DEF);

    private static final Set<String> PXPROJECTCODEHIERARCHY_COST_FIELDS;

    static {
        // 22 equals the number of fields but is only a capacity hint. The set stays empty and is
        // wrapped unmodifiable, so getCostFields callers cannot change it.
        Set<String> cfs = new HashSet<String>(22);
        PXPROJECTCODEHIERARCHY_COST_FIELDS =    Collections.unmodifiableSet(cfs);
    }

    /**
     * Private, so PXPROJECTCODEHIERARCHY_DEF is the only instance. The arguments go to super in
     * the order its signature expects, and reordering same-typed arguments, such as the three -1
     * key indices, would compile but swap their meaning.
     */
    private PxProjectCodeHierarchyDef()
    {
        super(PXPROJECTCODEHIERARCHY_BO_NAME, PXPROJECTCODEHIERARCHY_SERVER_BO_NAME, PXPROJECTCODEHIERARCHY_INTEGRATION_BO_NAME,
              PXPROJECTCODEHIERARCHY_TABLE_NAME,
              PXPROJECTCODEHIERARCHY_CAN_HAVE_UDF,
              PXPROJECTCODEHIERARCHY_REQUIRES_CALENDAR, PXPROJECTCODEHIERARCHY_PK_FIELD,
              PXPROJECTCODEHIERARCHY_PROJECT_KEY, PXPROJECTCODEHIERARCHY_FOREIGN_KEY,
              PXPROJECTCODEHIERARCHY_PARENTKEY_FIELD, PXPROJECTCODEHIERARCHY_FIELDS_DEF,
              PXPROJECTCODEHIERARCHY_FIELD_MAP, PXPROJECTCODEHIERARCHY_INTEGRATION_FIELD_MAP, PXPROJECTCODEHIERARCHY_JOINEDOBJECTS_DEF,
              PXPROJECTCODEHIERARCHY_REQ_FOR_CREATE, PXPROJECTCODEHIERARCHY_BOFILTER,
              PXPROJECTCODEHIERARCHY_SUPPORTS_EVENTS,
              PXPROJECTCODEHIERARCHY_EVENT_GROUP, PXPROJECTCODEHIERARCHY_ODS_ATTR, PXPROJECTCODEHIERARCHY_USE_NEW_UPDATE_RULES);
    }

    @Override
	public String toString()
    {
        return "BusinessObjectDef[PxProjectCodeHierarchy]";
    }

    /**
     * Must stay after every static field above. Static initialization is textual, so moving this
     * earlier would hand null arrays, maps and sets to the constructor.
     */
    public static final PxProjectCodeHierarchyDef PXPROJECTCODEHIERARCHY_DEF = new PxProjectCodeHierarchyDef();

    /**
     * Always returns the one shared definition, never a new object.
     */
    public static PxProjectCodeHierarchyDef getInstance()
    {
        return PXPROJECTCODEHIERARCHY_DEF;
    }

    /**
     * Returns the same empty, unmodifiable set on every call, since no field of this object is
     * listed as a cost field.
     */
    @Override
	public Set<String> getCostFields()
    {
        return PXPROJECTCODEHIERARCHY_COST_FIELDS;
    }

}
