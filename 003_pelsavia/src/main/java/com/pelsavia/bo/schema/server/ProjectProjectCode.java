package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

/**
 * Typed accessor over PROJECTPROJECTCODE_DEF. The setter positions are not contiguous. Fields 4 to
 * 9, 13, 21 to 24 and 27 have getters only, and position 7 is used by neither side. A new property
 * has to take its index from the definition, not from the next free number here.
 */
public class ProjectProjectCode extends BusinessObject
{
    public ProjectProjectCode() throws PhoenixException
    {
        super(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, null);
    }
    
    public ProjectProjectCode(ObjectId objID) throws PhoenixException
    {
        super(ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, objID);
    }


    
    /**
      * <p>Description: Contains the Project Project Code Assignment ID.</p>
      *
      */
    public void setProjectProjectCodeId(ObjectId projectProjectCodeId)
            throws PhoenixException
    {
        setObjectId(0, projectProjectCodeId);
    }
    /**
      * <p>Description: Contains the Project ID that the Project Project Code Assignment is related to.</p>
      *
      */
    public void setProjectId(ObjectId projectId)
            throws PhoenixException
    {
        setObjectId(1, projectId);
    }
    /**
      * <p>Description: Contains the Project Code Type ID that the project phase is assigned.</p>
      *
      */
    public void setProjectCodeTypeId(ObjectId projectCodeTypeId)
            throws PhoenixException
    {
        setObjectId(2, projectCodeTypeId);
    }
    /**
      * <p>Description: Contains the Project Code ID that the Project Project Code Assignment is related to.</p>
      *
      */
    public void setProjectCodeId(ObjectId projectCodeId)
            throws PhoenixException
    {
        setObjectId(3, projectCodeId);
    }
    /**
      * <p>Description: Maximum Code Weight.</p>
      *
      */
    public void setMaxCodeWeight(double maxCodeWeight)
            throws PhoenixException
    {
        // The weights are primitive doubles, so fields 10 to 12 cannot be cleared to null through
        // these setters. No range is checked here.
        setDouble(10, maxCodeWeight);
    }
    /**
      * <p>Description: Code Value Weight.</p>
      *
      */
    public void setCodeValueWeight(double codeValueWeight)
            throws PhoenixException
    {
        setDouble(11, codeValueWeight);
    }
    /**
      * <p>Description: Code Type Weight.</p>
      *
      */
    public void setCodeTypeWeight(double codeTypeWeight)
            throws PhoenixException
    {
        setDouble(12, codeTypeWeight);
    }
    
    /**
      * <p>Description: Primary Project Code ID.</p>
      *
      */
    public void setAliasProjectCodeId(ObjectId aliasProjectCodeId)
            throws PhoenixException
    {
        // These write only fields 14 and 15. The non-alias code and code type ids at 3 and 2 are
        // left unchanged.
        setObjectId(14, aliasProjectCodeId);
    }
    /**
      * <p>Description: Primary Project Code Type ID.</p>
      *
      */
    public void setAliasProjectCodeTypeId(ObjectId aliasProjectCodeTypeId)
            throws PhoenixException
    {
        setObjectId(15, aliasProjectCodeTypeId);
    }
    /**
      * <p>Description: Original Project ID.</p>
      *
      */
    public void setProjectOriginalId(ObjectId projectOriginalId)
            throws PhoenixException
    {
        setObjectId(16, projectOriginalId);
    }
    /**
      * <p>Description: Status code.</p>
      *
      */
    public void setStatusCode(StatusCode statusCode)
            throws PhoenixException
    {
        // Stored as the enum's text form and read back through StatusCode.getStatusCode, so
        // toString and that lookup have to round-trip.
        setString(17, statusCode.toString());
    }
    /**
      * <p>Description: Summary Data Flag.</p>
      *
      */
    public void setSummaryDataFlag(boolean summaryDataFlag)
            throws PhoenixException
    {
        // A primitive boolean, so field 18 is only ever true or false when set through this class.
        setBoolean(18, summaryDataFlag);
    }
    /**
      * <p>Description: Parent WBS ID.</p>
      *
      */
    public void setParentWbsId(ObjectId parentWbsId)
            throws PhoenixException
    {
        // Parent WBS (19) and WBS (20) are independent fields, and neither setter writes the
        // other.
        setObjectId(19, parentWbsId);
    }
    /**
      * <p>Description: Contains the WBS ID that the project phase is assigned.</p>
      *
      */
    public void setWbsId(ObjectId wbsId)
            throws PhoenixException
    {
        setObjectId(20, wbsId);
    }
    

    /**
      * <p>Description: Set to Y if this project is a baseline.</p>
      *
      */
    public void setIsBaseline(YesNo isBaseline)
            throws PhoenixException
    {
        // The audit fields at 21 to 24 are read-only here, so the flags resume at 25.
        setYesNo(25, isBaseline);
    }
    /**
      * <p>Description: Set to Y if this project is a template.</p>
      *
      */
    public void setIsTemplate(YesNo isTemplate)
            throws PhoenixException
    {
        setYesNo(26, isTemplate);
    }
    
    /**
      * <p>Description: The complete hierarchical path name of the Project Code, concatenated by &#39;(Project Short Name)\(Project Code Names)&#39;.</p>
      *
      */
    public void setProjectCodeConcatName(String projectCodeConcatName)
            throws PhoenixException
    {
        // Field 28 is written exactly as given. This class does not build the concatenated path
        // from the short name and code names.
        setString(28, projectCodeConcatName);
    }


    /**
      * <p>Description: Contains the Project Project Code Assignment ID.</p>
      *
      */
    public ObjectId getProjectProjectCodeId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: Contains the Project ID that the Project Project Code Assignment is related to.</p>
      *
      */
    public ObjectId getProjectId()
            throws PhoenixException
    {
        return getObjectId(1);
    }
    /**
      * <p>Description: Contains the Project Code Type ID that the project phase is assigned.</p>
      *
      */
    public ObjectId getProjectCodeTypeId()
            throws PhoenixException
    {
        return getObjectId(2);
    }
    /**
      * <p>Description: Contains the Project Code ID that the Project Project Code Assignment is related to.</p>
      *
      */
    public ObjectId getProjectCodeId()
            throws PhoenixException
    {
        return getObjectId(3);
    }
    /**
      * <p>Description: Contains the Project Code Type that the Project Project Code Assignment is related to.</p>
      *
      */
    public String getProjectCodeType()
            throws PhoenixException
    {
        // Fields 4 to 9 have no setters in this class.
        return getString(4);
    }
    /**
      * <p>Description: Contains the Project Code Name that the Project Project Code Assignment is related to.</p>
      *
      */
    public String getProjectCodeName()
            throws PhoenixException
    {
        return getString(5);
    }
    /**
      * <p>Description: Contains the Short Name that the Project Project Code Assignment is related to.</p>
      *
      */
    public String getShortName()
            throws PhoenixException
    {
        return getString(6);
    }
    /**
      * <p>Description: Contains the Project Name that the Project Project Code Assignment is related to.</p>
      *
      */
    public String getProjectName()
            throws PhoenixException
    {
        // Index 8, not 7: position 7 is never read or written by this class.
        return getString(8);
    }
    /**
      * <p>Description: Contains the Project Short Name that the Project Project Code Assignment is related to.</p>
      *
      */
    public String getProjectShortName()
            throws PhoenixException
    {
        return getString(9);
    }
    /**
      * <p>Description: Maximum Code Weight.</p>
      *
      */
    public double getMaxCodeWeight()
            throws PhoenixException
    {
        return getDouble(10);
    }
    /**
      * <p>Description: Code Value Weight.</p>
      *
      */
    public double getCodeValueWeight()
            throws PhoenixException
    {
        return getDouble(11);
    }
    /**
      * <p>Description: Code Type Weight.</p>
      *
      */
    public double getCodeTypeWeight()
            throws PhoenixException
    {
        return getDouble(12);
    }
    /**
      * <p>Description: Hidden code Flag.</p>
      *
      */
    public YesNo getSecureCodeFlag()
            throws PhoenixException
    {
        // Field 13 has no setter here, so the hidden-code flag can only be read through this
        // class.
        return getYesNo(13);
    }
    /**
      * <p>Description: Primary Project Code Id.</p>
      *
      */
    public ObjectId getAliasProjectCodeId()
            throws PhoenixException
    {
        return getObjectId(14);
    }
    /**
      * <p>Description: Primary Project Code Type Id.</p>
      *
      */
    public ObjectId getAliasProjectCodeTypeId()
            throws PhoenixException
    {
        return getObjectId(15);
    }
    /**
      * <p>Description: Original Project Id.</p>
      *
      */
    public ObjectId getProjectOriginalId()
            throws PhoenixException
    {
        return getObjectId(16);
    }
    /**
      * <p>Description: Status code.</p>
      *
      */
    public StatusCode getStatusCode()
            throws PhoenixException
    {
        String sType;
        sType = getString(17);
        
        // Whatever StatusCode.getStatusCode returns for null or unknown text goes straight to the
        // caller.
        return StatusCode.getStatusCode(sType);
    }
    /**
      * <p>Description: Summary Data Flag.</p>
      *
      */
    public boolean getSummaryDataFlag()
            throws PhoenixException
    {
        return getBoolean(18);
    }
    /**
      * <p>Description: Parent WBS ID.</p>
      *
      */
    public ObjectId getParentWbsId()
            throws PhoenixException
    {
        return getObjectId(19);
    }
    /**
      * <p>Description: Contains the WBS ID that the project phase is assigned.</p>
      *
      */
    public ObjectId getWbsId()
            throws PhoenixException
    {
        return getObjectId(20);
    }
    /**
      * <p>Description: The date when this record was created.</p>
      *
      */
    public Date getCreateDate()
            throws PhoenixException
    {
        // Audit fields 21 to 24 are read-only in this class.
        return getDate(21);
    }
    /**
      * <p>Description: The date when this record was last updated.</p>
      *
      */
    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(22);
    }
    /**
      * <p>Description: The user who created this row.</p>
      *
      */
    public String getCreateUser()
            throws PhoenixException
    {
        return getString(23);
    }
    /**
      * <p>Description: The user who last updated this row.</p>
      *
      */
    public String getLastUpdateUser()
            throws PhoenixException
    {
        return getString(24);
    }
    

    /**
      * <p>Description: Set to Y if this project is a baseline.</p>
      *
      */
    public YesNo getIsBaseline()
            throws PhoenixException
    {
        return getYesNo(25);
    }
    /**
      * <p>Description: Set to Y if this project is a template.</p>
      *
      */
    public YesNo getIsTemplate()
            throws PhoenixException
    {
        return getYesNo(26);
    }
    
    /**
      * <p>Description: Contains the Parent Project Code Id that this Project Code belongs to.</p>
      *
      */
    public ObjectId getParentProjectCodeId()
            throws PhoenixException
    {
        // Field 27 is read-only here. It sits between the template flag (26) and the concatenated
        // name (28).
        return getObjectId(27);
    }
    /**
      * <p>Description: The complete hierarchical path name of the Project Code, concatenated by &#39;(Project Short Name)\(Project Code Names)&#39;.</p>
      *
      */
    public String getProjectCodeConcatName()
            throws PhoenixException
    {
        return getString(28);
    }
}
