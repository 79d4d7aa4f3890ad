/*
 * Checks and tidies a Location record from an import file before it is saved, matching existing
 * records by Name. prepareImport lets the base handler decide first. It then checks Name,
 * Latitude, Longitude and CountryCode in that order and trims the address fields last. The first
 * failed check logs a warning and returns DO_NOT_IMPORT, so later fields are not examined. Values
 * it accepts but changes, such as a long name or a finely grained coordinate, are written back
 * into the node.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.project;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.BusinessObjectLabels;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseImportHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.logging.Level;

public class LocationImportHandler extends BaseImportHandler
{
  /**
   * Limit for City, State, AddressLine1 and AddressLine2: longer values are cut to this many
   * characters, never rejected.
   */
  private int maxAddressLength=200;
  /**
   * Postal codes longer than this are cut to 20 characters, and the field is cleared if the uncut
   * text held anything other than digits.
   */
  private int maxPostalCodeLength=20;
  /**
   * The coordinate bounds are compared against the value after rounding to two decimals. So 90.004
   * becomes 90.0 and passes, while 90.005 becomes 90.01 and is rejected.
   */
  private int maxLatitude=90;
  private int minLatitude=-90;
  private int maxLongitude=180;
  private int minLongitude=-180;
  private int maxNameLength=255;
  
      public LocationImportHandler(XMLImporterContext context)
                throws XMLImporterException
      {
            super(context);
            setDefaultMatchRule("<MatchRule><Field>Name</Field></MatchRule>");
      }
      @Override
      public String getMatchFilter(Node node)
                throws XMLImporterException
      {
    	  // Returns null when the node has no name and an empty string otherwise; the name's
    	  // content plays no further part in the filter.
    	  String locName = node.getValue("Name");
    	  if (locName == null || locName.isEmpty() || locName.length() == 0)
    	    	 return null;
          return "";
      }
      
      @Override
      public ImportOption prepareImport(ImportOption importOption, Node node)
                throws XMLImporterException, XMLProcessingException
    {
        // The base decision comes first; if it already excludes the node, none of the checks below
        // run and no field is altered.
        importOption = super.prepareImport(importOption, node);
        if(ImportOption.DO_NOT_IMPORT == importOption)
        {
          return importOption;
        }
        
        String locName = node.getValue("Name");
        if (locName == null || locName.isEmpty() || locName.length() == 0)
          {
            String msg = MessageFormat.format("Name is a required field. This Location {0} has not been imported.", locName);
            ImportLog.log(Level.WARNING, msg);
            return ImportOption.DO_NOT_IMPORT;
          }
        else
        {
        	if(locName.length()>maxNameLength)
			 {
        		String value = truncate(locName, maxNameLength);
        		// In the pattern, {0} is the record label, {1} the old name, {2} the
        		// LocationObjectId and {3} the shortened name; doubled single quotes print as one
        		// quote.
        		String msg = MessageFormat.format(
                      "{0} ({2}) : Name was shortened from ''{1}'' to ''{3}''",
                      BusinessObjectLabels.getLabel(node, ImportSession.getBOHelper()),
                      locName,node.getValue("LocationObjectId"),
                      value);
                ImportLog.log(Level.WARNING, msg);
                // Only the node gets the shortened name; locName still holds the long text, and
                // later warning messages show that.
                node.setValue("Name", value);
			 }
        	 String locLatitude = node.getValue("Latitude");
        	 if (locLatitude == null || locLatitude.isEmpty())
             {
        		 String msg = MessageFormat.format("Latitude is a required field. This Location {0} has not been imported.", locName);
                 ImportLog.log(Level.WARNING, msg);
                 return ImportOption.DO_NOT_IMPORT;
             }
        	 else
        	 {
        		try 
        		 {
        			// Text that BigDecimal cannot parse lands in the catch below and yields
        			// DO_NOT_IMPORT. For example, "12.345" rounds HALF_UP to 12.35 and is stored
        			// as "12.35", while "45" is stored as "45.0".
        			BigDecimal bdLat = new BigDecimal(locLatitude);
        			bdLat = bdLat.setScale(2, RoundingMode.HALF_UP);
        			Double dlat = bdLat.doubleValue();
    	 			// The rounded value is written back before the range check, so even a rejected
    	 			// node carries the rounded latitude.
    	 			node.setValue("Latitude", Double.toString(dlat));
            	
           		 if (dlat>maxLatitude||dlat<minLatitude){
           			String msg = MessageFormat.format("Latitude must be in the range -90 to 90 or -90S to 90N. This location {0} has not been imported.", locName);
           			ImportLog.log(Level.WARNING, msg);
           			return ImportOption.DO_NOT_IMPORT;
           		 } 
            	 }catch (Exception e){
            		 String msg = MessageFormat.format("Latitude value {0} is not valid. This Location {1} has not been imported.", locLatitude, locName);
                     ImportLog.log(Level.WARNING, msg);
            	      return ImportOption.DO_NOT_IMPORT; 
            		}        		
             
        		// Longitude follows the latitude steps: required, rounded to two decimals with
        		// HALF_UP, written back, then checked against -180 to 180.
        		String locLongitude = node.getValue("Longitude");
			 	if (locLongitude == null || locLongitude.isEmpty())	 
			   { 
				 String msg = MessageFormat.format("Longitude is a required field. This Location {0} has not been imported.", locName);
			     ImportLog.log(Level.WARNING, msg);
			     return ImportOption.DO_NOT_IMPORT;
			   }
			 	else
			 	{
					          try {
					        	  BigDecimal bdLon = new BigDecimal(locLongitude);
		                	      bdLon = bdLon.setScale(2, RoundingMode.HALF_UP);
		                		  Double dlon = bdLon.doubleValue();
		                		  node.setValue("Longitude", Double.toString(dlon));
	                	
			               if (dlon>maxLongitude||dlon<minLongitude)
			                   {
				              String msg = MessageFormat.format("Longitude must be in the range -180 to 180 or -180W to 180E. This location {0} has not been imported.", locName);
			                  ImportLog.log(Level.WARNING, msg);
				              return ImportOption.DO_NOT_IMPORT;
			                   }
			        }catch (Exception e){
					   String msg = MessageFormat.format("Longitude value {0} is not valid. This Location {1} has not been imported.", locLongitude, locName);
			           ImportLog.log(Level.WARNING, msg);
				      return ImportOption.DO_NOT_IMPORT; 
			           }
			         	   
			 			String countryCode = node.getValue("CountryCode");
			 			if (countryCode==null || countryCode.isEmpty()){
			 				  String msg = MessageFormat.format("The country {0} is not recognized. This location {1} has not been imported.", countryCode, locName);
					           ImportLog.log(Level.WARNING, msg);
					           return ImportOption.DO_NOT_IMPORT; 	
			 			}
			 			// Builds the accepted codes by turning each two-letter ISO 3166 country
			 			// into its three-letter form. Countries whose lookup throws
			 			// MissingResourceException or returns an empty code are left out.
			 			String[] countries = Locale.getISOCountries();		 			
			 			List<String> countryList = new ArrayList<String>();
			 			for(String count :countries){
			 				try{
			 				Locale locale = new Locale("", count); 
			 				String iso = locale.getISO3Country();
			 				if(!iso.isEmpty())
			 				  countryList.add(iso);
			 				}catch(MissingResourceException ex){
			 					continue;
			 				}
			 				
			 			}
			 			// The lookup is exact and case-sensitive: "USA" passes, while "usa" or the
			 			// two-letter "US" leads to DO_NOT_IMPORT.
			 			if(!countryList.contains(countryCode))
			 			{
			 				String msg = MessageFormat.format("{0} will not be imported, as the given CountryCode ''{1}'' does not exist ",
		                           BusinessObjectLabels.getLabel(node, ImportSession.getBOHelper()), countryCode);
		                           ImportLog.log(Level.WARNING, msg);
		                         return ImportOption.DO_NOT_IMPORT;
			 			}

			   			 // The address fields never cause rejection: null values are skipped and
			   			 // overlong ones are cut to their limit.
			   			 String city = node.getValue("City");        
			   			if(city!=null && city.length() > maxAddressLength){
			   				 node.setValue("City", truncate(city, maxAddressLength));
			   			}
					   		 String state = node.getValue("State");      
					   		 if(state!=null && state.length() > maxAddressLength){
				   				 node.setValue("State", truncate(state, maxAddressLength));
				   			 }
				   		    String addressLine1 = node.getValue("AddressLine1");
				   		    if(addressLine1!=null && addressLine1.length() > maxAddressLength){
					   		    node.setValue("AddressLine1", truncate(addressLine1, maxAddressLength));
					   		 }
					   		    String addressLine2 = node.getValue("AddressLine2"); 
					   		 if(addressLine2!=null && addressLine2.length() > maxAddressLength){
						   		    node.setValue("AddressLine2", truncate(addressLine2, maxAddressLength));
						   		 }
					   		 String postalCode = node.getValue("PostalCode");   
					   		 // For a 25-character code like "12345-67890-ABCDE-1234567", the first
					   		 // 20 characters are stored, then the check on the uncut text finds
					   		 // letters and clears the field. Codes of 20 characters or fewer are
					   		 // kept whatever they contain.
					   		 if(postalCode!=null && postalCode.length() > maxPostalCodeLength){
						   		    node.setValue("PostalCode", truncate(postalCode, maxPostalCodeLength));
						   		    // Only digits are accepted as a postal code.
						   		    if(!postalCode.matches("^[0-9]*$")){							   		    	
						   		    	node.setValue("PostalCode", null);
						   		   }
						   		 }
    	              } 
       }
        }
        return importOption;
  }

  /**
   * Callers pass only strings longer than length, so substring never runs past the end.
   */
  private String truncate(String entity, int length) {	
	  return entity.substring(0, length);		
	}
  
 }
