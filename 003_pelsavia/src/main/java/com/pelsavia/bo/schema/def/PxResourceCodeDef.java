/*
 * Holds the fixed schema of the PxResourceCode business object: four fields read from columns of
 * the rcatvalx table, with ID_ and FLD_ constants matching each FieldDef's index and name. The
 * static block builds the field array and its maps and an empty cost set. It then creates the
 * single instance returned by getInstance and PXRESOURCECODE_DEF.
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

public class PxResourceCodeDef extends StaticBusinessObjectDef {
   private static final long serialVersionUID = -25469660L;
   public static final String PXRESOURCECODE_BO_NAME = "PxResourceCode";
   public static final String PXRESOURCECODE_SERVER_BO_NAME = "PxResourceCode";
   public static final String PXRESOURCECODE_INTEGRATION_BO_NAME = "";
   private static final String PXRESOURCECODE_TABLE_NAME = "rcatvalx";
   private static final String PXRESOURCECODE_ODS_ATTR = null;
   private static final boolean PXRESOURCECODE_CAN_HAVE_UDF = false;
   private static final boolean PXRESOURCECODE_SUPPORTS_EVENTS = false;
   private static final String PXRESOURCECODE_EVENT_GROUP = null;
   private static final boolean PXRESOURCECODE_REQUIRES_CALENDAR = false;
   private static final boolean PXRESOURCECODE_USE_NEW_UPDATE_RULES = false;
   /**
    * ID values 0..3 equal the FieldDef indexes and array positions, so inserting a field means
    * renumbering the later constants and FieldDef indexes together.
    */
   public static final int ID_ResourceCodeId = 0;
   public static final String FLD_ResourceCodeId = "ResourceCodeId";
   public static final int ID_ResourceCodeType = 1;
   public static final String FLD_ResourceCodeType = "ResourceCodeType";
   public static final int ID_CreateDate = 2;
   public static final String FLD_CreateDate = "CreateDate";
   public static final int ID_LastUpdateDate = 3;
   public static final String FLD_LastUpdateDate = "LastUpdateDate";
   private static final int PXRESOURCECODE_PK_FIELD = 0;
   private static final int PXRESOURCECODE_PARENTKEY_FIELD = -1;
   private static final int PXRESOURCECODE_PROJECT_KEY = -1;
   private static final int PXRESOURCECODE_FOREIGN_KEY = -1;
   private static final String[] PXRESOURCECODE_REQ_FOR_CREATE;
   private static final String PXRESOURCECODE_BOFILTER = null;
   private static final JoinedObjectDef[] PXRESOURCECODE_JOINEDOBJECTS_DEF;
   private static final FieldDef[] PXRESOURCECODE_FIELDS_DEF;
   private static final Map<String, Integer> PXRESOURCECODE_FIELD_MAP;
   private static final Map<String, Integer> PXRESOURCECODE_INTEGRATION_FIELD_MAP;
   private static final Set<String> PXRESOURCECODE_COST_FIELDS;
   public static final PxResourceCodeDef PXRESOURCECODE_DEF;

   public static PxResourceCodeDef getInstance() {
      return PXRESOURCECODE_DEF;
   }

   @Override
   public Set<String> getCostFields() {
      return PXRESOURCECODE_COST_FIELDS;
   }

   /**
    * Reads the static arrays and maps, so it relies on being called only at the end of the static
    * block.
    */
   private PxResourceCodeDef() {
      super(PXRESOURCECODE_BO_NAME, PXRESOURCECODE_SERVER_BO_NAME, PXRESOURCECODE_INTEGRATION_BO_NAME, PXRESOURCECODE_TABLE_NAME, false, false, 0, -1, -1, -1, PXRESOURCECODE_FIELDS_DEF, PXRESOURCECODE_FIELD_MAP, PXRESOURCECODE_INTEGRATION_FIELD_MAP, PXRESOURCECODE_JOINEDOBJECTS_DEF, PXRESOURCECODE_REQ_FOR_CREATE, PXRESOURCECODE_BOFILTER, false, PXRESOURCECODE_EVENT_GROUP, PXRESOURCECODE_ODS_ATTR, false);
   }

   @Override
   public String toString() {
      return "BusinessObjectDef[PxResourceCode]";
   }

   static {
      // Null rather than an array of names, and passed to the superclass unchanged.
      PXRESOURCECODE_REQ_FOR_CREATE = null;
      PXRESOURCECODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
      // Field names differ from the column names, for example ResourceCodeId reads rsrc_catg_id.
      // Only the two date fields use FieldAccess.ReadOnly, and unlike the other definition, the
      // key field passes false as the seventh argument.
      PXRESOURCECODE_FIELDS_DEF = new FieldDef[]{new FieldDef(0, "ResourceCodeId", "=rcatvalx.rsrc_catg_id", 4006, FieldAccess.None, false, false, null, null), new FieldDef(1, "ResourceCodeType", "=rcatvalx.codetypename", 4010, FieldAccess.None, false, false, null, null), new FieldDef(2, "CreateDate", "=rcatvalx.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null), new FieldDef(3, "LastUpdateDate", "=rcatvalx.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)};
      PXRESOURCECODE_FIELD_MAP = buildFieldNameToIndexMap(PXRESOURCECODE_FIELDS_DEF);
      PXRESOURCECODE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PXRESOURCECODE_FIELDS_DEF);
      // Nothing is added, so getCostFields returns an empty unmodifiable set rather than null.
      Set<String> cfs = new HashSet<>(4);
      PXRESOURCECODE_COST_FIELDS = Collections.unmodifiableSet(cfs);
      // Kept last because the constructor passes the field array and maps, which must already be
      // assigned.
      PXRESOURCECODE_DEF = new PxResourceCodeDef();
   }
}
