/*
 * Drives the fragment wizard end to end through the real main window. Each test publishes
 * FragmentRepositoryStub as a SOAP endpoint on a free local port, opens RepositoryWindow against
 * it and clicks through the dialogs with SwtDriver. Opening a dialog blocks in its own event loop,
 * so each test schedules its steps with onShell before the click that opens the dialog.
 * Observations made inside dialogs go into seen and are asserted after the dialog closes. The
 * outcome is checked on the artefacts and relations the repository received and on the window's
 * tree.
 */
package prisario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static prisario.SwtDriver.button;
import static prisario.SwtDriver.click;
import static prisario.SwtDriver.find;
import static prisario.SwtDriver.onShell;

import eu.symemex.fragmentservice.ArtefactType;
import eu.symemex.fragmentservice.FragmentService_Service;
import eu.symemex.fragmentservice.RelationType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;

import javax.xml.ws.Endpoint;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

import prisario.wizards.CreateFragmentWizard;
import prisario.wizards.pages.fragment.FragmentWizardPageMultiArtifacts;
import repository.FragmentRepositoryStub;

/**
 * The wizard, opened from the main window's "Create fragment ..." button, against the repository
 * stand-in.
 */
public class CreateFragmentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Collects the artefacts and relations the service received, in call order; the tests index
	 * into both lists.
	 */
	private final FragmentRepositoryStub repository = new FragmentRepositoryStub();
	private Endpoint endpoint;
	private Display display;
	private Shell window;
	/**
	 * Filled from inside dialogs; some tests compare the whole list, so the order of additions
	 * matters.
	 */
	private final List<String> seen = new ArrayList<String>();

	@Before
	public void openWindow() throws Exception {
		int port;
		// Port 0 makes the system pick a free port; the socket is closed so the endpoint can bind
		// that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		this.endpoint = FragmentRepositoryStub.start(this.repository, port);
		// The client reads its WSDL from the endpoint just started, so its requests reach that
		// port rather than the default address.
		URL wsdl = new URL("http://localhost:" + port + "/Repository/services/FragmentServiceImplService.FragmentServicePort?wsdl");
		// SwtDriver.display first makes failures inside dialog loops end the test.
		this.display = SwtDriver.display();
		this.window = RepositoryWindow.open(this.display, new FragmentService_Service(wsdl).getFragmentServiceSOAP());
	}

	@After
	public void close() {
		// Disposing the display also closes the window and any dialog left open.
		this.display.dispose();
		this.endpoint.stop();
	}

	private String file(String name, byte[] content) throws Exception {
		File file = this.folder.newFile(name);
		Files.write(file.toPath(), content);
		return file.getAbsolutePath();
	}

	private String file(String name, String content) throws Exception {
		return file(name, content.getBytes(StandardCharsets.UTF_8));
	}

	private static WizardDialog wizard(Shell shell) {
		// JFace windows store themselves as their shell's data; this is how a wizard shell leads
		// back to its WizardDialog.
		return (WizardDialog) shell.getData();
	}

	/** The name, author, description and file fields of the wizard's current page. */
	private static List<Text> fields(Shell wizardShell) {
		// Relies on the page creating its text fields in the order name, author, description,
		// file.
		return find((Composite) wizard(wizardShell).getCurrentPage().getControl(), Text.class);
	}

	private static void fill(List<Text> fields, String... values) {
		for (int i = 0; i < values.length; i++) {
			// A null value leaves the field as it is, for example the author carried over from an
			// earlier page.
			if (values[i] != null) {
				fields.get(i).setText(values[i]);
			}
		}
	}

	/** Adds an artefact on a multi-artefact page through its Add dialog. */
	private void add(Shell wizardShell, String name, String file) {
		// Scheduled before Add is clicked, because Add opens this dialog modally and the click
		// only returns once the dialog closes. The dialog's prefilled author is recorded before
		// any field is filled.
		onShell(this.display, s -> "Specify artefact metadata".equals(s.getText()), dialog -> {
			List<Text> fields = find(dialog, Text.class);
			this.seen.add("author " + fields.get(1).getText());
			fill(fields, name, null, null, file);
			click(button(dialog, "OK"));
		});
		click(button((Composite) wizard(wizardShell).getCurrentPage().getControl(), "Add"));
	}

	private void runWizard(Consumer<Shell> steps) {
		// The click returns only after the wizard closes, so each steps consumer must end with
		// Finish or Cancel.
		onShell(this.display, s -> s.getData() instanceof WizardDialog, steps);
		click(button(this.window, "Create fragment ..."));
	}

	private static Properties metaData(ArtefactType artefact) throws Exception {
		Properties properties = new Properties();
		// An artefact's description is the XML properties document holding its metadata.
		properties.loadFromXML(new ByteArrayInputStream(artefact.getDescription().getBytes(StandardCharsets.UTF_8)));
		return properties;
	}

	@Test
	public void finishCreatesEachArtefactWithItsMetadataAndRelatesItToTheFragment() throws Exception {
		// Binary bytes that are not an XML document, so the image can only reach the repository
		// inside the Base64 wrapper.
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, 13, 10 };
		String fragment = file("order.bpel", "<bpel:process xmlns:bpel='urn:bpel' name='Order'/>");
		String icon = file("order.png", png);
		String wsdl1 = file("order.wsdl", "<definitions name='Order'/>");
		String wsdl2 = file("stock.wsdl", "<definitions name='Stock'/>");
		String xsd = file("order.xsd", "<schema/>");
		String dd = file("deploy.xml", "<deploy/>");

		runWizard(shell -> {
			fill(fields(shell), "Order", "Ann", "Books an order", fragment);
			click(button(shell, IDialogConstants.NEXT_LABEL));
			// The author is left null here and on later pages; the assertions expect "Ann" from
			// the first page on all six artefacts.
			fill(fields(shell), "Icon", null, null, icon);
			click(button(shell, IDialogConstants.NEXT_LABEL));
			add(shell, "OrderService", wsdl1);
			add(shell, "StockService", wsdl2);
			click(button(shell, IDialogConstants.NEXT_LABEL));
			add(shell, "OrderTypes", xsd);
			click(button(shell, IDialogConstants.NEXT_LABEL));
			fill(fields(shell), "Deployment", null, null, dd);
			click(button(shell, IDialogConstants.FINISH_LABEL));
		});

		List<ArtefactType> artefacts = this.repository.artefacts;
		assertEquals(6, artefacts.size());
		// Creation order differs from page order: the deployment descriptor, entered on the last
		// page, is the third artefact created.
		String[] types = { "fragment", "image", "deployment_descriptor", "wsdl", "wsdl", "xsd" };
		String[] names = { "Order", "Icon", "Deployment", "OrderService", "StockService", "OrderTypes" };
		for (int i = 0; i < 6; i++) {
			assertEquals(types[i], artefacts.get(i).getType());
			assertEquals(names[i], metaData(artefacts.get(i)).getProperty("name"));
			// the author typed on the fragment page is carried to every later page
			assertEquals(names[i], "Ann", metaData(artefacts.get(i)).getProperty("author"));
		}
		assertEquals("Books an order", metaData(artefacts.get(0)).getProperty("description"));
		// The artefact's content is the root element parsed from the file, so attributes of the
		// file's root survive.
		assertEquals("Order", ((Element) artefacts.get(0).getAny()).getAttribute("name"));
		assertEquals("Stock", ((Element) artefacts.get(4).getAny()).getAttribute("name"));
		// The image arrives as the Base64 text of one element; decoding it must give back the
		// exact bytes.
		assertArrayEquals(png, Base64.getDecoder().decode(((Element) artefacts.get(1).getAny()).getTextContent()));

		String[] relationTypes = { "container", "deployment", "wsdl", "wsdl", "container" };
		assertEquals(5, this.repository.relations.size());
		for (int i = 0; i < 5; i++) {
			RelationType relation = this.repository.relations.get(i);
			assertEquals(relationTypes[i], relation.getType().value());
			// Artefacts get ids 1 to 6 in creation order. For i = 0 the relation runs from the
			// image (2) to the fragment (1); every relation points at the fragment.
			assertEquals(i + 2, relation.getFrom());
			assertEquals(1, relation.getTo());
		}
		// The fragment is named in the description by its tree label, the name 'Order' and its id
		// 1.
		assertTrue(this.repository.relations.get(2).getDescription().startsWith("One of the WSDLs of the 'Order (1)'"));

		Tree tree = find(this.window, Tree.class).get(0);
		// Every other artefact is related to the fragment and shows under it, so the tree has one
		// root item.
		assertEquals(1, tree.getItemCount());
		assertEquals("fragment (1)", tree.getItem(0).getText());
		List<String> children = new ArrayList<String>();
		for (TreeItem item : tree.getItem(0).getItems()) {
			children.add(item.getText());
		}
		assertEquals(List.of("image (2)", "deployment_descriptor (3)", "wsdl (4)", "wsdl (5)", "xsd (6)"), children);
	}

	@Test
	public void aFragmentThatIsNotXmlIsReportedAndNothingIsCreated() throws Exception {
		// The fragment file is not XML, so the client can't parse it.
		String fragment = file("order.bpel", "not a process");
		String icon = file("order.png", new byte[] { 1, 2, 3 });
		runWizard(shell -> {
			fill(fields(shell), "Order", null, null, fragment);
			click(button(shell, IDialogConstants.NEXT_LABEL));
			fill(fields(shell), "Icon", null, null, icon);
			// Finish opens this message dialog modally, so collecting its labels and closing it
			// must be scheduled before the Finish click.
			onShell(this.display, s -> s.getData() instanceof MessageDialog, message -> {
				for (Label label : find(message, Label.class)) {
					this.seen.add(label.getText());
				}
				((MessageDialog) message.getData()).close();
			});
			click(button(shell, IDialogConstants.FINISH_LABEL));
			// the wizard stays open with what was entered
			this.seen.add("still open " + fields(shell).get(0).getText());
			click(button(shell, IDialogConstants.CANCEL_LABEL));
		});
		assertTrue(this.seen.toString(), this.seen.contains("Content is no valid format!"));
		assertTrue(this.seen.toString(), this.seen.contains("still open Icon"));
		// No artefact reached the repository and the tree stayed empty.
		assertTrue(this.repository.artefacts.isEmpty());
		assertEquals(0, find(this.window, Tree.class).get(0).getItemCount());
	}

	@Test
	public void pagesCompleteByTheirRulesAndBrowseNamesTheArtefact() throws Exception {
		String fragment = file("order.bpel", "<process/>");
		runWizard(shell -> {
			IWizardPage[] pages = wizard(shell).getCurrentPage().getWizard().getPages();
			// The pages at indexes 2 to 4 count as complete before anything is entered; the first
			// page does not.
			this.seen.add("optional pages " + pages[2].isPageComplete() + pages[3].isPageComplete() + pages[4].isPageComplete());
			List<Text> fields = fields(shell);
			this.seen.add("required " + pages[0].isPageComplete());
			// Browse opens a native file dialog that blocks, so typing the path is scheduled
			// first. Typing repeats until the file field is filled.
			SwtDriver.typePath(this.display, fragment, () -> !fields.get(3).getText().isEmpty());
			click(button(shell, "Browse ..."));
			// Choosing the file fills the name from the file name without its extension, "order",
			// and completes the page.
			this.seen.add("browsed " + fields.get(0).getText() + " " + fields.get(3).getText() + " " + pages[0].isPageComplete());
			// With the file field cleared, a name and an author are not enough to complete the
			// page.
			fill(fields, null, "Ann", null, "");
			this.seen.add("name only " + pages[0].isPageComplete());
			fill(fields, null, null, null, fragment);
			click(button(shell, IDialogConstants.NEXT_LABEL));
			this.seen.add("author " + fields(shell).get(1).getText());
			click(button(shell, IDialogConstants.CANCEL_LABEL));
		});
		assertEquals(List.of("optional pages truetruetrue", "required false", "browsed order " + fragment + " true",
				"name only false", "author Ann"), this.seen);
		assertTrue(this.repository.artefacts.isEmpty());
	}

	@Test
	public void aRequiredMultiArtefactPageCompletesWithItsFirstArtefact() throws Exception {
		String wsdl = file("order.wsdl", "<definitions/>");
		// A REQUIRED multi-artefact page is tested on its own, hosted by a bare Wizard whose
		// finish does nothing.
		FragmentWizardPageMultiArtifacts page = new FragmentWizardPageMultiArtifacts("WSDL Page", "WSDLs", "All WSDLs",
				new String[] { "*.wsdl" }, new String[] { "WSDL" }, CreateFragmentWizard.REQUIRED);
		Wizard wizard = new Wizard() {

			@Override
			public boolean performFinish() {
				return true;
			}
		};
		wizard.addPage(page);
		onShell(this.display, s -> s.getData() instanceof WizardDialog, shell -> {
			this.seen.add("empty " + page.isPageComplete());
			add(shell, "OrderService", wsdl);
			this.seen.add("added " + page.isPageComplete() + " " + page.getArtefacts().get(0).getFileLocation());
			// Remove is pressed with the first table row selected.
			find(shell, Table.class).get(0).setSelection(0);
			click(button(shell, "Remove"));
			this.seen.add("removed " + page.isPageComplete() + " " + page.getArtefacts().size());
			click(button(shell, IDialogConstants.CANCEL_LABEL));
		});
		// Blocks until the scheduled steps press Cancel. The author recorded by add is empty,
		// because no earlier page supplied one.
		new WizardDialog(this.window, wizard).open();
		assertEquals(List.of("empty false", "author ", "added true " + wsdl, "removed false 0"), this.seen);
	}
}
