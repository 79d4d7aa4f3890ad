/*
 * Describes ProjectCodeUser, a link between one project code and one user stored in pcatuser, as
 * fixed metadata. Its key is the pair ProjectCodeId and UserId. Two joins pull display values from
 * pcatval and users, so one record carries the code's type and names and the user's names. As in
 * the definitions beside it, statics are built in text order: field array, then lookup maps, then
 * the single instance that getInstance returns.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ProjectCodeUserDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -1850193399L;
  public static final String PROJECTCODEUSER_BO_NAME = "ProjectCodeUser";
  public static final String PROJECTCODEUSER_SERVER_BO_NAME = "ProjectCodeUser";
  public static final String PROJECTCODEUSER_INTEGRATION_BO_NAME = "";
  
  private static final String tableName = "pcatuser";
  private static final String databaseName = "PMDB";
  private static final String alternateName = null;
  
  private static final String alternateKey = null;
  /**
   * Each ID_ value is its FieldDef's index in fieldDefs and its first argument; primaryKeyIds and
   * the join arrays refer to fields by these numbers.
   */
  public static final int ID_ProjectCodeId = 0;
  public static final String FLD_ProjectCodeId = "ProjectCodeId";
  
  public static final int ID_ProjectCodeTypeId = 1;
  public static final String FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
  
  public static final int ID_UserId = 2;
  public static final String FLD_UserId = "UserId";
  
  public static final int ID_ProjectCodeName = 3;
  public static final String FLD_ProjectCodeName = "ProjectCodeName";
  
  public static final int ID_ProjectCodeShortName = 4;
  public static final String FLD_ProjectCodeShortName = "ProjectCodeShortName";
  
  public static final int ID_UserName = 5;
  public static final String FLD_UserName = "UserName";
  
  public static final int ID_ActualName = 6;
  public static final String FLD_ActualName = "ActualName";
  
  public static final int ID_CreateDate = 7;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 8;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static final int ID_CreateUser = 9;
  public static final String FLD_CreateUser = "CreateUser";
  
  public static final int ID_LastUpdateUser = 10;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  
  /**
   * Composite key: a row is identified by ProjectCodeId (0) together with UserId (2), so a user
   * can be linked to many codes but to each code once. keyFieldNames lists the same two fields in
   * the same order.
   */
  private static final int[] primaryKeyIds = { 0, 2 };
  private static final int[] alternateKeyIds = new int[0];
  
  private static final String[] keyFieldNames = { "ProjectCodeId", "UserId" };
  private static final String auxiliaryKeyName = null;
  
  /**
   * Each join matches one local field to a field of the other object. ProjectCode joins local
   * field 0 to its field 0 on proj_catg_id. User joins local field 2 to its field 1 on user_id.
   * Both pass DeleteMethod.Nothing.
   */
  private static final JoinedObjectDef[] joinedObjects = { new JoinedObjectDef("ProjectCode", new String[] { "pcatuser.proj_catg_id=pcatval.proj_catg_id" }, "ProjectCodeUser", new int[] { 0 }, "ProjectCode", new int[] { 0 }, DeleteMethod.Nothing, false, "1"), new JoinedObjectDef("User", new String[] { "pcatuser.user_id=users.user_id" }, "ProjectCodeUser", new int[] { 2 }, "User", new int[] { 1 }, DeleteMethod.Nothing, false, "1") };
  /**
   * Only fields 0 and 2, the pcatuser key columns, pass true as the seventh argument. Fields 1 and
   * 3 to 6 read pcatval and users columns and so depend on the joins above. Fields 7 to 10 are
   * ReadOnly audit columns.
   */
  private static final FieldDef[] fieldDefs = { new FieldDef(0, "ProjectCodeId", "=pcatuser.proj_catg_id", 4006, FieldAccess.None, false, true, null, null), new FieldDef(1, "ProjectCodeTypeId", "=pcatval.proj_catg_type_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(2, "UserId", "=pcatuser.user_id", 4006, FieldAccess.None, false, true, null, null), new FieldDef(3, "ProjectCodeName", "=pcatval.proj_catg_name", 4010, FieldAccess.None, false, false, null, null), new FieldDef(4, "ProjectCodeShortName", "=pcatval.proj_catg_short_name", 4010, FieldAccess.None, false, false, null, null), new FieldDef(5, "UserName", "=users.user_name", 4010, FieldAccess.None, false, false, null, null), new FieldDef(6, "ActualName", "=users.actual_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)), new FieldDef(7, "CreateDate", "=pcatuser.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(8, "LastUpdateDate", "=pcatuser.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(9, "CreateUser", "=pcatuser.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)), new FieldDef(10, "LastUpdateUser", "=pcatuser.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, Integer.valueOf(255)) };
  private static String[] searchIndexNames = new String[0];
  private static String searchDisplayFieldName = null;
  private static String[] searchStoredFieldNames = new String[0];
  
  /**
   * Built from fieldDefs, so these must stay below it and above PROJECTCODEUSER_DEF, which the
   * constructor fills from them.
   */
  private static final Map<String, Integer> fieldIdsByName = mapFieldIdsByName(fieldDefs);
  private static final Map<String, Integer> fieldIdsByAlias = mapFieldIdsByAlias(fieldDefs);
  public static final ProjectCodeUserDef PROJECTCODEUSER_DEF = new ProjectCodeUserDef();
  
  public static ProjectCodeUserDef getInstance()
  {
    return PROJECTCODEUSER_DEF;
  }
  
  /**
   * Private, leaving PROJECTCODEUSER_DEF as the only instance. Unlike ProjectCodeTypeDef, no
   * sequence-number or unique-constraint rule is added after the base call.
   */
  private ProjectCodeUserDef()
  {
    super(PROJECTCODEUSER_BO_NAME, PROJECTCODEUSER_SERVER_BO_NAME, PROJECTCODEUSER_INTEGRATION_BO_NAME, tableName, databaseName, false, false, primaryKeyIds, alternateKeyIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias, joinedObjects, keyFieldNames, auxiliaryKeyName, false, alternateKey, alternateName);
  }
  
  @Override
  public String toString()
  {
    return "BusinessObjectDef[ProjectCodeUser]";
  }
  
  /**
   * Returns true, so unlike the code type, this link object reports that it can be created.
   */
  @Override
  public boolean canCreate()
  {
    return true;
  }
  
  /**
   * All three search settings are empty or null, so nothing about this object is declared for
   * search.
   */
  @Override
  public String[] getSearchIndices()
  {
    return searchIndexNames;
  }
  
  @Override
  public String getSearchDisplayField()
  {
    return searchDisplayFieldName;
  }
  
  @Override
  public String[] getSearchStoredFields()
  {
    return searchStoredFieldNames;
  }
}
