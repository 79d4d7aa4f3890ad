package br.com.oblelia.p6.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.oblelia.p6.model.CurvaAtividadeRecurso;
import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.model.ProjetoResumo;
import br.com.oblelia.p6.model.TipoPeriodo;
import br.com.oblelia.p6.persistence.ActivityFinderService;
import br.com.oblelia.p6.persistence.ResourceAssignmentFinderService;
import br.com.oblelia.p6.validation.ConsistenciaService;
import br.com.oblelia.p6.validation.ErroValidacao;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.integration.client.ApiDatabase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The automation on the seeded database, behind the licence check (a session of the planner as the
 * login makes it): the project's context, the sheet's consistency check and the writing of the
 * sheet's rows, one as weekly remaining units, one as a resource curve, one whose weeks run past its
 * activity's finish (the activity's dates and costs are recalculated), read back through the API.
 */
public class AutomacaoServiceTest {

    /**
     * Parses and formats the sheet's days as yyyy-MM-dd in the default time zone.
     */
    private static final SimpleDateFormat DIA = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Builds one sheet row. The periods come in pairs of day and value, and an odd count throws
     * ArrayIndexOutOfBoundsException. The LinkedHashMap keeps the weeks in the order given.
     */
    private static CurvaAtividadeRecurso linha(int numero, String atividade, String recurso, String curva,
            double unidades, String inicio, String fim, String... periodos) throws Exception {
        CurvaAtividadeRecurso linha = new CurvaAtividadeRecurso();
        linha.setNumeroLinhaExcel(numero);
        linha.setActivityId(atividade);
        linha.setResourceId(recurso);
        linha.setCurve(curva);
        linha.setRemainingUnits(unidades);
        linha.setStart(DIA.parse(inicio));
        linha.setFinish(DIA.parse(fim));
        Map<java.util.Date, Double> valores = new LinkedHashMap<java.util.Date, Double>();
        for (int i = 0; i < periodos.length; i += 2) {
            valores.put(DIA.parse(periodos[i]), Double.valueOf(periodos[i + 1]));
        }
        linha.setValoresPorPeriodo(valores);
        return linha;
    }

    @Test(timeout = 180000)
    public void theSheetIsCheckedAndWrittenAsSpreadsAndCurves() throws Exception {
        Session session = ApiDatabase.plannerSession();
        ProjectService projetos = new ProjectService();

        List<String> ids = new ArrayList<String>();
        for (ProjetoResumo p : projetos.listarProjetos(session)) {
            ids.add(p.getId());
        }
        // the projects of this section of the seed (other sections add their own)
        assertTrue(ids.toString(), ids.containsAll(Arrays.asList("PLANT-01", "PLANT-02")));
        ProjetoContexto contexto = new ContextValidationService(projetos).validarContexto(session, 1000L);
        assertEquals("Pump plant overhaul", contexto.getProjeto().getNome());

        Activity atividade = new ActivityFinderService(session, contexto).findByActivityId("A1000");
        assertEquals("Dismantle pump", atividade.getName());
        assertEquals("MECH", new ResourceAssignmentFinderService().findByResourceId(atividade, "MECH").getResourceId());

        // Row 4 names activity A9999; the assertions below show it is the only row rejected.
        List<CurvaAtividadeRecurso> planilha = Arrays.asList(
                linha(2, "A1000", "MECH", "", 100, "2026-01-05", "2026-01-30",
                        "2026-01-05", "40", "2026-01-12", "30", "2026-01-19", "20", "2026-01-26", "10"),
                linha(3, "A1010", "WELD", "Bell Shaped", 60, "2026-02-02", "2026-02-27"),
                linha(4, "A9999", "MECH", "", 10, "2026-02-02", "2026-02-27"));
        List<ErroValidacao> erros = new ConsistenciaService(session, contexto).validar(planilha, TipoPeriodo.WEEK);
        assertEquals(1, erros.size());
        assertEquals("CONSIST_4_1_5_A", erros.get(0).getCodigoErro());
        assertEquals(4, erros.get(0).getLinhaPlanilha());

        // Five weeks of 20 make 100 units. The last week, 2026-03-02, starts after the activity's
        // 2026-02-27 finish.
        CurvaAtividadeRecurso alemDoFim = linha(5, "A1020", "MECH", "", 100, "2026-02-02", "2026-02-27",
                "2026-02-02", "20", "2026-02-09", "20", "2026-02-16", "20", "2026-02-23", "20", "2026-03-02", "20");
        // Only rows that passed the check are written, with row 4 left out.
        new AutomacaoService(session, contexto).executar(Arrays.asList(planilha.get(0), planilha.get(1), alemDoFim),
                TipoPeriodo.WEEK);

        // The assertions tie assignment 1000 to row 2, 1001 to row 3 and 1002 to row 5.
        ResourceAssignment semanal = ResourceAssignment.loadWithLiveSpread(session,
                new String[] { "ObjectId", "RemainingUnits" }, new ObjectId(1000),
                new String[] { "RemainingUnits" }, SpreadPeriodType.WEEK, null, null, false);
        // The remaining units equal the sum of the weekly values: 40 + 30 + 20 + 10 = 100.
        assertEquals(100, semanal.getRemainingUnits().doubleValue(), 1e-6);
        List<Long> semanas = new ArrayList<Long>();
        for (SpreadPeriod periodo : semanal.getResourceAssignmentSpread()) {
            // Rounded, so small floating-point drift in the stored spread does not fail the
            // comparison.
            semanas.add(Math.round(((ResourceAssignmentSpreadPeriod) periodo).getRemainingUnits().doubleValue()));
        }
        assertEquals(Arrays.asList(40L, 30L, 20L, 10L), semanas);
        ResourceAssignment curva = ResourceAssignment.load(session,
                new String[] { "ObjectId", "RemainingUnits", "ResourceCurveObjectId", "ResourceCurveName" },
                new ObjectId(1001));
        assertEquals(60, curva.getRemainingUnits().doubleValue(), 1e-6);
        assertEquals(new ObjectId(1000), curva.getResourceCurveObjectId());
        assertEquals("Bell Shaped", curva.getResourceCurveName());
        // 5 weeks × 20 = 100 units, including the week past the finish.
        assertEquals(100, ResourceAssignment.load(session, new String[] { "RemainingUnits" }, new ObjectId(1002))
                .getRemainingUnits().doubleValue(), 1e-6);
        // The finish moves to Friday 2026-03-06, the end of the week starting Monday 2026-03-02.
        assertEquals("2026-03-06", DIA.format(Activity.load(session, new String[] { "FinishDate" }, new ObjectId(1002))
                .getFinishDate()));
    }

    @Test(timeout = 180000)
    public void aResourceNotAssignedToTheActivityIsReportedNotThrown() throws Exception {
        Session session = ApiDatabase.plannerSession();
        ProjetoContexto contexto = new ContextValidationService(new ProjectService()).validarContexto(session, 1000L);

        // WELD is not assigned to A1000; the check returns an error for it instead of throwing.
        List<ErroValidacao> erros = new ConsistenciaService(session, contexto).validar(Arrays.asList(
                linha(6, "A1000", "WELD", "", 100, "2026-01-05", "2026-01-30", "2026-01-05", "100")), TipoPeriodo.WEEK);
        List<String> codigos = new ArrayList<String>();
        for (ErroValidacao erro : erros) {
            // Every error must carry the sheet row it came from.
            assertEquals(6, erro.getLinhaPlanilha());
            codigos.add(erro.getCodigoErro());
        }
        assertTrue(codigos.toString(), codigos.contains("CONSIST_4_1_5_H"));
    }
}
