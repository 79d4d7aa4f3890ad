/*
 * A Swing window that shows the project open in Primavera P6 and lets the user pick a spreadsheet.
 * It then validates the sheet and writes its resource distribution into P6 on a background worker.
 * executarAsync disables both buttons and hands executarApp to a SwingWorker. executarApp runs the
 * stages in a fixed order: path, header and period checks, then reading the period type, header
 * and valid rows, then the consistency check against the session and context, and finally
 * AutomacaoService. A failed stage shows a dialog and stops the run with the window left open. A
 * full success ends in fecharAplicacao, which logs out of the session and exits the JVM.
 */
package br.com.oblelia.p6.ui;

import br.com.oblelia.p6.database.DatabasePathResolver;
import br.com.oblelia.p6.excel.ExcelDataReader;
import br.com.oblelia.p6.excel.ExcelHeader;
import br.com.oblelia.p6.excel.ExcelReader;
import br.com.oblelia.p6.log.AppLogService;
import br.com.oblelia.p6.log.CsvLogService;
import br.com.oblelia.p6.model.CurvaAtividadeRecurso;
import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.model.TipoPeriodo;
import br.com.oblelia.p6.service.AutomacaoService;
import br.com.oblelia.p6.service.PeriodoService;
import br.com.oblelia.p6.validation.ConsistenciaService;
import br.com.oblelia.p6.validation.ErroValidacao;
import br.com.oblelia.p6.validation.EtapaAValidationService;
import br.com.oblelia.p6.validation.PlanilhaValidationService;
import br.com.oblelia.p6.validation.ValidationResult;

import com.pelsavia.integration.client.Session;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the spreadsheet path, either typed or filled in by selecionarPlanilha; executarApp
	 * re-reads its text at each stage instead of keeping one copy.
	 */
	private JTextField txtPlanilha;
	/**
	 * Formats dates as day/month/year; formatarData is its only user here.
	 */
	private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Passed to ConsistenciaService and AutomacaoService; fecharAplicacao sets it to null after
	 * logout, so a second close does not log out again.
	 */
	Session session = null;
	ProjetoContexto contexto = null;
	private JButton btnExecutar;
	/**
	 * Besides closing the app, this button's enabled state is the "no run in progress" flag that
	 * the window-closing listener checks.
	 */
	private JButton btnCancelar;
	private final AppLogService appLogService = new AppLogService();

	/**
	 * The log line tolerates a null context, but criarPainelProjeto dereferences
	 * contexto.getProjeto() directly, so the window can only be built with a context that has a
	 * project.
	 */
	public MainFrame(ProjetoContexto contexto, Session session) {
		this.session = session;
		this.contexto = contexto;
		appLogService.registrarInfo(new StringBuilder("MainFrame inicializado para o projeto: ")
				.append(contexto != null && contexto.getProjeto() != null ? contexto.getProjeto().getNome() : "N/D")
				.toString());

		setTitle("Automação de Distribuição de Recursos - Primavera P6");
		setSize(820, 400);
		setResizable(false);
		setMaximumSize(getSize());
		setMinimumSize(getSize());
		setLocationRelativeTo(null);
		// Closing via the title bar does nothing by itself; the listener below decides, so it can
		// refuse while a worker is running.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				appLogService.registrarInfo("Solicitação de fechamento da aplicação.");
				// bloquearExecucao(true) disables the cancel button for the whole run, so a
				// disabled button means the worker has not finished yet.
				if (!btnCancelar.isEnabled()) {
					appLogService.registrarInfo("Fechamento ignorado: automação em execução.");
					return;
				}
				fecharAplicacao();
			}
		});

		setJMenuBar(criarMenu());

		// 15 px horizontal and 18 px vertical gaps between the project card, the spreadsheet row
		// and the button bar.
		setLayout(new BorderLayout(15, 18));
		((JPanel) getContentPane()).setBorder(BorderFactory.createEmptyBorder(20, 25, 20, 25));

		add(criarPainelProjeto(contexto), BorderLayout.NORTH);
		add(criarPainelPlanilha(), BorderLayout.CENTER);
		add(criarPainelAcoes(), BorderLayout.SOUTH);
	}

	private JMenuBar criarMenu() {
		JMenuBar menuBar = new JMenuBar();

		JMenu menuVisualizar = new JMenu("Visualizar");
		JMenuItem itemLogsExecucao = new JMenuItem("Logs da execução");
		itemLogsExecucao.addActionListener(e -> abrirLogsExecucao());
		menuVisualizar.add(itemLogsExecucao);

		JMenu menuAjuda = new JMenu("Ajuda");
		JMenuItem itemSobre = new JMenuItem("Sobre");
		itemSobre.addActionListener(e -> abrirSobre());
		menuAjuda.add(itemSobre);

		menuBar.add(menuVisualizar);
		menuBar.add(menuAjuda);

		return menuBar;
	}

	private JPanel criarPainelProjeto(ProjetoContexto contexto) {
		JPanel container = new JPanel(new BorderLayout());
		container.setOpaque(false);

		JPanel card = new JPanel();
		card.setLayout(new BoxLayout(card, BoxLayout.Y_AXIS));
		card.setBackground(Color.WHITE);
		card.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(220, 220, 220)),
				BorderFactory.createEmptyBorder(15, 20, 15, 20)));

		JLabel lblTitulo = new JLabel("Nome do projeto aberto no P6:");
		lblTitulo.setFont(new Font("Segoe UI", Font.PLAIN, 13));
		lblTitulo.setForeground(new Color(100, 100, 100));

		// The project name is shown upper-cased; a null name would throw here while the frame is
		// being built.
		JLabel lblNomeProjeto = new JLabel(contexto.getProjeto().getNome().toUpperCase());
		lblNomeProjeto.setFont(new Font("Segoe UI", Font.BOLD, 18));
		lblNomeProjeto.setForeground(new Color(30, 30, 30));

		// An HTML label lets the captions be grey and the values bold in one line; a null date
		// shows as "N/D" through formatarData.
		JLabel lblDatas = new JLabel(new StringBuilder("<html><span style='color:#666666;'>Data Último F9: </span><b>")
				.append(formatarData(contexto.getProjeto().getDataDate())).append("</b>")
				.append("<span style='color:#666666;'> &nbsp;&nbsp;|&nbsp;&nbsp; Data Último Sumarize: </span>")
				.append("<b>").append(formatarData(contexto.getProjeto().getSummarizedDataDate())).append("</b>")
				.append("</html>").toString());
		lblDatas.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblDatas.setForeground(new Color(120, 120, 120));

		card.add(lblTitulo);
		card.add(Box.createVerticalStrut(6));
		card.add(lblNomeProjeto);
		card.add(Box.createVerticalStrut(8));
		card.add(lblDatas);

		container.add(card, BorderLayout.CENTER);

		return container;
	}

	private JPanel criarPainelPlanilha() {
		JPanel container = new JPanel();
		container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
		container.setAlignmentX(Component.LEFT_ALIGNMENT);

		JLabel lblInstrucao = new JLabel("Selecione a planilha de dados");
		lblInstrucao.setFont(new Font("Segoe UI", Font.BOLD, 14));
		lblInstrucao.setAlignmentX(Component.LEFT_ALIGNMENT);

		container.add(lblInstrucao);
		container.add(Box.createVerticalStrut(8));

		JPanel panel = new JPanel(new BorderLayout(10, 0));
		panel.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Capping the height at 40 px stops the vertical BoxLayout from stretching the text field
		// and button to fill the free space.
		panel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 40));

		txtPlanilha = new JTextField();
		txtPlanilha.setPreferredSize(new Dimension(500, 30));
		txtPlanilha.setFont(new Font("Segoe UI", Font.PLAIN, 13));

		JButton btnSelecionar = new JButton("Selecionar...");
		btnSelecionar.setPreferredSize(new Dimension(120, 30));
		btnSelecionar.addActionListener(e -> selecionarPlanilha());

		panel.add(txtPlanilha, BorderLayout.CENTER);
		panel.add(btnSelecionar, BorderLayout.EAST);

		container.add(panel);

		return container;
	}

	private JPanel criarPainelAcoes() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 20, 15));
		panel.setBackground(new Color(245, 245, 245));

		btnExecutar = new JButton("Executar Automação");
		btnCancelar = new JButton("Cancelar e Fechar");

		estilizarBotaoPrimario(btnExecutar);
		estilizarBotaoSecundario(btnCancelar);

		btnExecutar.addActionListener(e -> executarAsync());
		btnCancelar.addActionListener(e -> fecharAplicacao());

		panel.add(btnExecutar);
		panel.add(btnCancelar);

		return panel;
	}

	/**
	 * Runs on the event thread: it locks both buttons and relabels the primary one before the
	 * worker starts, so a second click cannot start a parallel run.
	 */
	private void executarAsync() {
		appLogService.registrarInfo("Início da execução assíncrona da automação.");
		bloquearExecucao(true);

		btnExecutar.setText("Processando Automação");

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				executarApp();
				return null;
			}

			@Override
			protected void done() {
				bloquearExecucao(false);
				btnExecutar.setText("Executar Automação");

				try {
					get();
					appLogService.registrarInfo("Execução assíncrona finalizada.");
				} catch (Exception e) {
					appLogService.registrarErro("Erro na finalização da execução assíncrona.", e);
					e.printStackTrace();
				}
			}
		};

		worker.execute();
	}

	/**
	 * Both buttons always change together: a run disables execute and cancel/close alike.
	 */
	private void bloquearExecucao(boolean bloquear) {
		btnExecutar.setEnabled(!bloquear);
		btnCancelar.setEnabled(!bloquear);
	}

	private void estilizarBotaoPrimario(JButton button) {
		button.setPreferredSize(new Dimension(220, 40));
		button.setFont(new Font("Segoe UI", Font.BOLD, 14));
		button.setBackground(new Color(183, 28, 28));
		button.setForeground(Color.WHITE);
		button.setFocusPainted(false);
		button.setBorder(BorderFactory.createEmptyBorder());
	}

	private void estilizarBotaoSecundario(JButton button) {
		button.setPreferredSize(new Dimension(180, 40));
		button.setFont(new Font("Segoe UI", Font.PLAIN, 14));
		button.setBackground(new Color(120, 120, 120));
		button.setForeground(Color.WHITE);
		button.setFocusPainted(false);
		button.setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * If the chooser is cancelled, the text field keeps whatever path it already had.
	 */
	private void selecionarPlanilha() {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Selecionar Planilha de Trabalho");

		int result = chooser.showOpenDialog(this);
		if (result != JFileChooser.APPROVE_OPTION) {
			appLogService.registrarInfo("Seleção de planilha cancelada pelo usuário.");
			return;
		}

		File file = chooser.getSelectedFile();
		txtPlanilha.setText(file.getAbsolutePath());
		appLogService.registrarInfo(new StringBuilder("Planilha selecionada: ").append(file.getAbsolutePath()).toString());
	}

	/**
	 * Each validation failure logs and shows only the first message of its result, then returns.
	 * The window stays open so the user can fix the sheet and run again.
	 */
	private void executarApp() {
		appLogService.registrarInfo("Iniciando execução da automação.");
		appLogService.registrarInfo(new StringBuilder("Caminho informado para planilha: ").append(txtPlanilha.getText()).toString());

		PlanilhaValidationService planilhaValidator = new PlanilhaValidationService();
		// Only the path check runs here; the sheet's contents are not opened until the header
		// check.
		ValidationResult planilhaResult = planilhaValidator.validar(txtPlanilha.getText());

		if (planilhaResult.hasErrors()) {
			appLogService.registrarInfo(new StringBuilder("Falha na validação do caminho da planilha: ")
					.append(planilhaResult.getMensagens().get(0)).toString());
			DialogUtils.mostrarErro(planilhaResult.getMensagens().get(0), "Alerta! Planilha não encontrada!");
			return;
		}

		appLogService.registrarInfo("Caminho da planilha validado com sucesso.");
		DialogUtils.mostrarSucesso("Caminho da planilha validado com sucesso!", "");
		// Builds the File from the same text that the path validator accepted.
		File planilha = new File(txtPlanilha.getText());

		EtapaAValidationService validator = new EtapaAValidationService();

		appLogService.registrarInfo("Iniciando validação do header da planilha.");
		// The header is checked before the period, so a sheet with a bad header never reaches the
		// period check.
		ValidationResult resultValidarHeader = validator.validarHeaderPlanilha(planilha);

		if (resultValidarHeader.hasErrors()) {
			appLogService.registrarInfo(new StringBuilder("Falha na validação do header: ")
					.append(resultValidarHeader.getMensagens().get(0)).toString());
			DialogUtils.mostrarErro(resultValidarHeader.getMensagens().get(0), "Alerta! Foram detectadas formatações não-conforme");
			return;
		}

		appLogService.registrarInfo("Header da planilha validado com sucesso.");
		appLogService.registrarInfo("Iniciando validação do período da planilha.");
		
		ValidationResult resultValidarPeriodo = validator.validarPeriodoPlanilha(planilha);

		if (resultValidarPeriodo.hasErrors()) {
			appLogService.registrarInfo(new StringBuilder("Falha na validação do período: ")
					.append(resultValidarPeriodo.getMensagens().get(0)).toString());
			DialogUtils.mostrarErro(resultValidarPeriodo.getMensagens().get(0), "Alerta! Foram detectadas formatações não-conforme");
			return;
		}

		appLogService.registrarInfo("Período da planilha validado com sucesso.");

		try {
			PeriodoService periodoService = new PeriodoService();
			// The period type found here drives both the consistency check and the automation run
			// below.
			TipoPeriodo tipoPeriodo = periodoService.obterTipoPeriodo(planilha);

			appLogService.registrarInfo(new StringBuilder("Tipo de período identificado: ").append(tipoPeriodo).toString());

			ExcelReader reader = new ExcelReader();
			ExcelHeader header = reader.readHeader(planilha);
			appLogService.registrarInfo("Header da planilha lido com sucesso.");

			ExcelDataReader dataReader = new ExcelDataReader();
			// The rows are read against the header just parsed, so the header must be read first;
			// the resulting list is what both later services work on.
			List<CurvaAtividadeRecurso> listaResultado = dataReader.lerLinhasValidas(planilha, header);

			appLogService.registrarInfo(new StringBuilder("Linhas válidas carregadas da planilha. Quantidade: ")
					.append(listaResultado.size()).toString());

			DialogUtils.mostrarSucesso("Formatações da planilha validadas com sucesso!", "Validação concluída");

			ConsistenciaService consistenciaService = new ConsistenciaService(session, contexto);
			appLogService.registrarInfo("Iniciando validação de consistência das linhas.");
			
			// An empty list means every row passed, and only then does the automation write to P6.
			List<ErroValidacao> erros = consistenciaService.validar(listaResultado, tipoPeriodo);

			if (!erros.isEmpty()) {
				appLogService.registrarInfo(new StringBuilder("Foram encontradas inconsistências. Quantidade: ")
						.append(erros.size()).toString());

				CsvLogService csvLogService = new CsvLogService();
				// The inconsistencies go into a CSV report; the dialog then points the user to the
				// Visualizar menu, which opens the logs directory.
				csvLogService.escrever(erros);

				appLogService.registrarInfo("Relatório CSV de inconsistências gerado com sucesso.");
				DialogUtils.mostrarErro(
						"Foram encontradas inconsistências nos dados.\nPara visualizar o relatório gerado, acesse o menu \"Visualizar\"\ne clique em \"Logs da execução\".",
						"Erros de validação encontrados");
				return;
			}

			appLogService.registrarInfo("Nenhuma inconsistência encontrada. Iniciando automação.");

			AutomacaoService automacao = new AutomacaoService(session, contexto);
			// Runs with the same session, context, rows and period type that passed the
			// consistency check.
			automacao.executar(listaResultado, tipoPeriodo);
			
			appLogService.registrarInfo("Automação executada com sucesso.");
			DialogUtils.mostrarSucesso("Todas as linhas da planilha foram consistidas com sucesso!",
					"Consistência relaizado com sucesso.");

		}

		catch (Exception e) {
			appLogService.registrarErro("Erro durante o processamento da automação.", e);
			String mensagem = "A planilha contém dados com formatação inválida para a automação.\nApós corrigir a planilha, feche o aplicativo e execute novamente.";
			DialogUtils.mostrarErro(mensagem, "Alerta! Foram detectados Formatações não conforme!");

			return;
		}

		appLogService.registrarInfo("Processo concluído com sucesso. Preparando fechamento da aplicação.");
		DialogUtils.mostrarSucesso(
				"As informações de distribuição de alocação de recursos\nforam gravadas com sucesso no Primavera P6",
				"Automação foi concluído com sucesso.");

		// Reached only when every stage succeeded; this ends the JVM, so done() may not get to
		// re-enable the buttons.
		fecharAplicacao();
	}

	/**
	 * Returns "N/D" for a null date instead of passing null to the formatter.
	 */
	private String formatarData(Date data) {
		if (data == null) {
			return "N/D";
		}
		return DATE_FORMATTER.format(data);
	}

	private void abrirLogsExecucao() {
		// The directory comes from DatabasePathResolver; the menu item only opens it and never
		// creates it.
		File pastaLogs = DatabasePathResolver.resolveLogsDirectory().toFile();
		appLogService.registrarInfo(new StringBuilder("Solicitação para abrir diretório de logs: ")
				.append(pastaLogs.getAbsolutePath()).toString());

		// A missing folder gets its own message rather than an attempt to open a nonexistent path.
		if (!pastaLogs.exists()) {
			appLogService.registrarInfo("Pasta de logs não encontrada.");
			DialogUtils.mostrarErro("A pasta de logs ainda não foi criada.", "Logs da execução");
			return;
		}

		abrirDiretorioNoSistema(pastaLogs);
	}

	private void abrirSobre() {
		appLogService.registrarInfo("Abertura da tela 'Sobre'.");
		JOptionPane.showMessageDialog(this,
				"Automação de Distribuição de Recursos - Primavera P6\nVersão: 1.0.0\nProjeto Aurora\nAcme Sistemas",
				"Sobre", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Two failure cases each get a dialog and a log entry: a platform without Desktop support, and
	 * an IOException from open.
	 */
	private void abrirDiretorioNoSistema(File diretorio) {
		try {
			if (!Desktop.isDesktopSupported()) {
				appLogService.registrarInfo("Desktop não suportado para abertura automática de diretório.");
				DialogUtils.mostrarErro(
						"A abertura automática de pastas não é suportada neste ambiente.",
						"Operação não suportada");
				return;
			}

			appLogService.registrarInfo(new StringBuilder("Abrindo diretório no sistema: ")
					.append(diretorio.getAbsolutePath()).toString());
			Desktop.getDesktop().open(diretorio);
		} catch (IOException e) {
			appLogService.registrarErro(
					new StringBuilder("Erro ao abrir diretório: ").append(diretorio.getAbsolutePath()).toString(), e);
			e.printStackTrace();
			DialogUtils.mostrarErro(
					new StringBuilder("Não foi possível abrir a pasta:\n").append(diretorio.getAbsolutePath()).toString(),
					"Erro ao abrir diretório");
		}
	}

	/**
	 * The finally block disposes the window and exits with status 0 even when logout throws, so
	 * closing never leaves the app running.
	 */
	private void fecharAplicacao() {
		appLogService.registrarInfo("Iniciando fechamento da aplicação.");

		try {
			if (session != null) {
				appLogService.registrarInfo("Encerrando sessão do Primavera.");
				session.logout();
				// Clearing the field before the success log means a later call skips logout
				// entirely.
				session = null;
				appLogService.registrarInfo("Sessão encerrada com sucesso.");
				System.out.println("Sessão encerrada.");
			}
		} catch (Exception e) {
			appLogService.registrarErro("Erro ao encerrar a sessão.", e);
			e.printStackTrace();
		} finally {
			appLogService.registrarInfo("Finalizando aplicação.");
			dispose();
			System.exit(0);
		}
	}
}
