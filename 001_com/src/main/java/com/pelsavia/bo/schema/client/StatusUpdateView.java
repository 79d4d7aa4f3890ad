package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StatusUpdateViewDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object for one status update view, a set of display, print and filter settings stored
 * as fields of StatusUpdateViewDef.STATUSUPDATEVIEW_DEF. Setters address fields by literal
 * position, while most getters address them through StatusUpdateViewDef.FLD_ constants. Both must
 * resolve to the same field, so a reorder in the definition has to be matched by the literal
 * indices below.
 */
public class StatusUpdateView extends BusinessObject implements Serializable
{
    // Serialization ID.
    private static final long serialVersionUID = 5231640252195100840L;

    /**
     * Creates a view bound to the session with a null object id, for an object that has no stored
     * identity yet.
     */
    public StatusUpdateView(PSessionCommands ses) throws PhoenixException
    {
        // The definition passed here fixes which field list the numeric indices in the setters
        // refer to.
        super(ses, StatusUpdateViewDef.STATUSUPDATEVIEW_DEF, null);
    }

    /**
     * No-argument form that leaves session and definition to the superclass defaults. It supports
     * serialization and reflective creation, so the field accessors should not be relied on until
     * the object is bound.
     */
    public StatusUpdateView()
    {
        super();
    }

    /**
     * Constructor to create StatusUpdateView business object with the specified
     * ObjectId.
     * @param ses a reference to the session object.
     * @param objID object ID of the object to create.
     * @throws PhoenixException I/O exception.
     */
    public StatusUpdateView(PSessionCommands ses , ObjectId objID)
    	throws PhoenixException
    {
        // Binds this object to an existing record identified by objID, under the same definition
        // as the session-only constructor.
        super(ses , StatusUpdateViewDef.STATUSUPDATEVIEW_DEF , objID);
    }

    /**
     * Static helper that needs no instance. It applies the StatusUpdateView definition to the
     * superclass overload, so callers get icon fields added to fieldCSV for this object type.
     */
    public static String addIconFieldNames(String fieldCSV)
    	throws PhoenixException
    {
        // Resolves to the inherited two-argument overload, not to this method, because the first
        // argument is a definition rather than a String.
        return addIconFieldNames(StatusUpdateViewDef.STATUSUPDATEVIEW_DEF , fieldCSV);
    }

    // The setters below address fields by their index.

    /**
     * Sets Status Update View Id.
     * @param StatusUpdateViewId the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStatusUpdateViewId(String StatusUpdateViewId)
    	throws PhoenixException
    {
        // Position 0 holds the view id, read back through FLD_StatusUpdateViewId. Position 2 is
        // never written by any setter in this class.
        setValue(0, StatusUpdateViewId);
    }

    /**
     * Sets Status Update View name.
     * @param StatusUpdateViewName the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStatusUpdateViewName(String StatusUpdateViewName)
    	throws PhoenixException
    {
        // Position 1 holds the view name.
        setValue(1, StatusUpdateViewName);
    }

    /**
     * Sets user Id.
     * @param UserId the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setUserId(String UserId)
    	throws PhoenixException
    {
        // Position 3 holds the single user id. Position 4 is skipped by every setter here.
        setValue(3, UserId);
    }

    /**
     * Sets user Id.
     * @param StatusUpdateViewUserIdArray the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    public void setStatusUpdateViewUserIdArray(
            int index, String StatusUpdateViewUserIdArray)
    	throws PhoenixException
    {
        // Position 5 is an array-valued field that is written one element at a time. It is not
        // written through setValue, so the getters use getStringAt and getStringArray for it as
        // well.
        setStringAt(5,
                index, StatusUpdateViewUserIdArray);
    }

    /**
     * Sets user Id.
     * @param StatusUpdateViewUserIdArray the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    public void setStatusUpdateViewUserIdArray(
            String[] StatusUpdateViewUserIdArray)
    	throws PhoenixException
    {
        // Writes the whole user id array at position 5 in one call. The index-based overload above
        // changes only one element of the same field.
        setStringArray(5,
                StatusUpdateViewUserIdArray);
    }

    /**
     * Sets user name.
     * @param StatusUpdateViewUserNameArray the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    public void setStatusUpdateViewUserNameArray(
            int index, String StatusUpdateViewUserNameArray)
    	throws PhoenixException
    {
        // Position 6 holds user names parallel to the user ids at position 5. The same index is
        // expected to refer to the same user in both arrays. Position 7 has no setter here.
        setStringAt(6,
                index, StatusUpdateViewUserNameArray);
    }

    /**
     * Sets user name.
     * @param StatusUpdateViewUserNameArray the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    public void setStatusUpdateViewUserNameArray(
            String[] StatusUpdateViewUserNameArray)
    	throws PhoenixException
    {
        // Writes the whole user name array. To keep the pairing with position 5, pass an array of
        // the same length and order as the user id array.
        setStringArray(6,
                StatusUpdateViewUserNameArray);
    }

    /**
     * Sets Selected columns.
     * @param SelectedColumns the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setSelectedColumns(String SelectedColumns)
    	throws PhoenixException
    {
        // Position 8 begins the run of plain string settings that continues without gaps through
        // position 82.
        setValue(8, SelectedColumns);
    }

    /**
     * Sets Selected columns alias.
     * @param SelectedColumnsAlias the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setSelectedColumnsAlias(String SelectedColumnsAlias)
    	throws PhoenixException
    {
        // Position 9 holds the alias list for the columns stored at position 8.
        setValue(9, SelectedColumnsAlias);
    }

    /**
     * Sets status held.
     * @param StatusHeld the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStatusHeld(String StatusHeld)
    	throws PhoenixException
    {
        // Positions 10 to 12 hold the three status settings, held, pending and rejected, in that
        // order.
        setValue(10, StatusHeld);
    }

    /**
     * Sets status pending.
     * @param StatusPending the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStatusPending(String StatusPending)
    	throws PhoenixException
    {
        setValue(11, StatusPending);
    }

    /**
     * Sets status rejected.
     * @param StatusRejected the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStatusRejected(String StatusRejected)
    	throws PhoenixException
    {
        setValue(12, StatusRejected);
    }

    /**
     * Sets groups.
     * @param Groups the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setGroups(String Groups)
    	throws PhoenixException
    {
        // Position 13 holds the grouping setting. The later group settings are at positions 109 to
        // 111.
        setValue(13, Groups);
    }

    /**
     * Sets filter.
     * @param Filter the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setFilter(String Filter)
    	throws PhoenixException
    {
        // Positions 14 to 18 hold the filter settings.
        setValue(14, Filter);
    }

    /**
     * Sets filter description.
     * @param FilterDescription the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setFilterDescription(String FilterDescription)
    	throws PhoenixException
    {
        setValue(15, FilterDescription);
    }

    /**
     * Sets filter criteria.
     * @param FilterCriteria the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setFilterCriteria(String FilterCriteria)
    	throws PhoenixException
    {
        setValue(16, FilterCriteria);
    }

    /**
     * Sets filters operator.
     * @param FiltersOperator the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setFiltersOperator(String FiltersOperator)
    	throws PhoenixException
    {
        setValue(17, FiltersOperator);
    }

    /**
     * Sets filters list.
     * @param FiltersList the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setFiltersList(String FiltersList)
    	throws PhoenixException
    {
        setValue(18, FiltersList);
    }

    /**
     * Sets page orientation.
     * @param PageOrientation the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageOrientation(String PageOrientation)
    	throws PhoenixException
    {
        // Positions 19 to 34 hold the print and page layout settings.
        setValue(19, PageOrientation);
    }

    /**
     * Sets page margin.
     * @param PageMargin the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageMargin(String PageMargin)
    	throws PhoenixException
    {
        setValue(20, PageMargin);
    }

    /**
     * Sets page header left section.
     * @param PageHeaderLeftSection the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageHeaderLeftSection(String PageHeaderLeftSection)
    	throws PhoenixException
    {
        // Positions 21 to 23 hold the header sections left, center and right. Positions 24 to 26
        // hold the footer sections in the same order.
        setValue(21, PageHeaderLeftSection);
    }

    /**
     * Sets page header center section.
     * @param PageHeaderCenterSection the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageHeaderCenterSection(String PageHeaderCenterSection)
    	throws PhoenixException
    {
        setValue(22, PageHeaderCenterSection);
    }

    /**
     * Sets page header right section.
     * @param PageHeaderRightSection the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageHeaderRightSection(String PageHeaderRightSection)
    	throws PhoenixException
    {
        setValue(23, PageHeaderRightSection);
    }

    /**
     * Sets page footer left section.
     * @param PageFooterLeftSection the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageFooterLeftSection(String PageFooterLeftSection)
    	throws PhoenixException
    {
        setValue(24, PageFooterLeftSection);
    }

    /**
     * Sets page footer center section.
     * @param PageFooterCenterSection the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageFooterCenterSection(String PageFooterCenterSection)
    	throws PhoenixException
    {
        setValue(25, PageFooterCenterSection);
    }

    /**
     * Sets page footer right section.
     * @param PageFooterRightSection the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageFooterRightSection(String PageFooterRightSection)
    	throws PhoenixException
    {
        setValue(26, PageFooterRightSection);
    }

    /**
     * Sets page order.
     * @param PageOrder the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageOrder(String PageOrder)
    	throws PhoenixException
    {
        setValue(27, PageOrder);
    }

    /**
     * Sets page fit to.
     * @param PageFitTo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageFitTo(String PageFitTo)
    	throws PhoenixException
    {
        setValue(28, PageFitTo);
    }

    /**
     * Sets page size.
     * @param PageSize the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPageSize(String PageSize)
    	throws PhoenixException
    {
        setValue(29, PageSize);
    }

    /**
     * Sets print range.
     * @param PrintRange the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintRange(String PrintRange)
    	throws PhoenixException
    {
        // Position 30 holds the print range. The separate start and finish date options are at
        // positions 86 to 91.
        setValue(30, PrintRange);
    }

    /**
     * Sets table percentage.
     * @param TablePercentage the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setTablePercentage(String TablePercentage)
    	throws PhoenixException
    {
        setValue(31, TablePercentage);
    }

    /**
     * Sets repeat table.
     * @param RepeatTable the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setRepeatTable(String RepeatTable)
    	throws PhoenixException
    {
        setValue(32, RepeatTable);
    }

    /**
     * Sets gradient for printing.
     * @param GradientForPrinting the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setGradientForPrinting(String GradientForPrinting)
    	throws PhoenixException
    {
        setValue(33, GradientForPrinting);
    }

    /**
     * Sets table column count.
     * @param TableColumnCount the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setTableColumnCount(String TableColumnCount)
    	throws PhoenixException
    {
        setValue(34, TableColumnCount);
    }

    /**
     * Sets neck by calendar.
     * @param NeckByCalendar the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setNeckByCalendar(String NeckByCalendar)
    	throws PhoenixException
    {
        // Positions 35 to 37 hold the necking settings.
        setValue(35, NeckByCalendar);
    }

    /**
     * Sets neck by activity.
     * @param NeckByActivity the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setNeckByActivity(String NeckByActivity)
    	throws PhoenixException
    {
        setValue(36, NeckByActivity);
    }

    /**
     * Sets show bar necking.
     * @param ShowBarNecking the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowBarNecking(String ShowBarNecking)
    	throws PhoenixException
    {
        setValue(37, ShowBarNecking);
    }

    /**
     * Sets label font.
     * @param LabelFont the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setLabelFont(String LabelFont)
    	throws PhoenixException
    {
        // Position 38 holds the label font and position 39 the table font.
        setValue(38, LabelFont);
    }

    /**
     * Sets table font.
     * @param TableFont the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setTableFont(String TableFont)
    	throws PhoenixException
    {
        setValue(39, TableFont);
    }

    /**
     * Sets show critical.
     * @param ShowCritical the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowCritical(String ShowCritical)
    	throws PhoenixException
    {
        // Positions 40 to 58 hold the bar and label display settings.
        setValue(40, ShowCritical);
    }

    /**
     * Sets critical bar color.
     * @param CriticalBarColor the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setCriticalBarColor(String CriticalBarColor)
    	throws PhoenixException
    {
        setValue(41, CriticalBarColor);
    }

    /**
     * Sets bar display types.
     * @param BarDisplayTypes the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setBarDisplayTypes(String BarDisplayTypes)
    	throws PhoenixException
    {
        setValue(42, BarDisplayTypes);
    }

    /**
     * Sets bar colors.
     * @param BarColors the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setBarColors(String BarColors)
    	throws PhoenixException
    {
        setValue(43, BarColors);
    }

    /**
     * Sets bar sizes.
     * @param BarSizes the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setBarSizes(String BarSizes)
    	throws PhoenixException
    {
        setValue(44, BarSizes);
    }

    /**
     * Sets activity code bars.
     * @param ActivityCodeBars the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setActivityCodeBars(String ActivityCodeBars)
    	throws PhoenixException
    {
        setValue(45, ActivityCodeBars);
    }

    /**
     * Sets bar UDF start.
     * @param BarUDFStart the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setBarUDFStart(String BarUDFStart)
    	throws PhoenixException
    {
        // Positions 46 and 47 hold the bar UDF start and finish, and positions 48 to 51 hold the
        // pre and post start and finish values. Each pair is stored start first.
        setValue(46, BarUDFStart);
    }

    /**
     * Sets bar UDF finish.
     * @param BarUDFFinish the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setBarUDFFinish(String BarUDFFinish)
    	throws PhoenixException
    {
        setValue(47, BarUDFFinish);
    }

    /**
     * Sets pre respose start.
     * @param PreResposeStart the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPreResposeStart(String PreResposeStart)
    	throws PhoenixException
    {
        setValue(48, PreResposeStart);
    }

    /**
     * Sets pre respose finish.
     * @param PreResposeFinish the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPreResposeFinish(String PreResposeFinish)
    	throws PhoenixException
    {
        setValue(49, PreResposeFinish);
    }

    /**
     * Sets post respose start.
     * @param PostResposeStart the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPostResposeStart(String PostResposeStart)
    	throws PhoenixException
    {
        setValue(50, PostResposeStart);
    }

    /**
     * Sets post respose finish.
     * @param PostResposeFinish the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPostResposeFinish(String PostResposeFinish)
    	throws PhoenixException
    {
        setValue(51, PostResposeFinish);
    }

    /**
     * Sets show progress bar.
     * @param ShowProgressBar the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowProgressBar(String ShowProgressBar)
    	throws PhoenixException
    {
        setValue(52, ShowProgressBar);
    }

    /**
     * Sets progress bar color.
     * @param ProgressBarColor the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressBarColor(String ProgressBarColor)
    	throws PhoenixException
    {
        setValue(53, ProgressBarColor);
    }

    /**
     * Sets band bar color.
     * @param BandBarColor the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setBandBarColor(String BandBarColor)
    	throws PhoenixException
    {
        setValue(54, BandBarColor);
    }

    /**
     * Sets label offset.
     * @param LabelOffset the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setLabelOffset(String LabelOffset)
    	throws PhoenixException
    {
        setValue(55, LabelOffset);
    }

    /**
     * Sets label field.
     * @param LabelField the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setLabelField(String LabelField)
    	throws PhoenixException
    {
        setValue(56, LabelField);
    }

    /**
     * Sets relationship line color.
     * @param RelationshipLineColor the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setRelationshipLineColor(String RelationshipLineColor)
    	throws PhoenixException
    {
        setValue(57, RelationshipLineColor);
    }

    /**
     * Sets gradient bars.
     * @param GradientBars the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setGradientBars(String GradientBars)
    	throws PhoenixException
    {
        setValue(58, GradientBars);
    }

    /**
     * Sets width info.
     * @param WidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setWidthInfo(String WidthInfo)
    	throws PhoenixException
    {
        // Position 59 holds the main width information. The per-panel width settings are at
        // positions 93 to 108 and at position 113.
        setValue(59, WidthInfo);
    }

    /**
     * Sets timescale.
     * @param Timescale the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setTimescale(String Timescale)
    	throws PhoenixException
    {
        // Positions 60 to 63 hold the timescale settings.
        setValue(60, Timescale);
    }

    /**
     * Sets show entire date range.
     * @param ShowEntireDateRange the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowEntireDateRange(String ShowEntireDateRange)
    	throws PhoenixException
    {
        setValue(61, ShowEntireDateRange);
    }

    /**
     * Sets timescale start.
     * @param TimescaleStart the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setTimescaleStart(String TimescaleStart)
    	throws PhoenixException
    {
        setValue(62, TimescaleStart);
    }

    /**
     * Sets timescale finish.
     * @param TimescaleFinish the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setTimescaleFinish(String TimescaleFinish)
    	throws PhoenixException
    {
        setValue(63, TimescaleFinish);
    }

    /**
     * Sets show relationship.
     * @param ShowRelationships the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowRelationships(String ShowRelationships)
    	throws PhoenixException
    {
        // Positions 64 to 68 hold the relationship, scheduler log and trace logic settings.
        setValue(64, ShowRelationships);
    }

    /**
     * Sets show scheduler Log.
     * @param ShowSchedulerLog the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowSchedulerLog(String ShowSchedulerLog)
    	throws PhoenixException
    {
        setValue(65, ShowSchedulerLog);
    }

    /**
     * Sets predecessor levels.
     * @param PredecessorLevels the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPredecessorLevels(String PredecessorLevels)
    	throws PhoenixException
    {
        setValue(66, PredecessorLevels);
    }

    /**
     * Sets successor levels.
     * @param SuccessorLevels the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setSuccessorLevels(String SuccessorLevels)
    	throws PhoenixException
    {
        setValue(67, SuccessorLevels);
    }

    /**
     * Sets show trace logic.
     * @param ShowTraceLogic the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowTraceLogic(String ShowTraceLogic)
    	throws PhoenixException
    {
        setValue(68, ShowTraceLogic);
    }

    /**
     * Sets easy edit panels.
     * @param EasyEditPanels the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setEasyEditPanels(String EasyEditPanels)
    	throws PhoenixException
    {
        // Positions 69 to 72 hold the panel settings.
        setValue(69, EasyEditPanels);
    }

    /**
     * Sets panel type.
     * @param PanelType the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPanelType(String PanelType)
    	throws PhoenixException
    {
        setValue(70, PanelType);
    }

    /**
     * Sets Panel location.
     * @param PanelLocation the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPanelLocation(String PanelLocation)
    	throws PhoenixException
    {
        setValue(71, PanelLocation);
    }

    /**
     * Sets pert collapse to level.
     * @param PertCollapseToLevel the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPertCollapseToLevel(String PertCollapseToLevel)
    	throws PhoenixException
    {
        setValue(72, PertCollapseToLevel);
    }

    /**
     * Sets progress line style.
     * @param ProgressLineStyle the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineStyle(String ProgressLineStyle)
    	throws PhoenixException
    {
        // Positions 73 to 79 hold the progress line settings, and position 80 holds the progress
        // setting for the pert view.
        setValue(73, ProgressLineStyle);
    }

    /**
     * Sets progress line size.
     * @param ProgressLineSize the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineSize(String ProgressLineSize)
    	throws PhoenixException
    {
        setValue(74, ProgressLineSize);
    }

    /**
     * Sets progress line color.
     * @param ProgressLineColor the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineColor(String ProgressLineColor)
    	throws PhoenixException
    {
        setValue(75, ProgressLineColor);
    }

    /**
     * Sets progress line type.
     * @param ProgressLineType the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineType(String ProgressLineType)
    	throws PhoenixException
    {
        setValue(76, ProgressLineType);
    }

    /**
     * Sets progress line variance type.
     * @param ProgressLineVarianceType the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineVarianceType(String ProgressLineVarianceType)
    	throws PhoenixException
    {
        setValue(77, ProgressLineVarianceType);
    }

    /**
     * Sets progress line progress type.
     * @param ProgressLineProgressType the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineProgressType(String ProgressLineProgressType)
    	throws PhoenixException
    {
        setValue(78, ProgressLineProgressType);
    }

    /**
     * Sets progress line baseline type.
     * @param ProgressLineBaselineType the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setProgressLineBaselineType(String ProgressLineBaselineType)
    	throws PhoenixException
    {
        setValue(79, ProgressLineBaselineType);
    }

    /**
     * Sets show progress pert.
     * @param ShowProgressPert the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setShowProgressPert(String ShowProgressPert)
    	throws PhoenixException
    {
        setValue(80, ShowProgressPert);
    }

    /**
     * Sets status units and costs.
     * @param StatusUnitsAndCosts the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStatusUnitsAndCosts(String StatusUnitsAndCosts)
    	throws PhoenixException
    {
        // Position 81 holds the units and costs status setting.
        setValue(81, StatusUnitsAndCosts);
    }

    /**
     * Sets data date line color.
     * @param DataDateLlineColor the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setDataDateLineColor(String DataDateLlineColor)
    	throws PhoenixException
    {
        // Position 82 holds the data date line color and is read back through
        // FLD_DataDateLineColor. Positions 83 and 84 are not written by any setter here. The
        // getters for create date and create user read fields that this class never sets.
        setValue(82, DataDateLlineColor);
    }

    /**
     * Sets auto hidden detail windows.
     * @param AutoHiddenDetailWindows the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setAutoHiddenDetailWindows(String AutoHiddenDetailWindows)
    	throws PhoenixException
    {
        // Position 85 follows the unwritten positions 83 and 84.
        setValue(85, AutoHiddenDetailWindows);
    }

    /**
     * Sets print start date range option.
     * @param PrintStartDateRangeOption the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintStartDateRangeOption(String PrintStartDateRangeOption)
    	throws PhoenixException
    {
        // Positions 86 to 88 hold the print start options: range option, spinner value and spinner
        // option. Positions 89 to 91 repeat the same three settings for the print finish.
        setValue(86, PrintStartDateRangeOption);
    }

    /**
     * Sets print start date spinner value.
     * @param PrintStartDateSpinnerValue the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintStartDateSpinnerValue(String PrintStartDateSpinnerValue)
    	throws PhoenixException
    {
        setValue(87, PrintStartDateSpinnerValue);
    }

    /**
     * Sets print start date spinner option.
     * @param PrintStartDateSpinnerOption the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintStartDateSpinnerOption(
            String PrintStartDateSpinnerOption)
    	throws PhoenixException
    {
        setValue(88, PrintStartDateSpinnerOption);
    }

    /**
     * Sets print finish date range option.
     * @param PrintFinishDateRangeOption the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintFinishDateRangeOption(
            String PrintFinishDateRangeOption)
    	throws PhoenixException
    {
        setValue(89, PrintFinishDateRangeOption);
    }

    /**
     * Sets print finish date spinner value.
     * @param PrintFinishDateSpinnerValue the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintFinishDateSpinnerValue(
            String PrintFinishDateSpinnerValue)
    	throws PhoenixException
    {
        setValue(90, PrintFinishDateSpinnerValue);
    }

    /**
     * Sets print finish date spinner option.
     * @param PrintFinishDateSpinnerOption the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPrintFinishDateSpinnerOption(
            String PrintFinishDateSpinnerOption)
    	throws PhoenixException
    {
        setValue(91, PrintFinishDateSpinnerOption);
    }

    /**
     * Sets active detail panels.
     * @param ActiveDetailPanels the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setActiveDetailPanels(String ActiveDetailPanels)
    	throws PhoenixException
    {
        // Position 92 holds the active detail panels.
        setValue(92, ActiveDetailPanels);
    }

    /**
     * Sets assignments width info.
     * @param assignmentsWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setAssignmentsWidthInfo(String assignmentsWidthInfo)
    	throws PhoenixException
    {
        // Positions 93 to 108 each hold the width information for one detail panel.
        setValue(93, assignmentsWidthInfo);
    }

    /**
     * Sets successors width info.
     * @param successorsWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setSuccessorsWidthInfo(
            String successorsWidthInfo)
    	throws PhoenixException
    {
        setValue(94, successorsWidthInfo);
    }

    /**
     * Sets Steps width info.
     * @param stepsWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setStepsWidthInfo(String stepsWidthInfo)
    	throws PhoenixException
    {
        setValue(95, stepsWidthInfo);
    }

    /**
     * Sets issues width info.
     * @param issuesWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setIssuesWidthInfo(String issuesWidthInfo)
    	throws PhoenixException
    {
        setValue(96, issuesWidthInfo);
    }

    /**
     * Sets Notebooks width info.
     * @param notebooksWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setNotebooksWidthInfo(String notebooksWidthInfo)
    	throws PhoenixException
    {
        setValue(97, notebooksWidthInfo);
    }

    /**
     * Sets Activity Notebooks width info.
     * @param activityNotebooksWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setActivityNotebooksWidthInfo(
            String activityNotebooksWidthInfo)
    	throws PhoenixException
    {
        setValue(98, activityNotebooksWidthInfo);
    }

    /**
     * Sets WBS Notebooks width info.
     * @param wBSNotebooksWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setWBSNotebooksWidthInfo(String wBSNotebooksWidthInfo)
    	throws PhoenixException
    {
        setValue(99, wBSNotebooksWidthInfo);
    }

    /**
     * Sets Risks width info.
     * @param risksWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setRisksWidthInfo(String risksWidthInfo)
    	throws PhoenixException
    {
        setValue(100, risksWidthInfo);
    }

    /**
     * Sets Predecessors width info.
     * @param predecessorsWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setPredecessorsWidthInfo(String predecessorsWidthInfo)
    	throws PhoenixException
    {
        setValue(101, predecessorsWidthInfo);
    }

    /**
     * Sets Codes Width Info.
     * @param codesWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setCodesWidthInfo(String codesWidthInfo)
            throws PhoenixException
    {
        setValue(102, codesWidthInfo);
    }

    /**
     * Sets Documents width info.
     * @param documentsWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setDocumentsWidthInfo(String documentsWidthInfo)
    	throws PhoenixException
    {
        setValue(103, documentsWidthInfo);
    }

    /**
     * Sets Expenses width info.
     * @param expensesWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setExpensesWidthInfo(String expensesWidthInfo)
    	throws PhoenixException
    {
        setValue(104, expensesWidthInfo);
    }

    /**
     * Sets update history width info.
     * @param updateHistoryWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setUpdateHistoryWidthInfo(String updateHistoryWidthInfo)
    	throws PhoenixException
    {
        setValue(105, updateHistoryWidthInfo);
    }

    /**
     * Sets Wbs General width info.
     * @param wbsGeneralWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setWbsGeneralWidthInfo(String wbsGeneralWidthInfo)
    	throws PhoenixException
    {
        setValue(106, wbsGeneralWidthInfo);
    }

    /**
     * Sets WBS Budget Log width info.
     * @param wBSBudgetLogWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setWBSBudgetLogWidthInfo(String wBSBudgetLogWidthInfo)
            throws PhoenixException
    {
        setValue(107, wBSBudgetLogWidthInfo);
    }

    /**
     * Sets WBS Milestone width info.
     * @param wBSMilestoneWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setWBSMilestoneWidthInfo(String wBSMilestoneWidthInfo)
            throws PhoenixException
    {
        setValue(108, wBSMilestoneWidthInfo);
    }

    /**
     * Sets group config.
     * @param groupConfig the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setGroupConfig(String groupConfig)
    	throws PhoenixException
    {
        // Positions 109 to 111 hold the group settings: config, theme and columns.
        setValue(109, groupConfig);
    }

    /**
     * Sets group theme.
     * @param groupTheme the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setGroupTheme(String groupTheme)
    	throws PhoenixException
    {
        setValue(110, groupTheme);
    }

    /**
     * Sets group columns.
     * @param groupColumns the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setGroupColumns(String groupColumns)
    	throws PhoenixException
    {
        setValue(111, groupColumns);
    }

    /**
     * Sets Sort By config.
     * @param sortByConfig the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setSortByConfig(String sortByConfig)
    	throws PhoenixException
    {
        // Position 112 holds the sort configuration.
        setValue(112, sortByConfig);
    }

    /**
     * Sets widths of columns in the logic field of expand area.
     * @param relationshipsWidthInfo the value to accept.
     * @throws PhoenixException if invalid format of data.
     */
    @Deprecated
    public void setRelationshipsWidthInfo(String relationshipsWidthInfo)
            throws PhoenixException {
        // Position 113 is the highest index written here. It holds the column widths for the logic
        // field of the expand area.
        setValue(113, relationshipsWidthInfo);
    }

    /**
     * Gets status update view Id.
     * @return status update view Id
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStatusUpdateViewId() throws PhoenixException
    {
        // Reads through a named field constant rather than position 0. The constant and the
        // literal index in the matching setter must refer to the same field.
        return getValue(StatusUpdateViewDef.FLD_StatusUpdateViewId);
    }

    /**
     * Gets status update view name.
     * @return StatusUpdateViewName status update view name
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStatusUpdateViewName() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_StatusUpdateViewName);
    }

    /**
     * Gets user ID.
     * @return UserId user ID.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getUserId() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_UserId);
    }

    /**
     * Gets user ID.
     * @return StatusUpdateViewUserIdArray user ID.
     * @throws PhoenixException I/O exception.
     */
    public String getStatusUpdateViewUserIdArray(int index)
    	throws PhoenixException
    {
        // Reads one element of the array field at position 5. An index outside the stored array is
        // handled by the superclass.
        return getStringAt(5, index);
    }

    /**
     * Gets user ID.
     * @return StatusUpdateViewUserIdArray user ID.
     * @throws PhoenixException I/O exception.
     */
    public String[] getStatusUpdateViewUserIdArray()
    	throws PhoenixException
    {
        // Returns the whole user id array at position 5, which pairs by index with the name array
        // at position 6.
        return getStringArray(5);
    }

    /**
     * Gets user name.
     * @return StatusUpdateViewUserNameArray user name.
     * @throws PhoenixException I/O exception.
     */
    public String getStatusUpdateViewUserNameArray(int index)
    	throws PhoenixException
    {
        // Reads one user name at the given index of position 6. Use the same index as for the id
        // array to get the matching user.
        return getStringAt(6, index);
    }

    /**
     * Gets user name.
     * @return StatusUpdateViewUserNameArray user name.
     * @throws PhoenixException I/O exception.
     */
    public String[] getStatusUpdateViewUserNameArray()
    	throws PhoenixException
    {
        // Returns the whole user name array at position 6.
        return getStringArray(6);
    }

    /**
     * Gets selected columns.
     * @return SelectedColumns selected columns.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getSelectedColumns() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_SelectedColumns);
    }

    /**
     * Gets selected column alias.
     * @return SelectedColumnsAlias selected column alias.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getSelectedColumnsAlias() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_SelectedColumnsAlias);
    }

    /**
     * Gets status held.
     * @return StatusHeld status held.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStatusHeld() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_StatusHeld);
    }

    /**
     * Gets status pending.
     * @return StatusPending status pending.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStatusPending() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_StatusPending);
    }

    /**
     * Gets status rejected.
     * @return StatusRejected status rejected.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStatusRejected() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_StatusRejected);
    }

    /**
     * Gets groups.
     * @return Groups groups.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getGroups() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_Groups);
    }

    /**
     * Gets filter.
     * @return Filter filter.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getFilter() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_Filter);
    }

    /**
     * Gets filter description.
     * @return FilterDescription filter description.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getFilterDescription() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_FilterDescription);
    }

    /**
     * Gets filter criteria.
     * @return FilterCriteria filter criteria.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getFilterCriteria() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_FilterCriteria);
    }

    /**
     * Gets filters operator.
     * @return FiltersOperator filters operator.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getFiltersOperator() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_FiltersOperator);
    }

    /**
     * Gets filters list.
     * @return FiltersList filters list.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getFiltersList() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_FiltersList);
    }

    /**
     * Gets page orientation.
     * @return PageOrientation page orientation.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageOrientation() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageOrientation);
    }

    /**
     * Gets page margin.
     * @return PageMargin page margin.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageMargin() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageMargin);
    }

    /**
     * Gets page header left section.
     * @return PageHeaderLeftSection page header left section.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageHeaderLeftSection() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageHeaderLeftSection);
    }

    /**
     * Gets page header center section.
     * @return PageHeaderCenterSection page header center section.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageHeaderCenterSection() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageHeaderCenterSection);
    }

    /**
     * Gets page header right section.
     * @return PageHeaderRightSection page header right section.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageHeaderRightSection() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageHeaderRightSection);
    }

    /**
     * Gets page footer left section.
     * @return PageFooterLeftSection page footer left section.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageFooterLeftSection() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageFooterLeftSection);
    }

    /**
     * Gets page footer center section.
     * @return PageFooterCenterSection page footer center section.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageFooterCenterSection() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageFooterCenterSection);
    }

    /**
     * Gets page footer right section.
     * @return PageFooterRightSection page footer right section.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageFooterRightSection() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageFooterRightSection);
    }

    /**
     * Gets page order.
     * @return PageOrder page order.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageOrder() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageOrder);
    }

    /**
     * Gets page fit to.
     * @return PageFitTo page fit to.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageFitTo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageFitTo);
    }

    /**
     * Gets page size.
     * @return PageSize page size.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPageSize() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PageSize);
    }

    /**
     * Gets print range.
     * @return PrintRange print range.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintRange() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintRange);
    }

    /**
     * Gets table percentage.
     * @return TablePercentage table percentage.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getTablePercentage() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_TablePercentage);
    }

    /**
     * Gets repeat table.
     * @return RepeatTable repeat table.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getRepeatTable() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_RepeatTable);
    }

    /**
     * Gets gradient for printing.
     * @return GradientForPrinting gradient for printing.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getGradientForPrinting() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_GradientForPrinting);
    }

    /**
     * Gets table column count.
     * @return TableColumnCount table column count.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getTableColumnCount() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_TableColumnCount);
    }

    /**
     * Gets neck by calendar.
     * @return NeckByCalendar neck by calendar.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getNeckByCalendar() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_NeckByCalendar);
    }

    /**
     * Gets neck by activity.
     * @return NeckByActivity neck by activity.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getNeckByActivity() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_NeckByActivity);
    }

    /**
     * Gets show bar necking.
     * @return ShowBarNecking show bar necking.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowBarNecking() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowBarNecking);
    }

    /**
     * Gets label font.
     * @return LabelFont label font.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getLabelFont() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_LabelFont);
    }

    /**
     * Gets table font.
     * @return TableFont table font.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getTableFont() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_TableFont);
    }

    /**
     * Gets show critical.
     * @return ShowCritical show critical.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowCritical() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowCritical);
    }

    /**
     * Gets critical bar color.
     * @return CriticalBarColor critical bar color.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getCriticalBarColor() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_CriticalBarColor);
    }

    /**
     * Gets bar display types.
     * @return BarDisplayTypes bar display types.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getBarDisplayTypes() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_BarDisplayTypes);
    }

    /**
     * Gets bar colors.
     * @return BarColors bar colors.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getBarColors() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_BarColors);
    }

    /**
     * Gets bar sizes.
     * @return BarSizes bar sizes.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getBarSizes() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_BarSizes);
    }

    /**
     * Gets activity code bars.
     * @return ActivityCodeBars activity code bars.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getActivityCodeBars() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ActivityCodeBars);
    }

    /**
     * Gets bar UDF start.
     * @return BarUDFStart bar UDF start.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getBarUDFStart() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_BarUDFStart);
    }

    /**
     * Gets bar UDF finish.
     * @return BarUDFFinish bar UDF finish.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getBarUDFFinish() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_BarUDFFinish);
    }

    /**
     * Gets pre response start.
     * @return PreResposeStart pre response start.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPreResposeStart() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PreResposeStart);
    }

    /**
     * Gets pre response finish.
     * @return PreResposeFinish pre response finish.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPreResposeFinish() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PreResposeFinish);
    }

    /**
     * Gets post response start.
     * @return PostResposeStart post response start.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPostResposeStart() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PostResposeStart);
    }

    /**
     * Gets post response finish.
     * @return PostResposeFinish post response finish.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPostResposeFinish() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PostResposeFinish);
    }

    /**
     * Gets show progress bar.
     * @return ShowProgressBar show progress bar.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowProgressBar() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowProgressBar);
    }

    /**
     * Gets progress bar color.
     * @return ProgressBarColor progress bar color.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressBarColor() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressBarColor);
    }

    /**
     * Gets band bar color.
     * @return BandBarColor band bar color.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getBandBarColor() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_BandBarColor);
    }

    /**
     * Gets label offset.
     * @return LabelOffset label offset.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getLabelOffset() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_LabelOffset);
    }

    /**
     * Gets label field.
     * @return LabelField label field.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getLabelField() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_LabelField);
    }

    /**
     * Gets relationship line color.
     * @return RelationshipLineColor relationship line color.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getRelationshipLineColor() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_RelationshipLineColor);
    }

    /**
     * Gets gradient bars.
     * @return GradientBars gradient bars.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getGradientBars() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_GradientBars);
    }

    /**
     * Gets width info.
     * @return WidthInfo width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_WidthInfo);
    }

    /**
     * Gets timescale.
     * @return Timescale timescale.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getTimescale() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_Timescale);
    }

    /**
     * Gets show entire date range.
     * @return ShowEntireDateRange show entire date range.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowEntireDateRange() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowEntireDateRange);
    }

    /**
     * Gets timescale start.
     * @return TimescaleStart timescale start.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getTimescaleStart() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_TimescaleStart);
    }

    /**
     * Gets timescale finish.
     * @return TimescaleFinish timescale finish.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getTimescaleFinish() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_TimescaleFinish);
    }

    /**
     * Gets show relationships.
     * @return ShowRelationships show relationships.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowRelationships() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowRelationships);
    }

    /**
     * Gets show scheduler log.
     * @return ShowSchedulerLog show scheduler log.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowSchedulerLog() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowSchedulerLog);
    }

    /**
     * Gets predecessor levels.
     * @return PredecessorLevels predecessor levels.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPredecessorLevels() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PredecessorLevels);
    }

    /**
     * Gets successor levels.
     * @return SuccessorLevels successor levels.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getSuccessorLevels() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_SuccessorLevels);
    }

    /**
     * Gets show trace logic.
     * @return ShowTraceLogic show trace logic.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowTraceLogic() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowTraceLogic);
    }

    /**
     * Gets easy edit panels.
     * @return EasyEditPanels easy edit panels.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getEasyEditPanels() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_EasyEditPanels);
    }

    /**
     * Gets panel type.
     * @return PanelType panel type.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPanelType() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PanelType);
    }

    /**
     * Gets panel location.
     * @return PanelLocation panel location.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPanelLocation() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PanelLocation);
    }

    /**
     * Gets Pert collapse to level.
     * @return PertCollapseToLevel pert collapse to level.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPertCollapseToLevel() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PertCollapseToLevel);
    }

    /**
     * Gets progress line style.
     * @return ProgressLineStyle progress line style.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineStyle() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineStyle);
    }

    /**
     * Gets progress line size.
     * @return ProgressLineSize progress line size.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineSize() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineSize);
    }

    /**
     * Gets progress line color.
     * @return ProgressLineColor progress line color.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineColor() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineColor);
    }

    /**
     * Gets progress line type.
     * @return ProgressLineType progress line type.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineType() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineType);
    }

    /**
     * Gets progress line variance type.
     * @return ProgressLineVarianceType progress line variance type.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineVarianceType() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineVarianceType);
    }

    /**
     * Gets progress line progress type.
     * @return ProgressLineProgressType progress line progress type.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineProgressType() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineProgressType);
    }

    /**
     * Gets progress line baseline type.
     * @return ProgressLineBaselineType progress line baseline type.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getProgressLineBaselineType()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ProgressLineBaselineType);
    }

    /**
     * Gets show progress pert.
     * @return ShowProgressPert show progress pert.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getShowProgressPert()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ShowProgressPert);
    }

    /**
     * Gets status units and costs.
     * @return StatusUnitsAndCosts status units and costs.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStatusUnitsAndCosts()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_StatusUnitsAndCosts);
    }

    /**
     * Gets data date line color.
     * @return DataDateLineColor data date line color.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getDataDateLineColor()
            throws PhoenixException
    {
        // The field constant's name is spelled differently from the setter parameter, but both
        // access the same data date line color field.
        return getValue(StatusUpdateViewDef.FLD_DataDateLineColor);
    }

    /**
     * Gets create date.
     * @return CreateDate create date.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // Has no matching setter in this class, so the value comes from the stored record only.
        return getValue(StatusUpdateViewDef.FLD_CreateDate);
    }

    /**
     * Gets create user.
     * @return CreateUser create user.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        // Like the create date, this value is read-only from this class.
        return getValue(StatusUpdateViewDef.FLD_CreateUser);
    }

    /**
     * Gets auto hidden detail windows.
     * @return AutoHiddenDetailWindows auto hidden detail windows.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getAutoHiddenDetailWindows()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_AutoHiddenDetailWindows);
    }

    /**
     * Gets print start date range option.
     * @return PrintStartDateRangeOption print start date range option.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintStartDateRangeOption()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintStartDateRangeOption);
    }

    /**
     * Gets print start date spinner value.
     * @return PrintStartDateSpinnerValue print start date spinner value.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintStartDateSpinnerValue()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintStartDateSpinnerValue);
    }

    /**
     * Gets print start date spinner option.
     * @return PrintStartDateSpinnerOption print start date spinner option.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintStartDateSpinnerOption()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintStartDateSpinnerOption);
    }

    /**
     * Gets print finish date range option.
     * @return PrintFinishDateRangeOption print finish date range option.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintFinishDateRangeOption()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintFinishDateRangeOption);
    }

    /**
     * Gets print finish date spinner value.
     * @return PrintFinishDateSpinnerValue print finish date spinner value.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintFinishDateSpinnerValue()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintFinishDateSpinnerValue);
    }

    /**
     * Gets print finish date spinner option.
     * @return PrintFinishDateSpinnerOption print finish date spinner option.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPrintFinishDateSpinnerOption()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PrintFinishDateSpinnerOption);
    }

    /**
     * Gets active detail panels.
     * @return ActiveDetailPanels active detail panels.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getActiveDetailPanels() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ActiveDetailPanels);
    }

    /**
     * Gets assignments width info.
     * @return AssignmentsWidthInfo assignments width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getAssignmentsWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_AssignmentsWidthInfo);
    }

    /**
     * Gets successors width info.
     * @return SuccessorsWidthInfo successors width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getSuccessorsWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_SuccessorsWidthInfo);
    }

    /**
     * Gets steps width info.
     * @return StepsWidthInfo steps width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getStepsWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_StepsWidthInfo);
    }

    /**
     * Gets issues width info.
     * @return IssuesWidthInfo issues width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getIssuesWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_IssuesWidthInfo);
    }

    /**
     * Gets notebooks width info.
     * @return NotebooksWidthInfo notebooks width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getNotebooksWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_NotebooksWidthInfo);
    }

    /**
     * Gets activity notebooks width info.
     * @return ActivityNotebooksWidthInfo activity notebooks width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getActivityNotebooksWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ActivityNotebooksWidthInfo);
    }

    /**
     * Gets WBS notebooks width info.
     * @return WBSNotebooksWidthInfo WBS notebooks width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getWBSNotebooksWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_WBSNotebooksWidthInfo);
    }

    /**
     * Gets risks width info.
     * @return RisksWidthInfo risks width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getRisksWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_RisksWidthInfo);
    }

    /**
     * Gets predecessors width info.
     * @return PredecessorsWidthInfo predecessors width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getPredecessorsWidthInfo()
            throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_PredecessorsWidthInfo);
    }

    /**
     * Gets codes width info.
     * @return CodesWidthInfo codes width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getCodesWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_CodesWidthInfo);
    }

    /**
     * Gets documents width info.
     * @return DocumentsWidthInfo documents width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getDocumentsWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_DocumentsWidthInfo);
    }

    /**
     * Gets expenses width info.
     * @return ExpensesWidthInfo expenses width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getExpensesWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_ExpensesWidthInfo);
    }

    /**
     * Gets update history width info.
     * @return UpdateHistoryWidthInfo update history width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getUpdateHistoryWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_UpdateHistoryWidthInfo);
    }

    /**
     * Gets WBS general width info.
     * @return WbsGeneralWidthInfo WBS general width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getWbsGeneralWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_WbsGeneralWidthInfo);
    }

    /**
     * Gets WBS budget log width info.
     * @return WBSBudgetLogWidthInfo WBS budget log width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getWBSBudgetLogWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_WBSBudgetLogWidthInfo);
    }

    /**
     * Gets WBS milestone width info.
     * @return WBSMilestoneWidthInfo WBS milestone width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getWBSMilestoneWidthInfo() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_WBSMilestoneWidthInfo);
    }

    /**
     * Gets group config.
     * @return GroupConfig group config.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getGroupConfig() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_GroupConfig);
    }

    /**
     * Gets group theme.
     * @return GroupTheme group theme.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getGroupTheme() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_GroupTheme);
    }

    /**
     * Gets group columns.
     * @return GroupColumns group columns.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getGroupColumns() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_GroupColumns);
    }

    /**
     * Gets Sort by config.
     * @return SortByConfig sort by config.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getSortByConfig() throws PhoenixException
    {
        return getValue(StatusUpdateViewDef.FLD_SortByConfig);
    }

    /**
     * Gets widths of columns in the logic field of expand area.
     * @return RelationshipsWidthInfo relationships width info.
     * @throws PhoenixException I/O exception.
     */
    @Deprecated
    public String getRelationshipsWidthInfo() throws PhoenixException {
        // This is the getter for the highest field written here, position 113.
        return getValue(StatusUpdateViewDef.FLD_RelationshipsWidthInfo);
    }
}
