/*
 * Describes the GlobalReplaceLwf business object as one shared, fixed definition over the greplace
 * table. Field ids, names, column expressions and integration attributes are declared as static
 * arrays. A static block turns them into name and alias lookup maps, and the private constructor
 * receives those maps together with an HTML-only row condition and a join to User. Callers reach
 * the definition through getInstance or GLOBALREPLACELWF_DEF. It reports that objects cannot be
 * created, returns empty search settings, and exposes the cost field names found among its fields.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GlobalReplaceLwfDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 815854740L;
  
  
  //==================================================================
  // BO, SERVER_BO, TABLE, and DATABASE names
  //==================================================================
  
  public static final String GLOBALREPLACELWF_BO_NAME = "GlobalReplaceLwf";
  public static final String GLOBALREPLACELWF_SERVER_BO_NAME = "GlobalReplaceLwf";
  public static final String GLOBALREPLACELWF_INTEGRATION_BO_NAME = "";
  
  private static final String tableName = "greplace";
  private static final String databaseName = "PMDB";
  private static final String secondaryKeyName = null;
  
  private static final String parentKeyName = null;
  
  //==================================================================
  // BO Field Names
  //==================================================================
  
  
  public static final int ID_GlobalReplaceId = 0;
  public static final String FLD_GlobalReplaceId = "GlobalReplaceId";
  
  public static final int ID_GlobalReplaceName = 1;
  public static final String FLD_GlobalReplaceName = "GlobalReplaceName";
  
  public static final int ID_GlobalReplaceBlob = 2;
  public static final String FLD_GlobalReplaceBlob = "GlobalReplaceBlob";
  
  
  public static final int ID_GlobalReplaceData = 3;
  public static final String FLD_GlobalReplaceData = "GlobalReplaceData";
  
  
  public static final int ID_UserId = 4;
  public static final String FLD_UserId = "UserId";
  
  public static final int ID_SubjectAreaType = 5;
  public static final String FLD_SubjectAreaType = "SubjectAreaType";
  
  public static final int ID_GlobalSearchAndReplaceJSON = 6;
  public static final String FLD_GlobalSearchAndReplaceJSON = "GlobalSearchAndReplaceJSON";
  
  public static final int ID_TemplateType = 7;
  public static final String FLD_TemplateType = "TemplateType";
  
  //==================================================================
  // BO Field Definitions
  // NOTE: order of field definitions must be consistent with constants
  //       defined above.
  //==================================================================
  
  
  private static final int[] keyFieldIds =
  {
    ID_GlobalReplaceId,
    
  };
  
  /**
   * Left empty, so the constructor's conditional falls through and passes -1 in the excluded-field
   * position.
   */
  private static final int[] excludedFieldIds = 
  {
  };
  
  private static final String[] sortFieldNames = null;
  
  /**
   * Joins to User on greplace.user_id against users.user_id, written in the older *= outer-join
   * notation that keeps the greplace side when no users row matches; ID_UserId ties the join to
   * the UserId field defined below.
   */
  private static final JoinedObjectDef[] joinedObjectDefs =
  { 
    new JoinedObjectDef
    (
      "User",
      new String[] { "greplace.user_id*=users.user_id" },
      GLOBALREPLACELWF_BO_NAME,
      ID_UserId,
      "User",
      1,
      DeleteMethod.DeleteRow,
      false,
      "n"
      
    ),
  };

  
  /**
   * An expression starting with = names a greplace column, while GlobalReplaceData and
   * GlobalSearchAndReplaceJSON name another field instead, forming the chain
   * GlobalSearchAndReplaceJSON to GlobalReplaceData to GlobalReplaceBlob to greplace_data.
   * Integration attribute strings are pipe-separated key,value pairs giving the integration name
   * and whether the field is filterable and orderable.
   */
  private static final FieldDef[] fieldDefs = {
    
    new FieldDef(ID_GlobalReplaceId, "GlobalReplaceId", "=greplace.greplace_id",
      4006, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("name,GreplaceObjectId|filterable,true|orderable,false"),
    
    new FieldDef(ID_GlobalReplaceName, "GlobalReplaceName", "=greplace.greplace_name",
      4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("filterable,false|orderable,false|name,GlobalReplaceName"),
      
    
    new FieldDef(ID_GlobalReplaceBlob, "GlobalReplaceBlob", "=greplace.greplace_data",
       4018, FieldAccess.None, false, false, null, null),
       
    new FieldDef(ID_GlobalReplaceData, "GlobalReplaceData", "GlobalReplaceBlob",
    4018, FieldAccess.None, false, false, null, null)
    .setIntegrationAttributes("filterable,false|orderable,false|name,GlobalReplaceData"),
       
    new FieldDef(ID_UserId, "UserId", "=greplace.user_id",
      4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|name,UserObjectId"),
      
    new FieldDef(ID_SubjectAreaType, "SubjectAreaType", "=greplace.table_name",
     4010, FieldAccess.None, false, false, null, null)
     .setLengthRanges(null, 255)
     .setIntegrationAttributes("name,SubjectAreaType|filterable,false|orderable,false"),
    //virtual member holding the search criteria
    new FieldDef(ID_GlobalSearchAndReplaceJSON, "GlobalSearchAndReplaceJSON", "GlobalReplaceData",
    4010, FieldAccess.None, true, false, null, null)
    .setIntegrationAttributes("name,SearchCriteria|filterable,false|orderable,false"),
    
    new FieldDef(ID_TemplateType, "TemplateType", "=greplace.template_type",
        4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("filterable,false|orderable,false|name,TemplateType")
      
       
  };
    
  /**
   * These empty arrays and the null display field are exactly what the three search getters below
   * return.
   */
  private static String[] searchIndices = new String[0];
  private static String searchDisplayField = null;
  private static String[] searchStoredFields = new String[0];
  
  /**
   * Both maps are built from fieldDefs, one keyed by field name and one keyed by integration name,
   * and handed to the constructor.
   */
  private static final Map<String, Integer> idByName;
  private static final Map<String, Integer> idByAlias;
  /**
   * Java runs static initializers in textual order, so this block runs after fieldDefs is set and
   * before GLOBALREPLACELWF_DEF is constructed; moving the instance above it would hand the
   * constructor null maps.
   */
  static
  {
    idByName = buildFieldNameToIndexMap(fieldDefs);
    idByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs);
  }
  
  /**
   * Passed to the base definition as the row condition, which matches only greplace rows whose
   * template_type is 'HTML'.
   */
  private static final String whereClause = "greplace.template_type='HTML'";

  /**
   * Single shared instance, created only after every static it depends on above has been
   * initialized.
   */
  public static final GlobalReplaceLwfDef GLOBALREPLACELWF_DEF =
    new GlobalReplaceLwfDef();

  public static GlobalReplaceLwfDef getInstance()
  {
    return GLOBALREPLACELWF_DEF;
  }
  
  
  /**
   * Private so GLOBALREPLACELWF_DEF stays the only instance. Only the first key id is passed,
   * which is 0 for GlobalReplaceId. The excluded position receives excludedFieldIds[0], or -1 when
   * the array is empty, as it is here.
   */
  private GlobalReplaceLwfDef()
  {
    super(
        GLOBALREPLACELWF_BO_NAME,
        GLOBALREPLACELWF_SERVER_BO_NAME,
        GLOBALREPLACELWF_INTEGRATION_BO_NAME,
        tableName,
        false,
        false,
        keyFieldIds[0],
        excludedFieldIds.length > 0 ? excludedFieldIds[0] : -1,
        -1,
        -1,
        fieldDefs,
        idByName,
        idByAlias,
        joinedObjectDefs,
        sortFieldNames,
        whereClause,
        false,
        parentKeyName,
        null,
        false);
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef[" + GLOBALREPLACELWF_BO_NAME + "]";
  }
   
  /**
   * Always answers false, so this definition declares that GlobalReplaceLwf objects cannot be
   * created through it.
   */
  public boolean canCreate()
  {
    return false;
  }

  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * what every later call sees.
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

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Scans fieldDefs once for logical type 4002, and no entry above is constructed with that
     * type. The result is wrapped unmodifiable so getCostFields can return the same set to every
     * caller.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
