/*
 * Shows a form for an artefact's name, author, description and file, and turns the entered values
 * into an ArtefactWithMetaData when the user confirms. Callers may pre-fill the form with
 * setArtefactData, a default author and setInitialPath before calling open. The open method builds
 * the shell and blocks in its own event loop until the shell is disposed. It returns true only
 * after OK, in which case getArtefactData yields the newly built object.
 */
package prisario.dialogs;

import prisario.wizards.pages.fragment.ArtefactWithMetaData;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ArtefactDataDialog extends Dialog {

	/**
	 * Pre-fills the form when set before open; the OK button replaces it with a new object.
	 */
	ArtefactWithMetaData artefact = null;
	private boolean returnCode = false;
	private String[] fileFilterExtensions;
	private String[] fileFilterNames;
	/**
	 * Folder the file chooser starts in; each successful browse overwrites it with the chosen
	 * file's folder, so a later browse reopens there.
	 */
	private String fileFilterPath;
	private String authorName;

	public ArtefactDataDialog(Shell parent, String[] fileFilterExtensions, String[] fileFilterNames, String authorName) {

		super(parent);

		this.fileFilterExtensions = fileFilterExtensions;
		this.fileFilterNames = fileFilterNames;
		this.authorName = authorName;
	}

	public ArtefactWithMetaData getArtefactData() {
		return artefact;
	}

	public void setArtefactData(ArtefactWithMetaData data) {
		artefact = data;
	}

	public void setInitialPath(String folderPath) {
		fileFilterPath = folderPath;
	}

	/**
	 * Blocks until OK or Cancel disposes the shell; true means OK was pressed.
	 */
	public boolean open() {
		Shell shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE | SWT.MIN | SWT.MAX);
		shell.setText("Specify artefact metadata");
		shell.setLayout(new GridLayout());
		shell.setSize(500, 300);
		shell.setLocation(getParent().getLocation());

		Composite comp = new Composite(shell, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		comp.setLayout(layout);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Label nameLabel = new Label(comp, SWT.NONE);
		nameLabel.setText("Artefact name:");
		Text nameText = new Text(comp, SWT.BORDER | SWT.SINGLE);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		if (artefact != null) {
			nameText.setText(artefact.getName());
		}

		Label authorLabel = new Label(comp, SWT.NONE);
		authorLabel.setText("Artefact author:");
		Text authorText = new Text(comp, SWT.BORDER | SWT.SINGLE);
		authorText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		// The default author is written first, so an artefact set through setArtefactData
		// overrides it.
		if (authorName != null) authorText.setText(authorName);
		if (artefact != null) {
			authorText.setText(artefact.getAuthor());
		}
		
		Label descriptionLabel = new Label(comp, SWT.NONE);
		descriptionLabel.setText("Artefact description:");
		Text descriptionText = new Text(comp, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		descriptionText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		if (artefact != null)
			descriptionText.setText(artefact.getDescription());

		Label fileLabel = new Label(comp, SWT.NONE);
		fileLabel.setText("Artefact file:");
		final Text fileLocationText = new Text(comp, SWT.BORDER | SWT.SINGLE);
		fileLocationText.setText("");
		if (artefact != null)
			fileLocationText.setText(artefact.getFileLocation());
		// Disabled so the path can only be filled through Browse or from a pre-set artefact.
		fileLocationText.setEnabled(false);
		fileLocationText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final Button btnBrowse = new Button(comp, SWT.NONE);
		btnBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FileDialog fileDialog = new FileDialog(shell, SWT.OPEN);
				fileDialog.setFilterPath(fileFilterPath);
				fileDialog.setFilterExtensions(fileFilterExtensions);
				fileDialog.setFilterNames(fileFilterNames);

				// setting it and get the selected file path name
				String firstFile = fileDialog.open();
				if (firstFile != null) {
					fileFilterPath = fileDialog.getFilterPath();
					// The one selected name is appended to the folder.
					String fileLocation = fileDialog.getFilterPath() + "/" + fileDialog.getFileName();
					fileLocationText.setText(fileLocation);
					// The name is derived only when the user has not typed one:
					// "/data/report.v2.pdf" gives nameStart after the last '/' and nameEnd at the
					// last '.', so the name becomes "report.v2".
					if (nameText.getText().isEmpty()) {
						String fileName = fileLocation;
						int nameStart = fileName.lastIndexOf('/')+1;
						int nameEnd = fileName.lastIndexOf(".");
						// no extension: use the whole file name
						if (nameEnd < nameStart) nameEnd = fileName.length();
						fileName = fileName.substring(nameStart, nameEnd);
						nameText.setText(fileName);
					}
				}
			}
		});

		btnBrowse.setText("Browse ...");

		// Horizontal spacer
		new Label(comp, SWT.NONE);

		GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gridData.widthHint = 70;
		gridData.grabExcessHorizontalSpace = true;
		final Button buttonOK = new Button(comp, SWT.PUSH);
		buttonOK.setText("OK");
		buttonOK.setLayoutData(gridData);
		// Set once from the pre-filled values, because the Modify listener only reacts to later
		// changes.
		if (nameText.getText().isEmpty() || fileLocationText.getText().isEmpty())
			buttonOK.setEnabled(false);
		else
			buttonOK.setEnabled(true);

		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		gridData.widthHint = 70;
		final Button buttonCancel = new Button(comp, SWT.PUSH);
		buttonCancel.setText("Cancel");
		buttonCancel.setLayoutData(gridData);

		// Keeps OK enabled only while both the name and the file path are non-empty.
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				if(!"".equals(nameText.getText()) && !fileLocationText.getText().isEmpty())
					buttonOK.setEnabled(true);
				else
					buttonOK.setEnabled(false);
			}
		};
		nameText.addListener(SWT.Modify, listener);
		fileLocationText.addListener(SWT.Modify, listener);

		buttonOK.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// A fresh object is built, so a pre-set artefact passed in is not modified.
				artefact = new ArtefactWithMetaData();
				artefact.setName(nameText.getText());
				artefact.setAuthor(authorText.getText());
				artefact.setDescription(descriptionText.getText());
				artefact.setFileLocation(fileLocationText.getText());
				returnCode = true;
				shell.dispose();
			}
		});

		buttonCancel.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Cancel leaves returnCode and the artefact field as they were.
				shell.dispose();
			}
		});

		shell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event event) {
				switch (event.detail) {
				case SWT.TRAVERSE_ESCAPE:
					// Blocks Escape so the dialog closes only through OK or Cancel.
					event.doit = false;
					break;
				}
			}
		});

		shell.open();
		Display display = getParent().getDisplay();
		// Dispatches events until a button handler disposes the shell, sleeping when the queue is
		// empty.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())	display.sleep();
		}
		
		return returnCode;
	}
}
