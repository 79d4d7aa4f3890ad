/*
 * Wraps one assignment-period actual record in the generic BusinessObject value store, binding
 * each session-built instance to PXASSIGNMENTPERIODACTUAL_DEF. Setters write by fixed position, 0
 * for FinancialPeriodId through 3 for WbsId, while getters read through the named FLD constants of
 * PxAssignmentPeriodActualDef. CreateDate and LastUpdateDate have getters only, so this class
 * offers no way to write them.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentPeriodActualDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxAssignmentPeriodActual extends BusinessObject implements
  Serializable {
 /**
  * Fixed stream version; changing it makes instances serialized under the old value fail to
  * deserialize.
  */
 private static final long serialVersionUID = -34925121051L;
 public PxAssignmentPeriodActual(PSessionCommands session)
   throws PhoenixException {
  // Passes null as the object id, unlike the two-argument constructor, which hands its objID to
  // the same superclass constructor.
  super(session, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF,
    null);
 }
 /**
  * Binds no session or definition itself, unlike the two constructors that pass
  * PXASSIGNMENTPERIODACTUAL_DEF.
  */
 public PxAssignmentPeriodActual() {
 }
 public PxAssignmentPeriodActual(PSessionCommands session, ObjectId objID)
   throws PhoenixException {
  super(session, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF,
    objID);
 }
 /**
  * Delegates to the inherited static helper with this class's definition filled in, so callers
  * supply only the field names.
  */
 public static String addIconFieldNames(String fieldNames)
   throws PhoenixException {
  return addIconFieldNames(
    PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF, fieldNames);
 }
 /**
  * @deprecated Method setFinancialPeriodId is deprecated
  */
 @Deprecated
 public void setFinancialPeriodId(String m_FinancialPeriodId)
   throws PhoenixException {
  // Position 0 is a literal slot number, while getFinancialPeriodId reads through
  // FLD_FinancialPeriodId, so the two forms of addressing must be kept in step by hand.
  setValue(0,
    m_FinancialPeriodId);
 }
 /**
  * @deprecated Method setAssignmentId is deprecated
  */
 @Deprecated
 public void setAssignmentId(String m_AssignmentId) throws PhoenixException {
  setValue(1, m_AssignmentId);
 }
 /**
  * @deprecated Method setResourceType is deprecated
  */
 @Deprecated
 public void setResourceType(String m_ResourceType) throws PhoenixException {
  setValue(2, m_ResourceType);
 }
 /**
  * @deprecated Method setWbsId is deprecated
  */
 @Deprecated
 public void setWbsId(String m_WbsId) throws PhoenixException {
  setValue(3, m_WbsId);
 }
 /**
  * @deprecated Method getFinancialPeriodId is deprecated
  */
 @Deprecated
 public String getFinancialPeriodId() throws PhoenixException {
  // Reads by named constant, not by the position the matching setter writes.
  return getValue(PxAssignmentPeriodActualDef.FLD_FinancialPeriodId);
 }
 /**
  * @deprecated Method getAssignmentId is deprecated
  */
 @Deprecated
 public String getAssignmentId() throws PhoenixException {
  return getValue(PxAssignmentPeriodActualDef.FLD_AssignmentId);
 }
 /**
  * @deprecated Method getResourceType is deprecated
  */
 @Deprecated
 public String getResourceType() throws PhoenixException {
  return getValue(PxAssignmentPeriodActualDef.FLD_ResourceType);
 }
 /**
  * @deprecated Method getWbsId is deprecated
  */
 @Deprecated
 public String getWbsId() throws PhoenixException {
  return getValue(PxAssignmentPeriodActualDef.FLD_WbsId);
 }
 /**
  * @deprecated Method getCreateDate is deprecated
  */
 @Deprecated
 public String getCreateDate() throws PhoenixException {
  // No setter in this class writes this field or LastUpdateDate.
  return getValue(PxAssignmentPeriodActualDef.FLD_CreateDate);
 }
 /**
  * @deprecated Method getLastUpdateDate is deprecated
  */
 @Deprecated
 public String getLastUpdateDate() throws PhoenixException {
  return getValue(PxAssignmentPeriodActualDef.FLD_LastUpdateDate);
 }
}
