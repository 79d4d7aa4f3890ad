/*
 * Builds an XML file of a project's activities and their planned cost spreads. generateFile
 * validates the arguments, asks the injected ActivitySpreadReader for the activities, converts
 * them into JAXB transfer objects, and marshals those as formatted UTF-8 XML into
 * filePath/fileName. setSpreadReader must be called before generateFile. Marshalling and I/O
 * failures are logged at SEVERE and rethrown as PrimaveraException.
 */
package com.pelsavia.unifier;

import com.pelsavia.PhoenixException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.schema.def.ActivitySpreadDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.summarizer.UnifierExportInfo;
import com.pelsavia.unifier.to.APIBusinessObjects;
import com.pelsavia.unifier.to.ActivitySpreadDataTO;
import com.pelsavia.unifier.to.ActivitySpreadTO;
import com.pelsavia.unifier.to.ActivityTO;
import com.pelsavia.unifier.to.ObjectFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.io.IOUtils;

public class ActivitySpreadFileGeneratorImpl implements ActivitySpreadFileGenerator
{
  private ActivitySpreadReader spreadReader = null;

  /**
   * Used to break the error messages built by the two exception handlers into lines.
   */
  private static String lineSeparator = System.getProperty("line.separator");

  public ActivitySpreadReader getSpreadReader()
  {
    return spreadReader;
  }

  public void setSpreadReader(ActivitySpreadReader spreadReader)
  {
    this.spreadReader = spreadReader;
  }

  public File generateFile(String databaseId, UnifierExportInfo unifierExportInfo, Integer projectId, String filePath,
    String fileName) throws PrimaveraException
  {
    // Validation runs before the reader, so bad arguments fail before any data is loaded.
    validateParameters(databaseId, unifierExportInfo, projectId, filePath, fileName);
    Activity[] activities = spreadReader.getActivitiesWithSpread(databaseId, unifierExportInfo, projectId);
    return writeXmlFile(activities, filePath, fileName);
  }

  /**
   * A null array yields an empty root object. Otherwise one ActivityTO is added per activity, in
   * array order.
   */
  protected APIBusinessObjects buildBusinessObjects(Activity[] activities) throws PrimaveraException
  {
    ObjectFactory objectFactory = new ObjectFactory();
    APIBusinessObjects apiBusinessObject = objectFactory.createAPIBusinessObjects();

    if (activities != null)
    {
      // One calendar is shared by every builder below. Each date is set and then converted at
      // once, so the set-then-convert order must be kept or a conversion would pick up the next
      // date.
      GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();

      for (Activity activity : activities)
      {
        // A new DatatypeFactory is created for each activity. A configuration failure stops the
        // whole build.
        ActivityTO activityTO = buildActivityTO(objectFactory, calendar, createDatatypeFactory(), activity);
        apiBusinessObject.getA().add(activityTO);
      }
    }
    return apiBusinessObject;
  }

  /**
   * Wraps the checked DatatypeConfigurationException so that callers only see PrimaveraException.
   */
  private DatatypeFactory createDatatypeFactory() throws PrimaveraException
  {
    DatatypeFactory datatypeFactory = null;
    try
    {
      datatypeFactory = DatatypeFactory.newInstance();
    }
    catch (DatatypeConfigurationException e)
    {
      throw new PrimaveraException(
        "Unable to create DatatypeFactory instance for creating DateTimes in P6 Unifier Activity Spread XML Root Cause: "
          + e.getMessage(), e);
    }
    return datatypeFactory;
  }

  private ActivityTO buildActivityTO(ObjectFactory objectFactory, GregorianCalendar calendar,
    DatatypeFactory datatypeFactory, Activity activity) throws PhoenixException, SpreadFieldNotFoundException
  {
    ActivityTO activityTO = objectFactory.createActivityTO();
    // The activity code becomes the XML id.
    activityTO.setId(activity.getActivityCode());

    ActivitySpreadTO activitySpreadTO = buildActivitySpreadTO(objectFactory, calendar, datatypeFactory, activity);
    activityTO.setSp(activitySpreadTO);

    return activityTO;
  }

  /**
   * sd and ed come from the planned start and finish. pt and the pd entries are filled only when
   * the activity has a spread, so an activity without one keeps its dates and has an empty period
   * list.
   */
  private ActivitySpreadTO buildActivitySpreadTO(ObjectFactory objectFactory, GregorianCalendar calendar,
    DatatypeFactory datatypeFactory, Activity activity) throws PhoenixException, SpreadFieldNotFoundException
  {
    ActivitySpreadTO activitySpreadTO = objectFactory.createActivitySpreadTO();

    // Activity start and finish dates
    calendar.setTime(activity.getPlannedStart());
    activitySpreadTO.setSd(datatypeFactory.newXMLGregorianCalendar(calendar));
    calendar.setTime(activity.getPlannedFinish());
    activitySpreadTO.setEd(datatypeFactory.newXMLGregorianCalendar(calendar));
    
    // Spread periods
    if (activity.getActivitySpread() != null)
    {
      // pt records the spread's bucket type by display name, so readers know the period length.
      activitySpreadTO.setPt(activity.getActivitySpread().getSpreadBucketTypeEnum().displayName());
      Iterable<SpreadPeriod> spreadPeriods = activity.getActivitySpread();
      for (SpreadPeriod spreadPeriod : spreadPeriods)
      {
        ActivitySpreadDataTO spreadData = buildSpreadDataTO(objectFactory, calendar, datatypeFactory, spreadPeriod);
        activitySpreadTO.getPd().add(spreadData);
      }
    }
    return activitySpreadTO;
  }

  /**
   * One entry per spread period, holding its start, end and planned total cost as amt.
   */
  private ActivitySpreadDataTO buildSpreadDataTO(ObjectFactory objectFactory, GregorianCalendar calendar,
    DatatypeFactory datatypeFactory, SpreadPeriod spreadPeriod) throws SpreadFieldNotFoundException
  {
    ActivitySpreadDataTO spreadData = objectFactory.createActivitySpreadDataTO();

    calendar.setTime(spreadPeriod.getSpreadPeriodStart());
    spreadData.setSd(datatypeFactory.newXMLGregorianCalendar(calendar));
    calendar.setTime(spreadPeriod.getSpreadPeriodEnd());
    spreadData.setEd(datatypeFactory.newXMLGregorianCalendar(calendar));

    spreadData.setAmt(spreadPeriod.getCost(ActivitySpreadDef.FLD_PlannedTotalCost).getValue());
    return spreadData;
  }

  /**
   * Returns the written file. The root object is marshalled with formatted output and as a
   * fragment, so the JAXB marshaller writes no XML declaration.
   */
  protected File writeXmlFile(Activity[] activities, String filePath, String fileName) throws PrimaveraException
  {
    File activitySpreadFile = null;
    Writer fileWriter = null;

    APIBusinessObjects businessObjects = buildBusinessObjects(activities);
    if (businessObjects != null)
    {
      JAXBContext jaxbContext = null;
      try
      {
        jaxbContext = JAXBContext.newInstance(APIBusinessObjects.class);
        Marshaller xmlMarshaller = jaxbContext.createMarshaller();
        xmlMarshaller.setProperty("jaxb.formatted.output", true);
        xmlMarshaller.setProperty("jaxb.fragment", true);

        activitySpreadFile = new File(filePath, fileName);

        // FileOutputStream without append replaces any existing file of that name.
        fileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(activitySpreadFile), Charset
          .forName("UTF-8")));
        xmlMarshaller.marshal(businessObjects, fileWriter);
        // Closing here surfaces flush failures as IOException for handleIOException. The later
        // quiet close then has nothing left to do.
        fileWriter.close();
      }
      catch (JAXBException e)
      {
        // Both handlers always throw, so a failed write never reaches the return below.
        handleJaxbException(e);
      }
      catch (IOException e)
      {
        handleIOException(e);
      }
      finally
      {
        // Releases the writer if writing failed before close; a failure on this close is swallowed.
        IOUtils.closeQuietly(fileWriter);
      }
    }
    return activitySpreadFile;
  }

  /**
   * Logs the summary with the cause's localized message, then throws it as PrimaveraException with
   * the cause attached.
   */
  private void handleIOException(IOException e) throws PrimaveraException
  {
    StringBuilder msg =
      new StringBuilder("Unable to create XML file for converting P6 Unifier Integration Transfer Objects to XML");
    msg.append(lineSeparator);
    msg.append("Root Cause: ");
    msg.append(lineSeparator);
    msg.append(e.getLocalizedMessage());
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, msg.toString());

    throw new PrimaveraException(msg.toString(), e);
  }

  /**
   * The log entry gets the summary plus the stack traces of the exception and of any linked
   * exception. The thrown PrimaveraException carries only the summary and the cause.
   */
  private void handleJaxbException(JAXBException e) throws PrimaveraException
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    if (e.getLinkedException() != null)
    {
      e.getLinkedException().printStackTrace(pw);
    }

    StringBuilder msg =
      new StringBuilder("Unable to create JAXBContext for converting P6 Unifier Integration Transfer Objects to XML");
    msg.append(lineSeparator);
    msg.append("Source Exception Message is ");
    msg.append(lineSeparator);
    msg.append(e.getLocalizedMessage());

    StringBuilder detailMsg = new StringBuilder(msg.toString());
    detailMsg.append(lineSeparator);
    detailMsg.append("Source Exception Stack Trace: ");
    detailMsg.append(lineSeparator);
    detailMsg.append(sw.toString());

    Logger.getLogger(getClass().getName()).log(Level.SEVERE, detailMsg.toString());
    throw new PrimaveraException(msg.toString(), e);
  }

  /**
   * The checks are an else-if chain, so only the first failing argument is reported. For example,
   * an empty databaseId together with a null projectId yields just the DatabaseId message.
   */
  private void validateParameters(String databaseId, UnifierExportInfo unifierExportInfo, Integer projectId,
    String filePath, String fileName) throws PrimaveraException
  {
    StringBuilder sb = new StringBuilder();
    boolean invalidParameter = false;
    if (StrUtil.isEmpty(databaseId))
    {
      sb.append("Null or Empty DatabaseId specified for generating ActivitySpread data");
      invalidParameter = true;
    }
    else if (null == unifierExportInfo)
    {
      sb.append("Null UnifierExport settings specified for generating ActivitySpread data");
      invalidParameter = true;
    }
    else if (null == projectId)
    {
      sb.append("Null ProjectId specified for generating ActivitySpread data");
      invalidParameter = true;
    }
    else if (StrUtil.isEmpty(filePath))
    {
      sb.append("Null or Empty FilePath specified for generating ActivitySpread data");
      invalidParameter = true;
    }
    else if (StrUtil.isEmpty(fileName))
    {
      sb.append("Null or Empty FileName specified for generating ActivitySpread data");
      invalidParameter = true;
    }

    if (invalidParameter)
    {
      throw new PrimaveraException(sb.toString());
    }
  }
}
