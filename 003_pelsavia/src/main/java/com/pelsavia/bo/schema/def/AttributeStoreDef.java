/*
 * Defines the AttributeStore business object over the attr_master table, with an id, name and type
 * field and no joins. The static block builds each FieldDef with length limits and integration
 * attributes, derives both name-to-index maps from the finished array, and constructs the
 * singleton last. This order matters because the constructor hands the arrays and maps to the
 * superclass.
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

public class AttributeStoreDef extends StaticBusinessObjectDef {

   private static final long serialVersionUID = 2004132657L;
   public static final String ATTRIBUTESTORE_BO_NAME = "AttributeStore";
   public static final String ATTRIBUTESTORE_SERVER_BO_NAME = "AttributeStore";
   public static final String ATTRIBUTESTORE_INTEGRATION_BO_NAME = "";
   private static final String ATTRIBUTESTORE_TABLE_NAME = "attr_master";
   private static final String ATTRIBUTESTORE_ODS_ATTR = null;
   private static final boolean ATTRIBUTESTORE_CAN_HAVE_UDF = false;
   private static final boolean ATTRIBUTESTORE_SUPPORTS_EVENTS = false;
   private static final String ATTRIBUTESTORE_EVENT_GROUP = null;
   private static final boolean ATTRIBUTESTORE_REQUIRES_CALENDAR = false;
   private static final boolean ATTRIBUTESTORE_USE_NEW_UPDATE_RULES = false;
   public static final int ID_AttributeStoreId = 0;
   public static final String FLD_AttributeStoreId = "AttributeStoreId";
   public static final int ID_AttributeName = 1;
   public static final String FLD_AttributeName = "AttributeName";
   public static final int ID_AttributeType = 2;
   public static final String FLD_AttributeType = "AttributeType";
   private static final int ATTRIBUTESTORE_PK_FIELD = 0;
   private static final int ATTRIBUTESTORE_PARENTKEY_FIELD = -1;
   private static final int ATTRIBUTESTORE_PROJECT_KEY = -1;
   private static final int ATTRIBUTESTORE_FOREIGN_KEY = -1;
   /**
    * Only name and type are needed to create a row; AttributeStoreId is left out of this list.
    */
   private static final String[] ATTRIBUTESTORE_REQ_FOR_CREATE = new String[]{"AttributeName", "AttributeType"};
   private static final String ATTRIBUTESTORE_BOFILTER = null;
   /**
    * A zero-length array, so the superclass receives no joined objects.
    */
   private static final JoinedObjectDef[] ATTRIBUTESTORE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
   private static final FieldDef[] ATTRIBUTESTORE_FIELDS_DEF = new FieldDef[3];
   private static final Map<String, Integer> ATTRIBUTESTORE_FIELD_MAP;
   private static final Map<String, Integer> ATTRIBUTESTORE_INTEGRATION_FIELD_MAP;
   private static final Set<String> ATTRIBUTESTORE_COST_FIELDS;
   public static final AttributeStoreDef ATTRIBUTESTORE_DEF;

   public static AttributeStoreDef getInstance() {
      return ATTRIBUTESTORE_DEF;
   }

   public Set<String> getCostFields() {
      return ATTRIBUTESTORE_COST_FIELDS;
   }

   private AttributeStoreDef() {
      // The two literal names are the same strings as ATTRIBUTESTORE_BO_NAME and
      // ATTRIBUTESTORE_SERVER_BO_NAME, so changing either constant leaves this call unchanged.
      super("AttributeStore", "AttributeStore", ATTRIBUTESTORE_INTEGRATION_BO_NAME, ATTRIBUTESTORE_TABLE_NAME, false, false, 0, -1, -1, -1, ATTRIBUTESTORE_FIELDS_DEF, ATTRIBUTESTORE_FIELD_MAP, ATTRIBUTESTORE_INTEGRATION_FIELD_MAP, ATTRIBUTESTORE_JOINEDOBJECTS_DEF, ATTRIBUTESTORE_REQ_FOR_CREATE, ATTRIBUTESTORE_BOFILTER, false, ATTRIBUTESTORE_EVENT_GROUP, ATTRIBUTESTORE_ODS_ATTR, false);
   }

   public String toString() {
      return "BusinessObjectDef[AttributeStore]";
   }

   static {
      // The integration string is a pipe-separated list of comma key/value pairs. Here the name
      // pair is ObjectId rather than the field name AttributeStoreId, and there is no notEmpty
      // pair.
      ATTRIBUTESTORE_FIELDS_DEF[0] = new FieldDef(0, "AttributeStoreId", "=attr_master.attr_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId");
      // setLengthRanges returns the FieldDef, so it chains before setIntegrationAttributes. The
      // first argument is null and the second is 120. This field adds a notEmpty pair that the id
      // field lacks.
      ATTRIBUTESTORE_FIELDS_DEF[1] = new FieldDef(1, "AttributeName", "=attr_master.attr_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,AttributeName");
      // Same limits and attribute keys as AttributeName, differing only in column and name pair.
      ATTRIBUTESTORE_FIELDS_DEF[2] = new FieldDef(2, "AttributeType", "=attr_master.attr_type", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,AttributeType");
      // Both maps are built after all three slots are filled; running this earlier would read null
      // entries.
      ATTRIBUTESTORE_FIELD_MAP = buildFieldNameToIndexMap(ATTRIBUTESTORE_FIELDS_DEF);
      ATTRIBUTESTORE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ATTRIBUTESTORE_FIELDS_DEF);
      // No cost fields are added, so getCostFields returns an empty unmodifiable set.
      Set<String> cfs = new HashSet(3);
      ATTRIBUTESTORE_COST_FIELDS = Collections.unmodifiableSet(cfs);
      // Must stay the last statement so the constructor sees fully built arrays and maps.
      ATTRIBUTESTORE_DEF = new AttributeStoreDef();
   }
}
