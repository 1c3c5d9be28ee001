/*
 * Builds the main SWT window, holding the repository tree and a button that opens
 * CreateFragmentWizard, and runs its event loop. main uses the SOAP port of the default
 * FragmentService_Service. open accepts any FragmentService port, so a caller can bind the window
 * to another address.
 */
package prisario;

import eu.symemex.fragmentservice.FragmentService;
import eu.symemex.fragmentservice.FragmentService_Service;

import fragmentorcppresenter.Presenter;
import fragmentorcppresenter.models.repository.RepositoryClient;

import prisario.views.treeviewer.provider.TreeViewerOperator;
import prisario.wizards.CreateFragmentWizard;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * The start: the main window with the repository tree and the button that opens the wizard,
 * connected to the repository service at the WSDL address of FragmentService_Service.
 */
public class RepositoryWindow {

	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = open(display, new FragmentService_Service().getFragmentServiceSOAP());
		while (!shell.isDisposed()) {
			// When no event is pending, sleeping avoids a busy loop until the window closes.
			if (!display.readAndDispatch()) display.sleep();
		}
		display.dispose();
	}

	public static Shell open(Display display, FragmentService service) {
		Shell shell = new Shell(display);
		shell.setText("Fragment repository");
		shell.setLayout(new GridLayout());
		TreeViewerOperator operator = new TreeViewerOperator(shell, new RepositoryClient(service));
		operator.getViewer().getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The constructor makes this plug-in the static default, so each call to open replaces the
		// presenter that getDefault() returns.
		new FragmentoPlugIn(new Presenter(operator));

		Button createButton = new Button(shell, SWT.PUSH);
		createButton.setText("Create fragment ...");
		createButton.addListener(SWT.Selection, event -> new WizardDialog(shell, new CreateFragmentWizard()).open());
		shell.setSize(600, 400);
		shell.open();
		return shell;
	}
}
