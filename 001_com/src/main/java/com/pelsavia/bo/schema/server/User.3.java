package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.enm.ChartType;
import com.pelsavia.enm.ColorTheme;
import com.pelsavia.enm.SortOrder;
import com.pelsavia.enm.ThresholdValue;
import java.util.Map;

/**
 * Each setter writes one numbered field slot through the BusinessObject helpers, in slots 240 to
 * 325. The number is the only link between a setter and its stored field, so changing or reusing
 * one moves data into another field.
 */
public class User extends BusinessObject {

    public void setThreshPerfSchedToDateExcept(int value) throws PhoenixException {
        // Schedule performance thresholds are plain ints, unlike the cost ones that take
        // ThresholdValue. No range or sign check is made here, so any int, including a negative
        // one, is passed straight to setInt.
        setInt(240, value);
    }

    public void setThreshPerfSchedToDateWarn(int value) throws PhoenixException {
        setInt(241, value);
    }

    public void setThreshPerfSchedToDateCrit(int value) throws PhoenixException {
        setInt(242, value);
    }

    public void setThreshPerfCostToDateExcept(ThresholdValue value) throws PhoenixException {
        // The enum's NULL constant is rejected the same as a Java null, so a cost threshold can
        // never be cleared through this setter. The value is stored as the constant's toString
        // text, so renaming a ThresholdValue constant changes what gets persisted.
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostToDateExcept cannot be null.");
        setStringField(243, value.toString());
    }

    public void setThreshPerfCostToDateWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostToDateWarn cannot be null.");
        setStringField(244, value.toString());
    }

    public void setThreshPerfCostToDateCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostToDateCrit cannot be null.");
        setStringField(245, value.toString());
    }

    /**
     * Same int handling as the to-date schedule thresholds, but in slots 246 to 248.
     */
    public void setThreshPerfSchedAtCompExcept(int value) throws PhoenixException {
        setInt(246, value);
    }

    public void setThreshPerfSchedAtCompWarn(int value) throws PhoenixException {
        setInt(247, value);
    }

    public void setThreshPerfSchedAtCompCrit(int value) throws PhoenixException {
        setInt(248, value);
    }

    public void setThreshPerfCostAtCompExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostAtCompExcept cannot be null.");
        setStringField(249, value.toString());
    }

    public void setThreshPerfCostAtCompWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostAtCompWarn cannot be null.");
        setStringField(250, value.toString());
    }

    public void setThreshPerfCostAtCompCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshPerfCostAtCompCrit cannot be null.");
        setStringField(251, value.toString());
    }

    /**
     * The earned value thresholds cover slots 252 to 263. They are grouped by schedule and cost,
     * to date or at completion, each in Except, Warn and Crit order.
     */
    public void setThreshEVSchedToDateExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedToDateExcept cannot be null.");
        setStringField(252, value.toString());
    }

    public void setThreshEVSchedToDateWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedToDateWarn cannot be null.");
        setStringField(253, value.toString());
    }

    public void setThreshEVSchedToDateCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedToDateCrit cannot be null.");
        setStringField(254, value.toString());
    }

    public void setThreshEVCostToDateExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostToDateExcept cannot be null.");
        setStringField(255, value.toString());
    }

    public void setThreshEVCostToDateWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostToDateWarn cannot be null.");
        setStringField(256, value.toString());
    }

    public void setThreshEVCostToDateCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostToDateCrit cannot be null.");
        setStringField(257, value.toString());
    }

    public void setThreshEVSchedAtCompExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedAtCompExcept cannot be null.");
        setStringField(258, value.toString());
    }

    public void setThreshEVSchedAtCompWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedAtCompWarn cannot be null.");
        setStringField(259, value.toString());
    }

    public void setThreshEVSchedAtCompCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVSchedAtCompCrit cannot be null.");
        setStringField(260, value.toString());
    }

    public void setThreshEVCostAtCompExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostAtCompExcept cannot be null.");
        setStringField(261, value.toString());
    }

    public void setThreshEVCostAtCompWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostAtCompWarn cannot be null.");
        setStringField(262, value.toString());
    }

    public void setThreshEVCostAtCompCrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshEVCostAtCompCrit cannot be null.");
        setStringField(263, value.toString());
    }

    /**
     * The CPI, SPI and TCPI index thresholds each use the Except, Warn and Crit order in three
     * consecutive slots, 264 to 272.
     */
    public void setThreshIndexCPIExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexCPIExcept cannot be null.");
        setStringField(264, value.toString());
    }

    public void setThreshIndexCPIWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexCPIWarn cannot be null.");
        setStringField(265, value.toString());
    }

    public void setThreshIndexCPICrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexCPICrit cannot be null.");
        setStringField(266, value.toString());
    }

    public void setThreshIndexSPIExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexSPIExcept cannot be null.");
        setStringField(267, value.toString());
    }

    public void setThreshIndexSPIWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexSPIWarn cannot be null.");
        setStringField(268, value.toString());
    }

    public void setThreshIndexSPICrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexSPICrit cannot be null.");
        setStringField(269, value.toString());
    }

    public void setThreshIndexTCPIExcept(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexTCPIExcept cannot be null.");
        setStringField(270, value.toString());
    }

    public void setThreshIndexTCPIWarn(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexTCPIWarn cannot be null.");
        setStringField(271, value.toString());
    }

    public void setThreshIndexTCPICrit(ThresholdValue value) throws PhoenixException {
        if (value == null || value == ThresholdValue.NULL) throw new PhoenixException("ThreshIndexTCPICrit cannot be null.");
        setStringField(272, value.toString());
    }

    public void setBaselineProjectIdMap(Map<String, String> value) throws PhoenixException {
        // The three baseline id maps fill slots 273 to 275. They line up with the altered primary,
        // secondary and tertiary maps in 276 to 278, so keep the two groups in the same order.
        setMapField(273, value);
    }

    public void setBaselineProjectIdMap2(Map<String, String> value) throws PhoenixException {
        setMapField(274, value);
    }

    public void setBaselineProjectIdMap3(Map<String, String> value) throws PhoenixException {
        setMapField(275, value);
    }

    /**
     * The primary, secondary and tertiary order here matches the order of the BaselineProjectIdMap
     * slots.
     */
    public void setAlteredPrimaryBaselines(Map<String, String> value) throws PhoenixException {
        setMapField(276, value);
    }

    public void setAlteredSecondaryBaselines(Map<String, String> value) throws PhoenixException {
        setMapField(277, value);
    }

    public void setAlteredTertiaryBaselines(Map<String, String> value) throws PhoenixException {
        setMapField(278, value);
    }

    public void setTSACustViewSumDetails(String value) throws PhoenixException {
        // Free-text string fields pass the value through unchanged, with no null or empty check
        // here.
        setStringField(279, value);
    }

    /**
     * Role flags are stored as plain booleans, and this setter applies no permission check of its
     * own.
     */
    public void setIsResourceManager(boolean value) throws PhoenixException {
        setBooleanField(280, value);
    }

    public void setIsSuperAdmin(boolean value) throws PhoenixException {
        setBooleanField(281, value);
    }

    public void setHasPendingReviews(boolean value) throws PhoenixException {
        setBooleanField(282, value);
    }

    @Override
    public void setSearchTemplate(int iTransactionType, SearchTemplate value) throws PhoenixException {
        // This override fixes the slot at 284 and passes the caller's transaction type through
        // unchanged. Any caller of the inherited signature therefore writes to this slot.
        setSearchTemplate(284, iTransactionType, value);
    }

    public void setScoreUseSelectProjCode(boolean bScoreUseSelectProjCode) throws PhoenixException {
        setBooleanField(286, bScoreUseSelectProjCode);
    }

    /**
     * The high and medium project score thresholds are stored separately, in 287 and 288. Nothing
     * here requires high to be above medium, so a caller can save them in either order.
     */
    public void setThresholdProjScoreHigh(int iThresholdProjScoreHigh) throws PhoenixException {
        setInt(287, iThresholdProjScoreHigh);
    }

    public void setThresholdProjScoreMedium(int iThresholdProjScoreMedium) throws PhoenixException {
        setInt(288, iThresholdProjScoreMedium);
    }
    
    public void setProjectScoreCodeList(String iProjectScoreCodeList) throws PhoenixException {
        setStringField(289, iProjectScoreCodeList);
    }

    public void setProjectIssuesShowChartView(boolean value) throws PhoenixException {
        setBooleanField(290, value);
    }

    public void setProjectIssuesColorPalette(ColorTheme value) throws PhoenixException {
        // As with the thresholds, ColorTheme.NULL and null are both rejected before the enum's
        // text is stored.
        if (value == null || value == ColorTheme.NULL) throw new PhoenixException("ProjectIssuesColorPalette cannot be null.");
        setStringField(291, value.toString());
    }

    public void setProjectIssuesChartType(ChartType value) throws PhoenixException {
        // ChartType.NULL is refused here, as are null values, so a chart type cannot be cleared
        // through this setter.
        if (value == null || value == ChartType.NULL) throw new PhoenixException("ProjectIssuesChartType cannot be null.");
        setStringField(292, value.toString());
    }

    public void setPortfolioIssuesShowChartView(boolean value) throws PhoenixException {
        setBooleanField(293, value);
    }

    public void setPortfolioIssuesColorPalette(ColorTheme value) throws PhoenixException {
        if (value == null || value == ColorTheme.NULL) throw new PhoenixException("PortfolioIssuesColorPalette cannot be null.");
        setStringField(294, value.toString());
    }

    public void setPortfolioIssuesChartType(ChartType value) throws PhoenixException {
        if (value == null || value == ChartType.NULL) throw new PhoenixException("PortfolioIssuesChartType cannot be null.");
        setStringField(295, value.toString());
    }

    /**
     * Hidden toolbar items for activities, assignments, projects and overallocation each have
     * their own string slot: 296, 298, 299 and 300.
     */
    public void setHiddenToolbarItemsActivities(String value) throws PhoenixException {
        setStringField(296, value);
    }

    public void setUseExistingDataDatePref(boolean value) throws PhoenixException {
        setBooleanField(297, value);
    }

    public void setHiddenToolbarItemsAssignments(String value) throws PhoenixException {
        setStringField(298, value);
    }

    public void setHiddenToolbarItemsProjects(String value) throws PhoenixException {
        setStringField(299, value);
    }

    public void setHiddenToolbarItemsOverallocation(String value) throws PhoenixException {
        setStringField(300, value);
    }

    public void setPortfolioIssuesSortBy(String value) throws PhoenixException {
        setStringField(301, value);
    }

    public void setPortfolioIssuesSortOrder(SortOrder value) throws PhoenixException {
        // The value is converted with toString only, with no check for null or for a NULL
        // constant. Whatever text the SortOrder constant produces is what gets stored.
        setStringField(302, value.toString());
    }

    public void setPortfolioIssuesShowTitle(boolean value) throws PhoenixException {
        setBooleanField(303, value);
    }

    public void setPortfolioIssuesShowRollups(boolean value) throws PhoenixException {
        setBooleanField(304, value);
    }

    public void setPortfolioIssuesShowCodeValue(boolean value) throws PhoenixException {
        setBooleanField(305, value);
    }

    public void setPortfolioIssuesShowCodeDesc(boolean value) throws PhoenixException {
        setBooleanField(306, value);
    }

    public void setPortfolioIssuesHideBandIfEmpty(boolean value) throws PhoenixException {
        setBooleanField(307, value);
    }

    public void setPortfolioIssueGroups(String value) throws PhoenixException {
        setStringField(308, value);
    }

    public void setPortfolioIssuesFilter(Filter value) throws PhoenixException {
        // The Filter is written through setFilter, not setStringField. Its text description is a
        // separate field, in slot 310, and is not derived from it.
        setFilter(309, value);
    }

    public void setPortfolioIssuesFilterDescription(String value) throws PhoenixException {
        setStringField(310, value);
    }

    public void setPMIssuesSortBy(String value) throws PhoenixException {
        setStringField(311, value);
    }

    public void setStatusUpdatesGridSelectedColumns(String value) throws PhoenixException {
        setStringField(312, value);
    }

    public void setStatusUpdatesHideBandIfEmpty(boolean value) throws PhoenixException {
        setBooleanField(313, value);
    }

    public void setStatusUpdatesGridGroup(String value) throws PhoenixException {
        setStringField(314, value);
    }

    public void setStatusUpdatesGridJsonFilter(String value) throws PhoenixException {
        setStringField(315, value);
    }

    public void setStatusUpdatesGridSort(String value) throws PhoenixException {
        setStringField(316, value);
    }

    public void setStatusUpdatesGridShowTitle(boolean value) throws PhoenixException {
        setBooleanField(317, value);
    }

    public void setStatusUpdatesGridShowRollups(boolean value) throws PhoenixException {
        setBooleanField(318, value);
    }

    public void setPMIssuesSortOrder(SortOrder value) throws PhoenixException {
        // Same handling as the portfolio sort order, but this one writes to slot 319.
        setStringField(319, value.toString());
    }

    public void setPMIssuesShowTitle(boolean value) throws PhoenixException {
        setBooleanField(320, value);
    }

    public void setPMIssuesShowRollups(boolean value) throws PhoenixException {
        setBooleanField(321, value);
    }

    public void setPMIssuesShowCodeValue(boolean value) throws PhoenixException {
        setBooleanField(322, value);
    }

    public void setPMIssuesShowCodeDesc(boolean value) throws PhoenixException {
        setBooleanField(323, value);
    }

    public void setPMIssuesHideBandIfEmpty(boolean value) throws PhoenixException {
        setBooleanField(324, value);
    }

    public void setPMIssueGroups(String value) throws PhoenixException {
        setStringField(325, value);
    }

}
