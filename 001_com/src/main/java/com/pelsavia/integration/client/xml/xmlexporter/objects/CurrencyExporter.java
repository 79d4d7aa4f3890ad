/*
 * Writes the body of a Currency XML element. writeBody writes one child for each field that is in
 * the given set and that it handles, in the same alphabetical order as the fifteen names in
 * fieldNames, which getExportFields returns as a new set. Dates go through formatDate, and the
 * four symbol fields are written as the text of getDescription. CreateDate, IsBaseCurrency and
 * LastUpdateDate are checked with isNull and written as nil elements when null. getIgnoredFields
 * marks no field as ignored.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class CurrencyExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.CurrencyExporter
{
    public CurrencyExporter(Session session, ExportContext exportContext)
    {
        super(session, exportContext);
    }

    @Override
    protected String getElementName()
    {
        return "Currency";
    }

    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes only Currency objects are passed in; any other type fails with
        // ClassCastException.
        Currency currency = (Currency)bo;

        // Write the core fields (sorted).
        
        // Write the CreateDate field.
        if (fields.contains("CreateDate"))
        {
            // Write a nil element if the value is null.
            if (currency.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(currency.getCreateDate()), lineSeparator);
        }
        
        // Write the CreateUser field.
        if (fields.contains("CreateUser"))
        {
            writeElementOrNil(ps, strPadding, "CreateUser", currency.getCreateUser(), lineSeparator);
        }
        
        // Write the DecimalPlaces field.
        if (fields.contains("DecimalPlaces"))
        {
            // DecimalPlaces is written with writeElement and has no isNull check, so it is never
            // nil.
            writeElement(ps, strPadding, "DecimalPlaces", currency.getDecimalPlaces(), lineSeparator);
        }
        
        // Write the DecimalSymbol field.
        if (fields.contains("DecimalSymbol"))
        {
            // The symbol is written as its description text, not as the returned object itself.
            writeElement(ps, strPadding, "DecimalSymbol", currency.getDecimalSymbol().getDescription(), lineSeparator);
        }
        
        // Write the DigitGroupingSymbol field.
        if (fields.contains("DigitGroupingSymbol"))
        {
            // This follows the same pattern as DecimalSymbol: the grouping symbol's description is
            // written, with no isNull check.
            writeElement(ps, strPadding, "DigitGroupingSymbol", currency.getDigitGroupingSymbol().getDescription(), lineSeparator);
        }
        
        // Write the ExchangeRate field.
        if (fields.contains("ExchangeRate"))
        {
            // ExchangeRate is written with writeElement and has no nil branch.
            writeElement(ps, strPadding, "ExchangeRate", currency.getExchangeRate(), lineSeparator);
        }
        
        // Write the Id field.
        if (fields.contains("Id"))
        {
            // Id and the other text fields use writeElementOrNil rather than an explicit isNull
            // check.
            writeElementOrNil(ps, strPadding, "Id", currency.getId(), lineSeparator);
        }
        
        // Write the IsBaseCurrency field.
        if (fields.contains("IsBaseCurrency"))
        {
            // Write a nil element if the value is null.
            if (currency.isNull("IsBaseCurrency"))
                writeNilElement(ps, strPadding, "IsBaseCurrency", lineSeparator);
            else
                writeElement(ps, strPadding, "IsBaseCurrency", currency.getIsBaseCurrency(), lineSeparator);
        }
        
        // Write the LastUpdateDate field.
        if (fields.contains("LastUpdateDate"))
        {
            // Write a nil element if the value is null.
            if (currency.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(currency.getLastUpdateDate()), lineSeparator);
        }
        
        // Write the LastUpdateUser field.
        if (fields.contains("LastUpdateUser"))
        {
            // Like CreateUser, this is written without an isNull check.
            writeElementOrNil(ps, strPadding, "LastUpdateUser", currency.getLastUpdateUser(), lineSeparator);
        }
        
        // Write the Name field.
        if (fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name", currency.getName(), lineSeparator);
        }
        
        // Write the NegativeSymbol field.
        if (fields.contains("NegativeSymbol"))
        {
            // NegativeSymbol and PositiveSymbol both write their description text, the same as the
            // other symbol fields.
            writeElement(ps, strPadding, "NegativeSymbol", currency.getNegativeSymbol().getDescription(), lineSeparator);
        }
        
        // Write the ObjectId field.
        if (fields.contains("ObjectId"))
        {
            // ObjectId, when requested, is always written with writeElement and never as a nil
            // element.
            writeElement(ps, strPadding, "ObjectId", currency.getObjectId(), lineSeparator);
        }
        
        // Write the PositiveSymbol field.
        if (fields.contains("PositiveSymbol"))
        {
            writeElement(ps, strPadding, "PositiveSymbol", currency.getPositiveSymbol().getDescription(), lineSeparator);
        }
        
        // Write the Symbol field.
        if (fields.contains("Symbol"))
        {
            // Symbol is a plain text value, unlike the four *Symbol fields, which write a
            // description.
            writeElementOrNil(ps, strPadding, "Symbol", currency.getSymbol(), lineSeparator);
        }
    }

    /**
     * Keep this list and the branches in writeBody in step: a name listed here that writeBody does
     * not handle is offered for export but never written.
     */
    private static final String[] fieldNames =
    {   "CreateDate",
        "CreateUser",
        "DecimalPlaces",
        "DecimalSymbol",
        "DigitGroupingSymbol",
        "ExchangeRate",
        "Id",
        "IsBaseCurrency",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "NegativeSymbol",
        "ObjectId",
        "PositiveSymbol",
        "Symbol"
        
    };

    
    /** @return the full set of fields, which are known for this business object. */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built on each call, so a caller can change it without affecting fieldNames.
        Set<String> hs = new HashSet<String>();
        for (int i=0; i<fieldNames.length; i++)
            hs.add(fieldNames[i]);
        return hs;
    }

    @Override
    protected String[] getIgnoredFields()
    {
        // A fresh empty array is returned on each call, so no Currency field is listed as ignored.
        return new String[]{};
    }
}
