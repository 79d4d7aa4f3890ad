/*
 * Holds the static schema for profile privileges on table profprivx. Four FieldDef entries map
 * ProfilePrivilegeId, Privilege and the two dates to columns and indexes 0..3, and the lookup maps
 * are built from that array. A single instance built by the private constructor is shared via
 * getInstance. Static initialization follows textual order, so PXPROFILEPRIVILEGE_DEF must follow
 * the array and maps or its constructor would see null.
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

public class PxProfilePrivilegeDef
  extends StaticBusinessObjectDef
{
  /**
   * Fixed so serialized copies of this definition stay compatible across recompilations.
   */
  private static final long serialVersionUID = -576328331L;
  public static final String PXPROFILEPRIVILEGE_BO_NAME = "PxProfilePrivilege";
  public static final String PXPROFILEPRIVILEGE_SERVER_BO_NAME = "PxProfilePrivilege";
  public static final String PXPROFILEPRIVILEGE_INTEGRATION_BO_NAME = "";
  private static final String PXPROFILEPRIVILEGE_TABLE_NAME = "profprivx";
  private static final String PXPROFILEPRIVILEGE_ODS_ATTR = null;
  private static final boolean PXPROFILEPRIVILEGE_CAN_HAVE_UDF = false;
  private static final boolean PXPROFILEPRIVILEGE_SUPPORTS_EVENTS = false;
  private static final String PXPROFILEPRIVILEGE_EVENT_GROUP = null;
  private static final boolean PXPROFILEPRIVILEGE_REQUIRES_CALENDAR = false;
  private static final boolean PXPROFILEPRIVILEGE_USE_NEW_UPDATE_RULES = false;
  public static final int ID_ProfilePrivilegeId = 0;
    /* Names the deprecated client accessors read; this extended view has no column for them. */
    public static final String FLD_ProfileId = "ProfileId";
    /**
     * Unlike the other FLD_ names, this and FLD_ProfileId have no ID_ constant, and no FieldDef in
     * the array below carries either name.
     */
    public static final String FLD_PrivilegeNumber = "PrivilegeNumber";
  public static final String FLD_ProfilePrivilegeId = "ProfilePrivilegeId";
  
  public static final int ID_Privilege = 1;
  public static final String FLD_Privilege = "Privilege";
  
  public static final int ID_CreateDate = 2;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 3;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  /**
   * Index 0, ProfilePrivilegeId, is the primary key; -1 is outside 0..3 and names no parent,
   * project or foreign key field.
   */
  private static final int PXPROFILEPRIVILEGE_PK_FIELD = 0;
  private static final int PXPROFILEPRIVILEGE_PARENTKEY_FIELD = -1;
  private static final int PXPROFILEPRIVILEGE_PROJECT_KEY = -1;
  private static final int PXPROFILEPRIVILEGE_FOREIGN_KEY = -1;
  
  private static final String[] PXPROFILEPRIVILEGE_REQ_FOR_CREATE = null;
  private static final String PXPROFILEPRIVILEGE_BOFILTER = null;
  
  private static final JoinedObjectDef[] PXPROFILEPRIVILEGE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  /**
   * The first entry is the only one whose seventh argument is true; each entry's index matches its
   * slot and its ID_ constant, and only the date fields are ReadOnly.
   */
  private static final FieldDef[] PXPROFILEPRIVILEGE_FIELDS_DEF = {
    new FieldDef(0, "ProfilePrivilegeId", "=profprivx.profpriv_id", 4006, FieldAccess.None, false, true, null, null), 
    new FieldDef(1, "Privilege", "=profprivx.privlegename", 4010, FieldAccess.None, false, false, null, null), 
    new FieldDef(2, "CreateDate", "=profprivx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(3, "LastUpdateDate", "=profprivx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };
  
  private static final Map<String, Integer> PXPROFILEPRIVILEGE_FIELD_MAP = buildFieldNameToIndexMap(PXPROFILEPRIVILEGE_FIELDS_DEF);
  private static final Map<String, Integer> PXPROFILEPRIVILEGE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXPROFILEPRIVILEGE_FIELDS_DEF);
  
  /**
   * Never filled, so getCostFields always yields an empty set that rejects additions.
   */
  private static final Set<String> PXPROFILEPRIVILEGE_COST_FIELDS = Collections.unmodifiableSet(new HashSet(4));
  
  public static final PxProfilePrivilegeDef PXPROFILEPRIVILEGE_DEF = new PxProfilePrivilegeDef();
  
  public static PxProfilePrivilegeDef getInstance() { return PXPROFILEPRIVILEGE_DEF; }
  
  public Set<String> getCostFields() { return PXPROFILEPRIVILEGE_COST_FIELDS; }
  
  private PxProfilePrivilegeDef() {
    // The literals repeat the private constants' values, including table profprivx and key indexes
    // 0, -1, -1, -1, so edits to those constants alone never reach the superclass.
    super("PxProfilePrivilege", "PxProfilePrivilege", "", "profprivx", false, false, 0, -1, -1, -1, PXPROFILEPRIVILEGE_FIELDS_DEF, PXPROFILEPRIVILEGE_FIELD_MAP, PXPROFILEPRIVILEGE_INTEGRATION_FIELD_MAP, PXPROFILEPRIVILEGE_JOINEDOBJECTS_DEF, PXPROFILEPRIVILEGE_REQ_FOR_CREATE, PXPROFILEPRIVILEGE_BOFILTER, false, PXPROFILEPRIVILEGE_EVENT_GROUP, PXPROFILEPRIVILEGE_ODS_ATTR, false);
  }
  
  public String toString()
  {
    // Fixed text giving only the object name.
    return "BusinessObjectDef[PxProfilePrivilege]";
  }
}
