package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class defines a PxAccountHierarchy business object. The PxAccountHierarchy business object represents a parent/child pair of a hierarchy.
 */
public class PxAccountHierarchy
    extends BusinessObject
    implements Serializable
{
    /**
     * Altering this UID makes earlier serialized PxAccountHierarchy objects unreadable.
     */
    private static final long serialVersionUID = 8079799579969L;

    /**
     * Creates a PxAccountHierarchy object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * 
     * @throws PhoenixException
     * 
     */
    public PxAccountHierarchy(PSessionCommands session)
        throws PhoenixException
    {
        // The object is created with no ObjectId, which makes it a new parent/child pair rather
        // than one loaded from storage.
        super(session, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, null);
    }

    /**
     * Creates a PxAccountHierarchy object without a session.
     */
    public PxAccountHierarchy()
    {
    }

    /**
     * Creates a PxAccountHierarchy object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * @param objectID
     *            The ObjectId of the object to be returned.
     * 
     * @throws PhoenixException
     */
    public PxAccountHierarchy(PSessionCommands session, ObjectId objectID)
        throws PhoenixException
    {
        super(session, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, objectID);
    }

    /**
     * Adds the icon field names of this business object to the given field names.
     * 
     * @param fieldNames
     *            the field names to add icon field names to.
     * @return the field names including the icon field names.
     * @throws PhoenixException
     * 
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF, fieldNames);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ParentObjectId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setParentObjectId(String parentObjectId)
        throws PhoenixException
    {
        // Each setter writes by position, so indices 0 to 12 must follow the field order of
        // PxAccountHierarchyDef exactly, or values land in the wrong field.
        setValue(0, parentObjectId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ChildObjectId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setChildObjectId(String childObjectId)
        throws PhoenixException
    {
        setValue(1, childObjectId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ParentName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setParentName(String parentName)
        throws PhoenixException
    {
        setValue(2, parentName);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ParentId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setParentId(String parentId)
        throws PhoenixException
    {
        setValue(3, parentId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ParentSequenceNumber} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setParentSequenceNumber(String parentSequenceNumber)
        throws PhoenixException
    {
        // Sequence numbers and level counts are taken as Strings and passed through unparsed; any
        // numeric conversion is left to setValue.
        setValue(4, parentSequenceNumber);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ChildName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setChildName(String childName)
        throws PhoenixException
    {
        setValue(5, childName);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ChildId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setChildId(String childId)
        throws PhoenixException
    {
        setValue(6, childId);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ChildSequenceNumber} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setChildSequenceNumber(String childSequenceNumber)
        throws PhoenixException
    {
        setValue(7, childSequenceNumber);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ParentLevelsBelowRoot} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setParentLevelsBelowRoot(String parentLevelsBelowRoot)
        throws PhoenixException
    {
        // Parent level, child level and levels-between are stored independently, and this class
        // does not keep them consistent with one another.
        setValue(8, parentLevelsBelowRoot);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ChildLevelsBelowRoot} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setChildLevelsBelowRoot(String childLevelsBelowRoot)
        throws PhoenixException
    {
        setValue(9, childLevelsBelowRoot);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_LevelsBetween} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setLevelsBetween(String levelsBetween)
        throws PhoenixException
    {
        setValue(10, levelsBetween);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_ChildHasChildren} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setChildHasChildren(String childHasChildren)
        throws PhoenixException
    {
        // ChildHasChildren is also a plain String here; this wrapper does not derive it from any
        // other field.
        setValue(11, childHasChildren);
    }

    /**
     * @deprecated Use {@link #setValue} with {@link PxAccountHierarchyDef#FLD_FullPath} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setFullPath(String fullPath)
        throws PhoenixException
    {
        // The full path is set directly, not built from the parent and child names.
        setValue(12, fullPath);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ParentObjectId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getParentObjectId()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ParentObjectId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ChildObjectId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getChildObjectId()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ChildObjectId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ParentName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getParentName()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ParentName);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ParentId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getParentId()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ParentId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ParentSequenceNumber} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getParentSequenceNumber()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ParentSequenceNumber);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ChildName} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getChildName()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ChildName);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ChildId} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getChildId()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ChildId);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ChildSequenceNumber} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getChildSequenceNumber()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ChildSequenceNumber);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ParentLevelsBelowRoot} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getParentLevelsBelowRoot()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ParentLevelsBelowRoot);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ChildLevelsBelowRoot} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getChildLevelsBelowRoot()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ChildLevelsBelowRoot);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_LevelsBetween} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getLevelsBetween()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_LevelsBetween);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_ChildHasChildren} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getChildHasChildren()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_ChildHasChildren);
    }

    /**
     * @deprecated Use {@link #getValue} with {@link PxAccountHierarchyDef#FLD_FullPath} for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getFullPath()
        throws PhoenixException
    {
        return getValue(PxAccountHierarchyDef.FLD_FullPath);
    }

}
