/*
 * Tests the feedback dialog by opening it without blocking and driving its widgets directly: the
 * OK button follows whether a subject is typed, the message starts prefilled with the installation
 * id, OK keeps what was entered, and Cancel leaves both getters null.
 */
package at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.elexis.core.data.activator.CoreHub;

import java.util.function.Predicate;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.junit.jupiter.api.Test;

class FeedbackDialogTest {
	
	/**
	 * Depth-first search that tests the root itself first and returns the first match in child
	 * order, or null when nothing in the tree matches.
	 */
	static Control find(Control control, Predicate<Control> match){
		if (match.test(control)) {
			return control;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Control found = find(child, match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
	
	static void press(Control button){
		// Calls the selection listeners directly, so no event loop has to run for the button to
		// act.
		button.notifyListeners(SWT.Selection, new Event());
	}
	
	FeedbackDialog open(){
		FeedbackDialog dialog = new FeedbackDialog(null);
		// Without this, open() would run the event loop and not return until the dialog closed.
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}
	
	@Test
	void okNeedsASubjectAndKeepsWhatWasEntered(){
		FeedbackDialog dialog = open();
		Button ok = dialog.getShell().getDefaultButton();
		assertFalse(ok.isEnabled());
		dialog.tSubject.setText("Betreff");
		assertTrue(ok.isEnabled());
		dialog.tSubject.setText("");
		assertFalse(ok.isEnabled());
		assertTrue(dialog.tMessage.getText().startsWith("Feedback: " + CoreHub.getId()));
		
		dialog.tSubject.setText("Betreff");
		dialog.tMessage.setText("Nachricht");
		press(ok);
		assertEquals("Betreff", dialog.getSubject());
		assertEquals("Nachricht", dialog.getText());
	}
	
	@Test
	void cancelLeavesNothing(){
		FeedbackDialog dialog = open();
		dialog.tSubject.setText("Betreff");
		// JFace stores each button's id as an Integer in its data, so this finds the Cancel button
		// without relying on its label.
		press(find(dialog.getShell(),
			c -> Integer.valueOf(IDialogConstants.CANCEL_ID).equals(c.getData())));
		assertNull(dialog.getSubject());
		assertNull(dialog.getText());
	}
}
