package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  The PxActivityCodeHierarchy business object represents a hierarchy relationship
 *  between two activity codes.
 */
public class PxActivityCodeHierarchy extends BusinessObject implements Serializable
{
  /**
   * Keep this value fixed once instances have been serialized. Changing it makes previously
   * serialized PxActivityCodeHierarchy streams fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -422442555558903L;

  /***************** Constructors *****************/

  /**
   *  Constructor for creation.
   *
   *  @param    session PSessionCommands.
   */
  public PxActivityCodeHierarchy(PSessionCommands session) throws PhoenixException
  {
    // Passing null as the object ID is what marks this as the creation path. The reading
    // constructor passes a real ObjectId through the same super call instead.
    super(session, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, null);
  }


  /**
   *  Constructor for deserialization.
   */
  public PxActivityCodeHierarchy()
  {
  }


  /**
   *  Constructor for reading.
   *
   *  @param    session   PSessionCommands.
   *  @param    objID     Requested object ID.
   */
  public PxActivityCodeHierarchy(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    // Same definition as the creation constructor, but with the requested ID, so the base class is
    // asked for an existing object rather than a new one.
    super(session, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, objID);
  }


  /**
   * Delegates to the base helper with this class's definition, so any icon fields added to the
   * list come from the code hierarchy definition and not from the caller.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF, fieldNames);
  }


  /***************** Getters/Setters *****************/

  /**
   *  Set value for the following column: Parent Object ID
   *
   */
  @Deprecated
  public void setParentObjectId(String parentObjectId) throws PhoenixException
  {
    // Setters address columns by position, 0 to 18 in this class, while the getters use the named
    // FLD_ constants. If the field order in PxActivityCodeHierarchyDef changes, every index here
    // must be updated to match, or a setter will silently write into a neighbouring column.
    setValue(0, parentObjectId);
  }


  /**
   *  Set value for the following column: Child Object ID
   *
   */
  @Deprecated
  public void setChildObjectId(String childObjectId) throws PhoenixException
  {
    // Index 1 must line up with FLD_ChildObjectId, the column getChildObjectId reads.
    setValue(1, childObjectId);
  }


  /**
   *  Set value for the following column: Code Type ID
   *
   */
  @Deprecated
  public void setCodeTypeId(String codeTypeId) throws PhoenixException
  {
    // Index 2 pairs with FLD_CodeTypeId; keep these two in step.
    setValue(2, codeTypeId);
  }


  /**
   *  Set value for the following column: Code Type Name
   *
   */
  @Deprecated
  public void setCodeTypeName(String codeTypeName) throws PhoenixException
  {
    setValue(3, codeTypeName);
  }


  /**
   *  Set value for the following column: Code Type Sequence Number
   *
   */
  @Deprecated
  public void setCodeTypeSequenceNumber(String codeTypeSequenceNumber) throws PhoenixException
  {
    // The sequence number is passed as a String like every other column here. Any conversion to a
    // number happens beyond this class.
    setValue(4, codeTypeSequenceNumber);
  }


  /**
   *  Set value for the following column: Is Secure
   *
   */
  @Deprecated
  public void setIsSecure(String isSecure) throws PhoenixException
  {
    setValue(5, isSecure);
  }


  /**
   *  Set value for the following column: Scope
   *
   */
  @Deprecated
  public void setScope(String scope) throws PhoenixException
  {
    setValue(6, scope);
  }


  /**
   *  Set value for the following column: Project ID
   *
   */
  @Deprecated
  public void setProjectId(String projectId) throws PhoenixException
  {
    // Index 7 pairs with FLD_ProjectId, which getProjectId reads.
    setValue(7, projectId);
  }


  /**
   *  Set value for the following column: Parent Name
   *
   */
  @Deprecated
  public void setParentName(String parentName) throws PhoenixException
  {
    setValue(8, parentName);
  }


  /**
   *  Set value for the following column: Parent Short Name
   *
   */
  @Deprecated
  public void setParentShortName(String parentShortName) throws PhoenixException
  {
    setValue(9, parentShortName);
  }


  /**
   *  Set value for the following column: Parent Sequence Number
   *
   */
  @Deprecated
  public void setParentSequenceNumber(String parentSequenceNumber) throws PhoenixException
  {
    // Parent and child columns come in mirrored blocks, parent at 8 to 10 and child at 11 to 13. A
    // slip by three indexes swaps parent data with child data.
    setValue(10, parentSequenceNumber);
  }


  /**
   *  Set value for the following column: Child Name
   *
   */
  @Deprecated
  public void setChildName(String childName) throws PhoenixException
  {
    setValue(11, childName);
  }


  /**
   *  Set value for the following column: Child Short Name
   *
   */
  @Deprecated
  public void setChildShortName(String childShortName) throws PhoenixException
  {
    setValue(12, childShortName);
  }


  /**
   *  Set value for the following column: Child Sequence Number
   *
   */
  @Deprecated
  public void setChildSequenceNumber(String childSequenceNumber) throws PhoenixException
  {
    setValue(13, childSequenceNumber);
  }


  /**
   *  Set value for the following column: Parent Depth
   *
   */
  @Deprecated
  public void setParentDepth(String parentDepth) throws PhoenixException
  {
    // Depth columns follow the name blocks: parent at 14, child at 15, then levels between at 16.
    setValue(14, parentDepth);
  }


  /**
   *  Set value for the following column: Child Depth
   *
   */
  @Deprecated
  public void setChildDepth(String childDepth) throws PhoenixException
  {
    setValue(15, childDepth);
  }


  /**
   *  Set value for the following column: Levels Between
   *
   */
  @Deprecated
  public void setLevelsBetween(String levelsBetween) throws PhoenixException
  {
    setValue(16, levelsBetween);
  }


  /**
   *  Set value for the following column: Child Has Children
   *
   */
  @Deprecated
  public void setChildHasChildren(String childHasChildren) throws PhoenixException
  {
    // Index 17 pairs with FLD_ChildHasChildren. The flag is set as a String, not a boolean.
    setValue(17, childHasChildren);
  }


  /**
   *  Set value for the following column: Full Path
   *
   */
  @Deprecated
  public void setFullPath(String fullPath) throws PhoenixException
  {
    // Index 18 is the last setter position in this class. A field added to the definition needs a
    // new index after it.
    setValue(18, fullPath);
  }


  /**
   *  Get value of the property with id "ParentObjectId".
   *
   *  @return The Parent Object ID.
   */
  @Deprecated
  public String getParentObjectId() throws PhoenixException
  {
    // Getters read by named field constant rather than by position, so they stay correct even if a
    // setter index drifts.
    return getValue(PxActivityCodeHierarchyDef.FLD_ParentObjectId);
  }


  /**
   *  Get value of the property with id "ChildObjectId".
   *
   *  @return The Child Object ID.
   */
  @Deprecated
  public String getChildObjectId() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ChildObjectId);
  }


  /**
   *  Get value of the property with id "CodeTypeId".
   *
   *  @return The Code Type ID.
   */
  @Deprecated
  public String getCodeTypeId() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_CodeTypeId);
  }


  /**
   *  Get value of the property with id "CodeTypeName".
   *
   *  @return The Code Type Name.
   */
  @Deprecated
  public String getCodeTypeName() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_CodeTypeName);
  }


  /**
   *  Get value of the property with id "CodeTypeSequenceNumber".
   *
   *  @return The Code Type Sequence Number.
   */
  @Deprecated
  public String getCodeTypeSequenceNumber() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_CodeTypeSequenceNumber);
  }


  /**
   *  Get value of the property with id "IsSecure".
   *
   *  @return The Is Secure.
   */
  @Deprecated
  public String getIsSecure() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_IsSecure);
  }


  /**
   *  Get value of the property with id "Scope".
   *
   *  @return The Scope.
   */
  @Deprecated
  public String getScope() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_Scope);
  }


  /**
   *  Get value of the property with id "ProjectId".
   *
   *  @return The Project ID.
   */
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ProjectId);
  }


  /**
   *  Get value of the property with id "ParentName".
   *
   *  @return The Parent Name.
   */
  @Deprecated
  public String getParentName() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ParentName);
  }


  /**
   *  Get value of the property with id "ParentShortName".
   *
   *  @return The Parent Short Name.
   */
  @Deprecated
  public String getParentShortName() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ParentShortName);
  }


  /**
   *  Get value of the property with id "ParentSequenceNumber".
   *
   *  @return The Parent Sequence Number.
   */
  @Deprecated
  public String getParentSequenceNumber() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ParentSequenceNumber);
  }


  /**
   *  Get value of the property with id "ChildName".
   *
   *  @return The Child Name.
   */
  @Deprecated
  public String getChildName() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ChildName);
  }


  /**
   *  Get value of the property with id "ChildShortName".
   *
   *  @return The Child Short Name.
   */
  @Deprecated
  public String getChildShortName() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ChildShortName);
  }


  /**
   *  Get value of the property with id "ChildSequenceNumber".
   *
   *  @return The Child Sequence Number.
   */
  @Deprecated
  public String getChildSequenceNumber() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ChildSequenceNumber);
  }


  /**
   *  Get value of the property with id "ParentDepth".
   *
   *  @return The Parent Depth.
   */
  @Deprecated
  public String getParentDepth() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ParentDepth);
  }


  /**
   *  Get value of the property with id "ChildDepth".
   *
   *  @return The Child Depth.
   */
  @Deprecated
  public String getChildDepth() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ChildDepth);
  }


  /**
   *  Get value of the property with id "LevelsBetween".
   *
   *  @return The Levels Between.
   */
  @Deprecated
  public String getLevelsBetween() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_LevelsBetween);
  }


  /**
   *  Get value of the property with id "ChildHasChildren".
   *
   *  @return The Child Has Children.
   */
  @Deprecated
  public String getChildHasChildren() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_ChildHasChildren);
  }


  /**
   *  Get value of the property with id "FullPath".
   *
   *  @return The Full Path.
   */
  @Deprecated
  public String getFullPath() throws PhoenixException
  {
    return getValue(PxActivityCodeHierarchyDef.FLD_FullPath);
  }
}
