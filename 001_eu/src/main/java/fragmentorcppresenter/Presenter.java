package fragmentorcppresenter;

import prisario.views.treeviewer.provider.TreeViewerOperator;

/**
 * Hands the repository tree's operator to the wizards.
 */
public class Presenter {

	private final TreeViewerOperator operator;

	public Presenter(TreeViewerOperator operator) {
		this.operator = operator;
	}

	public TreeViewerOperator getOperator() {
		return this.operator;
	}
}
