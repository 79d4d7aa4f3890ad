package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventConfigException;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.XmlMessageBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Builds the business event that is sent when an XML export has been invoked.
 * <p>
 *  <b>Note</b> <code>createEvent</code> returns <code>null</code> if no XML message was built,
 *  which means no event is raised.
 */
abstract class ExportEventBuilder extends XmlMessageBuilder {

   /**
    * Defaults to failure, so an event built without setSuccess(true) reports an unsuccessful
    * export.
    */
   protected boolean success=false;
   /**
    * Reported only when success is false; replaced through setErrorMessage.
    */
   private String errorMessage="Unknown error.";
   
   /**
    * Create the event to be sent to the Business Event system.
    * 
    * @throws EventConfigException if any error occurs during creating of an event
    */
   public BusinessEvent createEvent() throws EventConfigException {
    // The document must be started before any element is written and ended before getXml is read.
    startDocument();
    startElement("XMLExportInvoked");
    
    // Writes the subclass body first, then the Success flag, then the error message on failure.
    addResultFields();
    
    endElement("XMLExportInvoked");
    endDocument();
     
    // A null message means nothing was built, so no event is raised and null is returned.
    String msg = getXml();
    if(msg!=null)
      return new BusinessEvent(eventName(), msg, buildProperties());
    else
      return null; //no event occurred, that's perfectly fine
   }
   
   /**
    * Builds the properties passed along with the event.
    * 
    * @return the property map
    */  
   private Map<String,String> buildProperties() {
      // Fixed properties classify every event as an XML export job-service operation.
      Map<String,String> properties = new HashMap<String,String>();
      properties.put("Type", "Special Operation");
      properties.put("Group", ProcessType.Category.JOB_SERVICE.getDescription());
      properties.put("Name", ProcessType.XML_EXPORT.getDescription());
      return properties;
   }//buildProperties

   public void setSuccess(boolean bSuccess){
      this.success = bSuccess;
   }

   public void setErrorMessage(String errMsg){
      this.errorMessage = errMsg;
   }

   private QName eventName(){
      // Namespace and local name identify the event type; consumers match on this exact QName.
      return new QName("http://xmlns.oracle.com/Primavera/P6/V21.12/Common/Event","XMLExportInvoked");
   }

   /**
    * Final so subclasses change only the body, not the order of the result fields.
    */
   private final void addResultFields(){
   addEventBody();
      writeBoolean("Success",success);  
      // ErrorMessage appears only for failed exports.
      if (!success){
      writeString("ErrorMessage",errorMessage);
      }
   }


   /**
    * The subclass that overrides this method will add an element describing 
    * which projects have been exported.
    *
    */
   protected abstract void addEventBody();

   /**
    * A concrete subclass of the ExportEventBuilder which builds the event 
    * with the exported ProjectObjectIds and the export type.
    *
    */
   static class ExportProjectsEventBuilder extends ExportEventBuilder {

      private final List<ObjectId> projectObjectIds;
      private final String exportType;

      /**
       * Constructs an instance of the ExportProjectsEventBuilder class.
       *
       * @param projectObjectIds the projects object Ids.
       * @param exportType the export type
       */
      ExportProjectsEventBuilder( List<ObjectId> projectObjectIds, String exportType ){
         this.projectObjectIds = projectObjectIds;
         this.exportType = exportType;
      }
   
      /**
       * Builds the ExportProjects element with a ProjectObjectId child for each
       * exported project followed by an ExportedAs child holding the export type.
       */
      @Override
      protected void addEventBody() {
         startElement("ExportProjects");
         // One ProjectObjectId element per id in list order; an empty list gives an element
         // holding only ExportedAs.
         for(ObjectId projId:projectObjectIds)
            writeObjectId("ProjectObjectId",projId);
         writeString("ExportedAs",exportType);
         endElement("ExportProjects");   
      }

   }
}
