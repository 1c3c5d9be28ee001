package prisario.wizards.pages.fragment;

import prisario.dialogs.ArtefactDataDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * This class manages a custom wizard pages for collecting information about the
 * artefact and the corresponding data. It collects artefact data from user
 * which may consist of a multiple artifacts and their artifact data.
 *
 */
public class FragmentWizardPageMultiArtifacts extends WizardPage {

	private Composite container;
	private String[] fileFilterExtensions;
	private String[] fileFilterNames;
	/**
	 * This is the minimum number of artefacts for the page to be complete; the constructor always
	 * overwrites the default of 1.
	 */
	private int mode = 1;
	
	// Contains the wrapped collected artifacts
	private List<ArtefactWithMetaData> artefacts = new ArrayList<ArtefactWithMetaData>();
	/**
	 * This pre-fills the author in the Add dialog. It is set by the previous page's getNextPage,
	 * and this page offers no way to edit it.
	 */
	private String authorName = "";

	/**
	 * Creates a wizard page {@code FragmentWizardPage} which is able to show
	 * many artifacts. The artifacts type need to equal, so a common text is
	 * used as title and as description instead of taking the artifact name.
	 * 
	 * @param name
	 *            The name of wizard page, which alredy sets into the wizard as
	 *            fixed title.
	 * @param title
	 *            the common title of the wizard page
	 * @param description
	 *            the common description of the wizard page
	 * @param fileFilterExtensions
	 *            extensions for the file browser
	 * @param fileFilterNames
	 *            extension names for the file browser
	 * @param mode
	 *            minimum number of artifacts needed to complete the page
	 */
	public FragmentWizardPageMultiArtifacts(String name, String title, String description, String[] fileFilterExtensions,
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
		// Two columns let the table span the full width and put Add and Remove side by side below
		// it.
		layout.numColumns = 2;
		this.container.setLayout(layout);
		// add table with artifacts
		final TableViewer tableViewer = new TableViewer(this.container, SWT.NONE);
		Table table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		// The content provider reads the artefacts list on every refresh. Add and Remove change
		// that list in place and then refresh the table.
		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		// add name column
		TableViewerColumn viewerNameColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		viewerNameColumn.getColumn().setText("Name");
		viewerNameColumn.getColumn().setWidth(100);
		viewerNameColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				cell.setText(((ArtefactWithMetaData) cell.getElement()).getName());
			}
		});
		// add file column
		TableViewerColumn viewerFileColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		viewerFileColumn.getColumn().setText("File location");
		viewerFileColumn.getColumn().setWidth(300);
		viewerFileColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				cell.setText(((ArtefactWithMetaData) cell.getElement()).getFileLocation());
			}
		});
		// add button for adding new artifacts
		final Button addButton = new Button(this.container, SWT.PUSH);
		addButton.setText("Add");
		addButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// open new artifact data dialog
				ArtefactDataDialog dialog = new ArtefactDataDialog(parent.getShell(),
						FragmentWizardPageMultiArtifacts.this.fileFilterExtensions,
						FragmentWizardPageMultiArtifacts.this.fileFilterNames, authorName);
				// An artefact is added only when the dialog was confirmed and returned data.
				if (dialog.open()) {
					ArtefactWithMetaData artefactData = dialog.getArtefactData();
					if (artefactData != null) {
						FragmentWizardPageMultiArtifacts.this.artefacts.add(artefactData);
					}
				}
				tableViewer.refresh();
				// Completion is recomputed after every change, because mode may require at least
				// one entry.
				FragmentWizardPageMultiArtifacts.this.setComplete(tableViewer);
			}
		});
		GridData gd = new GridData(SWT.RIGHT, SWT.FILL, true, false);
		addButton.setLayoutData(gd);
		// add button for removing the selected artifact(s)
		final Button removeButton = new Button(this.container, SWT.PUSH);
		removeButton.setText("Remove");
		removeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				ISelection selection = tableViewer.getSelection();
				if (selection != null && selection instanceof IStructuredSelection) {
					IStructuredSelection sel = (IStructuredSelection) selection;
					// Every element is an ArtefactWithMetaData, since the viewer's input is the
					// artefacts list. remove() matches by equals and removes one entry per
					// selected element.
					Iterator<ArtefactWithMetaData> iterator = sel.iterator();
					while (iterator.hasNext()) {
						ArtefactWithMetaData current = iterator.next();
						FragmentWizardPageMultiArtifacts.this.artefacts.remove(current);
					}
				}
				tableViewer.refresh();
				FragmentWizardPageMultiArtifacts.this.setComplete(tableViewer);
			}
		});
		gd = new GridData(SWT.FILL, SWT.FILL, false, false);
		removeButton.setLayoutData(gd);

		// set artifacts for initially showing
		tableViewer.setInput(this.artefacts);

		this.setControl(this.container);
		// With mode 0 the page starts complete; with mode 1 Finish stays disabled until something
		// is added.
		this.setComplete(tableViewer);
	}

	/**
	 * Provides access to the artifacts collected in this page for further work.
	 * 
	 * @return the wrapped artifacts
	 */
	public List<ArtefactWithMetaData> getArtefacts() {
		// This returns the page's own list, so changes made by the caller show up in the table
		// after the next refresh.
		return this.artefacts;
	}

	private void setComplete(final TableViewer tableViewer) {
		// This counts table rows, which match the list only after a refresh; both listeners
		// refresh before calling here.
		boolean complete = tableViewer.getTable().getItemCount() >= this.mode;
		this.setPageComplete(complete);
	}
	
	@Override
	 public IWizardPage getNextPage() {
	   // The received author is forwarded so that every later page gets the same pre-filled
	   // author.
	   IWizardPage nextPage = super.getNextPage();
	   if (nextPage instanceof FragmentWizardPageSingleArtifact) {
		   ((FragmentWizardPageSingleArtifact)nextPage).setAuthorName(this.authorName);
	   } else if (nextPage instanceof FragmentWizardPageMultiArtifacts) {
		   ((FragmentWizardPageMultiArtifacts)nextPage).setAuthorName(this.authorName);
	   }
	   return nextPage;
	 }

	/**
	 * This only affects dialogs opened later; artefacts already added keep their author.
	 */
	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}
}
