package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxDependencyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Typed client wrapper for dependency rows defined by PxDependencyDef, with predecessor and
 * successor fields interleaved in the Def's own order.
 */
public class PxDependency extends BusinessObject implements Serializable {
 /**
  * This fixed value governs serialization compatibility; its negative sign has no meaning.
  */
 private static final long serialVersionUID = -631509826391L;
 public PxDependency(PSessionCommands session) throws PhoenixException {
  super(session, PxDependencyDef.PXDEPENDENCY_DEF, null);
 }
 public PxDependency() {
 }
 /**
  * Binds the wrapper to an existing dependency with this id.
  */
 public PxDependency(PSessionCommands session, ObjectId objID)
   throws PhoenixException {
  super(session, PxDependencyDef.PXDEPENDENCY_DEF, objID);
 }
 public static String addIconFieldNames(String fieldNames)
   throws PhoenixException {
  return addIconFieldNames(PxDependencyDef.PXDEPENDENCY_DEF, fieldNames);
 }
 /**
  * @deprecated Method setDependencyId is deprecated
  */
 @Deprecated
 public void setDependencyId(String m_DependencyId) throws PhoenixException {
  setValue(0, m_DependencyId);
 }
 /**
  * @deprecated Method setPredecessorProjectShortName is deprecated
  */
 @Deprecated
 public void setPredecessorProjectShortName(
   String m_PredecessorProjectShortName) throws PhoenixException {
  // The setter indices follow the Def, not a predecessor-then-successor grouping: successor fields
  // sit at 3, 5, 6 and 7 and predecessor fields at 1, 2, 4 and 8. Keep each index tied to its
  // field rather than to the method order.
  setValue(1,
    m_PredecessorProjectShortName);
 }
 /**
  * @deprecated Method setIsPredecessorTemplate is deprecated
  */
 @Deprecated
 public void setIsPredecessorTemplate(String m_IsPredecessorTemplate)
   throws PhoenixException {
  // The template flags are plain strings, and no boolean conversion happens here.
  setValue(2, m_IsPredecessorTemplate);
 }
 /**
  * @deprecated Method setSuccessorActivityCode is deprecated
  */
 @Deprecated
 public void setSuccessorActivityCode(String m_SuccessorActivityCode)
   throws PhoenixException {
  setValue(3, m_SuccessorActivityCode);
 }
 /**
  * @deprecated Method setPredecessorActivityCode is deprecated
  */
 @Deprecated
 public void setPredecessorActivityCode(String m_PredecessorActivityCode)
   throws PhoenixException {
  setValue(4,
    m_PredecessorActivityCode);
 }
 /**
  * @deprecated Method setSuccessorActivityName is deprecated
  */
 @Deprecated
 public void setSuccessorActivityName(String m_SuccessorActivityName)
   throws PhoenixException {
  setValue(5, m_SuccessorActivityName);
 }
 /**
  * @deprecated Method setIsSuccessorTemplate is deprecated
  */
 @Deprecated
 public void setIsSuccessorTemplate(String m_IsSuccessorTemplate)
   throws PhoenixException {
  setValue(6, m_IsSuccessorTemplate);
 }
 /**
  * @deprecated Method setSuccessorProjectShortName is deprecated
  */
 @Deprecated
 public void setSuccessorProjectShortName(String m_SuccessorProjectShortName)
   throws PhoenixException {
  setValue(7,
    m_SuccessorProjectShortName);
 }
 /**
  * @deprecated Method setPredecessorActivityName is deprecated
  */
 @Deprecated
 public void setPredecessorActivityName(String m_PredecessorActivityName)
   throws PhoenixException {
  // Index 8 is the predecessor activity name, placed after the successor fields, so it must not be
  // moved to sit beside the other predecessor setters.
  setValue(8,
    m_PredecessorActivityName);
 }
 /**
  * @deprecated Method getDependencyId is deprecated
  */
 @Deprecated
 public String getDependencyId() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_DependencyId);
 }
 /**
  * @deprecated Method getPredecessorProjectShortName is deprecated
  */
 @Deprecated
 public String getPredecessorProjectShortName() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_PredecessorProjectShortName);
 }
 /**
  * @deprecated Method getIsPredecessorTemplate is deprecated
  */
 @Deprecated
 public String getIsPredecessorTemplate() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_IsPredecessorTemplate);
 }
 /**
  * @deprecated Method getSuccessorActivityCode is deprecated
  */
 @Deprecated
 public String getSuccessorActivityCode() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_SuccessorActivityCode);
 }
 /**
  * @deprecated Method getPredecessorActivityCode is deprecated
  */
 @Deprecated
 public String getPredecessorActivityCode() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_PredecessorActivityCode);
 }
 /**
  * @deprecated Method getSuccessorActivityName is deprecated
  */
 @Deprecated
 public String getSuccessorActivityName() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_SuccessorActivityName);
 }
 /**
  * @deprecated Method getIsSuccessorTemplate is deprecated
  */
 @Deprecated
 public String getIsSuccessorTemplate() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_IsSuccessorTemplate);
 }
 /**
  * @deprecated Method getSuccessorProjectShortName is deprecated
  */
 @Deprecated
 public String getSuccessorProjectShortName() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_SuccessorProjectShortName);
 }
 /**
  * @deprecated Method getPredecessorActivityName is deprecated
  */
 @Deprecated
 public String getPredecessorActivityName() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_PredecessorActivityName);
 }
 /**
  * @deprecated Method getCreateDate is deprecated
  */
 @Deprecated
 public String getCreateDate() throws PhoenixException {
  // The dependency dates have getters only and are not writable through this class.
  return getValue(PxDependencyDef.FLD_CreateDate);
 }
 /**
  * @deprecated Method getLastUpdateDate is deprecated
  */
 @Deprecated
 public String getLastUpdateDate() throws PhoenixException {
  return getValue(PxDependencyDef.FLD_LastUpdateDate);
 }
}
