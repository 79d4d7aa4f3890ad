/*
 * Writes spreadsheet rows into P6 resource assignments, one CurvaAtividadeRecurso at a time. For
 * each row it finds the activity through ActivityFinderService and the row's resource assignment
 * through ResourceAssignmentFinderService. It then reloads that assignment with a live spread of
 * RemainingUnits, using the period chosen from TipoPeriodo. A row with no curve name has its
 * per-period units rewritten in the spread, while a row with a curve name gets that ResourceCurve
 * and a new total RemainingUnits. Each row ends with its own update call, and a failure in one row
 * is logged without stopping the others.
 */
package br.com.oblelia.p6.service;

import br.com.oblelia.p6.log.AppLogService;
import br.com.oblelia.p6.model.CurvaAtividadeRecurso;
import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.model.ResourceCurveResumo;
import br.com.oblelia.p6.model.TipoPeriodo;
import br.com.oblelia.p6.persistence.ActivityFinderService;
import br.com.oblelia.p6.persistence.ResourceAssignmentFinderService;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.network.NetworkException;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AutomacaoService {

    /**
     * Created once in the constructor with the project context, so every activity lookup in
     * executar is limited to that same project.
     */
    private final ActivityFinderService activityFinder;
    private final Session session;

    /**
     * Progress is reported twice, to this log service and to standard output.
     */
    private final AppLogService appLogService = new AppLogService();

    public AutomacaoService(Session session, ProjetoContexto contexto) {
        this.session = session;
        this.activityFinder = new ActivityFinderService(session, contexto);
    }

    public void executar(List<CurvaAtividadeRecurso> curvas, TipoPeriodo tipoPeriodo)
            throws BusinessObjectException, NetworkException, ServerException {
    	
    	appLogService.registrarInfo("=== INÍCIO DA PERSISTÊNCIA NO P6 ===");
    	appLogService.registrarInfo("Quantidade de curvas recebidas: " + (curvas != null ? curvas.size() : 0));
    	
        System.out.println("=== INÍCIO DA PERSISTÊNCIA NO P6 ===\n");
        
        // Wall-clock start of the whole run, read again after the loop to compute the totals.
        long inicioTotal = System.currentTimeMillis();

        // Counts only rows whose update completed; rows that failed are left out.
        int contador = 0;
        
        SpreadPeriodType periodo;

        // Maps the spreadsheet period type to the P6 spread period used when loading the spread;
        // any value other than DAY or MONTH, including null, falls back to WEEK.
        if (tipoPeriodo == TipoPeriodo.DAY) {
            periodo = SpreadPeriodType.DAY;
        } else if (tipoPeriodo == TipoPeriodo.MONTH) {
            periodo = SpreadPeriodType.MONTH;
        } else {
            periodo = SpreadPeriodType.WEEK;
        }
        
        appLogService.registrarInfo("SpreadPeriodType definido para: " + periodo);

        for (CurvaAtividadeRecurso curva : curvas) {
        	
            // Per-row timer, read only on the success path, so failed rows report no duration.
            long inicioLinha = System.currentTimeMillis();
            
            appLogService.registrarInfo(
                    "Iniciando processamento da linha Excel: " + curva.getNumeroLinhaExcel()
                            + " | ActivityId: " + curva.getActivityId()
                            + " | ResourceId: " + curva.getResourceId()
            );

            try {
            	
            	// A new finder per row; it holds no state, so this costs only an object
            	// allocation.
            	ResourceAssignmentFinderService assignmentFinder =
                        new ResourceAssignmentFinderService();
                // 1️⃣ Buscar Activity
            	
            	Activity activity = activityFinder.findByActivityId(curva.getActivityId());
            	
            	appLogService.registrarInfo(
                        "Activity localizada com sucesso. ObjectId: "
                                + (activity != null ? activity.getId() : "null")
                                + " | Nome: "
                                + (activity != null ? activity.getName() : "null")
                	);
            		
            	System.out.println("Activity ID: " + activity.getId());
            	System.out.println("Activity encontrada: " + activity.getName());
            	System.out.println("Start: " + activity.getStartDate());
            	System.out.println("Finish: " + activity.getFinishDate());

                // 2️⃣ Buscar ResourceAssignment básico
                
            	ResourceAssignment assignmentBasic =
                        assignmentFinder.findByResourceId(activity, curva.getResourceId());
            	
            	// The basic assignment only supplies the ObjectId for the reload that follows,
            	// which fetches the same assignment again with ResourceCurveName and a live spread
            	// of RemainingUnits bucketed by the chosen period, with the remaining arguments
            	// left as null and false.
            	appLogService.registrarInfo(
                        "ResourceAssignment básico localizado. ObjectId: "
                                + (assignmentBasic != null ? assignmentBasic.getObjectId() : "null")
            	);

                // 3️⃣ Carregar ResourceAssignment com Spread
            	
            	ResourceAssignment assignment = ResourceAssignment.loadWithLiveSpread(
                        session,
                        new String[] {
                                "ObjectId",
                                "ResourceId",
                                "RemainingUnits",
                                "ResourceCurveName"
                        },
                        assignmentBasic.getObjectId(),
                        new String[] { "RemainingUnits" },
                        periodo,
                        null,
                        null,
                        false
                );
            	
            	appLogService.registrarInfo("ResourceAssignment com spread carregado com sucesso.");
            	
            	System.out.println("ResourceAssignment encontrado");
            	// Shows the P6 value next to the spreadsheet value before either one is changed.
            	System.out.println("RemainingUnits atual P6: " + assignment.getRemainingUnits());
            	System.out.println("RemainingUnits planilha: " + curva.getRemainingUnits());
            	System.out.println("getResourceCurveName: " + assignment.getResourceCurveName());
               
               // 3.1️⃣ Se a curva estiver vazia na planilha atualiza distribuição por período     
            	if (curva.getCurve().isEmpty()) {
	            	
            		// Reached when the row has no curve name: the units come from
            		// getValoresPorPeriodo rather than from one total.
            		appLogService.registrarInfo(
                            "Curva vazia na planilha para a linha "
                                    + curva.getNumeroLinhaExcel()
                                    + ". Atualizando spread por período."
                    );
            		
            		System.out.println("Processando Activity: " +
	                        curva.getActivityId() +
	                        " | Resource: " +
	                        curva.getResourceId());
	
	                // 4️⃣ Obter spread atual
            		
	                ResourceAssignmentSpread spread =
	                        assignment.getResourceAssignmentSpread();
	                
	                // The spread's financial values are cleared first, then one period is added
	                // for each date in the row's map.
	                appLogService.registrarInfo("Spread carregado. Limpando distribuição financeira atual.");
	
	                // Remove a distribuição financeira atual
	                spread.clearFinancialValues();
	
	                // Counts the map entries written; a row with four weekly dates holding 8, 8, 4
	                // and 0 ends at 4.
	                int periodos = 0;
	
	                // 5️⃣ Atualizar apenas RemainingUnits do spread
	                for (Map.Entry<Date, Double> entry :
	                        curva.getValoresPorPeriodo().entrySet()) {
	
	                    Date dataPeriodo = entry.getKey();
	                    Double unidades = entry.getValue();
	
	                    // Each map key becomes the date of a period added to the spread, and its
	                    // value, wrapped in a Unit, becomes that period's RemainingUnits.
	                    ResourceAssignmentSpreadPeriod period =
	                            spread.addSpreadPeriod(dataPeriodo);
	
	                    period.setRemainingUnits(new Unit(unidades));
	                    
	                    appLogService.registrarInfo(
	                            "Período atualizado na linha "
	                                    + curva.getNumeroLinhaExcel()
	                                    + " | Data: " + dataPeriodo
	                                    + " | Units: " + unidades
	                    );
	
	                    System.out.println(
	                            "Periodo atualizado: " +
	                                    dataPeriodo +
	                                    " | Units: " +
	                                    unidades
	                    );
	
	                    periodos++;
	                }
	                
	                appLogService.registrarInfo(
                            "Total de períodos atualizados para a linha "
                                    + curva.getNumeroLinhaExcel()
                                    + ": " + periodos
            		);
            		
	                // After the loop the changed spread is set back on the assignment; nothing
	                // reaches P6 until update() runs below.
	                System.out.println(
	                        "Total de períodos atualizados: " + periodos
	                );
	
	                // 6️⃣ Aplicar spread atualizado
	                assignment.setResourceAssignmentSpread(spread);
	                
	                appLogService.registrarInfo("Spread aplicado ao ResourceAssignment com sucesso.");
	                
            	} else {
            		
            		// Reached when the row names a curve: the spread stays as loaded, and only the
            		// curve and the total units change.
            		appLogService.registrarInfo(
                            "Curva preenchida na planilha para a linha "
                                    + curva.getNumeroLinhaExcel()
                                    + ". Atualizando apenas RemainingUnits total."
            		);
            		
                    // 3.2️⃣ Curva preenchida atualiza apenas ResourceCurve e RemainingUnits total
            		
                    ResourceCurveService resourceCurveService = new ResourceCurveService() ;
                    // If the curve lookup fails, the exception is printed and rethrown, so the row
                    // is logged as an error and nothing is updated for it.
                    ResourceCurveResumo resourceCurveResumo;
            		
                    try {
						resourceCurveResumo = resourceCurveService.obterPorNome(session, curva.getCurve() );
					} catch (BusinessObjectException | ServerException | NetworkException e) {
						e.printStackTrace();
						throw e;
					}
                    
            		// The curve summary's id is cast to the P6 ObjectId type the setter needs; a
            		// value of another type throws ClassCastException, which the row's catch logs.
            		assignment.setResourceCurveObjectId((ObjectId) resourceCurveResumo.getObjectId());
            		
            		appLogService.registrarInfo("ResourceCurve atualizado para: " + curva.getCurve());
            		
            		// The total is set after the curve so that both changes go out in the same
            		// update() call.
            		assignment.setRemainingUnits(new Unit(curva.getRemainingUnits()));
            		
            		appLogService.registrarInfo("RemainingUnits total atualizado para: " + curva.getRemainingUnits());
            	}            	
            		           		
                // 7️⃣ Update no banco P6
            	
                assignment.update();
                
                // update() comes after both branches, so each row makes one write to P6 whichever
                // path it took; an exception there skips this log line and the counter.
                appLogService.registrarInfo(
                        "Assignment atualizado com sucesso no P6 para a linha Excel: "
                                + curva.getNumeroLinhaExcel()
                );
                
                contador++;
                
                long fimLinha = System.currentTimeMillis();
                
                // Converts milliseconds to seconds; 2350 ms gives 2.35.
                double tempoLinha = (fimLinha - inicioLinha) / 1000.0;
                
                appLogService.registrarInfo(
                        "Tempo de processamento da linha "
                                + curva.getNumeroLinhaExcel()
                                + ": " + tempoLinha + " segundos"
                );
                
                System.out.println(
                        "Tempo processamento linha: " + tempoLinha + " segundos"
                );
                System.out.println("");

            } catch (Exception e) {

                // Any exception from the row, including the unchecked one from the assignment
                // finder, is logged with the row number, ids and stack trace, and the loop moves
                // on to the next row. When the failure comes before update(), the changes made to
                // the assignment object are not written.
                appLogService.registrarErro(
                        "Erro na linha Excel "
                                + curva.getNumeroLinhaExcel()
                                + " | ActivityId: " + curva.getActivityId()
                                + " | ResourceId: " + curva.getResourceId()
                                + " | Mensagem: " + e.getMessage(),
                        e
                );
                
            	System.out.println(
                        "Erro na linha Excel " +
                                curva.getNumeroLinhaExcel() +
                                ": " +
                                e.getMessage()
                );
            	
                e.printStackTrace();
            }
        }
   
        // The total time covers every row, failed ones included.
        long fimTotal = System.currentTimeMillis();

        // ===============================
        // CÁLCULO DOS TEMPOS
        // ===============================

        double tempoTotalSegundos = (fimTotal - inicioTotal) / 1000.0;

        // Converts seconds to minutes; 150 seconds gives 2.5.
        double tempoTotalMinutos = tempoTotalSegundos / 60.0;

        appLogService.registrarInfo("=== FIM DA PERSISTÊNCIA ===");
        // Reports only successful rows, so it can be lower than the number of rows received.
        appLogService.registrarInfo("Registros processados: " + contador);
        appLogService.registrarInfo("Tempo total em segundos: " + tempoTotalSegundos);
        appLogService.registrarInfo("Tempo total em minutos: " + tempoTotalMinutos);
        
        System.out.println("\n=== FIM DA PERSISTÊNCIA ===");
        System.out.println("Registros processados: " + contador);
        System.out.println("Tempo total: " + tempoTotalSegundos + " segundos");
        System.out.println("Tempo total: " + tempoTotalMinutos + " minutos");
        System.out.println("");
    }
}
