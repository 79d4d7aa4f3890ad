package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAssignmentCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Typed client wrapper over a row described by PxAssignmentCodeHierarchyDef; setters write by
 * positional index and getters read by the Def's FLD_ constants, so the two must name the same
 * field.
 */
public class PxAssignmentCodeHierarchy extends BusinessObject implements Serializable {
 /**
  * Fixed so that serialized instances stay compatible; changing it makes previously serialized
  * forms fail to deserialize.
  */
 private static final long serialVersionUID = 106735860481033L;
 /**
  * Passes a null ObjectId to the base class, so this form is for an instance that has no existing
  * object id yet.
  */
 public PxAssignmentCodeHierarchy(PSessionCommands session)
   throws PhoenixException {
  super(session, PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF,
    null);
 }
 /**
  * No-arg form with no session or Def bound, kept for serialization and frameworks that
  * instantiate reflectively.
  */
 public PxAssignmentCodeHierarchy() {
 }
 /**
  * Binds the wrapper to the object with the given id in this session.
  */
 public PxAssignmentCodeHierarchy(PSessionCommands session, ObjectId objID)
   throws PhoenixException {
  super(session, PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF,
    objID);
 }
 /**
  * Delegates to the base helper with this class's Def, so callers need not pass the Def
  * themselves.
  */
 public static String addIconFieldNames(String fieldNames)
   throws PhoenixException {
  return addIconFieldNames(
    PxAssignmentCodeHierarchyDef.PXASSIGNMENTCODEHIERARCHY_DEF, fieldNames);
 }
 /**
  * @deprecated Method setParentObjectId is deprecated
  */
 @Deprecated
 public void setParentObjectId(String m_ParentObjectId)
   throws PhoenixException {
  // Index 0 must match the position of the parent object id in the Def; reordering the Def's
  // fields silently redirects every numbered setter below.
  setValue(0, m_ParentObjectId);
 }
 /**
  * @deprecated Method setChildObjectId is deprecated
  */
 @Deprecated
 public void setChildObjectId(String m_ChildObjectId) throws PhoenixException {
  setValue(1, m_ChildObjectId);
 }
 /**
  * @deprecated Method setCodeTypeId is deprecated
  */
 @Deprecated
 public void setCodeTypeId(String m_CodeTypeId) throws PhoenixException {
  setValue(2, m_CodeTypeId);
 }
 /**
  * @deprecated Method setCodeTypeName is deprecated
  */
 @Deprecated
 public void setCodeTypeName(String m_CodeTypeName) throws PhoenixException {
  setValue(3, m_CodeTypeName);
 }
 /**
  * @deprecated Method setCodeTypeSequenceNumber is deprecated
  */
 @Deprecated
 public void setCodeTypeSequenceNumber(String m_CodeTypeSequenceNumber)
   throws PhoenixException {
  // Sequence numbers are passed as strings like every other field here; any numeric parsing is
  // left to the base class.
  setValue(4,
    m_CodeTypeSequenceNumber);
 }
 /**
  * @deprecated Method setIsSecure is deprecated
  */
 @Deprecated
 public void setIsSecure(String m_IsSecure) throws PhoenixException {
  setValue(5, m_IsSecure);
 }
 /**
  * @deprecated Method setParentName is deprecated
  */
 @Deprecated
 public void setParentName(String m_ParentName) throws PhoenixException {
  setValue(6, m_ParentName);
 }
 /**
  * @deprecated Method setParentShortName is deprecated
  */
 @Deprecated
 public void setParentShortName(String m_ParentShortName)
   throws PhoenixException {
  setValue(7, m_ParentShortName);
 }
 /**
  * @deprecated Method setParentSequenceNumber is deprecated
  */
 @Deprecated
 public void setParentSequenceNumber(String m_ParentSequenceNumber)
   throws PhoenixException {
  setValue(8,
    m_ParentSequenceNumber);
 }
 /**
  * @deprecated Method setChildName is deprecated
  */
 @Deprecated
 public void setChildName(String m_ChildName) throws PhoenixException {
  setValue(9, m_ChildName);
 }
 /**
  * @deprecated Method setChildShortName is deprecated
  */
 @Deprecated
 public void setChildShortName(String m_ChildShortName)
   throws PhoenixException {
  setValue(10, m_ChildShortName);
 }
 /**
  * @deprecated Method setChildSequenceNumber is deprecated
  */
 @Deprecated
 public void setChildSequenceNumber(String m_ChildSequenceNumber)
   throws PhoenixException {
  setValue(11,
    m_ChildSequenceNumber);
 }
 /**
  * @deprecated Method setParentDepth is deprecated
  */
 @Deprecated
 public void setParentDepth(String m_ParentDepth) throws PhoenixException {
  // Indices 12 to 14 hold parent depth, child depth and levels between, and they must stay in that
  // order to match the Def.
  setValue(12, m_ParentDepth);
 }
 /**
  * @deprecated Method setChildDepth is deprecated
  */
 @Deprecated
 public void setChildDepth(String m_ChildDepth) throws PhoenixException {
  setValue(13, m_ChildDepth);
 }
 /**
  * @deprecated Method setLevelsBetween is deprecated
  */
 @Deprecated
 public void setLevelsBetween(String m_LevelsBetween) throws PhoenixException {
  setValue(14, m_LevelsBetween);
 }
 /**
  * @deprecated Method setChildHasChildren is deprecated
  */
 @Deprecated
 public void setChildHasChildren(String m_ChildHasChildren)
   throws PhoenixException {
  setValue(15,
    m_ChildHasChildren);
 }
 /**
  * @deprecated Method setFullPath is deprecated
  */
 @Deprecated
 public void setFullPath(String m_FullPath) throws PhoenixException {
  // Index 16 is the last settable field; the setters cover exactly indices 0 through 16.
  setValue(16, m_FullPath);
 }
 /**
  * @deprecated Method getParentObjectId is deprecated
  */
 @Deprecated
 public String getParentObjectId() throws PhoenixException {
  // Reads by Def constant rather than by index, so this getter keeps working if positions shift
  // while the setter at index 0 would not.
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ParentObjectId);
 }
 /**
  * @deprecated Method getChildObjectId is deprecated
  */
 @Deprecated
 public String getChildObjectId() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ChildObjectId);
 }
 /**
  * @deprecated Method getCodeTypeId is deprecated
  */
 @Deprecated
 public String getCodeTypeId() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_CodeTypeId);
 }
 /**
  * @deprecated Method getCodeTypeName is deprecated
  */
 @Deprecated
 public String getCodeTypeName() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_CodeTypeName);
 }
 /**
  * @deprecated Method getCodeTypeSequenceNumber is deprecated
  */
 @Deprecated
 public String getCodeTypeSequenceNumber() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_CodeTypeSequenceNumber);
 }
 /**
  * @deprecated Method getIsSecure is deprecated
  */
 @Deprecated
 public String getIsSecure() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_IsSecure);
 }
 /**
  * @deprecated Method getParentName is deprecated
  */
 @Deprecated
 public String getParentName() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ParentName);
 }
 /**
  * @deprecated Method getParentShortName is deprecated
  */
 @Deprecated
 public String getParentShortName() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ParentShortName);
 }
 /**
  * @deprecated Method getParentSequenceNumber is deprecated
  */
 @Deprecated
 public String getParentSequenceNumber() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ParentSequenceNumber);
 }
 /**
  * @deprecated Method getChildName is deprecated
  */
 @Deprecated
 public String getChildName() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ChildName);
 }
 /**
  * @deprecated Method getChildShortName is deprecated
  */
 @Deprecated
 public String getChildShortName() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ChildShortName);
 }
 /**
  * @deprecated Method getChildSequenceNumber is deprecated
  */
 @Deprecated
 public String getChildSequenceNumber() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ChildSequenceNumber);
 }
 /**
  * @deprecated Method getParentDepth is deprecated
  */
 @Deprecated
 public String getParentDepth() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ParentDepth);
 }
 /**
  * @deprecated Method getChildDepth is deprecated
  */
 @Deprecated
 public String getChildDepth() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ChildDepth);
 }
 /**
  * @deprecated Method getLevelsBetween is deprecated
  */
 @Deprecated
 public String getLevelsBetween() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_LevelsBetween);
 }
 /**
  * @deprecated Method getChildHasChildren is deprecated
  */
 @Deprecated
 public String getChildHasChildren() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_ChildHasChildren);
 }
 /**
  * @deprecated Method getFullPath is deprecated
  */
 @Deprecated
 public String getFullPath() throws PhoenixException {
  return getValue(PxAssignmentCodeHierarchyDef.FLD_FullPath);
 }
}
