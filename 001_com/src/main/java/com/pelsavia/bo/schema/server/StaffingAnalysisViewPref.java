package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ViewType;

/**
 * Accessor class over the fields declared in StaffingAnalysisViewPrefDef. The positions must match
 * that definition. Position 1 is neither read nor written here.
 */
public class StaffingAnalysisViewPref
   extends BusinessObject
{
   /**
    * Constructor for a new object.
    */
   public StaffingAnalysisViewPref() throws PhoenixException
   {
      // A null id marks a new object that has not been stored yet.
      super(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, null);
   }

   /**
    * Constructor for an existing object.
    */
   public StaffingAnalysisViewPref(ObjectId objID) throws PhoenixException
   {
      // The given id selects the existing object this instance stands for.
      super(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, objID);
   }

   /**
    * Sets a value for ViewPrefId.
    */
   public void setViewPrefId( ObjectId viewPrefId )
   throws PhoenixException
   {
      setIdField(0, viewPrefId);
   }

   /**
    * Sets a value for ViewPrefType.
    */
   public void setViewPrefType( ViewType viewPrefType )
   throws PhoenixException
   {
      // A null view type fails on toString before anything is stored. Unlike the checked setters
      // in Spw, the NULL constant is not refused.
      setStringField(2, viewPrefType.toString());
   }

   /**
    * Sets a value for UserId.
    */
   public void setUserId( ObjectId userId )
   throws PhoenixException
   {
      setIdField(3, userId);
   }

   /**
    * Sets a value for GroupCalc.
    */
   public void setGroupCalc( String groupCalc )
   throws PhoenixException
   {
      setStringField(4, groupCalc);
   }

   /**
    * Sets a value for Title.
    */
   public void setTitle( String title )
   throws PhoenixException
   {
      setStringField(5, title);
   }

   /**
    * Sets a value for ColumnData.
    */
   public void setColumnData( String columnData )
   throws PhoenixException
   {
      setStringField(6, columnData);
   }

   /**
    * Sets a value for ColumnSortBy.
    */
   public void setColumnSortBy( String columnSortBy )
   throws PhoenixException
   {
      setStringField(7, columnSortBy);
   }

   /**
    * Sets a value for ColumnSortOrder.
    */
   public void setColumnSortOrder( String columnSortOrder )
   throws PhoenixException
   {
      // Sort order here is a plain string, with no enum conversion or check. Any text is stored as
      // given.
      setStringField(8, columnSortOrder);
   }

   /**
    * Sets a value for ColumnGroupBy.
    */
   public void setColumnGroupBy( String columnGroupBy )
   throws PhoenixException
   {
      setStringField(9, columnGroupBy);
   }

   /**
    * Sets a value for ShowTitleBand.
    */
   public void setShowTitleBand( String showTitleBand )
   throws PhoenixException
   {
      // The band and waterline flags are stored as strings, not booleans, so callers must use one
      // consistent text form.
      setStringField(10, showTitleBand);
   }

   /**
    * Sets a value for ShowRollupBand.
    */
   public void setShowRollupBand( String showRollupBand )
   throws PhoenixException
   {
      setStringField(11, showRollupBand);
   }

   /**
    * Sets a value for WaterlineEnabled.
    */
   public void setWaterlineEnabled( String waterlineEnabled )
   throws PhoenixException
   {
      setStringField(12, waterlineEnabled);
   }

   /**
    * Sets a value for WaterlineFilterParam.
    */
   public void setWaterlineFilterParam( String waterlineFilterParam )
   throws PhoenixException
   {
      setStringField(13, waterlineFilterParam);
   }

   /**
    * Sets a value for WaterlineFilterType.
    */
   public void setWaterlineFilterType( String waterlineFilterType )
   throws PhoenixException
   {
      setStringField(14, waterlineFilterType);
   }

   /**
    * Sets a value for WaterlineFilterValue.
    */
   public void setWaterlineFilterValue( String waterlineFilterValue )
   throws PhoenixException
   {
      setStringField(15, waterlineFilterValue);
   }

   /**
    * Sets a value for WaterlineSortBy1.
    */
   public void setWaterlineSortBy1( String waterlineSortBy1 )
   throws PhoenixException
   {
      // Two sort keys, each with its own order. Fields 16 and 17 form the first pair and fields 18
      // and 19 the second.
      setStringField(16, waterlineSortBy1);
   }

   /**
    * Sets a value for WaterlineSortOrder1.
    */
   public void setWaterlineSortOrder1( String waterlineSortOrder1 )
   throws PhoenixException
   {
      setStringField(17, waterlineSortOrder1);
   }

   /**
    * Sets a value for WaterlineSortBy2.
    */
   public void setWaterlineSortBy2( String waterlineSortBy2 )
   throws PhoenixException
   {
      setStringField(18, waterlineSortBy2);
   }

   /**
    * Sets a value for WaterlineSortOrder2.
    */
   public void setWaterlineSortOrder2( String waterlineSortOrder2 )
   throws PhoenixException
   {
      setStringField(19, waterlineSortOrder2);
   }

   /**
    * Sets a value for FinancialTemplateMRU.
    */
   public void setFinancialTemplateMRU( String financialTemplateMRU )
   throws PhoenixException
   {
      setStringField(20, financialTemplateMRU);
   }

   /**
    * Sets a value for SelectedFinancialPeriod.
    */
   public void setSelectedFinancialPeriod( String selectedFinancialPeriod )
   throws PhoenixException
   {
      setStringField(21, selectedFinancialPeriod);
   }

   /**
    * Sets a value for ShowSightLines.
    */
   public void setShowSightLines( boolean showSightLines )
   throws PhoenixException
   {
      // The only boolean field in this class. The other flag-like settings are strings.
      setBooleanField(22, showSightLines);
   }

   /**
    * Sets a value for ColumnWidths.
    */
   public void setColumnWidths( String columnWidths )
   throws PhoenixException
   {
      setStringField(23, columnWidths);
   }

   /**
    * Sets a value for Timescale.
    */
   public void setTimescale( String timescale )
   throws PhoenixException
   {
      setStringField(24, timescale);
   }

   /**
    * Sets a value for DisplayUnits.
    */
   public void setDisplayUnits( String displayUnits )
   throws PhoenixException
   {
      setStringField(25, displayUnits);
   }

   /**
    * Sets a value for ChartAllProjects.
    */
   public void setChartAllProjects( String chartAllProjects )
   throws PhoenixException
   {
      setStringField(26, chartAllProjects);
   }

   /**
    * Sets a value for ShowLimit.
    */
   public void setShowLimit( String showLimit )
   throws PhoenixException
   {
      setStringField(27, showLimit);
   }

   /**
    * Sets a value for ShowAllocLimit.
    */
   public void setShowAllocLimit( String showAllocLimit )
   throws PhoenixException
   {
      setStringField(28, showAllocLimit);
   }

   /**
    * Sets a value for LegendPosition.
    */
   public void setLegendPosition( String legendPosition )
   throws PhoenixException
   {
      setStringField(29, legendPosition);
   }

   /**
    * Sets a value for ChartGroupBy.
    */
   public void setChartGroupBy( String chartGroupBy )
   throws PhoenixException
   {
      setStringField(30, chartGroupBy);
   }

   /**
    * Sets a value for ChartType.
    */
   public void setChartType( String chartType )
   throws PhoenixException
   {
      // The chart type is a free string here, unlike the ChartType enum used by Spw.
      setStringField(31, chartType);
   }

   /**
    * Sets a value for SelectorViewConfig.
    */
   public void setSelectorViewConfig( String selectorViewConfig )
   throws PhoenixException
   {
      setStringField(32, selectorViewConfig);
   }

   /**
    * Sets a value for ChartColorTheme.
    */
   public void setChartColorTheme( String chartColorTheme )
   throws PhoenixException
   {
      setStringField(33, chartColorTheme);
   }

   /**
    * Sets a value for ShowThreeD.
    */
   public void setShowThreeD( String showThreeD )
   throws PhoenixException
   {
      setStringField(34, showThreeD);
   }

   /**
    * Sets a value for HorizontalSeparatorPosition.
    */
   public void setHorizontalSeparatorPosition( String horizontalSeparatorPosition )
   throws PhoenixException
   {
      setStringField(35, horizontalSeparatorPosition);
   }

   /**
    * Sets a value for VerticalSeparatorPosition.
    */
   public void setVerticalSeparatorPosition( String verticalSeparatorPosition )
   throws PhoenixException
   {
      setStringField(36, verticalSeparatorPosition);
   }

   /**
    * Sets a value for Layout.
    */
   public void setLayout( String layout )
   throws PhoenixException
   {
      setStringField(37, layout);
   }

   /**
    * Sets a value for ColumnGroupByLwf.
    */
   public void setColumnGroupByLwf( String columnGroupByLwf )
   throws PhoenixException
   {
      setStringField(38, columnGroupByLwf);
   }

   /**
    * Sets a value for ColumnSortByLwf.
    */
   public void setColumnSortByLwf( String columnSortByLwf )
   throws PhoenixException
   {
      // Field 39 is the last position used by this class.
      setStringField(39, columnSortByLwf);
   }

   /**
    * Returns a value for ViewPrefId.
    */
   public ObjectId getViewPrefId()
   throws PhoenixException
   {
      return getIdField(0);
   }

   /**
    * Returns a value for ViewPrefType.
    */
   public ViewType getViewPrefType()
   throws PhoenixException
   {
      String sType = getString(2);
      // Converts the stored text back to the enum. It must match the toString form that
      // setViewPrefType wrote.
      return ViewType.getViewType(sType);
   }

   /**
    * Returns a value for UserId.
    */
   public ObjectId getUserId()
   throws PhoenixException
   {
      return getIdField(3);
   }

   /**
    * Returns a value for GroupCalc.
    */
   public String getGroupCalc()
   throws PhoenixException
   {
      return getString(4);
   }

   /**
    * Returns a value for Title.
    */
   public String getTitle()
   throws PhoenixException
   {
      return getString(5);
   }

   /**
    * Returns a value for ColumnData.
    */
   public String getColumnData()
   throws PhoenixException
   {
      return getString(6);
   }

   /**
    * Returns a value for ColumnSortBy.
    */
   public String getColumnSortBy()
   throws PhoenixException
   {
      return getString(7);
   }

   /**
    * Returns a value for ColumnSortOrder.
    */
   public String getColumnSortOrder()
   throws PhoenixException
   {
      return getString(8);
   }

   /**
    * Returns a value for ColumnGroupBy.
    */
   public String getColumnGroupBy()
   throws PhoenixException
   {
      return getString(9);
   }

   /**
    * Returns a value for ShowTitleBand.
    */
   public String getShowTitleBand()
   throws PhoenixException
   {
      return getString(10);
   }

   /**
    * Returns a value for ShowRollupBand.
    */
   public String getShowRollupBand()
   throws PhoenixException
   {
      return getString(11);
   }

   /**
    * Returns a value for WaterlineEnabled.
    */
   public String getWaterlineEnabled()
   throws PhoenixException
   {
      return getString(12);
   }

   /**
    * Returns a value for WaterlineFilterParam.
    */
   public String getWaterlineFilterParam()
   throws PhoenixException
   {
      return getString(13);
   }

   /**
    * Returns a value for WaterlineFilterType.
    */
   public String getWaterlineFilterType()
   throws PhoenixException
   {
      return getString(14);
   }

   /**
    * Returns a value for WaterlineFilterValue.
    */
   public String getWaterlineFilterValue()
   throws PhoenixException
   {
      return getString(15);
   }

   /**
    * Returns a value for WaterlineSortBy1.
    */
   public String getWaterlineSortBy1()
   throws PhoenixException
   {
      return getString(16);
   }

   /**
    * Returns a value for WaterlineSortOrder1.
    */
   public String getWaterlineSortOrder1()
   throws PhoenixException
   {
      return getString(17);
   }

   /**
    * Returns a value for WaterlineSortBy2.
    */
   public String getWaterlineSortBy2()
   throws PhoenixException
   {
      return getString(18);
   }

   /**
    * Returns a value for WaterlineSortOrder2.
    */
   public String getWaterlineSortOrder2()
   throws PhoenixException
   {
      return getString(19);
   }

   /**
    * Returns a value for FinancialTemplateMRU.
    */
   public String getFinancialTemplateMRU()
   throws PhoenixException
   {
      return getString(20);
   }

   /**
    * Returns a value for SelectedFinancialPeriod.
    */
   public String getSelectedFinancialPeriod()
   throws PhoenixException
   {
      return getString(21);
   }

   /**
    * Returns a value for ShowSightLines.
    */
   public boolean getShowSightLines()
   throws PhoenixException
   {
      return getBoolean(22);
   }

   /**
    * Returns a value for ColumnWidths.
    */
   public String getColumnWidths()
   throws PhoenixException
   {
      return getString(23);
   }

   /**
    * Returns a value for Timescale.
    */
   public String getTimescale()
   throws PhoenixException
   {
      return getString(24);
   }

   /**
    * Returns a value for DisplayUnits.
    */
   public String getDisplayUnits()
   throws PhoenixException
   {
      return getString(25);
   }

   /**
    * Returns a value for ChartAllProjects.
    */
   public String getChartAllProjects()
   throws PhoenixException
   {
      return getString(26);
   }

   /**
    * Returns a value for ShowLimit.
    */
   public String getShowLimit()
   throws PhoenixException
   {
      return getString(27);
   }

   /**
    * Returns a value for ShowAllocLimit.
    */
   public String getShowAllocLimit()
   throws PhoenixException
   {
      return getString(28);
   }

   /**
    * Returns a value for LegendPosition.
    */
   public String getLegendPosition()
   throws PhoenixException
   {
      return getString(29);
   }

   /**
    * Returns a value for ChartGroupBy.
    */
   public String getChartGroupBy()
   throws PhoenixException
   {
      return getString(30);
   }

   /**
    * Returns a value for ChartType.
    */
   public String getChartType()
   throws PhoenixException
   {
      return getString(31);
   }

   /**
    * Returns a value for SelectorViewConfig.
    */
   public String getSelectorViewConfig()
   throws PhoenixException
   {
      return getString(32);
   }

   /**
    * Returns a value for ChartColorTheme.
    */
   public String getChartColorTheme()
   throws PhoenixException
   {
      return getString(33);
   }

   /**
    * Returns a value for ShowThreeD.
    */
   public String getShowThreeD()
   throws PhoenixException
   {
      return getString(34);
   }

   /**
    * Returns a value for HorizontalSeparatorPosition.
    */
   public String getHorizontalSeparatorPosition()
   throws PhoenixException
   {
      return getString(35);
   }

   /**
    * Returns a value for VerticalSeparatorPosition.
    */
   public String getVerticalSeparatorPosition()
   throws PhoenixException
   {
      return getString(36);
   }

   /**
    * Returns a value for Layout.
    */
   public String getLayout()
   throws PhoenixException
   {
      return getString(37);
   }

   /**
    * Returns a value for ColumnGroupByLwf.
    */
   public String getColumnGroupByLwf()
   throws PhoenixException
   {
      return getString(38);
   }

   /**
    * Returns a value for ColumnSortByLwf.
    */
   public String getColumnSortByLwf()
   throws PhoenixException
   {
      return getString(39);
   }

}
