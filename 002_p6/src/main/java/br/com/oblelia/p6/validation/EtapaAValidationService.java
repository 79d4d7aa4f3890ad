/*
 * Checks a loaded project context and an Excel file before a processing step, and records every
 * problem as a text message in a ValidationResult instead of throwing. validar runs the context
 * check, the project date check and the header check in that order, and merges the header messages
 * into one list. validarPeriodoPlanilha works on its own: it opens the first sheet, finds the row
 * labelled "Spreadsheet Field", reads the first run of date cells in that row, and requires the
 * dates to step by one day, seven days or one calendar month. Each call builds a fresh result, and
 * no state is kept between calls.
 */
package br.com.oblelia.p6.validation;

import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.model.TipoPeriodo;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class EtapaAValidationService {

	public ValidationResult validar(
			ProjetoContexto contexto, 
			File planilha) {
		
		ValidationResult result =
			new ValidationResult();

		// validarDatasProjeto returns silently when the context or project is null, so a missing
		// project produces one message, not two.
		validarContextoProjeto(
			contexto, 
			result);

		validarDatasProjeto(
			contexto, 
			result);

		ExcelHeaderValidationService
			headerValidator =
			new ExcelHeaderValidationService();

		ValidationResult headerResult =
			headerValidator
				.validar(planilha);

		// Header messages are copied one by one so the caller gets a single flat list; a header
		// result with no errors adds nothing.
		if(headerResult.hasErrors()) {

			headerResult
				.getMensagens()
				.forEach(
					result::addErro
				);

		}

		return result;

	}

	/**
	 * Runs only the header check, with no context, and wraps its messages in a fresh result.
	 */
	public ValidationResult validarHeaderPlanilha(
			File planilha) {

		ValidationResult result =
			new ValidationResult();

		ExcelHeaderValidationService
			headerValidator =
			new ExcelHeaderValidationService();

		ValidationResult headerResult =
			headerValidator
				.validar(planilha);

		if(headerResult.hasErrors()) {

			headerResult
				.getMensagens()
				.forEach(
					result::addErro
				);

		}

		return result;

	}

	public ValidationResult validarPeriodoPlanilha(
			File planilha) {

		ValidationResult result =
			new ValidationResult();

		// Try-with-resources closes both the workbook and the stream. Any failure while opening or
		// reading, such as a file that is not a spreadsheet, reaches the catch and becomes one
		// message that includes the exception text.
		try(FileInputStream fis =
				new FileInputStream(planilha);

			Workbook workbook =
				WorkbookFactory.create(fis)) {

			Sheet sheet =
				workbook.getSheetAt(0);

			Row startRow =
				localizarCelulaSpreadsheetField(sheet);

			if(startRow == null) {

				result.addErro(
					"Não foi possível localizar a linha de períodos 'Spreadsheet Field' na planilha."
				);

				return result;

			}

			List<LocalDate> datasInicio =
				extrairDatasDaLinha(startRow);

			// The period type is inferred from the gap between the first two dates, so fewer than
			// two dates cannot be classified.
			if(datasInicio.size() < 2) {

				result.addErro(
					"A planilha precisa conter pelo menos duas datas na linha 'Spreadsheet Field' para validar o período."
				);

				return result;

			}

			TipoPeriodo tipoPeriodo =
				identificarTipoPeriodo(datasInicio);

			if(tipoPeriodo == null) {

				result.addErro(
					"Os períodos de distribuição da planilha não são uniformes ou não são um dos tipos suportados: Day, Week ou Month!"
				);

				return result;

			}

			// The type comes only from the first pair, so every later pair is checked against it.
			// For example, 1 Jan, 2 Jan, 9 Jan is read as DAY and fails at the second step.
			boolean periodoValido =
				validarUniformidadePeriodo(
					datasInicio,
					tipoPeriodo
				);

			if(!periodoValido) {

				result.addErro(
					"Os períodos de distribuição da planilha não são uniformes ou não são um dos tipos suportados: Day, Week ou Month!"
				);

			}

		} catch(Exception e) {

			result.addErro(
				"Erro ao validar os períodos da planilha: "
					+
				e.getMessage()
			);

		}

		return result;

	}

	/**
	 * Returns right after a null context so that getProjeto is never called on null.
	 */
	private void validarContextoProjeto(
			ProjetoContexto contexto,
			ValidationResult result) {

		if(contexto == null) {

			result.addErro(
				"Contexto do projeto não foi carregado."
			);

			return;

		}

		if(contexto.getProjeto() == null) {

			result.addErro(
				"Projeto não encontrado no Primavera P6."
			);

		}

	}

	private void validarDatasProjeto(
			ProjetoContexto contexto,
			ValidationResult result) {

		if(contexto == null ||
			contexto.getProjeto() == null) {

			return;

		}

		if(contexto.getProjeto().getDataDate() == null) {

			result.addErro(
				"Projeto não possui Data Date definida (Último F9)."
			);

		}

	}

	/**
	 * Rows are scanned in order, and the first row with a string cell equal to "Spreadsheet Field"
	 * wins. Case and surrounding spaces are ignored, and formula cells are never matched.
	 */
	private Row localizarCelulaSpreadsheetField(
			Sheet sheet) {

		for(Row row : sheet) {

			for(Cell cell : row) {

				if(cell.getCellType() == CellType.STRING) {

					String valor =
						cell.getStringCellValue();

					if(valor != null &&
						"Spreadsheet Field"
							.equalsIgnoreCase(
								valor.trim()
							)) {

						return row;

					}

				}

			}

		}

		return null;

	}

	private List<LocalDate> extrairDatasDaLinha(
			Row row) {

		List<LocalDate> datas =
			new ArrayList<>();

		// getLastCellNum is one past the last cell, so the exclusive bound covers the whole row.
		// On a row with no cells both values are -1, and the loop does not run.
		short firstCell =
			row.getFirstCellNum();

		short lastCell =
			row.getLastCellNum();

		boolean iniciouBlocoDatas = false;

		// Only the first contiguous block of dates in the row is collected
		for(int i = firstCell; i < lastCell; i++) {

			// A gap cell comes back as null and counts as a non-date, which ends a block that has
			// already started.
			Cell cell =
				row.getCell(i);

			Date data =
				tentarExtrairData(cell);

			if(data != null) {

				datas.add(
					converterParaLocalDate(data)
				);

				iniciouBlocoDatas = true;

			} else if(iniciouBlocoDatas) {

				// Leading non-date cells, such as the label itself, are skipped, but the first
				// non-date cell after a date stops the scan, so dates further right are ignored.
				return datas;

			}

		}

		return datas;

	}

	/**
	 * Returns null for anything that is not a date, including any exception, so a bad cell never
	 * aborts the row scan.
	 */
	private Date tentarExtrairData(
			Cell cell) {

		if(cell == null) {

			return null;

		}

		try {

			if(cell.getCellType() == CellType.FORMULA) {

				switch(cell.getCachedFormulaResultType()) {

					case NUMERIC:
						if(DateUtil.isCellDateFormatted(cell)) {

							return cell.getDateCellValue();

						}

						// A plain number is still read as an Excel serial date, so a cell holding
						// 5 becomes a day in early 1900 instead of being skipped.
						return DateUtil.getJavaDate(
							cell.getNumericCellValue()
						);

					case STRING:
						String texto =
							cell.getStringCellValue().trim();

						// The regex checks only the shape of the text. This SimpleDateFormat is
						// lenient by default, so 31/02/2024 is accepted as 2 March.
						if(texto.matches("\\d{2}/\\d{2}/\\d{4}")) {

							return new SimpleDateFormat("dd/MM/yyyy")
								.parse(texto);

						}

						return null;

					default:
						return null;

				}

			}

			if(cell.getCellType() == CellType.NUMERIC) {

				if(DateUtil.isCellDateFormatted(cell)) {

					return cell.getDateCellValue();

				}

				return DateUtil.getJavaDate(
					cell.getNumericCellValue()
				);

			}

			// Boolean, blank and error cells fall out here as non-dates.
			if(cell.getCellType() != CellType.STRING) {

				return null;

			}

			String texto =
				cell.getStringCellValue().trim();

			if(!texto.matches("\\d{2}/\\d{2}/\\d{4}")) {

				return null;

			}

			return new SimpleDateFormat("dd/MM/yyyy")
				.parse(texto);

		} catch(Exception e) {

			return null;

		}

	}

	/**
	 * A next-day pair gives DAY, a seven-day pair gives WEEK, and a pair from the first of one
	 * month to the first of the next gives MONTH. For example, 1 Mar then 1 Apr is MONTH, while 15
	 * Mar then 15 Apr returns null.
	 */
	private TipoPeriodo identificarTipoPeriodo(
			List<LocalDate> datas) {

		LocalDate primeira =
			datas.get(0);

		LocalDate segunda =
			datas.get(1);

		if(segunda.equals(primeira.plusDays(1))) {

			return TipoPeriodo.DAY;

		}

		if(segunda.equals(primeira.plusDays(7))) {

			return TipoPeriodo.WEEK;

		}

		if(primeira.getDayOfMonth() == 1 &&
			segunda.getDayOfMonth() == 1 &&
			segunda.equals(primeira.plusMonths(1))) {

			return TipoPeriodo.MONTH;

		}

		return null;

	}

	private boolean validarUniformidadePeriodo(
			List<LocalDate> datas,
			TipoPeriodo tipoPeriodo) {

		for(int i = 0; i < datas.size() - 1; i++) {

			LocalDate atual =
				datas.get(i);

			LocalDate proxima =
				datas.get(i + 1);

			switch(tipoPeriodo) {

				case DAY:
					if(!proxima.equals(atual.plusDays(1))) {

						return false;

					}
					break;

				case WEEK:
					if(!proxima.equals(atual.plusDays(7))) {

						return false;

					}
					break;

				case MONTH:
					// Both dates of each pair must fall on the 1st, so 1 Jan, 1 Feb, 1 Mar passes
					// but a month-end sequence does not.
					if(atual.getDayOfMonth() != 1 ||
						proxima.getDayOfMonth() != 1) {

						return false;

					}

					if(!proxima.equals(atual.plusMonths(1))) {

						return false;

					}
					break;

				default:
					return false;

			}

		}

		return true;

	}

	/**
	 * Uses the JVM default zone, the same zone the SimpleDateFormat parses in, so a dd/MM/yyyy
	 * text keeps its calendar day.
	 */
	private LocalDate converterParaLocalDate(
			Date data) {

		return data.toInstant()
			.atZone(ZoneId.systemDefault())
			.toLocalDate();

	}

}
