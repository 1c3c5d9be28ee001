/*
 * Collects an artefact's name, author and description and encodes them as an XML properties
 * string. The open method builds the form and blocks in its own event loop until OK or Cancel
 * disposes the shell. On OK the three values are stored under the keys "name", "author" and
 * "description" in a ConfigHandler and serialised, and the result is kept for getMetaData. The
 * return value of open tells the caller whether that string was produced in this run.
 */
package prisario.dialogs;

import prisario.utils.ConfigHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class MetaDataDialog extends Dialog {

	/**
	 * Holds the XML produced by the OK button; Cancel leaves it unchanged.
	 */
	String metaData = "";
	private boolean returnCode = false;
	
	public MetaDataDialog(Shell parent) {

		super(parent);
	}

	public String getMetaData() {
		return metaData;
	}
	
	/**
	 * Returns true only when OK was pressed before the shell closed.
	 */
	public boolean open() {
		Shell shell = new Shell(getParent(), SWT.BORDER | SWT.TITLE | SWT.MIN | SWT.MAX);
		shell.setText("Specify artefact metadata");
		shell.setLayout(new GridLayout());
		shell.setSize(500, 300);
		
		Composite comp = new Composite(shell, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		comp.setLayout(layout);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Label nameLabel = new Label(comp, SWT.NONE);
		nameLabel.setText("Artefact name:");
		Text nameText = new Text(comp, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		Label authorLabel = new Label(comp, SWT.NONE);
		authorLabel.setText("Artefact author:");
		Text authorText = new Text(comp, SWT.BORDER | SWT.SINGLE);
		authorText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		Label descriptionLabel = new Label(comp, SWT.NONE);
		descriptionLabel.setText("Artefact description:");
		Text descriptionText = new Text(comp, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		descriptionText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		// Horizontal spacer
		new Label(comp, SWT.NONE);

		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gridData.widthHint = 70;
		gridData.grabExcessHorizontalSpace = true;
		final Button buttonOK = new Button(comp, SWT.PUSH);
		buttonOK.setText("OK");
		buttonOK.setLayoutData(gridData);
		// Starts disabled because the name field starts empty; the Modify listener enables it once
		// a name is typed.
		buttonOK.setEnabled(false);
		
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gridData.widthHint = 70;
		final Button buttonCancel = new Button(comp, SWT.PUSH);
        buttonCancel.setText("Cancel");
        buttonCancel.setLayoutData(gridData);
        
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				if(!"".equals(nameText.getText()))
					buttonOK.setEnabled(true);
				else
					buttonOK.setEnabled(false);
			}
		};
		nameText.addListener(SWT.Modify, listener);
		
		buttonOK.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Author and description may be empty; only the name is required before this can
				// run.
				ConfigHandler config = new ConfigHandler();
				config.setProperty("name", nameText.getText());
				config.setProperty("author", authorText.getText());
				config.setProperty("description", descriptionText.getText());
				// The header text embeds the entered name, so it reads, for example, "Metadata for
				// artefact 'demo'".
				metaData = config.savePropertiesToXMLString("Metadata for artefact '" + nameText.getText() + "'");
				returnCode = true;
				shell.dispose();
			}
		});
		
		buttonCancel.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				shell.dispose();
			}
		});
		
		shell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
			    switch (event.detail) {
			    case SWT.TRAVERSE_ESCAPE:
			        // Escape is cancelled so the user must choose OK or Cancel explicitly.
			        event.doit = false;
			        break;
			    }
			}
		});
		
		shell.open();
		Display display = getParent().getDisplay();
		// Runs the event loop until a button disposes the shell, sleeping while no events are
		// pending.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())	display.sleep();
		}
		
		return returnCode;
	}
}
