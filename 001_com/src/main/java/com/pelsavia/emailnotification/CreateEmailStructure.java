/*
 * Builds the HTML bodies of notification emails about timesheets and status updates, and wraps
 * each body with sender, recipient and a localized subject in an EmailFieldsBO. Each public method
 * takes a map keyed by recipient address and walks its entries. For each entry it fills
 * StringBuilder sections (intro paragraph, table header, rows, instruction list), joins them
 * between the shared htmlHeader and htmlFooter, and adds one EmailFieldsBO to the result. Fixed
 * text comes from the English localizer, while names and ids from the data go through escapeHtml.
 * The methods share the emails and emailFields fields, and every call replaces their previous
 * contents.
 */
package com.pelsavia.emailnotification;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.enm.TimesheetStatus;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Class is the structure for the email content for timesheet and status update email notifications
 */
public class CreateEmailStructure
{
	/**
	 * This first value is only a placeholder: every method assigns a fresh object for each email,
	 * so no two returned emails share one object.
	 */
	private EmailFieldsBO emailFields  = new EmailFieldsBO();
	/**
	 * Every subject, heading, column header and instruction text is looked up by key in this
	 * single English localizer.
	 */
	private StringLocalizer localizer = StringLocalizerFactory
			.getStringLocalizer(Locale.ENGLISH);
	/**
	 * Holds the set returned by the most recent call. Each public method assigns a new set before
	 * filling it, so a set returned earlier is not changed by later calls. EmailFieldsBO does not
	 * override equals or hashCode, so entries are distinct by identity and none are merged.
	 */
	HashSet<EmailFieldsBO> emails;
	/**
	 * Opens every body: the document start, plus CSS that gives tables a 1px collapsed border, 5px
	 * padding and centered 13px text.
	 */
	private String htmlHeader = "<!DOCTYPE html><html><head><style>"+
			"table, th, td{ border: 1px solid black; border-collapse: collapse; padding: 5px; font-size: 13px; text-align: center;table-layout : auto;}"  +
			"p, li{ font-family : Calibri;}"+
			"</style></head><body>";
	/**
	 * Closes every body with the localized ending paragraph. It is computed once at construction,
	 * which works only because localizer is declared and initialized above this field.
	 */
	String htmlFooter = "<p>"+localizer.getFormattedLocalString("email.ending")+"</p></body></html>";

	/**
	 * Replaces the five HTML-special characters with entities, so names and ids from the data
	 * cannot alter the markup. For example, A&B <x> becomes A&amp;B &lt;x&gt;. All other
	 * characters are copied unchanged.
	 */
	private static String escapeHtml(final String value)
	{
		// Null input is passed back as null rather than as an empty string.
		if (value == null)
			return null;
		// The output is at least as long as the input, so the input length is a safe starting
		// capacity.
		final StringBuilder out = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			final char c = value.charAt(i);
			switch (c)
			{
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	
	/**
	 * With mailType "user" it builds one email per user, holding approved and rejected tables.
	 * With "reviewer" it builds one email per reviewer listing submitted timesheets. Any other
	 * value returns an empty set. Keys of records are the recipient addresses.
	 */
	public HashSet<EmailFieldsBO> mailStructure(final String mailType,
			final Map<String, HashSet<Timesheet>> records, final String sender) throws PhoenixException
	{
		// Preparing an HashSet of EmailFieldsBO's

		emails = new HashSet<>();

		// The mail type is matched ignoring case, so "User" and "USER" also select this branch.
		if ("user".equalsIgnoreCase(mailType))
		{
			// One email per user listing the approved and rejected timesheets of that user
			for (Map.Entry<String, HashSet<Timesheet>> entry : records.entrySet())
			{
				// These flags let the intro and table header be added only once, at the first
				// matching timesheet; a section with no matching timesheet stays an empty string.
				boolean approveTSHeader = false;
				boolean rejectTSHeader = false;
				
				StringBuilder introForApprovedTS= new StringBuilder();
				StringBuilder headerRow_ApproveTS = new StringBuilder();
				StringBuilder introForRejectedTS= new StringBuilder();
				StringBuilder headerRow_RejectTS = new StringBuilder();
				StringBuilder stepsToReSubmit = new StringBuilder(); 				

				StringBuilder approveTSRow = new StringBuilder();
				StringBuilder rejectTSRow = new StringBuilder();

                emailFields = new EmailFieldsBO();
				emailFields.setFromEntry(sender);
				emailFields.setToEntry(entry.getKey());
				emailFields.setSubjectEntry(localizer.getFormattedLocalString("timesheet.email.subject.user"));

				// A new formatter is created for each recipient, because SimpleDateFormat keeps
				// mutable state. The pattern gives day, abbreviated month name in the JVM default
				// locale, and four-digit year.
				final SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy");
				final Set<Timesheet> tsRecords = entry.getValue();
				for (final  Timesheet ts : tsRecords)
				{
					// Status is compared through its toString, ignoring case. Timesheets in any
					// status other than approved or rejected add nothing to the email.
					final String status = ts.getTimesheetStatus().toString();
					if (status.equalsIgnoreCase(TimesheetStatus.APPROVED.toString()))
					{
						if(!approveTSHeader)
						{
							introForApprovedTS = introForApprovedTS.append("<p>").append(localizer.getFormattedLocalString("timesheet.email.heading.approval")).append("</p>");
							headerRow_ApproveTS = headerRow_ApproveTS.append("<table><tr>").append("<th>")
					               .append(localizer.getFormattedLocalString("timesheet.column.header.timesheetPeriod"))
					               .append("</th>").append("<th>")
					               .append(localizer.getFormattedLocalString("timesheet.column.header.approvedBy"))
					               .append("</th>").append("<th>")
					               .append(localizer.getFormattedLocalString("timesheet.column.header.approveDate"))
					               .append("</th></tr>");
							approveTSHeader = true;
						}
						
						// The period cell shows the start and end dates joined by " - ".
						final String TimesheetPeriod = formatter.format(ts.getStartDate()) + " - " +
								formatter.format(ts.getEndDate());
          
						// The last update date is shown as the approval date.
						final String  approvedDate = formatter.format(ts.getLastUpdateDate());
						String approvedBy = ts.getPreviousApproverName();
						// A known approver is escaped before insertion. When the approver name is
						// null, the localized auto-approve label is shown instead.
						if(approvedBy != null)
						{
							approveTSRow = approveTSRow.append("<tr><td>").append(TimesheetPeriod).append("</td><td>")
									.append(escapeHtml(approvedBy)).append("</td><td>")
									.append(approvedDate).append("</td></tr>");
						}
						else 
						{
						    approvedBy = localizer.getFormattedLocalString("timesheet.column.value.autoApprove");
						    approveTSRow = approveTSRow.append("<tr><td>").append(TimesheetPeriod).append("</td><td>")
							       .append(approvedBy).append("</td><td>")
							       .append(approvedDate).append("</td></tr>");
						}
							
					} else if (status.equalsIgnoreCase(TimesheetStatus.REJECTED.toString()))
					{
						if(!rejectTSHeader)
						{
							introForRejectedTS = introForRejectedTS.append("<p>").append(localizer.getFormattedLocalString("timesheet.email.heading.reject")).append("</p>");
							headerRow_RejectTS = headerRow_RejectTS.append("<table><tr>").append("<th>")
					               .append(localizer.getFormattedLocalString("timesheet.column.header.timesheetPeriod"))
					               .append("</th>").append("<th>")
					               .append(localizer.getFormattedLocalString("timesheet.column.header.rejectedBy"))
					               .append("</th>").append("<th>")
					               .append(localizer.getFormattedLocalString("timesheet.column.header.rejectDate"))
					               .append("</th></tr>");
							rejectTSHeader = true;
						}
						
						final String TimesheetPeriod = formatter.format(ts.getStartDate()) + " - " +
								formatter.format(ts.getEndDate());
						final String rejectedDate = formatter.format(ts.getLastUpdateDate());
						// The user of the last update is shown as the rejecter, and the last
						// update date as the rejection date.
						final String rejectedBy = ts.getLastUpdateUser();
						rejectTSRow = rejectTSRow.append("<tr><td>").append(TimesheetPeriod).append("</td><td>")
								.append(escapeHtml(rejectedBy)).append("</td><td>")
								.append(rejectedDate).append("</td></tr>");
					}
				}
				// The table is closed only if it was opened, so a user with only rejected
				// timesheets gets no closing tag for an empty approved table.
				if(approveTSHeader)
					approveTSRow = approveTSRow.append("</table>");
				
				// The table closing and the four resubmission steps are added only when at least
				// one rejected timesheet exists.
				if(rejectTSHeader)
				{
					rejectTSRow = rejectTSRow.append("</table>");
					
					stepsToReSubmit = stepsToReSubmit.append("<p>").append(localizer.getFormattedLocalString("timesheet.resubmit.steps")).append("</p>")
					     .append("<ol type='i'>")
					     .append("<li>")
					     .append(localizer.getFormattedLocalString("timesheet.resubmit.steps.openTM"))
					     .append("</li>")
					     .append("<li>")
					     .append(localizer.getFormattedLocalString("timesheet.resubmit.steps.selectTS"))
					     .append("</li>")
					     .append("<li>")
					     .append(localizer.getFormattedLocalString("timesheet.resubmit.steps.selectRejectedTS"))
					     .append("</li>")
					     .append("<li>")
					     .append(localizer.getFormattedLocalString("timesheet.resubmit.steps.enterHours"))
					     .append("</li></ol>");
				}

				// Sections follow a fixed order: approved, rejected, then steps. A user whose
				// timesheets are all in other statuses still gets an email, holding only the
				// header and footer.
				emailFields.setBodyEntry(htmlHeader + introForApprovedTS + headerRow_ApproveTS + approveTSRow +
						introForRejectedTS + headerRow_RejectTS + rejectTSRow + stepsToReSubmit + htmlFooter);
				emails.add(emailFields);
			}
		
		} else if ("reviewer".equalsIgnoreCase(mailType))
		{
			// Reviewer branch: the intro and the header row are added unconditionally, so an empty
			// timesheet set gives a table with just its header row.
			for (Map.Entry<String, HashSet<Timesheet>> entry : records.entrySet()) 
			{
				
				StringBuilder introForTSReviewer= new StringBuilder();
				StringBuilder headerRow = new StringBuilder();
				StringBuilder tsRow = new StringBuilder();
				StringBuilder stepsToView = new StringBuilder();
				
                emailFields = new EmailFieldsBO();
				emailFields.setFromEntry(sender);
				emailFields.setToEntry(entry.getKey());
				emailFields.setSubjectEntry(localizer.getFormattedLocalString("timesheet.email.subject.reviewer"));

				introForTSReviewer = introForTSReviewer.append("<p>").append(localizer.getFormattedLocalString("timesheet.email.heading.reviewer")).append("</p>");
				headerRow = headerRow.append("<table><tr>").append("<th>")
				              .append(localizer.getFormattedLocalString("timesheet.column.header.timesheetPeriod"))
				              .append("</th>").append("<th>")
				              .append(localizer.getFormattedLocalString("timesheet.column.header.submittedBy"))
				              .append("</th>").append("<th>")
				              .append(localizer.getFormattedLocalString("timesheet.column.header.submissionDate"))
				              .append("</th></tr>");
				
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy");

                Set<Timesheet> tsRecords = entry.getValue();
                for (Timesheet ts : tsRecords)
				{
                	final String TimesheetPeriod = formatter.format(ts.getStartDate()) + " - " +
							formatter.format(ts.getEndDate());
					// The timesheet creator is shown as the submitter, and the last received date
					// as the submission date.
					final String submittedUser = ts.getCreateUser();
					final String submissionDate = formatter.format(ts.getLastRecvDate());
					tsRow = tsRow.append("<tr><td>").append(TimesheetPeriod).append("</td><td>")
							.append(escapeHtml(submittedUser)).append("</td><td>")
							.append(submissionDate).append("</td></tr>");
				}
                // The closing tag is added even when no rows were written.
                tsRow = tsRow.append("</Table>");
                // The four viewing steps are always included, whatever the timesheets contain.
                stepsToView = stepsToView.append("<p>").append(localizer.getFormattedLocalString("timesheet.view.steps")).append("</p>")
                		.append("<ol type='i'>")
                		.append("<li>")
                		.append(localizer.getFormattedLocalString("timesheet.view.steps.open"))
                		.append("</li>")
                		.append("<li>")
                		.append(localizer.getFormattedLocalString("timesheet.view.steps.selectApprovals"))
                		.append("</li>")
                		.append("<li>")
                		.append(localizer.getFormattedLocalString("timesheet.view.steps.selectTimesheets"))
                		.append("</li>")
                		.append("<li>")
                		.append(localizer.getFormattedLocalString("timesheet.view.steps.selectActionRequired"))
                		.append("</li></ol>");
                
                emailFields.setBodyEntry(htmlHeader + introForTSReviewer + headerRow + tsRow + stepsToView + htmlFooter);
                emails.add(emailFields);
			}
		}

		return emails;
	}
	
	/**
	 * Builds one email per map key, each with the reviewer subject. The project data of every
	 * StatusUpdateBO must be non-null, or the row loop throws a NullPointerException.
	 */
	public HashSet<EmailFieldsBO> buildStatusUpdateReviewerMailFormat(final String mailType, final String sender, final Map<String , StatusUpdateBO> statusUpdateDataMap) throws PhoenixException
	{
		emails = new HashSet<>();
		
		for(Map.Entry<String , StatusUpdateBO>  statusUpdateData : statusUpdateDataMap.entrySet())
		{
			StringBuilder introForStatusUpdates = new StringBuilder();
			StringBuilder headingRow_StatusUpdates = new StringBuilder();
			StringBuilder updateRow = new StringBuilder();
			StringBuilder steps_To_Approve = new StringBuilder();
			
			emailFields = new EmailFieldsBO();
			emailFields.setFromEntry(sender);
			
			emailFields.setToEntry(statusUpdateData.getKey());
			
			emailFields.setSubjectEntry(localizer.getFormattedLocalString("statusUpdates.email.subject.reviewer"));
			
			introForStatusUpdates = introForStatusUpdates.append("<p>").append(localizer.getFormattedLocalString("statusUpdates.email.heading.reviewer")).append("</p>");
			headingRow_StatusUpdates = headingRow_StatusUpdates.append("<table><tr>").append("<th>")
		              .append(localizer.getFormattedLocalString("statusUpdates.column.header.projectId"))
		              .append("</th>").append("<th>")
		              .append(localizer.getFormattedLocalString("statusUpdates.column.header.activityId"))
		              .append("</th>").append("<th>")
		              .append(localizer.getFormattedLocalString("statusUpdates.column.header.rsrcId"))
		              .append("</th></tr>");
			
			// Each entry of the outer map supplies the project id for the first column. Each entry
			// of its inner map adds one row, with the entry's key and value in the second and
			// third columns. For example, {P1={A1=R1, A2=R2}} gives the rows P1|A1|R1 and
			// P1|A2|R2.
			Map<String, Map<String, String>> projectDataMap = statusUpdateData.getValue().getProjectData();
			
			for(Map.Entry<String , Map<String , String>> data : projectDataMap.entrySet())
			{
				String projectId = data.getKey();
				
				for(Map.Entry<String , String > actData : data.getValue().entrySet())
				{
					updateRow = updateRow.append("<tr><td>").append(escapeHtml(projectId)).append("</td><td>").append(escapeHtml(actData.getKey())).append("</td> <td>")
							.append(escapeHtml(actData.getValue())).append("</td></tr>");
				}
			}
			// The table is closed even when the nested maps are empty, leaving a table with only
			// its header row.
			updateRow = updateRow.append("</table>");
			
			steps_To_Approve = steps_To_Approve.append("<p>").append(localizer.getFormattedLocalString("statusUpdates.view.steps")).append("</p>")
			           .append("<ol type='i'>")
			           .append("<li>")
			           .append(localizer.getFormattedLocalString("statusUpdates.view.steps.open"))
			           .append("</li>")
			           .append("<li>")
			           .append(localizer.getFormattedLocalString("statusUpdates.view.steps.selectApprovals"))
			           .append("</li>")
			           .append("<li>")
			           .append(localizer.getFormattedLocalString("statusUpdates.view.steps.selectStatusUpdates"))
			           .append("</li>")
			           .append("<li>")
			           .append(localizer.getFormattedLocalString("statusUpdates.view.steps.selectPendingItems"))
			           .append("</li> </ol>");
			
			emailFields.setBodyEntry(htmlHeader + introForStatusUpdates + headingRow_StatusUpdates +
					updateRow + steps_To_Approve + htmlFooter);
			emails.add(emailFields);
		}
		return emails;
	}
	
	/**
	 * Recipients come only from the keys of statusUpdateDataMap. rejectedStatusUpdateDataMap is
	 * looked up per key, so an address present only in the rejected map gets no email. Both maps
	 * must be non-null.
	 */
	public HashSet<EmailFieldsBO> buildStatusUpdateUserMailFormat(final String mailType, final String sender,
			final Map<String , StatusUpdateBO>  statusUpdateDataMap, final Map<String , StatusUpdateBO> rejectedStatusUpdateDataMap) throws PhoenixException
	{
		emails = new HashSet<>();
		
		Set<String> emailIds = statusUpdateDataMap.keySet();
		
		for(String usereEmailId : emailIds)
		{
			StringBuilder approvedStatusUpdates = new StringBuilder();
			StringBuilder rejectedStatusUpdates = new StringBuilder();
			StringBuilder headingRow_AppStatusUpdates = new StringBuilder();
			StringBuilder headingRow_RejStatusUpdates = new StringBuilder();
			StringBuilder updateRow = new StringBuilder();
			StringBuilder rejectedRow = new StringBuilder();
			StringBuilder steps_To_Resubmit = new StringBuilder();
			
			StatusUpdateBO  statusUpdateBo = statusUpdateDataMap.get(usereEmailId);
			emailFields = new EmailFieldsBO();
			emailFields.setFromEntry(sender);
			
			emailFields.setToEntry(usereEmailId);
			emailFields.setSubjectEntry(localizer.getFormattedLocalString("statusUpdates.email.subject.user"));
			
			// The approved intro, header and table are always emitted, even when the project data
			// is empty.
			approvedStatusUpdates = approvedStatusUpdates.append("<p>").append(localizer.getFormattedLocalString("statusUpdates.email.heading.approval")).append("</p>");
			headingRow_AppStatusUpdates = headingRow_AppStatusUpdates.append("<table><tr><th>")
					              .append(localizer.getFormattedLocalString("statusUpdates.column.header.projectId"))
					              .append("</th><th>")
					              .append(localizer.getFormattedLocalString("statusUpdates.column.header.activityId"))
					              .append("</th><th>")
					              .append(localizer.getFormattedLocalString("statusUpdates.column.header.rsrcId"))
					              .append("</th></tr>");
			
			// The StatusUpdateBO and its project data must be non-null for every key, or a
			// NullPointerException ends the whole call.
			Map<String, Map<String, String>> projectDataMap = statusUpdateBo.getProjectData();
			
			for(Map.Entry<String , Map<String , String>> data : projectDataMap.entrySet())
			{
				String projectId = data.getKey();
				
				for(Map.Entry<String , String > actData : data.getValue().entrySet())
				{
					updateRow = updateRow.append("<tr><td>").append(escapeHtml(projectId)).append("</td><td>").append(escapeHtml(actData.getKey())).append("</td> <td>")
							.append(escapeHtml(actData.getValue())).append("</td></tr>");
				}
			}
			updateRow = updateRow.append("</table>");
			
			// get returns null for an address with no rejections. In that case, and when the
			// rejected project data is empty, the rejected section and the resubmit steps stay
			// empty strings.
			StatusUpdateBO  rejectedStatusUpdateBo = rejectedStatusUpdateDataMap.get(usereEmailId);
			
			if(rejectedStatusUpdateBo != null && !rejectedStatusUpdateBo.getProjectData().isEmpty())
			{
				rejectedStatusUpdates = rejectedStatusUpdates.append("<p>").append(localizer.getFormattedLocalString("statusUpdates.email.heading.reject")).append("</p>");
				headingRow_RejStatusUpdates = headingRow_RejStatusUpdates.append("<table><tr>").append("<th>")
			              .append(localizer.getFormattedLocalString("statusUpdates.column.header.projectId"))
			              .append("</th>").append("<th>")
			              .append(localizer.getFormattedLocalString("statusUpdates.column.header.activityId"))
			              .append("</th>").append("<th>")
			              .append(localizer.getFormattedLocalString("statusUpdates.column.header.rsrcId"))
			              .append("</th></tr>");
				
				Map<String, Map<String, String>> rejectedProjectDataMap = rejectedStatusUpdateBo.getProjectData();
				
				// Rows are built the same way as the approved rows: one row per project and
				// inner-entry pair.
				for(Map.Entry<String , Map<String , String>> data : rejectedProjectDataMap.entrySet())
				{
					String projectId = data.getKey();
					
					for(Map.Entry<String , String > actData : data.getValue().entrySet())
					{
						rejectedRow = rejectedRow.append("<tr><td>").append(escapeHtml(projectId)).append("</td><td>").append(escapeHtml(actData.getKey())).append("</td> <td>")
								.append(escapeHtml(actData.getValue())).append("</td></tr>");
					}
				}
				rejectedRow = rejectedRow.append("</table>");
				
				steps_To_Resubmit = steps_To_Resubmit.append("<p>").append(localizer.getFormattedLocalString("statusUpdates.resubmit.steps")).append("</p>")
				      .append("<ol type='i'>")
				      .append("<li>")
				      .append(localizer.getFormattedLocalString("statusUpdates.resubmit.steps.openTM"))
				      .append("</li>")
				      .append("<li>")
				      .append(localizer.getFormattedLocalString("statusUpdates.resubmit.steps.selectActionReq"))
				      .append("</li>")
				      .append("<li>")
				      .append(localizer.getFormattedLocalString("statusUpdates.resubmit.steps.enterChanges"))
				      .append("</li>")
				      .append("<li>")
				      .append(localizer.getFormattedLocalString("statusUpdates.resubmit.steps.resubmit"))
				      .append("</li> </ol>");
			}
			
			
			// Empty builders add nothing, so an email without rejections ends right after the
			// approved table.
			emailFields.setBodyEntry(htmlHeader + approvedStatusUpdates + headingRow_AppStatusUpdates +
					updateRow + rejectedStatusUpdates + headingRow_RejStatusUpdates +
					rejectedRow + steps_To_Resubmit + htmlFooter);
			
			
			emails.add(emailFields);
		}
		return emails;
	}
}
