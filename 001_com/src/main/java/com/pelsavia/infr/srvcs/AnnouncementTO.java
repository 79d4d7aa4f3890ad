/*
 * Carries one announcement between the service and JSON clients. Jackson annotations map its
 * fields to short property names, and clone gives each caller its own copy with separate start and
 * end dates.
 */
package com.pelsavia.infr.srvcs;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class AnnouncementTO implements Cloneable {

	// Member variables
	private int announcementId;
	/**
	 * Matched by deleteAnnouncement; without JsonProperty, Jackson names it after its getter.
	 */
	private int announcementCloudId;
	private String announcementTitle;
	private String announcementMessage;
	/**
	 * Not a stored column; the service sets it for one user just before cloning.
	 */
	private boolean hasBeenRead;
	/**
	 * Holds the start of the visible window, read from start_date, and is exposed as "update" in
	 * JSON.
	 */
	private Date updatedDate;
	private Date expires;
	private Date createDate;

	// Getters and setters
	@JsonProperty("id")
	public int getAnnouncementId() {
		return announcementId;
	}

	@JsonProperty("id")
	public void setAnnouncementId(int announcementId) {
		this.announcementId = announcementId;
	}

	public int getAnnouncementCloudId() {
		return announcementCloudId;
	}

	public void setAnnouncementCloudId(int announcementCloudId) {
		this.announcementCloudId = announcementCloudId;
	}

	@JsonProperty("title")
	public String getAnnouncementTitle() {
		return announcementTitle;
	}

	@JsonProperty("title")
	public void setAnnouncementTitle(String announcementTitle) {
		this.announcementTitle = announcementTitle;
	}

	@JsonProperty("message")
	public String getAnnouncementMessage() {
		return announcementMessage;
	}

	@JsonProperty("message")
	public void setAnnouncementMessage(String announcementMessage) {
		this.announcementMessage = announcementMessage;
	}

	@JsonProperty("hasBeenRead")
	public boolean getHasBeenRead() {
		return hasBeenRead;
	}

	@JsonProperty("hasBeenRead")
	public void setHasBeenRead(boolean announcementStatus) {
		this.hasBeenRead = announcementStatus;
	}

	@JsonProperty("update")
	public Date getUpdatedDate() {
		return updatedDate;
	}

	@JsonProperty("update")
	public void setUpdatedDate(Date startDate) {
		this.updatedDate = startDate;
	}

	@JsonProperty("expires")
	public Date getExpires() {
		return expires;
	}

	@JsonProperty("expires")
	public void setExpires(Date endDate) {
		this.expires = endDate;
	}

	@JsonProperty("createDate")
	public Date getCreateDate() {
		return createDate;
	}

	@JsonProperty("createDate")
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Override
	public AnnouncementTO clone() {
		try {
			AnnouncementTO clone = (AnnouncementTO) super.clone();
			clone.updatedDate = this.updatedDate != null ? (Date) this.updatedDate
					.clone() : null;
			clone.expires = this.expires != null ? (Date) this.expires.clone()
					: null;
			return clone;
		} catch (CloneNotSupportedException cnse) {
			// Cannot be reached while the class implements Cloneable.
			throw new Error("won't happen");
		}
	}
}
