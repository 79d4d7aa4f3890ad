package br.com.oblelia.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.oblelia.p6.excel.ExcelDataReader;
import br.com.oblelia.p6.excel.ExcelReader;
import br.com.oblelia.p6.model.CurvaAtividadeRecurso;
import br.com.oblelia.p6.model.TipoPeriodo;
import br.com.oblelia.p6.service.PeriodoService;
import br.com.oblelia.p6.validation.EtapaAValidationService;
import br.com.oblelia.p6.validation.PlanilhaValidationService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The spreadsheet steps of 002_p6 that run without a P6 session: file checks, header check,
 * period check and the reading of the data rows, on .xlsx files made here.
 */
public class PlanilhaEtapasTest {

    /**
     * The seven names the header row must carry in columns A to G, in this order.
     */
    private static final String[] HEADER = {
        "Activity ID", "Activity Name", "Resource ID", "Start", "Finish", "Curve", "Remaining Units"
    };
    /**
     * A zero-based cell index: 11 is column L. Period values start at index 12, column M.
     */
    private static final int COL_SPREADSHEET_FIELD = 11; // L

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    @Test
    public void fileChecksAcceptOnlyAnExistingSpreadsheetFile() throws Exception {
        PlanilhaValidationService service = new PlanilhaValidationService();
        File texto = pasta.newFile("dados.txt");

        // An empty path, a missing file, a directory named .xlsx and a text file are all rejected.
        // Only a real .xlsx file passes.
        assertTrue(service.validar("").hasErrors());
        assertTrue(service.validar(new File(pasta.getRoot(), "falta.xlsx").getPath()).hasErrors());
        assertTrue(service.validar(pasta.newFolder("pasta.xlsx").getPath()).hasErrors());
        assertTrue(service.validar(texto.getPath()).hasErrors());
        assertFalse(service.validar(planilha(HEADER, semanas(3)).getPath()).hasErrors());
    }

    @Test
    public void headerCheckNeedsTheSevenColumnsWithinAToK() throws Exception {
        EtapaAValidationService service = new EtapaAValidationService();

        assertFalse(service.validarHeaderPlanilha(planilha(HEADER, semanas(2))).hasErrors());

        // Column F is left blank, so "Curve" is missing from the header.
        String[] semCurve = { "Activity ID", "Activity Name", "Resource ID", "Start", "Finish", null, "Remaining Units" };
        assertTrue(service.validarHeaderPlanilha(planilha(semCurve, semanas(2))).hasErrors());

        // "Curve" in column L lies past K, where the header is not read.
        String[] curveEmL = { "Activity ID", "Activity Name", "Resource ID", "Start", "Finish", null, "Remaining Units",
                              null, null, null, null, "Curve" };
        assertTrue(service.validarHeaderPlanilha(planilha(curveEmL, semanas(2))).hasErrors());
    }

    @Test
    public void periodCheckTellsDayWeekAndMonthApart() throws Exception {
        EtapaAValidationService etapa = new EtapaAValidationService();
        PeriodoService periodo = new PeriodoService();
        // A fixed date keeps the periods independent of the day the test runs; 2024-01-01 is the
        // first of a month.
        LocalDate inicio = LocalDate.of(2024, 1, 1);

        File dias = planilha(HEADER, new LocalDate[] { inicio, inicio.plusDays(1), inicio.plusDays(2) });
        File semanas = planilha(HEADER, semanas(3));
        File meses = planilha(HEADER, new LocalDate[] { inicio, inicio.plusMonths(1), inicio.plusMonths(2) });

        assertFalse(etapa.validarPeriodoPlanilha(semanas).hasErrors());
        assertEquals(TipoPeriodo.DAY, periodo.obterTipoPeriodo(dias));
        assertEquals(TipoPeriodo.WEEK, periodo.obterTipoPeriodo(semanas));
        assertEquals(TipoPeriodo.MONTH, periodo.obterTipoPeriodo(meses));
    }

    @Test
    public void periodDetectionRejectsUnevenOrMissingPeriods() throws Exception {
        EtapaAValidationService etapa = new EtapaAValidationService();
        LocalDate inicio = LocalDate.of(2024, 1, 1);

        // Gaps of 7 and then 8 days are neither daily nor weekly.
        File irregular = planilha(HEADER, new LocalDate[] { inicio, inicio.plusDays(7), inicio.plusDays(15) });
        // Monthly steps starting on the 15th, 2024-01-15 and 2024-02-15, are rejected, as months
        // must start on the 1st.
        File meioDoMes = planilha(HEADER, new LocalDate[] { inicio.plusDays(14), inicio.plusDays(14).plusMonths(1) });
        // A single date has no gap from which to tell the period.
        File umaData = planilha(HEADER, new LocalDate[] { inicio });

        assertTrue(etapa.validarPeriodoPlanilha(irregular).hasErrors());
        assertTrue(etapa.validarPeriodoPlanilha(meioDoMes).hasErrors());
        assertTrue(etapa.validarPeriodoPlanilha(umaData).hasErrors());
        for (File arquivo : new File[] { irregular, meioDoMes, umaData }) {
            try {
                // Here the same files must make obterTipoPeriodo throw, while
                // validarPeriodoPlanilha only reports errors.
                new PeriodoService().obterTipoPeriodo(arquivo);
                fail("no period type for " + arquivo.getName());
            } catch (IllegalArgumentException esperado) {
                // the message the dialog shows
            }
        }
    }

    @Test
    public void dataRowsKeepOnlyRemainingUnitRowsWithTheirPeriodValues() throws Exception {
        LocalDate[] periodos = semanas(3);
        LocalDate start = LocalDate.of(2024, 1, 1);
        LocalDate finish = LocalDate.of(2024, 1, 19);
        // The data lands in Excel rows 5 to 8, in the order given.
        File arquivo = planilha(HEADER, periodos,
                linha("A100", "Escavação", "R1", start, finish, "", 40.0, "Remaining Units", 10.0, null, 30.0),
                linha("A100", "Escavação", "R1", start, finish, "", 40.0, "Actual Units", 5.0, 5.0, 5.0),
                linha("A200", "Fundação", "R2", start, finish, "Bell", null, "remaining early units", 1.0, 2.0, 3.0),
                linha("A300", "", "R3", start, finish, "", 9.0, "Remaining Units", 9.0, 0.0, 0.0));

        List<CurvaAtividadeRecurso> linhas =
                new ExcelDataReader().lerLinhasValidas(arquivo, new ExcelReader().readHeader(arquivo));

        // Only rows 5 and 7 are kept. "Actual Units" is dropped, "remaining early units" matches
        // regardless of case, and A300 with a blank Activity Name is dropped.
        assertEquals(2, linhas.size());
        CurvaAtividadeRecurso primeira = linhas.get(0);
        // Excel row numbers count from 1, so sheet row index 4 is row 5.
        assertEquals(5, primeira.getNumeroLinhaExcel());
        assertEquals("A100", primeira.getActivityId());
        assertEquals("R1", primeira.getResourceId());
        assertEquals(date(start), primeira.getStart());
        assertEquals(date(finish), primeira.getFinish());
        assertEquals("", primeira.getCurve());
        assertEquals(40.0, primeira.getRemainingUnits(), 0.0);
        Map<Date, Double> valores = primeira.getValoresPorPeriodo();
        // The map must iterate in period order, the order of row 1.
        assertEquals(new ArrayList<>(List.of(date(periodos[0]), date(periodos[1]), date(periodos[2]))),
                new ArrayList<>(valores.keySet()));
        // The empty middle cell reads as 0.0.
        assertEquals(new ArrayList<>(List.of(10.0, 0.0, 30.0)), new ArrayList<>(valores.values()));

        CurvaAtividadeRecurso segunda = linhas.get(1);
        assertEquals(7, segunda.getNumeroLinhaExcel());
        assertEquals("Bell", segunda.getCurve());
        // A blank Remaining Units cell reads as 0.0.
        assertEquals(0.0, segunda.getRemainingUnits(), 0.0);
    }

    private static LocalDate[] semanas(int quantidade) {
        LocalDate[] datas = new LocalDate[quantidade];
        for (int i = 0; i < quantidade; i++) {
            datas[i] = LocalDate.of(2024, 1, 1).plusWeeks(i);
        }
        return datas;
    }

    /** Columns A..G, then the "Spreadsheet Field" label in L and one value per period from M on. */
    private static Object[] linha(String activityId, String nome, String recurso, LocalDate start, LocalDate finish,
                                  String curve, Double remaining, String campo, Double... valores) {
        // With 3 values the row has 15 cells: A to G filled, H to K null, L the label, and M to O
        // the values.
        Object[] celulas = new Object[COL_SPREADSHEET_FIELD + 1 + valores.length];
        Object[] inicio = { activityId, nome, recurso, start, finish, curve, remaining };
        System.arraycopy(inicio, 0, celulas, 0, inicio.length);
        celulas[COL_SPREADSHEET_FIELD] = campo;
        System.arraycopy(valores, 0, celulas, COL_SPREADSHEET_FIELD + 1, valores.length);
        return celulas;
    }

    /** Row 1: "Spreadsheet Field" in L and the period dates after it; row 4: the header; rows 5 on: data. */
    private File planilha(String[] header, LocalDate[] periodos, Object[]... linhas) throws Exception {
        // Created in the rule's folder, so the file is removed after each test.
        File arquivo = File.createTempFile("planilha", ".xlsx", pasta.getRoot());
        // The workbook is written before either resource is closed; try-with-resources then closes
        // the stream first.
        try (Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(arquivo)) {
            CellStyle estiloData = workbook.createCellStyle();
            // Without a date format POI stores a date as a plain number, and the reader could not
            // tell it from a value.
            estiloData.setDataFormat(workbook.getCreationHelper().createDataFormat().getFormat("dd/mm/yyyy"));
            Sheet sheet = workbook.createSheet("Dados");

            // Row 1 has only the label in L and one date per period from M onward.
            Object[] datas = new Object[COL_SPREADSHEET_FIELD + 1 + periodos.length];
            datas[COL_SPREADSHEET_FIELD] = "Spreadsheet Field";
            System.arraycopy(periodos, 0, datas, COL_SPREADSHEET_FIELD + 1, periodos.length);
            preencher(sheet.createRow(0), datas, estiloData);
            // The header goes in Excel row 4, and rows 2 and 3 stay empty.
            preencher(sheet.createRow(3), header, estiloData);
            for (int i = 0; i < linhas.length; i++) {
                preencher(sheet.createRow(4 + i), linhas[i], estiloData);
            }
            workbook.write(out);
        }
        return arquivo;
    }

    private static void preencher(Row row, Object[] valores, CellStyle estiloData) {
        for (int c = 0; c < valores.length; c++) {
            Object valor = valores[c];
            if (valor == null) {
                // A null leaves the cell absent, so the reader sees a blank cell.
                continue;
            }
            Cell cell = row.createCell(c);
            if (valor instanceof LocalDate) {
                cell.setCellValue(date((LocalDate) valor));
                cell.setCellStyle(estiloData);
            } else if (valor instanceof Number) {
                cell.setCellValue(((Number) valor).doubleValue());
            } else {
                cell.setCellValue(valor.toString());
            }
        }
    }

    private static Date date(LocalDate data) {
        // Midnight in the default zone. The test's expected dates use the same conversion, so they
        // match whatever zone the test runs in.
        return Date.from(data.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
