/*
 * Holds the currency settings of one import and decides whether imported amounts need a conversion
 * ratio. A caller fills the display currency id, name and exchange rate and the import type
 * through the setters. loadDestinationCurrencyDetails then queries the session's enterprise load
 * manager for a currency with that id and name, and copies the matching row into the destination
 * fields. evaluateCurrencyConversion compares the two sets of values and, when they match by id
 * and name but differ in rate, stores the flag and ratio that the getters return.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Currency;
import com.pelsavia.integration.network.NetworkException;

public class CurrencyWorker {
    private final Session session;
    private String               destinationCurrencyId;
    private String               destinationCurrencyName;
    private String               displayCurrencyId;
    private String               displayCurrencyName;
    private boolean              destinationCurrencyExists;
    private boolean              destinationCurrencyIsBaseCurrency;
    private boolean              currencyConversionRequired;
    private double    destinationCurrencyExchangeRate;
    private double displayCurrencyExchangeRate;
    private double                 conversionRatio;
    private String importType;

    public CurrencyWorker(final Session session) {
    super();
        this.session = session;
    }

    public String getDisplayCurrencyId() {
        return this.displayCurrencyId;
    }

    public void setDisplayCurrencyId(final String id) {
    this.displayCurrencyId = id;
        return;
    }

    public String getDisplayCurrencyName() {
        return this.displayCurrencyName;
    }

    public void setDisplayCurrencyName(final String name) {
        this.displayCurrencyName = name;
    }

    public String getDestinationCurrencyId() {
        return this.destinationCurrencyId;
    }

    public void setDestinationCurrencyId(final String id) {
        this.destinationCurrencyId = id;
    }

    public String getDestinationCurrencyName() {
        return this.destinationCurrencyName;
    }

    public void setDestinationCurrencyName(final String name) {
        this.destinationCurrencyName = name;
    }

    public boolean isDestinationCurrencyExists() {
        return this.destinationCurrencyExists;
    }

    public double getDestinationCurrencyExchangeRate() {
        return this.destinationCurrencyExchangeRate;
    }

    public double getDisplayCurrencyExchangeRate() {
        return this.displayCurrencyExchangeRate;
    }

    /**
     * Parses the text with Double.parseDouble, so malformed text throws NumberFormatException and
     * null throws NullPointerException.
     */
    public void setDisplayCurrencyExchangeRate(final String exchangeRate) {
        this.displayCurrencyExchangeRate = Double.parseDouble(exchangeRate);
    }

    public boolean isDestinationCurrencyIsBaseCurrency() {
        return this.destinationCurrencyIsBaseCurrency;
    }

    public boolean isCurrencyConversionRequired() {
        return this.currencyConversionRequired;
    }

    private void setCurrencyConversionRequired(final boolean isCurrencyConversionRequired) {
        this.currencyConversionRequired = isCurrencyConversionRequired;
    }

    public double getConversionRatio() {
        return this.conversionRatio;
    }

    private void setConversionRatio(final double conversionRatio) {
        this.conversionRatio = conversionRatio;
    }

    public void setImportType(final String importType) {
    this.importType = importType;
    }

    // Doubles single quotes so a value cannot break out of its literal in the where clause
    private static String escapeQuotes(final String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Every row returned by the filter overwrites the destination fields, so with several matches
     * the last one wins. With no rows, or a null iterator, nothing changes and
     * destinationCurrencyExists keeps its earlier value. Checked server, network and business
     * object failures are rethrown unchecked as IllegalStateException, with the cause attached.
     */
    public void loadDestinationCurrencyDetails() {
    try {
      BOIterator<Currency> destinationCurrency = this.session.getEnterpriseLoadManager().loadCurrencies(Currency.getInternalAllFields(),
          "Id = '" + escapeQuotes(this.displayCurrencyId) + "' and Name = '" + escapeQuotes(this.displayCurrencyName) + "'",
          null);
      if (destinationCurrency != null) {
                while (destinationCurrency.hasNext()) {
          final Currency currency = destinationCurrency.next();
          this.destinationCurrencyExists = true;
          this.destinationCurrencyIsBaseCurrency = currency.getIsBaseCurrency();
          this.destinationCurrencyExchangeRate = currency.getExchangeRate();
          this.destinationCurrencyId = currency.getId();
          this.destinationCurrencyName = currency.getName();
        }
      }
    } catch (ServerException | NetworkException | BusinessObjectException e) {
      throw new IllegalStateException("Could not load the destination currency", e);
    }
  }

    /**
     * Sets the flag and the ratio only when every test passes, and never resets them, so on any
     * failed test both keep their previous values. The tests are: import type Primavera in any
     * letter case, the option exactly xmlrate, non-null and equal ids and names, and different
     * rates.
     */
    public void evaluateCurrencyConversion(final String currenciesImportInValue) {
  if ((this.importType != null) && (this.importType.equalsIgnoreCase("Primavera")) && (currenciesImportInValue != null) && (currenciesImportInValue.equals("xmlrate"))
      && (this.displayCurrencyId != null) && (this.displayCurrencyName != null) && (this.destinationCurrencyId != null)
      && (this.displayCurrencyId.equals(this.destinationCurrencyId)) && (this.destinationCurrencyName != null)
      && (this.displayCurrencyName.equals(this.destinationCurrencyName))
      && (this.displayCurrencyExchangeRate != this.destinationCurrencyExchangeRate)) {
      setCurrencyConversionRequired(true);
      // Example: a display rate of 1.2 and a destination rate of 0.8 give a ratio of 1.5. A
      // destination rate of zero yields an infinite ratio under double arithmetic.
      setConversionRatio(this.displayCurrencyExchangeRate / this.destinationCurrencyExchangeRate);
    }
  }
}
