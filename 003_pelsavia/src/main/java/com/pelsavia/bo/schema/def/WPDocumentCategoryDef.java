/*
 * Defines the WPDocumentCategory business object as one static definition, stored in the doccatg
 * table and exposed to integration as DocumentCategory. Its seven fields carry integration
 * attributes such as external names and read-only flags. A joined-object entry links categories to
 * WPDocument rows through doc_catg_id. The field array and the name-to-index maps built from it go
 * to the StaticBusinessObjectDef constructor when WPDOCUMENTCATEGORY_DEF is created; the
 * constructor then adds a sequence-number definition on SequenceNum and a unique constraint on
 * DocumentCategoryName. Only the name is required on create, and the cost-field set is empty.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business object definition for WPDocumentCategory
 */
public class WPDocumentCategoryDef extends StaticBusinessObjectDef
{
// Static strings:
   private static final long serialVersionUID = 660488511L;
   /**
    * Only the integration name differs from the business-object name, so integration callers see
    * this object as DocumentCategory.
    */
   public static final String WPDOCUMENTCATEGORY_BO_NAME             = "WPDocumentCategory";
   public static final String WPDOCUMENTCATEGORY_SERVER_BO_NAME      = "WPDocumentCategory";
   public static final String WPDOCUMENTCATEGORY_INTEGRATION_BO_NAME = "DocumentCategory";
   private static final String WPDOCUMENTCATEGORY_TABLE_NAME           = "doccatg";
   private static final String WPDOCUMENTCATEGORY_ODS_ATTR             = null;
   private static final boolean WPDOCUMENTCATEGORY_CAN_HAVE_UDF        = false;
   private static final boolean WPDOCUMENTCATEGORY_SUPPORTS_EVENTS     = false;
   private static final String WPDOCUMENTCATEGORY_EVENT_GROUP          = null;
   private static final boolean WPDOCUMENTCATEGORY_REQUIRES_CALENDAR   = false;
   private static final boolean WPDOCUMENTCATEGORY_USE_NEW_UPDATE_RULES = false;

// Static field ids/names:
   public static final int ID_DocumentCategoryId                   = 0;
   public static final String FLD_DocumentCategoryId               = "DocumentCategoryId";
   public static final int ID_SequenceNum                          = 1;
   public static final String FLD_SequenceNum                      = "SequenceNum";
   public static final int ID_DocumentCategoryName                 = 2;
   public static final String FLD_DocumentCategoryName             = "DocumentCategoryName";
   public static final int ID_CreateDate                           = 3;
   public static final String FLD_CreateDate                       = "CreateDate";
   public static final int ID_LastUpdateDate                       = 4;
   public static final String FLD_LastUpdateDate                   = "LastUpdateDate";
   public static final int ID_CreateUser                           = 5;
   public static final String FLD_CreateUser                       = "CreateUser";
   public static final int ID_LastUpdateUser                       = 6;
   public static final String FLD_LastUpdateUser                   = "LastUpdateUser";

// Static requirements:
   private static final int WPDOCUMENTCATEGORY_PK_FIELD            = ID_DocumentCategoryId;
   private static final int WPDOCUMENTCATEGORY_PARENTKEY_FIELD     = -1;
   private static final int WPDOCUMENTCATEGORY_PROJECT_KEY         = -1;
   private static final int WPDOCUMENTCATEGORY_FOREIGN_KEY         = -1;
   /**
    * DocumentCategoryName is the only field listed as required for create.
    */
   private static final String[] WPDOCUMENTCATEGORY_REQ_FOR_CREATE = {
         FLD_DocumentCategoryName };
   private static final String WPDOCUMENTCATEGORY_BOFILTER           = null;
   /**
    * Single joined object naming WPDocument. It matches doccatg.doc_catg_id to
    * document.doc_catg_id, passes this object's name and DeleteMethod.Nothing, and leaves its
    * numeric and string flags to be read by JoinedObjectDef.
    */
   private static final JoinedObjectDef[] WPDOCUMENTCATEGORY_JOINEDOBJECTS_DEF = {
         new JoinedObjectDef("WPDocument", new String[] {
               "doccatg.doc_catg_id=document.doc_catg_id" },
               WPDOCUMENTCATEGORY_BO_NAME, 0, "WPDocument", 0x0c, DeleteMethod.Nothing, false, "n") };
   /**
    * Each integration attribute string is written as key,value pairs separated by '|'. For
    * example, DocumentCategoryId gets filterable true, orderable true and the external name
    * ObjectId. The four audit fields also carry access,ReadOnly there, matching their
    * FieldAccess.ReadOnly. Entries must stay in ID_ order.
    */
   private static final FieldDef[] WPDOCUMENTCATEGORY_FIELDS_DEF     = {
         new FieldDef(
            ID_DocumentCategoryId,
            FLD_DocumentCategoryId,
            "=doccatg.doc_catg_id",
            4006,
            FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
         new FieldDef(
            ID_SequenceNum,
            FLD_SequenceNum,
            "=doccatg.seq_num",
            4007,
            FieldAccess.None, false, true, null, null)
         .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
         new FieldDef(
            ID_DocumentCategoryName,
            FLD_DocumentCategoryName,
            "=doccatg.doc_catg_name",
            4010,
            FieldAccess.None, false, true, null, null)
         .setLengthRanges(null, 100)
         .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notNull,true|notEmpty,true"),
         new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=doccatg.create_date",
            4001,
            FieldAccess.ReadOnly, false, false, null, null)
         .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=doccatg.update_date",
            4001,
            FieldAccess.ReadOnly, false, false, null, null)
         .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=doccatg.create_user",
            4010,
            FieldAccess.ReadOnly, false, false, null, null)
         .setLengthRanges(null, 255)
         .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=doccatg.update_user",
            4010,
            FieldAccess.ReadOnly, false, false, null, null)
         .setLengthRanges(null, 255)
         .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };

   /**
    * Both maps must stay below the field array because static initializers run in source order;
    * the second is built from the same array by the inherited integration builder.
    */
   private static final Map<String, Integer> WPDOCUMENTCATEGORY_FIELD_MAP = buildFieldNameToIndexMap(WPDOCUMENTCATEGORY_FIELDS_DEF);
   private static final Map<String, Integer> WPDOCUMENTCATEGORY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(WPDOCUMENTCATEGORY_FIELDS_DEF);
   //fields that cause an impact on costs
   private static final Set<String> WPDOCUMENTCATEGORY_COST_FIELDS;
   static
   {
      // Nothing is added, so getCostFields returns an empty set that callers cannot modify.
      Set<String> cfs = new HashSet<String>(7);
      WPDOCUMENTCATEGORY_COST_FIELDS = Collections.unmodifiableSet(cfs);
   }

// Definition
   public static final WPDocumentCategoryDef WPDOCUMENTCATEGORY_DEF = new WPDocumentCategoryDef();

   /**
    * Returns the single instance held in WPDOCUMENTCATEGORY_DEF.
    */
   public static WPDocumentCategoryDef getInstance()
   {
      return WPDOCUMENTCATEGORY_DEF;
   }

   @Override
   public Set<String> getCostFields()
   {
      return WPDOCUMENTCATEGORY_COST_FIELDS;
   }

   /**
    * Private, so WPDOCUMENTCATEGORY_DEF holds the only instance; it is created after the statics
    * it passes to super.
    */
   private WPDocumentCategoryDef()
   {
      super(WPDOCUMENTCATEGORY_BO_NAME,
            WPDOCUMENTCATEGORY_SERVER_BO_NAME,
            WPDOCUMENTCATEGORY_INTEGRATION_BO_NAME,
            WPDOCUMENTCATEGORY_TABLE_NAME, WPDOCUMENTCATEGORY_CAN_HAVE_UDF,
            false,
            WPDOCUMENTCATEGORY_PK_FIELD,
            WPDOCUMENTCATEGORY_PARENTKEY_FIELD,
            WPDOCUMENTCATEGORY_PROJECT_KEY,
            WPDOCUMENTCATEGORY_FOREIGN_KEY,
            WPDOCUMENTCATEGORY_FIELDS_DEF,
            WPDOCUMENTCATEGORY_FIELD_MAP,
            WPDOCUMENTCATEGORY_INTEGRATION_FIELD_MAP,
            WPDOCUMENTCATEGORY_JOINEDOBJECTS_DEF,
            WPDOCUMENTCATEGORY_REQ_FOR_CREATE,
            WPDOCUMENTCATEGORY_BOFILTER,
            WPDOCUMENTCATEGORY_REQUIRES_CALENDAR,
            WPDOCUMENTCATEGORY_EVENT_GROUP,
            WPDOCUMENTCATEGORY_ODS_ATTR,
            WPDOCUMENTCATEGORY_USE_NEW_UPDATE_RULES);
      // These two inherited fields are set after super returns, because Java requires the super
      // call first and both definitions take this as their owner. The sequence number covers
      // SequenceNum (index 1).
      m_sequenceNumber = new SequenceNumberDef(this,
            new int[] { ID_SequenceNum });
      // One constraint over the single field DocumentCategoryName (index 2); its third argument is
      // the string literal "null", not a null reference.
      m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(
            this,
            new int[] { ID_DocumentCategoryName },
            "null") };
   }

   /**
    * Fixed label naming the object type, identical on every call.
    */
   public String toString()
   {
      return "BusinessObjectDef[WPDocumentCategory]";
   }
}
