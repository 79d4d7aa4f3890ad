/*
 * Describes a read model bound to table wbsmemox as one static definition object. Nine FieldDef
 * entries tie each field name and index to a column, and the lookup maps are built from that
 * array. The array and maps are then handed to the single instance made by the private
 * constructor. The ID_ and FLD_ constants repeat each entry's index and name, so code can address
 * a field either way. Static fields initialize in textual order, so the array and maps must stay
 * above PXEPSNOTE_DEF.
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

public class PxEpsNoteDef
  extends StaticBusinessObjectDef
{
  /**
   * Fixed so that serialized definitions stay readable across recompilations that leave this
   * class's serial form unchanged.
   */
  private static final long serialVersionUID = 1214263937L;
  public static final String PXEPSNOTE_BO_NAME = "PxEpsNote";
  public static final String PXEPSNOTE_SERVER_BO_NAME = "PxEpsNote";
  public static final String PXEPSNOTE_INTEGRATION_BO_NAME = "";
  
  private static final String PXEPSNOTE_TABLE_NAME = "wbsmemox";
  private static final String PXEPSNOTE_ODS_ATTR = null;
  private static final boolean PXEPSNOTE_CAN_HAVE_UDF = false;
  private static final boolean PXEPSNOTE_SUPPORTS_EVENTS = false;
  private static final String PXEPSNOTE_EVENT_GROUP = null;
  private static final boolean PXEPSNOTE_REQUIRES_CALENDAR = false;
  
  private static final boolean PXEPSNOTE_USE_NEW_UPDATE_RULES = false;
  public static final int ID_WbsNoteId = 0;
  public static final String FLD_WbsNoteId = "WbsNoteId";
  
  public static final int ID_ProjectId = 1;
  public static final String FLD_ProjectId = "ProjectId";
  
  public static final int ID_Topic = 2;
  public static final String FLD_Topic = "Topic";
  
  public static final int ID_WbsName = 3;
  public static final String FLD_WbsName = "WbsName";
  
  public static final int ID_WbsShortName = 4;
  public static final String FLD_WbsShortName = "WbsShortName";
  
  public static final int ID_WbsId = 5;
  public static final String FLD_WbsId = "WbsId";
  
  public static final int ID_RawTextNote = 6;
  public static final String FLD_RawTextNote = "RawTextNote";
  
  public static final int ID_CreateDate = 7;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 8;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  /**
   * Index 0 makes WbsNoteId the primary key; the three -1 values lie outside the field range 0..8
   * and so name no field.
   */
  private static final int PXEPSNOTE_PK_FIELD = 0;
  private static final int PXEPSNOTE_PARENTKEY_FIELD = -1;
  private static final int PXEPSNOTE_PROJECT_KEY = -1;
  private static final int PXEPSNOTE_FOREIGN_KEY = -1;
  
  private static final String[] PXEPSNOTE_REQ_FOR_CREATE = null;
  private static final String PXEPSNOTE_BOFILTER = null;
  
  private static final JoinedObjectDef[] PXEPSNOTE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  /**
   * Each entry's first argument equals its array slot and its ID_ constant, e.g. RawTextNote is 6
   * in all three, so keep them aligned when adding a field; only the two date fields are ReadOnly.
   */
  private static final FieldDef[] PXEPSNOTE_FIELDS_DEF = {
    new FieldDef(0, "WbsNoteId", "=wbsmemox.wbs_memo_id", 4006, FieldAccess.None, false, false, null, null), 
    new FieldDef(1, "ProjectId", "=wbsmemox.projectid", 4018, FieldAccess.None, false, false, null, null), 
    new FieldDef(2, "Topic", "=wbsmemox.notebooktopicname", 4010, FieldAccess.None, false, false, null, null), 
    new FieldDef(3, "WbsName", "=wbsmemox.epsname", 4010, FieldAccess.None, false, false, null, null), 
    new FieldDef(4, "WbsShortName", "=wbsmemox.epsid", 4010, FieldAccess.None, false, false, null, null), 
    new FieldDef(5, "WbsId", "=wbsmemox.epsobjectid", 4010, FieldAccess.None, false, false, null, null), 
    new FieldDef(6, "RawTextNote", "=wbsmemox.rawtextnote", 4018, FieldAccess.None, false, false, null, null), 
    new FieldDef(7, "CreateDate", "=wbsmemox.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(8, "LastUpdateDate", "=wbsmemox.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) };
  
  private static final Map<String, Integer> PXEPSNOTE_FIELD_MAP = buildFieldNameToIndexMap(PXEPSNOTE_FIELDS_DEF);
  private static final Map<String, Integer> PXEPSNOTE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXEPSNOTE_FIELDS_DEF);
  
  /**
   * No element is ever added, so getCostFields returns an empty set that throws
   * UnsupportedOperationException on any change; the initial capacity of 9 has no effect on its
   * contents.
   */
  private static final Set<String> PXEPSNOTE_COST_FIELDS = Collections.unmodifiableSet(new HashSet(9));
  
  /**
   * Created after every static it reads, so the constructor receives the filled field array and
   * maps rather than null.
   */
  public static final PxEpsNoteDef PXEPSNOTE_DEF = new PxEpsNoteDef();
  
  public static PxEpsNoteDef getInstance() { return PXEPSNOTE_DEF; }
  
  public Set<String> getCostFields() { return PXEPSNOTE_COST_FIELDS; }
  
  private PxEpsNoteDef() {
    // The literal arguments repeat the values of the private constants above (name, table, flags,
    // key indexes), so editing one of those constants alone changes nothing passed here.
    super("PxEpsNote", "PxEpsNote", "", "wbsmemox", false, false, 0, -1, -1, -1, PXEPSNOTE_FIELDS_DEF, PXEPSNOTE_FIELD_MAP, PXEPSNOTE_INTEGRATION_FIELD_MAP, PXEPSNOTE_JOINEDOBJECTS_DEF, PXEPSNOTE_REQ_FOR_CREATE, PXEPSNOTE_BOFILTER, false, PXEPSNOTE_EVENT_GROUP, PXEPSNOTE_ODS_ATTR, false);
  }
  
  public String toString() {
    return "BusinessObjectDef[PxEpsNote]";
  }
}
