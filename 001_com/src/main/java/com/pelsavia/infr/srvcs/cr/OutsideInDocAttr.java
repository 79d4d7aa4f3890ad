/*
 * Holds the stored attributes of one converted document, identified by document type, its external
 * key, its parent's external key and version. The outside-in attribute DAO creates, loads and
 * deletes these records using those fields as keys.
 */
package com.pelsavia.infr.srvcs.cr;

public class OutsideInDocAttr {

	private String documentName;
	private String documentType;
	private String documentExternalKey;
	private String parentExternalKey;
	private String formatType;
	private String parentVersion;
	/**
	 * Defaults to 0 until set.
	 */
	private int pageNumber;

	/**
	 * Kept as text rather than a number, so any unit or format is up to the code that writes it.
	 */
	private String originalDocumentSize;

	public String getOriginalDocumentSize() {
		return originalDocumentSize;
	}

	public void setOriginalDocumentSize(String originalDocumentSize) {
		this.originalDocumentSize = originalDocumentSize;
	}

	public String getDocumentName() {
		return documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentExternalKey() {
		return documentExternalKey;
	}

	public void setDocumentExternalKey(String documentExternalKey) {
		this.documentExternalKey = documentExternalKey;
	}

	public String getParentExternalKey() {
		return parentExternalKey;
	}

	public void setParentExternalKey(String parentExternalKey) {
		this.parentExternalKey = parentExternalKey;
	}

	public String getFormatType() {
		return formatType;
	}

	public void setFormatType(String formatType) {
		this.formatType = formatType;
	}

	public String getParentVersion() {
		return parentVersion;
	}

	public void setParentVersion(String parentVersion) {
		this.parentVersion = parentVersion;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

}
