package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxWbsHierarchyDef;
import com.pelsavia.common.value.ObjectId;

/** This is the server-side representation of a PxWbsHierarchy business object.
 * @see PxWbsHierarchyDef
 */
public class PxWbsHierarchy extends BusinessObject
{
    /** The principal constructor.
     * @throws PhoenixException *
     */
    public PxWbsHierarchy()
    throws PhoenixException
    {
        // No ObjectId is passed to the base class here. Use the ObjectId constructor below when an
        // id is already known.
        super(PxWbsHierarchyDef.PXWBSHIERARCHY_DEF, null);
    }

    /** The constructor used with ObjectID.
     * @param objID - objectID for the the PxWbsHierarchy
     * @throws PhoenixException *
     */
    public PxWbsHierarchy(ObjectId objID)
    throws PhoenixException
    {
        super(PxWbsHierarchyDef.PXWBSHIERARCHY_DEF, objID);
    }

    /** update method for field: PxWbsHierarchyId.
     * @param pxWbsHierarchyId - value for field PxWbsHierarchyId.
     * @throws PhoenixException *
     */
    public void setPxWbsHierarchyId( ObjectId pxWbsHierarchyId )
    throws PhoenixException
    {
        // This type has 16 slots, 0 to 15, and no CreateDate or LastUpdateDate fields. Every field
        // has both a setter and a getter, and the two must use the same index.
        setObjectId( 0, pxWbsHierarchyId );
    }

    /** update method for field: ParentObjectId.
     * @param parentObjectId - value for field ParentObjectId.
     * @throws PhoenixException *
     */
    public void setParentObjectId( ObjectId parentObjectId )
    throws PhoenixException
    {
        // The parent and child fields are interleaved, not grouped. Parent fields use slots 1, 3,
        // 4, 5, 6 and 11, and child fields use 2, 7, 8, 9, 10, 12 and 14.
        setObjectId( 1, parentObjectId );
    }

    /** update method for field: ChildObjectId.
     * @param childObjectId - value for field ChildObjectId.
     * @throws PhoenixException *
     */
    public void setChildObjectId( ObjectId childObjectId )
    throws PhoenixException
    {
        setObjectId( 2, childObjectId );
    }

    /** update method for field: ParentProjectId.
     * @param parentProjectId - value for field ParentProjectId.
     * @throws PhoenixException *
     */
    public void setParentProjectId( ObjectId parentProjectId )
    throws PhoenixException
    {
        setObjectId( 3, parentProjectId );
    }

    /** update method for field: ParentSequenceNumber.
     * @param parentSequenceNumber - value for field ParentSequenceNumber.
     * @throws PhoenixException *
     */
    public void setParentSequenceNumber( int parentSequenceNumber )
    throws PhoenixException
    {
        // Sequence numbers, depths and LevelsBetween are primitive ints set through setInt. They
        // cannot be null, and each getter must use getInt on the same slot.
        setInt( 4, parentSequenceNumber );
    }

    /** update method for field: ParentName.
     * @param parentName - value for field ParentName.
     * @throws PhoenixException *
     */
    public void setParentName( String parentName )
    throws PhoenixException
    {
        setString( 5, parentName );
    }

    /** update method for field: ParentShortName.
     * @param parentShortName - value for field ParentShortName.
     * @throws PhoenixException *
     */
    public void setParentShortName( String parentShortName )
    throws PhoenixException
    {
        setString( 6, parentShortName );
    }

    /** update method for field: ChildProjectId.
     * @param childProjectId - value for field ChildProjectId.
     * @throws PhoenixException *
     */
    public void setChildProjectId( ObjectId childProjectId )
    throws PhoenixException
    {
        // ChildProjectId is slot 7, not next to ParentProjectId at slot 3. It is an ObjectId, so
        // it uses the ObjectId accessors.
        setObjectId( 7, childProjectId );
    }

    /** update method for field: ChildSequenceNumber.
     * @param childSequenceNumber - value for field ChildSequenceNumber.
     * @throws PhoenixException *
     */
    public void setChildSequenceNumber( int childSequenceNumber )
    throws PhoenixException
    {
        setInt( 8, childSequenceNumber );
    }

    /** update method for field: ChildName.
     * @param childName - value for field ChildName.
     * @throws PhoenixException *
     */
    public void setChildName( String childName )
    throws PhoenixException
    {
        setString( 9, childName );
    }

    /** update method for field: ChildShortName.
     * @param childShortName - value for field ChildShortName.
     * @throws PhoenixException *
     */
    public void setChildShortName( String childShortName )
    throws PhoenixException
    {
        setString( 10, childShortName );
    }

    /** update method for field: ParentDepth.
     * @param parentDepth - value for field ParentDepth.
     * @throws PhoenixException *
     */
    public void setParentDepth( int parentDepth )
    throws PhoenixException
    {
        // ParentDepth is at slot 11 and ChildDepth at slot 12, after all the name fields. Swapping
        // these indices would silently exchange the two depths.
        setInt( 11, parentDepth );
    }

    /** update method for field: ChildDepth.
     * @param childDepth - value for field ChildDepth.
     * @throws PhoenixException *
     */
    public void setChildDepth( int childDepth )
    throws PhoenixException
    {
        setInt( 12, childDepth );
    }

    /** update method for field: LevelsBetween.
     * @param levelsBetween - value for field LevelsBetween.
     * @throws PhoenixException *
     */
    public void setLevelsBetween( int levelsBetween )
    throws PhoenixException
    {
        // LevelsBetween is its own stored slot, 13. Nothing in this class derives it from
        // ParentDepth or ChildDepth.
        setInt( 13, levelsBetween );
    }

    /** update method for field: ChildHasChildren.
     * @param childHasChildren - value for field ChildHasChildren.
     * @throws PhoenixException *
     */
    public void setChildHasChildren( boolean childHasChildren )
    throws PhoenixException
    {
        // ChildHasChildren is a primitive boolean at slot 14, so null cannot be passed.
        setBoolean( 14, childHasChildren );
    }

    /** update method for field: FullPath.
     * @param fullPath - value for field FullPath.
     * @throws PhoenixException *
     */
    public void setFullPath( String fullPath )
    throws PhoenixException
    {
        // FullPath is the last slot, 15. A new field appended after it does not shift any existing
        // index.
        setString( 15, fullPath );
    }

    /** access method for field: PxWbsHierarchyId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getPxWbsHierarchyId()
    throws PhoenixException
    {
        return(getObjectId( 0 ));
    }

    /** access method for field: ParentObjectId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getParentObjectId()
    throws PhoenixException
    {
        return(getObjectId( 1 ));
    }

    /** access method for field: ChildObjectId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getChildObjectId()
    throws PhoenixException
    {
        return(getObjectId( 2 ));
    }

    /** access method for field: ParentProjectId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getParentProjectId()
    throws PhoenixException
    {
        return(getObjectId( 3 ));
    }

    /** access method for field: ParentSequenceNumber.
     * @return int
     * @throws PhoenixException *
     */
    public int getParentSequenceNumber()
    throws PhoenixException
    {
        return(getInt( 4 ));
    }

    /** access method for field: ParentName.
     * @return String
     * @throws PhoenixException *
     */
    public String getParentName()
    throws PhoenixException
    {
        return(getString( 5 ));
    }

    /** access method for field: ParentShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getParentShortName()
    throws PhoenixException
    {
        return(getString( 6 ));
    }

    /** access method for field: ChildProjectId.
     * @return ObjectId
     * @throws PhoenixException *
     */
    public ObjectId getChildProjectId()
    throws PhoenixException
    {
        return(getObjectId( 7 ));
    }

    /** access method for field: ChildSequenceNumber.
     * @return int
     * @throws PhoenixException *
     */
    public int getChildSequenceNumber()
    throws PhoenixException
    {
        return(getInt( 8 ));
    }

    /** access method for field: ChildName.
     * @return String
     * @throws PhoenixException *
     */
    public String getChildName()
    throws PhoenixException
    {
        return(getString( 9 ));
    }

    /** access method for field: ChildShortName.
     * @return String
     * @throws PhoenixException *
     */
    public String getChildShortName()
    throws PhoenixException
    {
        return(getString( 10 ));
    }

    /** access method for field: ParentDepth.
     * @return int
     * @throws PhoenixException *
     */
    public int getParentDepth()
    throws PhoenixException
    {
        return(getInt( 11 ));
    }

    /** access method for field: ChildDepth.
     * @return int
     * @throws PhoenixException *
     */
    public int getChildDepth()
    throws PhoenixException
    {
        return(getInt( 12 ));
    }

    /** access method for field: LevelsBetween.
     * @return int
     * @throws PhoenixException *
     */
    public int getLevelsBetween()
    throws PhoenixException
    {
        return(getInt( 13 ));
    }

    /** access method for field: ChildHasChildren.
     * @return boolean
     * @throws PhoenixException *
     */
    public boolean getChildHasChildren()
    throws PhoenixException
    {
        return(getBoolean( 14 ));
    }

    /** access method for field: FullPath.
     * @return String
     * @throws PhoenixException *
     */
    public String getFullPath()
    throws PhoenixException
    {
        return(getString( 15 ));
    }
}
