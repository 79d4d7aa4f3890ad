/*
 * Reads a job-log XML file, turns it through GenericJobLogHelper into a LogReport, renders that
 * report as a standalone HTML page and prints the page to standard output. main gathers the input,
 * the default locale and a GMT offset label, then hands them to toHtml. toHtml joins a fixed CSS
 * head to a body built by the private builders for titles, projects, settings rows and sections.
 * Report text passes through escapeHtml before it goes into markup or a quoted attribute, while
 * labels are looked up by key in the StringLocalizer for the default locale.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.delegate.projecttools.GenericJobLogHelper;
import com.pelsavia.report.LogReport;
import com.pelsavia.report.NamedCode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;

public class XmlToHTML {

	public static void main(String[] args) throws FileNotFoundException, IOException {

		// The job-log XML comes from the first argument, else from the setting pelsavia.joblog.file.
		String logFile = args.length > 0 ? args[0] : System.getProperty("pelsavia.joblog.file");
		// With no path from either source there is nothing to read, so the usage line is printed
		// and main returns without output.
		if (logFile == null)
		{
			System.err.println("usage: XmlToHTML <job_log.xml> (or -Dpelsavia.joblog.file=<job_log.xml>)");
			return;
		}
		String logData = IOUtils.toString(new FileInputStream(new File(logFile)), Charset.defaultCharset());
		int min = 60 * 1000;
		int hour = min * 60;
		// The offset is in milliseconds for the current instant, so daylight saving is included.
		// Example: -19800000 ms gives -19800000 / 3600000 = -5 (integer division truncates toward
		// zero), printed "-5", and abs(-19800000 % 3600000) / 60000 = 30, printed "30", so
		// serverTz becomes "GMT-5:30".
		int timeZone = TimeZone.getDefault().getOffset(new Date().toInstant().toEpochMilli());
		String sHours = String.format("%+d", timeZone / hour);
		String sMinutes = String.format("%02d", Math.abs(timeZone % hour) / min);
		final StringBuilder gmtFormat = new StringBuilder().append("GMT").append(sHours).append(":").append(sMinutes);
		final String serverTz = gmtFormat.toString();
		final String separator = "logs.separator";

		try {
			Locale userLocale = Locale.getDefault();
			StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(userLocale);
			SimpleFormatter fmt = new SimpleFormatter();
			fmt.setLocale(userLocale);
			// The helper parses the raw XML with the localizer and formatter. The cast below
			// expects getJobLogTO to return a LogReport, and hasReport decides whether toHtml
			// renders a body at all.
			GenericJobLogHelper helper = new GenericJobLogHelper(localizer, fmt, logData, "JT_UpdateBaseline");
			LogReport jobLogTO = (LogReport) helper.getJobLogTO();
			String htmlReport = toHtml(localizer, jobLogTO, helper.hasReport(), serverTz, separator);
			byte[] aBytes = null;
			byte[] htmlReportBytes = htmlReport.getBytes(StandardCharsets.UTF_8);
			// UTF-8 byte order mark
			final byte[] BOMChars = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };
			aBytes = new byte[htmlReportBytes.length + BOMChars.length];
			System.arraycopy(BOMChars, 0, aBytes, 0, BOMChars.length);
			System.arraycopy(htmlReportBytes, 0, aBytes, BOMChars.length, htmlReportBytes.length);
			// new String decodes the bytes back into text as UTF-8, so the byte order mark
			// survives as a character.
			byte[] gzip = compressGzip(new String(aBytes, StandardCharsets.UTF_8));
			// The printed text is the gzip round trip of the marked page, so it equals that page
			// with the marker character first. Any failure from parsing onward is only printed as
			// a stack trace, and main then returns normally.
			System.out.print(decompressGzip(gzip));
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Encodes the string as UTF-8 into an in-memory gzip stream. Closing the writer flushes the
	 * encoder and writes the gzip trailer, so the array is complete only after close.
	 */
	private static byte[] compressGzip(String s) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(bos);
		OutputStreamWriter osw = new OutputStreamWriter(gzip, StandardCharsets.UTF_8);
		osw.write(s);
		osw.close();
		return bos.toByteArray();
	}

	/**
	 * Reverses compressGzip by reading the decompressed UTF-8 text into a StringWriter in chunks
	 * of up to 1024 characters until the end of the stream.
	 */
	private static String decompressGzip(byte[] bytes) throws Exception {
		InputStreamReader isr = new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(bytes)),
				StandardCharsets.UTF_8);
		StringWriter sw = new StringWriter();
		char[] chars = new char[1024];
		for (int len; (len = isr.read(chars)) > 0;) {
			sw.write(chars, 0, len);
		}
		return sw.toString();

	}

	/**
	 * Returns the whole page as one string. When hasReport is false the result is the head and an
	 * empty body. Otherwise the body gets, in order, the title block, the project list if the
	 * report has items, the settings table from the top-level entries and the sectioned table.
	 */
	public static String toHtml(StringLocalizer localizer, LogReport jobTo, boolean hasReport, String serverTz,
			String separator) {
		String html = "<html>\n";

		String head = "<head>\n<title>\n" + buildHeadTitle(localizer, jobTo) + "\n</title>\n"
				+ "<style type=\"text/css\">\n" + "*.ListSection\n" + "{\n" + " width: 100%;\n" + " border: 1px none;\n"
				+ "}\n" + " *.ListSectionArea\n" + "{\n" + "background-color: #ffffff;\n" + "}\n"
				+ "*.main_title, *.sub_title\n" + "{\n" + "color: #043668;\n" + "font-weight: bold;\n"
				+ "text-align: center;\n" + "}\n" + "*.main_title\n" + "{\n" + "font-size: 14px;\n" + "}\n"
				+ "*.sub_title\n" + "{\n" + "font-size: 11px;\n" + "}\n" + "*.key, *.value, *.section_key\n" + "{\n"
				+ "font-size: 11px;\n" + "font-weight: bold;\n" + "color: #000000;\n" + "background-color: #ffffff;\n"
				+ "}\n" + "*.heavy_key\n" + "{\n" + "font-size: 13px;\n" + "}\n" + " *.section_key\n" + "{\n"
				+ "padding-left:20px;\n" + "}\n" + " *.value\n" + "{\n" + "font-weight: normal;\n"
				+ "padding-left: 5px;\n" + "}\n"
	+ "html, body, div, span, p, fieldset, legend, input, textarea, select, option, td, iframe, h1, h2, h3, h4 {\n"
				+ "font-size: 11px;\n" + "font-weight: normal;\n" + "font-style: normal;\n" + "text-decoration: none;\n"
				+ "}\n" + "html, body {\n" + "background: #FFFFFF;\n" + "color: #000000;\n" + "border: none;\n"
				+ "margin: 0px;\n" + "padding: 0px;\n" + " height: 100%;\n" + "}\n" + "* {\n"
				+ "font-family: Arial, Helvetica, Geneva, sans-serif;\n" + "}\n" + "</style>\n</head>\n";
		String body = "\t<body " + "style=\"padding-top: 20px\"" + ">\n";

		if (hasReport) {

			// The main title appears twice, as tooltip and as visible text. The subtitle shows the
			// run-on label formatted with the log date, the escaped log date itself, and the time
			// zone label formatted with serverTz.
			body += "\t\t\t\t<div class=\"main_title\" tabindex=\"0\" title=\""
					+ buildMainTitle(jobTo, localizer) + "\">\n" + buildMainTitle(jobTo, localizer) + "\n"
					+ "\t\t\t\t</div>\n" + "\t\t\t\t<div class=\"sub_title\" tabindex=\"0\" title=\""
					+ buildRunOnTitle(jobTo, localizer) + "<br>"
					+ getFormattedLocalString("logs.title.timezone", localizer, serverTz) + "\">\n"
					+ escapeHtml(getFormattedLocalString("logs.title.run_on", localizer, jobTo.getLogDate())) + "  "
					+ escapeHtml(jobTo.getLogDate()) + "<br>\n"
					+ getFormattedLocalString("logs.title.timezone", localizer, serverTz) + "   \n"
					+ "                </div>\n";

			// Projects are rendered only when getItems is non-null, which is the precondition
			// buildProjectsHtml relies on.
			if (null != jobTo.getItems()) {

				body += "<div class=\"main_title\" style=\"text-align: left; padding-left:10px\" tabindex=\"0\" title=\""
						+ getLocalString("joblog.project.title", localizer) + "\">\n"
						+ getLocalString("joblog.project.title", localizer) + "\n" + "                    <br>\n"
						+ "                </div>\n"
						+ "                <div class=\"main_title\" style=\"text-align: left; padding-left:35px; padding-bottom: 5px\" tabindex=\"0\" title=\""
						+ buildProjectsHtml(jobTo) + "\">\n" + buildProjectsHtml(jobTo) + "\n"
						+ "                </div>\n";
			}

			body += "<div id=\"settingsId\" style=\"display:block\">\n" + "<table class=\"ListSection\">\n"
					+ buildSettingsRowsHtml(jobTo) + "\n</table>\n" + "</div>\n";

			body += "<table class=\"SectionedTable\" cellspacing=\"0\" style=\"width:100%\" tabindex=\"0\">\n"
					+ buildSectionsHtml(jobTo, localizer) + "\n" + "</table>";

		}

		body += "</body>\n";
		html += head + body + "</html>";

		return html;
	}

	/**
	 * Builds two rows per section in the map's iteration order: a header row, then a content row
	 * named "_" plus a counter that starts at 1. With more than one section the header is a dark
	 * th with the key and, when getDisplaySize is 0 or more, the size in parentheses, e.g. "Errors
	 * (3)". A single section gets a plain title cell without the size.
	 */
	private static String buildSectionsHtml(LogReport jobTo, StringLocalizer localizer) {

		StringBuilder builder = new StringBuilder("");
		Map<String, LogReport.Section> sections = jobTo.getSections();
		int sectionId = 1;
		for (Map.Entry<String, LogReport.Section> section : sections.entrySet() ) {
			String sectionKey = escapeHtml(section.getKey());
			LogReport.Section sectionValue = section.getValue();
			builder.append("<tr tabindex=\"0\">\n");
			if (sections.size() > 1) {
				builder.append(
						"<th tabindex=\"0\" bgcolor=\"#524f4e\" style=\"text-align:left;font-size:11px;padding-left:10px;color:white\">\n");

				builder.append(sectionKey);
				if (sectionValue.getDisplaySize() > -1) {
					builder.append(" (" + sectionValue.getDisplaySize() +")");
				}
				builder.append("</th>\n");
			} else {
				builder.append("<td class=\"main_title\" style=\"text-align: left; padding-left: 0px\" tabindex=\"0\" title=\"" + sectionKey + "\">\n");
				builder.append(sectionKey);
				builder.append("</td>\n");
			}
			builder.append("</tr>\n");
			

			builder.append("<tr  tabindex=\"0\" name=\"_" + sectionId + "\"");
			// A collapsed section keeps its content row in the page, hidden with display:none.
			if (sectionValue.isCollapsed()) {
				builder.append(" style=\"display:none\"");
			}
			builder.append(">\n");

			builder.append("<td tabindex=\"0\">\n");
			builder.append("<div style=\"display:block;\">\n");

			builder.append(" <table class=\"ListSection\">\n");
			List<Map.Entry<String, String>> items = sectionValue.getEntries();
			for (Map.Entry<String, String> item : items) {
				builder.append("<tr tabindex=\"0\" class=\"ListSectionArea\">\n");
				builder.append("<td tabindex=\"0\">\n");
				// An entry whose key equals logs.separator in any letter case renders as a grey
				// horizontal rule, and continue skips its key and value.
				if (item.getKey().equalsIgnoreCase("logs.separator")) {
					builder.append(
							" <hr style=\"border:none; color:#999999; background-color: #999999; height: 1px;\"/>\n");
					continue;
				}
				
				builder.append(" <span class=\"section_key \">\n");
				builder.append(escapeHtml(item.getKey()));
				// The colon follows the key only when the value has non-blank text. Key Status
				// with value Done gives "Status:" then "Done", while a value of "  " or null gives
				// "Status" alone.
				if(null != item.getValue() && !item.getValue().trim().isEmpty()) {
					builder.append(":");
				}
				builder.append("</span>\n");

				builder.append(" <span class=\"value\">\n");
				builder.append(escapeHtml(item.getValue()));
				builder.append("</span>\n");
			}

			builder.append("</table>\n");
			builder.append("</div>\n");
			builder.append("</td>\n");
			builder.append("</tr>\n");
			sectionId += 1;
			
		}
		return builder.toString();
	}

	/**
	 * Renders each top-level entry as one row, with the escaped key and value each shown as
	 * visible text and as tooltip.
	 */
	private static String buildSettingsRowsHtml(LogReport jobTo) {
		StringBuilder s = new StringBuilder("");
		List<Map.Entry<String, String>> items = jobTo.getEntries();
		for (Map.Entry<String, String> item : items) {
			s.append("<tr tabindex=\"0\" class=\"ListSectionArea\">\n");
			s.append("<td tabindex=\"0\">\n");
			String key = escapeHtml(item.getKey());
			String value = escapeHtml(item.getValue());
			s.append("<span class=\"key\" title=\"" + key + "\">" + key + "</span>&nbsp;&nbsp;\n");
			s.append("<span class=\"value\" title=\"" + value + "\">" + value
					+ "</span>&nbsp;&nbsp;\n");
			s.append("</td>\n");
			s.append("</tr>\n");
		}
		return s.toString();
	}

	/**
	 * Lists each project as its escaped name and a hyphen, then its escaped short name and a line
	 * break. For example, name Alpha and short name A1 give "Alpha-", "A1", "<br>". getItems must
	 * be non-null, since the loop iterates the list directly.
	 */
	private static String buildProjectsHtml(LogReport jobTo) {
		StringBuilder s = new StringBuilder("");
		List<NamedCode> projectTOList = jobTo.getItems();
		for (NamedCode projectTO : projectTOList) {
			s.append("\n");
			s.append(escapeHtml(projectTO.getName()) + "-\n");
			s.append(escapeHtml(projectTO.getShortName()) + "\n");
			s.append("<br>\n");
		}

		s.append("\n");
		return s.toString();
	}

	private static String getLocalString(String key, StringLocalizer localizer) {

		return localizer.getLocalString(key);
	}

	private static String getFormattedLocalString(String key, StringLocalizer localizer, Object object) {

		return localizer.getFormattedLocalString(key, object);
	}

	/**
	 * Used only inside the subtitle's title attribute. The localized label goes in unescaped,
	 * while the log date is escaped.
	 */
	private static String buildRunOnTitle(LogReport jobTo, StringLocalizer localizer) {

		return localizer.getLocalString("logs.title.run_on") + " - " + escapeHtml(jobTo.getLogDate());

	}

	private static String buildMainTitle(LogReport jobTo, StringLocalizer localizer) {

		return escapeHtml(jobTo.getJobName()) + "-" + localizer.getLocalString("logs.title.log");

	}

	/**
	 * Page title for the head: a localized prefix, " - ", the escaped job name, then the localized
	 * log label directly after it.
	 */
	private static String buildHeadTitle(StringLocalizer localizer, LogReport jobTo) {
		return localizer.getLocalString("global.primavera") + " - " + escapeHtml(jobTo.getJobName())
				+ localizer.getLocalString("logs.title.log");

	}

	/**
	 * Replaces the five characters that matter in HTML text and in quoted attributes with entities
	 * and copies every other character unchanged. Example: a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;. Any object is accepted through String.valueOf, so a null value becomes the
	 * text "null".
	 */
	private static String escapeHtml(Object value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
