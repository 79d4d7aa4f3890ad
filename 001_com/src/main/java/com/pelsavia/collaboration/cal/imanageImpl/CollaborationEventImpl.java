/*
 * Exposes a workteam Event through the CollaborationEvent interface, handing the same object to
 * the superclass and keeping a typed reference for event fields. Every getter catches any
 * exception, logs it through the system services and returns null (or 0 for getDuration), so a
 * caller sees a failed read the same as an absent value. Every setter instead rethrows as a
 * PhoenixException whose message names the operation.
 */
package com.pelsavia.collaboration.cal.imanageImpl;

import com.imanage.cms.api.workteam.Event;
import com.pelsavia.PhoenixException;
import com.pelsavia.collaboration.cal.CollaborationEvent;
import com.pelsavia.infr.SysServicesFactory;

import java.util.Date;

public class CollaborationEventImpl extends CollaborationItemImpl  implements CollaborationEvent{

    /**
     * Typed view of the item given to the superclass; set in the constructor and used by every
     * accessor below.
     */
    Event event;

    protected CollaborationEventImpl(Event item)
    {
		super(item);
		this.event = item;
	}

	public String getNotes() {
        try{
            return event.getNotes();
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }

    public Date getStartTime() {
        try{
            return event.getStartTime();
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }

    /**
     * Reads the raw duration, treating null as 0, then divides by 60 with integer division, so 90
     * gives "1", 59 gives "0" and a missing duration gives "0".
     */
    public String getDurationMins() {
        try{
            int dur = 0;
            Integer idur = event.getDuration();
            if(idur != null)
                dur = idur.intValue();
            return  String.valueOf(dur/60);
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }
    /**
     * Same raw value as getDurationMins without the division; a null duration maps to 0, and so
     * does any read failure.
     */
    public int getDuration() {
        try{
            int dur = 0;
            Integer idur = event.getDuration();
            if(idur != null)
                dur = idur.intValue();
            return  dur;
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return 0;
        }
    }

    public String getOrganizerName(){
        // owner's first name, followed by "-" and the full name when one is set
        try{
            // A missing owner returns null directly instead of going through the exception path.
            if ( event.getOwner() == null)
               return null;
            String key = event.getOwner().getFirstName();
            if(event.getOwner().getFullName() != null)
                key += ("-" + event.getOwner().getFullName());
            return key;
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }
    public String getLogonName(){
        try{
            if ( event.getOwner() == null)
               return null;
            return event.getOwner().getLogonName();
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }
    public String getFullName(){
        try{
            if ( event.getOwner() == null)
               return null;
            return event.getOwner().getFullName();
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }

    public String getLocation() {
        try{
            return event.getLocation();
        }catch(Exception ex){
            SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
        }
    }
    
    public String getPVPKValue(){
    	try{    		
    		// The extended property is cast to String; a value of another type raises
    		// ClassCastException, which the catch logs and turns into null.
    		return (String)event.getPropertyValue("EXT::pvpkid");
    	}
    	catch(Exception ex){
    		SysServicesFactory.getSysServices().error(ex.getMessage(), ex);
            return null;
    	}
    }

    /**
     * Unlike the getters, setters propagate failures: any exception from the event is passed into
     * a new PhoenixException and thrown.
     */
    public void setDuration(Integer durationMin)
      throws PhoenixException
    {
      try {
        // The Integer goes through unchanged, null included; no unit conversion is applied here.
        this.event.setDuration(durationMin);
      } catch (Exception ex) {
        throw new PhoenixException("CollaborationEvnetImpl:setDuration", ex);
      }
    }

    public void setLocation(String location) throws PhoenixException
    {
      try {
        this.event.setLocation(location);
      } catch (Exception ex) {
        throw new PhoenixException("CollaborationEvnetImpl:setLocation", ex);
      }
    }

    public void setNotes(String notes) throws PhoenixException
    {
      try {
        this.event.setNotes(notes);
      }
      catch (Exception ex) {
        throw new PhoenixException("CollaborationEvnetImpl:setNotes", ex);
      }
    }

    public void setStartTime(Date startTime) throws PhoenixException
    {
      try {
        this.event.setStartTime(startTime);
      }
      catch (Exception ex) {
        throw new PhoenixException("CollaborationEvnetImpl:setStartTime", ex);
      }
    }
}
