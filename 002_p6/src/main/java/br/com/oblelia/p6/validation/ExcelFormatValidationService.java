/*
 * Provides static checks on single text values: a strict dd/MM/yyyy date, and a decimal number
 * with exactly two places.
 */
package br.com.oblelia.p6.validation;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class ExcelFormatValidationService {

	private static final Pattern NUMERIC_PATTERN =
		Pattern.compile(
			"^\\d+\\.\\d{2}$"
		);

	private static final SimpleDateFormat DATE_FORMAT
		= new SimpleDateFormat(
			"dd/MM/yyyy"
		);

	static {

		// Strict parsing rejects 31/02/2024 instead of rolling it into March.
		DATE_FORMAT.setLenient(
			false
		);

	}

	public static boolean isValidDateFormat(
			String value) {

		try {

			ParsePosition position = new ParsePosition(
				0
			);

			// The index check rejects trailing text such as "01/02/2024x". A null value throws and
			// ends up false through the catch.
			if(DATE_FORMAT.parse(value, position) == null
					|| position.getIndex() != value.length()) {

				return false;

			}

			return true;

		} catch(Exception e) {

			return false;

		}

	}

	public static boolean isValidNumericFormat(
			String value) {

		// "12.50" matches; "12.5", "12" and "-1.00" do not.
		return NUMERIC_PATTERN
			.matcher(value)
			.matches();

	}

}
