/*
 * Reads the sheet header through ExcelReader and checks it for the description of each
 * ColunasObrigatorias value, returning messages instead of throwing.
 */
package br.com.oblelia.p6.validation;

import br.com.oblelia.p6.excel.ExcelHeader;
import br.com.oblelia.p6.excel.ExcelReader;
import br.com.oblelia.p6.model.ColunasObrigatorias;

import java.io.File;

public class ExcelHeaderValidationService {

	public ValidationResult validar(
			File planilha) {

		ValidationResult result = new ValidationResult();

		ExcelReader reader = new ExcelReader();

		ExcelHeader header;

		// Any read failure gives the same message as a missing column and returns before the
		// column loop.
		try {

			header = reader.readHeader(planilha);

		} catch(Exception e) {

			result.addErro(
				"A planilha não contém uma ou mais colunas" + "\n" +
				"necessárias a automação ou não estão em inglês!"
			);

			return result;

		}

		// One identical message is added for each missing column, so three missing columns give
		// three copies of the message.
		for(ColunasObrigatorias coluna : ColunasObrigatorias.values()) {

			if(!header.contains(coluna.getDescricao())) {

				result.addErro(
					"A planilha não contém uma ou mais colunas" + "\n" +
					"necessárias a automação ou não estão em inglês!"
				);

			}

		}

		return result;

	}

}
