/*
 * Maps an object name from the XML data to the converter that handles it, and falls back to the
 * base node converter for any other name. Two overloads carry the same name-to-class table: one
 * builds converters with only a logger, and the other also passes the importer context. Each call
 * creates a new converter instance, and nothing is cached or shared between calls. Matching uses
 * String.equals on the exact, case-sensitive name, so a null or differently cased name takes the
 * fallback.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;

import java.util.logging.Logger;

public class ConverterFactory
{
    /**
     * Builds a converter without an importer context. This mapping and the three-argument overload
     * must be kept in step by hand when a name is added.
     */
    public static Convertible getConverter(String objectName, Logger logger)
    {
        // The tests run in order and the first match wins. Each of the twenty names appears once,
        // so the order does not change which converter is chosen.
        if ("ActivityCode".equals(objectName))
        {
            return new ActivityCodeConverter(logger);
        }
        else if ("Calendar".equals(objectName))
        {
            return new CalendarConverter(logger);
        }
        else if ("GlobalProfile".equals(objectName))
        {
            return new GlobalProfileConverter(logger);
        }
        else if ("ProjectPortfolio".equals(objectName))
        {
            return new ProjectPortfolioConverter(logger);
        }
        else if ("ProjectProfile".equals(objectName))
        {
            return new ProjectProfileConverter(logger);
        }
        else if ("ProjectResource".equals(objectName))
        {
            return new ProjectResourceConverter(logger);
        }
        else if ("ResourceAssignment".equals(objectName))
        {
            return new ResourceAssignmentConverter(logger);
        }
        else if ("ResourceCurve".equals(objectName))
        {
            return new ResourceCurveConverter(logger);
        }
        else if ("ResourceTeam".equals(objectName))
        {
            return new ResourceTeamConverter(logger);
        }
        else if ("RoleTeam".equals(objectName))
        {
            return new RoleTeamConverter(logger);
        }
        else if ("Shift".equals(objectName))
        {
            return new ShiftConverter(logger);
        }
        else if ("UDFValue".equals(objectName))
        {
            // The key UDFValue is served by UDFTypeConverter; the key and the class name differ.
            return new UDFTypeConverter(logger);
        }
        else if ("User".equals(objectName))
        {
            return new UserConverter(logger);
        }
        else if ("Risk".equals(objectName)){
        	// Risk, RiskResponseAction and RiskResponsePlan go to three distinct classes:
        	// ScoreColorConverter, RiskScoreColorConverter and ScoreColorConverter2.
        	return new ScoreColorConverter(logger);
        }
        else if ("RiskImpact".equals(objectName)){
        	return new RiskImpactConverter(logger);
        }
        else if ("RiskResponseAction".equals(objectName)){
        	return new RiskScoreColorConverter(logger);
        }
        else if ("RiskResponseActionImpact".equals(objectName)){
        	return new RiskResponseActionImpactConverter(logger);
        }
        else if ("RiskResponsePlan".equals(objectName)){
        	return new ScoreColorConverter2(logger);
        }
        else if ("RiskThresholdLevel".equals(objectName)){
        	return new RiskThresholdLevelConverter(logger);
        }
        else if ("ResourceHour".equals(objectName)) 
        {
			return new ResourceHourConverter(logger);
		}
        else
        {
            // Any name not listed, including null, gets a BaseNodeConverter, so an unknown object
            // type is handled by the base converter alone instead of raising an error.
            return new BaseNodeConverter(logger);
        }
    }

    /**
     * Same mapping as above, but each converter also receives the importer context, except the
     * "ResourceHour" converter, which is built with the logger only.
     */
    public static Convertible getConverter(String objectName, Logger logger, XMLImporterContext importerContext)
    {
        // The branch order and the names match the two-argument overload. A name added to one
        // table and not the other would convert differently depending on whether a context is
        // supplied.
        if ("ActivityCode".equals(objectName))
        {
            return new ActivityCodeConverter(logger, importerContext);
        }
        else if ("Calendar".equals(objectName))
        {
            return new CalendarConverter(logger, importerContext);
        }
        else if ("GlobalProfile".equals(objectName))
        {
            return new GlobalProfileConverter(logger, importerContext);
        }
        else if ("ProjectPortfolio".equals(objectName))
        {
            return new ProjectPortfolioConverter(logger, importerContext);
        }
        else if ("ProjectProfile".equals(objectName))
        {
            return new ProjectProfileConverter(logger, importerContext);
        }
        else if ("ProjectResource".equals(objectName))
        {
            return new ProjectResourceConverter(logger, importerContext);
        }
        else if ("ResourceAssignment".equals(objectName))
        {
            return new ResourceAssignmentConverter(logger, importerContext);
        }
        else if ("ResourceCurve".equals(objectName))
        {
            return new ResourceCurveConverter(logger, importerContext);
        }
        else if ("ResourceTeam".equals(objectName))
        {
            return new ResourceTeamConverter(logger, importerContext);
        }
        else if ("RoleTeam".equals(objectName))
        {
            return new RoleTeamConverter(logger, importerContext);
        }
        else if ("Shift".equals(objectName))
        {
            return new ShiftConverter(logger, importerContext);
        }
        else if ("UDFValue".equals(objectName))
        {
            return new UDFTypeConverter(logger, importerContext);
        }
        else if ("User".equals(objectName))
        {
            return new UserConverter(logger, importerContext);
        }
        else if ("Risk".equals(objectName)){
        	return new ScoreColorConverter(logger, importerContext);
        }
        else if ("RiskImpact".equals(objectName)){
        	return new RiskImpactConverter(logger, importerContext);
        }
        else if ("RiskResponseAction".equals(objectName)){
        	return new RiskScoreColorConverter(logger, importerContext);
        }
        else if ("RiskResponseActionImpact".equals(objectName)){
        	return new RiskResponseActionImpactConverter(logger, importerContext);
        }
        else if ("RiskResponsePlan".equals(objectName)){
        	return new ScoreColorConverter2(logger, importerContext);
        }
        else if ("RiskThresholdLevel".equals(objectName)){
        	return new RiskThresholdLevelConverter(logger, importerContext);
        }
        else if ("ResourceHour".equals(objectName))
        {
            // Because only the logger is passed, this converter is built the same way whatever
            // context the caller supplies.
            return new ResourceHourConverter(logger);
        }
        else
        {
            // The fallback keeps the context, unlike the ResourceHour branch above.
            return new BaseNodeConverter(logger, importerContext);
        }
    }
}
