package com.pelsavia.guisupport.reporting;

import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.reporting.enums.DayofWeekEnum;
import com.pelsavia.guisupport.reporting.enums.MonthEnum;
import com.pelsavia.guisupport.reporting.enums.ReportDeliveryType;
import com.pelsavia.guisupport.reporting.enums.RunTypeEnum;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * This class represents the schedule data for a {@link PrimaveraReport}.
 */
public class ReportData implements Serializable
{
	private static final long serialVersionUID = 6160131149277181782L;
	/**
	 * String constants for the email schedule options.
	 */
	public static final String EMAILTO = "email_to";
	/**
	 * Copy email header.
	 */
	public static final String EMAILCC = "email_cc";
	/**
	 * Blind copy email header.
	 */
	public static final String EMAILBCC = "email_bcc";
	/**
	 * The email from header.
	 */
	public static final String EMAILFROM = "email_from";
	/**
	 * The email reply-to header.
	 */
	public static final String EMAILREPLYTO = "email_replyto";
	/**
	 * The body of the email.
	 */
	public static final String EMAILBODY = "email_body";
	/**
	 * The subject header.
	 */
	public static final String EMAILSUBJECT = "email_subject";
	/**
	 * The from address used for the email delivery of a scheduled report.
	 */
	public static final String FROM_EMAIL = "no-reply-report@reports.example";
	/**
	 * ? marks a field with no specific value and * marks every value; both toCronExpression and
	 * the parse methods use these tokens.
	 */
	private static final String UNKNOWN = "?";
	private static final String ALL = "*";
	/**
	 * The cron loops read exactly this many entries, so arrays passed to setMonths and setWeekdays
	 * need at least 12 and 7 elements respectively.
	 */
	private static final int NUMMONTHS = 12;
	private static final int NUMDAYS = 7;
	/**
	 * Until set, delivery is EMAIL, run type is ONCE, and the weekday and month arrays are null.
	 */
	private ReportDeliveryType m_deliveryType = ReportDeliveryType.EMAIL;
	private final Map<String,String> m_emailOptions = new HashMap<String,String>();
	private String m_notificationEmail;
	private boolean m_scheduleBursting;
	private boolean m_publicReport;
	private boolean m_notifySuccess;
	private boolean m_notifyFailure;
	private boolean m_notifyWarning;
	//one entry per day of the week, index 0 is day 1
	private boolean[] m_weekdays; 
	//one entry per month, index 0 is month 1
	private boolean[] m_months;
	private int m_hour;
	private int m_minute;
	private String m_dayOfMonth;
	private Date m_startDate;
	private Date m_endDate;
	private String m_localSaveLocation;
	private String m_reportName; //user defined name
	private String m_selectedTemplate;
	private String m_outputType;
	private Map<String,String> m_parameterValues = new HashMap<String,String>();
	private RunTypeEnum m_runType = RunTypeEnum.ONCE;
	private String m_locale;
	private String m_timezone;

	/**
	 * Adds a <code>ReportParameter</code> to the schedule
	 * @param paramKey the parameter name
	 */
	public void addParameter(String paramKey)
	{
		// Registers the key with a null value, discarding any value already stored under it.
		m_parameterValues.put(paramKey, null);
	}

	/**
	 * Sets the value of a <code>ReportParameter</code>, identified by it's key
	 * @param paramKey the key identifying the <code>ReportParameter</code>
	 * @param value the value of the <code>ReportParameter</code>
	 */
	public void setParameterValue(String paramKey, String value)
	{
		m_parameterValues.put(paramKey, value);
	}

	/**
	 * Sets the map of report parameter values
	 * @param paramMap the map of report parameter values
	 */
	public void setParameterValueMap(Map<String,String> paramMap)
	{
		// The given map is kept, not copied; later setParameterValue calls write into it.
		m_parameterValues = paramMap;
	}

	/**
	 * Gets the value of a <code>ReportParameter</code> identified by it's key
	 * @param paramKey the <code>ReportParameter</code> key
	 * @return the <code>ReportParameter</code> value
	 */
	public String getParameterValue(String paramKey)
	{
		return m_parameterValues.get(paramKey);
	}

	/**
	 * Gets the map of <code>ReportParameter</code> values
	 * @return the map of <code>ReportParameter</code> values
	 */
	public Map<String,String> getParameterValueMap()
	{
		return m_parameterValues;
	}

	/**
	 * Sets the output type (pdf, xls, etc)
	 * @param output the output type
	 */
	public void setOutputType(String output)
	{
		m_outputType = output;
	}

	/**
	 * Gets the output type for the report
	 * @return output the output type
	 */
	public String getOutputType()
	{
		return m_outputType;
	}

	/**
	 * Gets the selected report template 
	 * @return the selected report template
	 */
	public String getSelectedTemplate()
	{
		return m_selectedTemplate;
	}

	/**
	 * Sets the selected report template 
	 * @param template the selected report template
	 */
	public void setSelectedTemplate(String template)
	{
		m_selectedTemplate = template;
	}

	/**
	 * Sets the user defined report name
	 * @param name the user defined report name
	 */
	public void setReportName(String name)
	{
		m_reportName = name;
	}

	/**
	 * Gets the local save location
	 * @return the local save location
	 */
	public String getLocalSaveLocation()
	{
		return m_localSaveLocation;
	}

	/**
	 * Gets the user defined report name
	 * @return the user defined report name
	 */
	public String getUserDefinedReportName()
	{
		return m_reportName;
	}

	/**
	 * Gets the start date for the report schedule
	 * @return the start date for the report schedule
	 */
	public Date getStartDate()
	{
		return m_startDate;
	}

	/**
	 * Sets the start date for the report schedule
	 * @param startDate the start date for the report schedule
	 */
	public void setStartDate(Date startDate)
	{
		m_startDate = startDate;
	}

	/**
	 * Gets the end date for the report schedule
	 * @return the end date for the report schedule
	 */
	public Date getEndDate()
	{
		return m_endDate;
	}

	/**
	 * Sets the end date for the report schedule
	 * @param endDate the end date for the report schedule
	 */
	public void setEndDate(Date endDate)
	{
		m_endDate = endDate;
	}

	/**
	 * Gets whether the report should notify the user upon
	 * successfully scheduling the report
	 * @return whether the report should notify the user of success
	 */
	public boolean isNotifySuccess()
	{
		return m_notifySuccess;
	}

	/**
	 * Sets whether the report should notify the user upon
	 * successfully scheduling the report
	 * @param notifySuccess whether the report should notify the user of success
	 */
	public void setNotifySuccess(boolean notifySuccess)
	{
		this.m_notifySuccess = notifySuccess;
	}

	/**
	 * Gets whether the report should notify the user upon
	 * failing to schedule the report
	 * @return whether the report should notify the user of failure
	 */
	public boolean isNotifyFailure()
	{
		return m_notifyFailure;
	}

	/**
	 * Sets whether the report should notify the user upon
	 * failing to schedule the report
	 * @param notifyFailure whether the report should notify the user of failure
	 */
	public void setNotifyFailure(boolean notifyFailure)
	{
		this.m_notifyFailure = notifyFailure;
	}

	/**
	 * Gets whether the report should notify the user upon
	 * encountering a warning while scheduling the report
	 * @return whether the report should notify the user of warning
	 */
	public boolean isNotifyWarning()
	{
		return m_notifyWarning;
	}

	/**
	 * Sets whether the report should notify the user upon
	 * encountering a warning while scheduling the report
	 * @param notifyWarning whether the report should notify the user of warning
	 */
	public void setNotifyWarning(boolean notifyWarning)
	{
		this.m_notifyWarning = notifyWarning;
	}

	/**
	 * Gets an array of <code>boolean</code> values the represent the 
	 * weekday that the report will be run
	 * @return the weekdays that the report will be run.
	 */
	public boolean[] getWeekdays()
	{
		return m_weekdays;
	}

	/**
	 * Sets an array of <code>boolean</code> values the represent the 
	 * weekday that the report will be run
	 * @param weekdays the weekdays that the report will be run
	 */
	public void setWeekdays(boolean[] weekdays)
	{
		//zero out the dayofmonth settings
		m_months = null;
		m_dayOfMonth = null;
		// Weekday and day-of-month schedules are exclusive. Clearing the day of month here makes
		// toCronExpression take its weekday branch.
		m_weekdays = weekdays;
		// Exactly one selected day gives WEEKLY; none, several, all, or a null array give DAILY.
		// Only index 2 true gives WEEKLY, while indexes 0 to 4 give DAILY.
		if(isWeekly(weekdays))
		{
			//if only one day of the week is selected, then use weekly
			m_runType = RunTypeEnum.WEEKLY;
		}
		else
		{
			m_runType = RunTypeEnum.DAILY;
		}
	}

	private boolean isWeekly(boolean[] weekdays)
	{
		boolean weekly = weekdays != null;
		if(weekly)
		{	
			int dayCount = 0;
			for(boolean day : weekdays)
			{
				if(day)
				{
					dayCount += 1;
				}
			}
			if(dayCount == 1)
			{
				weekly = true;
			}
			else
			{
				weekly = false;
			}
		}
		return weekly;
	}

	/**
	 * Gets the <code>RunTypeEnum</code> based on the <code>ReportData</code>
	 * days, months, etc
	 * @return the type of report schedule 
	 */
	public RunTypeEnum getRunType()
	{
		return m_runType;
	}

	/**
	 * Sets the report run type
	 * @param type the report run type
	 */
	public void setRunType(RunTypeEnum type)
	{
		m_runType = type;
	}

	/**
	 * Gets an array of boolean for each month of the year, representing when
	 * the report should be run, with the first value being at index 0, 
	 * which is JAN
	 * @return an array of booleans for the months during the year that the 
	 * report is to be run.
	 */
	public boolean[] getMonths()
	{
		return m_months;
	}

	/**
	 * Sets an array of boolean for each month of the year, indicating when
	 * the report should be run, with JAN being array index 0
	 * @param months an array of boolean for the months that the report is to be 
	 * run.
	 */
	public void setMonths(boolean[] months)
	{
		//zero out the weekdays
		m_weekdays = null;
		// The day of month is left as it is. toCronExpression writes these months only while a day
		// of month is set, and otherwise falls back to the weekday form.
		m_months = months;
		m_runType = RunTypeEnum.MONTHLY;
	}

	/**
	 * Gets the hour of the day
	 * @return the hour of the day
	 */
	public int getHour() {
		return m_hour;
	}

	/**
	 * Sets the hour of the day
	 * @param hour the hour of the day
	 */
	public void setHour(int hour) {
		this.m_hour = hour;
	}

	/**
	 * Gets the minute of the hour
	 * @return the minute of the hour
	 */
	public int getMinute() {
		return m_minute;
	}

	/**
	 * Sets the minute of the hour
	 * @param minute the minute of the hour
	 */
	public void setMinute(int minute) {
		this.m_minute = minute;
	}

	/**
	 * Gets the day of the month that the report should run
	 * @return day of the month that the report should run
	 */
	public String getDayOfMonth()
	{
		return m_dayOfMonth;
	}

	/**
	 * Sets the day of the month
	 * @param dayOfMonth the day of the month
	 */
	public void setDayOfMonth(String dayOfMonth)
	{
		m_dayOfMonth = dayOfMonth;
	}

	/**
	 * Sets the delivery type for the report
	 * @param type <code>ReportDeliveryType</code>
	 */
	public void setDeliveryType(ReportDeliveryType type)
	{
		m_deliveryType = type;
	}

	/**
	 * Gets the delivery type for the report
	 * @return the delivery type for the report
	 */
	public ReportDeliveryType getDeliveryType()
	{
		return m_deliveryType;
	}

	/**
	 * Sets the email delivery options
	 * @param to the 'to' email address
	 * @param cc the 'cc' email address
	 * @param bcc the 'bcc' email address
	 * @param replyTo the 'reply to' email address
	 * @param subject the 'subject' email header text
	 * @param body The 'body' email text
	 */
	public void setEmailDelivery(String to, String cc, String bcc, 
			String replyTo, String subject, String body)
	{
		setEmailOption(EMAILTO, to);
		setEmailOption(EMAILCC, cc);
		setEmailOption(EMAILBCC, bcc);
		// The from header is always the fixed FROM_EMAIL constant; callers cannot choose it here.
		setEmailOption(EMAILFROM, FROM_EMAIL);
		setEmailOption(EMAILREPLYTO, replyTo);
		setEmailOption(EMAILSUBJECT, subject);
		setEmailOption(EMAILBODY, body);
	}

	/**
	 * Sets an email option
	 * @param option the email option description
	 * @param value the email option value
	 */
	public void setEmailOption(String option, String value)
	{
		// Values StrUtil.isEmpty accepts are stored as null under the key rather than removed, so
		// the key stays in the map once set.
		if(StrUtil.isEmpty(value))
		{			
			m_emailOptions.put(option, null);
		}
		else
		{
			m_emailOptions.put(option, value);
		}
	}

	/**
	 * Sets the notification email address that will be sent 
	 * upon completion of the report scheduling
	 * @param email the notification email address that will be sent 
	 * upon completion of the report scheduling
	 */
	public void setNotificationEmail(String email)
	{
		// Empty addresses are normalized to null, matching the null-tolerant comparison in equals.
		if(StrUtil.isEmpty(email))
		{
			email = null;
		}
		m_notificationEmail = email;
	}

	/**
	 * Gets the notification email address that will be sent 
	 * upon completion of the report scheduling
	 * @return the notification email address that will be sent 
	 * upon completion of the report scheduling
	 */
	public String getNotificationEmail()
	{
		return m_notificationEmail;
	}

	/**
	 * Gets the map of email options for the report schedule
	 * @return the map of email options for the report schedule
	 */
	public Map<String, String> getEmailOptions()
	{
		return m_emailOptions;
	}

	/**
	 * Gets whether or not this is a public report
	 * @return whether or not this is a public report
	 */
	public boolean isPublicReport()
	{
		return m_publicReport;
	}

	/**
	 * Sets whether or not this is a public report
	 * @param publicReport whether or not this is a public report
	 */
	public void setPublicReport(boolean publicReport)
	{
		this.m_publicReport = publicReport;
	}

	/**
	 * Gets if the schedule is for eDocument Bursting
	 * @return <code>true</code> if the schedule is for eDocument Bursting
	 */
	public boolean isScheduleBursting()
	{
		return m_scheduleBursting;
	}

	/**
	 * Sets if the schedule is for eDocument Bursting
	 * @param scheduleBursting <code>true</code> if the schedule is for eDocument Bursting
	 */
	public void setScheduleBursting(boolean scheduleBursting)
	{
		this.m_scheduleBursting = scheduleBursting;
	}

	/**
	 * Sets the timezone in which to schedule the report
	 * @param timezone the timezone
	 */
	public void setTimezone(String timezone)
	{
		m_timezone = timezone;
	}

	/**
	 * Gets the timezone in which to schedule the report
	 * @return the timezone
	 */
	public String getTimezone()
	{
		return m_timezone;
	}

	/**
	 * Sets the locale
	 * @param locale the scheduled report locale
	 */
	public void setLocale(String locale)
	{
		m_locale = locale;
	}

	/**
	 * Gets the locale
	 * @return the scheduled report locale
	 */
	public String getLocale()
	{
		return m_locale;
	}

	/**
	 * Generates a Cron format time expression based on <code>ReportData</code> 
	 * attributes.
	 * @return the Cron format expression
	 */
	public String toCronExpression()
	{
		//handle the second
		StringBuilder cronBuilder = new StringBuilder("0 ");
		//handle minute
		cronBuilder.append(m_minute).append(" ");
		//handle the hour
		cronBuilder.append(m_hour).append(" ");
		//handle day of month
		if(m_dayOfMonth != null)
		{
			// Day-of-month mode writes second minute hour day month weekday, with weekday left as
			// ?. For minute 30, hour 8, day 15 and only January and July selected, the result is 0
			// 30 8 15 1,7 ?
			cronBuilder.append(m_dayOfMonth).append(" ");
			//handle month
			StringBuilder monthBuilder = new StringBuilder(); 
			// A null months array, or one with no month selected, counts as every month and yields *.
			boolean allMonths = true;
			if(m_months != null)
			{
				for(int i = 0; i < NUMMONTHS; i++)
				{
					//skip month if not selected
					if(m_months[i])
					{
						// Array index i stands for month i + 1, so the numbers written range from
						// 1 to 12.
						monthBuilder.append(i + 1).append(",");
					}
					else
					{
						allMonths = false;
					}
				}
			}
			
			if(allMonths || monthBuilder.length() == 0)
			{
				cronBuilder.append(ALL).append(" ");
			}
			else
			{
				String months = monthBuilder.toString();
				// Drops the trailing comma left by the loop above.
				cronBuilder.append(months.substring(0, months.length() -1)).append(" ");
			}
			
			//day of week is unspecified
			cronBuilder.append(UNKNOWN);
		}
		else
		{
			// Weekday mode applies whenever no day of month is set: day of month becomes ? and
			// month becomes *. With only index 1 selected, minute 30 and hour 8, the result is 0
			// 30 8 ? * 2.
			cronBuilder.append(UNKNOWN).append(" ");
			cronBuilder.append(ALL).append(" ");
			//handle day of week
			StringBuilder dayBuilder = new StringBuilder(); 
			// A null, all-true or all-false weekday array yields * for the weekday field.
			boolean allDays = true;
			if(m_weekdays != null)
			{
				for(int i = 0; i < NUMDAYS; i++)
				{
					if(m_weekdays[i])
					{
						// Index i is written as day number i + 1, matching the field comment that
						// index 0 is day 1.
						dayBuilder.append(i + 1).append(",");
					}
					else
					{
						allDays = false;
					}
				}
			}
			if(allDays || dayBuilder.length() == 0)
			{
				cronBuilder.append(ALL);
			}
			else
			{
				String days = dayBuilder.toString();
				cronBuilder.append(days.substring(0, days.length() - 1));
			}
		}
		return cronBuilder.toString();
	}

	/**
	 * Parse the Cron string and assign the various schedule
	 * data to this object. 
	 * @param cronExpression the Cron time expression
	 */
	public void parseCronExpression(String cronExpression)
	{
		//pattern -> second minute hour dayOfMonth month dayOfWeek
		int index = cronExpression.indexOf(' ');
		//skip the second
		
		//get the minute
		int start = index + 1;
		// Fields must be separated by single spaces, and at least six must be present. The seconds
		// field is skipped and anything after the sixth field is ignored.
		index = cronExpression.indexOf(' ', start);
		String minute = cronExpression.substring(start, index);
		m_minute = Integer.parseInt(minute);
		
		//get the hour
		start = index + 1;
		index = cronExpression.indexOf(' ', start);
		String hour = cronExpression.substring(start, index);
		m_hour = Integer.parseInt(hour);
		
		//get the day of month
		start = index + 1;
		index = cronExpression.indexOf(' ', start);
		String dayOfMonth = cronExpression.substring(start, index);
		// ? becomes null, which later makes toCronExpression use the weekday form.
		if(dayOfMonth.equals(UNKNOWN))
		{
			m_dayOfMonth = null;
		}
		else
		{
			m_dayOfMonth = dayOfMonth;
		}
		
		//parse the month string
		start = index + 1;
		index = cronExpression.indexOf(' ', start);
		String monthString = cronExpression.substring(start, index);
		// Months are applied before weekdays, and setWeekdays clears the months and day of month,
		// so a specific weekday field wins. For 0 30 8 ? * 2, the month * first sets MONTHLY, then
		// weekday 2 leaves only index 1 set and gives WEEKLY. For 0 30 8 15 1,7 ? the weekday ? is
		// ignored and MONTHLY stays.
		parseMonthString(monthString);
		
		//parse the day of the week string
		start = index + 1;
		index = cronExpression.indexOf(' ', start);
		String dayOfWeekString = null;
		// The weekday may be the last field, so a missing following space means reading to the end
		// of the string.
		if(index < 0)
		{
			dayOfWeekString = cronExpression.substring(start);	
		}
		else
		{
			dayOfWeekString = cronExpression.substring(start, index);
		}
		parseWeekString(dayOfWeekString);
	}

	private void parseWeekString(String dayOfWeekString)
	{
		// A field of ? leaves the current weekdays and run type untouched; any other value
		// replaces them through setWeekdays.
		boolean[] days = {false,false,false,false,false,false,false};
		
		//it is a wildcard
		if(dayOfWeekString.equals(ALL))
		{
			for(int i = 0; i < NUMDAYS; i++)
			{
				days[i] = true;
			}
			setWeekdays(days);
		}
		else if(!dayOfWeekString.equals(UNKNOWN)) //it has specific days
		{
			String[] monthArray = dayOfWeekString.split(",");
			for(String month : monthArray)
			{	
				int dayIndex = getDayOfWeekArrayIndex(month);
				// Tokens that give a negative index, such as 0, are skipped.
				if(dayIndex >= 0)
				{
					days[dayIndex] = true;
				}
			}
			setWeekdays(days);
		}
	}

	private void parseMonthString(String monthString)
	{
		// A field of ? leaves the current months and run type untouched; any other value replaces
		// them through setMonths.
		boolean[] months = {false,false,false,false,false,false,false,false,false,false,false,false};
		
		//it is a wildcard
		if(monthString.equals(ALL))
		{
			for(int i = 0; i < NUMMONTHS; i++)
			{
				months[i] = true;
			}
			setMonths(months);
		}
		else if(!monthString.equals(UNKNOWN)) //has a specific value months
		{
			String[] monthArray = monthString.split(",");
			for(String month : monthArray)
			{	
				int monthIndex = getMonthArrayIndex(month);
				
				if(monthIndex >= 0)
				{
					months[monthIndex] = true;
				}
			}
			setMonths(months);
		}
	}

	private int getMonthArrayIndex(String month)
	{
		int monthInt = -1;
		// Three-character tokens are read as month names through MonthEnum and all others as
		// numbers, so 7 and 12 map to indexes 6 and 11.
		if(month.length() == 3)
		{
			MonthEnum monthEnum = MonthEnum.getMonthEnum(month);
			monthInt = monthEnum.getInteger() - 1;
		}
		else
		{
			monthInt = StrUtil.parseInt(month,0) - 1;
		}
		
		return monthInt;
	}

	private int getDayOfWeekArrayIndex(String day)
	{
		int dayInt = -1;
		
		// As with months, three-character tokens are read as day names and the rest as numbers, so
		// 2 maps to index 1.
		if(day.length() == 3)
		{
			DayofWeekEnum dayEnum = DayofWeekEnum.getDayEnum(day);
			dayInt = dayEnum.getInteger() - 1;
		}
		else
		{
			dayInt = StrUtil.parseInt(day,0) - 1;
		}
		
		return dayInt;
	}

	@Override
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object object)
	{
		if(this == object)
		{
			return true;
		}
		if (!(object instanceof ReportData))
		{
			return false;
		}
		
		// Locale, timezone and local save location never take part in equality.
		boolean equals = false;
		//get the report data
		ReportData data = (ReportData) object;
		//check the data members
		if(this.m_reportName.equals(data.getUserDefinedReportName())
		&& this.m_runType == data.getRunType()
		&& this.m_outputType.equals(data.getOutputType())
		&& this.m_selectedTemplate.equals(data.getSelectedTemplate())
		&& this.m_parameterValues.equals(data.getParameterValueMap())
		&& this.m_deliveryType == data.getDeliveryType()
		&& this.m_emailOptions.equals(data.getEmailOptions())
		&& Objects.equals(this.m_notificationEmail, data.getNotificationEmail())
		&& this.m_scheduleBursting == data.isScheduleBursting()
		&& this.m_publicReport == data.isPublicReport()
		&& this.m_notifySuccess == data.isNotifySuccess()
		&& this.m_notifyFailure == data.isNotifyFailure()
		&& this.m_notifyWarning == data.isNotifyWarning()
		&& this.m_minute == data.getMinute()
		&& this.m_hour == data.getHour())
		{
			// Once the common fields match, only fields meaningful for the run type are compared.
			// ASAP ignores dates, ONCE checks the start date, DAILY and WEEKLY add end date and
			// weekdays, and MONTHLY adds day of month and months.
			switch(m_runType)
			{
			case ASAP:
				equals = true;
				break;
			case ONCE:
				if(this.m_startDate.equals(data.getStartDate()))
				{
					equals = true;
				}
				break;
			case DAILY:
			case WEEKLY:
				if(this.m_startDate.equals(data.getStartDate())
				&& this.m_endDate.equals(data.getEndDate())
				&& Arrays.equals(m_weekdays, data.getWeekdays()))
				{
					equals = true;
				}
				break;
			case MONTHLY:
				if(Objects.equals(this.m_dayOfMonth, data.getDayOfMonth())
				&& this.m_startDate.equals(data.getStartDate())
				&& this.m_endDate.equals(data.getEndDate())
				&& Arrays.equals(m_months, data.getMonths()))
				{
					equals = true;
				}
				break;
			default:
				break;
			}
		}
		
		return equals;
	}

	@Override
	/**
	 * {@inheritDoc}
	 */
	public int hashCode()
	{
		return m_reportName.hashCode() 
		^ m_selectedTemplate.hashCode()
		^ m_outputType.hashCode()
		^ m_parameterValues.hashCode()
		^ (m_runType == RunTypeEnum.ASAP ? 0 : Objects.hashCode(m_startDate))
		^ (m_runType == RunTypeEnum.ASAP || m_runType == RunTypeEnum.ONCE ? 0 : Objects.hashCode(m_endDate));
	}

	/**
	 * Copies the given schedule data into this object.
	 * @param data scheduleData object to get copied
	 */
	public void copyFrom( ReportData data )
	{
		// Email options and parameter values are merged into the existing maps, so keys absent
		// from the source keep their current values. Other fields are overwritten.
		m_emailOptions.putAll(data.getEmailOptions());
		m_notificationEmail = data.getNotificationEmail();
		m_scheduleBursting = data.isScheduleBursting();
		m_publicReport = data.isPublicReport();
		m_notifySuccess = data.isNotifySuccess();
		m_notifyFailure = data.isNotifyFailure();
		m_notifyWarning = data.isNotifyWarning();
		// The weekday and month arrays are shared with the source, not copied.
		m_weekdays = data.getWeekdays();
		m_months = data.getMonths();
		m_hour = data.getHour();
		m_minute = data.getMinute();
		m_dayOfMonth = data.getDayOfMonth();
		
		//get the cloned Dates
		if( data.getStartDate() != null )
		{
			// Dates are copied into new objects so later changes to the source's dates do not
			// reach this one. A null source date leaves this object's date unchanged.
			m_startDate = new Date();
			m_startDate.setTime(data.getStartDate().getTime());
		}
		if( data.getEndDate() != null )
		{
			m_endDate = new Date();
			m_endDate.setTime(data.getEndDate().getTime());
		}
		
		m_reportName = data.getUserDefinedReportName();
		m_selectedTemplate = data.getSelectedTemplate();
		m_outputType = data.getOutputType();
		m_parameterValues.putAll(data.getParameterValueMap());
		// Delivery type, locale, timezone and local save location are not copied.
		m_runType = data.getRunType();
		
	}
}
