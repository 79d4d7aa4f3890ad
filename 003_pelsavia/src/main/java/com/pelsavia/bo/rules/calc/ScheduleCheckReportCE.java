/*
 * Fills summary columns of a row set from an XML schedule-check report stored in each row. For
 * every row, calc_ScheduleCheckReportData parses the report text. Then, for each output column
 * present in the field map, it asks getSummaryProperty for one attribute (actual, target, count or
 * pass) of the check element whose checkname maps to a given ScheduleCheckType. It converts that
 * attribute to a double, int or Boolean and writes it back to the row. dispatch hands field
 * routing to ScheduleCheckReportCEDispatch, and the XPath object built in the constructor is
 * shared by all lookups on this instance.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.bo.schema.dispatch.ScheduleCheckReportCEDispatch;
import com.pelsavia.enm.ScheduleCheckType;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ScheduleCheckReportCE extends CalculateEngineImpl
{
  // initialize field constants
  static
  {
    // Runs once when the class is loaded, before any instance exists, with the same definition
    // object the constructor passes to the superclass.
    initFields(ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);
  }
  
  /**
   * XPath evaluator reused by every getSummaryProperty call on this engine; a JAXP XPath object is
   * not thread-safe, so calls on one engine instance must not run in parallel.
   */
  private final XPath m_xpath;
  
  public ScheduleCheckReportCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);

    XPathFactory xpf = XPathFactory.newInstance();
    // Built once here rather than per lookup, since each row can trigger one evaluation for every
    // output column that was requested.
    m_xpath = xpf.newXPath();
  }
  
  @Override
  public void dispatch(
          String sFieldRef,
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws
          IOException,
          com.pelsavia.PhoenixException,
          SQLException
  {
    // Routing from sFieldRef to a calculation lives in the dispatch class; passing this lets that
    // class call back into this engine.
    ScheduleCheckReportCEDispatch.dispatch(
            this,
            sFieldRef,
            prs,
            fieldColMap);
  }

  /**
   * Reads the report XML from the job log data column of each row and writes the decoded summary
   * values into whichever check columns the caller mapped. Rows are handled independently: a null
   * report leaves the row untouched, and a parse or number error stops writing for that row only.
   */
  public void calc_ScheduleCheckReportData(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException
  {
    // The output columns below are each compared with -1 before use, which is how fields absent
    // from fieldColMap are skipped, so a caller can request any subset of them.
    int colReportData = findColumn(ScheduleCheckReportDef.FLD_JobLogData,
            fieldColMap);

    int colLogicActual = findColumn(ScheduleCheckReportDef.FLD_LogicActual,
            fieldColMap);
    int colLogicTarget = findColumn(ScheduleCheckReportDef.FLD_LogicTarget,
            fieldColMap);
    int colLogicCount = findColumn(ScheduleCheckReportDef.FLD_LogicCount,
            fieldColMap);
    int colNegLagCount = findColumn(ScheduleCheckReportDef.FLD_NegLagCount,
            fieldColMap);
    int colLagsCount = findColumn(ScheduleCheckReportDef.FLD_LagCount,
            fieldColMap);
    int colLongLagsCount = findColumn(ScheduleCheckReportDef.FLD_LongLagCount,
            fieldColMap);
    int colRelationshipCount = findColumn(ScheduleCheckReportDef.FLD_RelationshipCount,
            fieldColMap);
    int colHardConstraintCount = findColumn(ScheduleCheckReportDef.FLD_HardConstraintCount,
            fieldColMap);
    int colSoftConstraintCount = findColumn(ScheduleCheckReportDef.FLD_SoftConstraintCount,
            fieldColMap);
    int colLargeFloatCount = findColumn(ScheduleCheckReportDef.FLD_LargeFloatCount,
            fieldColMap);
    int colNegFloatCount = findColumn(ScheduleCheckReportDef.FLD_NegativeFloatCount,
            fieldColMap);
    int colLargeDurationCount = findColumn(ScheduleCheckReportDef.FLD_LargeDurationCount,
            fieldColMap);
    int colInvalidProgressADDCount = findColumn(ScheduleCheckReportDef.FLD_InvalidADDCount,
            fieldColMap);
    int colInvalidProgressBDDCount = findColumn(ScheduleCheckReportDef.FLD_InvalidBDDCount,
            fieldColMap);
    int colResourceCount = findColumn(ScheduleCheckReportDef.FLD_ResourceCount,
            fieldColMap);
    int colLateActivitiesCount = findColumn(ScheduleCheckReportDef.FLD_LateActivitiesCount,
            fieldColMap);
    int colBEICount = findColumn(ScheduleCheckReportDef.FLD_BEICount,
            fieldColMap);
    int colCPLCount = findColumn(ScheduleCheckReportDef.FLD_LCPCount,
            fieldColMap);

    // The Passed columns mirror the Count columns above, one per check type, and take each check's
    // pass attribute instead of its count.
    int colLogicPassed = findColumn(ScheduleCheckReportDef.FLD_LogicPassed,
            fieldColMap);
    int colNegLagPassed = findColumn(ScheduleCheckReportDef.FLD_NegLagPassed,
            fieldColMap);
    int colLagsPassed = findColumn(ScheduleCheckReportDef.FLD_LagPassed,
            fieldColMap);
    int colLongLagsPassed = findColumn(ScheduleCheckReportDef.FLD_LongLagPassed,
            fieldColMap);
    int colRelationshipPassed = findColumn(ScheduleCheckReportDef.FLD_RelationshipPassed,
            fieldColMap);
    int colHardConstraintPassed = findColumn(ScheduleCheckReportDef.FLD_HardConstraintPassed,
            fieldColMap);
    int colSoftConstraintPassed = findColumn(ScheduleCheckReportDef.FLD_SoftConstraintPassed,
            fieldColMap);
    int colLargeFloatPassed = findColumn(ScheduleCheckReportDef.FLD_LargeFloatPassed,
            fieldColMap);
    int colNegFloatPassed = findColumn(ScheduleCheckReportDef.FLD_NegativeFloatPassed,
            fieldColMap);
    int colLargeDurationPassed = findColumn(ScheduleCheckReportDef.FLD_LargeDurationPassed,
            fieldColMap);
    int colInvalidProgressADDPassed = findColumn(ScheduleCheckReportDef.FLD_InvalidADDPassed,
            fieldColMap);
    int colInvalidProgressBDDPassed = findColumn(ScheduleCheckReportDef.FLD_InvalidBDDPassed,
            fieldColMap);
    int colResourcePassed = findColumn(ScheduleCheckReportDef.FLD_ResourcePassed,
            fieldColMap);
    int colLateActivitiesPassed = findColumn(ScheduleCheckReportDef.FLD_LateActivitiesPassed,
            fieldColMap);
    int colBEIPassed = findColumn(ScheduleCheckReportDef.FLD_BEIPassed,
            fieldColMap);
    int colCPLPassed = findColumn(ScheduleCheckReportDef.FLD_LCPPassed,
            fieldColMap);

    // Rewinds the cursor so every row is visited no matter where an earlier caller left it; the
    // loop then updates the current row in place.
    prs.beforeFirst();
    while (prs.next())
    {
      String xml = null;

      xml = prs.getString(colReportData);
      // A row with no report text keeps whatever values its output columns already hold; nothing
      // is written for it.
      if (xml != null)
      {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try
        {
          // report data is plain XML; refuse DTDs so no external entities are resolved
          dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
          DocumentBuilder db = dbf.newDocumentBuilder();
          // The whole report is parsed into a DOM once per row, and every lookup below searches
          // that same tree.
          Document reportData = db.parse(new InputSource(new StringReader(xml)));

          String sValue;
          
          // Actual and target are decimal values parsed with Double.parseDouble; for example a
          // matching check with actual="87.5" writes 87.5, while a report with no check mapping to
          // LOGIC falls back to "0.0" and writes 0.0.
          if (colLogicActual != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LOGIC, "actual", "0.0");
            double d = Double.parseDouble(sValue);
            prs.updateDouble(colLogicActual, d);
          }

          if (colLogicTarget != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LOGIC, "target", "0.0");
            double d = Double.parseDouble(sValue);
            prs.updateDouble(colLogicTarget, d);
          }

          if (colLogicCount != -1)
          {
            // Counts are parsed with Integer.parseInt, so the attribute must be whole-number text:
            // "12" writes 12, but "12.0" throws NumberFormatException, which the catch below logs,
            // abandoning the remaining columns of this row while the updates already made on it
            // remain.
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LOGIC, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colLogicCount, i);
          }

          if (colNegLagCount != -1)
          {
            // Each count block differs only in the ScheduleCheckType requested and the column
            // written; the same "0" default applies when the report lacks that check.
            sValue = getSummaryProperty(reportData, ScheduleCheckType.NEGATIVE_LAGS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colNegLagCount, i);
          }

          if (colLagsCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LAGS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colLagsCount, i);
          }

          if (colLongLagsCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LONG_LAGS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colLongLagsCount, i);
          }

          if (colRelationshipCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.RELATIONSHIPS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colRelationshipCount, i);
          }

          if (colHardConstraintCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.HARD_CONSTRAINTS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colHardConstraintCount, i);
          }

          if (colSoftConstraintCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.SOFT_CONSTRAINTS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colSoftConstraintCount, i);
          }

          if (colLargeFloatCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LARGE_FLOAT, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colLargeFloatCount, i);
          }

          if (colNegFloatCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.NEGATIVE_FLOAT, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colNegFloatCount, i);
          }

          if (colLargeDurationCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LARGE_DURATION, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colLargeDurationCount, i);
          }

          if (colInvalidProgressADDCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_ADD, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colInvalidProgressADDCount, i);
          }

          if (colInvalidProgressBDDCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_BDD, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colInvalidProgressBDDCount, i);
          }

          if (colResourceCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.RESOURCES, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colResourceCount, i);
          }

          if (colLateActivitiesCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LATE_ACTIVITIES, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colLateActivitiesCount, i);
          }

          if (colBEICount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.BEI, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colBEICount, i);
          }

          if (colCPLCount != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.CLOSED_PROJECT_LINKS, "count", "0");
            int i = Integer.parseInt(sValue);
            prs.updateInt(colCPLCount, i);
          }

          // Pass flags are stored as Boolean objects through updateObject; Boolean.valueOf returns
          // true only for "true" in any letter case, so "TRUE" gives true while "yes", "1" or the
          // "false" default give false.
          if (colLogicPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LOGIC, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colLogicPassed, b);
          }

          if (colNegLagPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.NEGATIVE_LAGS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colNegLagPassed, b);
          }

          if (colLagsPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LAGS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colLagsPassed, b);
          }

          if (colLongLagsPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LONG_LAGS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colLongLagsPassed, b);
          }

          if (colRelationshipPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.RELATIONSHIPS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colRelationshipPassed, b);
          }

          if (colHardConstraintPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.HARD_CONSTRAINTS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colHardConstraintPassed, b);
          }

          if (colSoftConstraintPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.SOFT_CONSTRAINTS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colSoftConstraintPassed, b);
          }

          if (colLargeFloatPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LARGE_FLOAT, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colLargeFloatPassed, b);
          }

          if (colNegFloatPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.NEGATIVE_FLOAT, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colNegFloatPassed, b);
          }

          if (colLargeDurationPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LARGE_DURATION, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colLargeDurationPassed, b);
          }

          if (colInvalidProgressADDPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_ADD, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colInvalidProgressADDPassed, b);
          }

          if (colInvalidProgressBDDPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_BDD, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colInvalidProgressBDDPassed, b);
          }

          if (colResourcePassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.RESOURCES, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colResourcePassed, b);
          }

          if (colLateActivitiesPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.LATE_ACTIVITIES, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colLateActivitiesPassed, b);
          }

          if (colBEIPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.BEI, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colBEIPassed, b);
          }

          if (colCPLPassed != -1)
          {
            sValue = getSummaryProperty(reportData, ScheduleCheckType.CLOSED_PROJECT_LINKS, "pass", "false");
            Boolean b = Boolean.valueOf(sValue);
            prs.updateObject(colCPLPassed, b);
          }
        }
        catch (ParserConfigurationException | SAXException | IOException | NumberFormatException e)
        {
          // The failure is logged with an empty message and swallowed, so the loop carries on with
          // the next row and the method itself does not throw for bad report data.
          LoggerFactory.getLogger(ScheduleCheckReportCE.class).error("", e);
        }
      }
    }


  }

  /**
   * Returns attribute prop of the first check element under a reportsummary element whose
   * checkname maps to check, or sDefault when none maps or the XPath fails. Each call evaluates
   * the expression and walks the check elements again from the start.
   */
  private String getSummaryProperty(Document reportData, ScheduleCheckType check, String prop, String sDefault)
  {
    if (reportData == null)
      return sDefault;
    
    // sDefault survives only if the loop finds no match; a matching element's attribute is
    // returned as read, with no fallback to sDefault.
    String value = sDefault;
    try
    {
      // The leading // matches reportsummary elements at any depth, so check elements from several
      // summaries are all scanned in document order.
      NodeList nl = (NodeList) m_xpath.evaluate("//reportsummary/check", reportData, XPathConstants.NODESET);
      int size = nl.getLength();
      for(int i = 0; i < size; i++)
      {
        Element el = (Element) nl.item(i);
        // checkname text is translated to the enum so the comparison is by type; a null result is
        // passed over.
        ScheduleCheckType sct = ScheduleCheckType.getScheduleCheckType(el.getAttribute("checkname"));
        if (sct != null && sct == check)
        {
          value = el.getAttribute(prop);
          // Stopping at the first hit means a later check of the same type in the report is never
          // read.
          break;
        }
      }
    }
    catch (XPathExpressionException ex)
    {
      // An XPath evaluation error yields the default instead of propagating, so the caller
      // continues on its normal path.
      return sDefault;
    }
    return value;
  }



}
