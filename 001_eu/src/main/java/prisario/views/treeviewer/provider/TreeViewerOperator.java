package prisario.views.treeviewer.provider;

import eu.symemex.fragmentservice.RelationTypeSchemaType;

import fragmentorcppresenter.models.repository.ArtefactTypes;
import fragmentorcppresenter.models.repository.RepositoryClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Owns the repository tree and the repository client. Each tree item is an artefact, shown by its
 * type and id; an artefact related to another one stands under it.
 */
public class TreeViewerOperator {

	private final TreeViewer viewer;
	private final RepositoryClient fragmento;
	private final Map<Integer, Artefact> artefacts = new LinkedHashMap<Integer, Artefact>();

	private static class Artefact {
		final int id;
		final ArtefactTypes type;
		Artefact parent;
		final List<Artefact> children = new ArrayList<Artefact>();

		Artefact(int id, ArtefactTypes type) {
			this.id = id;
			this.type = type;
		}
	}

	public TreeViewerOperator(Composite parent, RepositoryClient fragmento) {
		this.fragmento = fragmento;
		this.viewer = new TreeViewer(parent, SWT.BORDER);
		this.viewer.setContentProvider(new ITreeContentProvider() {

			public Object[] getElements(Object input) {
				return TreeViewerOperator.this.artefacts.values().stream().filter(a -> a.parent == null).toArray();
			}

			public Object[] getChildren(Object element) {
				return ((Artefact) element).children.toArray();
			}

			public Object getParent(Object element) {
				return ((Artefact) element).parent;
			}

			public boolean hasChildren(Object element) {
				return !((Artefact) element).children.isEmpty();
			}
		});
		this.viewer.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				Artefact artefact = (Artefact) element;
				return artefactAdapter(artefact.type) + " (" + artefact.id + ")";
			}
		});
		this.viewer.setInput(this.artefacts);
	}

	public RepositoryClient getFragmento() {
		return this.fragmento;
	}

	public TreeViewer getViewer() {
		return this.viewer;
	}

	/**
	 * The artefact type as the repository stores it, e.g. "deployment_descriptor".
	 */
	public String artefactAdapter(ArtefactTypes type) {
		return type.name().toLowerCase(Locale.ROOT);
	}

	/**
	 * Puts a created artefact into the tree, where it shows by type and id (the metadata is not
	 * shown); the viewer is refreshed here only when <code>refresh</code> is true.
	 */
	public void addArtefact(int id, String metaData, ArtefactTypes type, boolean refresh) {
		this.artefacts.put(id, new Artefact(id, type));
		if (refresh) {
			this.viewer.refresh();
		}
	}

	/**
	 * Creates the relation in the repository and shows the artefact <code>fromId</code> under
	 * <code>toId</code>.
	 */
	public void createNewRelation(String relationType, String description, int fromId, int toId) {
		this.fragmento.createRelation(RelationTypeSchemaType.fromValue(relationType), description, fromId, toId);
		Artefact child = this.artefacts.get(fromId);
		child.parent = this.artefacts.get(toId);
		child.parent.children.add(child);
		this.viewer.refresh();
		this.viewer.expandAll();
	}

	public void showErrorMessage(String text) {
		MessageDialog.openError(this.viewer.getControl().getShell(), "Error", text);
	}
}
