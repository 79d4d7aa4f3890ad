package com.pelsavia.infr.srvcs.outsidein;

/**
 * This enum gives the status of the Outside In Conversion
 */
public enum ConversionStatus {

	/**
	 * The ordinal values are kept as strings and are independent of the enum's declaration order.
	 */
	COMPLETED(0), INPROGRESS(1), NOTSTARTED(2);

	private String ordinalValue;

	ConversionStatus(int ordinal) {
		this.ordinalValue = Integer.toString(ordinal);
	}

	public String getOrdinalValue() {
		return ordinalValue;
	}

}
