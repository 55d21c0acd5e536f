/*
 * Builds a Swing window that looks up branch and customer account balances through the
 * ConsultationHelper singleton and shows them read-only. Each widget is created lazily by its own
 * getter, and initialize builds the whole tree by asking for the content pane. It then wires one
 * shared event handler to the three buttons and the window, and initialises the helper; the helper
 * is cleaned up when the window closes. The two balance buttons stay disabled until Init is
 * pressed, after which each reads the entry fields, queries the helper and writes the integer
 * result into its output field, with any failure going to handleException.
 */
package itso.webbank.testclients;

import itso.webbank.helpers.ConsultationHelper;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class AccountViewer extends JFrame {

	/**
	 * Ordered as customer name, account ID, branch ID; parseArgs reads them by index in that
	 * order, so moving an entry changes which field it fills.
	 */
	static final String[] defaultValues =
		{ "Norah", "A1", "Willow" };
	/**
	 * Widget fields start null and are filled on the first call to their getter; parseArgs reads
	 * them directly and so relies on the interface having been built first.
	 */
	private JTextField ivjaccountID_EF = null;
	private JLabel ivjAccountIDLBL = null;
	private JButton ivjBranchBalancePB = null;
	private JTextField ivjbranchID_EF = null;
	private JLabel ivjbranchIDLBL = null;
	private JPanel ivjbuttonsPanel = null;
	private JButton ivjCustBalancePB = null;
	private JLabel ivjcustIDLBL = null;
	private JTextField ivjcustName_EF = null;
	private JPanel ivjfieldsPanel = null;
	private JButton ivjinitPB = null;
	private JPanel ivjJFrameContentPane = null;
	private JPanel ivjJPanel1 = null;
	private JTextField ivjBranchBalance_EF = null;
	private JLabel ivjbranchBalanceLBL = null;
	private JTextField ivjCustBalance_EF = null;
	private JLabel ivjCustBalanceLBL = null;

	/**
	 * Dispatches by comparing the event source with the cached widgets; identity works because
	 * each getter returns the same instance on every call.
	 */
	class IvjEventHandler
		implements ActionListener, java.awt.event.WindowListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == AccountViewer.this.getinitPB())
				AccountViewer.this.enableButtons(e);
			if (e.getSource() == AccountViewer.this.getBranchBalancePB())
				AccountViewer.this.getBranchBalance(e);
			if (e.getSource() == AccountViewer.this.getCustBalancePB())
				AccountViewer.this.getCustomerBalance(e);
		};
		public void windowActivated(WindowEvent e) {

		};
		public void windowClosed(WindowEvent e) {

		};
		/**
		 * Releases the helper when this frame closes; a failing cleanup is reported through the
		 * dialog instead of reaching the event thread.
		 */
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == AccountViewer.this)
				try {
					ConsultationHelper.singleton().cleanup();
				}
				catch (Exception exc) {
					handleException(exc);
				}
		};
		public void windowDeactivated(WindowEvent e) {

		};
		public void windowDeiconified(WindowEvent e) {

		};
		public void windowIconified(WindowEvent e) {

		};
		public void windowOpened(WindowEvent e) {

		};
	};
	/**
	 * One handler instance serves all three buttons and the window listener, all registered in
	 * initConnections.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
public AccountViewer() {
	super();
	// Builds and wires the full interface and initialises the helper; without this call the frame
	// has no content and the widget fields stay null.
	initialize();
}
/**
 * Sets only the title; the user interface is not built.
 * @param title java.lang.String
 */
public AccountViewer(String title) {
	super(title);
}
/**
 * Public so callers can unlock the balance buttons without pressing Init; it only changes their
 * enabled state and does not touch the helper.
 */
public void enableButtons() {
	getCustBalancePB().setEnabled(true);
	getBranchBalancePB().setEnabled(true);
}
/**
 * Return the accountID_EF property value.
 * @return Javax.swing.JTextField
 */
private JTextField getaccountID_EF() {
	// Lazy creation: the first call builds and configures the field, and later calls return the
	// cached one. Two columns sets only the preferred width, because the grid constraints in
	// getfieldsPanel stretch it horizontally.
	if (ivjaccountID_EF == null)
		try {
			ivjaccountID_EF = new JTextField();
			ivjaccountID_EF.setName("accountID_EF");
			ivjaccountID_EF.setText("");
			ivjaccountID_EF.setColumns(2);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjaccountID_EF;
}
/**
 * Return the accountIDLBL property value.
 * @return javax.swing.JLabel
 */
private JLabel getAccountIDLBL() {
	if (ivjAccountIDLBL == null)
		try {
			ivjAccountIDLBL = new JLabel();
			ivjAccountIDLBL.setName("AccountIDLBL");
			ivjAccountIDLBL.setText("Account ID");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjAccountIDLBL;
}
/**
 * Return the BranchBalance_EF property value.
 * @return Javax.swing.JTextField
 */
private JTextField getBranchBalance_EF() {
	// Has no initial text or column count; its width comes from the grid layout in getJPanel1, and
	// its text is set only by showBranchBalance.
	if (ivjBranchBalance_EF == null)
		try {
			ivjBranchBalance_EF = new JTextField();
			ivjBranchBalance_EF.setName("BranchBalance_EF");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjBranchBalance_EF;
}
/**
 * Return the branchBalanceLBL property value.
 * @return javax.swing.JLabel
 */
private JLabel getbranchBalanceLBL() {
	if (ivjbranchBalanceLBL == null)
		try {
			ivjbranchBalanceLBL = new JLabel();
			ivjbranchBalanceLBL.setName("branchBalanceLBL");
			ivjbranchBalanceLBL.setText("Branch Account Balance:");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjbranchBalanceLBL;
}
/**
 * Return the BranchBalancePB property value.
 * @return Javax.swing.JButton
 */
private JButton getBranchBalancePB() {
	if (ivjBranchBalancePB == null)
		try {
			ivjBranchBalancePB = new JButton();
			ivjBranchBalancePB.setName("BranchBalancePB");
			ivjBranchBalancePB.setText("Get Branch Balance");
			// Starts disabled so no branch query can run until Init has been pressed and
			// enableButtons has run; the customer button follows the same rule.
			ivjBranchBalancePB.setEnabled(false);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjBranchBalancePB;
}
/**
 * Return the branchID_EF property value.
 * @return Javax.swing.JTextField
 */
private JTextField getbranchID_EF() {
	if (ivjbranchID_EF == null)
		try {
			ivjbranchID_EF = new JTextField();
			ivjbranchID_EF.setName("branchID_EF");
			ivjbranchID_EF.setText("");
			ivjbranchID_EF.setColumns(8);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjbranchID_EF;
}
/**
 * Return the branchIDLBL property value.
 * @return javax.swing.JLabel
 */
private JLabel getbranchIDLBL() {
	if (ivjbranchIDLBL == null)
		try {
			ivjbranchIDLBL = new JLabel();
			ivjbranchIDLBL.setName("branchIDLBL");
			ivjbranchIDLBL.setText("Branch ID:");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjbranchIDLBL;
}
/**
 * Return the buttonsPanel property value.
 * @return Javax.swing.JPanel
 */
private JPanel getbuttonsPanel() {
	if (ivjbuttonsPanel == null)
		try {
			ivjbuttonsPanel = new JPanel();
			ivjbuttonsPanel.setName("buttonsPanel");
			ivjbuttonsPanel.setLayout(new java.awt.FlowLayout());
			// Calling getbuttonsPanel inside its own initialisation is safe because the field was
			// assigned above, so the nested call returns this same panel instead of recursing.
			// Adding Init first puts it leftmost in the flow layout.
			getbuttonsPanel().add(getinitPB(), getinitPB().getName());
			getbuttonsPanel().add(getBranchBalancePB(), getBranchBalancePB().getName());
			getbuttonsPanel().add(getCustBalancePB(), getCustBalancePB().getName());
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjbuttonsPanel;
}
/**
 * Return the CustBalance_EF property value.
 * @return Javax.swing.JTextField
 */
private JTextField getCustBalance_EF() {
	if (ivjCustBalance_EF == null)
		try {
			ivjCustBalance_EF = new JTextField();
			ivjCustBalance_EF.setName("CustBalance_EF");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjCustBalance_EF;
}
/**
 * Return the CustBalanceLBL property value.
 * @return javax.swing.JLabel
 */
private JLabel getCustBalanceLBL() {
	if (ivjCustBalanceLBL == null)
		try {
			ivjCustBalanceLBL = new JLabel();
			ivjCustBalanceLBL.setName("CustBalanceLBL");
			ivjCustBalanceLBL.setText("Customer Account Balance");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjCustBalanceLBL;
}
/**
 * Return the CustBalancePB property value.
 * @return Javax.swing.JButton
 */
private JButton getCustBalancePB() {
	if (ivjCustBalancePB == null)
		try {
			ivjCustBalancePB = new JButton();
			ivjCustBalancePB.setName("CustBalancePB");
			ivjCustBalancePB.setText("Get Customer Balance");
			ivjCustBalancePB.setEnabled(false);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjCustBalancePB;
}
/**
 * Return the custIDLBL property value.
 * @return javax.swing.JLabel
 */
private JLabel getcustIDLBL() {
	if (ivjcustIDLBL == null)
		try {
			ivjcustIDLBL = new JLabel();
			ivjcustIDLBL.setName("custIDLBL");
			ivjcustIDLBL.setText("Customer Name:");
			ivjcustIDLBL.setEnabled(true);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjcustIDLBL;
}
/**
 * Return the custName_EF property value.
 * @return Javax.swing.JTextField
 */
private JTextField getcustName_EF() {
	if (ivjcustName_EF == null)
		try {
			ivjcustName_EF = new JTextField();
			ivjcustName_EF.setName("custName_EF");
			ivjcustName_EF.setText("");
			ivjcustName_EF.setColumns(8);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjcustName_EF;
}
/**
 * Return the fieldsPanel property value.
 * @return Javax.swing.JPanel
 */
private JPanel getfieldsPanel() {
	if (ivjfieldsPanel == null)
		try {
			ivjfieldsPanel = new JPanel();
			ivjfieldsPanel.setName("fieldsPanel");
			// Row 0 holds the account label and field in columns 0 and 1 and the customer label
			// and field in columns 2 and 3; row 1 holds the branch label and field; row 2 holds
			// the balance panel across all four columns.
			ivjfieldsPanel.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints constraintsAccountIDLBL = new java.awt.GridBagConstraints();
			constraintsAccountIDLBL.gridx = 0; constraintsAccountIDLBL.gridy = 0;
			constraintsAccountIDLBL.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getAccountIDLBL(), constraintsAccountIDLBL);

			java.awt.GridBagConstraints constraintsaccountID_EF = new java.awt.GridBagConstraints();
			constraintsaccountID_EF.gridx = 1; constraintsaccountID_EF.gridy = 0;
			constraintsaccountID_EF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// A weightx of 1.0 on each entry field, with the labels left at 0, gives all extra
			// width to the fields, shared between columns 1 and 3.
			constraintsaccountID_EF.weightx = 1.0;
			constraintsaccountID_EF.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getaccountID_EF(), constraintsaccountID_EF);

			java.awt.GridBagConstraints constraintscustIDLBL = new java.awt.GridBagConstraints();
			constraintscustIDLBL.gridx = 2; constraintscustIDLBL.gridy = 0;
			constraintscustIDLBL.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getcustIDLBL(), constraintscustIDLBL);

			java.awt.GridBagConstraints constraintscustName_EF = new java.awt.GridBagConstraints();
			constraintscustName_EF.gridx = 3; constraintscustName_EF.gridy = 0;
			constraintscustName_EF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintscustName_EF.weightx = 1.0;
			constraintscustName_EF.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getcustName_EF(), constraintscustName_EF);

			java.awt.GridBagConstraints constraintsbranchIDLBL = new java.awt.GridBagConstraints();
			constraintsbranchIDLBL.gridx = 0; constraintsbranchIDLBL.gridy = 1;
			constraintsbranchIDLBL.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getbranchIDLBL(), constraintsbranchIDLBL);

			java.awt.GridBagConstraints constraintsbranchID_EF = new java.awt.GridBagConstraints();
			constraintsbranchID_EF.gridx = 1; constraintsbranchID_EF.gridy = 1;
			constraintsbranchID_EF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsbranchID_EF.weightx = 1.0;
			constraintsbranchID_EF.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getbranchID_EF(), constraintsbranchID_EF);

			java.awt.GridBagConstraints constraintsJPanel1 = new java.awt.GridBagConstraints();
			constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 2;
			// Spanning four columns and weighting both directions lets the balance panel take any
			// spare width and height when the frame is resized.
			constraintsJPanel1.gridwidth = 4;
			constraintsJPanel1.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJPanel1.weightx = 1.0;
			constraintsJPanel1.weighty = 1.0;
			constraintsJPanel1.insets = new java.awt.Insets(4, 4, 4, 4);
			getfieldsPanel().add(getJPanel1(), constraintsJPanel1);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjfieldsPanel;
}
/**
 * Return the initPB property value.
 * @return Javax.swing.JButton
 */
private JButton getinitPB() {
	if (ivjinitPB == null)
		try {
			ivjinitPB = new JButton();
			ivjinitPB.setName("initPB");
			ivjinitPB.setText("Init");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjinitPB;
}
/**
 * Return the JFrameContentPane property value.
 * @return Javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	if (ivjJFrameContentPane == null)
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
			// Buttons go along the bottom edge and the fields panel fills the rest; asking for
			// this pane is what creates every other widget through the nested getters.
			getJFrameContentPane().add(getbuttonsPanel(), "South");
			getJFrameContentPane().add(getfieldsPanel(), "Center");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjJFrameContentPane;
}
/**
 * Return the JPanel1 property value.
 * @return Javax.swing.JPanel
 */
private JPanel getJPanel1() {
	if (ivjJPanel1 == null)
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setBorder(new javax.swing.border.EtchedBorder());
			ivjJPanel1.setLayout(new java.awt.GridBagLayout());
			java.awt.GridBagConstraints constraintsbranchBalanceLBL = new java.awt.GridBagConstraints();
			constraintsbranchBalanceLBL.gridx = 0; constraintsbranchBalanceLBL.gridy = 0;
			constraintsbranchBalanceLBL.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getbranchBalanceLBL(), constraintsbranchBalanceLBL);

			java.awt.GridBagConstraints constraintsBranchBalance_EF = new java.awt.GridBagConstraints();
			constraintsBranchBalance_EF.gridx = 1; constraintsBranchBalance_EF.gridy = 0;
			constraintsBranchBalance_EF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsBranchBalance_EF.weightx = 1.0;
			constraintsBranchBalance_EF.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getBranchBalance_EF(), constraintsBranchBalance_EF);

			java.awt.GridBagConstraints constraintsCustBalanceLBL = new java.awt.GridBagConstraints();
			constraintsCustBalanceLBL.gridx = 0; constraintsCustBalanceLBL.gridy = 1;
			constraintsCustBalanceLBL.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getCustBalanceLBL(), constraintsCustBalanceLBL);

			java.awt.GridBagConstraints constraintsCustBalance_EF = new java.awt.GridBagConstraints();
			constraintsCustBalance_EF.gridx = 1; constraintsCustBalance_EF.gridy = 1;
			constraintsCustBalance_EF.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsCustBalance_EF.weightx = 1.0;
			constraintsCustBalance_EF.insets = new java.awt.Insets(4, 4, 4, 4);
			getJPanel1().add(getCustBalance_EF(), constraintsCustBalance_EF);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjJPanel1;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {

	// Reports to standard output and to a dialog. The no-argument ExceptionDialog constructor
	// already makes the dialog visible and non-modal, so this method returns without waiting for
	// OK.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	ExceptionDialog exceptionWindow = new ExceptionDialog();
	// For an exception with no message the dialog text stays empty, and only the stack trace
	// printed below identifies the failure.
	exceptionWindow.setExceptionText(exception.getMessage());
	exceptionWindow.show();
	exception.printStackTrace(System.out);
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// Listeners go on the same button instances already placed in the panels, because the getters
	// return the cached objects.
	getinitPB().addActionListener(ivjEventHandler);
	getBranchBalancePB().addActionListener(ivjEventHandler);
	getCustBalancePB().addActionListener(ivjEventHandler);
	this.addWindowListener(ivjEventHandler);
}
/**
 * Initializes the class.
 */
private void initialize() {
	try {
		setName("AccountViewer");
		// Dispose rather than exit: closing the frame alone does not end the process, which is why
		// main adds its own listener that calls System.exit.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setSize(426, 195);
		setForeground(Color.darkGray);
		setTitle("Account Viewer (ReadOnly Mode)");
		// Setting the content pane builds all widgets before initConnections attaches listeners
		// and before the helper is initialised.
		setContentPane(getJFrameContentPane());
		initConnections();
		// Runs last, so if the helper fails to initialise, the window is still fully built and the
		// failure is shown through handleException.
		ConsultationHelper.singleton().init();
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * main entrypoint - starts the part when it is run as an application
 */
public static void main(String[] args) {
	try {
		AccountViewer aAccountViewer = new AccountViewer();
		// The constructor's own handler also receives windowClosing, so both the helper cleanup
		// and this exit with status 0 follow a close.
		aAccountViewer.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		// Must run after construction, since parseArgs writes straight into the entry-field
		// instances created by initialize.
		aAccountViewer.parseArgs(args);
		aAccountViewer.show();
		java.awt.Insets insets = aAccountViewer.getInsets();
		// Insets are only known once the frame is displayable, hence after show. Example: with
		// insets of 4 on the left, right and bottom and 30 on top, 426 by 195 becomes 434 by 229,
		// leaving about the original size for the content.
		aAccountViewer.setSize(aAccountViewer.getWidth() + insets.left + insets.right, aAccountViewer.getHeight() + insets.top + insets.bottom);
		aAccountViewer.setVisible(true);
	}
	catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JFrame");
		exception.printStackTrace(System.out);
	}
}
/**
 * Fills the input fields from the command line, or with the defaults when none are given.
 */
private void parseArgs(String[] args) {
	// Zero arguments fills all three fields from defaultValues: customer Norah, account A1 and
	// branch Willow.
	if (args.length == 0) {
		ivjaccountID_EF.setText(defaultValues[1]);
		ivjcustName_EF.setText(defaultValues[0]);
		ivjbranchID_EF.setText(defaultValues[2]);
	} else if (args.length != 3) {
		System.out.println("Not enough Arguments Supplied!");
		System.out.println("Usage: AccountViewer [CustID] [AccountID] [BranchID]");
		System.out.println("Example: AccountViewer Norah A1 Willow");
		System.exit(1);
	} else {
		// Command-line order is customer name, account ID, branch ID, matching the usage line.
		ivjcustName_EF.setText(args[0]);
		ivjaccountID_EF.setText(args[1]);
		ivjbranchID_EF.setText(args[2]);
	}
}
private void showBranchBalance(int result) {
	try {
		// The integer is shown in plain decimal, so a balance of 1500 appears as 1500 with no
		// currency or grouping.
		getBranchBalance_EF().setText(String.valueOf(result));
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void showCustBalance(int result) {
	try {
		getCustBalance_EF().setText(String.valueOf(result));
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * The event is ignored; this only wraps enableButtons so that a failure is reported through
 * handleException.
 */
private void enableButtons(ActionEvent event) {
	try {
		enableButtons();
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private int getBranchBalance(ActionEvent event) {
	// Stays 0 when the helper call throws, in which case the output field keeps its previous text;
	// the event handler discards the returned value.
	int balance = 0;
	try {
		// The branch ID text is passed exactly as typed, with no trimming, and is read at the
		// moment of the click.
		balance = ConsultationHelper.singleton().getBranchBalance(getbranchID_EF().getText());
		showBranchBalance(balance);
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return balance;
}
private int getCustomerBalance(ActionEvent event) {
	int balance = 0;
	try {
		// Customer name goes first and account ID second; both are read at the moment of the
		// click, so editing the fields after Init changes later queries.
		balance = ConsultationHelper.singleton().getCustomerBalance(getcustName_EF().getText(), getaccountID_EF().getText());
		showCustBalance(balance);
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return balance;
}
}
