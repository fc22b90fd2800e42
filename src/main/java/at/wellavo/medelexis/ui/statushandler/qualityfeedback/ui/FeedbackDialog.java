/*
 * A modeless, resizable dialog with a title area that asks for a subject line and a free-text
 * message. OK starts disabled, and a modify listener on the subject field enables it and hides an
 * error decoration once the field holds text. The message field starts with a line built from
 * CoreHub.getId(). When OK is pressed, both texts are copied into plain fields before the dialog
 * closes, so callers read them through getSubject and getText after open returns.
 */
package at.wellavo.medelexis.ui.statushandler.qualityfeedback.ui;

import ch.elexis.core.data.activator.CoreHub;
import ch.elexis.core.ui.icons.ImageSize;
import ch.elexis.core.ui.icons.Images;
import ch.elexis.core.ui.util.SWTHelper;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class FeedbackDialog extends TitleAreaDialog {
	
	/**
	 * Set only in okPressed, so both stay null if the dialog is cancelled or closed.
	 */
	String subject;
	String text;
	Text tSubject;
	Text tMessage;
	
	public FeedbackDialog(Shell parentShell){
		super(parentShell);
		// MODELESS lets the rest of the application stay usable while the dialog is open.
		setShellStyle(SWT.CLOSE | SWT.MODELESS | SWT.BORDER | SWT.TITLE
				| SWT.RESIZE);
	}
	
	@Override
	protected Control createDialogArea(Composite parent){
		Composite ret = new Composite(parent, SWT.NONE);
		GridLayout gl_ret = new GridLayout();
		gl_ret.marginTop = 5;
		gl_ret.marginLeft = 5;
		gl_ret.marginRight = 5;
		ret.setLayout(gl_ret);
		ret.setLayoutData(SWTHelper.getFillGridData(1, true, 1, true));
		
		Label lSubject = new Label(ret, SWT.NONE);
		lSubject.setText(Messages.FeedbackDialog_SubjectLabel);
		tSubject = new Text(ret, SWT.SINGLE | SWT.BORDER);
		tSubject.setLayoutData(SWTHelper.getFillGridData(1, true, 1, false));
		
		// Create the decorator for the subject text, set its image and show it until a subject is entered
		final ControlDecoration decor = new ControlDecoration(tSubject, SWT.TOP | SWT.LEFT);
		decor.setDescriptionText(Messages.FeedbackDialog_NoValidSubject);
		final Image image = FieldDecorationRegistry.getDefault().getFieldDecoration(
			FieldDecorationRegistry.DEC_ERROR).getImage();
		decor.setImage(image);
		decor.show();
		tSubject.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e){
				// Any non-empty text counts, so a single space already enables OK and hides the
				// decoration.
				if (tSubject.getText() != null && !tSubject.getText().isEmpty()) {
					// The listener only fires on user edits, which happen after create has built
					// the button bar.
					getButton(IDialogConstants.OK_ID).setEnabled(true);
					decor.hide();
				} else {
					getButton(IDialogConstants.OK_ID).setEnabled(false);
					decor.show();
				}
			}
		});
		
		Label lMsg = new Label(ret, SWT.NONE);
		lMsg.setText(Messages.FeedbackDialog_DescriptionLabel);
		tMessage = new Text(ret, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
		// The message is prefilled, for example "Feedback: " followed by the id and a newline, so
		// the user types below it.
		tMessage.setText("Feedback: " + CoreHub.getId() + "\n");
		tMessage.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e){
				// In a multi-line field Tab would insert a tab character; cancelling the event and
				// focusing the button bar lets Tab leave the field.
				if (e.keyCode == SWT.TAB) {
					e.doit = false;
					getButtonBar().setFocus();
				}
			}
		});
		GridData gd_tMessage = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Keeps the message area at least 100 pixels tall when the dialog shrinks.
		gd_tMessage.minimumHeight = 100;
		tMessage.setLayoutData(gd_tMessage);
		return ret;
	}
	
	@Override
	public void create(){
		super.create();
		getShell().setText("Quality Feedback");
		setTitle(Messages.FeedbackDialog_DialogTitle);
		setMessage(Messages.FeedbackDialog_DialogMessage);
		setTitleImage(Images.IMG_LOGO.getImage(ImageSize._75x66_TitleDialogIconSize));
		
		// The buttons exist only after super.create, and disabling OK here matches the empty
		// subject.
		getButton(IDialogConstants.OK_ID).setEnabled(false); // only activate if data entered
	}
	
	@Override
	protected void okPressed(){
		// The widgets are read before super.okPressed closes the dialog and disposes them.
		subject = tSubject.getText();
		text = tMessage.getText();
		super.okPressed();
	}
	
	/**
	 * returns the user entered subject
	 */
	public String getSubject(){
		return subject;
	}
	
	/**
	 * returns the user entered text
	 */
	public String getText(){
		return text;
	}
}
