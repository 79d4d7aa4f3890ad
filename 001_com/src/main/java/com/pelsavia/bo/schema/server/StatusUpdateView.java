package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateViewDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.ProgressLineBaselineType;
import com.pelsavia.enm.ProgressLineProgressType;
import com.pelsavia.enm.ProgressLineType;
import com.pelsavia.enm.ProgressLineVarianceType;
import com.pelsavia.enm.StatusUpdateFilterType;
import com.pelsavia.enm.Timescale;

import java.sql.Date;

/**
 * Settings of a status update view. Fields are addressed by their index
 * in the StatusUpdateViewDef definition.
 */
public class StatusUpdateView extends BusinessObject
{
    /**
	 * Creates a StatusUpdateView Object without an ID
	 * @throws PhoenixException
	 */
	public StatusUpdateView() throws PhoenixException
	{
		// No id is passed, so the object is created without an identity.
		super(StatusUpdateViewDef.STATUSUPDATEVIEW_DEF, null);
	}

	/**
	 * Creates a StatusUpdateView Object with the given ID.
	 * @param objID The Object ID
	 * @throws PhoenixException
	 */
	public StatusUpdateView(ObjectId objID) throws PhoenixException
	{
		// The given id is passed to the base class together with the shared definition.
		super(StatusUpdateViewDef.STATUSUPDATEVIEW_DEF, objID);
	}

	/**
	 * Sets the status_update_view_id field of this Object
	 * @param statusUpdateViewId Object ID
	 * @throws PhoenixException
	 */
	public void setStatusUpdateViewId( ObjectId statusUpdateViewId)
		throws PhoenixException
	{
		// Field 0 holds the view's own id. It is the same field that getStatusUpdateViewId reads.
		setIdField(0, statusUpdateViewId);
	}

	/**
	 * Sets the view_name field of this Object
	 * @param statusUpdateViewName String
	 * @throws PhoenixException
	 */
	public void setStatusUpdateViewName( String statusUpdateViewName )
	    throws PhoenixException
	{
		setStringField(1, statusUpdateViewName);
	}

	/**
	 * Sets the user_id field of this Object
	 * @param userId Object ID
	 * @throws PhoenixException
	 */
	public void setUserId( ObjectId userId)
		throws PhoenixException
	{
		// Index 2 is skipped. Every index here addresses a field of StatusUpdateViewDef, so the
		// numbers are not a running count and must not be renumbered.
		setIdField(3, userId);
	}

	/**
	 * Sets the associated_users field of this Object
	 * @param associatedUsers int
	 * @throws PhoenixException
	 */
	public void setAssociatedUsers( int associatedUsers )
	    throws PhoenixException
	{
		// Field 4 is a plain int that is stored apart from the user lists in fields 5 and 6.
		// Nothing in this class keeps it consistent with them.
		setInt(4, associatedUsers);
	}
	
	/**
	 * Sets the users associated with this view
	 * @param index int
	 * @param statusUpdateViewUserIdArray String
	 * @throws PhoenixException
	 */
	public void setStatusUpdateViewUserIdArray(int index, String statusUpdateViewUserIdArray )
	    throws PhoenixException
	{
		// This writes one entry of field 5 at the given index. getStatusUpdateViewUserIdArray
		// reads the entry back with getStringListItem at the same index.
		setStringAt(5, index, statusUpdateViewUserIdArray);
	}
	
	/**
	 * Sets the users associated with this view
	 * @param index int
	 * @param statusUpdateViewUserNameArray String list of usernames
	 * @throws PhoenixException
	 */
	public void setStatusUpdateViewUserNameArray( int index , String statusUpdateViewUserNameArray)
	    throws PhoenixException
	{
		// This writes one entry of field 6 at the given index. It is read back through
		// getStringListItem with the same index.
		setStringAt(6, index, statusUpdateViewUserNameArray);
	}
	
	/**
	 * Sets the group calculations for this view
	 * @param groupCalc String
	 * @throws PhoenixException
	 */
	public void setGroupCalc( String groupCalc)
	    throws PhoenixException
	{
		setStringField(7, groupCalc);
	}
	
	/**
	 * Sets the columns displayed in the status update table
	 * @param selectedColumns String
	 * @throws PhoenixException
	 */
	public void setSelectedColumns( String selectedColumns )
	    throws PhoenixException
	{
		setStringField( 8, selectedColumns);
	}
	
	/**
	 * Sets the aliases for the columns in the status update table
	 * @param selectedColumnsAlias String
	 * @throws PhoenixException
	 */
	public void setSelectedColumnsAlias(String selectedColumnsAlias)
		throws PhoenixException
	{
		setStringField( 9, selectedColumnsAlias);
	}

	/**
	 * Sets the status of a held activity
	 * @param statusHeld LongString
	 * @throws PhoenixException
	 */
	public void setStatusHeld( LongString statusHeld)
	    throws PhoenixException
	{
		// Fields 10 to 12 use LongString rather than String. The getters return the same type.
		setLongString( 10, statusHeld);
	}

	/**
	 * Sets the status of a pending activity
	 * @param statusPending LongString
	 * @throws PhoenixException
	 */
	public void setStatusPending( LongString statusPending)
	    throws PhoenixException
	{
		setLongString( 11, statusPending);
	}

	/**
	 * Sets the status of a rejected activity
	 * @param statusRejected LongString
	 * @throws PhoenixException
	 */
	public void setStatusRejected( LongString statusRejected)
		throws PhoenixException
	{
		setLongString( 12, statusRejected);
	}
	
	/**
	 * Sets the columns by which the table is grouped
	 * @param groups String
	 * @throws PhoenixException
	 */
	public void setGroups( String groups )
	    throws PhoenixException
	{
		setStringField(13, groups);
	}

	/**
	 * Sets the selected preset filter
	 * @param filter StatusUpdateFilterType
	 * @throws PhoenixException
	 */
	public void setFilter( StatusUpdateFilterType filter )
	    throws PhoenixException
	{
		// The filter is stored as the text of filter.toString(), so a null filter throws a
		// NullPointerException before anything is stored. getFilter reads this text back through
		// StatusUpdateFilterType.getStatusUpdateFilterType, so the two calls must stay in step.
		setStringField(14, filter.toString());
	}

	/**
	 * Sets the description for the selected filter
	 * @param filterDescription String
	 * @throws PhoenixException
	 */
	public void setFilterDescription( String filterDescription )
	    throws PhoenixException
	{
		setStringField(15, filterDescription);
	}

	/**
	 * Sets the Filter Criteria
	 * @param filterCriteria String
	 * @throws PhoenixException
	 */
	public void setFilterCriteria( String filterCriteria )
		  throws PhoenixException
	{
		  setStringField(16, filterCriteria);
	}

	/**
	 * Sets the Filters Operator
	 * @param filtersOperator String
	 * @throws PhoenixException
	 */
	public void setFiltersOperator( String filtersOperator )
		  throws PhoenixException
	{
		  setStringField(17, filtersOperator);
	}

	  /**
	   * Sets the list of all the custom filters
	   * @param filtersList String
	   * @throws PhoenixException
	   */
	public void setFiltersList( String filtersList )
	    throws PhoenixException
	{
		setStringField(18, filtersList);
	}

	/**
	 * Sets the value of orientation for printing
	 * @param pageOrientation int
	 * @throws PhoenixException
	 */
	public void setPageOrientation( int pageOrientation )
		throws PhoenixException
	{
		setInt(19, pageOrientation);
	}

	/**
	 * Sets the value of page margin
	 * @param pageMargin String
	 * @throws PhoenixException
	 */
	public void setPageMargin( String pageMargin )
	    throws PhoenixException
	{
		setStringField(20, pageMargin);
	}

	/**
	 * Sets the values in the left header section
	 * @param pageHeaderLeftSection String
	 * @throws PhoenixException
	 */
	public void setPageHeaderLeftSection( String pageHeaderLeftSection )
	    throws PhoenixException
	{
		setStringField(21, pageHeaderLeftSection);
	}

	/**
	 * Sets the values in the center header
	 * @param pageHeaderCenterSection String
	 * @throws PhoenixException
	 */
	public void setPageHeaderCenterSection( String pageHeaderCenterSection )
	    throws PhoenixException
	{
		setStringField(22, pageHeaderCenterSection);
	}

	 /**
	  * Sets the values in the right header section
	  * @param pageHeaderRightSection String
	  * @throws PhoenixException
	  */
	public void setPageHeaderRightSection( String pageHeaderRightSection )
	    throws PhoenixException
	{
		setStringField(23, pageHeaderRightSection);
	}

	/**
	 * Sets the values in the left footer section
	 * @param pageFooterLeftSection String
	 * @throws PhoenixException
	 */
	public void setPageFooterLeftSection( String pageFooterLeftSection )
	    throws PhoenixException
	{
		setStringField(24, pageFooterLeftSection);
	}

	/**
	 * Sets the values in the center footer section
	 * @param pageFooterCenterSection String
	 * @throws PhoenixException
	 */
	public void setPageFooterCenterSection( String pageFooterCenterSection )
	    throws PhoenixException
	{
		setStringField(25, pageFooterCenterSection);
	}

	/**
	 * Sets the values in the right footer section
	 * @param pageFooterRightSection String
	 * @throws PhoenixException
	 */
	public void setPageFooterRightSection( String pageFooterRightSection )
	    throws PhoenixException
	{
		setStringField(26, pageFooterRightSection);
	}

	/**
	 * Sets the page order
	 * @param pageOrder int
	 * @throws PhoenixException
	 */
	public void setPageOrder(int pageOrder)
		throws PhoenixException
	{
		setInt(27, pageOrder);
	}

	/**
	 * Sets the page fit
	 * @param pageFitTo int
	 * @throws PhoenixException
	 */
	public void setPageFitTo(int pageFitTo)
		throws PhoenixException
	{
		setInt(28, pageFitTo);
	}

	/**
	 * Sets the page size
	 * @param pageSize String
	 * @throws PhoenixException
	 */
	public void setPageSize(String pageSize)
		throws PhoenixException
	{
		setStringField(29, pageSize);
	}

	/**
	 * Sets the range of periods to print
	 * @param printRange int
	 * @throws PhoenixException
	 */
	public void setPrintRange(int printRange)
		throws PhoenixException
	{
		setInt(30, printRange);
	}

	/**
	 * Sets the percent of table to print
	 * @param tablePercentage Percent
	 * @throws PhoenixException
	 */
	public void setTablePercentage(Percent tablePercentage)
		throws PhoenixException
	{
		// This is stored as a Percent value through setPercent and read back by
		// getTablePercentage.
		setPercent(31, tablePercentage);
	}

	/**
	 * If true repeat table data on every page
	 * @param repeatTable boolean
	 * @throws PhoenixException
	 */
	public void setRepeatTable(boolean repeatTable)
		throws PhoenixException
	{
		setBooleanField(32, repeatTable);
	}

	/**
	 * If true use gradient shaded sections in printing
	 * @param gradientForPrinting boolean
	 * @throws PhoenixException
	 */
	public void setGradientForPrinting(boolean gradientForPrinting)
		throws PhoenixException
	{
		setBooleanField(33, gradientForPrinting);
	}

	/**
	 * Sets the column count
	 * @param tableColumnCount int
	 * @throws PhoenixException
	 */
	public void setTableColumnCount(int tableColumnCount)
		throws PhoenixException
	{
		setInt(34, tableColumnCount);
	}

    /**
     * Sets the parameter to cause activities to be 'necked' by calendar
     * @param neckByCalendar boolean
     * @throws PhoenixException
     */
	public void setNeckByCalendar( boolean neckByCalendar )
	    throws PhoenixException
	{
		setBooleanField(35, neckByCalendar);
	}

    /**
     * Sets the parameter to cause activities to be 'necked' by activity
     * @param neckByActivity boolean
     * @throws PhoenixException
     */
	public void setNeckByActivity( boolean neckByActivity )
	    throws PhoenixException
	{
		setBooleanField(36, neckByActivity);
	}

	/**
	 * Sets the parameter to cause bars to be 'necked' by activity code
	 * @param showBarNecking String
	 * @throws PhoenixException
	 */
	public void setShowBarNecking(String showBarNecking)
	    throws PhoenixException
	{
		// Despite the name, this is a String field, unlike the boolean necking flags in fields 35
		// and 36.
		setStringField(37, showBarNecking);
	}

    /**
     * Sets the font and style to use for the labels in the bars
     * @param labelFont String
     * @throws PhoenixException
     */
	public void setLabelFont( String labelFont )
	    throws PhoenixException
	{
		setStringField(38, labelFont);
	}
	
	/**
	 * Sets the font name and size used for the table
	 * @param tableFont String
	 * @throws PhoenixException
	 */
	public void setTableFont(String tableFont)
		throws PhoenixException
	{
		setStringField(39, tableFont);
	}
	
	/**
	 * Sets whether the critical color is shown on activity bars.
	 * @param showCritical boolean
	 * @throws PhoenixException
	 */
	public void setShowCritical( boolean showCritical )
	    throws PhoenixException
	{
		setBooleanField(40, showCritical);
	}

	/**
	 * Sets the critical bar color
	 * @param criticalBarColor int
	 * @throws PhoenixException
	 */
	public void setCriticalBarColor(int criticalBarColor)
		throws PhoenixException
	{
		setInt(41, criticalBarColor);
	}

	/**
	 * Sets the string of bar display types
	 * @param barDisplayTypes String
	 * @throws PhoenixException
	 */
	public void setBarDisplayTypes(String barDisplayTypes)
		throws PhoenixException
	{
		setStringField(42, barDisplayTypes);
	}

	 /**
	  * Sets the color of the bars
	  * @param barColors String
	  * @throws PhoenixException
	  */
	public void setBarColors(String barColors)
		throws PhoenixException
	{
		setStringField(43, barColors);
	}
	
	/**
	 * Sets the size of the bars
	 * @param barSizes String
	 * @throws PhoenixException
	 */
	public void setBarSizes(String barSizes)
		throws PhoenixException
	{
		setStringField(44, barSizes);
	}
	
	/**
	 * Sets the list of activity codes used for the bars
	 * @param activityCodeBars String
	 * @throws PhoenixException
	 */
	public void setActivityCodeBars(String activityCodeBars)
		throws PhoenixException
	{
		setStringField(45, activityCodeBars);
	}
	
	/**
	 * Sets the starting user defined field for bar display
	 * @param barUDFStart String
	 * @throws PhoenixException
	 */
	public void setBarUDFStart(String barUDFStart)
		throws PhoenixException
	{
		setStringField(46, barUDFStart);
	}
	
	/**
	 * Sets the ending user defined field for bar display
	 * @param barUDFFinish String
	 * @throws PhoenixException
	 */
	public void setBarUDFFinish(String barUDFFinish)
		throws PhoenixException
	{
		setStringField(47, barUDFFinish);
	}
	
	/**
	 * Sets the starting user defined field for pre response bar display
	 * @param preResposeStart String
	 * @throws PhoenixException
	 */
	public void setPreResposeStart(String preResposeStart)
		throws PhoenixException
	{
		setStringField(48, preResposeStart);
	}
	
	/**
	 * Sets the ending user defined field for pre response bar display
	 * @param preResposeFinish String
	 * @throws PhoenixException
	 */
	public void setPreResposeFinish(String preResposeFinish)
		throws PhoenixException
	{
		setStringField(49, preResposeFinish);
	}
	
	/**
	 * Sets the starting user defined field for post response bar display
	 * @param postResposeStart String
	 * @throws PhoenixException
	 */
	public void setPostResposeStart(String postResposeStart)
		throws PhoenixException
	{
		setStringField(50, postResposeStart);
	}
	
	/**
	 * Sets the ending user defined field for post response bar display
	 * @param postResposeFinish String
	 * @throws PhoenixException
	 */
	public void setPostResposeFinish(String postResposeFinish)
		throws PhoenixException
	{
		setStringField(51, postResposeFinish);
	}

    /**
     * Sets the value of true or false which is used to determine if progress bars are shown
     * @param showProgressBar boolean
     * @throws PhoenixException
     */
	public void setShowProgressBar( boolean showProgressBar )
	    throws PhoenixException
	{
		setBooleanField(52, showProgressBar);
	}

    /**
     * Sets the color of the progress bar
     * @param progressBarColor int
     * @throws PhoenixException
     */
	public void setProgressBarColor( int progressBarColor )
	    throws PhoenixException
	{
		setInt(53, progressBarColor);
	}

	/**
	 * Sets the color of the band bars
	 * @param bandBarColor int
	 * @throws PhoenixException
	 */
	public void setBandBarColor(int bandBarColor)
		throws PhoenixException
	{
		setInt(54, bandBarColor);
	}
	
	/**
	 * Sets the label offset value
	 * @param labelOffset int
	 * @throws PhoenixException
	 */
	public void setLabelOffset(int labelOffset)
		throws PhoenixException
	{
		setInt(55, labelOffset);
	}

	/**
	 * Sets the label field
	 * @param labelField String
	 * @throws PhoenixException
	 */
	public void setLabelField(String labelField)
	    throws PhoenixException
	{
		setStringField(56, labelField);
	}

	/**
	 * Sets the relationship line color
	 * @param relationshipLineColor int
	 * @throws PhoenixException
	 */
	public void setRelationshipLineColor(int relationshipLineColor )
	    throws PhoenixException
	{
		setInt(57, relationshipLineColor);
	}

	/**
	 * If true, bars are drawn with gradients
	 * @param gradientBars boolean
	 * @throws PhoenixException
	 */
	public void setGradientBars(boolean gradientBars)
		throws PhoenixException
	{
		setBooleanField(58, gradientBars);
	}
	
	/**
	 * Sets the table's column widths when modified
	 * @param widthInfo String
	 * @throws PhoenixException
	 */
	public void setWidthInfo(String widthInfo)
		throws PhoenixException
	{
		setStringField(59, widthInfo);
	}

	    /**
	     * Sets the timescale type
	     * @param timescale Timescale
	     * @throws PhoenixException
	     */
		public void setTimescale(Timescale timescale)
			throws PhoenixException
		{
			// The timescale is stored as timescale.toString(), so a null argument throws a
			// NullPointerException. getTimescale reverses this through Timescale.getTimescale on
			// the same field.
			setStringField(60, timescale.toString());
		}

		/**
		 * If true, show entire range of dates
		 * @param showEntireDateRange boolean
		 * @throws PhoenixException
		 */
		public void setShowEntireDateRange(boolean showEntireDateRange)
			throws PhoenixException
		{
			setBooleanField(61, showEntireDateRange);
		}

		/**
		 * Sets the date for the beginning of the new timescale
		 * @param timescaleStart BeginDate
		 * @throws PhoenixException
		 */
		public void setTimescaleStart(BeginDate timescaleStart)
			throws PhoenixException
		{
			// The start date uses the BeginDate type and the finish date uses EndDate. Each one is
			// paired with its own base-class accessor.
			setBeginDate(62, timescaleStart);
		}

		/**
		 * Sets the date of the ending of the new timescale
		 * @param timescaleFinish EndDate
		 * @throws PhoenixException
		 */
		public void setTimescaleFinish(EndDate timescaleFinish)
			throws PhoenixException
		{
			// The finish date uses EndDate through setEndDate, which matches getTimescaleFinish.
			setEndDate(63, timescaleFinish);
		}
		
		/**
		 * If true, display predecessor and successor relationships
		 * @param showRelationships boolean
		 * @throws PhoenixException
		 */
		public void setShowRelationships(boolean showRelationships)
			throws PhoenixException
		{
			setBooleanField(64, showRelationships);
		}

		/**
		 * If true, show scheduler log
		 * @param showSchedulerLog boolean
		 * @throws PhoenixException
		 */
		public void setShowSchedulerLog(boolean showSchedulerLog)
			throws PhoenixException
		{
			setBooleanField(65, showSchedulerLog);
		}

		/**
		 * Sets the predecessor levels
		 * @param predecessorLevels int
		 * @throws PhoenixException
		 */
		public void setPredecessorLevels(int predecessorLevels)
			throws PhoenixException
		{
			setInt(66, predecessorLevels);
		}
		
		 /**
		  * Sets the successor levels
		  * @param successorLevels int
		  * @throws PhoenixException
		  */
		public void setSuccessorLevels(int successorLevels)
			throws PhoenixException
		{
			setInt(67, successorLevels);
		}

		/**
		 * If true shows trace logic
		 * @param showTraceLogic boolean
		 * @throws PhoenixException
		 */
		public void setShowTraceLogic(boolean showTraceLogic)
			throws PhoenixException
		{
			setBooleanField(68, showTraceLogic);
		}
		
		/**
		 * Sets the values for the easy edit panels
		 * @param easyEditPanels String
		 * @throws PhoenixException
		 */
		public void setEasyEditPanels(String easyEditPanels)
			throws PhoenixException
		{
			setStringField(69, easyEditPanels);
		}
		
		/**
	  	 * Sets the types of panels
	  	 * @param panelType DockableWindowType
	  	 * @throws PhoenixException
	  	 */
		public void setPanelType(DockableWindowType panelType)
			throws PhoenixException
		{
			// The panel type is stored as its toString() text, so a null argument throws a
			// NullPointerException. getPanelType maps the text back through
			// DockableWindowType.getDockableWindowType.
			setStringField(70, panelType.toString());
		}
		
		/**
		 * Sets the location of the panels
		 * @param panelLocation int
		 * @throws PhoenixException
		 */
		public void setPanelLocation(int panelLocation)
			throws PhoenixException
		{
			setInt(71, panelLocation);
		}
		
		/**
		 * Sets the collapse level of the pert
		 * @param pertCollapseToLevel int
		 * @throws PhoenixException
		 */
		public void setPertCollapseToLevel(int pertCollapseToLevel)
			throws PhoenixException
		{
			setInt(72, pertCollapseToLevel);
		}
		
		/**
		 * Sets the style of the progress line
		 * @param progressLineStyle String
		 * @throws PhoenixException
		 */
		public void setProgressLineStyle(String progressLineStyle)
			throws PhoenixException
		{
			setStringField(73, progressLineStyle);
		}
		
		/**
		 * Sets the size of the progress line
		 * @param progressLineSize int
		 * @throws PhoenixException
		 */
		public void setProgressLineSize(int progressLineSize)
			throws PhoenixException
		{
			setInt(74, progressLineSize);
		}
		
		/**
		 * Sets the color of the progress line
		 * @param progressLineColor String
		 * @throws PhoenixException
		 */
		public void setProgressLineColor(String progressLineColor)
			throws PhoenixException
		{
			setStringField(75, progressLineColor);
		}
		
		/**
		 * Sets the type of the progress line
		 * @param progressLineType ProgressLineType
		 * @throws PhoenixException
		 */
		public void setProgressLineType(ProgressLineType progressLineType)
			throws PhoenixException
		{
			// This is stored as toString() text, so a null argument throws a NullPointerException.
			// getProgressLineType reads it back through ProgressLineType.getProgressLineType.
			setStringField(76, progressLineType.toString());
		}
		
		/**
		 * Sets the variance type of the progress line
		 * @param progressLineVarianceType ProgressLineVarianceType
		 * @throws PhoenixException
		 */
		public void setProgressLineVarianceType(ProgressLineVarianceType progressLineVarianceType)
			throws PhoenixException
		{
			// This is stored as toString() text, so a null argument throws a NullPointerException.
			// getProgressLineVarianceType reads it back through the matching enum lookup.
			setStringField(77, progressLineVarianceType.toString());
		}
		
		/**
		 * Sets the type that measures progress
		 * @param progressLineProgressType ProgressLineProgressType
		 * @throws PhoenixException
		 */
		public void setProgressLineProgressType(ProgressLineProgressType progressLineProgressType)
			throws PhoenixException
		{
			// This is stored as toString() text, so a null argument throws a NullPointerException.
			// getProgressLineProgressType reads it back through the matching enum lookup.
			setStringField(78, progressLineProgressType.toString());
		}
		
		/**
		 * Sets the type which measures the baseline
		 * @param progressLineBaselineType ProgressLineBaselineType
		 * @throws PhoenixException
		 */
		public void setProgressLineBaselineType(ProgressLineBaselineType progressLineBaselineType)
			throws PhoenixException
		{
			// This is stored as toString() text, so a null argument throws a NullPointerException.
			// getProgressLineBaselineType reads it back through the matching enum lookup.
			setStringField(79, progressLineBaselineType.toString());
		}
		
		/**
		 * If true shows progress on pert charts
		 * @param showProgressPert boolean
		 * @throws PhoenixException
		 */
		public void setShowProgressPert(boolean showProgressPert)
			throws PhoenixException
		{
			setBooleanField(80, showProgressPert);
		}
		
		/**
		 * Sets whether or not units and costs will be updated through status
		 * @param statusUnitsAndCosts String
		 * @throws PhoenixException
		 */
		public void setStatusUnitsAndCosts(String statusUnitsAndCosts)
			throws PhoenixException
		{
			setStringField(81, statusUnitsAndCosts);
		}
		
		/**
		 * Sets the color of the data date line
		 * @param dataDateLineColor String
		 * @throws PhoenixException
		 */
		public void setDataDateLineColor(String dataDateLineColor)
			throws PhoenixException
		{
			setStringField(82, dataDateLineColor);
		}
		
		/**
		 * Sets the windows that get automatically hidden
		 * @param autoHiddenDetailWindows String
		 * @throws PhoenixException
		 */
		public void setAutoHiddenDetailWindows(String autoHiddenDetailWindows)
			throws PhoenixException
		{
			// The index jumps from 82 to 85 because 83 and 84 hold the creation date and user,
			// which have getters only. The indexes must match StatusUpdateViewDef, not their order
			// in this file.
			setStringField(85, autoHiddenDetailWindows);
		}
		
		/**
		 * Sets the start date range for a print preview
		 * @param printStartDateRangeOption String
		 * @throws PhoenixException
		 */
		public void setPrintStartDateRangeOption(String printStartDateRangeOption)
			throws PhoenixException
		{
			setStringField(86, printStartDateRangeOption);
		}
		
		/**
		 * Sets the value of the start date spinner
		 * @param printStartDateSpinnerValue String
		 * @throws PhoenixException
		 */
		public void setPrintStartDateSpinnerValue(String printStartDateSpinnerValue)
			throws PhoenixException
		{
			setStringField(87, printStartDateSpinnerValue);
		}
		
		/**
		 * Sets the option for the print preview start date spinner
		 * @param printStartDateSpinnerOption String
		 * @throws PhoenixException
		 */
		public void setPrintStartDateSpinnerOption(String printStartDateSpinnerOption)
			throws PhoenixException
		{
			setStringField(88, printStartDateSpinnerOption);
		}
	
		/**
		 * Sets the finish date range for print previews
		 * @param printFinishDateRangeOption String
		 * @throws PhoenixException
		 */
		public void setPrintFinishDateRangeOption(String printFinishDateRangeOption)
			throws PhoenixException
		{
			setStringField(89, printFinishDateRangeOption);
		}
		
		/**
		 * sets the value of the finish date spinner for print previews
		 * @param printFinishDateSpinnerValue String
		 * @throws PhoenixException
		 */
		public void setPrintFinishDateSpinnerValue(String printFinishDateSpinnerValue)
			throws PhoenixException
		{
			setStringField(90, printFinishDateSpinnerValue);
		}
		
		/**
		 * Sets the option for the finish date spinner for print previews
		 * @param printFinishDateSpinnerOption String
		 * @throws PhoenixException
		 */
		public void setPrintFinishDateSpinnerOption(String printFinishDateSpinnerOption)
			throws PhoenixException
		{
			setStringField(91, printFinishDateSpinnerOption);
		}

		/**
		 * lists the currently active panels
		 * @param activeDetailPanels String
		 * @throws PhoenixException
		 */
		public void setActiveDetailPanels(String activeDetailPanels)
			throws PhoenixException
		{
			setStringField(92, activeDetailPanels);
		}
		
		/**
		 * Sets the assignment widths
		 * @param assignmentsWidthInfo String
		 * @throws PhoenixException
		 */
		public void setAssignmentsWidthInfo(String assignmentsWidthInfo)
			throws PhoenixException
		{
			setStringField(93, assignmentsWidthInfo);
		}
		
		/**
		 * Sets the widths of the successors' details
		 * @param successorsWidthInfo String
		 * @throws PhoenixException
		 */
		public void setSuccessorsWidthInfo(String successorsWidthInfo)
			throws PhoenixException
		{
			setStringField(94, successorsWidthInfo);
		}
		
		 /**
		 * Sets the width info for steps
		 * @param stepsWidthInfo String
		 * @throws PhoenixException
		 */
		public void setStepsWidthInfo(String stepsWidthInfo)
			throws PhoenixException
		{
			setStringField(95, stepsWidthInfo);
		}
		
		 /**
		  * Sets the width information for issues
		  * @param issuesWidthInfo String
		  * @throws PhoenixException
		  */
		public void setIssuesWidthInfo(String issuesWidthInfo)
			throws PhoenixException
		{
			setStringField(96, issuesWidthInfo);
		}
		
		/**
		 * Sets the width information for notebooks
		 * @param notebooksWidthInfo String
		 * @throws PhoenixException
		 */
		public void setNotebooksWidthInfo(String notebooksWidthInfo)
			throws PhoenixException
		{
			setStringField(97, notebooksWidthInfo);
		}
		
		/**
		 * Sets the field width information for activity notebooks
		 * @param activityNotebooksWidthInfo String
		 * @throws PhoenixException
		 */
		public void setActivityNotebooksWidthInfo(String activityNotebooksWidthInfo)
			throws PhoenixException
		{
			setStringField(98, activityNotebooksWidthInfo);
		}
		
		/**
		 * Sets the width information for wbs notebooks
		 * @param wBSNotebooksWidthInfo String
		 * @throws PhoenixException
		 */
		public void setWBSNotebooksWidthInfo( String wBSNotebooksWidthInfo ) 
			throws PhoenixException
		{
			setStringField(99, wBSNotebooksWidthInfo);
		}
		
		/**
		 * Sets the width information for risks
		 * @param risksWidthInfo String
		 * @throws PhoenixException
		 */
		public void setRisksWidthInfo(String risksWidthInfo)
			throws PhoenixException
		{
			setStringField(100, risksWidthInfo);
		}
		
		/**
		 * Assigns width information for predecessors
		 * @param predecessorsWidthInfo String
		 * @throws PhoenixException
		 */
		public void setPredecessorsWidthInfo(String predecessorsWidthInfo)
			throws PhoenixException
		{
			setStringField(101, predecessorsWidthInfo);
		}
		
		/**
		 * Assigns width information for codes
		 * @param codesWidthInfo String
		 * @throws PhoenixException
		 */
		public void setCodesWidthInfo(String codesWidthInfo)
			throws PhoenixException
		{
			setStringField(102, codesWidthInfo);
		}
		
		/**
		 * Sets the widthinfo for documents
		 * @param documentsWidthInfo String
		 * @throws PhoenixException
		 */
		public void setDocumentsWidthInfo(String documentsWidthInfo)
			throws PhoenixException
		{
			setStringField(103, documentsWidthInfo);
		}
		
		/**
		 * Sets the width information for expenses
		 * @param expensesWidthInfo String
		 * @throws PhoenixException
		 */
		public void setExpensesWidthInfo(String expensesWidthInfo)
			throws PhoenixException
		{
			setStringField(104, expensesWidthInfo);
		}
		
		/**
		 * Sets the width information for update history
		 * @param updateHistoryWidthInfo String
		 * @throws PhoenixException
		 */
		public void setUpdateHistoryWidthInfo(String updateHistoryWidthInfo)
			throws PhoenixException
		{
			setStringField(105, updateHistoryWidthInfo);
		}
		
		/**
		 * Sets the width information for the wbs general
		 * @param wbsGeneralWidthInfo String
		 * @throws PhoenixException
		 */
		public void setWbsGeneralWidthInfo(String wbsGeneralWidthInfo)
			throws PhoenixException
		{
			setStringField(106, wbsGeneralWidthInfo);
		}
	
		/**
		 * Sets the width information for wbs budget log
		 * @param wBSBudgetLogWidthInfo String
		 * @throws PhoenixException
		 */
		public void setWBSBudgetLogWidthInfo(String wBSBudgetLogWidthInfo)
			throws PhoenixException
		{
			setStringField(107, wBSBudgetLogWidthInfo);
		}
		
		/**
		 * Sets the width information for wbs milestones
		 * @param wBSMilestoneWidthInfo String
		 * @throws PhoenixException
		 */
	public void setWBSMilestoneWidthInfo(String wBSMilestoneWidthInfo)
		throws PhoenixException
	{
		setStringField(108, wBSMilestoneWidthInfo);
	}
	
	/**
	 * Sets all the details for organization of columns displayed
	 * @param groupConfig LongString
	 * @throws PhoenixException
	 */
	public void setGroupConfig( LongString groupConfig )
		throws PhoenixException
	{
		// Fields 109, 110 and 112 are LongString fields. Field 111 in between is a plain String.
		setLongString(109, groupConfig);
	}
	
	/**
	 * Sets the coloring theme used in the status update table
	 * @param groupTheme LongString
	 * @throws PhoenixException
	 */
	public void setGroupTheme(LongString groupTheme)
		throws PhoenixException
	{
		setLongString(110, groupTheme);
	}
	
	/**
	 * list of columns included in the groupings
	 * @param groupColumns String
	 * @throws PhoenixException
	 */
	public void setGroupColumns(String groupColumns)
		throws PhoenixException
	{
		setStringField(111, groupColumns);
	}
	
	/**
	 * Sets the user preferred way to sort the columns in the status update table
	 * @param sortByConfig LongString
	 * @throws PhoenixException
	 */
	public void setSortByConfig(LongString sortByConfig)
		throws PhoenixException
	{
		setLongString(112, sortByConfig);
	}
	
	/**
	 * Sets relationship width information
	 * @param relationshipsWidthInfo String
	 * @throws PhoenixException
	 */
	public void setRelationshipsWidthInfo(String relationshipsWidthInfo)
		throws PhoenixException
	{
		setStringField(113, relationshipsWidthInfo);
	}

	/**
	 * Returns the Object primary ID
	 * @return ObjectId The ID
	 * @throws PhoenixException
	 */
	public ObjectId getStatusUpdateViewId()
	    throws PhoenixException
	{
		return getIdField(0);
	}
	

    /**
     * Returns the name
     * @return String
     * @throws PhoenixException
     */
	public String getStatusUpdateViewName()
	    throws PhoenixException
	{
		return( getString(1) );
	}

	/**
	 * Returns the Object User primary ID
	 * @return ObjectId The User ID
	 * @throws PhoenixException
	 */
	public ObjectId getUserId()
	    throws PhoenixException
	{
		return getIdField(3);
	}

	/**
	 * Returns the associated users
	 * @return int
	 * @throws PhoenixException
	 */
	public int getAssociatedUsers()
	    throws PhoenixException
	{
		return(getInt(4));
	}
	
	/**
	 * Returns the user ID at the given index of the associated users
	 * @param index int
	 * @return String The user ID
	 * @throws PhoenixException
	 */
	public String getStatusUpdateViewUserIdArray(int index)
		throws PhoenixException
	{
		// This reads a single list entry, not the whole field. The index must match the one used
		// by setStatusUpdateViewUserIdArray.
		return( getStringListItem(5, index) );
	}
	
	/**
	 * Returns the user names of the associated users
	 * @param index int
	 * @return String The user names
	 * @throws PhoenixException
	 */
	public String getStatusUpdateViewUserNameArray(int index)
		throws PhoenixException
	{
		// This reads a single list entry at the index used by setStatusUpdateViewUserNameArray.
		return( getStringListItem(6, index) );
	}

    /**
     * Returns the currently selected group calcs
     * @return String
     * @throws PhoenixException
     */
	public String getGroupCalc()
	    throws PhoenixException
	{
		return getString(7);
	}

    /**
     * Returns the columns to be displayed in the table
     * @return String
     * @throws PhoenixException
     */
	public String getSelectedColumns()
	    throws PhoenixException
	{
		return getString(8);
	}

    /**
     * Returns the column aliases
     * @return String
     * @throws PhoenixException
     */
	public String getSelectedColumnsAlias()
	    throws PhoenixException
	{
		return getString(9);
	}

    /**
     * Returns the status of a held activity
     * @return LongString
     * @throws PhoenixException
     */
	public LongString getStatusHeld()
	    throws PhoenixException
	{
		return( getLongString(10) );
	}

    /**
     * Returns the status of a pending activity
     * @return LongString
     * @throws PhoenixException
     */
	public LongString getStatusPending()
	    throws PhoenixException
	{
		return( getLongString(11) );
	}

    /**
     * Returns the status of a rejected activity
     * @return LongString
     * @throws PhoenixException
     */
	public LongString getStatusRejected()
	    throws PhoenixException
	{
		return( getLongString(12) );
	}
	
	/**
	 * Returns the columns used to group data in columns displayed
	 * @return String list of column names
	 * @throws PhoenixException
	 */
	public String getGroups()
	    throws PhoenixException
	{
		return getString(13);
	}

    /**
     * Returns the Filter parameter
     * @return StatusUpdateFilterType
     * @throws PhoenixException
     */
	public StatusUpdateFilterType getFilter()
	    throws PhoenixException
	{
		// The stored text is read first and then resolved to the enum.
		String sType = getString(14);

		// This turns the text stored by setFilter back into the enum. Changing
		// StatusUpdateFilterType.toString would change what is stored and what this lookup must
		// accept.
		return StatusUpdateFilterType.getStatusUpdateFilterType(sType);
	}
	
	/**
	 * returns the Text of the filter description
	 * @return String
	 * @throws PhoenixException
	 */
	public String getFilterDescription()
	    throws PhoenixException
	{
		return getString(15);
	}

    /**
     * Returns the Filter Criteria
     * @return String
     * @throws PhoenixException
     */
	public String getFilterCriteria()
	    throws PhoenixException
	{
		return getString(16);
	}

    /**
     * Returns the Filters Operator
     * @return String
     * @throws PhoenixException
     */
	public String getFiltersOperator()
	    throws PhoenixException
	{
		return getString(17);
	}

    /**
     * Returns the List of all the created Filters
     * @return String
     * @throws PhoenixException
     */
	public String getFiltersList()
	    throws PhoenixException
	{
		return getString(18);
	}

    /**
     * Returns page orientation value
     * @return int
     * @throws PhoenixException
     */
	public int getPageOrientation()
	    throws PhoenixException
	{
		return( getInt(19) );
	}

	/**
	 * Returns the value of page margin
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPageMargin()
	    throws PhoenixException
	{
		return( getString(20) );
	}

    /**
     * returns the left header section
     * @return String
     * @throws PhoenixException
     */
	public String getPageHeaderLeftSection()
	    throws PhoenixException
	{
		return( getString(21) );
	}

    /**
     * Returns the center header section
     * @return String
     * @throws PhoenixException
     */
	public String getPageHeaderCenterSection()
	    throws PhoenixException
	{
		return( getString(22) );
	}

    /**
     * Returns the right header section
     * @return String
     * @throws PhoenixException
     */
	public String getPageHeaderRightSection()
	    throws PhoenixException
	{
		return( getString(23) );
	}
	
	/**
	 * Returns the left footer section
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPageFooterLeftSection()
	    throws PhoenixException
	{
		return( getString(24) );
	}

    /**
     * Returns the center footer section
     * @return String
     * @throws PhoenixException
     */
	public String getPageFooterCenterSection()
	    throws PhoenixException
	{
		return( getString(25) );
	}

    /**
     * Returns the right footer section
     * @return String
     * @throws PhoenixException
     */
	public String getPageFooterRightSection()
	    throws PhoenixException
	{
		return( getString(26) );
	}

    /**
     * Returns the order of the pages
     * @return int
     * @throws PhoenixException
     */
	public int getPageOrder()
	    throws PhoenixException
	{
		return( getInt(27) );
	}

    /**
     * Returns the page fit value
     * @return int
     * @throws PhoenixException
     */
	public int getPageFitTo()
	    throws PhoenixException
	{
		return( getInt(28) );
	}

    /**
     * Returns the page size
     * @return String
     * @throws PhoenixException
     */
	public String getPageSize()
	    throws PhoenixException
	{
		return getString(29);
	}

    /**
     * Returns the range of periods to print
     * @return int
     * @throws PhoenixException
     */
	public int getPrintRange()
	    throws PhoenixException
	{
		return( getInt(30) );
	}

    /**
     * Returns the percent of table being printed
     * @return Percent
     * @throws PhoenixException
     */
	public Percent getTablePercentage()
	    throws PhoenixException
	{
		return getPercent(31);
	}

    /**
     * Returns true if the table is being repeated
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getRepeatTable()
	    throws PhoenixException
	{
		return( getBoolean(32) );
	}
	
	/**
	 * Returns true if gradient sections are being used
	 * @return boolean
	 * @throws PhoenixException
	 */
	public boolean getGradientForPrinting()
	    throws PhoenixException
	{
		return getBoolean(33);
	}

    /**
     * Returns the table column count
     * @return int
     * @throws PhoenixException
     */
	public int getTableColumnCount()
	    throws PhoenixException
	{
		return( getInt(34 ) );
	}

    /**
     * true if bars are necked by calendar
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getNeckByCalendar()
	    throws PhoenixException
	{
		return( getBoolean(35) );
	}

    /**
     * true if bars are necked by activity
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getNeckByActivity()
	    throws PhoenixException
	{
		return( getBoolean(36) );
	}
	
	/**
	 * Returns the activity code that sorts the bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getShowBarNecking()
	    throws PhoenixException
	{
		return getString(37);
	}

    /**
     * Returns the font and style used for the labels in the bars
     * @return String
     * @throws PhoenixException
     */
	public String getLabelFont()
	    throws PhoenixException
	{
		return( getString(38) );
	}
	
	/**
	 * Returns the font used in tables
	 * @return String
	 * @throws PhoenixException
	 */
	public String getTableFont()
	    throws PhoenixException
	{
		return getString(39);
	}
	
	/**
	 * Returns true if the critical color is shown on activity bars
	 * @return boolean
	 * @throws PhoenixException
	 */
	public boolean getShowCritical()
	    throws PhoenixException
	{
		return( getBoolean(40) );
	}

    /**
     * returns the Critical bar color
     * @return int
     * @throws PhoenixException
     */
	public int getCriticalBarColor()
	    throws PhoenixException
	{
		return( getInt(41) );
	}
	
	/**
	 * Returns the types of bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getBarDisplayTypes()
	    throws PhoenixException
	{
		return getString(42 );
	}

	/**
	 * Returns the color of the bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getBarColors()
	    throws PhoenixException
	{
		return getString(43);
	}
	
	/**
	 * Returns the size of the bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getBarSizes()
	    throws PhoenixException
	{
		return getString(44);
	}
	
	/**
	 * Returns the activity code used to form the bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getActivityCodeBars()
	    throws PhoenixException
	{
		return getString(45);
	}
	
	/**
	 * Returns the starting user defined field for bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getBarUDFStart()
	    throws PhoenixException
	{
		return getString(46);
	}

	/**
	 * Returns the ending user defined field for bars
	 * @return String
	 * @throws PhoenixException
	 */
	public String getBarUDFFinish()
	    throws PhoenixException
	{
		return getString(47);
	}
	
	/**
	 * Returns starting user defined field for pre response bar display
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPreResposeStart()
	    throws PhoenixException
	{
		return getString(48);
	}
	
	/**
	 * Returns ending user defined field for pre response bar display
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPreResposeFinish()
	    throws PhoenixException
	{
		return getString(49);
	}

	/**
	 * Returns starting user defined field for post response bar display
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPostResposeStart()
	    throws PhoenixException
	{
		return getString(50);
	}
	
	/**
	 * Returns ending user defined field for post response bar display
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPostResposeFinish()
	    throws PhoenixException
	{
		return getString(51);
	}

    /**
     * Returns true or false depending on whether progress bars are displayed
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getShowProgressBar()
	    throws PhoenixException
	{
		return( getBoolean(52) );
	}

    /**
     * Returns the progress bar color
     * @return int
     * @throws PhoenixException
     */
	public int getProgressBarColor()
	    throws PhoenixException
	{
		return( getInt(53) );
	}
	
	/**
	 * Returns the band bar color
	 * @return int
	 * @throws PhoenixException
	 */
	public int getBandBarColor()
	    throws PhoenixException
	{
		return getInt(54);
	}
	
	/**
	 * Returns the label offset value
	 * @return int
	 * @throws PhoenixException
	 */
	public int getLabelOffset()
	    throws PhoenixException
	{
		return getInt(55);
	}
	
	/**
	 * Returns the field used for the label
	 * @return String
	 * @throws PhoenixException
	 */
	public String getLabelField()
	    throws PhoenixException
	{
		return getString(56);
	}

    /**
     * Returns the relationship line color
     * @return int
     * @throws PhoenixException
     */
	public int getRelationshipLineColor()
	    throws PhoenixException
	{
		return( getInt(57) );
	}

	/**
	 * Returns true if bars are drawn with gradients
	 * @return boolean
	 * @throws PhoenixException
	 */
	public boolean getGradientBars()
	    throws PhoenixException
	{
		return( getBoolean(58) );
	}
	
	/**
	 * Returns the width information
	 * @return String
	 * @throws PhoenixException
	 */
	public String getWidthInfo()
	    throws PhoenixException
	{
		return( getString(59) );
	}

    /**
     * returns the timescale
     * @return Timescale
     * @throws PhoenixException
     */
	public Timescale getTimescale()
	    throws PhoenixException
	{
		// The stored text is read first and then resolved to the enum.
		String sType = getString(60);

		// This must accept the exact text written by setTimescale. Views saved earlier hold that
		// text, so the enum's string forms cannot be renamed freely.
		return Timescale.getTimescale(sType);
	}

    /**
     * Returns bool value which is true if it has been selected to show the entire date range
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getShowEntireDateRange()
	    throws PhoenixException
	{
		return( getBoolean(61) );
	}

    /**
     * Returns the date of the beginning date of the new timescale
     * @return BeginDate
     * @throws PhoenixException
     */
	public BeginDate getTimescaleStart()
	    throws PhoenixException
	{
		return getBeginDate(62);
	}

    /**
     * Returns the date of the ending of the new timescale
     * @return EndDate
     * @throws PhoenixException
     */
	public EndDate getTimescaleFinish()
	    throws PhoenixException
	{
		return getEndDate(63);
	}
	
	/**
	 * Returns bool value that whether or not predecessor and successor relationships are shown
	 * @return boolean
	 * @throws PhoenixException
	 */
	public boolean getShowRelationships()
	    throws PhoenixException
	{
		return getBoolean(64);
	}

    /**
     * Returns boolean value of whether or not the scheduler log is shown
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getShowSchedulerLog()
	    throws PhoenixException
	{
		return getBoolean(65);
	}

    /**
     * Returns Predecessor Levels
     * @return int
     * @throws PhoenixException
     */
	public int getPredecessorLevels()
	    throws PhoenixException
	{
		return getInt(66);
	}
	
	/**
	 * Returns Successor Levels
	 * @return int
	 * @throws PhoenixException
	 */
	public int getSuccessorLevels()
	    throws PhoenixException
	{
		return getInt(67);
	}

    /**
     * Returns whether or not activity Trace Logic display is enabled
     * @return boolean
     * @throws PhoenixException
     */
	public boolean getShowTraceLogic()
	    throws PhoenixException
	{
		return getBoolean(68);
	}

	/**
	 * Returns the available panels
	 * @return String
	 * @throws PhoenixException
	 */
	public String getEasyEditPanels()
	    throws PhoenixException
	{
		return getString(69);
	}
	
	/**
	 * Return the Panel type
	 * @return DockableWindowType
	 * @throws PhoenixException
	 */
	public DockableWindowType getPanelType()
	    throws PhoenixException
	{
		String sType = getString(70);
		// This reverses the toString() text that setPanelType writes into field 70.
		return DockableWindowType.getDockableWindowType(sType);
	}
	
	/**
	 * Returns the location of the panel
	 * @return int
	 * @throws PhoenixException
	 */
	public int getPanelLocation()
	    throws PhoenixException
	{
		return getInt(71);
	}
	
	/**
	 * Returns the collapse level of the pert
	 * @return int
	 * @throws PhoenixException
	 */
	public int getPertCollapseToLevel()
	    throws PhoenixException
	{
		return getInt(72);
	}
	
	/**
	 * Return the style of the progress line
	 * @return String
	 * @throws PhoenixException
	 */
	public String getProgressLineStyle()
	    throws PhoenixException
	{
		return getString(73);
	}
	
	/**
	 * Returns the size of the progress line
	 * @return int
	 * @throws PhoenixException
	 */
	public int getProgressLineSize()
	    throws PhoenixException
	{
		return getInt(74);
	}
	
	/**
	 * Returns the color of the progress line
	 * @return String
	 * @throws PhoenixException
	 */
	public String getProgressLineColor()
	    throws PhoenixException
	{
		return getString(75);
	}
	
	/**
	 * Returns the type of the progress line
	 * @return ProgressLineType
	 * @throws PhoenixException
	 */
	public ProgressLineType getProgressLineType()
	    throws PhoenixException
	{
		String sType = getString(76);
		// This must accept the same text that setProgressLineType writes to field 76.
		return ProgressLineType.getProgressLineType(sType);
	}
	
	/**
	 * Returns the variance type of the progress line
	 * @return ProgressLineVarianceType
	 * @throws PhoenixException
	 */
	public ProgressLineVarianceType getProgressLineVarianceType()
	    throws PhoenixException
	{
		String sType = getString(77);
		// This must accept the same text that setProgressLineVarianceType writes to field 77.
		return ProgressLineVarianceType.getProgressLineVarianceType(sType);
	}
	
	/**
	 * Returns the method which measures progress
	 * @return ProgressLineProgressType
	 * @throws PhoenixException
	 */
	public ProgressLineProgressType getProgressLineProgressType()
	    throws PhoenixException
	{
		String sType = getString(78);
		// This must accept the same text that setProgressLineProgressType writes to field 78.
		return ProgressLineProgressType.getProgressLineProgressType(sType);
	}
	
	/**
	 * Returns the type used to measure the baseline
	 * @return ProgressLineBaselineType
	 * @throws PhoenixException
	 */
	public ProgressLineBaselineType getProgressLineBaselineType()
	    throws PhoenixException
	{
		String sType = getString(79);
		// This must accept the same text that setProgressLineBaselineType writes to field 79.
		return ProgressLineBaselineType.getProgressLineBaselineType(sType);
	}
	
	/**
	 * Returns true if progress pert chart is enabled
	 * @return boolean
	 * @throws PhoenixException
	 */
	public boolean getShowProgressPert()
	    throws PhoenixException
	{
		return getBoolean(80);
	}
	
	/**
	 * Returns whether or not units and costs will be updated through status
	 * @return String
	 * @throws PhoenixException
	 */
	public String getStatusUnitsAndCosts()
	    throws PhoenixException
	{
		return getString(81);
	}
	
	/**
	 * Returns the color of the data date line
	 * @return String
	 * @throws PhoenixException
	 */
	public String getDataDateLineColor()
	    throws PhoenixException
	{
		return getString(82);
	}
	
	/**
	 * Returns the date that the view was created
	 * @return Date
	 * @throws PhoenixException
	 */
	public Date getCreateDate()
		throws PhoenixException
	{
		// Field 83 has a getter but no setter in this class. Field 84 below is the same. So the
		// creation date and creating user cannot be set through this class.
		return getDate(83);
	}
	
	/**
	 * Returns the name of the user that created the view
	 * @return String
	 * @throws PhoenixException
	 */
	public String getCreateUser()
	    throws PhoenixException
	{
		// Field 84 is read-only here, like field 83 above.
		return getString(84);
	}
	
	/**
	 * Returns info on what windows get automatically hidden
	 * @return String
	 * @throws PhoenixException
	 */
	public String getAutoHiddenDetailWindows()
	    throws PhoenixException
	{
		return getString(85);
	}

	/**
	 * Returns the start date range for a print preview
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPrintStartDateRangeOption()
	    throws PhoenixException
	{
		return getString(86);
	}
	
	/**
	 * Returns the value of the start date spinner
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPrintStartDateSpinnerValue()
	    throws PhoenixException
	{
		return getString(87);
	}
	
	/**
	 * Returns the option for the print preview start date spinner
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPrintStartDateSpinnerOption()
	    throws PhoenixException
	{
		return getString(88);
	}
	
	/**
	 * Returns the finish date range for print previews
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPrintFinishDateRangeOption()
	    throws PhoenixException
	{
		return getString(89);
	}
	
	/**
	 * returns the value of the finish date spinner for print previews
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPrintFinishDateSpinnerValue()
	    throws PhoenixException
	{
		return getString(90);
	}
	
	/**
	 * Returns the option for the finish date spinner for print previews
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPrintFinishDateSpinnerOption()
	    throws PhoenixException
	{
		return getString(91);
	}
	
	/**
	 * Returns the active detail panels
	 * @return String
	 * @throws PhoenixException
	 */
	public String getActiveDetailPanels()
	    throws PhoenixException
	{
		return getString(92);
	}

	/**
	 * Returns the assignments widths
	 * @return String
	 * @throws PhoenixException
	 */
	public String getAssignmentsWidthInfo()
	    throws PhoenixException
	{
		return getString(93);
	}
	
	/**
	 * Returns the widths of the successor details
	 * @return String
	 * @throws PhoenixException
	 */
	public String getSuccessorsWidthInfo()
	    throws PhoenixException
	{
		return getString(94);
	}
	
	/**
	 * Returns the width information for steps
	 * @return String
	 * @throws PhoenixException
	 */
	public String getStepsWidthInfo()
	    throws PhoenixException
	{
		return getString(95);
	}
	
	/**
	 * Returns the width information for issues
	 * @return String
	 * @throws PhoenixException
	 */
	public String getIssuesWidthInfo()
	    throws PhoenixException
	{
		return getString(96);
	}

	/**
	 * Returns the width information for notebooks
	 * @return String
	 * @throws PhoenixException
	 */
	public String getNotebooksWidthInfo()
	    throws PhoenixException
	{
		return getString(97);
	}
	
	/**
	 * Returns the field width information for activity notebooks
	 * @return String
	 * @throws PhoenixException
	 */
	public String getActivityNotebooksWidthInfo()
	    throws PhoenixException
	{
		return getString(98);
	}
	
	/**
	 * Returns the width information for wbs notebooks
	 * @return String
	 * @throws PhoenixException
	 */
	public String getWBSNotebooksWidthInfo()
	    throws PhoenixException
	{
		return( getString(99) );
	}
	
	/**
	 * Returns the width information for risks
	 * @return String
	 * @throws PhoenixException
	 */
	public String getRisksWidthInfo()
	    throws PhoenixException
	{
		return getString(100);
	}
	
	/**
	 * Returns width information for predecessors
	 * @return String
	 * @throws PhoenixException
	 */
	public String getPredecessorsWidthInfo()
	    throws PhoenixException
	{
		return getString(101);
	}
	
	 /**
	  * Return width information for codes
	  * @return String
	  * @throws PhoenixException
	  */
	public String getCodesWidthInfo()
	    throws PhoenixException
	{
		return getString(102);
	}
	
	/**
	 * Returns the widthinfo for documents
	 * @return String
	 * @throws PhoenixException
	 */
	public String getDocumentsWidthInfo()
	    throws PhoenixException
	{
		return getString(103);
	}
	
	/**
	 * Returns the width information for expenses
	 * @return String
	 * @throws PhoenixException
	 */
	public String getExpensesWidthInfo()
	    throws PhoenixException
	{
		return getString(104);
	}

	/**
	  * Returns the width information for update history
	  * @return String
	  * @throws PhoenixException
	  */
	public String getUpdateHistoryWidthInfo()
	    throws PhoenixException
	{
		return getString(105);
	}
	
	 /**
	  * Returns the width information for wbs general
	  * @return String
	  * @throws PhoenixException
	  */
	public String getWbsGeneralWidthInfo()
	    throws PhoenixException
	{
		return getString(106);
	}
	
	/**
	 * Returns the width information for wbs budget log
	 * @return String
	 * @throws PhoenixException
	 */
	public String getWBSBudgetLogWidthInfo()
	    throws PhoenixException
	{
		return getString(107);
	}
	
	/**
	 * Returns the width information for wbs milestones
	 * @return String
	 * @throws PhoenixException
	 */
	public String getWBSMilestoneWidthInfo()
	    throws PhoenixException
	{
		return getString(108);
	}
	
	/**
	 * Returns all the details for organization of columns displayed
	 * @return LongString
	 * @throws PhoenixException
	 */
	public LongString getGroupConfig()
	    throws PhoenixException
	{
		return getLongString(109);
	}
	
	/**
	 * Returns the coloring theme used in the status update table
	 * @return LongString
	 * @throws PhoenixException
	 */
	public LongString getGroupTheme()
	    throws PhoenixException
	{
		return getLongString(110);
	}
	
	/**
	 * Returns the list of columns included in the groupings
	 * @return String
	 * @throws PhoenixException
	 */
	public String getGroupColumns()
	    throws PhoenixException
	{
		return getString(111);
	}
	
	/**
	 * Returns the user preferred way to sort column entries
	 * @return LongString
	 * @throws PhoenixException
	 */
	public LongString getSortByConfig()
	    throws PhoenixException
	{
		return getLongString(112);
	}
	
	/**
	 * Returns relationship width information
	 * @return String
	 * @throws PhoenixException
	 */
	public String getRelationshipsWidthInfo()
	    throws PhoenixException
	{
		return getString(113);
	}
}
