/*
 * Maps one PROJECTVIEW record onto typed accessors over the generic field storage inherited from
 * BusinessObject. Each setter passes its value to the base class's typed setter at a fixed field
 * position, and the matching getter reads that same position back, so every setter and getter pair
 * shares one slot of state. Enum-valued settings are stored as strings: setters write the
 * constant's toString, and getters give the stored string to that enum's static lookup method.
 * Three setters reject both null and the enum's NULL constant with a PhoenixException before
 * writing anything. The other five enum setters call toString on the argument without a check.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ActivityFilterType;
import com.pelsavia.enm.BandDisplayType;
import com.pelsavia.enm.DisplayCost;
import com.pelsavia.enm.DockableWindowType;
import com.pelsavia.enm.GanttLabelPosition;
import com.pelsavia.enm.GanttMode;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.Timescale;

/**
 * This class models the PROJECTVIEW table.
 *
 * <p>Properties are addressed by their field index in the table definition.
 */
public class ProjectView
	extends BusinessObject
{

	/**
	 * Binds a new instance to the PROJECTVIEW_DEF table definition and passes null where the other
	 * constructor passes an existing ObjectId.
	 */
	public ProjectView()
		throws PhoenixException
	{
		super(ProjectViewDef.PROJECTVIEW_DEF, null);
	}

	/**
	 * Uses the same definition as the no-argument constructor, but hands objID to BusinessObject
	 * together with it.
	 */
	public ProjectView(ObjectId objID)
		throws PhoenixException
	{
		super(ProjectViewDef.PROJECTVIEW_DEF, objID);
	}

	/**
	 * Field 0 holds the view's own ObjectId, and getProjectViewId reads the same slot.
	 */
	public void setProjectViewId(ObjectId projectViewId)
		throws PhoenixException
	{
		setObjectId(0, projectViewId);
	}

	public void setProjectViewName(String projectViewName)
		throws PhoenixException
	{
		setString(1, projectViewName);
	}

	/**
	 * The user id sits at field 3, not 2. The accessors in this class use indexes 0 and 1 and then
	 * 3 through 70, and each index has to line up with the column order in ProjectViewDef.
	 */
	public void setUserId(ObjectId userId)
		throws PhoenixException
	{
		setObjectId(3, userId);
	}

	/**
	 * Stored as a plain int with no range check in this class. The indexed id and name fields at 7
	 * and 8 are written separately and are not kept in step with this value.
	 */
	public void setAssociatedUsers(int associatedUsers)
		throws PhoenixException
	{
		setInt(4, associatedUsers);
	}

	public void setDisplayCost(DisplayCost displayCost)
		throws PhoenixException
	{
		// Rejects a Java null and also DisplayCost.NULL. Through this setter, field 5 therefore
		// only receives the toString of a real constant, which getDisplayCost later feeds back
		// into DisplayCost.getDisplayCost.
		if (displayCost == null || displayCost == DisplayCost.NULL)
		{
			throw new PhoenixException("DisplayCost cannot be null.");
		}

		setString(5, displayCost.toString());
	}

	public void setGroupCalc(String groupCalc)
		throws PhoenixException
	{
		setString(6, groupCalc);
	}

	/**
	 * Writes one element of the multi-valued field 7 at position index instead of replacing the
	 * whole field. Field 8 holds the user names under the same indexing, so an id at index i and a
	 * name at index i are paired only if callers write both with the same index.
	 */
	public void setProjectViewUserIdArray(int index, String projectViewUserIdArray)
		throws PhoenixException
	{
		setString(7, index, projectViewUserIdArray);
	}

	public void setProjectViewUserNameArray(int index, String projectViewUserNameArray)
		throws PhoenixException
	{
		setString(8, index, projectViewUserNameArray);
	}

	public void setFirstColumn(String firstColumn)
		throws PhoenixException
	{
		setString(9, firstColumn);
	}

	public void setShowTitle(boolean showTitle)
		throws PhoenixException
	{
		setBoolean(10, showTitle);
	}

	public void setShowRollups(boolean showRollups)
		throws PhoenixException
	{
		setBoolean(11, showRollups);
	}

	public void setShowOnBand(BandDisplayType showOnBand)
		throws PhoenixException
	{
		// Same guard as setDisplayCost. If showOnBand is null or BandDisplayType.NULL, a
		// PhoenixException is raised and field 12 is left unwritten.
		if (showOnBand == null || showOnBand == BandDisplayType.NULL)
		{
			throw new PhoenixException("ShowOnBand cannot be null.");
		}

		setString(12, showOnBand.toString());
	}

	/**
	 * Bar display types, colours and sizes at fields 13 to 15 are three independent strings. This
	 * class does not parse them or check that they agree with each other.
	 */
	public void setBarDisplayTypes(String barDisplayTypes)
		throws PhoenixException
	{
		setString(13, barDisplayTypes);
	}

	public void setBarColors(String barColors)
		throws PhoenixException
	{
		setString(14, barColors);
	}

	public void setBarSizes(String barSizes)
		throws PhoenixException
	{
		setString(15, barSizes);
	}

	public void setShowProgressBar(boolean showProgressBar)
		throws PhoenixException
	{
		setBoolean(16, showProgressBar);
	}

	public void setProgressBarColor(int progressBarColor)
		throws PhoenixException
	{
		// The progress and band bar colours at 17 and 18 are stored as ints. The Gantt shading and
		// data-date line colours at 63 and 69 are stored as strings, so each colour keeps the type
		// of its own setter.
		setInt(17, progressBarColor);
	}

	public void setBandBarColor(int bandBarColor)
		throws PhoenixException
	{
		setInt(18, bandBarColor);
	}

	public void setLabelOffset(int labelOffset)
		throws PhoenixException
	{
		setInt(19, labelOffset);
	}

	public void setLabelPosition(GanttLabelPosition labelPosition)
		throws PhoenixException
	{
		// There is no null guard here, unlike setShowOnBand. labelPosition must be non-null
		// because toString is called on it directly.
		setString(20, labelPosition.toString());
	}

	public void setLabelFont(String labelFont)
		throws PhoenixException
	{
		setString(21, labelFont);
	}

	public void setGradientBars(boolean gradientBars)
		throws PhoenixException
	{
		setBoolean(22, gradientBars);
	}

	public void setLabelField(String labelField)
		throws PhoenixException
	{
		setString(23, labelField);
	}

	/**
	 * Column selections for the main table and for the budget log, risk and issue lists occupy
	 * separate string fields, 24 to 28. Changing one leaves the others untouched.
	 */
	public void setSelectedColumns(String selectedColumns)
		throws PhoenixException
	{
		setString(24, selectedColumns);
	}

	public void setSelectedColumnsAlias(String selectedColumnsAlias)
		throws PhoenixException
	{
		setString(25, selectedColumnsAlias);
	}

	public void setSelectedBudgetLogColumns(String selectedBudgetLogColumns)
		throws PhoenixException
	{
		setString(26, selectedBudgetLogColumns);
	}

	public void setSelectedRiskColumns(String selectedRiskColumns)
		throws PhoenixException
	{
		setString(27, selectedRiskColumns);
	}

	public void setSelectedIssuesColumns(String selectedIssuesColumns)
		throws PhoenixException
	{
		setString(28, selectedIssuesColumns);
	}

	public void setGroups(String groups)
		throws PhoenixException
	{
		setString(29, groups);
	}

	public void setSortOrder(SortOrder sortOrder)
		throws PhoenixException
	{
		// Guarded like setDisplayCost. Field 30 holds the order's string form, while setSortBy
		// writes a separate plain string at field 37 that this method does not touch.
		if (sortOrder == null || sortOrder == SortOrder.NULL)
		{
			throw new PhoenixException("SortOrder cannot be null.");
		}

		setString(30, sortOrder.toString());
	}

	public void setEasyEditPanels(String easyEditPanels)
		throws PhoenixException
	{
		setString(31, easyEditPanels);
	}

	public void setLastSelectedChart(String lastSelectedChart)
		throws PhoenixException
	{
		setString(32, lastSelectedChart);
	}

	public void setHideBandIfEmpty(boolean hideBandIfEmpty)
		throws PhoenixException
	{
		setBoolean(33, hideBandIfEmpty);
	}

	public void setDetailWindowPositions(LongString detailWindowPositions)
		throws PhoenixException
	{
		// Field 34 goes through setLongString rather than setString, and getDetailWindowPositions
		// returns the LongString wrapper, so the value is never handled as a plain String in this
		// class.
		setLongString(34, detailWindowPositions);
	}

	public void setShowSpotlight(boolean showSpotlight)
		throws PhoenixException
	{
		setBoolean(35, showSpotlight);
	}

	/**
	 * Written as a raw int, and no unit or bounds are applied here.
	 */
	public void setCurtainDuration(int curtainDuration)
		throws PhoenixException
	{
		setInt(36, curtainDuration);
	}

	public void setSortBy(String sortBy)
		throws PhoenixException
	{
		setString(37, sortBy);
	}

	public void setTableFont(String tableFont)
		throws PhoenixException
	{
		setString(38, tableFont);
	}

	public void setPageOrientation(int pageOrientation)
		throws PhoenixException
	{
		// Page orientation here, together with page order (47), fit-to (48) and print range (50),
		// is stored as a raw int. This class checks no range for any of them.
		setInt(39, pageOrientation);
	}

	public void setPageMargin(String pageMargin)
		throws PhoenixException
	{
		setString(40, pageMargin);
	}

	public void setPageHeaderLeftSection(String pageHeaderLeftSection)
		throws PhoenixException
	{
		// The six header and footer sections sit in consecutive fields 41 to 46: header first,
		// then footer, each in left, center, right order.
		setString(41, pageHeaderLeftSection);
	}

	public void setPageHeaderCenterSection(String pageHeaderCenterSection)
		throws PhoenixException
	{
		setString(42, pageHeaderCenterSection);
	}

	public void setPageHeaderRightSection(String pageHeaderRightSection)
		throws PhoenixException
	{
		setString(43, pageHeaderRightSection);
	}

	public void setPageFooterLeftSection(String pageFooterLeftSection)
		throws PhoenixException
	{
		setString(44, pageFooterLeftSection);
	}

	public void setPageFooterCenterSection(String pageFooterCenterSection)
		throws PhoenixException
	{
		setString(45, pageFooterCenterSection);
	}

	public void setPageFooterRightSection(String pageFooterRightSection)
		throws PhoenixException
	{
		setString(46, pageFooterRightSection);
	}

	public void setPageOrder(int pageOrder)
		throws PhoenixException
	{
		setInt(47, pageOrder);
	}

	public void setPageFitTo(int pageFitTo)
		throws PhoenixException
	{
		setInt(48, pageFitTo);
	}

	public void setPageSize(String pageSize)
		throws PhoenixException
	{
		setString(49, pageSize);
	}

	public void setPrintRange(int printRange)
		throws PhoenixException
	{
		setInt(50, printRange);
	}

	public void setTablePercentage(Percent tablePercentage)
		throws PhoenixException
	{
		// Field 51 is written through setPercent, so it is kept as a Percent value, and
		// getTablePercentage reads it back through getPercent.
		setPercent(51, tablePercentage);
	}

	public void setRepeatTable(boolean repeatTable)
		throws PhoenixException
	{
		setBoolean(52, repeatTable);
	}

	public void setGradientForPrinting(boolean gradientForPrinting)
		throws PhoenixException
	{
		setBoolean(53, gradientForPrinting);
	}

	public void setTableColumnCount(int tableColumnCount)
		throws PhoenixException
	{
		setInt(54, tableColumnCount);
	}

	public void setPanelType(DockableWindowType panelType)
		throws PhoenixException
	{
		// There is no null check here: panelType must be non-null, since toString is called on it
		// directly.
		setString(55, panelType.toString());
	}

	public void setPanelLocation(int panelLocation)
		throws PhoenixException
	{
		setInt(56, panelLocation);
	}

	public void setTimescale(Timescale timescale)
		throws PhoenixException
	{
		// timescale must be non-null for the same reason. Only the enum's string form is kept in
		// field 57.
		setString(57, timescale.toString());
	}

	public void setShowEntireDateRange(boolean showEntireDateRange)
		throws PhoenixException
	{
		setBoolean(58, showEntireDateRange);
	}

	public void setTimescaleStart(BeginDate timescaleStart)
		throws PhoenixException
	{
		// The start and finish of the timescale use the dedicated setBeginDate and setEndDate at
		// fields 59 and 60. This class does not check that the start comes before the finish.
		setBeginDate(59, timescaleStart);
	}

	public void setTimescaleFinish(EndDate timescaleFinish)
		throws PhoenixException
	{
		setEndDate(60, timescaleFinish);
	}

	public void setWidthInfo(String widthInfo)
		throws PhoenixException
	{
		setString(61, widthInfo);
	}

	public void setShowGanttShading(boolean showGanttShading)
		throws PhoenixException
	{
		setBoolean(62, showGanttShading);
	}

	public void setGanttShadingColor(String ganttShadingColor)
		throws PhoenixException
	{
		setString(63, ganttShadingColor);
	}

	public void setShowBarNecking(String showBarNecking)
		throws PhoenixException
	{
		setString(64, showBarNecking);
	}

	public void setFiltersOperator(String filtersOperator)
		throws PhoenixException
	{
		// The operator at 65, the list at 66 and the filter enum at 67 are written by three
		// separate calls, and nothing here checks them against one another.
		setString(65, filtersOperator);
	}

	public void setFiltersList(String filtersList)
		throws PhoenixException
	{
		setString(66, filtersList);
	}

	public void setFilter(ActivityFilterType filter)
		throws PhoenixException
	{
		// filter must be non-null, because toString is called on it directly with no guard.
		setString(67, filter.toString());
	}

	public void setGanttMode(GanttMode ganttMode)
		throws PhoenixException
	{
		// ganttMode must be non-null for the same reason, and its string form goes to field 68.
		setString(68, ganttMode.toString());
	}

	public void setDataDateLineColor(String dataDateLineColor)
		throws PhoenixException
	{
		setString(69, dataDateLineColor);
	}

	public void setAutoHiddenDetailWindows(String autoHiddenDetailWindows)
		throws PhoenixException
	{
		setString(70, autoHiddenDetailWindows);
	}

	/**
	 * The getters mirror the setters index for index, and each returns what the base class holds
	 * at that position.
	 */
	public ObjectId getProjectViewId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public String getProjectViewName()
		throws PhoenixException
	{
		return getString(1);
	}

	public ObjectId getUserId()
		throws PhoenixException
	{
		return getObjectId(3);
	}

	public int getAssociatedUsers()
		throws PhoenixException
	{
		return getInt(4);
	}

	public DisplayCost getDisplayCost()
		throws PhoenixException
	{
		// Reads the string that setDisplayCost wrote and passes it to DisplayCost.getDisplayCost
		// to rebuild the constant. What comes back for an unset field depends on that lookup.
		String sType = getString(5);

		return DisplayCost.getDisplayCost(sType);
	}

	public String getGroupCalc()
		throws PhoenixException
	{
		return getString(6);
	}

	public String getProjectViewUserIdArray(int index)
		throws PhoenixException
	{
		// Reads a single element of field 7. index must name the same position that was used when
		// the element was written.
		return getString (7, index);
	}

	public String getProjectViewUserNameArray(int index)
		throws PhoenixException
	{
		return getString (8, index);
	}

	public String getFirstColumn()
		throws PhoenixException
	{
		return getString(9);
	}

	public boolean getShowTitle()
		throws PhoenixException
	{
		return getBoolean(10);
	}

	public boolean getShowRollups()
		throws PhoenixException
	{
		return getBoolean(11);
	}

	public BandDisplayType getShowOnBand()
		throws PhoenixException
	{
		// Rebuilds the enum from field 12 through BandDisplayType.getBandDisplayType, the same
		// string round trip as getDisplayCost.
		String sType = getString(12);

		return BandDisplayType.getBandDisplayType(sType);
	}

	public String getBarDisplayTypes()
		throws PhoenixException
	{
		return getString(13);
	}

	public String getBarColors()
		throws PhoenixException
	{
		return getString(14);
	}

	public String getBarSizes()
		throws PhoenixException
	{
		return getString(15);
	}

	public boolean getShowProgressBar()
		throws PhoenixException
	{
		return getBoolean(16);
	}

	public int getProgressBarColor()
		throws PhoenixException
	{
		return getInt(17);
	}

	public int getBandBarColor()
		throws PhoenixException
	{
		return getInt(18);
	}

	public int getLabelOffset()
		throws PhoenixException
	{
		return getInt(19);
	}

	public GanttLabelPosition getLabelPosition()
		throws PhoenixException
	{
		String sType = getString(20);

		// Field 20 may hold a string written without any null or NULL filtering, because
		// setLabelPosition has no guard. The lookup receives whatever was stored.
		return GanttLabelPosition.getGanttLabelPosition(sType);
	}

	public String getLabelFont()
		throws PhoenixException
	{
		return getString(21);
	}

	public boolean getGradientBars()
		throws PhoenixException
	{
		return getBoolean(22);
	}

	public String getLabelField()
		throws PhoenixException
	{
		return getString(23);
	}

	public String getSelectedColumns()
		throws PhoenixException
	{
		return getString(24);
	}

	public String getSelectedColumnsAlias()
		throws PhoenixException
	{
		return getString(25);
	}

	public String getSelectedBudgetLogColumns()
		throws PhoenixException
	{
		return getString(26);
	}

	public String getSelectedRiskColumns()
		throws PhoenixException
	{
		return getString(27);
	}

	public String getSelectedIssuesColumns()
		throws PhoenixException
	{
		return getString(28);
	}

	public String getGroups()
		throws PhoenixException
	{
		return getString(29);
	}

	public SortOrder getSortOrder()
		throws PhoenixException
	{
		// Turns field 30 back into a SortOrder. This is independent of getSortBy, which returns
		// field 37 as a raw string.
		String sType = getString(30);

		return SortOrder.getSortOrder(sType);
	}

	public String getEasyEditPanels()
		throws PhoenixException
	{
		return getString(31);
	}

	public String getLastSelectedChart()
		throws PhoenixException
	{
		return getString(32);
	}

	public boolean getHideBandIfEmpty()
		throws PhoenixException
	{
		return getBoolean(33);
	}

	public LongString getDetailWindowPositions()
		throws PhoenixException
	{
		// Returns the LongString wrapper itself rather than its text.
		return getLongString(34);
	}

	public boolean getShowSpotlight()
		throws PhoenixException
	{
		return getBoolean(35);
	}

	public int getCurtainDuration()
		throws PhoenixException
	{
		return getInt(36);
	}

	public String getSortBy()
		throws PhoenixException
	{
		return getString(37);
	}

	public String getTableFont()
		throws PhoenixException
	{
		return getString(38);
	}

	public int getPageOrientation()
		throws PhoenixException
	{
		return getInt(39);
	}

	public String getPageMargin()
		throws PhoenixException
	{
		return getString(40);
	}

	public String getPageHeaderLeftSection()
		throws PhoenixException
	{
		return getString(41);
	}

	public String getPageHeaderCenterSection()
		throws PhoenixException
	{
		return getString(42);
	}

	public String getPageHeaderRightSection()
		throws PhoenixException
	{
		return getString(43);
	}

	public String getPageFooterLeftSection()
		throws PhoenixException
	{
		return getString(44);
	}

	public String getPageFooterCenterSection()
		throws PhoenixException
	{
		return getString(45);
	}

	public String getPageFooterRightSection()
		throws PhoenixException
	{
		return getString(46);
	}

	public int getPageOrder()
		throws PhoenixException
	{
		return getInt(47);
	}

	public int getPageFitTo()
		throws PhoenixException
	{
		return getInt(48);
	}

	public String getPageSize()
		throws PhoenixException
	{
		return getString(49);
	}

	public int getPrintRange()
		throws PhoenixException
	{
		return getInt(50);
	}

	public Percent getTablePercentage()
		throws PhoenixException
	{
		// Returns the Percent object read through getPercent. There is no int or double conversion
		// in this class.
		return getPercent(51);
	}

	public boolean getRepeatTable()
		throws PhoenixException
	{
		return getBoolean(52);
	}

	public boolean getGradientForPrinting()
		throws PhoenixException
	{
		return getBoolean(53);
	}

	public int getTableColumnCount()
		throws PhoenixException
	{
		return getInt(54);
	}

	public DockableWindowType getPanelType()
		throws PhoenixException
	{
		String sType = getString(55);

		// Rebuilds the panel type from field 55 through DockableWindowType.getDockableWindowType.
		return DockableWindowType.getDockableWindowType(sType);
	}

	public int getPanelLocation()
		throws PhoenixException
	{
		return getInt(56);
	}

	public Timescale getTimescale()
		throws PhoenixException
	{
		String sType = getString(57);

		// Rebuilds the timescale from field 57 through Timescale.getTimescale.
		return Timescale.getTimescale(sType);
	}

	public boolean getShowEntireDateRange()
		throws PhoenixException
	{
		return getBoolean(58);
	}

	public BeginDate getTimescaleStart()
		throws PhoenixException
	{
		// Returns the BeginDate value type, not a java.util or java.sql date.
		return getBeginDate(59);
	}

	public EndDate getTimescaleFinish()
		throws PhoenixException
	{
		return getEndDate(60);
	}

	public String getWidthInfo()
		throws PhoenixException
	{
		return getString(61);
	}

	public boolean getShowGanttShading()
		throws PhoenixException
	{
		return getBoolean(62);
	}

	public String getGanttShadingColor()
		throws PhoenixException
	{
		return getString(63);
	}

	public String getShowBarNecking()
		throws PhoenixException
	{
		return getString(64);
	}

	public String getFiltersOperator()
		throws PhoenixException
	{
		return getString(65);
	}

	public String getFiltersList()
		throws PhoenixException
	{
		return getString(66);
	}

	public ActivityFilterType getFilter()
		throws PhoenixException
	{
		String sType = getString(67);

		// Rebuilds the filter from field 67 through ActivityFilterType.getActivityFilterType.
		return ActivityFilterType.getActivityFilterType(sType);
	}

	public GanttMode getGanttMode()
		throws PhoenixException
	{
		String sType = getString(68);

		// Rebuilds the Gantt mode from field 68 through GanttMode.getGanttMode.
		return GanttMode.getGanttMode(sType);
	}

	public String getDataDateLineColor()
		throws PhoenixException
	{
		return getString(69);
	}

	public String getAutoHiddenDetailWindows()
		throws PhoenixException
	{
		return getString(70);
	}
}
