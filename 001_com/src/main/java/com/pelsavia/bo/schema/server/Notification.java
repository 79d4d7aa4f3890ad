package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.NotificationDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Notification</b></em>'.
 * <!-- end-user-doc -->
 */
public class Notification extends BusinessObject
{

 /**
	 * Constructs a new <code>Notification</code> instance with a
	 * default <code>ObjectId</code>.
	 * @exception PhoenixException
	 */
	public Notification() throws PhoenixException
	{
		// Null selects a default ObjectId for a new notification.
		super(NotificationDef.NOTIFICATION_DEF, null);
	} // end constructor()

	// ------------------------------------------------------------------------

	/**
	 * Constructs a new <code>Notification</code> instance with an
	 * existing <code>ObjectId</code>.
	 * @param objID
	 * @exception PhoenixException
	 */
	public Notification(ObjectId objID) throws PhoenixException
	{
		// Binds to an existing notification using NOTIFICATION_DEF.
		super(NotificationDef.NOTIFICATION_DEF, objID);
	} // end constructor(objID)

	// ------------------------------------------------------------------------

	/**
	 * Setter Method.
	 * @param notificationId
	 * @exception PhoenixException
	 */
	public void setNotificationId (ObjectId notificationId) throws PhoenixException
	{
	      // Only the notification's own id at position 0 is an ObjectId; every other reference is
	      // held as text.
	      setIdField(0, notificationId);
  } // end setNotificationId(notificationId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param notificationType
	 * @exception PhoenixException
	 */
	public void setNotificationType(String notificationType) throws PhoenixException
	{
	      setStringField(1, notificationType);
  } // end setNotificationType(notificationType)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param wbsId
	 * @exception PhoenixException
	 */
	public void setWbsId(String wbsId) throws PhoenixException
	{
	      // Unlike LeanTask, which keeps wbsId as an ObjectId, this class stores the WBS, project,
	      // activity and OBS ids as strings.
	      setStringField(2, wbsId);
  } // end setWbsId(wbsId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectId
	 * @exception PhoenixException
	 */
	public void setProjectId(String projectId) throws PhoenixException
	{
	      setStringField(3, projectId);
  } // end setProjectId(projectId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param activityId
	 * @exception PhoenixException
	 */
	public void setActivityId(String activityId) throws PhoenixException
	{
	      setStringField(4, activityId);
  } // end setActivityId(activityId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param obsId
	 * @exception PhoenixException
	 */
	public void setObsId(String obsId) throws PhoenixException
	{
	      setStringField(5, obsId);
  } // end setObsId(obsId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param notificationPriority
	 * @exception PhoenixException
	 */
	public void setNotificationPriority(String notificationPriority) throws PhoenixException
	{
	      setStringField(6, notificationPriority);
  } // end setNotificationPriority(notificationPriority)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param currentUserId
	 * @exception PhoenixException
	 */
	public void setCurrentUserId(String currentUserId) throws PhoenixException
	{
	      setStringField(7, currentUserId);
  } // end setCurrentUserId(currentUserId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param issueName
	 * @exception PhoenixException
	 */
	public void setIssueName(String issueName) throws PhoenixException
	{
	      setStringField(8, issueName);
  } // end setIssueName(issueName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param issueOwnerName
	 * @exception PhoenixException
	 */
	public void setIssueOwnerName(String issueOwnerName) throws PhoenixException
	{
	      setStringField(9, issueOwnerName);
  } // end setIssueOwnerName(issueOwnerName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param adding
	 * @exception PhoenixException
	 */
	public void setAdding(String adding) throws PhoenixException
	{
	      setStringField(10, adding);
  } // end setAdding(adding)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param resolveDate
	 * @exception PhoenixException
	 */
	public void setResolveDate(Date resolveDate) throws PhoenixException
	{
	      // Positions 11 and 27 are the only Date fields; every other field from 1 to 30 is text.
	      setDate(11, resolveDate);
  } // end setResolveDate(resolveDate)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param uRLLink
	 * @exception PhoenixException
	 */
	public void setURLLink(String uRLLink) throws PhoenixException
	{
	      setStringField(12, uRLLink);
  } // end setURLLink(uRLLink)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param ownerType
	 * @exception PhoenixException
	 */
	public void setOwnerType(String ownerType) throws PhoenixException
	{
	      setStringField(13, ownerType);
  } // end setOwnerType(ownerType)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param ownerId
	 * @exception PhoenixException
	 */
	public void setOwnerId(String ownerId) throws PhoenixException
	{
	      setStringField(14, ownerId);
  } // end setOwnerId(ownerId)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param eventName
	 * @exception PhoenixException
	 */
	public void setEventName(String eventName) throws PhoenixException
	{
	      setStringField(15, eventName);
  } // end setEventName(eventName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param eventStartTime
	 * @exception PhoenixException
	 */
	public void setEventStartTime(String eventStartTime) throws PhoenixException
	{
	      // The event start time and duration are stored as strings, so no time or number
	      // conversion happens here.
	      setStringField(16, eventStartTime);
  } // end setEventStartTime(eventStartTime)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param eventDuration
	 * @exception PhoenixException
	 */
	public void setEventDuration(String eventDuration) throws PhoenixException
	{
	      setStringField(17, eventDuration);
  } // end setEventDuration(eventDuration)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param eventLocation
	 * @exception PhoenixException
	 */
	public void setEventLocation(String eventLocation) throws PhoenixException
	{
	      setStringField(18, eventLocation);
  } // end setEventLocation(eventLocation)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param eventHost
	 * @exception PhoenixException
	 */
	public void setEventHost(String eventHost) throws PhoenixException
	{
	      setStringField(19, eventHost);
  } // end setEventHost(eventHost)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectStart
	 * @exception PhoenixException
	 */
	public void setProjectStart(String projectStart) throws PhoenixException
	{
	      // The project start is text, not a Date, unlike the resolve and initiated dates.
	      setStringField(20, projectStart);
  } // end setProjectStart(projectStart)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectStatus
	 * @exception PhoenixException
	 */
	public void setProjectStatus(String projectStatus) throws PhoenixException
	{
	      setStringField(21, projectStatus);
  } // end setProjectStatus(projectStatus)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectName
	 * @exception PhoenixException
	 */
	public void setProjectName(String projectName) throws PhoenixException
	{
	      setStringField(22, projectName);
  } // end setProjectName(projectName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param workgroupName
	 * @exception PhoenixException
	 */
	public void setWorkgroupName(String workgroupName) throws PhoenixException
	{
	      setStringField(23, workgroupName);
  } // end setWorkgroupName(workgroupName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param projectOwner
	 * @exception PhoenixException
	 */
	public void setProjectOwner(String projectOwner) throws PhoenixException
	{
	      setStringField(24, projectOwner);
  } // end setProjectOwner(projectOwner)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param requestName
	 * @exception PhoenixException
	 */
	public void setRequestName(String requestName) throws PhoenixException
	{
	      setStringField(25, requestName);
  } // end setRequestName(requestName)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param initiator
	 * @exception PhoenixException
	 */
	public void setInitiator(String initiator) throws PhoenixException
	{
	      setStringField(26, initiator);
  } // end setInitiator(initiator)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param dateInitiated
	 * @exception PhoenixException
	 */
	public void setDateInitiated(Date dateInitiated) throws PhoenixException
	{
	      // The initiated date is a Date at position 27.
	      setDate(27, dateInitiated);
  } // end setDateInitiated(dateInitiated)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param stageParticipants
	 * @exception PhoenixException
	 */
	public void setStageParticipants(String stageParticipants) throws PhoenixException
	{
	      setStringField(28, stageParticipants);
  } // end setStageParticipants(stageParticipants)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param subject
	 * @exception PhoenixException
	 */
	public void setSubject(String subject) throws PhoenixException
	{
	      setStringField(29, subject);
  } // end setSubject(subject)

// ----------------------------------------------------------------------

 /**
	 * Setter Method.
	 * @param body
	 * @exception PhoenixException
	 */
	public void setBody(String body) throws PhoenixException
	{
	      // The body is at position 30, the highest index, and is stored as a plain string field
	      // rather than a LongString.
	      setStringField(30, body);
  } // end setBody(body)

// ----------------------------------------------------------------------

// Getter---------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return notificationId
	 * @exception PhoenixException
	 */
	public ObjectId getNotificationId() throws PhoenixException
	{
  		// Each getter reads the same index its setter writes, from 0 to 30, so any reordering must
  		// change both sides.
  		return getIdField(0);
  } // end getNotificationId()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return notificationType
	 * @exception PhoenixException
	 */
	public String getNotificationType() throws PhoenixException{
  		return getString(1);
  } // end getNotificationType()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return wbsId
	 * @exception PhoenixException
	 */
	public String getWbsId() throws PhoenixException
	{
  		// Returns text, matching the string form used by setWbsId.
  		return getString(2);
  } // end getWbsId()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return projectId
	 * @exception PhoenixException
	 */
	public String getProjectId() throws PhoenixException
	{
  		return getString(3);
  } // end getProjectId()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return activityId
	 * @exception PhoenixException
	 */
	public String getActivityId() throws PhoenixException
	{
  		return getString(4);
  } // end getActivityId()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return obsId
	 * @exception PhoenixException
	 */
	public String getObsId() throws PhoenixException
	{
  		return getString(5);
  } // end getObsId()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return notificationPriority
	 * @exception PhoenixException
	 */
	public String getNotificationPriority() throws PhoenixException
	{
  		return getString(6);
  } // end getNotificationPriority()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return currentUserId
	 * @exception PhoenixException
	 */
	public String getCurrentUserId() throws PhoenixException
	{
  		return getString(7);
  } // end getCurrentUserId()

// ----------------------------------------------------------------------

 	/**
	 * Getter Method.
	 * @return issueName
	 * @exception PhoenixException
	 */
	public String getIssueName() throws PhoenixException
	{
  		return getString(8);
  } // end getIssueName()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return issueOwnerName
	 * @exception PhoenixException
	 */
	public String getIssueOwnerName() throws PhoenixException
	{
  		return getString(9);
  } // end getIssueOwnerName()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return adding
	 * @exception PhoenixException
	 */
	public String getAdding() throws PhoenixException
	{
  		return getString(10);
  } // end getAdding()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return resolveDate
	 * @exception PhoenixException
	 */
	public Date getResolveDate() throws PhoenixException
	{
  		// Reads the Date written by setResolveDate.
  		return getDate(11);
  } // end getResolveDate()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return uRLLink
	 * @exception PhoenixException
	 */
	public String getURLLink() throws PhoenixException
	{
  		return getString(12);
  } // end getURLLink()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return ownerType
	 * @exception PhoenixException
	 */
	public String getOwnerType() throws PhoenixException
	{
  		return getString(13);
  } // end getOwnerType()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return ownerId
	 * @exception PhoenixException
	 */
	public String getOwnerId() throws PhoenixException
	{
  		return getString(14);
  } // end getOwnerId()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return eventName
	 * @exception PhoenixException
	 */
	public String getEventName() throws PhoenixException
	{
  		return getString(15);
  } // end getEventName()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return eventStartTime
	 * @exception PhoenixException
	 */
	public String getEventStartTime() throws PhoenixException
	{
  		return getString(16);
  } // end getEventStartTime()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return eventDuration
	 * @exception PhoenixException
	 */
	public String getEventDuration() throws PhoenixException
	{
  		return getString(17);
  } // end getEventDuration()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return eventLocation
	 * @exception PhoenixException
	 */
	public String getEventLocation() throws PhoenixException
	{
  		return getString(18);
  } // end getEventLocation()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return eventHost
	 * @exception PhoenixException
	 */
	public String getEventHost() throws PhoenixException
	{
  		return getString(19);
  } // end getEventHost()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return projectStart
	 * @exception PhoenixException
	 */
	public String getProjectStart() throws PhoenixException
	{
  		return getString(20);
  } // end getProjectStart()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return projectStatus
	 * @exception PhoenixException
	 */
	public String getProjectStatus() throws PhoenixException
	{
  		return getString(21);
  } // end getProjectStatus()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return projectName
	 * @exception PhoenixException
	 */
	public String getProjectName() throws PhoenixException
	{
  		return getString(22);
  } // end getProjectName()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return workgroupName
	 * @exception PhoenixException
	 */
	public String getWorkgroupName() throws PhoenixException
	{
  		return getString(23);
  } // end getWorkgroupName()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return projectOwner
	 * @exception PhoenixException
	 */
	public String getProjectOwner() throws PhoenixException
	{
  		return getString(24);
  } // end getProjectOwner()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return requestName
	 * @exception PhoenixException
	 */
	public String getRequestName() throws PhoenixException
	{
  		return getString(25);
  } // end getRequestName()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return initiator
	 * @exception PhoenixException
	 */
	public String getInitiator() throws PhoenixException
	{
  		return getString(26);
  } // end getInitiator()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return dateInitiated
	 * @exception PhoenixException
	 */
	public Date getDateInitiated() throws PhoenixException
	{
  		// Reads the Date written by setDateInitiated.
  		return getDate(27);
  } // end getDateInitiated()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return stageParticipants
	 * @exception PhoenixException
	 */
	public String getStageParticipants() throws PhoenixException
	{
  		return getString(28);
  } // end getStageParticipants()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return subject
	 * @exception PhoenixException
	 */
	public String getSubject() throws PhoenixException
	{
  		return getString(29);
  } // end getSubject()

// ----------------------------------------------------------------------

/**
	 * Getter Method.
	 * @return body
	 * @exception PhoenixException
	 */
	public String getBody() throws PhoenixException
	{
  		// Reads position 30, matching setBody.
  		return getString(30);
  } // end getBody()

// ----------------------------------------------------------------------

} // end class Notification
