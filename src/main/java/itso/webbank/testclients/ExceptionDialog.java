package itso.webbank.testclients;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * Dialog showing an exception message in a read-only, word-wrapped text area. OK disposes it.
 */
public class ExceptionDialog extends JDialog {
	class IvjEventHandler
		implements ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == ExceptionDialog.this.getOkPB())
				okPressed(e);
		};
	};
	/**
	 * Field initialisers run after super() but before the constructor body. The handler therefore
	 * exists when initialize attaches it to the OK button.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private JPanel ivjJDialogContentPane = null;
	private JTextArea ivjJTextArea1 = null;
	private JButton ivjOkPB = null;
public ExceptionDialog() {
	super();
	initialize();
}
/**
 * Constructors taking an owner only pass through to JDialog. They build no content, wire no OK
 * button and do not show the dialog.
 */
public ExceptionDialog(java.awt.Dialog owner) {
	super(owner);
}
public ExceptionDialog(java.awt.Dialog owner, String title) {
	super(owner, title);
}
public ExceptionDialog(java.awt.Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}
public ExceptionDialog(java.awt.Dialog owner, boolean modal) {
	super(owner, modal);
}
public ExceptionDialog(java.awt.Frame owner) {
	super(owner);
}
public ExceptionDialog(java.awt.Frame owner, String title) {
	super(owner, title);
}
public ExceptionDialog(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}
public ExceptionDialog(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
}
/**
 * Closes the dialog when OK is pressed.
 */
private void okPressed(ActionEvent event) {
	try {
		this.dispose();
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Creates the text area on first use if needed, so this never depends on the content having been
 * built.
 */
public String getExceptionText() {
	return getJTextArea1().getText();
}
/**
 * Return the JDialogContentPane property value.
 * @return Javax.swing.JPanel
 */
private JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null)
		try {
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(new java.awt.BorderLayout());
			// OK sits along the bottom; the text area takes the remaining space.
			getJDialogContentPane().add(getOkPB(), "South");
			getJDialogContentPane().add(getJTextArea1(), "Center");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjJDialogContentPane;
}
/**
 * Return the JTextArea1 property value.
 * @return javax.swing.JTextArea
 */
private JTextArea getJTextArea1() {
	if (ivjJTextArea1 == null)
		try {
			ivjJTextArea1 = new JTextArea();
			ivjJTextArea1.setName("JTextArea1");
			// Wraps at word boundaries so long messages stay within the dialog width without a
			// horizontal scroll.
			ivjJTextArea1.setTabSize(3);
			ivjJTextArea1.setLineWrap(true);
			ivjJTextArea1.setWrapStyleWord(true);
			ivjJTextArea1.setEditable(false);
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjJTextArea1;
}
/**
 * Return the OkPB property value.
 * @return Javax.swing.JButton
 */
private JButton getOkPB() {
	if (ivjOkPB == null)
		try {
			ivjOkPB = new JButton();
			ivjOkPB.setName("OkPB");
			ivjOkPB.setText("OK");
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	return ivjOkPB;
}
/**
 * Called whenever the part throws an exception; the exception is ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	getOkPB().addActionListener(ivjEventHandler);
}
/**
 * Initializes the class.
 */
private void initialize() {
	// The dialog is made visible here, once its content and OK button are in place, so
	// constructing it with no arguments is enough to display it.
	try {
		setName("ExceptionDialog");
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Outer size. main enlarges it by the border insets once they are known after showing.
		setSize(426, 240);
		setModal(false);
		setTitle("Exception Occurred!");
		setContentPane(getJDialogContentPane());
		initConnections();
		setVisible(true);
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
		ExceptionDialog aExceptionDialog = new ExceptionDialog();
		aExceptionDialog.setModal(true);
		aExceptionDialog.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
		aExceptionDialog.show();
		// Insets exist only once the dialog is displayed. Adding them keeps the content area at
		// 426 by 240.
		java.awt.Insets insets = aExceptionDialog.getInsets();
		aExceptionDialog.setSize(aExceptionDialog.getWidth() + insets.left + insets.right, aExceptionDialog.getHeight() + insets.top + insets.bottom);
		aExceptionDialog.setVisible(true);
	}
	catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Replaces any earlier text, creating the text area if needed.
 */
public void setExceptionText(String text) {
	getJTextArea1().setText(text);
}
}
