package prisario.wizards;

import eu.symemex.fragmentservice.CreateArtefactResponseMessage;

import prisario.FragmentoPlugIn;
import prisario.utils.ConfigHandler;
import prisario.utils.FragmentoFileUtils;
import prisario.views.treeviewer.provider.TreeViewerOperator;
import prisario.wizards.pages.fragment.ArtefactWithMetaData;
import prisario.wizards.pages.fragment.FragmentWizardPageMultiArtifacts;
import prisario.wizards.pages.fragment.FragmentWizardPageSingleArtifact;

import fragmentorcppresenter.models.repository.ArtefactTypes;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard to create a new fragment, its metadata and the associated icon,
 * WSDL, XSD and deployment descriptor artefacts.
 *
 */
public class CreateFragmentWizard extends Wizard {

    /**
     * The pages are built in addPages and read back in performFinish, so performFinish relies on
     * addPages having run first.
     */
    private FragmentWizardPageSingleArtifact fragmentPage;
    private FragmentWizardPageSingleArtifact iconPage;
    private FragmentWizardPageMultiArtifacts wsdlPage;
    private FragmentWizardPageMultiArtifacts xsdPage;
    private FragmentWizardPageSingleArtifact ddPage;

    /**
     * 
     * Optional value, &quot;0&quot;, to be passed to invoked page for correctly
     * handling the activation of the finish button.
     */
    public final static int OPTIONAL = 0;

    /**
     * 
     * Required value, &quot;1&quot;, to be passed to invoked page for correctly
     * handling the activation of the finish button.
     */
    public final static int REQUIRED = 1;

    // the operator to delegate
    private TreeViewerOperator operator = FragmentoPlugIn.getDefault().getPresenter().getOperator();

    /**
     * Creates the wizard for creating a new fragment.
     */
    public CreateFragmentWizard() {
        super();
        // This asks the wizard dialog to reserve space for a progress monitor.
        this.setNeedsProgressMonitor(true);
    }

    @Override
    public void addPages() {
        // The five-argument constructor leaves mode at 1, so this page cannot complete until both
        // a name and a file are given.
        this.fragmentPage = new FragmentWizardPageSingleArtifact("Fragment Page", "Specify the fragment data",
                "This wizard collects the file and some meta-data of the fragment", new String[] { "*.bpel*", "*.frag*",
                        "*.*" }, new String[] { "BPEL", "FRAGMENT", "Any" });
        // The icon page also uses the five-argument constructor, so it is required just like the
        // fragment page.
        this.iconPage = new FragmentWizardPageSingleArtifact("Icon Page", "Specify the icon data",
                "This wizard collects the file and some meta-data of the fragments icon", new String[] { "*.jpg",
                        "*.png", "*.gif", "*.*" }, new String[] { "JPG", "PNG", "GIF", "Any" });
        // OPTIONAL (0) is the minimum number of table entries, so this page is complete even with
        // no WSDL files.
        this.wsdlPage = new FragmentWizardPageMultiArtifacts("WSDL Page", "Specify the associated WSDL files",
                "This wizard collects all WSDL files of the fragment and their meta-data", new String[] { "*.wsdl*",
                        "*.*" }, new String[] { "WSDL", "Any" }, CreateFragmentWizard.OPTIONAL);
        this.xsdPage = new FragmentWizardPageMultiArtifacts("XSD Page", "Specify the associated XSD files",
                "This wizard collects all XSD files of the fragment and their meta-data",
                new String[] { "*.xsd*", "*.*" }, new String[] { "XSD", "Any" }, CreateFragmentWizard.OPTIONAL);
        this.ddPage = new FragmentWizardPageSingleArtifact("Fragment Page",
                "Specify the deployment descriptor of the fragment",
                "This wizard collects the file and some meta-data of the fragments deployment descriptor",
                new String[] { "*.xml*", "*.*" }, new String[] { "XML", "Any" }, CreateFragmentWizard.OPTIONAL);

        // The order added here is the page order. Each page's getNextPage passes the author name
        // to the page after it, so an author typed on the fragment page carries forward.
        this.addPage(this.fragmentPage);
        this.addPage(this.iconPage);
        this.addPage(this.wsdlPage);
        this.addPage(this.xsdPage);
        this.addPage(this.ddPage);
    }

    @Override
    public boolean performFinish() {
        // get all data
        ArtefactWithMetaData fragment = this.fragmentPage.getArtefact();
        ArtefactWithMetaData icon = this.iconPage.getArtefact();
        List<ArtefactWithMetaData> wsdls = this.wsdlPage.getArtefacts();
        List<ArtefactWithMetaData> xsds = this.xsdPage.getArtefacts();
        // An optional page left blank still yields an artefact whose fields are empty strings. Its
        // creation is expected to return a non-positive id, in which case no relation is made.
        ArtefactWithMetaData dd = this.ddPage.getArtefact();

        // start to create artefact in fragmento
        // Important: The order of creation process is important!!!
        // 1. Created the parent artifact first.
        int fragmentId = this.createNewArtefact(ArtefactTypes.FRAGMENT, fragment);
        // Only ids greater than 0 count as success. If the fragment itself fails, none of the
        // children are created, because every relation needs fragmentId.
        if (fragmentId > 0) {
            // 2. Create the children artifacts
            int imageId = this.createNewArtefact(ArtefactTypes.IMAGE, icon);
            if (imageId > 0) {
                // The child id comes first and the parent (fragment) id second, for every relation
                // below.
                this.operator.createNewRelation("container", "The icon of the '" + fragment.getName() + " ("
                        + fragmentId + ")' fragment", imageId, fragmentId);
            }
            int deployId = this.createNewArtefact(ArtefactTypes.DEPLOYMENT_DESCRIPTOR, dd);
            if (deployId > 0) {
                this.operator.createNewRelation("deployment", "The deployment descriptor of the '" + fragment.getName()
                        + " (" + fragmentId + ")' fragment", deployId, fragmentId);
            }
            for (ArtefactWithMetaData wsdl : wsdls) {
                int wsdlId = this.createNewArtefact(ArtefactTypes.WSDL, wsdl);
                if (wsdlId > 0) {
                    // The relation text depends on the list size, e.g. 1 WSDL gives "The WSDL of
                    // ..." and 2 give "One of the WSDLs of ...".
                    this.operator.createNewRelation("wsdl", wsdls.size() == 1 ? "The WSDL of the '" + fragment.getName()
                            + " (" + fragmentId + ")' fragment"
                            : "One of the WSDLs of the '" + fragment.getName() + " (" + fragmentId + ")' fragment",
                            wsdlId, fragmentId);
                }
            }
            for (ArtefactWithMetaData xsd : xsds) {
                int xsdId = this.createNewArtefact(ArtefactTypes.XSD, xsd);
                if (xsdId > 0) {
                    // XSDs use the "container" relation type, the same as the icon.
                    this.operator.createNewRelation("container", xsds.size() == 1 ? "The XSD of the '"
                            + fragment.getName() + " (" + fragmentId + ")' fragment" : "One of the XSDs of the '"
                            + fragment.getName() + " (" + fragmentId + ")' fragment", xsdId, fragmentId);
                }
            }
            return true;
        } else {
            // The dialog stays open with the data entered when the fragment was not created; the
            // feedback is what createNewArtefact reported.
            return false;
        }
    }

    /**
     * Common creating process of artifact depending on type, creating process
     * in fragmento and data of artifact.
     * 
     * @param type
     *            Artifact, which type should created.
     * @param artefactData
     *            The artifact with needed data (entity).
     * @return the id of the created artifact or <code>-1</code> on failure
     */
    private int createNewArtefact(ArtefactTypes type, ArtefactWithMetaData artefactData) {
        String desc = "";
        String payload = "";
        try {
            File file = new File(artefactData.getFileLocation());
            // Image content is wrapped into an XML document before sending; every other type is
            // sent as the file's text, read with the platform default charset.
            if (type.equals(ArtefactTypes.IMAGE)) {
                payload = FragmentoFileUtils.wrapFileContentAsXMLDocument(file);
            } else {
                payload = FileUtils.readFileToString(file);
            }

            // The metadata is sent as a properties XML string holding name, author and
            // description.
            ConfigHandler config = new ConfigHandler();
            config.setProperty("name", artefactData.getName());
            config.setProperty("author", artefactData.getAuthor());
            config.setProperty("description", artefactData.getDescription());
            desc = config.savePropertiesToXMLString("Metadata for artefact '" + artefactData.getName() + "'");
            CreateArtefactResponseMessage artefact = this.operator.getFragmento().createArtifact(
                    this.operator.artefactAdapter(type), desc, payload);
            // A null response is taken to mean the service rejected the content.
            if (artefact == null) {
                this.operator.showErrorMessage("Content is no valid format!");
                return -1;
            } else {
                // The service id is narrowed to int here and in the return value, so the tree and
                // the caller use the same id.
                this.operator.addArtefact((int) artefact.getArtefactId(), desc, type, false);
                // Refreshing makes the new artefact visible in the tree straight away.
                this.operator.getViewer().refresh();
                return (int) artefact.getArtefactId();
            }
        } catch (IOException e) {
            // A file that cannot be read is reported, unless none was given on an optional page;
            // the caller gets -1.
            e.printStackTrace();
            if (!artefactData.getFileLocation().isEmpty()) {
                this.operator.showErrorMessage("Cannot read " + artefactData.getFileLocation());
            }
            return -1;
        }
    }
}
