/*
 * Fills the schedule-check summary columns of a row set from an XML report stored in each row. For
 * every row, calc_ScheduleCheckReportData parses the report text and, for each requested output
 * column, asks getCheckValue for one attribute of the matching check element. It then converts
 * that attribute to a double, an int or a Boolean and writes it into the current row. dispatch
 * hands field calculation to ScheduleCheckReportFieldCalc with this engine. The engine's single
 * XPath object is shared by every lookup it makes.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ScheduleCheckReportFieldCalc;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.enm.ScheduleCheckType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * CalculateEngine for the schedule check report fields.
 * 
 */
public class ScheduleCheckReportCE extends CalculateEngineImpl
{
  
  /**
   * Runs once when the class is loaded, so prepareFields receives the schedule-check report
   * definition before any engine instance exists.
   */
  static
  {
    prepareFields(ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);
  }

  /** The <tt>XPath</tt> object that can be used to query the document. */
  private final XPath xpath;
  
  /**
   * Constructor for the CalculateEngine.
   *
   * @param engine    The database handler.
   */
  public ScheduleCheckReportCE(LDBEngine engine)
  {
    // The base class receives the same definition that the static block prepared.
    super(engine, ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF);
    
    // One XPath object is built per engine and reused by every getCheckValue call, so lookups do
    // not create a new factory each time.
    XPathFactory xpf = XPathFactory.newInstance();
    xpath = xpf.newXPath();
    
  }
  
  /**
   * Passes the field name, row set and column map to ScheduleCheckReportFieldCalc.applyFieldCalc
   * together with this engine.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ScheduleCheckReportFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
  }
  
  /**
   * Resolves every output column index once, then walks all rows and writes values taken from each
   * row's report XML. Columns that are not in fieldColMap are skipped, and rows whose report text
   * is null are left unchanged.
   */
  public void calc_ScheduleCheckReportData(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException
  {
	// Source column holding the report XML. Each index below is compared with -1, which marks an
	// output column that is not requested in this calculation.
	int colReportData = findColumnIndex(ScheduleCheckReportDef.FLD_JobLogData, fieldColMap);
    int colLogicActual = findColumnIndex(ScheduleCheckReportDef.FLD_LogicActual, fieldColMap);
    int colLogicTarget = findColumnIndex(ScheduleCheckReportDef.FLD_LogicTarget, fieldColMap);
    int colLogicCount = findColumnIndex(ScheduleCheckReportDef.FLD_LogicCount, fieldColMap);
    int colNegLagCount = findColumnIndex(ScheduleCheckReportDef.FLD_NegLagCount, fieldColMap);
    int colLagsCount = findColumnIndex(ScheduleCheckReportDef.FLD_LagCount, fieldColMap);
    int colLongLagsCount = findColumnIndex(ScheduleCheckReportDef.FLD_LongLagCount, fieldColMap);
    int colRelationshipCount = findColumnIndex(ScheduleCheckReportDef.FLD_RelationshipCount, fieldColMap);
    int colHardConstraintCount = findColumnIndex(ScheduleCheckReportDef.FLD_HardConstraintCount, fieldColMap);
    int colSoftConstraintCount = findColumnIndex(ScheduleCheckReportDef.FLD_SoftConstraintCount, fieldColMap);
    int colLargeFloatCount = findColumnIndex(ScheduleCheckReportDef.FLD_LargeFloatCount, fieldColMap);
    int colNegFloatCount = findColumnIndex(ScheduleCheckReportDef.FLD_NegativeFloatCount, fieldColMap);
    int colLargeDurationCount = findColumnIndex(ScheduleCheckReportDef.FLD_LargeDurationCount, fieldColMap);
    int colInvalidProgressADDCount = findColumnIndex(ScheduleCheckReportDef.FLD_InvalidADDCount, fieldColMap);
    int colInvalidProgressBDDCount = findColumnIndex(ScheduleCheckReportDef.FLD_InvalidBDDCount, fieldColMap);
    int colResourceCount = findColumnIndex(ScheduleCheckReportDef.FLD_ResourceCount, fieldColMap);
    int colLateActivitiesCount = findColumnIndex(ScheduleCheckReportDef.FLD_LateActivitiesCount, fieldColMap);
    int colBEICount = findColumnIndex(ScheduleCheckReportDef.FLD_BEICount, fieldColMap);
    int colCPLCount = findColumnIndex(ScheduleCheckReportDef.FLD_LCPCount, fieldColMap);

    // Pass/fail columns. They are filled after all the numeric columns for the same row.
    int colLogicPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LogicPassed, fieldColMap);
    int colNegLagPassed = findColumnIndex(ScheduleCheckReportDef.FLD_NegLagPassed, fieldColMap);
    int colLagsPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LagPassed, fieldColMap);
    int colLongLagsPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LongLagPassed, fieldColMap);
    int colRelationshipPassed = findColumnIndex(ScheduleCheckReportDef.FLD_RelationshipPassed, fieldColMap);
    int colHardConstraintPassed = findColumnIndex(ScheduleCheckReportDef.FLD_HardConstraintPassed, fieldColMap);
    int colSoftConstraintPassed = findColumnIndex(ScheduleCheckReportDef.FLD_SoftConstraintPassed, fieldColMap);
    int colLargeFloatPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LargeFloatPassed, fieldColMap);
    int colNegFloatPassed = findColumnIndex(ScheduleCheckReportDef.FLD_NegativeFloatPassed, fieldColMap);
    int colLargeDurationPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LargeDurationPassed, fieldColMap);
    int colInvalidProgressADDPassed = findColumnIndex(ScheduleCheckReportDef.FLD_InvalidADDPassed, fieldColMap);
    int colInvalidProgressBDDPassed = findColumnIndex(ScheduleCheckReportDef.FLD_InvalidBDDPassed, fieldColMap);
    int colResourcePassed = findColumnIndex(ScheduleCheckReportDef.FLD_ResourcePassed, fieldColMap);
    int colLateActivitiesPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LateActivitiesPassed, fieldColMap);
    int colBEIPassed = findColumnIndex(ScheduleCheckReportDef.FLD_BEIPassed, fieldColMap);
    int colCPLPassed = findColumnIndex(ScheduleCheckReportDef.FLD_LCPPassed, fieldColMap);
    
    
    // Moves the cursor back before the first row, so the loop visits every row whatever position
    // an earlier pass left it in.
    prs.beforeFirst();
    
    while (prs.next())
    {
      // Reset for each row, so a null value in this row cannot reuse the previous row's XML.
      String xml = null;
      xml = prs.getString(colReportData);
      // A null report leaves every output column of this row as it was.
      if (xml != null)
      {
      	// A new factory is configured for every row that has report XML, and each one gets the
      	// same parser settings.
      	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	      try
        {
	        // reject DOCTYPE declarations so external entities are never resolved
	        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	        // Entity references are not expanded into their replacement text when the document is
	        // built.
	        dbf.setExpandEntityReferences(false);
	        // The parse that follows throws SAXException for malformed XML or for any DOCTYPE
	        // declaration. The handler below logs it, and the row gets no updates.
	        DocumentBuilder db = dbf.newDocumentBuilder();
	        // parse the xml string
	        Document m_reportData  = db.parse(new InputSource(new StringReader(xml)));
	        
	        // Logic has three numeric outputs: actual and target, read as doubles with default
	        // "0.0", and count, read as an int. Example: actual="87.5" writes 87.5, and with no
	        // matching check the default writes 0.0.
	        if (colLogicActual != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LOGIC, "actual", "0.0");
	          // An attribute value that is not numeric makes parseDouble throw
	          // NumberFormatException. That exception is caught and logged below, and the rest of
	          // the row is skipped.
	          double d = Double.parseDouble(sValue);
	          prs.updateDouble(colLogicActual, d);
	        }
	        
	        if (colLogicTarget != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LOGIC, "target", "0.0");
	          double d = Double.parseDouble(sValue);
	          prs.updateDouble(colLogicTarget, d);
	        }
	        // Count values go through Integer.parseInt. A value such as "2.0", or one beyond int
	        // range, throws NumberFormatException. Example: count="12" writes 12, and a missing
	        // check writes 0.
	        if (colLogicCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LOGIC, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colLogicCount, i);
	        }        
	        // Each block below repeats the count pattern for a different check type. The order
	        // matters: a parse failure here stops every later count and all the pass columns for
	        // this row.
	        if (colNegLagCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.NEGATIVE_LAGS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colNegLagCount, i);
	        }
	        if (colLagsCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LAGS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colLagsCount, i);
	        }
	        if (colLongLagsCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LONG_LAGS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colLongLagsCount, i);
	        }
	        if (colRelationshipCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.RELATIONSHIPS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colRelationshipCount, i);
	        }
	        if (colHardConstraintCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.HARD_CONSTRAINTS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colHardConstraintCount, i);
	        }
	        if (colSoftConstraintCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.SOFT_CONSTRAINTS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colSoftConstraintCount, i);
	        }
	        if (colLargeFloatCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LARGE_FLOAT, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colLargeFloatCount, i);
	        }
	        if (colNegFloatCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.NEGATIVE_FLOAT, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colNegFloatCount, i);
	        }
	        if (colLargeDurationCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LARGE_DURATION, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colLargeDurationCount, i);
	        }
	        if (colInvalidProgressADDCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_ADD, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colInvalidProgressADDCount, i);
	        }
	        if (colInvalidProgressBDDCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_BDD, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colInvalidProgressBDDCount, i);
	        }
	        if (colResourceCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.RESOURCES, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colResourceCount, i);
	        }
	        if (colLateActivitiesCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LATE_ACTIVITIES, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colLateActivitiesCount, i);
	        }
	        if (colBEICount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.BEI, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colBEICount, i);
	        }
	        // Last numeric column. Only after it do the Boolean pass columns start.
	        if (colCPLCount != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.CLOSED_PROJECT_LINKS, "count", "0");
	          int i = Integer.parseInt(sValue);
	          prs.updateInt(colCPLCount, i);
	        }

	        
	        // Pass values go through Boolean.valueOf. It gives true only for "true" in any letter
	        // case, so "TRUE" writes true and "yes" or "1" writes false. Parsing cannot fail here.
	        if (colLogicPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LOGIC, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          // The Boolean is written as an object, not through a primitive boolean update.
	          prs.updateObject(colLogicPassed, b);
	        }
	        
	        if (colNegLagPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.NEGATIVE_LAGS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colNegLagPassed, b);
	        }        
	        if (colLagsPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LAGS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colLagsPassed, b);
	        }
	        if (colLongLagsPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LONG_LAGS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colLongLagsPassed, b);
	        }
	        if (colRelationshipPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.RELATIONSHIPS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colRelationshipPassed, b);
	        }
	        if (colHardConstraintPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.HARD_CONSTRAINTS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colHardConstraintPassed, b);
	        }
	        if (colSoftConstraintPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.SOFT_CONSTRAINTS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colSoftConstraintPassed, b);
	        }
	        if (colLargeFloatPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LARGE_FLOAT, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colLargeFloatPassed, b);
	        }
	        if (colNegFloatPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.NEGATIVE_FLOAT, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colNegFloatPassed, b);
	        }
	        if (colLargeDurationPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LARGE_DURATION, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colLargeDurationPassed, b);
	        }
	        if (colInvalidProgressADDPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_ADD, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colInvalidProgressADDPassed, b);
	        }
	        if (colInvalidProgressBDDPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.INVALID_PROGRESS_DATES_BDD, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colInvalidProgressBDDPassed, b);
	        }
	        if (colResourcePassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.RESOURCES, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colResourcePassed, b);
	        }
	        if (colLateActivitiesPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.LATE_ACTIVITIES, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colLateActivitiesPassed, b);
	        }
	        if (colBEIPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.BEI, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colBEIPassed, b);
	        }
	        // Last pass column. Reaching the end of the try block means every requested column of
	        // this row was written.
	        if (colCPLPassed != -1)
	        {
	          String sValue = getCheckValue(m_reportData, ScheduleCheckType.CLOSED_PROJECT_LINKS, "pass", "false");
	          Boolean b = Boolean.valueOf(sValue);
	          prs.updateObject(colCPLPassed, b);
	        }
	        
        }
        catch (ParserConfigurationException e)
        {
          // Parser setup failures are logged with an empty message, and the loop moves on to the
          // next row.
          LogFactory.getLogger(ScheduleCheckReportCE.class).error("", e);
        }
        catch (SAXException e)
        {
          // Malformed report XML, including any DOCTYPE, ends up here. This row gets no updates
          // and the next row is still processed.
          LogFactory.getLogger(ScheduleCheckReportCE.class).error("", e);
        }
        catch (IOException e)
        {
          LogFactory.getLogger(ScheduleCheckReportCE.class).error("", e);
         }
        catch (NumberFormatException e)
        {
          // A non-numeric count or actual/target value ends this row's processing at that column.
          // Columns already updated for the row keep their new values, because the code does not
          // undo them.
          LogFactory.getLogger(ScheduleCheckReportCE.class).error("", e);
        }
         
      }
      
    }
    
  }
  
  /**
   * Returns the attribute prop of the first check element whose checkname maps to the given check
   * type. sDefault is returned only when no element matches, the document is null or the XPath
   * query fails.
   */
  private String getCheckValue(Document reportData, ScheduleCheckType check, String prop, String sDefault)
  {
    // Guards against a null document, which returns the default without querying.
    if (reportData == null)
      return sDefault;
    
    String str = sDefault;
    try
    {
      // The query runs again on every call, so one row with many requested columns repeats the
      // same node-set search once per column.
      NodeList nl = (NodeList) xpath.evaluate("//reportsummary/check", reportData, XPathConstants.NODESET);
      int size = nl.getLength();
      for (int i = 0; i < size; i++)
      {
        // The expression selects only check elements, so each node can be cast to Element.
        Element el = (Element) nl.item(i);
        
        // Check names that getScheduleCheckType does not recognise give null here, and those
        // elements are passed over.
        ScheduleCheckType sct = ScheduleCheckType.getScheduleCheckType(el.getAttribute("checkname"));
        if ((sct != null) && (sct == check))
        {
          // When an element matches, its attribute value is returned as it stands rather than the
          // default, even if the attribute is absent.
          str = el.getAttribute(prop);
          // Stops at the first match, so a later duplicate check element for the same type never
          // affects the result.
          break;
        }
      }
    }
    catch (XPathExpressionException e)
    {
      // An XPath evaluation error falls back to the caller's default instead of propagating.
      str = sDefault;
    }
    
    // Example: for check LAGS and prop "count" with a matching element whose count="4", this
    // returns "4". With no such element it returns the default "0".
    return str;
  }
  
}
