/*
 * Holds one announcement as a mutable bean of plain getters and setters; the consumer service
 * builds it from a Kafka record's JSON text with Jackson's ObjectMapper, then reads it to create
 * or delete a stored announcement.
 */
package com.pelsavia.announcements;

/**
 * This class represents a JSON object received from the kafka broker.
 *
 */
public class Announcement {
	private int id;
	private String title;
	private String message;
	/**
	 * Kept as text; the consumer parses both dates with yyyy-MM-dd'T'HH:mm:ss and adds the
	 * original time zone's raw offset.
	 */
	private String startDate;
	private String endDate;
	/**
	 * "deleted" in any case means delete, and "active" marks the stored record LIVE.
	 */
	private String status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "Announcement [id=" + id + ", title=" + title + ", message=" + message + ", startDate=" + startDate
				+ ", endDate=" + endDate + ", status=" + status + "]";
	}

}
