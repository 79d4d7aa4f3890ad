/*
 * Defines the business object PxEpsHierarchy over the table epshierarchy with sixteen fields. The
 * fields name a parent object and a child object, with the project, sequence number, name, short
 * name and depth of each side, plus the levels between them, a child-has-children flag and a full
 * path. The private constructor passes to StaticBusinessObjectDef the fields, their two name maps,
 * an empty cost-field set and the two field names listed for creation. getInstance returns the one
 * instance, PXEPSHIERARCHY_DEF. Static initialization runs top to bottom, so that instance is
 * built only after everything it passes up.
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


// TABLE NAME: epshierarchy

public class PxEpsHierarchyDef  extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 123781384L;

    public static final String PXEPSHIERARCHY_BO_NAME = "PxEpsHierarchy";
    public static final String PXEPSHIERARCHY_SERVER_BO_NAME = "PxEpsHierarchy";
    public static final String PXEPSHIERARCHY_INTEGRATION_BO_NAME = "";
    private static final String PXEPSHIERARCHY_TABLE_NAME = "epshierarchy";
    private static final String PXEPSHIERARCHY_ODS_ATTR = null;
    private static final boolean PXEPSHIERARCHY_CAN_HAVE_UDF = false;
    private static final boolean PXEPSHIERARCHY_SUPPORTS_EVENTS = false;
    private static final String PXEPSHIERARCHY_EVENT_GROUP = null;
    private static final boolean PXEPSHIERARCHY_REQUIRES_CALENDAR = false;
    private static final boolean PXEPSHIERARCHY_USE_NEW_UPDATE_RULES = false;
    
    /**
     * field id constants.
     */
    public static final int ID_PxEpsHierarchyId = 0;
    /**
     * This is index 0, which is both the key field and the only FieldDef below that passes true as
     * its seventh argument.
     */
    public static final String FLD_PxEpsHierarchyId = "PxEpsHierarchyId";
    
    public static final int ID_ParentObjectId = 1;
    public static final String FLD_ParentObjectId = "ParentObjectId";
    
    public static final int ID_ChildObjectId = 2;
    public static final String FLD_ChildObjectId = "ChildObjectId";
    
    public static final int ID_ParentProjectId = 3;
    public static final String FLD_ParentProjectId = "ParentProjectId";
    
    public static final int ID_ParentSequenceNumber = 4;
    public static final String FLD_ParentSequenceNumber = "ParentSequenceNumber";
    
    public static final int ID_ParentName = 5;
    public static final String FLD_ParentName = "ParentName";
    
    /**
     * The short names read the parentid and childid columns. The object id fields read
     * parentobjectid and childobjectid, so the two kinds of ID should not be confused.
     */
    public static final int ID_ParentShortName = 6;
    public static final String FLD_ParentShortName = "ParentShortName";
    
    public static final int ID_ChildProjectId = 7;
    public static final String FLD_ChildProjectId = "ChildProjectId";
    
    public static final int ID_ChildSequenceNumber = 8;
    public static final String FLD_ChildSequenceNumber = "ChildSequenceNumber";
    
    public static final int ID_ChildName = 9;
    public static final String FLD_ChildName = "ChildName";
    
    public static final int ID_ChildShortName = 10;
    public static final String FLD_ChildShortName = "ChildShortName";
    
    /**
     * The depth fields read parentlevelsbelowroot and childlevelsbelowroot, not columns named
     * after depth.
     */
    public static final int ID_ParentDepth = 11;
    public static final String FLD_ParentDepth = "ParentDepth";
    
    public static final int ID_ChildDepth = 12;
    public static final String FLD_ChildDepth = "ChildDepth";
    
    public static final int ID_LevelsBetween = 13;
    public static final String FLD_LevelsBetween = "LevelsBetween";
    
    public static final int ID_ChildHasChildren = 14;
    public static final String FLD_ChildHasChildren = "ChildHasChildren";
    
    public static final int ID_FullPath = 15;
    public static final String FLD_FullPath = "FullPath";
    
    
    /**
     * Zero selects PxEpsHierarchyId; the three -1 values match no index among the sixteen fields.
     */
    private static final int PXEPSHIERARCHY_PK_FIELD = 0;
    private static final int PXEPSHIERARCHY_PARENTKEY_FIELD = -1;
    private static final int PXEPSHIERARCHY_PROJECT_KEY = -1;
    private static final int PXEPSHIERARCHY_FOREIGN_KEY = -1;

    /**
     * Unlike the other two definitions, this one lists field names for creation. They are the FLD_
     * strings themselves, so renaming either FLD_ value also changes this list. Both names are
     * present in PXEPSHIERARCHY_FIELDS_DEF.
     */
    private static final String[] PXEPSHIERARCHY_REQ_FOR_CREATE = 
                                new String[] {
                                    FLD_ParentObjectId
                                    , FLD_ChildObjectId
                                    };
    
    private static final String PXEPSHIERARCHY_BOFILTER = null;

    private static final JoinedObjectDef[] PXEPSHIERARCHY_JOINEDOBJECTS_DEF
        = new JoinedObjectDef[0];
    
    /**
     * Entries sit at the index equal to their ID. Each expression is "=" plus the table name plus
     * a column, so FullPath reads =epshierarchy.fullpathname. The sequence numbers, depths and
     * LevelsBetween all pass the same numeric fourth argument.
     */
    private static final FieldDef[] PXEPSHIERARCHY_FIELDS_DEF = new FieldDef[]  {

        new FieldDef(ID_PxEpsHierarchyId, FLD_PxEpsHierarchyId, "=" + PXEPSHIERARCHY_TABLE_NAME + ".epshierarchy_id", 4006, FieldAccess.None, false, true, null, null),
        
        new FieldDef(ID_ParentObjectId, FLD_ParentObjectId, "=" + PXEPSHIERARCHY_TABLE_NAME + ".parentobjectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildObjectId, FLD_ChildObjectId, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childobjectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ParentProjectId, FLD_ParentProjectId, "=" + PXEPSHIERARCHY_TABLE_NAME + ".parentprojectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ParentSequenceNumber, FLD_ParentSequenceNumber, "=" + PXEPSHIERARCHY_TABLE_NAME + ".parentsequencenumber", 4007, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ParentName, FLD_ParentName, "=" + PXEPSHIERARCHY_TABLE_NAME + ".parentname", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ParentShortName, FLD_ParentShortName, "=" + PXEPSHIERARCHY_TABLE_NAME + ".parentid", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildProjectId, FLD_ChildProjectId, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childprojectid", 4006, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildSequenceNumber, FLD_ChildSequenceNumber, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childsequencenumber", 4007, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildName, FLD_ChildName, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childname", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildShortName, FLD_ChildShortName, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childid", 4010, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ParentDepth, FLD_ParentDepth, "=" + PXEPSHIERARCHY_TABLE_NAME + ".parentlevelsbelowroot", 4007, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildDepth, FLD_ChildDepth, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childlevelsbelowroot", 4007, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_LevelsBetween, FLD_LevelsBetween, "=" + PXEPSHIERARCHY_TABLE_NAME + ".levelsbetween", 4007, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_ChildHasChildren, FLD_ChildHasChildren, "=" + PXEPSHIERARCHY_TABLE_NAME + ".childhaschildren", 4009, FieldAccess.None, false, false, null, null),
        
        new FieldDef(ID_FullPath, FLD_FullPath, "=" + PXEPSHIERARCHY_TABLE_NAME + ".fullpathname", 4010, FieldAccess.None, false, false, null, null)
        
    };


    /**
     * Both maps are derived from the field array during class initialization and must follow it,
     * since a static field referenced before its initializer has run is still null.
     */
    private static final Map<String, Integer> PXEPSHIERARCHY_FIELD_MAP
          = buildFieldNameToIndexMap(PXEPSHIERARCHY_FIELDS_DEF);
    private static final Map<String, Integer> PXEPSHIERARCHY_INTEGRATION_FIELD_MAP
          = buildIntegrationFieldNameToIndexMap(PXEPSHIERARCHY_FIELDS_DEF);

    /**
     * Capacity 16 matches the field count, yet nothing is added, so getCostFields returns an empty
     * read-only set.
     */
    private static final Set<String> PXEPSHIERARCHY_COST_FIELDS; 
    static {
    	Set<String> cfs = new HashSet<String>(16);
    	PXEPSHIERARCHY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after the array, the maps and the cost-field set, because the constructor passes
     * those up and would otherwise pass null.
     */
    public static final PxEpsHierarchyDef PXEPSHIERARCHY_DEF = new PxEpsHierarchyDef();
    
    public static PxEpsHierarchyDef getInstance() {
    	return PXEPSHIERARCHY_DEF;
    }
    
	@Override
	public Set<String> getCostFields() {
	    return PXEPSHIERARCHY_COST_FIELDS;
    }
    
    /**
     * The twenty arguments follow the StaticBusinessObjectDef constructor order; a misplaced int,
     * such as swapping the key field and the parent key, would still compile.
     */
    private PxEpsHierarchyDef() {
        super(PXEPSHIERARCHY_BO_NAME, PXEPSHIERARCHY_SERVER_BO_NAME, PXEPSHIERARCHY_INTEGRATION_BO_NAME, PXEPSHIERARCHY_TABLE_NAME,
              PXEPSHIERARCHY_CAN_HAVE_UDF, PXEPSHIERARCHY_SUPPORTS_EVENTS, PXEPSHIERARCHY_PK_FIELD, PXEPSHIERARCHY_PARENTKEY_FIELD,
              PXEPSHIERARCHY_PROJECT_KEY, PXEPSHIERARCHY_FOREIGN_KEY, PXEPSHIERARCHY_FIELDS_DEF, PXEPSHIERARCHY_FIELD_MAP,
              PXEPSHIERARCHY_INTEGRATION_FIELD_MAP, PXEPSHIERARCHY_JOINEDOBJECTS_DEF, PXEPSHIERARCHY_REQ_FOR_CREATE, PXEPSHIERARCHY_BOFILTER,
              PXEPSHIERARCHY_REQUIRES_CALENDAR, PXEPSHIERARCHY_EVENT_GROUP, PXEPSHIERARCHY_ODS_ATTR, PXEPSHIERARCHY_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString() {
       // Yields BusinessObjectDef[PxEpsHierarchy].
       return "BusinessObjectDef[" + PXEPSHIERARCHY_BO_NAME + "]";
    }

}
