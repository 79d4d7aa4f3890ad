package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.ServerException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.SpreadCumulativeDataNotLoadedException;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.common.value.ResourceRequestCriterion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.XSDHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class BusinessObjectXmlExporter
{
  protected Session session = null;

  protected String lineSeparator = "\n";

  protected String prefix = "";

  protected ExportContext spacingCache = null;
  
  protected Set<ObjectId> udfTypeObjectIds;
  
  protected Set<ObjectId> udfCodeObjectIds;
  
  protected Map<String, Set<ObjectId>> codeObjectIdsByClass = new HashMap<String, Set<ObjectId>>();
  
  protected Map<ObjectId, List<UDFValue>> udfValuesByObjectId = null;
  
  protected Map<Integer, String> integerNames = new HashMap<Integer, String>();
  
  private boolean roleRateNew = false;
  
  public static Map<String, Map<String,Date>> dateValues = new HashMap<String,Map<String,Date>>();

  protected BusinessObjectXmlExporter(Session session, ExportContext spacingCache)
  {
    this.session = session;
    this.spacingCache = spacingCache;

    prefix = spacingCache.getPrefix();
    lineSeparator = spacingCache.getLineSeparator();
  }

  protected String indent(int iSpacingMultiple)
  {
    return spacingCache.getPadding(iSpacingMultiple);
  }

  protected void writeObjects(
    PrintStream ps, 
    Iterator<? extends BusinessObject> boi, 
    int iSpacingMultiple, 
    Set<String> hsFields) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    writeObjects(ps, boi, iSpacingMultiple, hsFields, null);
  }

  public void writeObjects(
    PrintStream ps, 
    Iterator<? extends BusinessObject> boi, 
    int iSpacingMultiple, 
    Set<String> hsFields, 
    BusinessObjectWriter2 boExporter) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    if ( boi != null && boi.hasNext() )
    {
      while ( boi.hasNext() )
        writeObject(ps, iSpacingMultiple, boi.next(), hsFields, boExporter);
    }
  }

  public void writeObjects(
    PrintStream ps, 
    BusinessObject[] bos, 
    int iSpacingMultiple, 
    Set<String> hsFields) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    writeObjects(ps, bos, iSpacingMultiple, hsFields, null);
  }

  protected void writeObjects(
    PrintStream ps, 
    BusinessObject[] bos, 
    int iSpacingMultiple,
    Set<String> hsFields, 
    BusinessObjectWriter2 boExporter) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    if ( bos != null && bos.length != 0 )
    {
      for (BusinessObject bo : bos)
        writeObject(ps, iSpacingMultiple, bo, hsFields, boExporter);
    }
  }

  protected void writeObject(
    PrintStream ps, 
    int iSpacingMultiple, 
    BusinessObject bo,
    Set<String> hsFields, 
    BusinessObjectWriter2 boExporter) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    writeObject(ps, iSpacingMultiple, bo, hsFields, boExporter, true);
  }

  protected void writeObject(
    PrintStream ps, 
    int iSpacingMultiple,
    BusinessObject bo, 
    Set<String> hsFields, 
    BusinessObjectWriter2 boExporter, 
    boolean bWriteClosingTag) 
    throws ServerException, NetworkException, BusinessObjectException
  {

    writeOpenTag(ps, iSpacingMultiple, roleRateNew ? "RoleRateNew" : getElementName());

    if ( bo != null )
    {
      boolean userHasPrivOnProject = true;
      Project proj = null;
      
      if( bo instanceof Project )
      {
        PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
        PRequest pRequest = new PRequest(session.getDatabaseInstanceId(),
                                         session.getUserObjectId(),
                                         session.getUSessionId());
        proj = (Project) bo;
        userHasPrivOnProject = privHdlr
          .userHasPrivOnProject(pRequest,
                                proj.getWBSObjectId().toString(),
                                "178");
      }
      
      // only if the user has privilege on export
      if( userHasPrivOnProject )
      {
        writeBody(ps, bo, hsFields, indent(iSpacingMultiple + 1));
        writeChildren(ps, bo, hsFields, iSpacingMultiple + 1);
        writeExtras(ps, bo, hsFields, iSpacingMultiple + 1);
      }
      else
      {
        throw new ServerException("No Export Privilege on the project : " + proj.getId());
      }
    }

    if ( bWriteClosingTag )
      writeCloseTag(ps, iSpacingMultiple, roleRateNew ? "RoleRateNew" : getElementName());

    if ( boExporter != null )
      boExporter.writeBusinessObject(
        ps, 
        bo, 
        bWriteClosingTag ? iSpacingMultiple : iSpacingMultiple + 1);

  }

  protected void writeSpreads(
    PrintStream ps, 
    BaseSpread[] spread, 
    int iSpacingMultiple)
  {
    if ( spread == null )
      return;

    for (BaseSpread baseSpread : spread)
      writeSpread(ps, baseSpread, iSpacingMultiple);
  }

  protected void writeSpread(
    PrintStream ps, 
    BaseSpread spread, 
    int iSpacingMultiple)
  {
    if ( spread == null )
      return;

    String spreadName = "Spread";
    Date startDate = spread.getSpreadStart();
    Date endDate = spread.getSpreadEnd();
    int iBucketSize = spread.getSpreadBucketType();
    String sPeriodType =
      SpreadPeriodType.getSpreadPeriodType(iBucketSize).getDescription();
    String strPadding = indent(iSpacingMultiple + 1);

    if ( spread instanceof ProjectResourceSpread )
    {
      spreadName = "ProjectResourceSpread";

      writeOpenTag(ps, iSpacingMultiple, spreadName);

      writeElement(
        ps, 
        strPadding,
        "ProjectObjectId", 
        ((ProjectResourceSpread)spread).getProjectObjectId(), 
        lineSeparator);

      writeElement(
        ps, 
        strPadding,
        "ResourceObjectId", 
        ((ProjectResourceSpread)spread).getResourceObjectId(), 
        lineSeparator);
    }
    else if ( spread instanceof ProjectRoleSpread )
    {
      spreadName = "ProjectRoleSpread";

      writeOpenTag(ps, iSpacingMultiple, spreadName);

      writeElement(ps, strPadding, "ProjectObjectId",
        ((ProjectRoleSpread)spread).getProjectObjectId(), lineSeparator);

      writeElement(ps, strPadding, "RoleObjectId",
        ((ProjectRoleSpread)spread).getRoleObjectId(), lineSeparator);
    }
    else
      writeOpenTag(ps, iSpacingMultiple, spreadName);

    writeElementOrNil(ps, strPadding, "StartDate",
      formatDate(startDate), lineSeparator);

    writeElementOrNil(ps, strPadding, "EndDate",
      formatDate(endDate), lineSeparator);

    writeElementOrNil(ps, strPadding, "PeriodType", sPeriodType,
      lineSeparator);

    String strUnit;
    Unit spreadUnits;
    String[] unitFields = spread.getUnitFields();
    Set<String> tsUnitFields = new TreeSet<String>();

    for (String unitField : unitFields)
      tsUnitFields.add(unitField);

    String strCost;
    Cost spreadCost;
    String[] costFields = spread.getCostFields();
    Set<String> tsCostFields = new TreeSet<String>();

    for (String costField : costFields)
      tsCostFields.add(costField);

    String strPeriodPadding = indent(iSpacingMultiple + 2);

    Iterator<SpreadPeriod> it = spread.getSpreadIterator(false);

    SpreadPeriod sp;

    while ( it.hasNext() )
    {
      writeOpenTag(ps, iSpacingMultiple + 1, "Period");

      sp = it.next();
      startDate = sp.getSpreadPeriodStart();
      endDate = sp.getSpreadPeriodEnd();

      writeElementOrNil(ps, strPeriodPadding, "StartDate",
        formatDate(startDate), lineSeparator);

      writeElementOrNil(ps, strPeriodPadding, "EndDate",
        formatDate(endDate), lineSeparator);

      try
      {
        Iterator<String> itUnits = tsUnitFields.iterator();

        while ( itUnits.hasNext() )
        {
          strUnit = itUnits.next();
          spreadUnits = sp.getUnits(strUnit);

          if ( spreadUnits == null || Double.isNaN(spreadUnits.doubleValue()) )
            writeNilElement(ps, strPeriodPadding, strUnit, lineSeparator);
          else
            writeElement(ps, strPeriodPadding, strUnit, spreadUnits,
              lineSeparator);

          try
          {
            if ( spread.hasCumulativeData() )
            {
              spreadUnits = sp.getCumulativeUnits(strUnit);

              if ( spreadUnits == null
                || Double.isNaN(spreadUnits.doubleValue()) )
              {
                writeNilElement(ps, strPeriodPadding, "Cumulative" + strUnit,
                  lineSeparator);
              }
              else
              {
                writeElement(ps, strPeriodPadding,
                  "Cumulative" + strUnit,
                  spreadUnits, lineSeparator);
              }
            }
          }
          // Shouldn't get here as we've called hasCumulativeData
          catch (SpreadCumulativeDataNotLoadedException e)
          {}
        }
      }
      catch (SpreadFieldNotFoundException e)
      {}

      try
      {
        Iterator<String> itCosts = tsCostFields.iterator();

        while ( itCosts.hasNext() )
        {
          strCost = itCosts.next();
          spreadCost = sp.getCost(strCost);

          if ( spreadCost == null
            || Double.isNaN(spreadCost.doubleValue()) )
          {
            writeNilElement(ps, strPeriodPadding, strCost, lineSeparator);
          }
          else
          {
            writeElement(ps, strPeriodPadding, strCost, spreadCost, lineSeparator);
          }

          try
          {
            if ( spread.hasCumulativeData() )
            {
              spreadCost = sp.getCumulativeCost(strCost);

              if ( spreadCost == null
                || Double.isNaN(spreadCost.doubleValue()) )
              {
                writeNilElement(ps, strPeriodPadding, "Cumulative" + strCost,
                  lineSeparator);
              }
              else
              {
                writeElement(ps, strPeriodPadding,
                  "Cumulative" + strCost,
                  spreadCost, lineSeparator);
              }
            }
          }
          // Shouldn't get here as we've called hasCumulativeData
          catch (SpreadCumulativeDataNotLoadedException e)
          {}
        }
      }
      catch (SpreadFieldNotFoundException e)
      {}

      writeCloseTag(ps, iSpacingMultiple + 1, "Period");
    }

    writeCloseTag(ps, iSpacingMultiple, spreadName);
  }

  public void writeDocument(PrintWriter pw,
    BusinessObject bo,
    Set<String> hsFields)
    throws ServerException, NetworkException, BusinessObjectException
  {
    if ( hsFields == null )
      hsFields = new HashSet<String>();

    // Buffer the content

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(new BufferedOutputStream(baos));
    
    writeHeader(ps, false);
    writeOpenTag(ps, 1, getElementName());

    if ( bo != null )
    {
      writeBody(ps, bo, hsFields, indent(2));
      writeChildren(ps, bo, hsFields, 2);
    }

    writeCloseTag(ps, 1, getElementName());

    writeRootFooter(ps);

    ps.flush();

    pw.print(baos.toString());
    pw.flush();
  }

  private static boolean isXmlChar(char c)
  {
    if ( (0x20 <= c) && (c <= 0xD7FF) )
      return true;

    if ( (0xE000 < c) && (c <= 0xFFFD) )
      return true;

    if ( (0x10000 < c) && (c <= 0x10FFFF) )
      return true;

    if ( (c == 0x9) || (c == 0xA) || (c == 0xD) )
      return true;

    return false;
  }

  protected static String escapeXml(String str)
  {
    if ( str == null )
      return "";

    int iLength = str.length();
    StringBuilder sb = new StringBuilder(iLength);
    char c;

    for (int i = 0; i < iLength; i++)
    {
      c = str.charAt(i);

      if ( Character.isHighSurrogate(c) && (i + 1 < iLength)
        && Character.isLowSurrogate(str.charAt(i + 1)) )
      {
        sb.append(c).append(str.charAt(++i));
        continue;
      }

      if ( isXmlChar(c) )
      {
        if ( c == '<' )
          sb.append("&lt;");
        else if ( c == '>' )
          sb.append("&gt;");
        else if ( c == '&' )
          sb.append("&amp;");
        else if ( c == '"' )
          sb.append("&quot;");
        else if ( c == '\'' )
          sb.append("&apos;");
        else
          sb.append(c);
      }
    }

    return sb.toString();
  }

  private static String wrapCData(String str)
  {
    if ( str == null )
      return "";

    int length = str.length();
    StringBuilder sb = new StringBuilder(length);

    // Check for characters in string and wrap in CDATA
    boolean hasSpecialChar = false;
    char c;
    
    for (int i = 0; i < length; i++)
    {
      c = str.charAt(i);

      // Special character required by CDATA section
      if ( (c == '&') 
        || (c == '<') 
        || (c == '>') 
        || (c == '"') 
        || (c == '\'') )
      {
        hasSpecialChar = true;
        break;
      }
    }

    // String contains special characters - wrap in CDATA section,
    // splitting any end marker so the section cannot be closed early
    if ( hasSpecialChar )
      sb.append("<![CDATA[").append(str.replace("]]>", "]]]]><![CDATA[>")).append("]]>");
    else
      sb.append(str);

    return sb.toString();
  }

  protected static String formatDate(Date date)
  {
    if ( date == null )
      return "";

    Calendar calendar = new GregorianCalendar();
    calendar.setTime(date);
    
    StringBuilder sb = new StringBuilder();

    // Date
    sb.append(calendar.get(Calendar.YEAR));
    sb.append('-');

    int i = calendar.get(Calendar.MONTH) + 1;

    if ( i < 10 )
      sb.append('0');

    sb.append(i);
    sb.append('-');

    i = calendar.get(Calendar.DAY_OF_MONTH);

    if ( i < 10 )
      sb.append('0');

    sb.append(i);

    sb.append('T');

    i = calendar.get(Calendar.HOUR_OF_DAY);

    if ( i < 10 )
      sb.append('0');

    sb.append(i);

    sb.append(':');

    i = calendar.get(Calendar.MINUTE);

    if ( i < 10 )
      sb.append('0');

    sb.append(i);

    sb.append(":00"); // seconds are always written as zero

    return sb.toString();
  }

  /**
   * A color held as decimal text, written as "#rrggbb" (e.g. "255" gives "#0000ff"); text that is
   * not a number, null included, gives "".
   */
  protected static String formatColor(String sColor)
  {
    try
    {
      return toHexColor(Integer.parseInt(sColor));
    }
    catch (NumberFormatException e)
    {
      return "";
    }
  }

  protected static String toHexColor(int iColor)
  {
    try
    {
      String hexColor = "000000" + Integer.toHexString(iColor);
      hexColor = "#" + hexColor.substring(hexColor.length() - 6);

      return hexColor;
    }
    catch (NumberFormatException e)
    {
      return "";
    }
  }

  protected static void writeEmptyElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    String strLineSeparator)
  {
    writeElementRaw(ps, strPadding, strTag, null, strLineSeparator, null);
  }

  protected static void writeNilElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    String strLineSeparator)
  {
    writeElementRaw(ps, strPadding, strTag, null, strLineSeparator, " xsi:nil=\"true\"");
  }

  protected void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    String sData,
    String strLineSeparator)
  {
    if ( (sData != null && sData.length() > 0) || isNullableField(strTag) )
    {
      writeElementRaw(ps, strPadding, strTag, sData, strLineSeparator, null);
    }
  }

  protected void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    String[] sData,
    String strLineSeparator)
  {
    if ( sData != null && sData.length > 0 )
    {
      if( ! "PriorityList".equals(strTag))
      {
        writeElementRaw(ps, strPadding, strTag, 
                        Arrays.toString(sData).replaceAll("^\\[|\\]$", "").replace(", ", ","), 
                        strLineSeparator, null);
      }
      else
      {
        writeElementRaw(ps, strPadding, strTag, 
                        Arrays.toString(sData).replaceAll("[\\[.\\]]", "").replaceAll(", ", ","), 
                        strLineSeparator, null);
      }
    }
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    boolean bData,
    String strLineSeparator)
  {
    writeElementRaw(ps, strPadding, strTag, bData ? "1" : "0", strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    double dData,
    String strLineSeparator)
  {
    if ( Double.isNaN(dData) )
      return;
    
    String strData = Double.toString(dData);

    if ( strData.endsWith(".0") ) // strip unfriendly ".0"
      strData = strData.substring(0, strData.length() - 2);

    writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    int iData,
    String strLineSeparator)
  {
    writeElementRaw(ps, strPadding, strTag, Integer.toString(iData), strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    Cost data,
    String strLineSeparator)
  {
    if ( data == null || Double.isNaN(data.doubleValue()) )
      return;

    String strData = data.toString();

    if ( strData.endsWith(".0") )
      strData = strData.substring(0, strData.length() - 2);

    writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    Duration data,
    String strLineSeparator)
  {
    if ( data == null || Double.isNaN(data.doubleValue()) )
      return;

    String strData = data.toString();

    if ( strData.endsWith(".0") )
      strData = strData.substring(0, strData.length() - 2);   

    writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    ObjectId data,
    String strLineSeparator)
  {
    if ( data == null )
    {
      writeEmptyElement(ps, strPadding, strTag, strLineSeparator);
    }
    else
    {
      String strData = data.toString();
      writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
    } 
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    Percent data,
    String strLineSeparator)
  {
    if ( data == null || Double.isNaN(data.doubleValue()) )
      return;

    String strData = data.toString();

    if ( strData.endsWith(".0") )
      strData = strData.substring(0, strData.length() - 2);   

    writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    Unit data,
    String strLineSeparator)
  {
    if ( data == null || Double.isNaN(data.doubleValue()) )
      return;

    String strData = data.toString();

    if ( strData.endsWith(".0") )
      strData = strData.substring(0, strData.length() - 2);   

    writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
  }

  protected static void writeElement(
    PrintStream ps,
    String strPadding,
    String strTag,
    UnitsPerTime data,
    String strLineSeparator)
  {
    if ( data == null || Double.isNaN(data.doubleValue()) )
      return;

    String strData = data.toString();

    writeElementRaw(ps, strPadding, strTag, strData, strLineSeparator, null);
  }

  protected static void writeElementOrNil(
    PrintStream ps,
    String strPadding,
    String strTag,
    String data,
    String strLineSeparator)
  {
    if ( data == null )
      writeEmptyElement(ps, strPadding, strTag, strLineSeparator);
    else
      writeElementRaw(ps, strPadding, strTag, data, strLineSeparator, null);
  }

  private static void writeElementRaw(
    PrintStream ps,
    String strPadding,
    String strTag,
    String strData,
    String strLineSeparator,
    String strAttributes)
  {
    StringBuilder sb = new StringBuilder();

    sb.append(strPadding);

    if ( strData == null || strData.length() == 0 )
    {
      // Empty element tag
      sb.append('<');
      sb.append(strTag);
      
      if( strAttributes != null )
        sb.append(strAttributes);
      
      sb.append(" />");
      sb.append(strLineSeparator);
    }
    else
    {
      sb.append('<');
      sb.append(strTag);

      if( strAttributes != null )
        sb.append(strAttributes);
      
      sb.append('>');

      strData = normalizePunctuation(strData);

      // Write matching open and close element tags around data
      if ( "Id".equals(strTag) || "Name".equals(strTag) )
        sb.append(wrapCData(strData));
      else
        sb.append(escapeXml(strData));

      sb.append("</");    //$NON-NLS-1$
      sb.append(strTag);
      sb.append('>');
      sb.append(strLineSeparator);
    }

    ps.print(sb.toString());
  }
  
  
  private static String normalizePunctuation(String strData)
  {
    strData = strData.replaceAll("[\\u2018\\u2019\\u201A]", "'")                   // Smart-quote single
                     .replaceAll("[\\u201C\\u201D\\u201E]", "\"")                   // Smart-quote double
                     .replaceAll("[\\u2013\\u2014\\u1806\\u2010\\u2011"             // Various hyphens
                                + "\\u2012\\u2212\\u2015\\u2E17\\u301C]",  "-")
                     .replaceAll("\\u2026", "...")                                  // Ellipsis
                     .replaceAll("[\\u0009\\u0020\\u00A0\\u1680\\u180E"             // Various spaces
                                + "\\u2000\\u2001\\u2002\\u2003\\u2004\\u2005"
                                + "\\u2006\\u2007\\u2008\\u2009\\u200A\\u2028"
                                + "\\u2029\\u202F\\u205F\\u3000]", " ")
                     .replaceAll("[\\p{Cf}]", "");                                  // Invisible characters
    
    return strData;
  }
  
  
  protected final boolean isNullableField(String fieldName)
  {
    @SuppressWarnings("unchecked")
    InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap
      .getBOHelper(getElementName());
    
    return boHelper.isNullableField(fieldName);
  }
  
  protected void writeHeader(
    PrintStream ps, 
    boolean isUnifier)
  {
    StringBuilder sb = new StringBuilder();

    // Header
    sb.append("<?xml version=\"1.0\" encoding=\"");
    sb.append(spacingCache.getEncoding());
    sb.append("\" ?>");
    sb.append(lineSeparator);
    
    if (isUnifier)
    {
      sb.append('<');
      sb.append("List_Wrapper");
      sb.append('>');
    }

    // Root element
    sb.append('<');
    sb.append("APIBusinessObjects");
    sb.append(' ');
    sb.append("xmlns=\"http://xmlns.oracle.com/Primavera/P6/V21.12/API/BusinessObjects\"");
    sb.append(' ');
    sb.append(lineSeparator);

    sb.append("                 ");  // indent
    sb.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
    sb.append(' ');
    sb.append(lineSeparator);

    sb.append("                 ");  // indent
    sb.append("xsi:schemaLocation=\"http://xmlns.oracle.com/Primavera/P6/V21.12/API/BusinessObjects");
    sb.append(' ');
    sb.append(lineSeparator);

    sb.append("                 ");  // indent
    sb.append("                     http://xmlns.oracle.com/Primavera/P6/V21.12/API/p6apibo.xsd\"");
    sb.append('>');
    sb.append(lineSeparator);

    ps.print(sb.toString());
  }

  protected void writeRootHeader(PrintStream ps)
  {
    StringBuilder sb = new StringBuilder();

    // Header
    sb.append("<?xml version=\"1.0\" encoding=\"");
    sb.append(spacingCache.getEncoding());
    sb.append("\" ?>");
    sb.append(lineSeparator);

    // Root element
    sb.append('<');
    sb.append("APIBusinessObjects");
    sb.append(' ');
    sb.append("xmlns=\"http://xmlns.oracle.com/Primavera/P6/V21.12/API/BusinessObjects\"");
    sb.append(' ');
    sb.append(lineSeparator);

    sb.append("                 ");  // indent
    sb.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
    sb.append(' ');
    sb.append(lineSeparator);

    sb.append("                 ");  // indent
    sb.append("xsi:schemaLocation=\"http://xmlns.oracle.com/Primavera/P6/V21.12/API/BusinessObjects");
    sb.append(' ');
    sb.append(lineSeparator);

    sb.append("                 ");  // indent
    sb.append("                     http://xmlns.oracle.com/Primavera/P6/V21.12/API/p6apibo.xsd\"");
    sb.append('>');
    sb.append(lineSeparator);

    ps.print(sb.toString());
  }

  protected void writeRootFooter(PrintStream ps)
  {
    writeCloseTag(ps, 0, "APIBusinessObjects");
  }

  protected void writeOpenTag(
    PrintStream ps, 
    int iSpacingMultiple, 
    String sTagName,
    String attributes)
  {
    writeTag(true, ps, iSpacingMultiple, sTagName, attributes);
  }

  protected void writeOpenTag(PrintStream ps, int iSpacingMultiple, String sTagName)
  {
    writeTag(true, ps, iSpacingMultiple, sTagName, null);
  }

  protected void writeCloseTag(PrintStream ps, int iSpacingMultiple, String sTagName)
  {
    writeTag(false, ps, iSpacingMultiple, sTagName, null);
  }

  private void writeTag(
    boolean bOpenTag,
    PrintStream ps,
    int iSpacingMultiple,
    String sTagName,
    String attributes)
  {
    StringBuilder sb = new StringBuilder();

    sb.append(indent(iSpacingMultiple));
    sb.append('<');

    if ( !bOpenTag )
      sb.append('/');

    sb.append(sTagName);
    
    if(attributes != null)
    {
      sb.append(' ');
      sb.append(attributes);
    }
    
    sb.append('>');
    sb.append(lineSeparator);

    ps.print(sb.toString());
  }

  public void writeListClose(PrintStream ps)
  {
    StringBuilder sb = new StringBuilder();

    sb.append('<');
    sb.append('/');
    sb.append("List_Wrapper");
    sb.append('>');
    sb.append(lineSeparator);

    ps.print(sb.toString());
  }

  protected Set<String> resolveFields(
    String[] specifiedFields,
    Set<String> supportedFields,
    String[] defaultFields,
    boolean bAllowCodeFields, 
    boolean bAllowUDFFields) 
    throws InvalidFieldException
  {
    // No fields specified - use default fields
    if ( specifiedFields == null || specifiedFields.length == 0 )
    {
      Set<String> hs = new HashSet<String>();

      for (String defaultField : defaultFields)
        hs.add(defaultField);

      return hs;
    }

    Set<String> mainSet = new HashSet<String>();
    
    // 'specifiedFields' has at least one field
    
    // Include the minimum export fields
    @SuppressWarnings("unchecked")
    InternalBOHelper<? extends BusinessObject> boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap
      .getBOHelper(getElementName());
    
    String[] minFields = boHelper.getMinimumXMLExportFields();
    
    if(minFields != null)
    {
      for(String minField : minFields)
        mainSet.add(minField);
    }
    
    // Now include specified fields that are supported
    String[] ignoredFields = this.getIgnoredFields();

    for (String s : specifiedFields)
    {
      if (s != null)
      {
        if ( supportedFields.contains(s) )
          mainSet.add(s);

        // Code fields
        else if ( (bAllowCodeFields) 
               && (   s.startsWith("CodeId$")
                   || s.startsWith("CodeValue$")) )
          mainSet.add(s);

        // UDF fields
        else if ( (bAllowUDFFields) 
               && ( s.startsWith("UDF") 
                    && (s.indexOf('$') != -1 )) )
          mainSet.add(s);

        // Fields that should be ignored. This avoids
        // an InvalidFieldException being thrown.
        else
        {
          boolean bFound = false;

          if ( ignoredFields.length > 0 )
          {
            for (String ignoredField : ignoredFields)
              if ( ignoredField.equals(s) )
              {
                bFound = true;
                break;
              }
          }

          if ( !bFound )
            throw new InvalidFieldException("Field " //$NON-NLS-1$
              + s
              + " is not a supported field for exporting this type of business object."); //$NON-NLS-1$
          
          mainSet.add(s);
        }
      }
    }

    return mainSet;
  }
  
  protected void addCodeValue(
    Map<ObjectId, Set<ObjectId>> codes, 
    ObjectId codeTypeObjectId,
    ObjectId codeValueObjectId)
  {
    Set<ObjectId> values = codes.get(codeTypeObjectId);
    
    if(values == null)
    {
      values = new HashSet<ObjectId>();
      codes.put(codeTypeObjectId, values);
    }
    
    values.add(codeValueObjectId);
  }

  protected abstract String getElementName();

  protected abstract Set<String> getExportFields() 
    throws BusinessObjectException;

  protected abstract String[] getIgnoredFields();

  protected void configureImport(boolean bFullImportMode)
  {
    // Do nothing
  }

  protected abstract void writeBody(
    PrintStream ps, 
    BusinessObject bo, 
    Set<String> fields,
    String strPadding) 
    throws ServerException, NetworkException, BusinessObjectException;

  /**
   * Writes the requested fields in alphabetical order, each as the text the helper of the
   * element's type gives for it, or as a nil element when the value is null.
   */
  protected void writeFieldsAsText(
    PrintStream ps,
    BusinessObject bo,
    Set<String> fields,
    String strPadding)
    throws BusinessObjectException
  {
    BOHelper<? extends BusinessObject> helper = BOHelperMap.getBOHelper(getElementName());
    for (String field : new TreeSet<String>(fields))
    {
      String value = helper.getValue(bo, field);
      if (value == null)
        writeNilElement(ps, strPadding, field, lineSeparator);
      else
        writeElementOrNil(ps, strPadding, field, value, lineSeparator);
    }
  }

  protected void writeChildren(
    PrintStream ps, 
    BusinessObject bo, 
    Set<String> fields,
    int iSpacingMultiple) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Do nothing
  }

  protected void writeExtras(
    PrintStream ps, 
    BusinessObject bo, 
    Set<String> fields,
    int iSpacingMultiple) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Do nothing
  }

  protected void exportByWhereClause(
    PrintStream ps, 
    String[] fields, 
    String sWhereClause, 
    String sOrderBy) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException(
      "Exporting by where clause is not supported for this business object."); //$NON-NLS-1$
  }

  protected void exportSpreadsByWhereClause(
    PrintStream ps, 
    BusinessObject parent, 
    String[] fields, 
    String sWhereClause, 
    String sOrderBy, 
    String[] spreadFields, 
    SpreadPeriodType periodType,
    Date startDate, 
    Date endDate, 
    boolean bIncludeCumulative) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    throw new BusinessObjectException(
      "Exporting by where clause with spreads is not supported for this business object."); //$NON-NLS-1$
  }

  protected void setUdfValues(Map<ObjectId, List<UDFValue>> hmUDFValue)
  {
    udfValuesByObjectId = hmUDFValue;
  }

  protected ObjectId[] getUdfTypeObjectIds()
  {
    if(udfTypeObjectIds == null)
      return new ObjectId[0];
    
    return udfTypeObjectIds.toArray(new ObjectId[udfTypeObjectIds.size()]);
  }
  
  protected ObjectId[] getUdfCodeObjectIds()
  {
    if(udfCodeObjectIds == null)
      return new ObjectId[0];
    
    return udfCodeObjectIds.toArray(new ObjectId[udfCodeObjectIds.size()]);
  }
  
  protected void writeUdfValues(
    PrintStream ps, 
    BusinessObject bo, 
    int iSpacingMultiple)
    throws BusinessObjectException
  {
    if(udfValuesByObjectId == null)
      return;

    ObjectId oid = bo.getObjectId();
    List<UDFValue> listValue = udfValuesByObjectId.get(oid);
    
    if(listValue == null)
      return;

    String strPadding = indent(iSpacingMultiple + 1);
    
    for(UDFValue uv : listValue)
    {
      ObjectId codeObjectId = null;
      String value = null;
      String sType = null;
      
      UDFDataType type = uv.getUDFTypeDataType();
      
      if(type.equals(UDFDataType.CODE))
      {
        codeObjectId = uv.getUDFCodeObjectId();
      }
      else if(type.equals(UDFDataType.TEXT))
      {
        value = uv.getText();
        
        if(value != null)
          sType = "Text";
      }
      else if(type.equals(UDFDataType.START_DATE))
      {
        BeginDate bd = uv.getStartDate();
        
        if(bd != null)
        {
          value = XSDHelper.getStringFromDate(bd);
          sType = "StartDate";
        }
      }
      else if(type.equals(UDFDataType.FINISH_DATE))
      {
        EndDate ed = uv.getFinishDate();
        
        if(ed != null)
        {
          value = XSDHelper.getStringFromDate(ed);
          sType = "FinishDate";
        }
      }
      else if(type.equals(UDFDataType.COST))
      {
        Cost cost = uv.getCost();
        
        if(cost != null)
        {
          value = cost.toString();
          
          if( value.endsWith( ".0" ) )
            value = value.substring( 0, value.length() - 2 ); 
          
          sType = "Cost";
        }
      }
      else if(type.equals(UDFDataType.DOUBLE))
      {
        Double dbl = uv.getDouble();
        
        if(dbl != null)
        {
          value = dbl.toString();
          
          if( value.endsWith( ".0" ) )
            value = value.substring( 0, value.length() - 2 ); 
          
          sType = "Double";
        }
      }
      else if(type.equals(UDFDataType.INTEGER))
      {
        Integer intg = uv.getInteger();
        
        if(intg != null)
        {
          value = intg.toString();
          sType = "Integer";
        }
      }
      else if(type.equals(UDFDataType.INDICATOR))
      {
        UDFIndicator ind = uv.getIndicator();
        
        if(ind != null)
        {
          if( ind == UDFIndicator.NULL )
            value = UDFIndicator.NONE.getDescription();
          else
            value = ind.getDescription();
          
          sType = "Indicator";
        }
      }
      
      if( (value == null) && (codeObjectId == null) )
        continue;
      
      ObjectId udfTypeObjId = uv.getUDFTypeObjectId();
      
      if(udfTypeObjectIds == null)
        udfTypeObjectIds = new HashSet<ObjectId>();
      
      udfTypeObjectIds.add(udfTypeObjId);
      
      writeOpenTag(ps, iSpacingMultiple, "UDF");
      writeElement(ps, strPadding, "TypeObjectId", udfTypeObjId, lineSeparator);
      
      if(codeObjectId != null)
      {
        writeElement(ps, strPadding, "CodeObjectId", codeObjectId, lineSeparator);
        
        if(udfCodeObjectIds == null)
          udfCodeObjectIds = new HashSet<ObjectId>();
        
        udfCodeObjectIds.add(codeObjectId);
 
      }
      else
        writeElementOrNil(ps, strPadding, sType + "Value", value, lineSeparator);
      
      writeCloseTag(ps, iSpacingMultiple, "UDF");
    }
  }
  
  public void collectUdfIds(BusinessObject[] bos) throws BusinessObjectException
  {
    for(BusinessObject bo : bos)
      collectUdfIds(bo);
      
  }
  
  public void collectUdfIds(BusinessObject bo) throws BusinessObjectException
  {
    if(udfValuesByObjectId == null)
      return;

    ObjectId oid = bo.getObjectId();
    List<UDFValue> listValue = udfValuesByObjectId.get(oid);
    
    if(listValue == null)
      return;

    for(UDFValue uv : listValue)
    {
      ObjectId codeObjectId = null;
      String value = null;
      String sType = null;
      
      UDFDataType type = uv.getUDFTypeDataType();
      
      if(type.equals(UDFDataType.CODE))
      {
        codeObjectId = uv.getUDFCodeObjectId();
      }
      else if(type.equals(UDFDataType.TEXT))
      {
        value = uv.getText();
        
        if(value != null)
          sType = "Text";
      }
      else if(type.equals(UDFDataType.START_DATE))
      {
        BeginDate bd = uv.getStartDate();
        
        if(bd != null)
        {
          value = XSDHelper.getStringFromDate(bd);
          sType = "StartDate";
        }
      }
      else if(type.equals(UDFDataType.FINISH_DATE))
      {
        EndDate ed = uv.getFinishDate();
        
        if(ed != null)
        {
          value = XSDHelper.getStringFromDate(ed);
          sType = "FinishDate";
        }
      }
      else if(type.equals(UDFDataType.COST))
      {
        Cost cost = uv.getCost();
        
        if(cost != null)
        {
          value = cost.toString();
          if( value.endsWith( ".0" ) )
            value = value.substring( 0, value.length() - 2 ); 
          
          sType = "Cost";
        }
      }
      else if(type.equals(UDFDataType.DOUBLE))
      {
        Double dbl = uv.getDouble();
        
        if(dbl != null)
        {
          value = dbl.toString();
          if( value.endsWith( ".0" ) )
            value = value.substring( 0, value.length() - 2 ); 
          
          sType = "Double";
        }
      }
      else if(type.equals(UDFDataType.INTEGER))
      {
        Integer intg = uv.getInteger();
        
        if(intg != null)
        {
          value = intg.toString();
          sType = "Integer";
        }
      }
      else if(type.equals(UDFDataType.INDICATOR))
      {
        UDFIndicator ind = uv.getIndicator();
        
        if(ind != null)
        {
          value = Integer.toString(ind.intValue());
          sType = "Indicator";
        }
      }
      
      if( (value == null) && (codeObjectId == null) )
        continue;
      
      ObjectId udfTypeObjId = uv.getUDFTypeObjectId();
      
      if(udfTypeObjectIds == null)
        udfTypeObjectIds = new HashSet<ObjectId>();
      
      udfTypeObjectIds.add(udfTypeObjId);
      
      if(codeObjectId != null)
      {
        if(udfCodeObjectIds == null)
          udfCodeObjectIds = new HashSet<ObjectId>();
        
        udfCodeObjectIds.add(codeObjectId);
      }
    }
  }
  
  protected void writeResourceRequest(
    PrintStream ps,
    ResourceRequest rr,
    int iSpacingMultiple)
  {
    writeOpenTag(ps, iSpacingMultiple, "ResourceRequest");
    
    String sPadding = indent(iSpacingMultiple + 1);
    
    Date date = rr.getFinishDate();
    
    if(date == null)
      writeNilElement(ps, sPadding, "FinishDate", lineSeparator);
    else
      writeElementOrNil(ps, sPadding, "FinishDate", XSDHelper.getStringFromDate( new java.sql.Date(date.getTime())), lineSeparator);
    
    writeElementOrNil(ps, sPadding, "MatchAllCriteria", java.lang.Boolean.toString(rr.isMatchAllCriteria()), lineSeparator);
    
    String name = rr.getName();
    
    if(name == null)
      writeNilElement(ps, sPadding, "Name", lineSeparator);
    else
      writeElementOrNil(ps, sPadding, "Name", name, lineSeparator);
    
    writeElement(ps, sPadding, "RequestedUnits", rr.getRequestedUnits(), lineSeparator);
    writeElementOrNil(ps, sPadding, "SequenceNumber", Integer.toString(rr.getSequenceNumber()), lineSeparator);
    writeElement(ps, sPadding, "ShowOnlyLaborResources", rr.isShowOnlyLaborResources(), lineSeparator);
    writeElement(ps, sPadding, "ShowOverallocatedResources", rr.isShowOverallocatedResources(), lineSeparator);
    writeElement(ps, sPadding, "SortResultsByAvailability", rr.isSortResultsByAvailability(), lineSeparator);
    
    date = rr.getStartDate();
    
    if(date == null)
      writeNilElement(ps, sPadding, "StartDate", lineSeparator);
    else
      writeElementOrNil(ps, sPadding, "StartDate", XSDHelper.getStringFromDate( new java.sql.Date(date.getTime())), lineSeparator);
    
    writeElementOrNil(ps, sPadding, "UseActivityDates", Boolean.toString(rr.isUseActivityDates()), lineSeparator);
    
    Iterator<ResourceRequestCriterion> iterRRC = rr.getCriteria();
    
    sPadding = indent(iSpacingMultiple + 2);
    
    while(iterRRC.hasNext())
    {
      ResourceRequestCriterion rrc = iterRRC.next();
      
      writeOpenTag(ps, iSpacingMultiple + 1, "ResourceRequestCriterion");
      
      CriterionType criterionType = rrc.getCriterionType();
      
      if(criterionType == null)
        writeElement(ps, sPadding, "CriterionType", "", lineSeparator);
      else
        writeElement(ps, sPadding, "CriterionType", criterionType.getDescription(), lineSeparator);
      
      Proficiency proficiency = rrc.getProficiency();
      
      if((proficiency != null) && (proficiency.intValue() >= 0))
        writeElement(ps, sPadding, "Proficiency", proficiency.getDescription(), lineSeparator);
      
      ObjectId valueObjectId = rrc.getValueObjectId();
      
      if(valueObjectId == null)
        writeNilElement(ps, sPadding, "ValueObjectId", lineSeparator);
      else
      {
        writeElementOrNil(ps, sPadding, "ValueObjectId", valueObjectId.toString(), lineSeparator);
        
        if( CriterionType.PRIMARYROLE.equals(criterionType) || 
            CriterionType.ROLE.equals(criterionType) )
        {
          trackObjectId("Role", valueObjectId);
        }
        else if( CriterionType.RESOURCE.equals(criterionType) )
          trackObjectId("Resource", valueObjectId);
        else if( CriterionType.RESOURCECODE.equals(criterionType) )
          trackObjectId("ResourceCode", valueObjectId);
      }
      
      writeCloseTag(ps, iSpacingMultiple + 1, "ResourceRequestCriterion");
    }
    
    writeCloseTag(ps, iSpacingMultiple, "ResourceRequest");
  }
  
  protected void trackObjectId(
    String sClassName,
    ObjectId objId)
  {
    if(objId == null)
      return;
    
    Set<ObjectId> hs = codeObjectIdsByClass.get(sClassName);
    
    if(hs == null)
    {
      hs = new HashSet<ObjectId>();
      codeObjectIdsByClass.put(sClassName, hs);
    }
    
    hs.add(objId);
  }
  
  public void trackAllObjects(ObjectTracker objectTracker)
  throws BusinessObjectException, NetworkException, ServerException
  {
    Iterator<Map.Entry<String, Set<ObjectId>>> itMapEntry = codeObjectIdsByClass.entrySet().iterator();
    
    while(itMapEntry.hasNext())
    {
      Map.Entry<String, Set<ObjectId>> entry = itMapEntry.next();
      
      if ( "ResourceCode".equals(entry.getKey()) )
      {
        String[] resourceCodeFields =
        {"CodeTypeObjectId"};
        
        Set<ObjectId> setRsrcCodeOid = entry.getValue();
        
        BOIterator<ResourceCode> boiResourceCodes =
          ResourceCode.load(session, resourceCodeFields, setRsrcCodeOid
            .toArray(new ObjectId[setRsrcCodeOid.size()]));
        
        while ( boiResourceCodes.hasNext() )
        {
          ResourceCode resourcecode = boiResourceCodes.next();
          
          objectTracker.trackByCategory(
            entry.getKey(),
            resourcecode.getCodeTypeObjectId(),
            resourcecode.getObjectId());
        }
      }
      
      else if ( "RoleCode".equals(entry.getKey()) )
      {
        String[] roleCodeFields =
        {"CodeTypeObjectId"};
        
        Set<ObjectId> setRoleCodeOid = entry.getValue();
        
        BOIterator<RoleCode> boiRoleCodes =
          RoleCode.load(session, roleCodeFields, setRoleCodeOid
            .toArray(new ObjectId[setRoleCodeOid.size()]));
        
        while ( boiRoleCodes.hasNext() )
        {
          RoleCode rolecode = boiRoleCodes.next();
          
          objectTracker.trackByCategory(
            entry.getKey(),
            rolecode.getCodeTypeObjectId(),
            rolecode.getObjectId());
        }
      }
      else
        objectTracker.trackAll(entry.getKey(), entry.getValue());
    }
  }
  
  static void trackCodeValues(ObjectTracker objectTracker,
    Map<ObjectId, Set<ObjectId>> codes,
    String sValueBusinessObjectName)
  {
    Iterator<Map.Entry<ObjectId, Set<ObjectId>>> itCodes = codes.entrySet().iterator();
    
    while ( itCodes.hasNext() )
    {
      Map.Entry<ObjectId, Set<ObjectId>> entry = itCodes.next();
      
      objectTracker.trackAllByCategory(
        sValueBusinessObjectName,
        entry.getKey(),
        entry.getValue());
    }
  }
  
  public String[] mergeFields(String[] fields1, String[] fields2)
  {
    Set<String> set = new HashSet<String>();
    
    for(String element : fields1)
      set.add(element);
    
    for(String element : fields2)
      set.add(element);
    
    String[] combinedFields = set.toArray(new String[set.size()]);
    
    return combinedFields;
  }

  public void writeObjectBlock(
    PrintStream ps,
    BusinessObject bo,
    Set<String> hsFields,
    int iSpacing)
    throws ServerException, NetworkException,
    BusinessObjectException
  {
    writeOpenTag(ps, iSpacing, getElementName());
    writeBody(ps, bo, hsFields, indent(iSpacing + 1));
    writeChildren(ps, bo, hsFields, iSpacing + 1);
    writeExtras(ps, bo, hsFields, iSpacing + 1);
    writeCloseTag(ps, iSpacing, getElementName());
  }
  
  public void writeProjectList(
    PrintStream ps, 
    int iSpacingMultiple,     
    Map<FullProjectExporter.ExportProjInfo, List<FullProjectExporter.ExportBaselineInfo>> exportInfoMap)
  { 
    writeOpenTag(ps, iSpacingMultiple, "ProjectList");
    
    Iterator<Map.Entry<FullProjectExporter.ExportProjInfo,List<FullProjectExporter.ExportBaselineInfo>>> entries = exportInfoMap.entrySet().iterator();
    
    while(entries.hasNext())
    {
      Map.Entry<FullProjectExporter.ExportProjInfo,List<FullProjectExporter.ExportBaselineInfo>> entry = entries.next();
      
      FullProjectExporter.ExportProjInfo  projInfo     = entry.getKey();
      List<FullProjectExporter.ExportBaselineInfo> baselineList = entry.getValue();
      
      writeOpenTag(ps, iSpacingMultiple + 1, "Project", "ObjectId=\"" + projInfo.getObjectId() + "\"");
      
      writeElementOrNil(ps, indent(iSpacingMultiple + 2), "Id", projInfo.getProjShortName(), "\n");
      writeElementOrNil(ps, indent(iSpacingMultiple + 2), "Name", projInfo.getProjName(), "\n");
      writeElementOrNil(ps, indent(iSpacingMultiple + 2), "TemplateId", projInfo.getFinTemplateId(), "\n");
      writeElementOrNil(ps, indent(iSpacingMultiple + 2), "TemplateName", projInfo.getFinTemplateName(), "\n");
      
      if(baselineList != null)
      {
        for(FullProjectExporter.ExportBaselineInfo baseline : baselineList)
        {
          writeOpenTag(ps, iSpacingMultiple + 2, "BaselineProject", "ObjectId=\"" + baseline.getObjectId() + "\"");
          
          writeElementOrNil(ps, indent(iSpacingMultiple + 3), "BaselineTypeName", baseline.getBaselintTypeName(), "\n");
          writeElementOrNil(ps, indent(iSpacingMultiple + 3), "Name", baseline.getBaselineName(), "\n");
  
          writeCloseTag(ps, iSpacingMultiple + 2, "BaselineProject");
        }
      }
      
      writeCloseTag(ps, iSpacingMultiple + 1, "Project");
    }
   
    writeCloseTag(ps, iSpacingMultiple, "ProjectList");
  }
  
  public void setRoleRateNew(boolean isRoleRateNew)
  {
    roleRateNew = isRoleRateNew;
  }
}
