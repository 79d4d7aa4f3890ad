/*
 * Builds reflective metadata for the ScheduleCheckOption business object and routes its load,
 * create, update and delete requests. The constructor fills parallel tables inherited from
 * BOHelperImpl, giving each of 36 field names one shared index that selects its getter, setter and
 * numeric type code, so generic code can read or write a field by name. The collection methods
 * turn the caller's raw List into a typed array and pass it either to ScheduleCheckOption's static
 * methods or to BOHelperBase together with request options and a transaction id. Every load method
 * that takes a parent accepts only a null parent, and deletion never accepts a replacement parent.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.object.ScheduleCheckOption;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper for one business object type; the parent's generic code looks up fields through the
 * tables this constructor fills, so the name, index, method and type entries for one field must
 * stay consistent with each other.
 */
public class ScheduleCheckOptionHelper extends BOHelperImpl<ScheduleCheckOption> implements InternalBOHelper<ScheduleCheckOption> {
   /**
    * Package-private, so only code in this package can create the helper; a missing accessor on
    * ScheduleCheckOption makes construction fail rather than leaving a partly filled table.
    */
   ScheduleCheckOptionHelper() throws BusinessObjectException {
      super("ScheduleCheckOption", false, false, false);
      this.global = false;
      // The key field name is kept in its own list and is not one of the 36 names registered in
      // the index maps below.
      this.keyFields.add("ObjectId");
      this.pluralName = "ScheduleCheckOptions";
      this.loggingFieldName = "";
      this.wsdlGroup = "ScheduleCheckOption";
      this.wsdlVersion = "V1";
      // All six tables are sized 36, one slot per index 0 to 35; adding a field means raising
      // every size, or the new index throws ArrayIndexOutOfBoundsException while the helper is
      // being built.
      this.fieldIndexes = new HashMap<>(36);
      this.getters = new Method[36];
      this.fieldTypes = new int[36];
      this.writableFieldIndexes = new HashMap<>(36);
      this.setters = new Method[36];
      this.setterTypes = new int[36];
      // Marks ProjectObjectId as an id field that refers to a Project object, separate from the
      // helper's own ScheduleCheckOptionsId.
      this.objectIdClassNames.put("ProjectObjectId", "Project");
      Class<ScheduleCheckOption> clazz = ScheduleCheckOption.class;

      // Class.getMethod throws NoSuchMethodException when a name is misspelled or a parameter type
      // differs from the declared one, so every registration in this block depends on the exact
      // accessor signatures of ScheduleCheckOption.
      try {
         // Passing a null parameter-type array makes getMethod look up the no-argument overload,
         // which is the getter form; the index 0 written here is also the key stored in
         // fieldIndexes on the next lines.
         this.getters[0] = clazz.getMethod("getScheduleCheckOptionsId", (Class[])null);
         // In this class, type code 10 appears only on the two id fields, whose setters take
         // objectIdClass; the code in fieldTypes must match the one in setterTypes at the same
         // index.
         this.fieldTypes[0] = 10;
         this.fieldIndexes.put("ScheduleCheckOptionsId", 0);
         this.getters[1] = clazz.getMethod("getProjectObjectId", (Class[])null);
         this.fieldTypes[1] = 10;
         this.fieldIndexes.put("ProjectObjectId", 1);
         this.getters[2] = clazz.getMethod("getProjPropTypeInt", (Class[])null);
         this.fieldTypes[2] = 9;
         this.fieldIndexes.put("ProjPropTypeInt", 2);
         this.getters[3] = clazz.getMethod("getPropValue", (Class[])null);
         this.fieldTypes[3] = 12;
         this.fieldIndexes.put("PropValue", 3);
         this.getters[4] = clazz.getMethod("getScheduleCheckData", (Class[])null);
         this.fieldTypes[4] = 12;
         this.fieldIndexes.put("ScheduleCheckData", 4);
         // Indexes 5 to 18 form a run of flags, all with type code 2, and their setters at the
         // same indexes take booleanClass.
         this.getters[5] = clazz.getMethod("getCheckLogic", (Class[])null);
         this.fieldTypes[5] = 2;
         this.fieldIndexes.put("CheckLogic", 5);
         this.getters[6] = clazz.getMethod("getCheckNegativeLags", (Class[])null);
         this.fieldTypes[6] = 2;
         this.fieldIndexes.put("CheckNegativeLags", 6);
         this.getters[7] = clazz.getMethod("getCheckLags", (Class[])null);
         this.fieldTypes[7] = 2;
         this.fieldIndexes.put("CheckLags", 7);
         this.getters[8] = clazz.getMethod("getCheckRelationShips", (Class[])null);
         this.fieldTypes[8] = 2;
         this.fieldIndexes.put("CheckRelationShips", 8);
         this.getters[9] = clazz.getMethod("getCheckHardConstraints", (Class[])null);
         this.fieldTypes[9] = 2;
         this.fieldIndexes.put("CheckHardConstraints", 9);
         this.getters[10] = clazz.getMethod("getCheckSoftConstraints", (Class[])null);
         this.fieldTypes[10] = 2;
         this.fieldIndexes.put("CheckSoftConstraints", 10);
         this.getters[11] = clazz.getMethod("getCheckLargeFloat", (Class[])null);
         this.fieldTypes[11] = 2;
         this.fieldIndexes.put("CheckLargeFloat", 11);
         this.getters[12] = clazz.getMethod("getCheckNegativeFloat", (Class[])null);
         this.fieldTypes[12] = 2;
         this.fieldIndexes.put("CheckNegativeFloat", 12);
         this.getters[13] = clazz.getMethod("getCheckLargeDurations", (Class[])null);
         this.fieldTypes[13] = 2;
         this.fieldIndexes.put("CheckLargeDurations", 13);
         this.getters[14] = clazz.getMethod("getCheckInvalidProgress", (Class[])null);
         this.fieldTypes[14] = 2;
         this.fieldIndexes.put("CheckInvalidProgress", 14);
         this.getters[15] = clazz.getMethod("getCheckResources", (Class[])null);
         this.fieldTypes[15] = 2;
         this.fieldIndexes.put("CheckResources", 15);
         this.getters[16] = clazz.getMethod("getCheckLateActivities", (Class[])null);
         this.fieldTypes[16] = 2;
         this.fieldIndexes.put("CheckLateActivities", 16);
         this.getters[17] = clazz.getMethod("getCheckBEITripwire", (Class[])null);
         this.fieldTypes[17] = 2;
         this.fieldIndexes.put("CheckBEITripwire", 17);
         this.getters[18] = clazz.getMethod("getCheckLongLags", (Class[])null);
         this.fieldTypes[18] = 2;
         this.fieldIndexes.put("CheckLongLags", 18);
         // Indexes 19 to 33 and 35 use type code 9, the same code paired with intPrimitiveClass in
         // the setter block, as is ProjPropTypeInt at index 2.
         this.getters[19] = clazz.getMethod("getLargeFloatCriteria", (Class[])null);
         this.fieldTypes[19] = 9;
         this.fieldIndexes.put("LargeFloatCriteria", 19);
         this.getters[20] = clazz.getMethod("getLargeDurationCriteria", (Class[])null);
         this.fieldTypes[20] = 9;
         this.fieldIndexes.put("LargeDurationCriteria", 20);
         this.getters[21] = clazz.getMethod("getLongLagsCriteria", (Class[])null);
         this.fieldTypes[21] = 9;
         this.fieldIndexes.put("LongLagsCriteria", 21);
         this.getters[22] = clazz.getMethod("getLogicTarget", (Class[])null);
         this.fieldTypes[22] = 9;
         this.fieldIndexes.put("LogicTarget", 22);
         this.getters[23] = clazz.getMethod("getNegativeLagsTarget", (Class[])null);
         this.fieldTypes[23] = 9;
         this.fieldIndexes.put("NegativeLagsTarget", 23);
         this.getters[24] = clazz.getMethod("getLagsTarget", (Class[])null);
         this.fieldTypes[24] = 9;
         this.fieldIndexes.put("LagsTarget", 24);
         this.getters[25] = clazz.getMethod("getRelationshipTarget", (Class[])null);
         this.fieldTypes[25] = 9;
         this.fieldIndexes.put("RelationshipTarget", 25);
         this.getters[26] = clazz.getMethod("getHardConstraintTarget", (Class[])null);
         this.fieldTypes[26] = 9;
         this.fieldIndexes.put("HardConstraintTarget", 26);
         this.getters[27] = clazz.getMethod("getSoftConstraintTarget", (Class[])null);
         this.fieldTypes[27] = 9;
         this.fieldIndexes.put("SoftConstraintTarget", 27);
         this.getters[28] = clazz.getMethod("getLargeFloatTarget", (Class[])null);
         this.fieldTypes[28] = 9;
         this.fieldIndexes.put("LargeFloatTarget", 28);
         this.getters[29] = clazz.getMethod("getNegativeFloatTarget", (Class[])null);
         this.fieldTypes[29] = 9;
         this.fieldIndexes.put("NegativeFloatTarget", 29);
         this.getters[30] = clazz.getMethod("getLargeDurationTarget", (Class[])null);
         this.fieldTypes[30] = 9;
         this.fieldIndexes.put("LargeDurationTarget", 30);
         this.getters[31] = clazz.getMethod("getProgressDateTarget", (Class[])null);
         this.fieldTypes[31] = 9;
         this.fieldIndexes.put("ProgressDateTarget", 31);
         this.getters[32] = clazz.getMethod("getResourcesTarget", (Class[])null);
         this.fieldTypes[32] = 9;
         this.fieldIndexes.put("ResourcesTarget", 32);
         this.getters[33] = clazz.getMethod("getLateActivitiesTarget", (Class[])null);
         this.fieldTypes[33] = 9;
         this.fieldIndexes.put("LateActivitiesTarget", 33);
         this.getters[34] = clazz.getMethod("getBEITripwireTarget", (Class[])null);
         // BEITripwireTarget is the only field with type code 5, and its setter below is the only
         // one looked up with doublePrimitiveClass; changing its type means changing both entries.
         this.fieldTypes[34] = 5;
         this.fieldIndexes.put("BEITripwireTarget", 34);
         this.getters[35] = clazz.getMethod("getLongLagsTarget", (Class[])null);
         this.fieldTypes[35] = 9;
         this.fieldIndexes.put("LongLagsTarget", 35);
         // Setters reuse the getter indexes, so a field's getter and setter share one slot number;
         // a mismatch would make a name-based write update a different field than a read of the
         // same name returns.
         this.setters[0] = clazz.getMethod("setScheduleCheckOptionsId", this.objectIdClass);
         this.setterTypes[0] = 10;
         this.writableFieldIndexes.put("ScheduleCheckOptionsId", 0);
         this.setters[1] = clazz.getMethod("setProjectObjectId", this.objectIdClass);
         this.setterTypes[1] = 10;
         this.writableFieldIndexes.put("ProjectObjectId", 1);
         this.setters[2] = clazz.getMethod("setProjPropTypeInt", this.intPrimitiveClass);
         this.setterTypes[2] = 9;
         this.writableFieldIndexes.put("ProjPropTypeInt", 2);
         // PropValue and ScheduleCheckData, indexes 3 and 4, are the only fields registered with
         // stringClass and type code 12.
         this.setters[3] = clazz.getMethod("setPropValue", this.stringClass);
         this.setterTypes[3] = 12;
         this.writableFieldIndexes.put("PropValue", 3);
         this.setters[4] = clazz.getMethod("setScheduleCheckData", this.stringClass);
         this.setterTypes[4] = 12;
         this.writableFieldIndexes.put("ScheduleCheckData", 4);
         this.setters[5] = clazz.getMethod("setCheckLogic", this.booleanClass);
         this.setterTypes[5] = 2;
         this.writableFieldIndexes.put("CheckLogic", 5);
         this.setters[6] = clazz.getMethod("setCheckNegativeLags", this.booleanClass);
         this.setterTypes[6] = 2;
         this.writableFieldIndexes.put("CheckNegativeLags", 6);
         this.setters[7] = clazz.getMethod("setCheckLags", this.booleanClass);
         this.setterTypes[7] = 2;
         this.writableFieldIndexes.put("CheckLags", 7);
         this.setters[8] = clazz.getMethod("setCheckRelationShips", this.booleanClass);
         this.setterTypes[8] = 2;
         this.writableFieldIndexes.put("CheckRelationShips", 8);
         this.setters[9] = clazz.getMethod("setCheckHardConstraints", this.booleanClass);
         this.setterTypes[9] = 2;
         this.writableFieldIndexes.put("CheckHardConstraints", 9);
         this.setters[10] = clazz.getMethod("setCheckSoftConstraints", this.booleanClass);
         this.setterTypes[10] = 2;
         this.writableFieldIndexes.put("CheckSoftConstraints", 10);
         this.setters[11] = clazz.getMethod("setCheckLargeFloat", this.booleanClass);
         this.setterTypes[11] = 2;
         this.writableFieldIndexes.put("CheckLargeFloat", 11);
         this.setters[12] = clazz.getMethod("setCheckNegativeFloat", this.booleanClass);
         this.setterTypes[12] = 2;
         this.writableFieldIndexes.put("CheckNegativeFloat", 12);
         this.setters[13] = clazz.getMethod("setCheckLargeDurations", this.booleanClass);
         this.setterTypes[13] = 2;
         this.writableFieldIndexes.put("CheckLargeDurations", 13);
         this.setters[14] = clazz.getMethod("setCheckInvalidProgress", this.booleanClass);
         this.setterTypes[14] = 2;
         this.writableFieldIndexes.put("CheckInvalidProgress", 14);
         this.setters[15] = clazz.getMethod("setCheckResources", this.booleanClass);
         this.setterTypes[15] = 2;
         this.writableFieldIndexes.put("CheckResources", 15);
         this.setters[16] = clazz.getMethod("setCheckLateActivities", this.booleanClass);
         this.setterTypes[16] = 2;
         this.writableFieldIndexes.put("CheckLateActivities", 16);
         this.setters[17] = clazz.getMethod("setCheckBEITripwire", this.booleanClass);
         this.setterTypes[17] = 2;
         this.writableFieldIndexes.put("CheckBEITripwire", 17);
         this.setters[18] = clazz.getMethod("setCheckLongLags", this.booleanClass);
         this.setterTypes[18] = 2;
         this.writableFieldIndexes.put("CheckLongLags", 18);
         this.setters[19] = clazz.getMethod("setLargeFloatCriteria", this.intPrimitiveClass);
         this.setterTypes[19] = 9;
         this.writableFieldIndexes.put("LargeFloatCriteria", 19);
         this.setters[20] = clazz.getMethod("setLargeDurationCriteria", this.intPrimitiveClass);
         this.setterTypes[20] = 9;
         this.writableFieldIndexes.put("LargeDurationCriteria", 20);
         this.setters[21] = clazz.getMethod("setLongLagsCriteria", this.intPrimitiveClass);
         this.setterTypes[21] = 9;
         this.writableFieldIndexes.put("LongLagsCriteria", 21);
         this.setters[22] = clazz.getMethod("setLogicTarget", this.intPrimitiveClass);
         this.setterTypes[22] = 9;
         this.writableFieldIndexes.put("LogicTarget", 22);
         this.setters[23] = clazz.getMethod("setNegativeLagsTarget", this.intPrimitiveClass);
         this.setterTypes[23] = 9;
         this.writableFieldIndexes.put("NegativeLagsTarget", 23);
         this.setters[24] = clazz.getMethod("setLagsTarget", this.intPrimitiveClass);
         this.setterTypes[24] = 9;
         this.writableFieldIndexes.put("LagsTarget", 24);
         this.setters[25] = clazz.getMethod("setRelationshipTarget", this.intPrimitiveClass);
         this.setterTypes[25] = 9;
         this.writableFieldIndexes.put("RelationshipTarget", 25);
         this.setters[26] = clazz.getMethod("setHardConstraintTarget", this.intPrimitiveClass);
         this.setterTypes[26] = 9;
         this.writableFieldIndexes.put("HardConstraintTarget", 26);
         this.setters[27] = clazz.getMethod("setSoftConstraintTarget", this.intPrimitiveClass);
         this.setterTypes[27] = 9;
         this.writableFieldIndexes.put("SoftConstraintTarget", 27);
         this.setters[28] = clazz.getMethod("setLargeFloatTarget", this.intPrimitiveClass);
         this.setterTypes[28] = 9;
         this.writableFieldIndexes.put("LargeFloatTarget", 28);
         this.setters[29] = clazz.getMethod("setNegativeFloatTarget", this.intPrimitiveClass);
         this.setterTypes[29] = 9;
         this.writableFieldIndexes.put("NegativeFloatTarget", 29);
         this.setters[30] = clazz.getMethod("setLargeDurationTarget", this.intPrimitiveClass);
         this.setterTypes[30] = 9;
         this.writableFieldIndexes.put("LargeDurationTarget", 30);
         this.setters[31] = clazz.getMethod("setProgressDateTarget", this.intPrimitiveClass);
         this.setterTypes[31] = 9;
         this.writableFieldIndexes.put("ProgressDateTarget", 31);
         this.setters[32] = clazz.getMethod("setResourcesTarget", this.intPrimitiveClass);
         this.setterTypes[32] = 9;
         this.writableFieldIndexes.put("ResourcesTarget", 32);
         this.setters[33] = clazz.getMethod("setLateActivitiesTarget", this.intPrimitiveClass);
         this.setterTypes[33] = 9;
         this.writableFieldIndexes.put("LateActivitiesTarget", 33);
         // The parameter class given here must equal the setter's declared type exactly, because
         // getMethod does not apply widening or boxing when it matches signatures.
         this.setters[34] = clazz.getMethod("setBEITripwireTarget", this.doublePrimitiveClass);
         this.setterTypes[34] = 5;
         this.writableFieldIndexes.put("BEITripwireTarget", 34);
         this.setters[35] = clazz.getMethod("setLongLagsTarget", this.intPrimitiveClass);
         this.setterTypes[35] = 9;
         this.writableFieldIndexes.put("LongLagsTarget", 35);
      } catch (NoSuchMethodException e) {
         throw new BusinessObjectException("Unable to initialize ScheduleCheckOptionHelper object", e);
      }

      // The non-nullable set holds exactly the two id fields, registered at indexes 0 and 1 above.
      this.nonNullableFields.add("ProjectObjectId");
      this.nonNullableFields.add("ScheduleCheckOptionsId");
      // Runs as the last step, after every table and the non-nullable set have been filled.
      this.cacheVarCharLengths();
   }

   @Override
   public String[] getRequiredCreateFields() {
      return ScheduleCheckOption.getRequiredCreateFields();
   }

   @Override
   public String[] getAllFields() {
      return ScheduleCheckOption.getAllFields();
   }

   @Override
   public String[] getFilterableFields() {
      return ScheduleCheckOption.getFilterableFields();
   }

   @Override
   public String[] getWritableFields() {
      return ScheduleCheckOption.getWritableFields();
   }

   @Override
   public String[] getInternalDefaultLoadFields() {
      return ScheduleCheckOption.getInternalDefaultLoadFields();
   }

   @Override
   public String[] getMinimumXMLExportFields() {
      return ScheduleCheckOption.getMinimumXMLExportFields();
   }

   /**
    * Returns the same array as getAllFields, so the main fields and the full field list of this
    * type never differ.
    */
   @Override
   public String[] getMainFields() {
      return ScheduleCheckOption.getAllFields();
   }

   @Override
   protected BusinessObjectDef getDef() {
      return ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF;
   }

   @Override
   public ScheduleCheckOption newBusinessObject(Session session) {
      return new ScheduleCheckOption(session);
   }

   @Override
   public ScheduleCheckOption newBusinessObject(Session session, ObjectId objectId) throws BusinessObjectException {
      return new ScheduleCheckOption(session, objectId);
   }

   /**
    * Returns null for a null or empty row set instead of building an object; otherwise it builds
    * from row iIndex without checking the index here, and any exception, runtime ones included, is
    * rethrown as BusinessObjectException with its message kept.
    */
   protected ScheduleCheckOption newScheduleCheckOptionFromRowSet(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
      try {
         return rowSet != null && rowSet.size() != 0 ? new ScheduleCheckOption(session, rowSet, iIndex) : null;
      } catch (Exception e) {
         throw new BusinessObjectException(e.getMessage(), e);
      }
   }

   @Override
   public ScheduleCheckOption[] createBusinessObjectArray(int iSize) {
      return new ScheduleCheckOption[iSize];
   }

   @Override
   public BOIterator<ScheduleCheckOption> load(Session session, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      return BOHelperBase.queryObjectsWhere(session, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, fields, ScheduleCheckOption.getInternalDefaultLoadFields(), ScheduleCheckOption.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
   }

   @Override
   public BOIterator<ScheduleCheckOption> load(Session session, String[] fields, ObjectId[] objIds, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      return BOHelperBase.loadObjectsById(session, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, fields, ScheduleCheckOption.getInternalDefaultLoadFields(), ScheduleCheckOption.getInternalAllFieldsSet(), objIds, options, txId);
   }

   @Override
   public ObjectId[] create(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
      return ScheduleCheckOption.create(session, (ScheduleCheckOption[])alObjects.toArray(new ScheduleCheckOption[alObjects.size()]));
   }

   @Override
   protected ObjectId[] createObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      return BOHelperBase.createObjects(session, this.getRequiredCreateFields(), (ScheduleCheckOption[])alObjects.toArray(new ScheduleCheckOption[alObjects.size()]), opt, txId);
   }

   @Override
   public BOIterator<ScheduleCheckOption> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException {
      if (boParent == null) {
         return session.getEnterpriseLoadManager().loadScheduleCheckOptions(fields, sWhereClause, sOrderBy);
      } else {
         throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
   }

   @Override
   public BOIterator<ScheduleCheckOption> load(Session session, BusinessObject boParent, String[] fields, String sWhereClause, String sOrderBy, PRequestOptions options, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      if (boParent == null) {
         return BOHelperBase.queryObjectsWhere(session, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, fields, ScheduleCheckOption.getInternalDefaultLoadFields(), ScheduleCheckOption.getInternalAllFieldsSet(), sWhereClause, sOrderBy, options, txId);
      } else {
         throw new BusinessObjectException("Invalid parent for this type of business object.");
      }
   }

   @Override
   public BOIterator<ScheduleCheckOption> load(Session session, String[] fields, ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException {
      return ScheduleCheckOption.load(session, fields, objIds);
   }

   @Override
   public ScheduleCheckOption load(Session session, String[] fields, ObjectId objId) throws ServerException, NetworkException, BusinessObjectException {
      return ScheduleCheckOption.load(session, fields, objId);
   }

   @Override
   public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
      ScheduleCheckOption.update(session, (ScheduleCheckOption[])alObjects.toArray(new ScheduleCheckOption[alObjects.size()]));
   }

   @Override
   protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      BOHelperBase.updateObjects(session, (ScheduleCheckOption[])alObjects.toArray(new ScheduleCheckOption[alObjects.size()]), opt, txId);
   }

   @Override
   public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException {
      ScheduleCheckOption.delete(session, (ScheduleCheckOption[])alObjects.toArray(new ScheduleCheckOption[alObjects.size()]));
   }

   @Override
   public void delete(Session session, List alObjects, ObjectId replacementParent) throws ServerException, NetworkException, BusinessObjectException {
      throw new BusinessObjectException("ScheduleCheckOption objects may not be deleted with a replacement parent.");
   }

   @Override
   protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException {
      BOHelperBase.deleteObjectsWithReplacement(session, (ScheduleCheckOption[])alObjects.toArray(new ScheduleCheckOption[alObjects.size()]), null, opt, txId);
   }

   @Override
   protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet set, int i) throws BusinessObjectException {
      return this.newScheduleCheckOptionFromRowSet(session, set, i);
   }
}
