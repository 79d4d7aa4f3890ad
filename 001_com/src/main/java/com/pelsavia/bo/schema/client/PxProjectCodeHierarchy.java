/*
 * Client-side business object whose string fields describe a parent and child pairing in a code
 * hierarchy: each side's id, name, short name, sequence number, weight and depth, plus the code
 * type, levels between, a has-children flag and a full path. Both session constructors hand the
 * base class the same PXPROJECTCODEHIERARCHY_DEF, so storage, loading and icon handling all come
 * from BusinessObject, driven by that definition. Setters write by literal position index while
 * getters read by named field constant, so each pair only works while those two stay aligned.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCodeHierarchyDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxProjectCodeHierarchy extends BusinessObject implements Serializable
{
	/**
	 * Fixed stream version, so serialized instances stay readable across builds while the class
	 * shape stays compatible; change it only when a change breaks that compatibility.
	 */
	private static final long serialVersionUID = -1706319359066423L;

	/**
	 * Passes null as the object id, which is the only difference from the two-argument constructor
	 * below; the definition constant is identical in both.
	 */
	public PxProjectCodeHierarchy (PSessionCommands session)
		throws PhoenixException
	{
		super (session, PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, null); 
	}
	
	/**
	 * No session or definition is passed up, so the base class is left without either; how
	 * accessors behave on such an instance depends entirely on BusinessObject.
	 */
	public PxProjectCodeHierarchy()
	{
	}

	
	/**
	 * Same definition as the session-only form, but objID is handed to the base class so this
	 * instance is tied to a specific record id instead of none.
	 */
	public PxProjectCodeHierarchy (PSessionCommands session, 
										  ObjectId objID)
		throws PhoenixException
	{
       super (session, PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, objID);
    }

	/**
	 * Static, so it needs neither an instance nor a session; it only supplies this class's
	 * definition to the inherited two-argument overload and returns that result unchanged.
	 */
	public static String addIconFieldNames (String fieldNames)
		throws PhoenixException
	{
		return addIconFieldNames(PxProjectCodeHierarchyDef.PXPROJECTCODEHIERARCHY_DEF, fieldNames);
	}
	
    /**
     * Writes position 0. Every setter here uses a literal index from 0 to 20 rather than a FLD_
     * constant, so reordering fields in the definition would silently redirect writes while the
     * getters keep reading by name.
     */
    @Deprecated
    public void setParentObjectId( String parentObjectId)
	   throws PhoenixException { 
	   setValue(0, parentObjectId); 
    } 
	
    @Deprecated
    public void setChildObjectId( String childObjectId)
	   throws PhoenixException { 
	   setValue(1, childObjectId); 
    } 
	
    @Deprecated
    public void setCodeTypeId( String codeTypeId)
	   throws PhoenixException { 
	   setValue(2, codeTypeId); 
    } 
	
    @Deprecated
    public void setCodeTypeName( String codeTypeName)
	   throws PhoenixException { 
	   setValue(3, codeTypeName); 
    } 
	
    @Deprecated
    public void setCodeTypeSequenceNumber( String codeTypeSequenceNumber)
	   throws PhoenixException { 
	   // Sequence numbers, weights, depths and flags are all passed as String; no parsing or range
	   // check happens in this class, so any conversion is left to the base class or the caller.
	   setValue(4, codeTypeSequenceNumber); 
    } 
	
    @Deprecated
    public void setIsSecure( String isSecure)
	   throws PhoenixException { 
	   // The secure flag is a plain String too; nothing here limits it to particular values.
	   setValue(5, isSecure); 
    } 
	
    @Deprecated
    public void setMaxCodeValueWeight( String maxCodeValueWeight)
	   throws PhoenixException { 
	   setValue(6, maxCodeValueWeight); 
    } 
	
    @Deprecated
    public void setCodeTypeWeight( String codeTypeWeight)
	   throws PhoenixException { 
	   setValue(7, codeTypeWeight); 
    } 
	
    @Deprecated
    public void setParentName( String parentName)
	   throws PhoenixException { 
	   setValue(8, parentName); 
    } 
	
    @Deprecated
    public void setParentShortName( String parentShortName)
	   throws PhoenixException { 
	   setValue(9, parentShortName); 
    } 
	
    @Deprecated
    public void setParentSequenceNumber( String parentSequenceNumber)
	   throws PhoenixException { 
	   setValue(10, parentSequenceNumber); 
    } 
	
    @Deprecated
    public void setParentCodeValueWeight( String parentCodeValueWeight)
	   throws PhoenixException { 
	   setValue(11, parentCodeValueWeight); 
    } 
	
    @Deprecated
    public void setChildName( String childName)
	   throws PhoenixException { 
	   setValue(12, childName); 
    } 
	
    @Deprecated
    public void setChildShortName( String childShortName)
	   throws PhoenixException { 
	   setValue(13, childShortName); 
    } 
	
    @Deprecated
    public void setChildSequenceNumber( String childSequenceNumber)
	   throws PhoenixException { 
	   setValue(14, childSequenceNumber); 
    } 
	
    @Deprecated
    public void setChildCodeValueWeight( String childCodeValueWeight)
	   throws PhoenixException { 
	   setValue(15, childCodeValueWeight); 
    } 
	
    @Deprecated
    public void setParentDepth( String parentDepth)
	   throws PhoenixException { 
	   // ParentDepth, ChildDepth and LevelsBetween are stored as three independent fields; setting
	   // one does not recompute or check the others, so callers must keep them consistent
	   // themselves.
	   setValue(16, parentDepth); 
    } 
	
    @Deprecated
    public void setChildDepth( String childDepth)
	   throws PhoenixException { 
	   setValue(17, childDepth); 
    } 
	
    @Deprecated
    public void setLevelsBetween( String levelsBetween)
	   throws PhoenixException { 
	   setValue(18, levelsBetween); 
    } 
	
    @Deprecated
    public void setChildHasChildren( String childHasChildren)
	   throws PhoenixException { 
	   // Has-children is stored as given; nothing here derives it from other rows.
	   setValue(19, childHasChildren); 
    } 
	
    @Deprecated
    public void setFullPath( String fullPath)
	   throws PhoenixException { 
	   // Index 20 is the highest position used. A field added to the definition needs both a new
	   // setter index and a getter constant here, or it can only be reached through the inherited
	   // calls.
	   setValue(20, fullPath); 
    } 
	
    /**
     * Getters look fields up by the definition's named constant and return String, so they are
     * unaffected by the literal indices used in the setters above.
     */
    @Deprecated
    public String getParentObjectId()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ParentObjectId);
    }
	
    @Deprecated
    public String getChildObjectId()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildObjectId);
    }
	
    @Deprecated
    public String getCodeTypeId()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_CodeTypeId);
    }
	
    @Deprecated
    public String getCodeTypeName()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_CodeTypeName);
    }
	
    @Deprecated
    public String getCodeTypeSequenceNumber()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_CodeTypeSequenceNumber);
    }
	
    @Deprecated
    public String getIsSecure()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_IsSecure);
    }
	
    @Deprecated
    public String getMaxCodeValueWeight()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_MaxCodeValueWeight);
    }
	
    @Deprecated
    public String getCodeTypeWeight()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_CodeTypeWeight);
    }
	
    @Deprecated
    public String getParentName()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ParentName);
    }
	
    @Deprecated
    public String getParentShortName()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ParentShortName);
    }
	
    @Deprecated
    public String getParentSequenceNumber()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ParentSequenceNumber);
    }
	
    @Deprecated
    public String getParentCodeValueWeight()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ParentCodeValueWeight);
    }
	
    @Deprecated
    public String getChildName()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildName);
    }
	
    @Deprecated
    public String getChildShortName()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildShortName);
    }
	
    @Deprecated
    public String getChildSequenceNumber()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildSequenceNumber);
    }
	
    @Deprecated
    public String getChildCodeValueWeight()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildCodeValueWeight);
    }
	
    @Deprecated
    public String getParentDepth()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ParentDepth);
    }
	
    @Deprecated
    public String getChildDepth()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildDepth);
    }
	
    @Deprecated
    public String getLevelsBetween()
		throws PhoenixException    {
		return getValue (PxProjectCodeHierarchyDef.FLD_LevelsBetween);
    }
	
    @Deprecated
    public String getChildHasChildren()
		throws PhoenixException    {
		// Returned as String, not boolean; callers must interpret the stored text themselves.
		return getValue (PxProjectCodeHierarchyDef.FLD_ChildHasChildren);
    }
	
    @Deprecated
    public String getFullPath()
		throws PhoenixException    {
		// Read back as the same String that was stored; no splitting into path parts happens here.
		return getValue (PxProjectCodeHierarchyDef.FLD_FullPath);
    }
	

}
