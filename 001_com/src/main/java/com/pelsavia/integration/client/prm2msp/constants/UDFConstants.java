package com.pelsavia.integration.client.prm2msp.constants;

/**
 * The value is handed through as is; nothing in these files checks it against the target's UDF
 * list.
 */
public interface UDFConstants { 

   //User Defined Field (UDF) 
	public static final int MSP_ACTIVITY_ID_UDF_TYPE_ID = 803; // Should be a valid MSP UDF ID.
	

}
