/*
 * Plain holder for the fields of one outgoing email: sender, recipient, copy lists, subject and
 * body. CreateEmailStructure fills sender, recipient, subject and body through the setters. The
 * getters return the stored values unchanged, and fields that were never set return null.
 */
package com.pelsavia.emailnotification;

/**
 * Class creates a collection of the email fields that is set as the email notification
 */
public class EmailFieldsBO
{
	private String fromEntry;
    private String toEntry;
	private String ccEntry;
	private String bccEntry;
	private String subjectEntry;
	/**
	 * Holds a complete HTML document, from doctype to closing html tag, with its own style block.
	 */
	private String bodyEntry;

	public String getFromEntry()
	{
		return fromEntry;
	}

	public void setFromEntry(String m_fromEntry)
	{
		this.fromEntry = m_fromEntry;
	}

	public String getToEntry()
	{
		return toEntry;
	}

	public void setToEntry(String m_toEntry)
	{
		this.toEntry = m_toEntry;
	}

	public String getCcEntry()
	{
		return ccEntry;
	}

	public void setCcEntry(String m_ccEntry)
	{
		this.ccEntry = m_ccEntry;
	}

	public String getBccEntry()
	{
		return bccEntry;
	}

	public void setBccEntry(String m_bccEntry)
	{
		this.bccEntry = m_bccEntry;
	}

	public String getSubjectEntry()
	{
		return subjectEntry;
	}

	public void setSubjectEntry(String m_subjectEntry)
	{
		this.subjectEntry = m_subjectEntry;
	}

	public String getBodyEntry()
	{
		return bodyEntry;
	}

	public void setBodyEntry(String m_bodyEntry)
	{
		this.bodyEntry = m_bodyEntry;
	}

}
