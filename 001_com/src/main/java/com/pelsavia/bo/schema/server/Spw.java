package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.WorkspaceType;

import java.sql.Date;

/**
 * Accessor class over the fields declared in SpwDef. Each method uses a fixed field position, so
 * the numbers must keep matching that definition. Several positions (0, 2, 3, 20, 21, 23 and 39 to
 * 42) have getters only.
 */
public class Spw
   extends BusinessObject
{
   /**
    * Constructor for a new object.
    */
   public Spw() throws PhoenixException
   {
      // A null id marks a new object that has not been stored yet.
      super(SpwDef.SPW_DEF, null);
   }

   /**
    * Constructor for an existing object.
    */
   public Spw(ObjectId objID) throws PhoenixException
   {
      // The given id selects the existing object this instance stands for.
      super(SpwDef.SPW_DEF, objID);
   }

   /**
    * Sets a value for ProjectName.
    */
   public void setProjectName( String projectName )
   throws PhoenixException
   {
      setStringField(1, projectName);
   }

   /**
    * Sets a value for WorkspaceId.
    */
   public void setWorkspaceId( ObjectId workspaceId )
   throws PhoenixException
   {
      setIdField(4, workspaceId);
   }

   /**
    * Sets a value for Name.
    */
   public void setName( String name )
   throws PhoenixException
   {
      setStringField(5, name);
   }

   /**
    * Sets a value for WorkspaceType.
    */
   public void setWorkspaceType( WorkspaceType workspaceType )
   throws PhoenixException
   {
      // Both Java null and the enum's NULL constant are refused, so field 6 can only hold a real
      // workspace type.
      if (workspaceType != null && workspaceType != WorkspaceType.NULL)
      {
         setStringField(6, workspaceType.toString());
      }
      else
      {
         // Signals a rejected value with the checked exception, not a runtime one.
         throw new PhoenixException("WorkspaceType cannot be null.");
      }
   }

   /**
    * Sets a value for ProjectId.
    */
   public void setProjectId( ObjectId projectId )
   throws PhoenixException
   {
      setIdField(7, projectId);
   }

   /**
    * Sets a value for AssignedActivitiesIdList.
    */
   @Deprecated
   public void setAssignedActivitiesIdList( String assignedActivitiesIdList )
   throws PhoenixException
   {
      // Field 8 keeps the list as a single string. Field 9 holds the per-index array form.
      setStringField(8, assignedActivitiesIdList);
   }

   /**
    * Sets a value for AssignedActivitiesIdArray.
    */
   public void setAssignedActivitiesIdArray( int index, String assignedActivitiesIdArray )
   throws PhoenixException
   {
      // Writes one entry of the string list at field 9 by index. The range of valid indexes is set
      // by setStringAt, not checked here.
      setStringAt(9, index, assignedActivitiesIdArray);
   }

   /**
    * Sets a value for WorkspacePrefs.
    */
   public void setWorkspacePrefs( LongString workspacePrefs )
   throws PhoenixException
   {
      // LongString fields 10 and 11 use their own setter, separate from the plain string fields.
      setLongString(10, workspacePrefs);
   }

   /**
    * Sets a value for Settings.
    */
   public void setSettings( LongString settings )
   throws PhoenixException
   {
      setLongString(11, settings);
   }

   /**
    * Sets a value for LastModifiedDate.
    */
   public void setLastModifiedDate( Date lastModifiedDate )
   throws PhoenixException
   {
      setDate(12, lastModifiedDate);
   }

   /**
    * Sets a value for LastModifiedBy.
    */
   public void setLastModifiedBy( String lastModifiedBy )
   throws PhoenixException
   {
      setStringField(13, lastModifiedBy);
   }

   /**
    * Sets a value for WidePortlets.
    */
   public void setWidePortlets( String widePortlets )
   throws PhoenixException
   {
      setStringField(14, widePortlets);
   }

   /**
    * Sets a value for NarrowPortlets.
    */
   public void setNarrowPortlets( String narrowPortlets )
   throws PhoenixException
   {
      setStringField(15, narrowPortlets);
   }

   /**
    * Sets a value for NumberRowsInTable.
    */
   public void setNumberRowsInTable( int numberRowsInTable )
   throws PhoenixException
   {
      setInt(16, numberRowsInTable);
   }

   /**
    * Sets a value for IssuesDisplay.
    */
   public void setIssuesDisplay( String issuesDisplay )
   throws PhoenixException
   {
      setStringField(17, issuesDisplay);
   }

   /**
    * Sets a value for DocumentsActivity.
    */
   public void setDocumentsActivity( boolean documentsActivity )
   throws PhoenixException
   {
      setBooleanField(18, documentsActivity);
   }

   /**
    * Sets a value for SpwPortalIssuesColumnInfo.
    */
   public void setSpwPortalIssuesColumnInfo( String spwPortalIssuesColumnInfo )
   throws PhoenixException
   {
      setStringField(19, spwPortalIssuesColumnInfo);
   }

   /**
    * Sets a value for ProcessFlag.
    */
   public void setProcessFlag( String processFlag )
   throws PhoenixException
   {
      // Positions 20 and 21 come before this field but have no setters here.
      setStringField(22, processFlag);
   }


   /**
    * Sets a value for IssuesSortBy.
    */
   public void setIssuesSortBy( String issuesSortBy )
   throws PhoenixException
   {
      setStringField(24, issuesSortBy);
   }

   /**
    * Sets a value for IssuesSortOrder.
    */
   public void setIssuesSortOrder( SortOrder issuesSortOrder )
   throws PhoenixException
   {
      // Unlike the checked enum setters in this class, a null sort order fails on toString and is
      // not mapped to a PhoenixException.
      setStringField(25, issuesSortOrder.toString());
   }

   /**
    * Sets a value for IssuesShowTitle.
    */
   public void setIssuesShowTitle( boolean issuesShowTitle )
   throws PhoenixException
   {
      setBooleanField(26, issuesShowTitle);
   }

   /**
    * Sets a value for IssuesShowRollups.
    */
   public void setIssuesShowRollups( boolean issuesShowRollups )
   throws PhoenixException
   {
      setBooleanField(27, issuesShowRollups);
   }

   /**
    * Sets a value for IssuesShowCodeValue.
    */
   public void setIssuesShowCodeValue( boolean issuesShowCodeValue )
   throws PhoenixException
   {
      setBooleanField(28, issuesShowCodeValue);
   }

   /**
    * Sets a value for IssuesShowCodeDesc.
    */
   public void setIssuesShowCodeDesc( boolean issuesShowCodeDesc )
   throws PhoenixException
   {
      setBooleanField(29, issuesShowCodeDesc);
   }

   /**
    * Sets a value for IssuesHideBandIfEmpty.
    */
   public void setIssuesHideBandIfEmpty( boolean issuesHideBandIfEmpty )
   throws PhoenixException
   {
      setBooleanField(30, issuesHideBandIfEmpty);
   }

   /**
    * Sets a value for IssueGroups.
    */
   public void setIssueGroups( String issueGroups )
   throws PhoenixException
   {
      setStringField(31, issueGroups);
   }

   /**
    * Sets a value for IssuesFilter.
    */
   public void setIssuesFilter( Filter issuesFilter )
   throws PhoenixException
   {
      // The filter object is stored through setFilter and read back with getFilterField at the
      // same position.
      setFilter(32, issuesFilter);
   }

   /**
    * Sets a value for IssuesFilterDescription.
    */
   public void setIssuesFilterDescription( String issuesFilterDescription )
   throws PhoenixException
   {
      setStringField(33, issuesFilterDescription);
   }

   /**
    * Sets a value for SpwIssuesShowChartView.
    */
   public void setSpwIssuesShowChartView( boolean spwIssuesShowChartView )
   throws PhoenixException
   {
      setBooleanField(34, spwIssuesShowChartView);
   }

   /**
    * Sets a value for SpwIssuesColorPalette.
    */
   public void setSpwIssuesColorPalette( ColorTheme spwIssuesColorPalette )
   throws PhoenixException
   {
      // Refuses null and ColorTheme.NULL, the same rule as for the workspace type.
      if (spwIssuesColorPalette != null && spwIssuesColorPalette != ColorTheme.NULL)
      {
         setStringField(35, spwIssuesColorPalette.toString());
      }
      else
      {
         throw new PhoenixException("SpwIssuesColorPalette cannot be null.");
      }
   }

   /**
    * Sets a value for SpwIssuesChartType.
    */
   public void setSpwIssuesChartType( ChartType spwIssuesChartType )
   throws PhoenixException
   {
      // Refuses null and ChartType.NULL, the same rule as for the workspace type.
      if (spwIssuesChartType != null && spwIssuesChartType != ChartType.NULL)
      {
         setStringField(36, spwIssuesChartType.toString());
      }
      else
      {
         throw new PhoenixException("SpwIssuesChartType cannot be null.");
      }
   }

   /**
    * Sets a value for WorkGroupWorkspacePortletLayouts.
    */
   public void setWorkGroupWorkspacePortletLayouts( String workGroupWorkspacePortletLayouts )
   throws PhoenixException
   {
      setStringField(37, workGroupWorkspacePortletLayouts);
   }


   /**
    * Sets a value for ExternalCRKey.
    */
   public void setExternalCRKey( String externalCRKey )
   throws PhoenixException
   {
      setStringField(38, externalCRKey);
   }

   /**
    * Returns a value for WbsId.
    */
   public ObjectId getWbsId()
   throws PhoenixException
   {
      // Position 0 is read only here, and setters start at position 1.
      return getIdField(0);
   }

   /**
    * Returns a value for ProjectName.
    */
   public String getProjectName()
   throws PhoenixException
   {
      return getString(1);
   }

   /**
    * Returns a value for ProjectCheckoutFlag.
    */
   public boolean getProjectCheckoutFlag()
   throws PhoenixException
   {
      return getBoolean(2);
   }

   /**
    * Returns a value for StatusCode.
    */
   public StatusCode getStatusCode()
   throws PhoenixException
   {
      String sType = getString(3);
      // Converts the stored string in read-only field 3 back to its enum.
      return StatusCode.getStatusCode(sType);
   }

   /**
    * Returns a value for WorkspaceId.
    */
   public ObjectId getWorkspaceId()
   throws PhoenixException
   {
      return getIdField(4);
   }

   /**
    * Returns a value for Name.
    */
   public String getName()
   throws PhoenixException
   {
      return getString(5);
   }

   /**
    * Returns a value for WorkspaceType.
    */
   public WorkspaceType getWorkspaceType()
   throws PhoenixException
   {
      String sType = getString(6);
      // Converts the stored text back to the enum. The setter wrote it with toString.
      return WorkspaceType.getWorkspaceType(sType);
   }

   /**
    * Returns a value for ProjectId.
    */
   public ObjectId getProjectId()
   throws PhoenixException
   {
      return getIdField(7);
   }

   /**
    * Returns a value for AssignedActivitiesIdList.
    */
   @Deprecated
   public String getAssignedActivitiesIdList()
   throws PhoenixException
   {
      return getString(8);
   }

   /**
    * Returns a value for AssignedActivitiesIdArray.
    */
   public String getAssignedActivitiesIdArray( int index )
   throws PhoenixException
   {
      // Reads one entry of the list at field 9. Index bounds are handled by getStringListItem.
      return getStringListItem(9, index);
   }

   /**
    * Returns a value for WorkspacePrefs.
    */
   public LongString getWorkspacePrefs()
   throws PhoenixException
   {
      return getLongString(10);
   }

   /**
    * Returns a value for Settings.
    */
   public LongString getSettings()
   throws PhoenixException
   {
      return getLongString(11);
   }

   /**
    * Returns a value for LastModifiedDate.
    */
   public Date getLastModifiedDate()
   throws PhoenixException
   {
      return getDate(12);
   }

   /**
    * Returns a value for LastModifiedBy.
    */
   public String getLastModifiedBy()
   throws PhoenixException
   {
      return getString(13);
   }

   /**
    * Returns a value for WidePortlets.
    */
   public String getWidePortlets()
   throws PhoenixException
   {
      return getString(14);
   }

   /**
    * Returns a value for NarrowPortlets.
    */
   public String getNarrowPortlets()
   throws PhoenixException
   {
      return getString(15);
   }

   /**
    * Returns a value for NumberRowsInTable.
    */
   public int getNumberRowsInTable()
   throws PhoenixException
   {
      return getInt(16);
   }

   /**
    * Returns a value for IssuesDisplay.
    */
   public String getIssuesDisplay()
   throws PhoenixException
   {
      return getString(17);
   }

   /**
    * Returns a value for DocumentsActivity.
    */
   public boolean getDocumentsActivity()
   throws PhoenixException
   {
      return getBoolean(18);
   }

   /**
    * Returns a value for SpwPortalIssuesColumnInfo.
    */
   public String getSpwPortalIssuesColumnInfo()
   throws PhoenixException
   {
      return getString(19);
   }

   /**
    * Returns a value for InitiationId.
    */
   public ObjectId getInitiationId()
   throws PhoenixException
   {
      return getIdField(20);
   }

   /**
    * Returns a value for CurrentStageNumber.
    */
   public String getCurrentStageNumber()
   throws PhoenixException
   {
      return getString(21);
   }

   /**
    * Returns a value for ProcessFlag.
    */
   public String getProcessFlag()
   throws PhoenixException
   {
      return getString(22);
   }

   /**
    * Returns a value for WorkflowName.
    */
   public String getWorkflowName()
   throws PhoenixException
   {
      return getString(23);
   }

   /**
    * Returns a value for IssuesSortBy.
    */
   public String getIssuesSortBy()
   throws PhoenixException
   {
      return getString(24);
   }

   /**
    * Returns a value for IssuesSortOrder.
    */
   public SortOrder getIssuesSortOrder()
   throws PhoenixException
   {
      String sType = getString(25);
      // Converts the stored text back to the enum. It must match the toString form the setter
      // wrote.
      return SortOrder.getSortOrder(sType);
   }

   /**
    * Returns a value for IssuesShowTitle.
    */
   public boolean getIssuesShowTitle()
   throws PhoenixException
   {
      return getBoolean(26);
   }

   /**
    * Returns a value for IssuesShowRollups.
    */
   public boolean getIssuesShowRollups()
   throws PhoenixException
   {
      return getBoolean(27);
   }

   /**
    * Returns a value for IssuesShowCodeValue.
    */
   public boolean getIssuesShowCodeValue()
   throws PhoenixException
   {
      return getBoolean(28);
   }

   /**
    * Returns a value for IssuesShowCodeDesc.
    */
   public boolean getIssuesShowCodeDesc()
   throws PhoenixException
   {
      return getBoolean(29);
   }

   /**
    * Returns a value for IssuesHideBandIfEmpty.
    */
   public boolean getIssuesHideBandIfEmpty()
   throws PhoenixException
   {
      return getBoolean(30);
   }

   /**
    * Returns a value for IssueGroups.
    */
   public String getIssueGroups()
   throws PhoenixException
   {
      return getString(31);
   }

   /**
    * Returns a value for IssuesFilter.
    */
   public Filter getIssuesFilter()
   throws PhoenixException
   {
      return getFilterField(32);
   }

   /**
    * Returns a value for IssuesFilterDescription.
    */
   public String getIssuesFilterDescription()
   throws PhoenixException
   {
      return getString(33);
   }

   /**
    * Returns a value for SpwIssuesShowChartView.
    */
   public boolean getSpwIssuesShowChartView()
   throws PhoenixException
   {
      return getBoolean(34);
   }

   /**
    * Returns a value for SpwIssuesColorPalette.
    */
   public ColorTheme getSpwIssuesColorPalette()
   throws PhoenixException
   {
      String sType = getString(35);
      // Converts the stored text back to the enum. The setter never stores NULL, though data
      // written another way may still hold it.
      return ColorTheme.getColorTheme(sType);
   }

   /**
    * Returns a value for SpwIssuesChartType.
    */
   public ChartType getSpwIssuesChartType()
   throws PhoenixException
   {
      String sType = getString(36);
      // Converts the stored text back to the enum, mirroring the checked setter.
      return ChartType.getChartType(sType);
   }

   /**
    * Returns a value for WorkGroupWorkspacePortletLayouts.
    */
   public String getWorkGroupWorkspacePortletLayouts()
   throws PhoenixException
   {
      return getString(37);
   }

   /**
    * Returns a value for ExternalCRKey.
    */
   public String getExternalCRKey()
   throws PhoenixException
   {
      return getString(38);
   }

   /**
    * Returns a value for CreateDate.
    */
   public Date getCreateDate()
   throws PhoenixException
   {
      // Fields 39 to 42 are audit values with getters only.
      return getDate(39);
   }

   /**
    * Returns a value for LastUpdateDate.
    */
   public Date getLastUpdateDate()
   throws PhoenixException
   {
      return getDate(40);
   }

   /**
    * Returns a value for CreateUser.
    */
   public String getCreateUser()
   throws PhoenixException
   {
      return getString(41);
   }

   /**
    * Returns a value for LastUpdateUser.
    */
   public String getLastUpdateUser()
   throws PhoenixException
   {
      return getString(42);
   }

}
