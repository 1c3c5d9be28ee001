package prisario.wizards.pages.fragment;

import prisario.wizards.CreateFragmentWizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This class manages a custom wizard pages for collecting information about the
 * artefact and the corresponding data. It collects artefact data from user
 * which may consist of a single artifact and its artifact data.
 *
 */
public class FragmentWizardPageSingleArtifact extends WizardPage {

	private Composite container;
	private Text nameText;
	private Text authorText;
	private Text descriptionText;
	private Text fileLocationText;
	private String[] fileFilterExtensions;
	private String[] fileFilterNames;
	private String fileFilterPath;
	/**
	 * The five-argument constructor keeps this at 1 (required); only the six-argument one can make
	 * the page optional (0).
	 */
	private int mode = CreateFragmentWizard.REQUIRED;

	/**
	 * Creates a wizard page {@code FragmentWizardPage}.
	 * 
	 * @param name
	 *            The name of wizard page, which alredy sets into the wizard as
	 *            fixed title.
	 * @param title
	 *            the title of the wizard page
	 * @param description
	 *            the description of the wizard page
	 * @param fileFilterExtensions
	 *            optional extensions for the file browser
	 * @param fileFilterNames
	 *            optional extension names for the file browser
	 */
	public FragmentWizardPageSingleArtifact(String name, String title, String description, String[] fileFilterExtensions,
			String[] fileFilterNames) {
		super(name);
		this.setTitle(title);
		this.setDescription(description);
		this.fileFilterExtensions = fileFilterExtensions;
		this.fileFilterNames = fileFilterNames;
	}

	/**
	 * Creates a wizard page {@code FragmentWizardPage} that may skipped.
	 * 
	 * @param name
	 *            The name of wizard page, which alredy sets into the wizard as
	 *            fixed title.
	 * @param title
	 *            the title of the wizard page
	 * @param description
	 *            the description of the wizard page
	 * @param fileFilterExtensions
	 *            optional extensions for the file browser
	 * @param fileFilterNames
	 *            optional extension names for the file browser
	 * @param mode
	 *            flag to signal the skippability of this page, <code>1</code>
	 *            means not skippable, <code>0</code> means skippable
	 */
	public FragmentWizardPageSingleArtifact(String name, String title, String description, String[] fileFilterExtensions,
			String[] fileFilterNames, int mode) {
		super(name);
		this.setTitle(title);
		this.setDescription(description);
		this.fileFilterExtensions = fileFilterExtensions;
		this.fileFilterNames = fileFilterNames;
		this.mode = mode;
	}

	@Override
	public void createControl(final Composite parent) {
		this.container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		this.container.setLayout(layout);
		// Setting numColumns after setLayout still takes effect because the layout reads it when
		// laying out. The 3 columns hold a label and a two-column field, or on the file row a
		// label, a text and Browse.
		layout.numColumns = 3;

		PageCompleteListener listener = new PageCompleteListener();

		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;

		Label nameLabel = new Label(this.container, SWT.NONE);
		nameLabel.setText("Artefact name:");
		this.nameText = new Text(this.container, SWT.BORDER | SWT.SINGLE);
		this.nameText.setText("");
		this.nameText.addModifyListener(listener);
		this.nameText.setLayoutData(gd);

		Label authorLabel = new Label(this.container, SWT.NONE);
		authorLabel.setText("Artefact author:");
		this.authorText = new Text(this.container, SWT.BORDER | SWT.SINGLE);
		this.authorText.setText("");
		this.authorText.addModifyListener(listener);
		this.authorText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Label descriptionLabel = new Label(this.container, SWT.NONE);
		descriptionLabel.setText("Artefact description:");
		
		GridData gdDesc = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		this.descriptionText = new Text(this.container, SWT.BORDER | SWT.MULTI);
		this.descriptionText.setText("");
		this.descriptionText.addModifyListener(listener);
		this.descriptionText.setLayoutData(gdDesc);

		Label fileLabel = new Label(this.container, SWT.NONE);
		fileLabel.setText("Artefact file:");
		this.fileLocationText = new Text(this.container, SWT.BORDER | SWT.SINGLE);
		this.fileLocationText.setText("");
		// The field is disabled so a path can only come from Browse; setText still fires the
		// modify listener, which updates completion.
		this.fileLocationText.setEnabled(false);
		this.fileLocationText.addModifyListener(listener);
		this.fileLocationText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		final Button btnBrowse = new Button(this.container, SWT.NONE);
		btnBrowse.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(final SelectionEvent event) {
				// One file is picked; its name is appended to the folder path.
				FileDialog fileDialog = new FileDialog(parent.getShell(), SWT.OPEN);
				// The last folder is remembered so the next Browse opens there; on the first use
				// it is null.
				fileDialog.setFilterPath(FragmentWizardPageSingleArtifact.this.fileFilterPath);
				fileDialog.setFilterExtensions(FragmentWizardPageSingleArtifact.this.fileFilterExtensions);
				fileDialog.setFilterNames(FragmentWizardPageSingleArtifact.this.fileFilterNames);
				String firstFile = fileDialog.open();
				if (firstFile != null) {
					FragmentWizardPageSingleArtifact.this.fileFilterPath = fileDialog.getFilterPath();
					// A "/" separator is always used, for example folder "/data" plus "f.bpel"
					// gives "/data/f.bpel". The name derivation below searches for that "/".
					String fileLocation = fileDialog.getFilterPath() + "/" + fileDialog.getFileName();
					FragmentWizardPageSingleArtifact.this.fileLocationText.setText(fileLocation);
					// initially set artifact name
					if (FragmentWizardPageSingleArtifact.this.nameText.getText().isEmpty()) {
						String fileName = fileLocation;
						// For "/data/order.v2.bpel" the name is "order.v2". For "/my.dir/README"
						// the last dot lies before the name start, so the name is "README".
						int nameStart = fileName.lastIndexOf('/') + 1;
						int extensionStart = fileName.lastIndexOf(".");
						// files without an extension keep their full name
						if (extensionStart < nameStart) {
							extensionStart = fileName.length();
						}
						fileName = fileName.substring(nameStart, extensionStart);
						FragmentWizardPageSingleArtifact.this.nameText.setText(fileName);
					}
				}
			}
		});
		btnBrowse.setText("Browse ...");

		this.setControl(this.container);
		// Required pages start incomplete and wait for the listener; optional pages are complete
		// immediately, even when left blank.
		this.setPageComplete(false);
		if (this.mode == CreateFragmentWizard.OPTIONAL) {
			this.setPageComplete(true);
		}
	}

	/**
	 * Provides access to the artifact collected in this page for further work.
	 * 
	 * @return the wrapped artifact
	 */
	public ArtefactWithMetaData getArtefact() {
		// A new object is built from the current field texts on every call, so createControl must
		// have run first.
		ArtefactWithMetaData artefact = new ArtefactWithMetaData();
		artefact.setName(this.nameText.getText());
		artefact.setAuthor(this.authorText.getText());
		artefact.setDescription(this.descriptionText.getText());
		artefact.setFileLocation(this.fileLocationText.getText());
		return artefact;
	}

	/**
	 * Checks if all required information for the artifact are provided by user
	 * and if so it sets the page complete. Otherwise it sets the page
	 * incomplete.
	 */
	private class PageCompleteListener implements ModifyListener {

		public void modifyText(final ModifyEvent e) {
			// Only the name and file are ever required; author and description may stay empty. In
			// OPTIONAL mode the page is always complete.
			if ((!FragmentWizardPageSingleArtifact.this.nameText.getText().isEmpty() && !FragmentWizardPageSingleArtifact.this.fileLocationText
					.getText().isEmpty())
					|| FragmentWizardPageSingleArtifact.this.mode == CreateFragmentWizard.OPTIONAL) {
				FragmentWizardPageSingleArtifact.this.setPageComplete(true);
			} else {
				FragmentWizardPageSingleArtifact.this.setPageComplete(false);
			}
		}
	}

	@Override
	 public IWizardPage getNextPage() {
	   // The current author text, not a stored value, is passed on, so edits made on this page
	   // reach the next one.
	   IWizardPage nextPage = super.getNextPage();
	   if (nextPage instanceof FragmentWizardPageSingleArtifact) {
		   ((FragmentWizardPageSingleArtifact)nextPage).setAuthorName(this.authorText.getText());
	   } else if (nextPage instanceof FragmentWizardPageMultiArtifacts) {
		   ((FragmentWizardPageMultiArtifacts)nextPage).setAuthorName(this.authorText.getText());
	   }
	   return nextPage;
	 }

	public void setAuthorName(String authorName) {
		// Check if author text is initialized yet.
		if (this.authorText != null && !this.authorText.isDisposed()) {
			this.authorText.setText(authorName);
		}
	}

}
