/*
 * Checks that a path string names an existing regular file ending in .xls or .xlsx, without
 * opening the file.
 */
package br.com.oblelia.p6.validation;

import java.io.File;

public class PlanilhaValidationService {

	public ValidationResult validar(
			String caminhoPlanilha) {

		ValidationResult result =
			new ValidationResult();

		// Each check that fails gives the same message and returns, so only the first failure is
		// reported; a null, empty or all-space path stops here.
		if(caminhoPlanilha == null ||
			caminhoPlanilha.trim().isEmpty()) {

			result.addErro(
				"O caminho informado não contém uma planilha válida!"
			);

			return result;

		}

		File file =
			new File(caminhoPlanilha);

		if(!file.exists()) {

			result.addErro(
				"O caminho informado não contém uma planilha válida!"
			);

			return result;

		}

		if(!file.isFile()) {

			result.addErro(
				"O caminho informado não contém uma planilha válida!"
			);

			return result;

		}

		String nome =
			file.getName()
				.toLowerCase();

		// Lowercasing first makes the extension check case-insensitive, so REPORT.XLSX passes.
		if(!nome.endsWith(".xls") &&
			!nome.endsWith(".xlsx")) {

			result.addErro(
				"O caminho informado não contém uma planilha válida!"
			);

		}

		return result;

	}

}
