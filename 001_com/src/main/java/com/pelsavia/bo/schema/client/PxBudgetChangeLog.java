/*
 * Wraps one budget change log record in BusinessObject, bound to PXBUDGETCHANGELOG_DEF by both
 * session constructors. Setters write positions 0 through 3, in order BudgetChangeId, WbsName,
 * WbsShortName and ProjectShortName, and the matching getters read by the FLD constants of
 * PxBudgetChangeLogDef. CreateDate and LastUpdateDate can be read but have no setter here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxBudgetChangeLogDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxBudgetChangeLog extends BusinessObject implements Serializable {
 /**
  * Fixed serialization version; altering it breaks reading instances serialized with the earlier
  * value.
  */
 private static final long serialVersionUID = 12029849957L;
 public PxBudgetChangeLog(PSessionCommands session) throws PhoenixException {
  // Null object id here, versus the objID passed through by the two-argument constructor.
  super(session, PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF, null);
 }
 /**
  * Binds no session or definition itself.
  */
 public PxBudgetChangeLog() {
 }
 public PxBudgetChangeLog(PSessionCommands session, ObjectId objID)
   throws PhoenixException {
  super(session, PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF, objID);
 }
 public static String addIconFieldNames(String fieldNames)
   throws PhoenixException {
  // Fills in this class's definition for the inherited helper, so callers supply only the field
  // names.
  return addIconFieldNames(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF,
    fieldNames);
 }
 /**
  * @deprecated Method setBudgetChangeId is deprecated
  */
 @Deprecated
 public void setBudgetChangeId(String m_BudgetChangeId)
   throws PhoenixException {
  setValue(0, m_BudgetChangeId);
 }
 /**
  * @deprecated Method setWbsName is deprecated
  */
 @Deprecated
 public void setWbsName(String m_WbsName) throws PhoenixException {
  setValue(1, m_WbsName);
 }
 /**
  * @deprecated Method setWbsShortName is deprecated
  */
 @Deprecated
 public void setWbsShortName(String m_WbsShortName) throws PhoenixException {
  setValue(2, m_WbsShortName);
 }
 /**
  * @deprecated Method setProjectShortName is deprecated
  */
 @Deprecated
 public void setProjectShortName(String m_ProjectShortName)
   throws PhoenixException {
  // Position 3 is the last setter slot; positions are literal numbers rather than the FLD
  // constants the getters use, so both must be changed together.
  setValue(3, m_ProjectShortName);
 }
 /**
  * @deprecated Method getBudgetChangeId is deprecated
  */
 @Deprecated
 public String getBudgetChangeId() throws PhoenixException {
  // Reads by named constant, not by position 0 as setBudgetChangeId writes.
  return getValue(PxBudgetChangeLogDef.FLD_BudgetChangeId);
 }
 /**
  * @deprecated Method getWbsName is deprecated
  */
 @Deprecated
 public String getWbsName() throws PhoenixException {
  return getValue(PxBudgetChangeLogDef.FLD_WbsName);
 }
 /**
  * @deprecated Method getWbsShortName is deprecated
  */
 @Deprecated
 public String getWbsShortName() throws PhoenixException {
  return getValue(PxBudgetChangeLogDef.FLD_WbsShortName);
 }
 /**
  * @deprecated Method getProjectShortName is deprecated
  */
 @Deprecated
 public String getProjectShortName() throws PhoenixException {
  return getValue(PxBudgetChangeLogDef.FLD_ProjectShortName);
 }
 /**
  * @deprecated Method getCreateDate is deprecated
  */
 @Deprecated
 public String getCreateDate() throws PhoenixException {
  return getValue(PxBudgetChangeLogDef.FLD_CreateDate);
 }
 /**
  * @deprecated Method getLastUpdateDate is deprecated
  */
 @Deprecated
 public String getLastUpdateDate() throws PhoenixException {
  return getValue(PxBudgetChangeLogDef.FLD_LastUpdateDate);
 }
}
