/*
 * Describes the rolecodehierarchy table to the business-object framework as a fixed definition of
 * seventeen fields, each pairing a numeric ID and name with a column expression. The field array
 * and the name and column lookup maps derived from it are passed to the superclass constructor. A
 * single instance is built eagerly during class initialization and returned by getInstance. Static
 * fields are initialized in declaration order, so everything the constructor reads is declared
 * above that instance. The definition reports that it cannot create objects, declares no search
 * indexing, and exposes a cost-field set computed once after the instance exists.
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

public class PxRoleCodeHierarchyDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -450214646L;
  public static final String PXROLECODEHIERARCHY_BO_NAME = "PxRoleCodeHierarchy";
  public static final String PXROLECODEHIERARCHY_INTEGRATION_BO_NAME = "";
  public static final String PXROLECODEHIERARCHY_SERVER_BO_NAME = "PxRoleCodeHierarchy";
  private static final String tableName = "rolecodehierarchy";
  private static final String databaseName = "PMDB";
  private static final String altKeyName = null;
  private static final String altKeyAlias = null;
  /**
   * Each ID_ constant matches both the first FieldDef argument and that FieldDef's slot in
   * fieldDefs. For example, ID_FullPath is 16, and the FLD_FullPath entry is the seventeenth
   * element, built with 16. Keeping all three in step lets the constants serve as array indexes,
   * so a new field would take 17 and go at the end of the array.
   */
  public static final int ID_ParentObjectId = 0;
  public static final String FLD_ParentObjectId = "ParentObjectId";
  public static final int ID_ChildObjectId = 1;
  public static final String FLD_ChildObjectId = "ChildObjectId";
  public static final int ID_CodeTypeId = 2;
  public static final String FLD_CodeTypeId = "CodeTypeId";
  public static final int ID_CodeTypeName = 3;
  public static final String FLD_CodeTypeName = "CodeTypeName";
  public static final int ID_CodeTypeSequenceNumber = 4;
  public static final String FLD_CodeTypeSequenceNumber = "CodeTypeSequenceNumber";
  public static final int ID_IsSecure = 5;
  public static final String FLD_IsSecure = "IsSecure";
  public static final int ID_ParentName = 6;
  public static final String FLD_ParentName = "ParentName";
  public static final int ID_ParentShortName = 7;
  public static final String FLD_ParentShortName = "ParentShortName";
  public static final int ID_ParentSequenceNumber = 8;
  public static final String FLD_ParentSequenceNumber = "ParentSequenceNumber";
  public static final int ID_ChildName = 9;
  public static final String FLD_ChildName = "ChildName";
  public static final int ID_ChildShortName = 10;
  public static final String FLD_ChildShortName = "ChildShortName";
  public static final int ID_ChildSequenceNumber = 11;
  public static final String FLD_ChildSequenceNumber = "ChildSequenceNumber";
  public static final int ID_ParentDepth = 12;
  public static final String FLD_ParentDepth = "ParentDepth";
  public static final int ID_ChildDepth = 13;
  public static final String FLD_ChildDepth = "ChildDepth";
  public static final int ID_LevelsBetween = 14;
  public static final String FLD_LevelsBetween = "LevelsBetween";
  public static final int ID_ChildHasChildren = 15;
  public static final String FLD_ChildHasChildren = "ChildHasChildren";
  public static final int ID_FullPath = 16;
  public static final String FLD_FullPath = "FullPath";
  
  /**
   * Returns the instance held in PXROLECODEHIERARCHY_DEF. The constructor is private, so that
   * eager field is the only place an instance is built here, and outside callers see it once class
   * initialization has assigned it.
   */
  public static PxRoleCodeHierarchyDef getInstance()
  {
    return PXROLECODEHIERARCHY_DEF;
  }
  
  /**
   * The key spans ParentObjectId (0) and ChildObjectId (1), but the constructor passes only
   * primaryKeyIds[0]. Both column names reach the superclass through keyFieldNames instead.
   */
  private static final int[] primaryKeyIds = { 0, 1 };
  private static final int[] secondaryKeyIds = new int[0];
  private static final String[] keyFieldNames = { FLD_ParentObjectId, FLD_ChildObjectId };
  private static final String sequenceFieldName = null;
  
  /**
   * Runs once, from the PXROLECODEHIERARCHY_DEF initializer. Every static it reads (the key
   * arrays, fieldDefs, both maps, joinedObjectDefs) is declared above that initializer, so Java
   * has already assigned them. Moving the instance field higher would make this body read nulls,
   * since a constructor is exempt from the forward-reference check.
   */
  private PxRoleCodeHierarchyDef()
  {
    // Passes primaryKeyIds[0], which is 0, as the single key id. The secondary id expression
    // evaluates to -1 because secondaryKeyIds has length 0; it would pick up the first entry if
    // one were added.
    super(
        "PxRoleCodeHierarchy",
        "PxRoleCodeHierarchy",
        "",
        tableName,
        false,
        false,
        primaryKeyIds[0],
        secondaryKeyIds.length > 0 ? secondaryKeyIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        fieldIdsByName,
        fieldIdsByColumn,
        joinedObjectDefs,
        keyFieldNames,
        sequenceFieldName,
        false,
        altKeyAlias,
        null,
        false);
  }
  
  @Override
  public String toString()
  {
    // Returns a fixed label naming the business object rather than any field contents.
    return "BusinessObjectDef[PxRoleCodeHierarchy]";
  }
  
  /**
   * An empty array rather than null is passed to the superclass, so the definition carries no
   * joined objects.
   */
  private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];
  /**
   * Fields are listed in ID order, each column written as "=rolecodehierarchy." plus a column name
   * that does not always echo the field name. For example, ParentDepth reads parentlevelsbelowroot
   * and FullPath reads fullpathname. Only IsSecure gets a chained setLengthRanges(null, 1); since
   * the array element type is FieldDef, that call's return value is what gets stored.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, FLD_ParentObjectId, "=rolecodehierarchy.parentcodevalueobjectid", 4006, FieldAccess.None, false, false, null, null), new FieldDef(1, FLD_ChildObjectId, "=rolecodehierarchy.childcodevalueobjectid", 4006, FieldAccess.None, false, false, null, null), new FieldDef(2, FLD_CodeTypeId, "=rolecodehierarchy.codetypeobjectid", 4006, FieldAccess.None, false, false, null, null), new FieldDef(3, FLD_CodeTypeName, "=rolecodehierarchy.codetypename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(4, FLD_CodeTypeSequenceNumber, "=rolecodehierarchy.codetypesequencenumber", 4007, FieldAccess.None, false, false, null, null), new FieldDef(5, FLD_IsSecure, "=rolecodehierarchy.codetypeissecure", 4017, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1), new FieldDef(6, FLD_ParentName, "=rolecodehierarchy.parentcodevaluename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(7, FLD_ParentShortName, "=rolecodehierarchy.parentcodevalueshortname", 4010, FieldAccess.None, false, false, null, null), new FieldDef(8, FLD_ParentSequenceNumber, "=rolecodehierarchy.parentcodevaluesequencenumber", 4007, FieldAccess.None, false, false, null, null), new FieldDef(9, FLD_ChildName, "=rolecodehierarchy.childcodevaluename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(10, FLD_ChildShortName, "=rolecodehierarchy.childcodevalueshortname", 4010, FieldAccess.None, false, false, null, null), new FieldDef(11, FLD_ChildSequenceNumber, "=rolecodehierarchy.childcodevaluesequencenumber", 4007, FieldAccess.None, false, false, null, null), new FieldDef(12, FLD_ParentDepth, "=rolecodehierarchy.parentlevelsbelowroot", 4007, FieldAccess.None, false, false, null, null), new FieldDef(13, FLD_ChildDepth, "=rolecodehierarchy.childlevelsbelowroot", 4007, FieldAccess.None, false, false, null, null), new FieldDef(14, FLD_LevelsBetween, "=rolecodehierarchy.levelsbetween", 4007, FieldAccess.None, false, false, null, null), new FieldDef(15, FLD_ChildHasChildren, "=rolecodehierarchy.childhaschildren", 4009, FieldAccess.None, false, false, null, null), new FieldDef(16, FLD_FullPath, "=rolecodehierarchy.fullpathname", 4010, FieldAccess.None, false, false, null, null) };
  /**
   * Both maps are derived from fieldDefs and must stay below it, because referring to fieldDefs
   * before its declaration in a static initializer is an illegal forward reference.
   */
  private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
  private static final Map<String, Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
  
  /**
   * Answers false unconditionally, so this definition always reports that its objects cannot be
   * created.
   */
  public boolean canCreate()
  {
    return false;
  }
  
  /**
   * These are declared above the instance field, so they are set before construction. They are not
   * final, and the getters return these exact arrays, so changing an element changes it for every
   * caller.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  /**
   * Creating the instance here runs the constructor partway through class initialization: after
   * every static above and before the COST_FIELDS block below.
   */
  public static final PxRoleCodeHierarchyDef PXROLECODEHIERARCHY_DEF = new PxRoleCodeHierarchyDef();
  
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

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs only after PXROLECODEHIERARCHY_DEF is constructed, so COST_FIELDS is still null while
     * the constructor runs. The loop checks all seventeen entries, and none is built with 4002, so
     * the set ends up empty.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        // The unmodifiable wrapper stops callers from altering the one set that getCostFields
        // hands to everyone.
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Returns the same precomputed set on every call without rescanning fieldDefs.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
