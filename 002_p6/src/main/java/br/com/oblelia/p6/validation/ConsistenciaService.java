/*
 * Checks each spreadsheet row (CurvaAtividadeRecurso) against the activities, resource assignments
 * and resource curves reached through the Session, and returns a list of ErroValidacao entries
 * carrying the row number, activity ID and name, a CONSIST_4_1_5 code and a message. validar loads
 * the curve list once, then runs the per-row checks in a fixed order. Each activity-based check
 * looks the activity up again through the shared ActivityFinderService and returns quietly when it
 * is absent, so a missing activity yields the A error and skips those checks. Server, network and
 * business-object exceptions are printed and caught inside each check, so one failing lookup does
 * not stop the others.
 */
package br.com.oblelia.p6.validation;

import br.com.oblelia.p6.model.CurvaAtividadeRecurso;
import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.model.ResourceCurveResumo;
import br.com.oblelia.p6.model.TipoPeriodo;
import br.com.oblelia.p6.persistence.ActivityFinderService;
import br.com.oblelia.p6.persistence.ResourceAssignmentFinderService;
import br.com.oblelia.p6.service.ResourceCurveService;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.network.NetworkException;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ConsistenciaService {

    /**
     * Shared by every check; built from the same session and contexto passed to the constructor.
     */
    private final ActivityFinderService activityFinder;
	private final Session session;

    public ConsistenciaService(Session session, ProjetoContexto contexto) {
        this.session = session;
        this.activityFinder = new ActivityFinderService(session, contexto);
    }

    public List<ErroValidacao> validar(List<CurvaAtividadeRecurso> linhas, TipoPeriodo tipoPeriodo) {
        List<ErroValidacao> erros = new ArrayList<>();
        ResourceCurveService service = new ResourceCurveService();
        List<ResourceCurveResumo> curves = new ArrayList<>();
		try {
			// Loaded once per validar call and reused for every row. If loading throws, the
			// exception is printed and curves stays the empty list, so validarCurve then finds no
			// match for any non-blank curve name.
			curves = service.listarResourceCurves(session);
		} catch (BusinessObjectException | ServerException | NetworkException e) {
			e.printStackTrace();
		}
        for (CurvaAtividadeRecurso linha : linhas) {
        	
        	validarActivityExiste(linha, erros);
        	
        	validarAtividadeConcluida(linha, erros);
        	
            validarTypeMilestone(linha, erros);
        	
            validarRemainingDuration(linha, erros);

            validarDatasRemanescentesDivergentes(linha, erros);
            
            // Returns false and records H when the resource or activity ID is missing; the two
            // assignment checks below need both IDs, so they run only when it returns true.
            boolean resourceIdValid = validarRecursoAlocado(linha, erros);
            
            if(resourceIdValid){
            	validarDriveActivityDate(linha, erros);
            	
            	validarCostUnitsLinked(linha, erros);
            }
            
            // These two run whatever the resource check returned, since they depend only on the
            // activity, the row's period values and the curve name.
            validarIntervaloPeriodosDistribuidos(linha, tipoPeriodo, erros);
            
            validarCurve(linha, curves, erros);
        }

        return erros;
    }

    private void validarCurve(CurvaAtividadeRecurso linha, List<ResourceCurveResumo> curves, List<ErroValidacao> erros) {
        // A null or blank curve name is allowed and skips the check; otherwise both sides are
        // trimmed and compared ignoring case, so " Linear " matches "linear".
        String nomeCurve = linha.getCurve();

        if (nomeCurve == null || nomeCurve.trim().isEmpty()) {
            return;
        }

        boolean curveExiste = false;
        String nomeCurveNormalizado = nomeCurve.trim();

        if (curves != null) {
            for (ResourceCurveResumo curve : curves) {
                if (curve != null && curve.getName() != null) {
                    if (nomeCurveNormalizado.equalsIgnoreCase(curve.getName().trim())) {
                        curveExiste = true;
                        break;
                    }
                }
            }
        }

        if (!curveExiste) {
            erros.add(new ErroValidacao(
                    linha.getNumeroLinhaExcel(),
                    linha.getActivityId(),
                    linha.getActivityName(),
                    "CONSIST_4_1_5_L",
                    "A coluna 'Curve' refere-se a uma 'Curva de Recurso' que não existe no P6."
            ));
        }
    }
    

    private boolean validarRecursoAlocado(CurvaAtividadeRecurso linha, List<ErroValidacao> erros) {
        // A row with a null or empty resource ID, or a null activity ID, is reported as not allocated.
        if (linha.getResourceId() == null || linha.getResourceId().isEmpty() || linha.getActivityId() == null) {
            adicionarRecursoNaoAlocado(linha, erros);
            return false;
        }
        
        return true;
    }

    private void adicionarRecursoNaoAlocado(CurvaAtividadeRecurso linha, List<ErroValidacao> erros) {
        erros.add(new ErroValidacao(
                linha.getNumeroLinhaExcel(),
                linha.getActivityId(),
                linha.getActivityName(),
                "CONSIST_4_1_5_H",
                "Recurso não alocado na atividade do P6!"
        ));
    }

    /**
     * Compares the row's dates with the activity's by calendar day only. A not-started activity
     * must match on both start and finish, an in-progress one only on finish; any other status is
     * not compared. Both cases report the same E code.
     */
    private void validarDatasRemanescentesDivergentes(CurvaAtividadeRecurso linha, List<ErroValidacao> erros) {
        try {
            Activity activity = activityFinder.findByActivityId(linha.getActivityId());

            if (activity == null) {
                return;
            }

            Date startPlanilha = linha.getStart();
            Date finishPlanilha = linha.getFinish();

            if (activity.getStatus() == ActivityStatus.NOT_STARTED) {
                if (datasDiferentesSomenteData(startPlanilha, activity.getStartDate()) ||
                    datasDiferentesSomenteData(finishPlanilha, activity.getFinishDate())) {

                    erros.add(new ErroValidacao(
                            linha.getNumeroLinhaExcel(),
                            linha.getActivityId(),
                            linha.getActivityName(),
                            "CONSIST_4_1_5_E",
                            "Data(s) Remanescente(s) da planilha não coincidem com a(s) data(s) do P6!"
                    ));
                }
            } else if (activity.getStatus() == ActivityStatus.IN_PROGRESS) {
                if (datasDiferentesSomenteData(finishPlanilha, activity.getFinishDate())) {
                    erros.add(new ErroValidacao(
                            linha.getNumeroLinhaExcel(),
                            linha.getActivityId(),
                            linha.getActivityName(),
                            "CONSIST_4_1_5_E",
                            "Data(s) Remanescente(s) da planilha não coincidem com a(s) data(s) do P6!"
                    ));
                }
            }

        } catch (BusinessObjectException | NetworkException | ServerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both null counts as equal and exactly one null as different. Otherwise the time of day is
     * dropped after converting in the JVM default time zone, so 10 March 08:00 and 10 March 17:30
     * are equal, while 10 March 23:00 and 11 March 00:30 differ.
     */
    private boolean datasDiferentesSomenteData(Date data1, Date data2) {
        if (data1 == null && data2 == null) return false;
        if (data1 == null || data2 == null) return true;

        LocalDate d1 = new java.sql.Date(data1.getTime()).toLocalDate();
        LocalDate d2 = new java.sql.Date(data2.getTime()).toLocalDate();

        return !d1.equals(d2);
    }
    
    private void validarDriveActivityDate(CurvaAtividadeRecurso row, List<ErroValidacao> erros) {
		try {
			ResourceAssignmentFinderService assignmentService = new ResourceAssignmentFinderService();
			
			Activity activity = activityFinder.findByActivityId(row.getActivityId());

			if (activity == null) {
				return;
			}
			
			ResourceAssignment assignment;
			try {
				// Reported with the same H code as a missing resource ID; since this method runs
				// only after validarRecursoAlocado passed, the row gets H from one of the two
				// paths, not both.
				assignment = assignmentService.findByResourceId(activity, row.getResourceId());
			} catch (RuntimeException e) {
				// findByResourceId throws when the resource is not assigned to the activity.
				adicionarRecursoNaoAlocado(row, erros);
				return;
			}
			
	        // The unboxed comparison throws NullPointerException if the flag is null.
	        if (assignment.getDrivingActivityDatesFlag() != true) {
	            erros.add(new ErroValidacao(
	                    row.getNumeroLinhaExcel(),
	                    row.getActivityId(),
	                    row.getActivityName(),
	                    "CONSIST_4_1_5_F",
	                    "A alocação do recurso não possui o parâmetro 'Drive Activity Date' assinalado no P6!"
	            ));
	        }
		} catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
	}

    /**
     * Same activity and assignment lookup as validarDriveActivityDate, checking the cost-units
     * flag instead and reporting G.
     */
    private void validarCostUnitsLinked(CurvaAtividadeRecurso row, List<ErroValidacao> erros) {
		try {
			ResourceAssignmentFinderService assignmentService = new ResourceAssignmentFinderService();
			
			Activity activity = activityFinder.findByActivityId(row.getActivityId());

			if (activity == null) {
				return;
			}
			
			ResourceAssignment assignment;
			try {
				assignment = assignmentService.findByResourceId(activity, row.getResourceId());
			} catch (RuntimeException e) {
				// Not assigned to the activity; validarDriveActivityDate already reported the row.
				return;
			}
			
	        if (assignment.getIsCostUnitsLinked() != true) {
	            erros.add(new ErroValidacao(
	                    row.getNumeroLinhaExcel(),
	                    row.getActivityId(),
	                    row.getActivityName(),
	                    "CONSIST_4_1_5_G",
	                    "A alocação do recurso não possui o parâmetro 'Calculate Costs from Units' assinalado no P6!"
	            ));
	        }
		} catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
	}

	private void validarRemainingDuration(CurvaAtividadeRecurso row, List<ErroValidacao> erros) {
		try {
			Activity activity = activityFinder.findByActivityId(row.getActivityId());
			if (activity == null) {
				return;
			}
	        // The remaining duration is compared as a primitive double; only a value equal to zero
	        // triggers D.
	        if (activity.getRemainingDuration().doubleValue() == 0.0) {
	            erros.add(new ErroValidacao(
	                    row.getNumeroLinhaExcel(),
	                    row.getActivityId(),
	                    row.getActivityName(),
	                    "CONSIST_4_1_5_D",
	                    "Atividade com duração restante 'zero' no P6 não pode ser redistribuída!"
	            ));
	        }
		} catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
	}

	private void validarTypeMilestone(CurvaAtividadeRecurso row, List<ErroValidacao> erros) {
		try {
			Activity activity = activityFinder.findByActivityId(row.getActivityId());
			if (activity == null) {
				return;
			}
	        // Both MILESTONE and FINISH_MILESTONE types are rejected with C; every other type
	        // passes.
	        if (activity.getType() == ActivityType.MILESTONE || activity.getType() == ActivityType.FINISH_MILESTONE) {
	            erros.add(new ErroValidacao(
	                    row.getNumeroLinhaExcel(),
	                    row.getActivityId(),
	                    row.getActivityName(),
	                    "CONSIST_4_1_5_C",
	                    "Atividade a ser distribuída não pode ser tipo 'Milestone' no P6!"
	            ));
	        }
		} catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
	}

	private void validarAtividadeConcluida(CurvaAtividadeRecurso row, List<ErroValidacao> erros) {
		try {
			Activity activity = activityFinder.findByActivityId(row.getActivityId());
			if (activity == null) {
				return;
			}
	        // Only COMPLETED triggers B; other statuses go on to the remaining checks.
	        if (activity.getStatus() == ActivityStatus.COMPLETED ) {
	            erros.add(new ErroValidacao(
	                    row.getNumeroLinhaExcel(),
	                    row.getActivityId(),
	                    row.getActivityName(),
	                    "CONSIST_4_1_5_B",
	                    "Atividade 'Concluída' no P6 não pode ser redistribuída!"
	            ));
	        }
		} catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
	}

    /**
     * The only check that reports a missing activity; the other activity-based checks return
     * silently in that case.
     */
    private void validarActivityExiste(CurvaAtividadeRecurso row, List<ErroValidacao> errors) {
		try {
			Activity activity = activityFinder.findByActivityId(row.getActivityId());

			if (activity == null) {
				errors.add(
						new ErroValidacao(
								row.getNumeroLinhaExcel(),
								row.getActivityId(),
								row.getActivityName(),
								"CONSIST_4_1_5_A",
								"Activity Id não existe no P6"
						)
				);
			}
		} catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks that the earliest and latest periods holding a distributed value lie within the
	 * activity's remaining early start and finish, at the granularity of tipoPeriodo. It returns
	 * without an error when the activity, either remaining date or every distributed value is
	 * missing. For a tipoPeriodo other than DAY, WEEK or MONTH both flags stay true and nothing is
	 * reported.
	 */
	private void validarIntervaloPeriodosDistribuidos(
            CurvaAtividadeRecurso linha,
            TipoPeriodo tipoPeriodo,
            List<ErroValidacao> erros
    ) {
        try {
            Activity activity = activityFinder.findByActivityId(linha.getActivityId());

            if (activity == null) {
                return;
            }
            System.out.println(activity.toString());

            LocalDate remainingStart = toLocalDate(activity.getRemainingEarlyStartDate());
            LocalDate remainingFinish = toLocalDate(activity.getRemainingEarlyFinishDate());

            
            if (remainingStart == null || remainingFinish == null) {
                return;
            }

            LocalDate firstDate = obterPrimeiraDataComValor(linha);
            LocalDate lastDate = obterUltimaDataComValor(linha);

            if (firstDate == null || lastDate == null) {
                return;
            }

            boolean inicioValido = true;
            boolean fimValido = true;

            if (tipoPeriodo == TipoPeriodo.DAY) {
                inicioValido = !firstDate.isBefore(remainingStart);
                fimValido = !lastDate.isAfter(remainingFinish);
            } else if (tipoPeriodo == TipoPeriodo.WEEK) {
                // Treats each key as the first day of a seven-day period, so the first period is
                // valid if its last day (key + 6) reaches the remaining start: key 3 June with
                // remaining start 7 June gives 9 June, which is valid, while a remaining start of
                // 10 June makes it invalid. The last period is checked by its key date only.
                LocalDate firstDateEndWeek = firstDate.plusDays(6);
                inicioValido = !firstDateEndWeek.isBefore(remainingStart);
                fimValido = !lastDate.isAfter(remainingFinish);
            } else if (tipoPeriodo == TipoPeriodo.MONTH) {
                // Compares year and month only: a first value on 1 March passes against a
                // remaining start of 20 March, and a last value on 31 May passes against a
                // remaining finish of 2 May.
                YearMonth firstMonth = YearMonth.from(firstDate);
                YearMonth lastMonth = YearMonth.from(lastDate);
                YearMonth remainingStartMonth = YearMonth.from(remainingStart);
                YearMonth remainingFinishMonth = YearMonth.from(remainingFinish);

                inicioValido = !firstMonth.isBefore(remainingStartMonth);
                fimValido = !lastMonth.isAfter(remainingFinishMonth);
            }

            if (!inicioValido || !fimValido) {
                erros.add(new ErroValidacao(
                        linha.getNumeroLinhaExcel(),
                        linha.getActivityId(),
                        linha.getActivityName(),
                        "CONSIST_4_1_5_K",
                        "Existem valores distribuídos fora do intervalo permitido da atividade."
                ));
            }
        } catch (BusinessObjectException | NetworkException | ServerException e) {
			e.printStackTrace();
		}
    }

    /**
     * Entries whose value is null or zero are dropped, the remaining keys are converted to
     * LocalDate and sorted, and the earliest is returned; null when no entry is left.
     */
    private LocalDate obterPrimeiraDataComValor(CurvaAtividadeRecurso linha) {
        if (linha.getValoresPorPeriodo() == null || linha.getValoresPorPeriodo().isEmpty()) {
            return null;
        }

        return linha.getValoresPorPeriodo().entrySet().stream()
                .filter(entry -> possuiValorDistribuido(entry.getValue()))
                .map(entry -> toLocalDate(entry.getKey()))
                .filter(Objects::nonNull)
                .sorted()
                .findFirst()
                .orElse(null);
    }

    /**
     * Same filtering as obterPrimeiraDataComValor; reduce keeps the last element of the sorted
     * stream, giving the latest date.
     */
    private LocalDate obterUltimaDataComValor(CurvaAtividadeRecurso linha) {
        if (linha.getValoresPorPeriodo() == null || linha.getValoresPorPeriodo().isEmpty()) {
            return null;
        }

        return linha.getValoresPorPeriodo().entrySet().stream()
                .filter(entry -> possuiValorDistribuido(entry.getValue()))
                .map(entry -> toLocalDate(entry.getKey()))
                .filter(Objects::nonNull)
                .sorted()
                .reduce((primeira, segunda) -> segunda)
                .orElse(null);
    }

    /**
     * Double.compare treats -0.0 as different from 0.0, so -0.0 counts as a distributed value, as
     * do negative numbers and NaN; only null and positive zero count as empty.
     */
    private boolean possuiValorDistribuido(Double valor) {
    	if (valor == null || Double.compare(valor, 0.0) == 0) {
            return false;
        }

        return true;

    }

    /**
     * Null on either side gives false; otherwise true when year and month match, whatever the day.
     */
    private boolean mesmoMesEAno(LocalDate data1, LocalDate data2) {
        if (data1 == null || data2 == null) {
            return false;
        }

        return data1.getYear() == data2.getYear()
                && data1.getMonthValue() == data2.getMonthValue();
    }

    /**
     * Drops the time of day using the JVM default time zone; null is returned as null.
     */
    private LocalDate toLocalDate(java.util.Date date) {
        if (date == null) {
            return null;
        }

        return new java.sql.Date(date.getTime()).toLocalDate();
    }
}
