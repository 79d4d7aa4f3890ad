/*
 * Converts between JSON text and Java objects with Jackson, creating a new ObjectMapper on every
 * call. Parsing wraps every failure in a RuntimeException, while writing logs the failure and
 * returns an empty string.
 */
package com.pelsavia.infr.idcs;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

public class JsonUtil {

	private static final PrimLogger logger=LogFactory.getLogger(JsonUtil.class);
	
	/**
	 * Takes as input the JSON data and maps it to an object of the referenced type
	 * @param jsonData - JSON data to parse
	 */
	public static <T> T  convertJsonToObject(String jsonData, TypeReference<T> ref){
		try{
			ObjectMapper m_mapper = new ObjectMapper();
			// The String check runs first, so a String type reference gets the raw text back
			// unchanged, even when it is empty or null.
			if (ref.getType() == String.class)
				return (T) jsonData;
			if (jsonData.isEmpty()) {
				return null;
			} else if ("Method Not Allowed".equals(jsonData)) {
				throw new RuntimeException("Method Not Allowed - confirm URL, Http Request Type, Path Params and Resource are correct");
			}
			return m_mapper.readValue(jsonData,  ref);
		} catch (Exception e) {
			throw new RuntimeException("Exception parsing JSON: " + e + "\n\"" + jsonData + "\"", e);
		}
	}	
	
	public static String convertObjectToJson(Object object){
	       ObjectWriter ow = new ObjectMapper().writer();
	       try {
	    	   String json = ow.writeValueAsString(object);
	    	   return json;
		} catch (JsonProcessingException e) {
			 logger.error("Error while sending request to idcs.unable to convert object to json",e);
		}
	    return "";
	}
	 
}
