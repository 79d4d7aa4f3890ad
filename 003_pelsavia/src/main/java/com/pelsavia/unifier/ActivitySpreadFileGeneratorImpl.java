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

/**
 * Reads a project's activities through the ActivitySpreadReader and marshals them with JAXB into a
 * UTF-8 XML file.
 */
public class ActivitySpreadFileGeneratorImpl implements ActivitySpreadFileGenerator {

    /**
     * Must be set through setSpreadReader before generateFile, or generateFile throws
     * NullPointerException after validation.
     */
    private ActivitySpreadReader spreadReader = null;
    
    /**
     * Used to build the multi-line messages in the exception handlers.
     */
    private static String LINE_SEPARATOR = System.getProperty("line.separator");
    
    public ActivitySpreadFileGeneratorImpl() {
        super();
    }
    
    public ActivitySpreadReader getSpreadReader() {
        return spreadReader;
    }

    public void setSpreadReader(ActivitySpreadReader spreadReader) {
        this.spreadReader = spreadReader;
    }

    @Override
    public File generateFile(UnifierExportInfo unifierExportInfo, Integer projectId, String filePath, String fileName) throws PrimaveraException {
        // Validation runs first so a bad argument fails before any database read.
        validateParameters(unifierExportInfo, projectId, filePath, fileName);
        
        Activity[] activities = spreadReader.getActivitiesWithSpread(unifierExportInfo, projectId);
            
        return generateActivitySpreadFile(activities, filePath, fileName);
    }

    
    /**
     * Helper method to generate Unifier Integration Transfer Objects from P6 Activity instances
     * @param activities  The P6 Activities for which the transfer objects are to be generated
     * @return  The generated Unifier Integration Transfer Objects containing the converted P6 activity data
     * @throws PrimaveraException   If an error occurs during generation of the Transfer Objects
     */
    protected APIBusinessObjects generateTransferObjects(Activity[] activities) throws PrimaveraException {
        
        ObjectFactory objectFactory = new ObjectFactory();
        APIBusinessObjects apiBusinessObject = objectFactory.createAPIBusinessObjects();
        
        // Null activities yield an empty root object rather than an error.
        if(activities != null) {
            // One calendar is reused for every date. Each date is set and converted immediately,
            // so no value carries over between fields. It uses the default time zone, which ends
            // up in the XML dates.
            GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
            for(Activity activity : activities) {
                ActivityTO activityTO = buildActivityTO(objectFactory, calendar, getDatatypeFactoryInstance(), activity);
                apiBusinessObject.getA().add(activityTO);
            }
        }
        
        return apiBusinessObject;
    }
  
    /**
     * Helper method to get an instance of DatatypeFactory
     * @return  The DatatypeFactory instance
     * @throws PrimaveraException   If an error occurs while creating the DatetypeFactory instance
     */
    private DatatypeFactory getDatatypeFactoryInstance() throws PrimaveraException {
        DatatypeFactory datatypeFactory = null;
        
        try {
            datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            // Wrapped so callers only ever see PrimaveraException.
            throw new PrimaveraException("Unable to create DatatypeFactory instance for creating DateTimes in P6 Unifier Activity Spread XML Root Cause: " + e.getMessage(), e);
        }
        
        return datatypeFactory;
    }

    /**
     * Helper method to build an ActivityTO transfer object with the activity and spread data from the source Activity instance
     * @param objectFactory     The ObjectFactory to be used for creating the TO instance 
     * @param calendar          The Calendar instance to be used to update the calendar instance of the TO
     * @param datatypeFactory   The DateTypeFactory instance to be used for instantiating the XMLGregorianCalendar instance
     * @param activity          The Activity from which the ActivityTO is to be built
     * @return                  The built Activity TO
     * @throws PhoenixException             If the activity data cannot be read
     * @throws SpreadFieldNotFoundException If a spread field cannot be found
     */
    private ActivityTO buildActivityTO(ObjectFactory objectFactory, GregorianCalendar calendar, DatatypeFactory datatypeFactory, Activity activity) throws PhoenixException, SpreadFieldNotFoundException {
        ActivityTO activityTO = objectFactory.createActivityTO();
        
        activityTO.setId(activity.getActivityId().toString());
        
        ActivitySpreadTO activitySpreadTO = buildActivitySpreadTO(objectFactory, calendar, datatypeFactory, activity);
        activityTO.setSp(activitySpreadTO);
        
        return activityTO;
    }
   
    /**
     * Helper method to build the ActivitySpreadTO from the source Activity object
     * @param objectFactory     The ObjectFactory to be used for instantiating the ActivitySpreadTO
     * @param calendar          The Calendar instance to update the Dates with
     * @param datatypeFactory   The DatatypeFactory instance to create the XMLGregorianCalendar instances
     * @param activity          The Activity object from which the data is to be read
     * @return                  The ActivitySpread transfer object built from the source
     * @throws PhoenixException             If the activity data cannot be read
     * @throws SpreadFieldNotFoundException If a spread field cannot be found
     */
    private ActivitySpreadTO buildActivitySpreadTO(ObjectFactory objectFactory, GregorianCalendar calendar, DatatypeFactory datatypeFactory, Activity activity) throws PhoenixException, SpreadFieldNotFoundException {
        ActivitySpreadTO activitySpreadTO = objectFactory.createActivitySpreadTO(); 

        // An activity with no planned start or finish makes setTime throw NullPointerException,
        // which aborts the whole file.
        calendar.setTime(activity.getPlannedStart());
        // The XML calendar takes the field values as they are now, which is why the shared
        // calendar can be reset for the next date.
        activitySpreadTO.setSd(datatypeFactory.newXMLGregorianCalendar(calendar));
        
        calendar.setTime(activity.getPlannedFinish());
        activitySpreadTO.setEd(datatypeFactory.newXMLGregorianCalendar(calendar));
        
        // Activities without spread get only start and end dates, with no period type or periods.
        if(activity.getActivitySpread() != null) {
            // A bucket type that SpreadBucket does not map is written as NONE.
            activitySpreadTO.setPt(SpreadBucket.fromSpreadBucketType(activity.getActivitySpread().getSpreadBucketTypeEnum()).name());
            Iterable<SpreadPeriod> spreadPeriods = activity.getActivitySpread();
            for(SpreadPeriod spreadPeriod : spreadPeriods) {
                ActivitySpreadDataTO spreadData = buildActivitySpreadDataTO(objectFactory, calendar, datatypeFactory, spreadPeriod); 
                activitySpreadTO.getPd().add(spreadData);
            }
        }
        
        return activitySpreadTO;
    }

    /**
     * Helper method to build ActivitySpreadDataTO from the active spread data of the source activity
     * @param objectFactory     The ObjectFactory to be used for creating the TO instance
     * @param calendar          The Calendar instance used to set the values of date fields in the source instance
     * @param datatypeFactory   The DatatypeFactory instance to be used for creating XMLGregorianCalendars for the TO
     * @param spreadPeriod      The SpreadPeriod instance containing the source data
     * @return                  The built ActivitySpreadDataTO instance
     * @throws SpreadFieldNotFoundException If the planned total cost field cannot be found
     */
    private ActivitySpreadDataTO buildActivitySpreadDataTO(ObjectFactory objectFactory, GregorianCalendar calendar, DatatypeFactory datatypeFactory, SpreadPeriod spreadPeriod) throws SpreadFieldNotFoundException {
        ActivitySpreadDataTO spreadData = objectFactory.createActivitySpreadDataTO();
       
        calendar.setTime(spreadPeriod.getSpreadPeriodStart());
        spreadData.setSd(datatypeFactory.newXMLGregorianCalendar(calendar)); 
        
        calendar.setTime(spreadPeriod.getSpreadPeriodEnd());
        spreadData.setEd(datatypeFactory.newXMLGregorianCalendar(calendar));
        
        // Only planned total cost is exported per period. If that field is missing,
        // SpreadFieldNotFoundException is thrown.
        spreadData.setAmt(spreadPeriod.getCost(ActivitySpreadDef.FLD_PlannedTotalCost).getValue());
        
        return spreadData;
    }
    
    /**
     * Generates an XML file containing Activity Spread data from the transfer objects built for the given activities
     * @param activities    The P6 Activity instances containing the active spread data
     * @param filePath      Complete file system path where the output file is to be created
     * @param fileName      Name of the output file to be generated
     * @return              File instance for the created output file 
     * @throws PrimaveraException   If any error occurs during file creation
     */
    protected File generateActivitySpreadFile(Activity[] activities, String filePath, String fileName) throws PrimaveraException {
        
        File activitySpreadFile = null;
        Writer fileWriter = null;
        APIBusinessObjects businessObjects = generateTransferObjects(activities);
        
        if (businessObjects != null) {
        
            JAXBContext jaxbContext = null;
            
            try {            
                jaxbContext = JAXBContext.newInstance(APIBusinessObjects.class);
                
                Marshaller xmlMarshaller = jaxbContext.createMarshaller();
                xmlMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                // FileOutputStream truncates an existing file of this name.
                activitySpreadFile = new File(filePath, fileName);
                
                // UTF-8 is explicit so the file does not depend on the platform encoding. It
                // matches the marshaller's default encoding declared in the XML header.
                fileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(activitySpreadFile), Charset.forName("UTF-8")));
 
                xmlMarshaller.marshal(businessObjects, fileWriter);
                // Closed here so a failure while flushing is reported, not swallowed below.
                fileWriter.close();
            } catch (JAXBException e) {
                // Both handlers always throw, so on error this method never returns a file.
                handleJAXBException(e);
            } catch (IOException e) {
                handleIOException(e);
            } finally {
                // Runs even when a handler throws, so the file handle is released. A partly
                // written file stays on disk.
                IOUtils.closeQuietly(fileWriter);
            }
        }
        
        return activitySpreadFile;
    }

    /**
     * Helper method to throw a Primavera Exception containing a more detailed but easier to understand
     * message from the given IOException
     * @param e                 The received IOException
     * @throws PrimaveraException   The generated Primavera Exception
     */
    private void handleIOException(IOException e) throws PrimaveraException {
        
        StringBuilder msg = new StringBuilder("Unable to create XML file for converting P6 Unifier Integration Transfer Objects to XML");
        msg.append(LINE_SEPARATOR).append("Root Cause: ").append(LINE_SEPARATOR).append(e.getLocalizedMessage());
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, msg.toString());
        
        throw new PrimaveraException(msg.toString(), e);
    }

    /**
     * Helper method to throw a Primavera Exception containing a more detailed but easier to understand
     * message from the given JAXBException
     * @param e                 The received JAXBException
     * @throws PrimaveraException   The generated Primavera Exception
     */
    private void handleJAXBException(JAXBException e) throws PrimaveraException {
        // Full stack traces, including the linked exception, go only to the log. The thrown
        // exception carries the short message and the cause.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        
        if(e.getLinkedException() != null) {
            e.getLinkedException().printStackTrace(pw);
        }
        
        // The same message is used whether context creation or marshalling failed.
        StringBuilder msg = new StringBuilder("Unable to create JAXBContext for converting P6 Unifier Integration Transfer Objects to XML");
        msg.append(LINE_SEPARATOR).append("Source Exception Message is ").append(LINE_SEPARATOR).append(e.getLocalizedMessage());
        
        StringBuilder detailMsg = new StringBuilder(msg.toString());
        detailMsg.append(LINE_SEPARATOR).append("Source Exception Stack Trace: ").append(LINE_SEPARATOR).append(sw);
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, detailMsg.toString());
        
        throw new PrimaveraException(msg.toString(), e);
    }

    /**
     * Helper method to validate the input parameters passed to the activitySpreadFileGenerator
     * @param unifierExportInfo The Unifier Export settings
     * @param projectId         The projectId for which the activity spread data is to be read
     * @param filePath          Location where the XML file is to be created
     * @param fileName          Name of the XML file to be created
     * @throws PrimaveraException   If any invalid parameter is detected, the error is thrown
     *                              as a Primavera Exception
     */
    private void validateParameters(UnifierExportInfo unifierExportInfo, Integer projectId, String filePath, String fileName) throws PrimaveraException {
        // Checks stop at the first problem in the order shown, so only one message is reported.
        StringBuilder sb = new StringBuilder();
        boolean invalidParameter = false;
        if(null == unifierExportInfo) {
            sb.append("Null UnifierExport settings specified for generating ActivitySpread data");
            invalidParameter = true;
        } else if(null == projectId) {
            sb.append("Null ProjectId specified for generating ActivitySpread data");
            invalidParameter = true;
        } else if(StrUtil.isEmpty(filePath)) {
            sb.append("Empty file path specified for generating ActivitySpread data");
            invalidParameter = true;
        } else if(StrUtil.isEmpty(fileName)) {
            sb.append("Empty file name specified for generating ActivitySpread data");
            invalidParameter = true;
        }
        
        if(invalidParameter) {
            throw new PrimaveraException(sb.toString());
        }
    }
   
    
}
